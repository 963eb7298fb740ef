// Stand-in for JCore (cn.jiguang.api.JCoreInterface): the JPush/JCore SDK is not served on Maven
// Central and loads native code. Its activity life-cycle statistics hooks have nothing to report here.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
