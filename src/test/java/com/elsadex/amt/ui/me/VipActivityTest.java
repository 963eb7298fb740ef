/*
 * Tests VipActivity as user 10001. Paying by WeChat creates an unpaid vip_orders row on the stub
 * server, and the user becomes a member only once the server marks the order paid and a success
 * answer arrives through WeChatReply. A second test checks that a rights tab starts a page titled
 * for that right, with a url on the stub server.
 */
package com.elsadex.amt.ui.me;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.signIn;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.server.SettingsApi;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.google.gson.JsonArray;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
    }

    @Test
    public void payingOpensAnUnpaidOrderAndOnlyTheConfirmedPaymentMakesAMember() {
        // Installed before the screen opens, so the SDK finds WeChat and the pay request goes out.
        WeChatReply.install();
        signIn("10001");
        ActivityController<VipActivity> controller = Robolectric.buildActivity(VipActivity.class).setup();
        VipActivity vip = controller.get();
        assertEquals("还没开通会员哦~", vip.mBinding.timeTv.getText().toString());
        click(vip.mBinding.activityVipOpenRl);
        Dialog pay = ShadowDialog.getLatestDialog();
        click(pay.findViewById(R.id.dialog_pay_wxpay));
        // Choosing WeChat pay and then paying gives an order with pay_type "2", money "168" and
        // status "unpaid".
        click(pay.findViewById(R.id.dialog_pay_pay_tv));

        JsonArray orders = server.getStore().table("vip_orders");
        waitFor(() -> orders.size() == 1);
        assertEquals("2", Store.str(orders.get(0).getAsJsonObject(), "pay_type"));
        assertEquals("168", Store.str(orders.get(0).getAsJsonObject(), "money"));
        assertEquals("unpaid", Store.str(orders.get(0).getAsJsonObject(), "status"));

        PayResp cancelled = new PayResp();
        // -2 is the SDK's user-cancel code; after it the user is still not a member and the open
        // button stays visible.
        cancelled.errCode = -2;
        WeChatReply.answer(cancelled, "WXPayEntryActivity");
        assertEquals(0, GreenDaoManager.getUserInfo().getVip_status());
        assertEquals(View.VISIBLE, vip.mBinding.openTv.getVisibility());

        // Marks order "1" as paid on the server before the success answer, so when the screen
        // checks, vip_status is 1 and openTv is hidden.
        SettingsApi.payOrder(server.getStore(), "1");
        PayResp paid = new PayResp();
        paid.errCode = 0;
        WeChatReply.answer(paid, "WXPayEntryActivity");
        waitFor(() -> GreenDaoManager.getUserInfo().getVip_status() == 1);
        assertEquals(View.GONE, vip.mBinding.openTv.getVisibility());
        // Destroyed here so that it does not take WeChat answers sent in later tests.
        controller.pause().stop().destroy();
    }

    @Test
    public void aRightsTabOpensItsPageOnTheServer() {
        signIn("10001");
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        click(vip.mBinding.tab3Rl);
        Intent page = AppTestSupport.nextStarted();
        assertEquals("佣金收益", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").startsWith(server.baseUrl()));
    }
}
