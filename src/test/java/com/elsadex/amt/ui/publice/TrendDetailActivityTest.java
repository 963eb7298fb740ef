/*
 * Drives the post detail screen under Robolectric against the stub server, checking both what the
 * screen shows and what the server's store holds afterwards. Each test signs a user in, opens the
 * screen through its static starter and the intent that starter issues, then taps through the
 * throttle-passing tap helper so each tap lands after the previous tap's throttle window.
 * Assertions read the screen's binding and adapter or the store's tables, with waitFor wherever a
 * request must come back before the state changes. setUp installs the test clock and tearDown
 * closes the opened activities and resets the Rx plugins.
 */
package com.elsadex.amt.ui.publice;

import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static com.elsadex.amt.ui.publice.DetailTestSupport.closeAll;
import static com.elsadex.amt.ui.publice.DetailTestSupport.laidOut;
import static com.elsadex.amt.ui.publice.DetailTestSupport.tap;
import static com.elsadex.amt.ui.publice.DetailTestSupport.useTestClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.Toasts;
import com.elsadex.amt.adapter.CommentListAdapter;
import com.elsadex.amt.bean.TrendComment;
import com.elsadex.amt.bean.event.DeletMyTrendEvent;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrendDetailActivityTest {

    /**
     * Set by setUp from AppTestSupport.resetServer; its store is what the assertions query after
     * each request.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
        // Without the test clock the 600 ms tap throttle would run on real time, tap's one-second
        // advance would not move it, and the second of two quick taps would be dropped.
        useTestClock();
    }

    @After
    public void tearDown() {
        // Closes every activity opened through DetailTestSupport.open, so their screens leave the
        // event bus, and resets RxJavaPlugins so the test clock handler does not carry into the
        // next test.
        closeAll();
    }

    /** Opens a post's detail as a tap on a feed does, and waits for the post and its first comments. */
    private TrendDetailActivity open(String dynamicId) {
        // The starter needs an activity to start from; a bare Activity built here serves, and the
        // intent it starts is only recorded, then picked up by nextStarted.
        TrendDetailActivity.showTrendDetailActivity(Robolectric.buildActivity(Activity.class).setup().get(), dynamicId);
        // Opening through DetailTestSupport keeps the controller, so tearDown closes this screen.
        TrendDetailActivity activity = DetailTestSupport.open(nextStarted());
        // Waits until the post is set and the view model's mNumData holds a value, so tests can
        // read the header without racing either request.
        waitFor(() -> activity.trend != null && activity.mViewModel.mNumData.getValue() != null);
        return activity;
    }

    private static List<TrendComment> comments(TrendDetailActivity activity) {
        // Casts the list's adapter to CommentListAdapter; the tests count and inspect comments
        // through its getData.
        return ((CommentListAdapter) activity.mBinding.activityTrendDetailNewCommentRv.getAdapter()).getData();
    }

    private static RecyclerView commentList(TrendDetailActivity activity) {
        // A RecyclerView has no child views until measured and laid out, so getChildAt would
        // return null without this; the tests then use child index i for the row of comment i.
        return laidOut(activity.mBinding.activityTrendDetailNewCommentRv);
    }

    /** Types the text into the open comment dialog and sends it. */
    private static void send(String text) {
        // Takes the most recently shown dialog, so call it only after the comment dialog has
        // opened and before any other dialog shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.bottom_edit)).setText(text);
        // Sends through tap so the send button's throttle window has passed.
        tap(dialog.findViewById(R.id.bottom_comment));
    }

    private JsonObject comment(String content) {
        // Linear scan of the comments table by content, returning the first match or null, so each
        // test's comment texts must be unique in the table.
        for (JsonElement e : server.getStore().table("comments")) {
            if (Store.str(e.getAsJsonObject(), "content").equals(content)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void detailShowsThePostRecordsTheVisitAndPagesTheComments() {
        // The history check below looks for this same user id against post 1.
        AppTestSupport.signIn("10001");
        TrendDetailActivity activity = open("1");
        assertEquals("老王球鞋店", activity.mBinding.itemFragmentMyTrendNickname.getText().toString());
        assertEquals("AJ1 芝加哥 现货", activity.mBinding.itemFragmentMyTrendContent.getText().toString());
        assertEquals("13", activity.mBinding.itemFragmentMyTrendSee.getText().toString());
        assertEquals("1", activity.mBinding.itemFragmentMyTrendLike.getText().toString());
        // The header is the new_comment_num format string filled with the total count, here 12.
        assertEquals(activity.getString(R.string.new_comment_num, "12"), activity.mBinding.activityTrendDetailNewCommentTitle.getText().toString());
        // Opening the post must have written a history row for this user and post.
        assertNotNullHistory("10001", "1");

        // Page 1 holds 10; the list's end shows at once, and load-more brings page 2's last 2.
        waitFor(() -> comments(activity).size() == 12);
        // Index 0 is the first row of page 1 (10 rows) and index 11 the last of page 2 (2 rows),
        // so 10 + 2 = 12.
        assertEquals("有的，全码", comments(activity).get(0).getContent());
        assertEquals("还有42码吗", comments(activity).get(11).getContent());
        // curPage reads 2 once the second page has loaded.
        assertEquals(2, activity.curPage);
    }

    private void assertNotNullHistory(String userId, String dynamicId) {
        boolean found = false;
        for (JsonElement e : server.getStore().table("history")) {
            JsonObject h = e.getAsJsonObject();
            // Passes if any row matches both ids; |= keeps found true once set, so duplicate rows
            // and row order do not matter.
            found |= Store.str(h, "user_id").equals(userId) && Store.str(h, "dynamic_id").equals(dynamicId);
        }
        assertTrue(found);
    }

    @Test
    public void emptyCommentIsRefusedAndCommentAndReplyAreSent() {
        AppTestSupport.signIn("10003");
        TrendDetailActivity activity = open("1");
        waitFor(() -> comments(activity).size() == 12);
        tap(activity.mBinding.itemFragmentMyTrendComment);
        // An empty text is refused with a toast and the dialog stays open, so the next send reuses
        // the same dialog.
        send("");
        assertEquals("请输入评论内容", Toasts.last());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        send("还有44码吗");
        // The new comment goes on top at index 0 and the total rises from 12 to 13.
        waitFor(() -> comments(activity).size() == 13 && "还有44码吗".equals(comments(activity).get(0).getContent()));
        assertEquals(activity.getString(R.string.new_comment_num, "13"), activity.mBinding.activityTrendDetailNewCommentTitle.getText().toString());
        // The server files the comment under the signed-in user, 10003.
        assertEquals("10003", Store.str(comment("还有44码吗"), "user_id"));

        RecyclerView list = commentList(activity);
        // After the new comment at 0, child 1 is the row of the previous first comment; tapping
        // its content opens a reply dialog whose hint names that comment's author.
        tap(list.getChildAt(1).findViewById(R.id.item_comment_content));
        assertEquals("回复:老王球鞋店", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.bottom_edit)).getHint().toString());
        send("谢谢");
        waitFor(() -> "谢谢".equals(comments(activity).get(0).getContent()));
        // The reply is stored with parent_id 12, the replied-to comment's id, and the new row at 0
        // carries the same parent id.
        assertEquals("12", Store.str(comment("谢谢"), "parent_id"));
        assertEquals(12, comments(activity).get(0).getParent_id());
    }

    @Test
    public void purchaseRequestsTakeCommentsAndFollowsFromMerchantsOnly() {
        AppTestSupport.signIn("10001");
        // On post 4, user 10001 is refused both commenting and following with a toast each, and no
        // follow is written.
        TrendDetailActivity user = open("4");
        tap(user.mBinding.itemFragmentMyTrendComment);
        assertEquals("入驻商家才能评论", Toasts.last());
        tap(user.mBinding.focusTv);
        assertEquals("商家才能关注用户", Toasts.last());
        assertFalse(server.getStore().follows("10001", "10001"));
        // Finishing here leaves the controller in DetailTestSupport's list; closeAll still closes
        // it in tearDown.
        user.finish();

        // Clears the GreenDao store between the two users' sessions before signing in as 10003.
        GreenDaoManager.deleteAll();
        AppTestSupport.signIn("10003");
        TrendDetailActivity merchant = open("4");
        tap(merchant.mBinding.focusTv);
        waitFor(() -> "已关注".contentEquals(merchant.mBinding.focusTv.getText()));
        // The focus tap writes a follow from 10003 to 10001 once the button reads as followed.
        assertTrue(server.getStore().follows("10003", "10001"));
        tap(merchant.mBinding.itemFragmentMyTrendComment);
        send("有货，私聊");
        waitFor(() -> comments(merchant).size() == 1);
        // The merchant's comment is filed under post 4.
        assertEquals("4", Store.str(comment("有货，私聊"), "dynamic_id"));
    }

    @Test
    public void commentLikeFlipsTheCountOnTheRowAndTheServer() {
        AppTestSupport.signIn("10003");
        TrendDetailActivity activity = open("1");
        waitFor(() -> comments(activity).size() == 12);
        // Child 11 is the last row, the last comment of page 2, which starts with one like.
        TextView praise = commentList(activity).getChildAt(11).findViewById(R.id.item_comment_praise);
        assertEquals("1", praise.getText().toString());
        tap(praise);
        // The row's is_comment_like_count flag goes to 1 and its count from 1 to 2, and the store
        // adds 10003 to the comment's like_user_ids.
        waitFor(() -> comments(activity).get(11).getIs_comment_like_count() == 1);
        assertEquals("2", comments(activity).get(11).getComment_like_count());
        assertTrue(Store.contains(comment("还有42码吗"), "like_user_ids", "10003"));
        // Looks the praise view up again rather than reusing the earlier reference; the second tap
        // takes the like back to flag 0 and count 1.
        tap(commentList(activity).getChildAt(11).findViewById(R.id.item_comment_praise));
        waitFor(() -> comments(activity).get(11).getIs_comment_like_count() == 0);
        assertEquals("1", ((TextView) commentList(activity).getChildAt(11).findViewById(R.id.item_comment_praise)).getText().toString());
    }

    @Test
    public void commentMenuCopiesTheCommentOrReportsItsAuthor() {
        AppTestSupport.signIn("10001");
        TrendDetailActivity activity = open("1");
        waitFor(() -> comments(activity).size() == 12);
        // A tap on the whole row, not its content text, opens the comment menu; item1 copies the
        // comment's text.
        tap(commentList(activity).getChildAt(1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.item1));
        assertEquals("评论复制成功", Toasts.last());
        assertEquals("支持退换吗", ClipboardUtils.getText().toString());

        tap(commentList(activity).getChildAt(1));
        // item2 starts UserReportActivity for the comment's author, 10004, with userType 2.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.item2));
        Intent report = nextStarted();
        assertEquals(UserReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("10004", report.getStringExtra("user_id"));
        assertEquals("2", report.getStringExtra("userType"));
    }

    @Test
    public void likeCollectAndShareThePost() {
        AppTestSupport.signIn("10003");
        TrendDetailActivity activity = open("1");
        tap(activity.mBinding.itemFragmentMyTrendLike);
        // Each like or collect tap waits for the post's my_like or my_collection flag to change
        // before checking the store, so the request has come back.
        waitFor(() -> activity.trend.getDynamic_num().getMy_like() == 1);
        assertTrue(Store.contains(server.getStore().post("1"), "like_user_ids", "10003"));
        tap(activity.mBinding.itemFragmentMyTrendCollect);
        waitFor(() -> activity.trend.getDynamic_num().getMy_collection() == 1);
        assertTrue(Store.contains(server.getStore().post("1"), "collect_user_ids", "10003"));
        tap(activity.mBinding.itemFragmentMyTrendLike);
        waitFor(() -> activity.trend.getDynamic_num().getMy_like() == 0);
        assertFalse(Store.contains(server.getStore().post("1"), "like_user_ids", "10003"));

        tap(activity.mBinding.itemFragmentMyTrendShare);
        // With no WeChat client in the test environment, sharing ends at the install_wx_hint
        // toast.
        assertEquals(activity.getString(R.string.install_wx_hint), Toasts.last());
    }

    @Test
    public void downloadSavesThePhotosAndCopiesTheTitle() {
        // Grants both storage permissions up front so the download runs without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppTestSupport.signIn("10001");
        TrendDetailActivity activity = open("1");
        tap(activity.mBinding.itemFragmentMyTrendDownload);
        waitFor(() -> "下载成功并复制文字到剪贴板".equals(Toasts.last()));
        assertEquals("AJ1 芝加哥 现货", ClipboardUtils.getText().toString());
        // The photos are saved under DCIM/hhbb; post 1 yields two files and the first must be
        // non-empty.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "hhbb").listFiles();
        assertEquals(2, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    /**
     * Counts DeletMyTrendEvent posts on the default EventBus; registered only around the owner
     * half of the deletion test.
     */
    public static class Deletions {
        int count;

        @Subscribe
        public void on(DeletMyTrendEvent event) {
            count++;
        }
    }

    @Test
    public void ownerDeletesThePostWhichLeavesTheFeedsAndOthersGetReport() {
        AppTestSupport.signIn("10001");
        TrendDetailActivity other = open("1");
        // The action bar's right icon opens the post menu; for a reader who is not the author its
        // first item is the report entry.
        tap(other.findViewById(R.id.action_bar_right_iv));
        TextView item = ShadowDialog.getLatestDialog().findViewById(R.id.item1);
        assertEquals("举报", item.getText().toString());
        tap(item);
        Intent report = nextStarted();
        assertEquals(UserReportActivity.class.getName(), report.getComponent().getClassName());
        // The report targets the post's author, 10002, with userType 2.
        assertEquals("10002", report.getStringExtra("user_id"));
        assertEquals("2", report.getStringExtra("userType"));
        other.finish();
        GreenDaoManager.deleteAll();

        Deletions deletions = new Deletions();
        // Registered before the owner opens the post and unregistered in finally, so a failed
        // assertion does not leave it on the bus for later tests.
        EventBus.getDefault().register(deletions);
        try {
            AppTestSupport.signIn("10002");
            TrendDetailActivity own = open("1");
            tap(own.findViewById(R.id.action_bar_right_iv));
            item = ShadowDialog.getLatestDialog().findViewById(R.id.item1);
            assertEquals("删除", item.getText().toString());
            tap(item);
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertEquals(own.getString(R.string.delete_trend_hint), ((TextView) confirm.findViewById(R.id.dialog_base_hint)).getText().toString());
            // In this confirm dialog the deletion goes through on tapping dialog_base_cancel.
            tap(confirm.findViewById(R.id.dialog_base_cancel));
            waitFor(own::isFinishing);
            // Exactly one deletion event is posted, the post leaves the store and so do its
            // comments.
            assertEquals(1, deletions.count);
            assertEquals("动态删除成功", Toasts.last());
            assertNull(server.getStore().post("1"));
            assertTrue(server.getStore().comments("1").size() == 0);
        } finally {
            EventBus.getDefault().unregister(deletions);
        }
    }

    @Test
    public void timingPostOpenedFromItsListIsDeletedAsATimingPost() {
        // Builds timing post 901 as a deep copy of post 3, so the changes below leave post 3
        // itself untouched, which the last assertion checks.
        JsonObject post = server.getStore().post("3").deepCopy();
        post.addProperty("dynamic_id", "901");
        post.addProperty("release_type", "1");
        server.getStore().posts.add(post);
        // A timing_posts row with id 7 links post 901 to user 10003.
        JsonObject timing = new JsonObject();
        timing.addProperty("id", "7");
        timing.addProperty("dynamic_id", "901");
        timing.addProperty("user_id", "10003");
        timing.addProperty("generate_time", "2026-12-13 10:00:00");
        server.getStore().table("timing_posts").add(timing);
        AppTestSupport.signIn("10003");
        // The four-argument starter also passes the timing row id and true, so the screen deletes
        // through the timing list.
        TrendDetailActivity.showTrendDetailActivity(Robolectric.buildActivity(Activity.class).setup().get(), "901", "7", true);
        TrendDetailActivity activity = DetailTestSupport.open(nextStarted());
        waitFor(() -> activity.trend != null);

        tap(activity.findViewById(R.id.action_bar_right_iv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.item1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_base_cancel));
        waitFor(activity::isFinishing);
        // Both the timing row and post 901 are gone while post 3 stays.
        assertEquals(0, server.getStore().table("timing_posts").size());
        assertNull(server.getStore().post("901"));
        assertTrue(server.getStore().post("3") != null);
    }

    @Test
    public void merchantBelowVip2IsOfferedTheShopInToContactABuyer() {
        AppTestSupport.signIn("10002");
        TrendDetailActivity activity = open("4");
        // For 10002 on post 4, the chat button shows the shop_copy_chat dialog; confirming files
        // an application and toasts shop_in_hint.
        tap(activity.mBinding.chatTv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.shop_copy_chat), ((TextView) dialog.findViewById(R.id.dialog_base_hint)).getText().toString());
        tap(dialog.findViewById(R.id.dialog_base_cancel));
        waitFor(() -> server.getStore().table("applications").size() == 1);
        waitFor(() -> activity.getString(R.string.shop_in_hint).equals(Toasts.last()));
        JsonObject application = server.getStore().table("applications").get(0).getAsJsonObject();
        assertEquals("10002", Store.str(application, "user_id"));
        // The application is stored for user 10002 with type 1.
        assertEquals("1", Store.str(application, "type"));
    }
}
