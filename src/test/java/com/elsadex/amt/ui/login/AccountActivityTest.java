/*
 * Robolectric tests cover password login against a stub server reset in setUp, which also sets a
 * test clock. setUp reaches the account screen as a user would, by tapping the icon on the
 * phone-login screen and launching the intent that tap started. logIn fills the phone and password
 * fields, waits for the login button to become enabled and taps it. Results are checked through
 * the next started screen, toasts, and the user record saved in the local database.
 */
package com.elsadex.amt.ui.login;

import static com.elsadex.amt.AppTestSupport.launch;
import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static com.elsadex.amt.ui.login.LoginSteps.started;
import static com.elsadex.amt.ui.login.LoginSteps.tap;
import static com.elsadex.amt.ui.login.LoginSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    private Store store;
    private AccountActivity account;

    @Before
    public void setUp() {
        store = AppTestSupport.resetServer().getStore();
        LoginSteps.useTestClock();
        PhoneActivity phone = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        tap(phone.mBinding.accountIv);
        account = launch(started());
    }

    @After
    public void tearDown() {
        LoginSteps.tearDown();
    }

    private void logIn(String phone, String password) {
        account.mBinding.phoneEt.setText(phone);
        account.mBinding.codeEt.setText(password);
        // The tap is held back until the button reports enabled, so it does not run before the
        // screen has reacted to the filled fields.
        waitFor(account.mBinding.loginTv::isEnabled);
        tap(account.mBinding.loginTv);
    }

    @Test
    public void passwordLoginOpensMain() {
        account.mBinding.cbCheck.setChecked(true);
        logIn("13800000002", "123456");
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("10002", GreenDaoManager.getUserInfo().getUserId());
        assertEquals(Store.str(store.userById("10002"), "token"), GreenDaoManager.getUserInfo().getToken());
    }

    @Test
    public void uncheckedAgreementSendsNothingAndAWrongPasswordShowsTheServerMessage() {
        logIn("13800000002", "123456");
        waitForToast("请先阅读并同意协议");
        account.mBinding.cbCheck.setChecked(true);
        logIn("13800000002", "654321");
        waitForToast("账号或密码错误");
        assertNull(nextStarted());
        assertNull(GreenDaoManager.getUserInfo());
    }

    @Test
    public void incompleteProfileGoesToRegisterAndForgotOpensForget() {
        store.userById("10007").addProperty("password", "e14fcd72fc01736928c70c08a0328de5");
        account.mBinding.cbCheck.setChecked(true);
        logIn("13800000007", "123456");
        Intent complete = started();
        assertEquals(CompleteActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals("10007", ((UserInfoBean) complete.getSerializableExtra("user")).getUserId());
        assertNull(GreenDaoManager.getUserInfo());

        tap(account.mBinding.codeTv);
        Intent forget = started();
        assertEquals(ForgetActivity.class.getName(), forget.getComponent().getClassName());
        assertEquals(1, forget.getIntExtra("type", 0));
    }
}
