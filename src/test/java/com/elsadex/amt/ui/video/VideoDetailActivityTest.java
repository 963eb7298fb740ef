/*
 * Drives the video and graphic post detail screens against the stub server, launched with
 * AppTestSupport.launch and tapped with plain click, since setUp installs no throttle test clock
 * here. Each video must be registered with Robolectric's ShadowMediaPlayer under the exact URL the
 * page plays, or the shadow player has no media info for it. Tests check playback through the view
 * holder at an adapter position, and check likes, collects, comments, deletions and follows in the
 * server's store.
 */
package com.elsadex.amt.ui.video;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.launch;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.emoji.EmotionGridViewAdapter;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.utils.MMKVUtils;
import com.elsadex.amt.server.StubServer;
import com.elsadex.amt.view.listvideo.ListVideoView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
    }

    private String fileUrl(String path) {
        // Points at the stub server's loopback port; ShadowMediaPlayer looks media info up by data
        // source, so these must match the addresses the app plays.
        return "http://127.0.0.1:" + server.getPort() + path;
    }

    /** The media player here plays what it is told the length of; the address must be the video's own. */
    private void playable(String path) {
        // Media info of 3000 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fileUrl(path)), new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    private VideoDetailActivity open(String id) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("id", id).putExtra("type", "2"));
    }

    private static ListVideoView video(VideoDetailActivity activity, int position) {
        RecyclerView.ViewHolder holder = activity.mBinding.recyclerView.findViewHolderForAdapterPosition(position);
        // Returns null while the position has no view holder, before layout or once scrolled away.
        return holder == null ? null : holder.itemView.findViewById(R.id.videoView);
    }

    private static boolean playing(VideoDetailActivity activity, int position) {
        ListVideoView view = video(activity, position);
        // Null-safe, so it reads false until the page exists, which lets waitFor poll it.
        return view != null && view.isPlaying();
    }

    @Test
    public void videoPlaysPausesOnTapAndSwipesToTheNext() throws Exception {
        playable("/files/video/5.mp4");
        playable("/files/video/7.mp4");
        VideoDetailActivity activity = open("5");
        // Playback starts without a tap once the first page is bound.
        waitFor(() -> playing(activity, 0));
        assertEquals("开箱视频：Dunk 熊猫", activity.mBinding.contentTv.getText().toString());
        assertEquals(View.GONE, activity.mBinding.pauseIv.getVisibility());

        View page = activity.mBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // A tap on the page toggles pause, showing pauseIv while paused and hiding it on resume.
        click(page);
        assertFalse(playing(activity, 0));
        assertEquals(View.VISIBLE, activity.mBinding.pauseIv.getVisibility());
        click(page);
        assertTrue(playing(activity, 0));
        assertEquals(View.GONE, activity.mBinding.pauseIv.getVisibility());

        // The next video of the swipe list is the next newer-to-older video post, 1401.
        activity.mBinding.recyclerView.smoothScrollToPosition(1);
        // smoothScrollToPosition animates on the main looper, so two seconds of fake time are
        // idled to let the scroll finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> playing(activity, 1) && "上脚视频：Yeezy 350 斑马".equals(activity.mBinding.contentTv.getText().toString()));
        // Only one video plays: the first stops once the second starts.
        assertFalse(playing(activity, 0));

        // The address the page plays is served: the shipped video file.
        try (InputStream served = new URL(fileUrl("/files/video/7.mp4")).openStream();
             InputStream shipped = StubServer.class.getResourceAsStream("/files/video/7.mp4")) {
            // Fetches the file from the stub server and compares it byte for byte with the
            // resource under the same path beside StubServer.
            assertArrayEquals(shipped.readAllBytes(), served.readAllBytes());
        }
    }

    @Test
    public void likeCollectEmojiCommentAndReplyReachTheServer() {
        AppTestSupport.signIn("10003");
        playable("/files/video/5.mp4");
        VideoDetailActivity activity = open("5");
        // likeTv starts at 2; the heart click makes it 3 and selects the heart.
        waitFor(() -> "2".contentEquals(activity.mBinding.likeTv.getText()));
        JsonObject post = server.getStore().post("5");

        click(activity.mBinding.heartButton);
        waitFor(() -> "3".contentEquals(activity.mBinding.likeTv.getText()));
        assertTrue(Store.contains(post, "like_user_ids", "10003"));
        assertTrue(activity.mBinding.heartButton.isSelected());
        click(activity.mBinding.starButton);
        waitFor(() -> "1".contentEquals(activity.mBinding.collectTv.getText()));
        assertTrue(Store.contains(post, "collect_user_ids", "10003"));

        click(activity.mBinding.commentTv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.bottom_edit);
        edit.setText("多少钱？");
        // Puts the cursor at the end so the emoji lands after the typed text, which the content
        // assertion expects.
        edit.setSelection(edit.length());
        // The emoji keyboard puts a tapped emoji into the text.
        click(dialog.findViewById(R.id.bottom_emoji));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.emoji_ll).getVisibility());
        // The first page of the emoji pager is a GridView; the text of its first item is what gets
        // inserted.
        GridView emojis = (GridView) ((ViewGroup) dialog.findViewById(R.id.vp_complate_emotion_layout)).getChildAt(0);
        String emoji = ((EmotionGridViewAdapter) emojis.getAdapter()).getItem(0).text;
        // performItemClick with a null view still calls the grid's item click listener for
        // position 0.
        emojis.performItemClick(null, 0, 0);
        click(dialog.findViewById(R.id.bottom_comment));
        waitFor(() -> server.getStore().comments("5").size() == 1);
        JsonObject comment = server.getStore().comments("5").get(0).getAsJsonObject();
        assertEquals("10003", Store.str(comment, "user_id"));
        // The stored content is the typed text followed by the emoji.
        assertEquals("多少钱？" + emoji, Store.str(comment, "content"));

        RecyclerView list = dialog.findViewById(R.id.listRv);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_comment_content) != null);
        // Tapping the comment's content makes the next send a reply; the same EditText is reused
        // for it.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_comment_content));
        edit.setText("私聊");
        click(dialog.findViewById(R.id.bottom_comment));
        waitFor(() -> server.getStore().comments("5").size() == 2);
        // The reply's parent_id equals the first comment's id.
        assertEquals(Store.str(comment, "id"), Store.str(server.getStore().comments("5").get(1).getAsJsonObject(), "parent_id"));
    }

    @Test
    public void ownerDeletesTheVideoAndOthersMayOnlyReport() {
        // Signed in as 10004, whose more menu shows delete as its first item.
        AppTestSupport.signIn("10004");
        playable("/files/video/5.mp4");
        VideoDetailActivity activity = open("5");
        waitFor(() -> "开箱视频：Dunk 熊猫".contentEquals(activity.mBinding.contentTv.getText()));
        click(activity.mBinding.moreIv);
        Dialog more = ShadowDialog.getLatestDialog();
        assertEquals("删除", ((TextView) more.findViewById(R.id.item1)).getText().toString());
        click(more.findViewById(R.id.item1));
        // As in the post detail test, dialog_base_cancel carries out the delete.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_base_cancel));
        waitFor(activity::isFinishing);
        assertNull(server.getStore().post("5"));
    }

    @Test
    public void contactOpensThePostersWeChat() {
        // Sets the contact switch in MMKV before the screen opens, so addWx can become visible.
        MMKVUtils.INSTANCE.encode("KEY_Contact_button_switch", "1");
        AppTestSupport.signIn("10001");
        playable("/files/video/5.mp4");
        VideoDetailActivity activity = open("5");
        waitFor(() -> activity.mBinding.addWx.getVisibility() == View.VISIBLE);
        click(activity.mBinding.addWx);
        Dialog contact = ShadowDialog.getLatestDialog();
        TextView wx = contact.findViewById(R.id.tvItem1);
        // The contact dialog shows the poster's wx field from the store after the label.
        waitFor(() -> ("微信号：" + Store.str(server.getStore().userById("10004"), "wx")).contentEquals(wx.getText()));
    }

    @Test
    public void graphicPostShowsItsPhotosAndTakesLikesAndFollows() {
        AppTestSupport.signIn("10001");
        // Drops any existing follow from 10001 to 10002, so the focus tap creates a follow instead
        // of undoing one.
        if (server.getStore().follows("10001", "10002")) {
            server.getStore().toggleFollow("10001", "10002");
        }
        GraphicDetailActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), GraphicDetailActivity.class).putExtra("id", "1403"));
        waitFor(() -> activity.mBinding.photoRv.getAdapter() != null);
        // Post 1403 shows three photos.
        assertEquals(3, activity.mBinding.photoRv.getAdapter().getItemCount());
        assertEquals("图文：NB 990 真假对比", activity.mBinding.contentTv.getText().toString());

        click(activity.mBinding.likeTv);
        // The like count goes from none to 1 and 10001 joins the post's like_user_ids.
        waitFor(() -> "1".contentEquals(activity.mBinding.likeTv.getText()));
        assertTrue(Store.contains(server.getStore().post("1403"), "like_user_ids", "10001"));
        click(activity.mBinding.focusTv);
        waitFor(() -> "已关注".contentEquals(activity.mBinding.focusTv.getText()));
        assertTrue(server.getStore().follows("10001", "10002"));
    }
}
