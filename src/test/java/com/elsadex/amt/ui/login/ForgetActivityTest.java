/*
 * Covers the password-reset screen, reached either from account login or opened directly with
 * extra type 3 for a signed-in user. The first test resets a password through an SMS code and then
 * logs in with the new password on the account screen. The second test checks that submit stays
 * disabled while any field rule is broken. It also checks that the server refuses mismatched
 * passwords and a wrong code, leaving the stored password as it was.
 */
package com.elsadex.amt.ui.login;

import static com.elsadex.amt.AppTestSupport.launch;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static com.elsadex.amt.ui.login.LoginSteps.getSmsCode;
import static com.elsadex.amt.ui.login.LoginSteps.started;
import static com.elsadex.amt.ui.login.LoginSteps.tap;
import static com.elsadex.amt.ui.login.LoginSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {

    private Store store;

    @Before
    public void setUp() {
        store = AppTestSupport.resetServer().getStore();
        LoginSteps.useTestClock();
    }

    @After
    public void tearDown() {
        LoginSteps.tearDown();
    }

    /**
     * Sets all four fields together. The closing waitFor(() -> true) gives the screen a chance to
     * react to the new text before the caller reads the submit button's state.
     */
    private static void fill(ForgetActivity forget, String phone, String code, String password, String again) {
        forget.mBinding.phoneEt.setText(phone);
        forget.mBinding.codeEt.setText(code);
        forget.mBinding.passwordEt.setText(password);
        forget.mBinding.againPasswordEt.setText(again);
        waitFor(() -> true);
    }

    @Test
    public void forgottenPasswordIsChangedAndThenLogsIn() {
        PhoneActivity phone = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        tap(phone.mBinding.accountIv);
        // The account icon starts AccountActivity, and on that screen the code link starts
        // ForgetActivity.
        AccountActivity account = launch(started());
        tap(account.mBinding.codeTv);
        ForgetActivity forget = launch(started());

        // The phone is entered first because getSmsCode taps the code button for this number.
        forget.mBinding.phoneEt.setText("13800000001");
        String code = getSmsCode(forget.mBinding.codeTv, "13800000001");
        fill(forget, "13800000001", code, "abc789", "abc789");
        waitFor(forget.mBinding.submit::isEnabled);
        tap(forget.mBinding.submit);
        waitFor(forget::isFinishing);
        // The success toast is checked only after the screen has finished.
        waitForToast("密码修改成功");

        account.mBinding.phoneEt.setText("13800000001");
        // On the account screen, codeEt takes the password.
        account.mBinding.codeEt.setText("abc789");
        account.mBinding.cbCheck.setChecked(true);
        tap(account.mBinding.loginTv);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void submitNeedsAllFieldRulesAndTheServerChecksPasswordsAndCode() {
        AppTestSupport.signIn("10002");
        // Type 3 with user 10002 signed in makes the screen fill in the phone itself, which the
        // next wait checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetActivity.class).putExtra("type", 3);
        ForgetActivity forget = launch(intent);
        waitFor(() -> "13800000002".equals(forget.mBinding.phoneEt.getText().toString()));
        String code = getSmsCode(forget.mBinding.codeTv, "13800000002");

        // Each of these three fills breaks one rule: a ten-digit phone, a code one digit short, or
        // a five-character password.
        fill(forget, "1380000000", code, "abc789", "abc789");
        assertFalse(forget.mBinding.submit.isEnabled());
        fill(forget, "13800000002", code.substring(1), "abc789", "abc789");
        assertFalse(forget.mBinding.submit.isEnabled());
        fill(forget, "13800000002", code, "abc78", "abc789");
        assertFalse(forget.mBinding.submit.isEnabled());

        // These passwords pass the field rules, so submit is enabled, but they differ and are
        // refused with a toast.
        fill(forget, "13800000002", code, "abc789", "abc780");
        tap(forget.mBinding.submit);
        waitForToast("两次输入的密码不一致");
        // A six-digit code that is surely wrong: 000000, or 111111 if 000000 happens to be the
        // real code.
        fill(forget, "13800000002", code.equals("000000") ? "111111" : "000000", "abc789", "abc789");
        tap(forget.mBinding.submit);
        waitForToast("验证码错误");
        assertFalse(forget.isFinishing());
        // The stored password still equals its seeded value, so neither refused submit changed it.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", Store.str(store.userById("10002"), "password"));
    }
}
