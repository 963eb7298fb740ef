/*
 * Tests the SMS login screen, which setUp builds fresh after the test clock is in place. The first
 * test follows the code button through its 60-second countdown and logs an existing phone in to
 * MainActivity once the agreement box is ticked. The second checks the picture-code dialog's
 * refusals before any SMS is sent. The third checks that a wrong SMS code gives the server's
 * message, and that a new phone goes to CompleteActivity without saving a local user.
 */
package com.elsadex.amt.ui.login;

import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static com.elsadex.amt.ui.login.LoginSteps.enterPictureCode;
import static com.elsadex.amt.ui.login.LoginSteps.clock;
import static com.elsadex.amt.ui.login.LoginSteps.getSmsCode;
import static com.elsadex.amt.ui.login.LoginSteps.started;
import static com.elsadex.amt.ui.login.LoginSteps.tap;
import static com.elsadex.amt.ui.login.LoginSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PhoneActivityTest {

    private Store store;
    private PhoneActivity phone;

    @Before
    public void setUp() {
        store = AppTestSupport.resetServer().getStore();
        LoginSteps.useTestClock();
        // The screen is built after useTestClock so that its Rx timers run on the test clock.
        phone = Robolectric.buildActivity(PhoneActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        LoginSteps.tearDown();
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void smsCodeLoginCountsDownAndOpensMain() {
        // The code button stays disabled until a phone number has been entered.
        assertFalse(phone.mBinding.codeTv.isEnabled());
        phone.mBinding.phoneEt.setText("13800000001");
        waitFor(phone.mBinding.codeTv::isEnabled);
        String code = getSmsCode(phone.mBinding.codeTv, "13800000001");
        assertEquals(6, code.length());

        // triggerActions runs what is due at the current test time, so the first countdown text
        // appears before any time passes.
        waitFor(() -> { clock.triggerActions(); return "60s后重新发送".contentEquals(phone.mBinding.codeTv.getText()); });
        assertFalse(phone.mBinding.codeTv.isEnabled());
        // Moving the test clock 60 seconds runs the whole countdown at once, which puts the button
        // back to its re-fetch text and enables it.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        waitFor(() -> "重新获取".contentEquals(phone.mBinding.codeTv.getText()));
        assertTrue(phone.mBinding.codeTv.isEnabled());

        assertFalse(phone.mBinding.loginTv.isEnabled());
        phone.mBinding.codeEt.setText(code);
        waitFor(phone.mBinding.loginTv::isEnabled);
        // With the agreement box unticked, the tap only shows the agreement toast.
        tap(phone.mBinding.loginTv);
        waitForToast("请先阅读并同意协议");
        phone.mBinding.cbCheck.setChecked(true);
        tap(phone.mBinding.loginTv);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        UserInfoBean saved = GreenDaoManager.getUserInfo();
        // The store holds user 10001 for this phone, and the locally saved token must match the
        // server's token.
        assertEquals("10001", saved.getUserId());
        assertEquals(Store.str(store.userById("10001"), "token"), saved.getToken());
    }

    @Test
    public void pictureCodeIsCheckedBeforeAnSmsCodeIsSent() {
        phone.mBinding.phoneEt.setText("13800000001");
        // A blank code keeps the dialog open, shows its refresh label and gives the enter-code
        // toast.
        Dialog dialog = enterPictureCode(phone.mBinding.codeTv, "13800000001", " ");
        TextView state = dialog.findViewById(R.id.verification_tv);
        waitFor(() -> "看不清？换一张".contentEquals(state.getText()));
        assertTrue(dialog.isShowing());
        waitForToast(string(R.string.please_enter_verification_code));
        // A three-character code is refused by the screen as malformed.
        assertTrue(enterPictureCode(phone.mBinding.codeTv, "13800000001", "123").isShowing());
        waitForToast(string(R.string.please_enter_the_correct_verification_code));

        String right = store.captchaCode("13800000001");
        // This code is well formed but wrong: 0000, or 1111 if 0000 is the real code. The server
        // refuses it, so no SMS code is stored and the button keeps its initial text.
        enterPictureCode(phone.mBinding.codeTv, "13800000001", right.equals("0000") ? "1111" : "0000");
        waitForToast("图形验证码错误");
        assertNull(store.smsCode("13800000001"));
        assertEquals("获取验证码", phone.mBinding.codeTv.getText().toString());
    }

    @Test
    public void wrongSmsCodeShowsTheServerMessageAndANewPhoneGoesToRegister() {
        phone.mBinding.cbCheck.setChecked(true);
        phone.mBinding.phoneEt.setText("13900000099");
        String code = getSmsCode(phone.mBinding.codeTv, "13900000099");
        // A six-digit code that is surely wrong: 000000, or 111111 if 000000 is the real code.
        phone.mBinding.codeEt.setText(code.equals("000000") ? "111111" : "000000");
        tap(phone.mBinding.loginTv);
        waitForToast("验证码错误");
        // nextStarted gives null here because the refused login started no activity.
        assertNull(nextStarted());

        phone.mBinding.codeEt.setText(code);
        tap(phone.mBinding.loginTv);
        Intent complete = started();
        assertEquals(CompleteActivity.class.getName(), complete.getComponent().getClassName());
        // The registration screen gets a UserInfoBean for the phone under the "user" extra, while
        // nothing has been saved locally yet.
        assertEquals("13900000099", ((UserInfoBean) complete.getSerializableExtra("user")).getPhone());
        assertNull(GreenDaoManager.getUserInfo());
    }
}
