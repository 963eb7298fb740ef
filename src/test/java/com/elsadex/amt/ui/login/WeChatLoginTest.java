/*
 * Simulates WeChat sign-in. After the app's WeChat button is tapped, weChatAnswers delivers the
 * SDK's SendAuth response to WXEntryActivity, and the stub server resolves the code to an account.
 * A bound code logs straight in to MainActivity. An unbound code leads to BindActivity: an
 * existing phone takes over the WeChat openid, and a new phone first goes through CompleteActivity
 * with the WeChat nickname filled in.
 */
package com.elsadex.amt.ui.login;

import static com.elsadex.amt.AppTestSupport.launch;
import static com.elsadex.amt.ui.login.LoginSteps.getSmsCode;
import static com.elsadex.amt.ui.login.LoginSteps.started;
import static com.elsadex.amt.ui.login.LoginSteps.tap;
import static com.elsadex.amt.ui.login.LoginSteps.waitForToast;
import static com.elsadex.amt.ui.login.LoginSteps.weChatAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.server.Store;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    private Store store;
    private PhoneActivity phone;

    @Before
    public void setUp() {
        store = AppTestSupport.resetServer().getStore();
        LoginSteps.useTestClock();
        phone = Robolectric.buildActivity(PhoneActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        LoginSteps.tearDown();
    }

    @Test
    public void boundWeChatLogsInAfterTheInstallHint() {
        phone.mBinding.cbCheck.setChecked(true);
        tap(phone.mBinding.wxIv);
        // The install-hint toast appears first, and the test still sends WeChat's answer after it.
        waitForToast(RuntimeEnvironment.getApplication().getString(R.string.install_wx_hint));
        // The stub server resolves this code to user 10001, as the final assert shows.
        weChatAnswers("wx-code-10001");
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("10001", GreenDaoManager.getUserInfo().getUserId());
    }

    @Test
    public void unboundWeChatBindsAPhoneAndLogsIn() {
        // The same WeChat flow, this time started from the account-login screen.
        tap(phone.mBinding.accountIv);
        AccountActivity account = launch(started());
        account.mBinding.cbCheck.setChecked(true);
        tap(account.mBinding.wxIv);
        weChatAnswers("wx-code-new");
        // The server knows no account for this code, so binding a phone comes next.
        BindActivity bind = launch(started());

        bind.mBinding.phoneEt.setText("13800000002");
        bind.mBinding.codeEt.setText(getSmsCode(bind.mBinding.codeTv, "13800000002"));
        tap(bind.mBinding.loginTv);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("10002", GreenDaoManager.getUserInfo().getUserId());
        // Binding attaches the code's openid to 10002, the existing user that owns the phone.
        assertEquals("wx-openid-new", Store.str(store.userById("10002"), "openid"));
    }

    @Test
    public void weChatBoundToANewPhoneCompletesItsProfileBeforeMain() {
        phone.mBinding.cbCheck.setChecked(true);
        tap(phone.mBinding.wxIv);
        weChatAnswers("wx-code-new");
        BindActivity bind = launch(started());
        bind.mBinding.phoneEt.setText("13900000077");
        bind.mBinding.codeEt.setText(getSmsCode(bind.mBinding.codeTv, "13900000077"));
        tap(bind.mBinding.loginTv);
        CompleteActivity complete = launch(started());
        // Nothing is saved locally until the profile has been completed.
        assertNull(GreenDaoManager.getUserInfo());

        // The nickname field comes prefilled with the name served for the WeChat account, so
        // register works without typing.
        assertEquals("新微信用户", complete.mBinding.nameEt.getText().toString());
        tap(complete.mBinding.registerTv);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        JsonObject user = store.userByPhone("13900000077");
        // is_perfect "1" marks the profile as completed on the server, and the openid stays on the
        // new user.
        assertEquals("1", Store.str(user, "is_perfect"));
        assertEquals("wx-openid-new", Store.str(user, "openid"));
        assertEquals(Store.str(user, "userId"), GreenDaoManager.getUserInfo().getUserId());
    }
}
