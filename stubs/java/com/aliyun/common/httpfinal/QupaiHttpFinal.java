// Stand-in for the Aliyun short-video SDK (com.aliyun.common.httpfinal.QupaiHttpFinal): the SDK is
// not served on Maven Central. The real class sets up the SDK's own HTTP client; nothing uses it here.
package com.aliyun.common.httpfinal;

public class QupaiHttpFinal {

    private static final QupaiHttpFinal INSTANCE = new QupaiHttpFinal();
    private boolean initialized;

    public static QupaiHttpFinal getInstance() {
        return INSTANCE;
    }

    public void initOkHttpFinal() {
        initialized = true;
    }
}
