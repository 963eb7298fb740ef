/*
 * Sends the application broadcasts that use the push SDK's action and extra names, idling the main
 * looper so the manifest-declared receiver handles each one before the test checks. It then checks
 * the stored registration id, the activity started, the toast shown and whether the local user is
 * kept. openMain signs in, opens MainActivity and drains the start intents it made, so that
 * nextStarted afterwards reports only starts caused by a message. tearDown winds that screen down
 * because it keeps listening otherwise.
 */
package com.elsadex.amt.receiver;

import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.Toasts;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.utils.MMKVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The broadcasts the push SDK would send reach the app's receiver as declared in the manifest. */
@RunWith(RobolectricTestRunner.class)
public class JpushReceiverTest {

    /**
     * Null until openMain runs; tearDown checks for null so tests that never open the main screen
     * skip the teardown.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        AppTestSupport.resetServer();
    }

    /** Ends the main screen, so that it no longer takes the events of later tests. */
    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    private static void send(Intent intent) {
        // sendBroadcast only queues delivery; idling the main looper runs the receiver before the
        // caller asserts.
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sendMessage(String message, String extra) {
        send(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.MESSAGE", message).putExtra("cn.jpush.android.EXTRA", extra));
    }

    /** Main screen up, then the starts it made itself are dropped. */
    private void openMain() {
        AppTestSupport.signIn("10001");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Calls nextStarted until it returns null, throwing away every intent MainActivity started
        // during setup.
        while (nextStarted() != null) {
            // drop
        }
    }

    @Test
    public void registrationStoresThePushId() {
        send(new Intent("cn.jpush.android.intent.REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "reg-42"));
        assertEquals("reg-42", MMKVUtils.INSTANCE.decodeString("KEY_JPUSH_ID"));
    }

    @Test
    public void forcedLogoutAndBlockingOpenLoginKeepingTheLocalUser() {
        openMain();
        // An empty message text with type logout in the extra JSON counts as a forced logout.
        sendMessage("", "{\"type\":\"logout\"}");
        Intent started = nextStarted();
        assertNotNull(started);
        assertEquals(PhoneActivity.class.getName(), started.getComponent().getClassName());
        // The toast may appear after the start intent, so the test polls for it instead of
        // asserting at once.
        waitFor(() -> "您的帐号在另一设备登录".equals(Toasts.last()));

        sendMessage("", "{\"type\":\"disable_user\"}");
        assertEquals(PhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        waitFor(() -> "您的帐号被封禁".equals(Toasts.last()));
        // After both the logout and the block, the signed-in user is still in the local database.
        assertNotNull(GreenDaoManager.getUserInfo());
    }

    @Test
    public void messagesWithTextOrOtherTypesChangeNothing() {
        openMain();
        // Each message here should be ignored: a non-empty message text, an extra carrying a
        // message field, another type, text that is not JSON and a missing extra.
        sendMessage("您有一条新消息", "{\"type\":\"logout\"}");
        sendMessage("", "{\"type\":\"disable_user\",\"message\":\"申诉已通过\"}");
        sendMessage("", "{\"type\":\"comment\"}");
        sendMessage("", "not json");
        sendMessage("", null);
        // No start intent at all means none of the five messages opened the login screen.
        assertNull(nextStarted());
    }
}
