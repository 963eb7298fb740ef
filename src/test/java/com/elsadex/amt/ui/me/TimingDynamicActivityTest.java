/*
 * Tests timing posts: one is published from the timing list's "+" through ReleaseTrendActivity in
 * timing mode, then opened and deleted. Helpers from ReleaseTrendActivityTest do the taps, add the
 * picture and pick the brand, and its clock stands in for RxJava's computation scheduler during
 * each test until tearDown resets it. publishTimingPost returns the list adapter once the new post
 * is its first row, and both tests start from that adapter.
 */
package com.elsadex.amt.ui.me;

import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static com.elsadex.amt.ui.home.ReleaseTrendActivityTest.addPictures;
import static com.elsadex.amt.ui.home.ReleaseTrendActivityTest.clock;
import static com.elsadex.amt.ui.home.ReleaseTrendActivityTest.laidOut;
import static com.elsadex.amt.ui.home.ReleaseTrendActivityTest.pick;
import static com.elsadex.amt.ui.home.ReleaseTrendActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.Toasts;
import com.elsadex.amt.adapter.TimeTrendListAdapter;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.elsadex.amt.ui.home.ReleaseTrendActivity;
import com.elsadex.amt.ui.home.ReleaseTrendActivityTest;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class TimingDynamicActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
        // Every request for the computation scheduler gets the shared clock, so timed Rx work runs
        // on it; RxJavaPlugins.reset in tearDown restores the defaults for later tests.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ReleaseTrendActivityTest.grantPermissions();
        // Signed in before any screen opens, so the new post and the timing row belong to user
        // 10003.
        AppTestSupport.signIn("10003");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Publishes a timing post through the "+" of the timing screen; returns the list adapter. */
    private TimeTrendListAdapter publishTimingPost(String text) {
        TimingDynamicActivity timing = AppTestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), TimingDynamicActivity.class));
        RecyclerView list = timing.findViewById(R.id.listRl);
        TimeTrendListAdapter shown = (TimeTrendListAdapter) list.getAdapter();
        // The first load must end, with either the empty view or some rows, before the test starts
        // publishing.
        waitFor(() -> shown.hasEmptyView() || !shown.getData().isEmpty());

        View plus = timing.findViewById(R.id.action_bar_right_iv);
        assertEquals(View.VISIBLE, plus.getVisibility());
        tap(plus);
        Intent intent = nextStarted();
        // The "+" starts the release screen in timing mode with goodId "2", which later reappears
        // as the post's goods_class_id.
        assertTrue(intent.getBooleanExtra("isTime", false));
        assertEquals("2", intent.getStringExtra("goodId"));
        ReleaseTrendActivity release = AppTestSupport.launch(intent);
        assertEquals(View.VISIBLE, release.mBinding.timeTrendLl.getVisibility());
        release.mBinding.activityReleaseTrendEt.setText(text);
        addPictures(release, false, "t.png");
        tap(release.mBinding.brandContentTv);
        // The brand list loads asynchronously, and "北面" can only be picked once it has arrived.
        waitFor(() -> release.mViewModel.mBrandData.getValue() != null);
        pick("北面");
        tap(release.findViewById(R.id.action_bar_right_tv));
        // The release screen finishes after a successful submit; the timing list then reloads
        // until the new post is its first row.
        waitFor(release::isFinishing);
        waitFor(() -> !shown.getData().isEmpty() && text.equals(shown.getData().get(0).getTitle()));
        return shown;
    }

    @Test
    public void plusPublishesATimingPostThatIsListedAndOpensItsDetail() {
        TimeTrendListAdapter shown = publishTimingPost("周五晚八点 北面羽绒服上新");
        JsonArray posts = server.getStore().posts;
        JsonObject post = posts.get(posts.size() - 1).getAsJsonObject();
        // The stored post is a timing release (type "1") in goods class "2" with brand "5", the
        // picked brand.
        assertEquals("1", Store.str(post, "release_type"));
        assertEquals("2", Store.str(post, "goods_class_id"));
        assertEquals("5", Store.str(post, "brand_id"));
        // Publishing also adds a timing_posts row that links the post's dynamic_id to the user;
        // the list's row id is this row's id, not the post's.
        JsonObject row = server.getStore().table("timing_posts").get(0).getAsJsonObject();
        assertEquals(Store.str(post, "dynamic_id"), Store.str(row, "dynamic_id"));
        assertEquals("10003", Store.str(row, "user_id"));
        assertEquals(1, shown.getData().size());
        assertEquals(Store.str(row, "id"), shown.getData().get(0).getId());

        // Calls the item click listener directly; the detail screen gets both the post id and the
        // timing row id, along with isTime.
        shown.getOnItemClickListener().onItemClick(shown, shown.getRecyclerView(), 0);
        Intent detail = nextStarted();
        assertEquals(TrendDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Store.str(post, "dynamic_id"), detail.getStringExtra("trendId"));
        assertEquals(Store.str(row, "id"), detail.getStringExtra("timeId"));
        assertTrue(detail.getBooleanExtra("isTime", false));
    }

    @Test
    public void deleteAsksFirstThenRemovesTheTimingPost() {
        TimeTrendListAdapter shown = publishTimingPost("预告 斯图西卫衣");
        // laidOut makes sure the row has a view holder; btn is the row's delete button.
        View delete = laidOut(shown.getRecyclerView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn);
        shown.getOnItemChildClickListener().onItemChildClick(shown, delete, 0);
        Dialog ask = ShadowDialog.getLatestDialog();
        // dialog_base_sure keeps the post, so the table still has its one row.
        tap(ask.findViewById(R.id.dialog_base_sure));
        assertEquals(1, server.getStore().table("timing_posts").size());

        shown.getOnItemChildClickListener().onItemChildClick(shown, delete, 0);
        // In this dialog dialog_base_cancel is the button that deletes: the toast appears, the
        // list empties and the row leaves the server.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_base_cancel));
        waitFor(() -> "动态删除成功".equals(Toasts.last()));
        waitFor(() -> shown.getData().isEmpty());
        assertEquals(0, server.getStore().table("timing_posts").size());
    }
}
