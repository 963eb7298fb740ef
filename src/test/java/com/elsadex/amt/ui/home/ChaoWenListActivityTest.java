/*
 * Follows the guide section through three screens. The list screen shows two tabs from the server,
 * and the first tab lists three articles. Opening one article loads its title, series name, HTML
 * body and related articles. "See all" then opens the series list with two articles. settle runs
 * two seconds of main-looper time after each screen starts, so pull-to-refresh loads have begun
 * before the tests wait on data.
 */
package com.elsadex.amt.ui.home;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.ChaoWenListAdapter;
import com.elsadex.amt.adapter.ChaoWenDetailListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChaoWenListActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.resetServer();
        AppTestSupport.signIn("10001");
    }

    @Test
    public void guideTabsListArticlesWhoseDetailLeadsToItsSeries() {
        ChaoWenListActivity list = Robolectric.buildActivity(ChaoWenListActivity.class).setup().get();
        settle();
        // Takes the first attached fragment to be the ChaoWenFragment that holds the tabs.
        ChaoWenFragment tabs = (ChaoWenFragment) list.getSupportFragmentManager().getFragments().get(0);
        TabLayout tabLayout = tabs.getView().findViewById(R.id.activity_type_layout);
        waitFor(() -> tabLayout.getTabCount() == 2);
        assertEquals("新手指南", tabLayout.getTabAt(0).getText().toString());

        settle();
        // Filters the child fragments by type, since the child manager can hold fragments that are
        // not item pages.
        ChaoWenItemFragment first = (ChaoWenItemFragment) tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChaoWenItemFragment).findFirst().get();
        waitFor(() -> first.mList.size() == 3);
        assertEquals("新手如何发布求购", first.mList.get(0).getTitle());
        assertEquals("发售日历", first.mList.get(0).getSeries_name());

        // Calls the item listener directly with a null view for position 2, the third article.
        // That article opens its detail with showId "1".
        first.mAdapter.getOnItemClickListener().onItemClick(first.mAdapter, null, 2);
        Intent detail = nextStarted();
        assertEquals("1", detail.getStringExtra("showId"));
        ChaoWenActivity article = AppTestSupport.launch(detail);
        settle();
        // contentEquals is used because getText returns a CharSequence.
        waitFor(() -> "如何辨别 AJ1 真假".contentEquals(article.mBinding.chaowenTitle.getText()));
        assertEquals("鉴定入门", article.mBinding.brand.getText().toString());
        String html = shadowOf(article.mBinding.webview).getLastLoadDataWithBaseURL().data;
        // The HTML is passed as the failure message. The body given to the WebView must size its
        // images to full width with automatic height.
        assertTrue(html, html.contains("width=\"100%\"") && html.contains("height=\"auto\""));
        RecyclerView related = article.mBinding.newRv;
        // The detail's related list holds exactly one other article.
        assertEquals(1, related.getAdapter().getItemCount());
        assertEquals("鞋盒标签怎么看", ((ChaoWenDetailListAdapter) related.getAdapter()).getData().get(0).getTitle());

        click(article.mBinding.seeAllNew);
        Intent more = nextStarted();
        // "See all" passes goodId "1" to the series screen.
        assertEquals("1", more.getStringExtra("goodId"));
        ChaoWenMoreActivity series = AppTestSupport.launch(more);
        settle();
        waitFor(() -> ((ChaoWenListAdapter) series.mBinding.listRv.getAdapter()).getData().size() == 2);
    }

    /** Lets the pull-to-refresh start the load it was asked for (it waits for its animation). */
    private static void settle() {
        // idleFor runs the main looper's queued and delayed tasks across two seconds of shadow
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
