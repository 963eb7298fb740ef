package com.elsadex.amt.ui.home;

import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static com.elsadex.amt.ui.publice.DetailTestSupport.closeAll;
import static com.elsadex.amt.ui.publice.DetailTestSupport.laidOut;
import static com.elsadex.amt.ui.publice.DetailTestSupport.tap;
import static com.elsadex.amt.ui.publice.DetailTestSupport.toast;
import static com.elsadex.amt.ui.publice.DetailTestSupport.useTestClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.AppTestSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.server.StubServer;
import com.elsadex.amt.ui.publice.DetailTestSupport;
import com.elsadex.amt.ui.publice.TrendDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
        useTestClock();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    private SearchActivity open() {
        SearchActivity.showSearchActivity(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        return DetailTestSupport.open(nextStarted());
    }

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

    private java.util.List<?> rows(SearchActivity activity, int tab) {
        return ((BaseQuickAdapter<?, ?>) results(activity, tab).getAdapter()).getData();
    }

    private void search(SearchActivity activity, String keyword) {
        activity.mViewModel.mKeyData.setValue(keyword);
        tap(activity.mBinding.tvSearch);
    }

    @Test
    public void emptyKeywordOnlyAsksForOne() {
        SearchActivity activity = open();
        tap(activity.mBinding.tvSearch);
        assertEquals(activity.getString(R.string.input_keywords), toast());
        assertEquals(View.INVISIBLE, activity.mBinding.vp.getVisibility());
    }

    @Test
    public void keywordFindsPostsAndShopsAndAPostOpensItsDetail() {
        AppTestSupport.signIn("10001");
        SearchActivity activity = open();
        search(activity, "yeezy");
        waitFor(() -> rows(activity, 0).size() == 1);
        search(activity, "鞋");
        waitFor(() -> rows(activity, 1).size() == 2);
        assertEquals("丽丽皇冠鞋行", ((TextView) results(activity, 1).getChildAt(1).findViewById(R.id.name_tv)).getText().toString());

        search(activity, "AJ1");
        waitFor(() -> rows(activity, 0).size() == 1 && ((TrendBean) rows(activity, 0).get(0)).getDynamic_id().equals("1"));
        results(activity, 0).getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(TrendDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("trendId"));
    }
}
