/*
 * Holds app-wide constants: server base URLs, page sizes, and string keys under which values are
 * stored and read elsewhere. Every field of the interface is implicitly public, static and final.
 * The URL fields are built once, when the interface is first initialized.
 */
package com.elsadex.amt.di.retrofit;

import java.io.File;

public interface Constants {

    /**
     * Passed with AES_PARAMETER to AESUtil.encrypt when the request interceptor builds the
     * http-total header.
     */
    String AES_KEY = "YOUR_AES_KEY";
    String AES_PARAMETER = "YOUR_AES_IV";

    long DELAY_CLICK = 600;
    int PAGESIZE = 10;

    int HOME_PAGESIZE = 28;
    int Page = 1;
    boolean OPEN_DIALOG = true;


    /**
     * Read from the amt.server system property at class initialization. The property must be set
     * before Constants is first used; setting it later changes none of the URLs derived from it,
     * such as getCaptcha.
     */
    String RELEASE_URL = System.getProperty("amt.server", "https://api.shoes.example/api/method/");


    String KEY_ZONE_PAGER_NUM = "KEY_ZONE_PAGER_NUM";
    /**
     * RxUtils.bindJpush reads the cached registration id under this key.
     */
    String KEY_JPUSH_ID = "KEY_JPUSH_ID";

    String KEY_FIRST = "key_first";


    /**
     * The interceptor reads the session token from MMKV under this key. Changing the key string
     * would leave tokens saved under the old key unreadable.
     */
    String TOKEN = "app_token";
    String USET_ID = "app_user_id";
    String USER_QQ = "app_user_qq";
    String USER_WX = "app_user_wx";
    String USER_QQ_OPEN = "app_user_qq_open";
    String USER_AD = "app_user_ad";
    String USER_AD_ID = "app_user_ad_id";
    /**
     * Begins with the platform file separator, so it can be appended directly to a directory path.
     */
    String APK_NAME = File.separator + "amt.apk";
    String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    String KEY_LIKE = "KEY_LIKE";
    String KEY_MSG_NUM = "KEY_MSG_NUM";
    String KEY_ALIAS = "KEY_ALIAS";
    String KEY_DOWNLOAD_ITEM = "KEY_DOWNLOAD_ITEM";
    String KEY_FILTER_BRAND_ID = "KEY_FILTER_BRAND_ID";
    String KEY_FILTER_GOOD_ID = "KEY_FILTER_GOOD_ID";
    String KEY_DOWNLOAD = "KEY_DOWNLOAD";
    String KEY_SEARCH = "KEY_SEARCH";


    /**
     * Reads the same amt.server property as RELEASE_URL, so when the property is set both bases
     * become identical; only their defaults differ.
     */
    String H5_URL = System.getProperty("amt.server", "http://api.shoes.example/");
    String H5_TAB1 = H5_URL + "index/index/vipRight?id=126";
    String H5_TAB2 = H5_URL + "index/index/vipRight?id=128";
    String H5_TAB3 = H5_URL + "index/index/vipRight?id=127";
    String H5_TAB4 = H5_URL + "index/index/vipRight?id=129";
    String H5_YIN_SI = H5_URL + "index/index/detail?id=125&appname=运动鞋货源";
    String H5_USER_AGREEMENT = H5_URL + "index/index/detail?id=122&appname=运动鞋货源";
    String VIP_AGREEMENT = H5_URL + "index/index/detail?id=124&appname=运动鞋货源";
    String ABOUT_AGREEMENT = H5_URL + "index/index/selectdetail?appname=运动鞋货源";
    String H5_YINSI = H5_URL + "index/index/detail?id=125";


    String WXAPP_ID = "";
    /**
     * Callers append the phone number after the trailing equals sign.
     */
    String getCaptcha = RELEASE_URL + "imgcode?phone=";
    String KEY_ZUAN_SHI = "KEY_ZUAN_SHI";
    String KEY_HUANG_GUAN = "KEY_HUANG_GUAN";
    String Share_h5 = "Share_h5";
    String SHARE_NUM = "SHARE_NUM";
    boolean OPEN_WX = true;
    String KEY_OPEN_VIDEO = "app_open_video";
    String H5_XIE_XI = "";
    String H5_GUAN_YU = "";
    String KEY_SEARCH_HI = "KEY_search_home";

    String KEY_ADD_WX = "KEY_ADD_WX";
    String KEY_Contact_button_switch = "KEY_Contact_button_switch";
    String KEY_Advertisement_switch = "KEY_Advertisement_switch";
    String KEY_guan_wang = "KEY_guan_wang";
    String SKIP_LEFT = "SKIP_LEFT";
    String SKIP_RIGHT = "SKIP_RIGHT";
    String KEY_guanwang_vaule = "KEY_guanwang_vaule";
    String showJGiM = "JG_IM_LOGIN";
}
