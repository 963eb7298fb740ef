/*
 * Drives SplashActivity under Robolectric with RxJava's computation scheduler replaced by a
 * TestScheduler, so the skip countdown moves only when the test advances the virtual clock. The
 * tests cover the consent dialog, the system config saved to MMKV, the countdown that opens login,
 * welcome images that open the guide, a failed config request, and the outcome of auto-login for
 * different saved users. setUp resets the stub server and installs the clock before any activity
 * starts. tearDown restores RxJava's default handlers and the default getSystemConfig handler,
 * which one test replaces.
 */
package com.elsadex.amt.ui.ad;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.server.StubServer;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.publice.NoLoginActivity;
import com.elsadex.amt.utils.MMKVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Virtual time: scheduled work runs only through triggerActions or advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    private StubServer server;
    /**
     * Set inside the waitForStart lambda, because a lambda cannot assign a local variable.
     */
    private Intent started;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
        // Installed before start() so the countdown created during startup picks up the test clock
        // instead of a real thread.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // Puts the real schedulers back so later test classes are not left running on this clock.
        RxJavaPlugins.reset();
        // Undoes the failing handler that failedConfigStartsNoCountdownButSkipGoesOn installs,
        // restoring the reply with the store's config.
        server.handle("getSystemConfig", req -> StubServer.ok(req.store.config));
    }

    private SplashActivity start() {
        // setup() takes the activity through create, start and resume, so the consent dialog and
        // the config request have already begun when this returns.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        return controller.get();
    }

    private void saveUser(String userId, String token) {
        UserInfoBean user = new UserInfoBean();
        user.setUserId(userId);
        user.setToken(token);
        user.setType(1);
        GreenDaoManager.insert(user);
    }

    private void waitForStart() {
        // Polls until an activity start is recorded and keeps that intent in started for the
        // assertions that follow.
        waitFor(() -> (started = nextStarted()) != null);
    }

    /** Lets the countdown's clock run what is due, then tells whether the skip view shows the text. */
    private boolean counted(String text, TextView skip) {
        // Runs tasks already due at the current virtual time without moving it, such as the
        // countdown's first tick at zero.
        clock.triggerActions();
        // getText returns a CharSequence, so contentEquals compares characters rather than object
        // identity.
        return text.contentEquals(skip.getText());
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void consentAcceptedStoresConfigCountsDownAndOpensLogin() {
        SplashActivity splash = start();
        // With no stored consent flag, the first launch shows the consent dialog.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        click(consent.findViewById(R.id.dialog_topup_agreement_tv));
        // Accepting stores the flag that the other tests set in advance to start past the dialog.
        assertTrue(MMKVUtils.INSTANCE.decodeBoolean("KEY_DOWNLOAD_ITEM"));

        waitFor(() -> "1".equals(MMKVUtils.INSTANCE.decodeString("KEY_Contact_button_switch")));
        assertEquals(server.getStore().config.get("share_url").getAsString(), MMKVUtils.INSTANCE.decodeString("Share_h5"));
        assertEquals("0", MMKVUtils.INSTANCE.decodeString("KEY_FILTER_BRAND_ID"));

        TextView skip = splash.mBinding.skip;
        // The countdown reads 5s at time zero; after 2 virtual seconds it reads 3s and nothing has
        // started yet. After 3 more seconds, 5 in total, the login screen opens and the splash
        // finishes.
        waitFor(() -> counted("5s", skip));
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        waitFor(() -> counted("3s", skip));
        assertNull(nextStarted());
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        waitForStart();
        assertEquals(PhoneActivity.class.getName(), className(started));
        assertTrue(splash.isFinishing());
        assertTrue(MMKVUtils.INSTANCE.decodeBoolean("KEY_DOWNLOAD_ITEM"));
    }

    @Test
    public void welcomeImagesOpenTheGuideWhoseLastPageGoesOnToLogin() {
        // Two image URLs joined by '|' give the guide two pages, as the adapter count of 2 checks
        // below.
        server.getStore().config.addProperty("app_welcome_img", "http://127.0.0.1:1/a.png|http://127.0.0.1:1/b.png");
        // Marks consent as already given, as the accept click in the first test does.
        MMKVUtils.INSTANCE.encode("KEY_DOWNLOAD_ITEM", true);
        SplashActivity splash = start();
        waitForStart();
        assertEquals(GuideActivity.class.getName(), className(started));
        assertTrue(splash.isFinishing());

        GuideActivity guide = AppTestSupport.launch(started);
        assertEquals(2, guide.mBinding.activityGuideViewpager.getAdapter().getCount());
        // Index 1 is the last of the two pages, the only one where the next button should be
        // visible.
        guide.mBinding.activityGuideViewpager.setCurrentItem(1);
        assertEquals(View.VISIBLE, guide.mBinding.btNext.getVisibility());
        click(guide.mBinding.btNext);
        assertTrue(MMKVUtils.INSTANCE.decodeBoolean("key_first"));
        assertEquals(PhoneActivity.class.getName(), className(nextStarted()));
    }

    @Test
    public void consentDeclinedEndsTheApp() {
        SplashActivity splash = start();
        // The second agreement button declines; the app finishes without storing consent or
        // starting anything.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_topup_agreement_tv2));
        waitFor(splash::isFinishing);
        assertFalse(MMKVUtils.INSTANCE.decodeBoolean("KEY_DOWNLOAD_ITEM"));
        assertNull(nextStarted());
    }

    @Test
    public void failedConfigStartsNoCountdownButSkipGoesOn() {
        server.handle("getSystemConfig", req -> StubServer.fail(StubServer.CODE_ERROR, "配置不可用"));
        MMKVUtils.INSTANCE.encode("KEY_DOWNLOAD_ITEM", true);
        SplashActivity splash = start();
        // A one-element array lets the observer lambda record that the config LiveData emitted,
        // whether or not the request succeeded.
        boolean[] answered = {false};
        splash.mViewModel.mConfigBean.observeForever(bean -> answered[0] = true);
        waitFor(() -> answered[0]);
        // Ten virtual seconds is longer than the five-second countdown, yet mTime stays null and
        // nothing starts, so the failure started no countdown.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        waitFor(() -> true);
        assertNull(splash.mViewModel.mTime.getValue());
        assertNull(nextStarted());

        // Skip still leads on to login when the config is missing.
        splash.mBinding.skip.performClick();
        waitForStart();
        assertEquals(PhoneActivity.class.getName(), className(started));
    }

    @Test
    public void savedUserLogsInAutomaticallyAndOpensMain() {
        MMKVUtils.INSTANCE.encode("KEY_DOWNLOAD_ITEM", true);
        // User 10001 with its matching token is accepted by the stub server. Auto-login stores the
        // token under app_token and refreshes the local user with the server's phone number.
        saveUser("10001", "token-10001");
        SplashActivity splash = start();
        waitFor(() -> counted("5s", splash.mBinding.skip));
        splash.mBinding.skip.performClick();
        waitForStart();
        assertEquals(MainActivity.class.getName(), className(started));
        assertEquals("token-10001", MMKVUtils.INSTANCE.decodeString("app_token"));
        assertEquals("13800000001", GreenDaoManager.getUserInfo().getPhone());
    }

    @Test
    public void refusedAutoLoginClearsLocalUserAndOpensLogin() {
        MMKVUtils.INSTANCE.encode("KEY_DOWNLOAD_ITEM", true);
        // An id the server does not recognise ends in login, with both the local user and the
        // stored token removed.
        saveUser("99999", "token-gone");
        SplashActivity splash = start();
        waitFor(() -> counted("5s", splash.mBinding.skip));
        splash.mBinding.skip.performClick();
        waitForStart();
        assertEquals(PhoneActivity.class.getName(), className(started));
        assertNull(GreenDaoManager.getUserInfo());
        assertNull(MMKVUtils.INSTANCE.decodeString("app_token"));
    }

    @Test
    public void expiredTokenOpensLoginAndBlockedAccountOpensNoLogin() {
        MMKVUtils.INSTANCE.encode("KEY_DOWNLOAD_ITEM", true);
        // A stale token for 10002 sends the user to login.
        saveUser("10002", "stale-token");
        SplashActivity splash = start();
        waitFor(() -> counted("5s", splash.mBinding.skip));
        splash.mBinding.skip.performClick();
        waitForStart();
        assertEquals(PhoneActivity.class.getName(), className(started));

        // The local database is cleared so that user 10006 is the only one the next login() reads.
        GreenDaoManager.deleteAll();
        saveUser("10006", "token-10006");
        // login() is called on the view model directly instead of restarting the splash, and this
        // account ends on NoLoginActivity.
        splash.mViewModel.login();
        waitForStart();
        assertEquals(NoLoginActivity.class.getName(), className(started));
    }
}
