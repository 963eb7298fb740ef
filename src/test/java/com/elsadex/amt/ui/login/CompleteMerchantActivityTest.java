/*
 * Signs in as user 10001 and fills the shop-entry screen. The next button stays disabled until a
 * goods category has been picked from the list loaded from the server and a shop name has been
 * typed. Submitting finishes the screen. The stub server's record then holds type 2, vip 0, the
 * shop name and the picked category's id.
 */
package com.elsadex.amt.ui.login;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.signIn;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static com.elsadex.amt.ui.me.ProfileTestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompleteMerchantActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
    }

    @Test
    public void aUserWithAShopNameAndCategoryBecomesAMerchantUnderReview() {
        signIn("10001");
        CompleteMerchantActivity entry = Robolectric.buildActivity(CompleteMerchantActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompleteMerchantActivity.class)).setup().get();
        assertFalse(entry.mBinding.nextTv.isEnabled());
        click(entry.mBinding.typeTv);
        // The category list is fetched after the tap, and pick can only choose an item once the
        // data is there.
        waitFor(() -> entry.mViewModel.mGoodsDatas.getValue() != null);
        // This picks the item at index 1. The asserts tie it to its label on screen and to
        // goods_class_id "2" on the server.
        pick(1);
        assertEquals("潮服", entry.mBinding.typeTv.getText().toString());
        entry.mBinding.nameEt.setText("小明潮服店");
        // A name alone is not enough; the button enables only with both the category and the name
        // set.
        waitFor(entry.mBinding.nextTv::isEnabled);

        click(entry.mBinding.nextTv);
        waitFor(entry::isFinishing);
        JsonObject user = server.getStore().userById("10001");
        assertEquals(2, user.get("type").getAsInt());
        assertEquals(0, user.get("vip").getAsInt());
        assertEquals("小明潮服店", Store.str(user, "name"));
        assertEquals("2", Store.str(user, "goods_class_id"));
    }
}
