/*
 * Checks the zone feature from several entry points: the home tab's zone grid, a post's zone chip,
 * the zone screen's category pages, and the brand filter screen. Tests drive real screens against
 * the stub server, which is reset before each one, and wait on adapter contents because results
 * arrive asynchronously. A few helpers read adapter rows, or the server's stored record for a
 * post, to verify what the app shows. The brand-filter test wraps the server's getBrand handler to
 * count requests and confirm that answers already received are kept per category.
 */
package com.elsadex.amt.ui.home;

import static com.elsadex.amt.FeedTestSupport.tap;
import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.FeedTestSupport.await;
import static com.elsadex.amt.FeedTestSupport.fragment;
import static com.elsadex.amt.FeedTestSupport.row;
import static com.elsadex.amt.FeedTestSupport.startMain;
import static com.elsadex.amt.FeedTestSupport.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.FeedTestSupport;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.FilterChildListAdapter;
import com.elsadex.amt.adapter.TrendListAdapter;
import com.elsadex.amt.adapter.ZoneAdapter;
import com.elsadex.amt.bean.BrandBean;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.dialog.ImDialog;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.elsadex.amt.ui.app.HomeFragment;
import com.elsadex.amt.utils.MMKVUtils;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Zones: a post's zone chip, the zone's tabs per category and the brand filter. */
@RunWith(RobolectricTestRunner.class)
public class ZoneActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.resetServer();
    }

    private static List<TrendBean> rows(RecyclerView list) {
        return ((TrendListAdapter) list.getAdapter()).getData();
    }

    /** The home tab's zone grid once it lists zones 1 and 2 of category 1. */
    private static RecyclerView zonesOn(MainActivity main) {
        // Waits for exactly 2 zones in the grid, so callers can rely on positions 0 and 1 both
        // being bound before they tap.
        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        HomeItemFragment item = fragment(home.getChildFragmentManager(), HomeItemFragment.class);
        RecyclerView zones = item.getView().findViewById(R.id.zone_rv);
        await(() -> zones.getAdapter().getItemCount() == 2);
        return zones;
    }

    @Test
    public void homeTabListsTheCategorysZonesAndATapOpensTheZoneByName() {
        RecyclerView zones = zonesOn(startMain("10001", false));
        // Position 1 holds zone id "2", so the title asserted next belongs to zone 2.
        assertEquals("2", ((ZoneAdapter) zones.getAdapter()).getItem(1).getId());
        tap(row(zones, 1));
        ZoneActivity zone = AppTestSupport.launch(nextStarted());
        assertEquals("预售区", ((TextView) zone.findViewById(R.id.action_bar_title_tv)).getText().toString());
    }

    @Test
    public void aZonesListStillJumpsToItsTopAfterTheScreenIsRotated() {
        RecyclerView zones = zonesOn(startMain("10001", false));
        tap(row(zones, 0));
        // Builds the zone screen through a controller instead of launching it, so that recreate
        // can simulate a configuration change. The fragments are then fetched again from the
        // recreated activity.
        ActivityController<ZoneActivity> controller = Robolectric.buildActivity(ZoneActivity.class, nextStarted()).setup();
        controller.recreate();
        ZoneFragment shoes = fragment(controller.get().getSupportFragmentManager(), ZoneFragment.class);
        TrendFragment all = fragment(shoes.getChildFragmentManager(), TrendFragment.class);
        RecyclerView list = all.getView().findViewById(R.id.listRl);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // More than 3 rows are needed so that scrolling to the last row really moves the first
        // visible position past 0.
        await(() -> list.getAdapter().getItemCount() > 3);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> rows.findFirstVisibleItemPosition() > 0);
        // After recreation, tapping the top button must still scroll the recreated list back to
        // position 0.
        tap(all.getView().findViewById(R.id.top_rl));
        await(() -> rows.findFirstVisibleItemPosition() == 0);
    }

    @Test
    public void aZonesContactButtonShowsAnotherUsersDetails() {
        MainActivity main = startMain("10001", true);
        tap(main.mBinding.activityMainShareMatchmakerRl);
        RecyclerView zones = zonesOn(main);
        tap(row(zones, 0));
        ZoneActivity zone = AppTestSupport.launch(nextStarted());
        ZoneFragment shoes = fragment(zone.getSupportFragmentManager(), ZoneFragment.class);
        TrendFragment all = fragment(shoes.getChildFragmentManager(), TrendFragment.class);
        RecyclerView list = all.getView().findViewById(R.id.listRl);
        await(() -> list.getAdapter().getItemCount() > 0);
        int others = 0;
        // Expects some loaded row by user 10002; if there is none, the loop walks past the end of
        // the list and throws.
        while (!"10002".equals(rows(list).get(others).getUser_business_id())) {
            others++;
        }
        tapInRow(list, others, R.id.add_im);
        // The contact button on another user's row must show an ImDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImDialog);
    }

    @Test
    public void aCategorysBrandsAnsweredAfterTheUserMovedOnAreKeptForThatCategory() {
        FeedTestSupport.storeConfig(false);
        StubServer server = AppTestSupport.server();
        // Keeps the seeded getBrand handler so the wrapper below can count each request and still
        // return the normal answer. The counter is a one-element array because the lambda can only
        // capture effectively final locals.
        StubServer.Handler brandsOf = server.handler("getBrand");
        int[] asked = {0};
        server.handle("getBrand", req -> {
            asked[0]++;
            return brandsOf.handle(req);
        });
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class).putExtra("goodId", "1")).setup().get();
        RecyclerView categories = filter.findViewById(R.id.activity_industry_parent_rv);
        RecyclerView brands = filter.findViewById(R.id.activity_industry_child_rv);
        // The first request, for the initial category, is complete once 耐克 appears.
        await(() -> names(brands).contains("耐克"));
        row(categories, 1).performClick(); // 潮服, answered only once 潮玩 is chosen
        row(categories, 2).performClick(); // 潮玩
        // Two more clicks bring the count to 3. The list must end up showing the last-chosen
        // category's brands, even though the earlier category's answer arrives later.
        await(() -> asked[0] == 3 && names(brands).equals(Arrays.asList("泡泡玛特")));
        // Lets the delayed answer land before switching back.
        FeedTestSupport.settle();
        row(categories, 1).performClick();
        // No await here: switching back must show the kept brands at once, and the count of 3 at
        // the end proves no new request was sent.
        assertEquals(Arrays.asList("斯图西", "北面"), names(brands));
        row(categories, 2).performClick();
        assertEquals(Arrays.asList("泡泡玛特"), names(brands));
        assertEquals(3, asked[0]);
    }

    private static List<String> names(RecyclerView brands) {
        List<String> names = new ArrayList<>();
        for (BrandBean brand : ((FilterChildListAdapter) brands.getAdapter()).getData()) {
            names.add(brand.getName());
        }
        return names;
    }

    @Test
    public void zoneChipOpensTheZoneWhoseFilterNarrowsTheFeedsToABrand() {
        HomeFragment home = fragment(startMain("10001", false).getSupportFragmentManager(), HomeFragment.class);
        HomeItemFragment item = fragment(home.getChildFragmentManager(), HomeItemFragment.class);
        TrendFragment2 crown = fragment(item.getChildFragmentManager(), TrendFragment2.class);
        RecyclerView feed = crown.getView().findViewById(R.id.listRl);
        await(() -> feed.getAdapter().getItemCount() == 10);
        int first = 0;
        // Finds the first feed row in zone "1". If no such row is among the 10 loaded, the loop
        // runs past the end and throws.
        while (!"1".equals(rows(feed).get(first).getZone_id())) {
            first++;
        }
        tapInRow(feed, first, R.id.zone_tv);
        ZoneActivity zone = AppTestSupport.launch(nextStarted());

        ViewPager categories = zone.findViewById(R.id.vp);
        // The zone screen has one page per goods class, with page 0 selected.
        assertEquals(AppTestSupport.server().getStore().goodsClasses.size(), categories.getAdapter().getCount());
        assertEquals(0, categories.getCurrentItem());
        ZoneFragment shoes = fragment(zone.getSupportFragmentManager(), ZoneFragment.class);
        Banner<?, ?> banner = shoes.getView().findViewById(R.id.vp_shop_banner);
        await(() -> banner.getRealCount() == 1);
        TrendFragment all = fragment(shoes.getChildFragmentManager(), TrendFragment.class);
        RecyclerView list = all.getView().findViewById(R.id.listRl);
        await(() -> list.getAdapter().getItemCount() > 0);
        int brandOne = 0;
        for (TrendBean bean : rows(list)) {
            // Rows with a non-empty url are skipped, so only post rows are checked for zone and
            // brand.
            if (bean.getUrl() == null || bean.getUrl().isEmpty()) {
                assertEquals("1", bean.getZone_id());
                brandOne += "1".equals(brandOf(bean)) ? 1 : 0;
            }
        }
        // Before filtering, the list must include at least one brand-1 post and must not be all
        // brand-1 rows; the bound counts every row, url rows included.
        assertTrue(brandOne > 0 && brandOne < rows(list).size());

        tap(zone.findViewById(R.id.filter_iv));
        FilterActivity filter = AppTestSupport.launch(nextStarted());
        RecyclerView brands = filter.findViewById(R.id.activity_industry_child_rv);
        await(() -> brands.getAdapter().getItemCount() > 0); // the brands of category 1, 耐克 (id 1) first
        tap(row(brands, 0)); // 耐克, id 1
        tap(filter.findViewById(R.id.comfirm));
        // Confirming the filter stores brand id "1" in MMKV under the filter key.
        assertEquals("1", MMKVUtils.INSTANCE.decodeString("KEY_FILTER_BRAND_ID"));
        // Caps the expected count at the 10-row page size. For example, a seed count of 4 expects
        // 4 posts, while 15 expects 10.
        int expected = Math.min(10, com.elsadex.amt.FeedTestSupport.posts("0", "1", "1", "1"));
        await(() -> postsIn(rows(list)).size() == expected);
        for (TrendBean bean : postsIn(rows(list))) {
            assertEquals("1", brandOf(bean));
        }
    }

    private static List<TrendBean> postsIn(List<TrendBean> rows) {
        List<TrendBean> posts = new ArrayList<>();
        for (TrendBean bean : rows) {
            if (bean.getUrl() == null || bean.getUrl().isEmpty()) {
                posts.add(bean);
            }
        }
        return posts;
    }

    /** The brand of a listed post, from the server's record (the app's rows do not carry it). */
    private static String brandOf(TrendBean bean) {
        // Looks up the post by its dynamic id in the server's store and reads its brand_id field.
        JsonObject post = AppTestSupport.server().getStore().post(bean.getDynamic_id());
        return Store.str(post, "brand_id");
    }
}
