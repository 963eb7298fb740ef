/*
 * Opens the main screen signed in as user 10001 through FeedTestSupport.startMain and checks
 * HomeFragment against the stub server's store. It expects one tab per goods class plus a
 * purchase-request tab, a category page whose merchant and brand grids show 8 items until
 * expanded, a crown feed paged 10 at a time with one ad row, pull-to-refresh, and brand taps that
 * open a post list. The second test makes the categories request fail, checks the error view,
 * restores the handler and retries by tapping. tearDown puts back the default getGoodsClass
 * handler and is also called in the middle of the failure test for that purpose.
 */
package com.elsadex.amt.ui.app;

import static com.elsadex.amt.FeedTestSupport.tap;
import static com.elsadex.amt.FeedTestSupport.await;
import static com.elsadex.amt.FeedTestSupport.fragment;
import static com.elsadex.amt.FeedTestSupport.settle;
import static com.elsadex.amt.FeedTestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.FeedTestSupport;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.server.StubServer;
import com.elsadex.amt.ui.home.HomeItemFragment;
import com.elsadex.amt.ui.home.TrendFragment2;
import com.elsadex.amt.ui.find.BrandTrendListActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
    }

    @After
    public void tearDown() {
        server.handle("getGoodsClass", req -> StubServer.ok(req.store.goodsClasses));
    }

    private HomeFragment home(MainActivity main) {
        return fragment(main.getSupportFragmentManager(), HomeFragment.class);
    }

    private static int count(View list) {
        // Takes a plain View so the grids found by id can be passed in directly; the view must be
        // a RecyclerView with an adapter.
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsCategoriesBannerGridsAndAPagedCrownFeed() {
        HomeFragment home = home(startMain("10001", false));
        ViewPager pages = home.getView().findViewById(R.id.vp);
        // one tab a category and the purchase-request tab last
        int tabs = server.getStore().goodsClasses.size() + 1;
        // The adapter is set only after the categories arrive, so both the null check and the
        // count are awaited.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == tabs);
        assertEquals("球鞋", pages.getAdapter().getPageTitle(0));
        assertEquals("求购专区", pages.getAdapter().getPageTitle(tabs - 1));

        HomeItemFragment item = fragment(home.getChildFragmentManager(), HomeItemFragment.class);
        View page = item.getView();
        Banner<?, ?> banner = page.findViewById(R.id.vp_shop_banner);
        View shops = page.findViewById(R.id.type_shop);
        View brands = page.findViewById(R.id.type_brand);
        TextView expand = page.findViewById(R.id.expand_tv);
        // the certified merchants and the brands of the category (10 each in the seed): 8 until expanded
        int merchants = 0;
        // Counts store users with type 2, a positive vip, goods class "1" and not blocked; these
        // are the merchants the shop grid is expected to list.
        for (com.google.gson.JsonElement e : server.getStore().users) {
            JsonObject u = e.getAsJsonObject();
            merchants += u.get("type").getAsInt() == 2 && u.get("vip").getAsInt() > 0
                    && "1".equals(u.get("goods_class_id").getAsString()) && !u.get("blocked").getAsBoolean() ? 1 : 0;
        }
        int brandCount = 0;
        for (com.google.gson.JsonElement e : server.getStore().brands) {
            brandCount += "1".equals(e.getAsJsonObject().get("goods_class_id").getAsString()) ? 1 : 0;
        }
        // merchants and brandCount are reassigned in the loops, so they are copied into
        // effectively final locals that the await lambda can capture.
        int allShops = merchants;
        int allBrands = brandCount;
        // Each grid shows at most 8 items while collapsed: with 10 merchants in the store, the
        // shop grid has 8 rows.
        await(() -> banner.getRealCount() == 2 && count(shops) == Math.min(8, allShops) && count(brands) == Math.min(8, allBrands));
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Expanding lists every merchant and turns the label into 收起; tapping again collapses back
        // to exactly 8, so the seed needs at least 8 merchants.
        tap(expand);
        assertEquals(allShops, count(shops));
        assertEquals("收起", expand.getText().toString());
        tap(expand);
        assertEquals(8, count(shops));
        // The second tab swaps the shop grid for the brand grid; the expand tap that follows shows
        // every brand of the category.
        tap(page.findViewById(R.id.tab2_tv));
        assertEquals(View.VISIBLE, brands.getVisibility());
        assertEquals(View.GONE, shops.getVisibility());
        tap(expand);
        assertEquals(allBrands, count(brands));

        TrendFragment2 crown = fragment(item.getChildFragmentManager(), TrendFragment2.class);
        RecyclerView feed = crown.getView().findViewById(R.id.listRl);
        SmartRefreshLayout feedRefresh = crown.getView().findViewById(R.id.listSRL);
        // the merchant posts of the category (15 in the seed) and one ad row at index 3, 10 a page
        int total = FeedTestSupport.posts("2", "1", "0", "0") + 1;
        await(() -> count(feed) == 10);
        // View type 1 marks the ad row at index 3, and type 0 marks an ordinary post.
        assertEquals(1, feed.getAdapter().getItemViewType(3));
        assertEquals(0, feed.getAdapter().getItemViewType(0));
        // Each load-more must be accepted and must add up to one page, capped at the total: from
        // 10 rows with a total of 16, the next count is min(20, 16).
        while (count(feed) < total) {
            int before = count(feed);
            assertTrue(feedRefresh.autoLoadMore());
            settle();
            await(() -> count(feed) == Math.min(before + 10, total));
            settle();
        }
        // a page under 10 ends the paging
        assertFalse(total % 10 != 0 && feedRefresh.autoLoadMore());

        // pull-to-refresh reloads the grids and the feed from its first page
        JsonObject post = server.getStore().post("1001").deepCopy();
        post.addProperty("dynamic_id", "1999");
        post.addProperty("title", "刚刚上新");
        post.addProperty("generate_time", "2027-01-01 00:00:00");
        server.getStore().posts.add(post);
        ((SmartRefreshLayout) page.findViewById(R.id.homeSrl)).autoRefresh();
        settle();
        // After the refresh the feed is back to a single page of 10 rows, and its first row is the
        // new post.
        await(() -> count(feed) == 10 && "刚刚上新".equals(
                ((com.elsadex.amt.adapter.TrendListAdapter) feed.getAdapter()).getData().get(0).getTitle()));

        // a brand opens its post list
        tap(FeedTestSupport.row((RecyclerView) brands, 0));
        android.content.Intent brandList = AppTestSupport.nextStarted();
        assertEquals(BrandTrendListActivity.class.getName(), brandList.getComponent().getClassName());
        assertEquals("1", brandList.getStringExtra("brandId"));
    }

    @Test
    public void failedCategoriesShowTheErrorViewWhoseTapRetries() {
        // Every categories request fails until tearDown restores the handler.
        server.handle("getGoodsClass", req -> StubServer.fail(StubServer.CODE_ERROR, "服务繁忙"));
        HomeFragment home = home(startMain("10001", false));
        View error = home.getView().findViewById(R.id.null_ll);
        await(() -> error.getVisibility() == View.VISIBLE);
        // Puts the working handler back, so the retry triggered by the tap can load the
        // categories.
        tearDown();
        tap(home.getView().findViewById(R.id.tv_empty));
        ViewPager pages = home.getView().findViewById(R.id.vp);
        // The retry builds the same tab count as a normal start: the goods classes plus one.
        await(() -> pages.getAdapter().getCount() == server.getStore().goodsClasses.size() + 1);
        assertEquals(View.GONE, error.getVisibility());
        assertTrue(fragment(home.getChildFragmentManager(), HomeItemFragment.class).isAdded());
    }
}
