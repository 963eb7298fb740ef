// Stand-in for the Aliyun short-video SDK (com.aliyun.sys.AlivcSdkCore): the SDK is not served on
// Maven Central and its register() loads native code. This one only remembers the application context.
package com.aliyun.sys;

import android.content.Context;

public class AlivcSdkCore {

    private static Context appContext;

    public static void register(Context context) {
        appContext = context.getApplicationContext();
    }
}
