// Stand-in for the AMap search SDK (com.amap.api:search): the real POI search asks AMap's servers,
// so this small replacement searches the places listed in /amap-pois.json instead.
package com.amap.api.services.core;

import android.content.Context;

/**
 * The privacy confirmation the search classes require before they may be created.
 */
public class ServiceSettings {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public static boolean isPrivacyConfirmed() {
        return privacyShown && privacyAgreed;
    }
}
