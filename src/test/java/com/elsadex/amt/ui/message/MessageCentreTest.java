/*
 * Opens the message centre screens directly, each as a different seeded user on a fresh stub
 * server: system messages, received comments with a reply, and received likes. Each test calls
 * settle() so that pull-to-refresh starts its load, waits for the expected rows, then checks row
 * fields and, where the screen writes something, the server's tables. indexOf finds a row by
 * comment id or, where a row has none, by post id.
 */
package com.elsadex.amt.ui.message;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.signIn;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.MessageBean;
import com.elsadex.amt.bean.TrendComment;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The message centre's screens, which nothing in the app opens, as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    @Test
    public void systemMessagesListNewestFirstAndAreMarkedRead() {
        signIn("10005");
        MessageDetailActivity screen = Robolectric.buildActivity(MessageDetailActivity.class).setup().get();
        settle();
        // User 10005 has two system messages; the welcome message comes first, which is newest
        // first as the test name says.
        waitFor(() -> rows(screen.mBinding.listRl).size() == 2);
        List<MessageBean> messages = rows(screen.mBinding.listRl);
        assertEquals("欢迎入驻，完善店铺资料可获得更多曝光。", messages.get(0).getContent());
        assertEquals("2026-12-05 09:00:00", messages.get(1).getCreate_time());
        // Listing the messages sets is_read to "1" on each of the user's messages in the store;
        // other users' messages are not checked.
        for (JsonElement m : server.getStore().table("messages")) {
            if (Store.str(m.getAsJsonObject(), "user_id").equals("10005")) {
                assertEquals("1", Store.str(m.getAsJsonObject(), "is_read"));
            }
        }
    }

    @Test
    public void receivedCommentsListOthersCommentsAndTakeAReply() {
        // A top-level comment (parent_id "0") by user 10004 on post 1, which user 10002 then sees
        // among the comments received.
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "9001");
        comment.addProperty("dynamic_id", "1");
        comment.addProperty("user_id", "10004");
        comment.addProperty("content", "有全新 42 码");
        comment.addProperty("parent_id", "0");
        comment.addProperty("generate_time", "2026-12-13 10:00:00");
        comment.add("like_user_ids", new JsonArray());
        server.getStore().table("comments").add(comment);
        // The count before the reply tells where the reply will sit: it is appended at index
        // before.
        int before = server.getStore().comments("1").size();

        signIn("10002");
        ReceiveCommentActivity screen = Robolectric.buildActivity(ReceiveCommentActivity.class).setup().get();
        settle();
        waitFor(() -> indexOf(rows(screen.mBinding.listRl), "9001") >= 0);
        int at = indexOf(rows(screen.mBinding.listRl), "9001");
        TrendComment row = (TrendComment) rows(screen.mBinding.listRl).get(at);
        assertEquals("丽丽皇冠鞋行", row.getNickname());
        assertEquals("AJ1 芝加哥 现货", row.getTitle());
        assertEquals("2", row.getReply_user_type());

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) screen.mBinding.listRl.getAdapter();
        // Measuring and laying out the list gives the row at position at a view, so
        // findViewByPosition does not return null.
        screen.mBinding.listRl.measure(0, 0);
        screen.mBinding.listRl.layout(0, 0, 1080, 1920);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter,
                screen.mBinding.listRl.getLayoutManager().findViewByPosition(at).findViewById(R.id.reply_tv), at);
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.bottom_edit)).setText("多少钱？");
        // The reply is sent from the bottom dialog that the row's reply_tv opened.
        click(reply.findViewById(R.id.bottom_comment));

        waitFor(() -> server.getStore().comments("1").size() == before + 1);
        JsonObject answer = server.getStore().comments("1").get(before).getAsJsonObject();
        // The reply is stored as a child of comment 9001 and written by the signed-in user, 10002.
        assertEquals("9001", Store.str(answer, "parent_id"));
        assertEquals("10002", Store.str(answer, "user_id"));
    }

    @Test
    public void receivedLikesNameWhoLikedEachPost() {
        signIn("10004");
        ReceivePraiseActivity screen = Robolectric.buildActivity(ReceivePraiseActivity.class).setup().get();
        settle();
        // Like rows have no comment id, so "5" here matches post 5's dynamic_id.
        waitFor(() -> indexOf(rows(screen.mBinding.listRl), "5") >= 0);
        List<TrendComment> rows = rows(screen.mBinding.listRl);
        TrendComment row = rows.get(indexOf(rows, "5"));
        assertEquals("开箱视频：Dunk 熊猫", row.getTitle());
        // nickname_all joins the likers' nicknames with commas, and post 2 must have no row at
        // all.
        assertEquals("小明,老王球鞋店", row.getNickname_all());
        assertEquals(-1, indexOf(rows, "2"));
    }

    /** The row of the comment (or, without comment ids, of the post) with that id, or -1. */
    private static int indexOf(List<TrendComment> rows, String id) {
        for (int i = 0; i < rows.size(); i++) {
            // Compares with getId when it is not null, otherwise with getDynamic_id; a like row
            // with a null id and dynamic_id "5" matches "5".
            if (id.equals(rows.get(i).getId() != null ? rows.get(i).getId() : rows.get(i).getDynamic_id())) {
                return i;
            }
        }
        return -1;
    }

    /** Lets the pull-to-refresh start the load it was asked for (it waits for its animation). */
    private static void settle() {
        // Two seconds of main-looper time lets the refresh animation run out so the load begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
