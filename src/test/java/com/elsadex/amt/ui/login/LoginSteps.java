package com.elsadex.amt.ui.login;

import static com.elsadex.amt.AppTestSupport.server;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.Toasts;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xxx.ydxhy.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * What a user does on the login screens: taps, the picture code step, reading the last toast. Rx time (click
 * throttling, the 60-s countdown) runs on a test clock that each tap moves on by a second; set it up before
 * the screen starts and tearDown after the test.
 */
final class LoginSteps {

    /**
     * Shared with the tests that read or advance it. useTestClock replaces it for each test.
     */
    static TestScheduler clock;

    private LoginSteps() {
    }

    /**
     * Before a screen starts: a fresh test clock, and a fresh default EventBus, so that screens of earlier tests,
     * never destroyed, do not take this test's WeChat answers.
     */
    static void useTestClock() {
        clock = new TestScheduler();
        // Only the computation scheduler is swapped. RxJava's interval and throttle operators run
        // there by default.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        freshEventBus();
    }

    /** After the test: real Rx time again, and this test's screens left behind on an EventBus no longer used. */
    static void tearDown() {
        RxJavaPlugins.reset();
        freshEventBus();
    }

    private static void freshEventBus() {
        try {
            // Clearing EventBus's static default instance makes the next getDefault() build a new
            // bus. This depends on the library's private field name.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view a second after the last tap, so that throttled listeners take it. */
    static void tap(View view) {
        // One second per tap, so that a throttle window of up to a second has passed since the
        // previous tap.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        AppTestSupport.click(view);
    }

    /** Taps "get code", waits for the captcha picture to be served and confirms the given code (null: the right one). */
    static Dialog enterPictureCode(View codeButton, String phone, String code) {
        tap(codeButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Waits for the server to issue this phone's captcha, so that the right code can be read
        // from the store.
        waitFor(() -> server().getStore().captchaCode(phone) != null);
        ((EditText) dialog.findViewById(R.id.change_input_et))
                .setText(code == null ? server().getStore().captchaCode(phone) : code);
        tap(dialog.findViewById(R.id.change_picture_done_bt));
        return dialog;
    }

    /** Gets an SMS code for the phone through the picture code step and returns it as the server sent it. */
    static String getSmsCode(View codeButton, String phone) {
        enterPictureCode(codeButton, phone, null);
        waitFor(() -> server().getStore().smsCode(phone) != null);
        return server().getStore().smsCode(phone);
    }

    /**
     * Does the WeChat app's part after a sign-in request: it answers the app's WXEntryActivity with the SDK's
     * SendAuth response carrying the authorisation code, sent through the SDK's own channel.
     */
    static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // WXEntryActivity must take the answer and finish at once.
        assertTrue(AppTestSupport.launch(started()).isFinishing());
    }

    /** Waits for the next activity the app starts. */
    static Intent started() {
        Intent[] next = new Intent[1];
        try {
            // The array lets the lambda hand back the intent it found.
            waitFor(() -> (next[0] = AppTestSupport.nextStarted()) != null);
        } catch (AssertionError e) {
            // The last toast is included because a refused action shows one instead of starting a
            // screen.
            throw new AssertionError("no activity started; last toast: " + Toasts.last(), e);
        }
        return next[0];
    }

    /** Waits until the latest toast shows the text. */
    static void waitForToast(String text) {
        waitFor(() -> text.equals(Toasts.last()));
    }
}
