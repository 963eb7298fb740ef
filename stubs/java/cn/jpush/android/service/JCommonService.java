// Stand-in for JPush (cn.jpush.android.service.JCommonService): the JPush SDK is not served on Maven
// Central. The real service keeps the push connection alive; this one is a plain, unbound Service.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
