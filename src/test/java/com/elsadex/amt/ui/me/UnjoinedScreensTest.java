/*
 * Starts activities directly with Robolectric as user 10001 on a fresh stub server, because no
 * screen in the app leads to them. One test follows aaaaaaaa's tap on its tv view to bbbbbbbbb and
 * reads that screen's text. The other checks that the number of CollectActivity2 tabs follows the
 * app_open_video flag and what each of the two tabs lists, and then only that AdvertiseActivity
 * and ShopInActivity bind their views.
 */
package com.elsadex.amt.ui.me;

import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.ui.me.ProfileTestSupport.rows;
import static com.elsadex.amt.ui.me.ProfileTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.CollectBean;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.utils.MMKVUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens that nothing in the app opens still open when Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class UnjoinedScreensTest {

    @Before
    public void setUp() {
        AppTestSupport.resetServer();
        AppTestSupport.signIn("10001");
    }

    /**
     * Returns the historyRl list of the fragment of the given class, taken from the fragments the
     * activity's manager holds, so it needs a screen already set up. If no fragment matches, it
     * throws an AssertionError naming the tab.
     */
    private static RecyclerView list(CollectActivity2 screen, Class<?> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.historyRl);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    @Test
    public void testScreenOpensTheSecondOne() {
        aaaaaaaa first = Robolectric.buildActivity(aaaaaaaa.class).setup().get();
        AppTestSupport.click(first.findViewById(R.id.tv));
        Intent started = nextStarted();
        assertEquals(bbbbbbbbb.class.getName(), started.getComponent().getClassName());
        bbbbbbbbb second = AppTestSupport.launch(started);
        assertEquals("这是第二个", ((TextView) second.findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void collectionTabsFollowTheVideoSwitchAndTheDeprecatedScreensOpen() {
        // Toggling adds 10001 to post 5's collectors, and post 5 is the one expected in the videos
        // tab; post 2, expected in the posts tab, needs no toggle.
        Store.toggle(AppTestSupport.server().getStore().post("5"), "collect_user_ids", "10001");
        // With "1" the pager has two tabs, posts and videos; with "0" it has one.
        MMKVUtils.INSTANCE.encode("app_open_video", "1");
        CollectActivity2 collect = Robolectric.buildActivity(CollectActivity2.class).setup().get();
        assertEquals(2, collect.mBinding.activityViewPager.getAdapter().getCount());
        RecyclerView posts = list(collect, CollectTrendFragment.class);
        RecyclerView videos = list(collect, CollectVideoFragment.class);
        // waitShown advances the looper clock, which the pull-to-refresh lists need before they
        // start loading.
        waitShown(() -> rows(posts) == 1 && rows(videos) == 1);
        assertEquals("2", ((CollectBean) ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().get(0)).getDynamic_id());
        assertEquals("5", ((VideoBean) ((BaseQuickAdapter<?, ?>) videos.getAdapter()).getData().get(0)).getDynamic_id());
        MMKVUtils.INSTANCE.encode("app_open_video", "0");
        // A new screen is built after the flag changes, and the tab count is checked on that one.
        collect = Robolectric.buildActivity(CollectActivity2.class).setup().get();
        assertEquals(1, collect.mBinding.activityViewPager.getAdapter().getCount());

        assertNotNull(Robolectric.buildActivity(AdvertiseActivity.class).setup().get().mBinding);
        assertNotNull(Robolectric.buildActivity(ShopInActivity.class).setup().get().mBinding);
    }
}
