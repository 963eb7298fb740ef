/*
 * Robolectric tests cover the profile screen opened for another user, against a stub server that
 * is reset before each test. open passes user_id and a type extra ("2" for the merchant profiles
 * here, "1" for plain users) and waits for the posts and one set of counters to load. Tests then
 * read labels, tap controls, inspect the latest dialog through ShadowDialog, and confirm effects
 * in the server store or on the clipboard. Some tests sign in as a second user after
 * GreenDaoManager.deleteAll, so that permission rules can be compared across user tiers.
 */
package com.elsadex.amt.ui.home;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.signIn;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static com.elsadex.amt.ui.me.ProfileTestSupport.clickAgain;
import static com.elsadex.amt.ui.me.ProfileTestSupport.hintText;
import static com.elsadex.amt.ui.me.ProfileTestSupport.rows;
import static com.elsadex.amt.ui.me.ProfileTestSupport.waitShown;
import com.elsadex.amt.Toasts;
import com.elsadex.amt.dao.GreenDaoManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.ui.me.ProfileTestSupport;
import com.elsadex.amt.dialog.ImDialog;
import com.elsadex.amt.dialog.TipDialog;
import com.elsadex.amt.ui.publice.UserReportActivity;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
    }

    private UserDetailActivity open(String userId, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("type", type);
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        // Which counter LiveData gets a value depends on the profile type, so either one being
        // non-null, together with the posts, ends the wait.
        waitFor(() -> page.mViewModel.mTrendData.getValue() != null
                && (page.mViewModel.mBusinessCount.getValue() != null || page.mViewModel.mUserCount.getValue() != null));
        return page;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * This reads from whichever dialog was shown last, so it belongs straight after the tap that
     * opens the dialog.
     */
    private static String dialogText(int id) {
        return text(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /**
     * The first CommentFragment whose view exists is used. -1 is returned while none is ready, so
     * a waitShown condition stays false instead of throwing.
     */
    private static int commentRows(FriendsFavsVisitorsActivity lists) {
        for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentFragment && f.getView() != null) {
                return rows(f.getView().findViewById(R.id.listRl));
            }
        }
        return -1;
    }

    @Test
    public void merchantProfileShowsItsCountersPostsAndLikesAndFollowToggles() {
        signIn("10001");
        UserDetailActivity page = open("10002", "2");
        assertEquals("老王", text(page.mBinding.nicknameTv));
        // follows 10001; followed by 10001 and 10003; post 1 has one like
        assertTrue(text(page.mBinding.tab1.tvTabTitle).startsWith("1"));
        assertTrue(text(page.mBinding.tab2.tvTabTitle).startsWith("2"));
        assertTrue(text(page.mBinding.tab3.tvTabTitle).startsWith("1"));
        RecyclerView posts = page.mBinding.rv;
        assertEquals(1, posts.getAdapter().getItemCount());
        assertEquals(page.getString(R.string.has_attention), text(page.mBinding.attentionTv));

        click(page.mBinding.tab3.tabRl);
        assertTrue(dialogText(R.id.name_tv).contains("老王") && dialogText(R.id.name_tv).contains("1"));

        click(page.mBinding.attentionTv);
        waitFor(() -> text(page.mBinding.attentionTv).equals(page.getString(R.string.attention)));
        assertFalse(server.getStore().follows("10001", "10002"));
        clickAgain(page.mBinding.attentionTv);
        waitFor(() -> text(page.mBinding.attentionTv).equals(page.getString(R.string.has_attention)));
        assertTrue(server.getStore().follows("10001", "10002"));
    }

    @Test
    public void userProfileCountsWhatTheUserDidAndItsTabsOpenTheLists() {
        signIn("10003");
        UserDetailActivity page = open("10001", "1");
        assertEquals("2", page.mViewModel.mUserCount.getValue().getFan_count());
        assertEquals("2", page.mViewModel.mUserCount.getValue().getAttention_count());
        assertEquals("2", page.mViewModel.mUserCount.getValue().getComment_count());
        assertEquals("1", page.mViewModel.mUserCount.getValue().getCollection_count());
        assertTrue(text(page.mBinding.tab3.tvTabTitle).startsWith("2"));

        click(page.mBinding.tab3.tabRl);
        Intent started = nextStarted();
        assertEquals(FriendsFavsVisitorsActivity.class.getName(), started.getComponent().getClassName());
        FriendsFavsVisitorsActivity lists = AppTestSupport.launch(started);
        waitShown(() -> commentRows(lists) == 2);
    }

    @Test
    public void reportingTheProfileOpensTheReportScreenAndSharingNeedsWeChat() {
        signIn("10001");
        UserDetailActivity page = open("10002", "2");
        click(page.mBinding.moreIv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.item1));
        Intent report = nextStarted();
        assertEquals(UserReportActivity.class.getName(), report.getComponent().getClassName());

        click(page.mBinding.shareIv);
        assertEquals(page.getString(R.string.install_wx_hint), Toasts.last());
    }

    @Test
    public void copyingAPhoneIsForUsersAndCertifiedMerchantsElseAShopInRequest() {
        signIn("10001");
        UserDetailActivity page = open("10002", "2");
        click(page.mBinding.copyTv);
        assertEquals("13800000002", ClipboardUtils.getText().toString());

        // The local data from the first sign-in is cleared so that the second sign-in starts from
        // an empty database.
        GreenDaoManager.deleteAll();
        signIn("10005");
        UserDetailActivity other = open("10002", "2");
        click(other.mBinding.copyTv);
        assertEquals(other.getString(R.string.shop_check_hint), hintText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_base_cancel));
        waitFor(() -> other.getString(R.string.shop_in_hint).equals(Toasts.last()));
        JsonObject application = server.getStore().table("applications").get(0).getAsJsonObject();
        assertEquals("10005", Store.str(application, "user_id"));
        assertEquals("1", Store.str(application, "type"));
    }

    @Test
    public void onlyDiamondAndCrownMerchantsMayContactAUser() {
        signIn("10002");
        UserDetailActivity page = open("10001", "1");
        click(page.mBinding.chatTv);
        assertEquals(page.getString(R.string.shop_copy_chat), hintText());

        GreenDaoManager.deleteAll();
        signIn("10003");
        UserDetailActivity diamond = open("10001", "1");
        click(diamond.mBinding.chatTv);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImDialog);
    }

    @Test
    public void aMembershipEndingWithinThirtyDaysShowsTheTip() {
        signIn("10001");
        UserDetailActivity crown = open("10004", "2");
        int videos = ProfileTestSupport.postsBy(server.getStore(), "10004", "2", "3");
        // Waiting until every video has loaded means the later "no tip" check runs after the
        // screen finished loading, not before anything arrived.
        waitFor(() -> crown.mBinding.videoRv.getAdapter().getItemCount() == videos);
        assertFalse(ShadowDialog.getLatestDialog() instanceof TipDialog);

        // 10L keeps the product in long: ten days is 864,000,000 ms, and thirty days,
        // 2,592,000,000 ms, would exceed Integer.MAX_VALUE.
        String soon = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 10L * 86400000));
        server.getStore().userById("10002").addProperty("end_time", soon);
        open("10002", "2");
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog);
    }
}
