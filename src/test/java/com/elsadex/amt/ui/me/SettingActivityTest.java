/*
 * Drives the settings screen under Robolectric against a stub server that is reset before each
 * test: it signs in a seeded user, opens the activity, taps rows and dialog buttons, then checks
 * the screen, the local user store and the server's store. open() is the only place that assigns
 * controller, and every test calls it, which tearDown depends on to destroy the screen.
 * assertSignedOutToLogin holds the checks shared by logging out and deleting the account. The
 * WeChat binding tests pass their authorisation answer through WeChatReply.
 */
package com.elsadex.amt.ui.me;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.signIn;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.Toasts;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.elsadex.amt.ui.login.ForgetActivity;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.webview.WebViewActivity;
import com.elsadex.amt.utils.MMKVUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The stub server from resetServer; its store is where the tests read server-side effects such
     * as a cleared token or a removed user.
     */
    private StubServer server;
    /**
     * Kept so that tearDown can pause, stop and destroy the screen each test built.
     */
    private ActivityController<SettingActivity> controller;

    @Before
    public void setUp() {
        // A fresh server for each test, so a deleted user or cleared openid from one test is not
        // seen by the next.
        server = AppTestSupport.resetServer();
    }

    /** Ends the screen, so that it no longer takes the WeChat answers of later tests. */
    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Signs in first, so the screen reads that user when it is created; setup() then runs the
     * activity through create, start and resume.
     */
    private SettingActivity open(String userId) {
        signIn(userId);
        // The download flag is set true before the screen exists, so assertSignedOutToLogin can
        // show that signing out resets it to false rather than finding it false from the start.
        MMKVUtils.INSTANCE.encode("KEY_DOWNLOAD_ITEM", true);
        controller = Robolectric.buildActivity(SettingActivity.class).setup();
        return controller.get();
    }

    /**
     * Polls nextStarted until an activity start has been recorded. The one-element array lets the
     * lambda keep the intent it found, because a lambda cannot assign a local variable.
     */
    private Intent waitForStart() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    /**
     * The outcome both sign-out paths share: the phone login screen is started, settings is
     * finishing, the local user is gone, the token is empty and the download flag is false.
     */
    private void assertSignedOutToLogin(SettingActivity settings) {
        Intent started = waitForStart();
        assertEquals(PhoneActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertNull(GreenDaoManager.getUserInfo());
        assertTrue(TextUtils.isEmpty(MMKVUtils.INSTANCE.decodeString("app_token")));
        assertFalse(MMKVUtils.INSTANCE.decodeBoolean("KEY_DOWNLOAD_ITEM"));
    }

    @Test
    public void logoutEndsTheSessionAndClearsTheLocalUser() {
        SettingActivity settings = open("10001");
        // The logout row only opens a dialog; its sign_out button is what ends the session.
        click(settings.mBinding.activitySettingLoginOut);
        Dialog window = ShadowDialog.getLatestDialog();
        click(window.findViewById(R.id.sign_out));

        assertSignedOutToLogin(settings);
        // On the server the user is kept, but its token becomes the empty string.
        assertEquals("", Store.str(server.getStore().userById("10001"), "token"));
    }

    @Test
    public void deletingTheAccountRemovesItAndClearsTheLocalUser() {
        SettingActivity settings = open("10002");
        // logoutRl opens a confirm dialog whose change_picture_done_bt button deletes the account;
        // afterwards the user is missing from the store altogether.
        click(settings.mBinding.logoutRl);
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.change_picture_done_bt));

        assertSignedOutToLogin(settings);
        assertNull(server.getStore().userById("10002"));
        assertEquals(settings.getString(R.string.logout_successful), Toasts.last());
    }

    @Test
    public void unbindingWeChatClearsItOnServerAndDevice() {
        SettingActivity settings = open("10001");
        // User 10001 is seeded with a bound WeChat account, and its nickname shows on the right of
        // the row.
        assertEquals("小明的微信", settings.mBinding.itemActivitySettingRight.getText().toString());
        click(settings.mBinding.activitySettingBindWx);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.two_button_determine_tv));

        // waitFor, because the unbind request finishes asynchronously; the row falls back to "去绑定"
        // once the server has cleared the openid.
        waitFor(() -> "去绑定".contentEquals(settings.mBinding.itemActivitySettingRight.getText()));
        assertEquals("", GreenDaoManager.getUserInfo().getOpenid());
        assertEquals("", Store.str(server.getStore().userById("10001"), "openid"));
    }

    @Test
    public void aRefusedUnbindKeepsTheLocalWeChat() {
        SettingActivity settings = open("10001");
        // Only the server's openid is cleared, so the server refuses the unbind with "未绑定微信" while
        // the device still holds the old openid; neither the local user nor the row may change.
        server.getStore().userById("10001").addProperty("openid", "");
        click(settings.mBinding.activitySettingBindWx);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.two_button_determine_tv));

        waitFor(() -> "未绑定微信".equals(Toasts.last()));
        assertEquals("wx-openid-10001", GreenDaoManager.getUserInfo().getOpenid());
        assertEquals("小明的微信", settings.mBinding.itemActivitySettingRight.getText().toString());
    }

    @Test
    public void bindingWeChatTiesTheAuthorisedAccountToTheUser() {
        // Installed before the screen opens, so the SDK finds WeChat present and the bind request
        // goes out.
        WeChatReply.install();
        SettingActivity settings = open("10002");
        assertEquals("去绑定", settings.mBinding.itemActivitySettingRight.getText().toString());
        click(settings.mBinding.activitySettingBindWx);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.two_button_determine_tv));
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "wx-code-new";
        // The auth code reaches WXEntryActivity as if WeChat sent it; the server turns it into the
        // openid and nickname asserted below.
        WeChatReply.answer(auth, "WXEntryActivity");

        waitFor(() -> "新微信用户".contentEquals(settings.mBinding.itemActivitySettingRight.getText()));
        assertEquals("wx-openid-new", GreenDaoManager.getUserInfo().getOpenid());
        assertEquals("wx-openid-new", Store.str(server.getStore().userById("10002"), "openid"));
    }

    @Test
    public void rowsOpenAboutPasswordAndNotificationSettingsAndClearTheCache() {
        SettingActivity settings = open("10001");
        click(settings.mBinding.aboutAnmaotongRl);
        Intent about = nextStarted();
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(2, about.getIntExtra("type", 0));

        click(settings.mBinding.changePasswordRl);
        assertEquals(3, nextStarted().getIntExtra("type", 0));

        // The notification switch is pressed with performClick and leads to the system's app
        // notification settings.
        settings.mBinding.sbMsgNotification.performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());

        click(settings.mBinding.clearCacheRl);
        assertEquals(settings.getString(R.string.setting_cache_null), settings.mBinding.clearCacheIv.getText().toString());
    }

    @Test
    public void anAccountWithoutPasswordOffersToSetOne() {
        // User 10007 has no password: the row reads setting_password and opens ForgetActivity with
        // type 2, while for user 10001 it started a screen with type 3.
        SettingActivity settings = open("10007");
        assertEquals(settings.getString(R.string.setting_password), settings.mBinding.changePasswordTv.getText().toString());
        click(settings.mBinding.changePasswordRl);
        Intent started = nextStarted();
        assertEquals(ForgetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("type", 0));
    }
}
