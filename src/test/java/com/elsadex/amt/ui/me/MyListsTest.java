/*
 * Checks the signed-in user's list screens: collections, comments, likes, history, own posts and
 * videos, plus the collection tab inside the main screen. Each test signs in a seeded user and
 * opens the screen through the full activity lifecycle. It then waits until the list shows the
 * expected number of rows and reads the adapter's beans to check ids and text. The server field
 * holds the stub server created by the reset in setUp, so tests can compare the app's lists with
 * the seeded store and confirm server-side changes such as an uncollect.
 */
package com.elsadex.amt.ui.me;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.signIn;
import static com.elsadex.amt.ui.me.ProfileTestSupport.row;
import static com.elsadex.amt.ui.me.ProfileTestSupport.rows;
import static com.elsadex.amt.ui.me.ProfileTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.CollectBean;
import com.elsadex.amt.bean.HistoryBean;
import com.elsadex.amt.bean.LikeBean;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Starts the screen with an explicit intent for its own class, and setup runs it through
        // create, start and resume before returning it.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(RecyclerView list) {
        // The cast is unchecked, so the caller picks the element type, as in
        // MyListsTest.<CollectBean>data(list); a wrong choice fails only when an element is used
        // as that type.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    @Test
    public void collectionsListTheCollectedPostsAndTheRowButtonUncollects() {
        signIn("10001");
        CollectActivity collect = open(CollectActivity.class);
        RecyclerView list = collect.mBinding.historyRl;
        waitShown(() -> rows(list) == 1);
        CollectBean post = MyListsTest.<CollectBean>data(list).get(0);
        assertEquals("2", post.getDynamic_id());
        assertEquals("丽丽皇冠鞋行", post.getName());

        // Tapping the row button uncollects: the bean's isCollect becomes 1, and the server's post
        // 2 no longer lists 10001 among its collecting users.
        click(row(list, 0, R.id.btn));
        waitShown(() -> post.getIsCollect() == 1);
        assertFalse(Store.contains(server.getStore().post("2"), "collect_user_ids", "10001"));
    }

    @Test
    public void theCollectionTabsLauncherOpensTheCollectionsScreen() {
        CollectFragment.showCollectActivity(open(Activity.class));
        assertEquals(CollectActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void myCommentsLikesAndHistoryListWhatIDid() {
        signIn("10001");
        CommentActivity comments = open(CommentActivity.class);
        waitShown(() -> rows(comments.mBinding.commentRl) == 2);
        // Row 0 of the two comment rows must hold the given question text.
        TrendBean latest = MyListsTest.<TrendBean>data(comments.mBinding.commentRl).get(0);
        assertEquals("预售什么时候发货？", latest.getContent());

        LikeActivity likes = open(LikeActivity.class);
        waitShown(() -> rows(likes.mBinding.historyRl) == 2);
        assertEquals("5", MyListsTest.<LikeBean>data(likes.mBinding.historyRl).get(0).getDynamic_id());

        HistoryActivity history = open(HistoryActivity.class);
        waitShown(() -> rows(history.mBinding.historyRl) == 2);
        assertEquals("1", MyListsTest.<HistoryBean>data(history.mBinding.historyRl).get(0).getDynamic_id());
    }

    @Test
    public void myPostsArePurchaseRequestsForUsersAndArticlesForMerchants() {
        signIn("10001");
        ReleaseActivity mine = open(ReleaseActivity.class);
        // The expected count of own posts is computed from the seeded store, so changing the seed
        // does not break the test.
        int userPosts = ProfileTestSupport.postsBy(server.getStore(), "10001", "1");
        waitShown(() -> rows(mine.mBinding.releaseRl) == userPosts);
        assertTrue(MyListsTest.<TrendBean>data(mine.mBinding.releaseRl).stream().anyMatch(t -> t.getDynamic_id().equals("4")));

        // Runs between the two sign-ins and clears the local GreenDao data before user 10003 is
        // signed in.
        com.elsadex.amt.dao.GreenDaoManager.deleteAll();
        signIn("10003");
        ReleaseActivity shop = open(ReleaseActivity.class);
        // Merchant 10003's own-posts screen must list only post 6.
        waitShown(() -> rows(shop.mBinding.releaseRl) == 1);
        assertEquals("6", MyListsTest.<TrendBean>data(shop.mBinding.releaseRl).get(0).getDynamic_id());
    }

    @Test
    public void myVideosAndAnotherMerchantsVideosListTheirVideoAndArticlePosts() {
        signIn("10003");
        MyVideoActivity mine = open(MyVideoActivity.class);
        waitShown(() -> rows(mine.mBinding.videoRl) == 1);
        assertEquals("6", MyListsTest.<VideoBean>data(mine.mBinding.videoRl).get(0).getDynamic_id());

        // Passing another user's id in the "user_id" extra makes the video screen list that
        // merchant's posts instead of the signed-in user's.
        Intent theirs = new Intent(RuntimeEnvironment.getApplication(), MyVideoActivity.class).putExtra("user_id", "10004");
        MyVideoActivity other = Robolectric.buildActivity(MyVideoActivity.class, theirs).setup().get();
        // The expected count is taken from the store, using the arguments "10004", "2" and "3".
        int theirVideos = ProfileTestSupport.postsBy(server.getStore(), "10004", "2", "3");
        waitShown(() -> rows(other.mBinding.videoRl) == theirVideos);
        assertTrue(MyListsTest.<VideoBean>data(other.mBinding.videoRl).stream().anyMatch(v -> v.getDynamic_id().equals("5")));
    }

    @Test
    public void theCollectionTabListsTheCollectedPostsAndOpensOne() {
        signIn("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the order tab shows the collection fragment, which is then found among the main
        // screen's fragments. If it is not there, list stays null and the wait below fails.
        click(main.findViewById(R.id.activity_main_order_rl));
        RecyclerView list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectFragment) {
                list = f.getView().findViewById(R.id.historyRl);
            }
        }
        // Copied into an effectively final local so the wait's lambda can use it.
        RecyclerView collected = list;
        waitShown(() -> rows(collected) == 1);
        row(collected, 0, R.id.btn);
        // Clicking the whole row, not its button, must open the detail screen with trendId "2".
        collected.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(TrendDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("trendId"));
    }
}
