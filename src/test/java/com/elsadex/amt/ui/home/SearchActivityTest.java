/*
 * Robolectric tests drive the search screen against a stub server that is reset before each test,
 * with a test clock set in setUp and closeAll run after each test. Every test opens the screen
 * through its static launcher, sets a keyword and taps search. Results are then read from two
 * pages, posts on tab 0 and shops on tab 1, through their adapters' data. The tests check the
 * empty-keyword prompt, the stored keyword history, following a shop from the results, and opening
 * a post's detail screen.
 */
package com.elsadex.amt.ui.home;

import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static com.elsadex.amt.ui.publice.DetailTestSupport.closeAll;
import static com.elsadex.amt.ui.publice.DetailTestSupport.laidOut;
import static com.elsadex.amt.ui.publice.DetailTestSupport.tap;
import static com.elsadex.amt.ui.publice.DetailTestSupport.useTestClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.AppTestSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elsadex.amt.R;
import com.elsadex.amt.Toasts;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.server.StubServer;
import com.elsadex.amt.ui.publice.DetailTestSupport;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.google.gson.JsonObject;

import co.lujun.androidtagview.TagContainerLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private StubServer server;

    /**
     * The server is reset first so that each test starts from the store's seed data.
     */
    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
        useTestClock();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * The launcher needs a context, so a bare Activity built by Robolectric serves as the caller.
     * The intent it fires is taken from the started queue by nextStarted, and
     * DetailTestSupport.open turns it into the live SearchActivity.
     */
    private SearchActivity open() {
        SearchActivity.showSearchActivity(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        return DetailTestSupport.open(nextStarted());
    }

    /**
     * Tab 0 selects the post fragment and any other value selects the shop fragment. The loop
     * keeps the view of the last matching fragment, and the page is expected to exist by the time
     * this is called.
     */
    private RecyclerView results(SearchActivity activity, int tab) {
        Class<?> type = tab == 0 ? SearchTrendFragment.class : SearchShopFragment.class;
        View page = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                page = f.getView();
            }
        }
        return laidOut(page.findViewById(R.id.listRv));
    }

    /**
     * Counts come from the adapter's data list, so rows that were never laid out as child views
     * are still counted.
     */
    private java.util.List<?> rows(SearchActivity activity, int tab) {
        return ((BaseQuickAdapter<?, ?>) results(activity, tab).getAdapter()).getData();
    }

    /**
     * Setting the keyword on the view model's LiveData stands in for typing. The tap then goes
     * through the same button a user presses.
     */
    private void search(SearchActivity activity, String keyword) {
        activity.mViewModel.mKeyData.setValue(keyword);
        tap(activity.mBinding.tvSearch);
    }

    @Test
    public void emptyKeywordOnlyAsksForOne() {
        SearchActivity activity = open();
        tap(activity.mBinding.tvSearch);
        assertEquals(activity.getString(R.string.input_keywords), Toasts.last());
        activity.mBinding.tvShopSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The condition is already true, so waitFor returns on its first check. Any processing it
        // does between checks still happens before the toast is read again.
        waitFor(() -> true);
        assertEquals(activity.getString(R.string.input_keywords), Toasts.last());
        assertEquals(View.INVISIBLE, activity.mBinding.vp.getVisibility());
        assertTrue(GreenDaoManager.getSearch().isEmpty());
    }

    @Test
    public void historyKeepsKeywordsNewestFirstSearchesAgainAndClears() {
        AppTestSupport.signIn("10001");
        SearchActivity first = open();
        search(first, "AJ1");
        search(first, "鞋");
        first.finish();

        SearchActivity again = open();
        assertEquals(View.VISIBLE, again.mBinding.llSearchHistory.getVisibility());
        TagContainerLayout tags = again.mBinding.activityMylabelTag;
        assertEquals(2, tags.getChildCount());
        assertEquals("鞋", ((TextView) tags.getChildAt(0)).getText().toString());
        // Child 1 is the older keyword "AJ1". Clicking it reruns that search and fills the post
        // page with one row.
        tags.getChildAt(1).performClick();
        waitFor(() -> rows(again, 0).size() == 1);
        // Before the click the order was [鞋, AJ1]; afterwards AJ1 is first, so repeating a keyword
        // moves it to the front of the stored history.
        assertEquals("AJ1", GreenDaoManager.getSearch().get(0).getKeywords());

        again.finish();
        SearchActivity third = open();
        // The trash button must both hide the history block and empty the table in the local
        // database.
        tap(third.mBinding.ivSearchTrash);
        assertEquals(View.GONE, third.mBinding.llSearchHistory.getVisibility());
        assertTrue(GreenDaoManager.getSearch().isEmpty());
    }

    @Test
    public void followButtonOnAShopTogglesTheFollow() {
        AppTestSupport.signIn("10001");
        SearchActivity activity = open();
        search(activity, "阿杰");
        waitFor(() -> rows(activity, 1).size() == 1);
        TextView follow = results(activity, 1).getChildAt(0).findViewById(R.id.attention_tv);
        assertEquals("关注", follow.getText().toString());
        tap(follow);
        waitFor(() -> server.getStore().follows("10001", "10003"));
        waitFor(() -> "已关注".contentEquals(((TextView) results(activity, 1).getChildAt(0).findViewById(R.id.attention_tv)).getText()));
        tap(results(activity, 1).getChildAt(0).findViewById(R.id.attention_tv));
        waitFor(() -> "关注".contentEquals(((TextView) results(activity, 1).getChildAt(0).findViewById(R.id.attention_tv)).getText()));
        assertFalse(server.getStore().follows("10001", "10003"));
    }

    @Test
    public void keywordFindsPostsAndShopsAndAPostOpensItsDetail() {
        AppTestSupport.signIn("10001");
        SearchActivity activity = open();
        search(activity, "预售");
        waitFor(() -> rows(activity, 0).size() == 1);
        search(activity, "鞋行");
        waitFor(() -> rows(activity, 1).size() == 1);
        assertEquals("丽丽皇冠鞋行", ((TextView) results(activity, 1).getChildAt(0).findViewById(R.id.name_tv)).getText().toString());

        JsonObject timing = server.getStore().post("1").deepCopy(); // a timing post not yet released
        timing.addProperty("dynamic_id", "9301");
        timing.addProperty("release_type", "1");
        server.getStore().posts.add(timing);
        search(activity, "AJ1");
        // Both the size and the id are checked. The wait therefore ends only when the AJ1 result
        // has replaced the earlier post row and the added copy is not among the results.
        waitFor(() -> rows(activity, 0).size() == 1 && ((TrendBean) rows(activity, 0).get(0)).getDynamic_id().equals("1"));
        // Clicking the row must start the detail screen, with the post's id passed as the
        // "trendId" extra.
        results(activity, 0).getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(TrendDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("trendId"));
    }
}
