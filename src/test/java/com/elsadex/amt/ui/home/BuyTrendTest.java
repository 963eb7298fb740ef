/*
 * Checks the purchase-request list in two places: the home pager's extra tab after the category
 * pages, and the standalone market screen. Each test works against a stub server that is reset
 * before it runs. Each test starts the main screen as a given user, waits for the list's adapter
 * to hold the first page of 10 rows, then taps row widgets. Success is judged by the next started
 * intent, the last toast and the adapter data, so user 10001 and merchant 10002 can be shown to
 * take different paths on the same taps.
 */
package com.elsadex.amt.ui.home;

import static com.elsadex.amt.FeedTestSupport.tap;
import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.FeedTestSupport.await;
import static com.elsadex.amt.FeedTestSupport.fragment;
import static com.elsadex.amt.FeedTestSupport.lastToast;
import static com.elsadex.amt.FeedTestSupport.row;
import static com.elsadex.amt.FeedTestSupport.startMain;
import static com.elsadex.amt.FeedTestSupport.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.FeedTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.TrendListAdapter;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.ui.app.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Purchase requests: the home's last tab and the "实时行情" screen. */
@RunWith(RobolectricTestRunner.class)
public class BuyTrendTest {

    @Before
    public void setUp() {
        // Resetting the stub server keeps seed data and handler overrides from leaking between
        // tests, since every count asserted below comes from the seed.
        AppTestSupport.resetServer();
    }

    /**
     * Finds the home fragment's pager and waits until it has one page per goods class plus one,
     * because the pager adapter is filled in asynchronously. It then selects the last page, for
     * example index 3 when there are 3 classes, and returns that tab's list.
     */
    private RecyclerView requestsTab(String userId) {
        HomeFragment home = fragment(startMain(userId, false).getSupportFragmentManager(), HomeFragment.class);
        ViewPager pages = home.getView().findViewById(R.id.vp);
        int last = AppTestSupport.server().getStore().goodsClasses.size();
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == last + 1);
        // The requests fragment is only looked up after its page is current, since it may not
        // exist as a child fragment before then.
        pages.setCurrentItem(last);
        BuyTrendFragment requests = fragment(home.getChildFragmentManager(), BuyTrendFragment.class);
        return requests.getView().findViewById(R.id.historyRl);
    }

    /** The first row posted by someone else than the user. */
    private static int othersRow(RecyclerView list, String userId) {
        // Expects at least one loaded row posted by another user; if every loaded row belongs to
        // the user, get runs past the end and throws.
        int i = 0;
        while (userId.equals(adapter(list).getData().get(i).getUser_business_id())) {
            i++;
        }
        return i;
    }

    private static TrendListAdapter adapter(RecyclerView list) {
        return (TrendListAdapter) list.getAdapter();
    }

    @Test
    public void requestsTabPagesThePurchaseRequestsOfTheUsersCategory() {
        RecyclerView list = requestsTab("10001");
        // Waiting for exactly 10 rows means the first page has fully arrived before its contents
        // are checked.
        await(() -> adapter(list).getData().size() == 10);
        for (TrendBean bean : adapter(list).getData()) {
            // Every row of the first page must be a type-1 record in goods class "1".
            assertEquals(1, bean.getType());
            assertEquals("1", bean.getGoods_class_id());
        }
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tvPostBuy).getVisibility());
        // the requests of category 1 (12 in the seed): full pages, then a short one, and the paging ends
        FeedTestSupport.pageToEnd(adapter(list), FeedTestSupport.posts("1", "1", "0", "0"));

        // a user cannot open another user's page from the avatar
        tapInRow(list, othersRow(list, "10001"), R.id.item_my_trend_headimg);
        // For an ordinary user, tapping another poster's avatar must start nothing.
        assertNull(nextStarted());

        // Row 0's post-buy button is visible for this user, and tapping it opens the release
        // screen.
        tapInRow(list, 0, R.id.tvPostBuy);
        Intent release = nextStarted();
        assertEquals(ReleaseTrendActivity.class.getName(), release.getComponent().getClassName());
    }

    @Test
    public void merchantsCannotPostAPurchaseRequest() {
        RecyclerView list = requestsTab("10002");
        await(() -> adapter(list).getData().size() == 10);
        // The same tap by merchant 10002 is refused with a toast and starts no screen.
        tapInRow(list, 0, R.id.tvPostBuy);
        assertEquals("商家不能发布求购", lastToast());
        assertNull(nextStarted());
        // a merchant can open the requesting user's page
        int i = othersRow(list, "10002");
        tapInRow(list, i, R.id.item_my_trend_headimg);
        Intent profile = nextStarted();
        assertEquals(UserDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The profile intent must carry the tapped row's poster id under the "user_id" extra, not
        // the merchant's own id.
        assertEquals(adapter(list).getData().get(i).getUser_business_id(), profile.getStringExtra("user_id"));
    }

    @Test
    public void marketScreenFromTheHomeListsRequestsAndRefusesMerchantsPosting() {
        // Reaches the market screen by tapping the home item fragment's trend icon, then launches
        // the intent that tap started.
        HomeFragment home = fragment(startMain("10002", false).getSupportFragmentManager(), HomeFragment.class);
        HomeItemFragment item = fragment(home.getChildFragmentManager(), HomeItemFragment.class);
        tap(item.getView().findViewById(R.id.trend_iv));
        BuyTrendActivity market = AppTestSupport.launch(nextStarted());
        RecyclerView list = market.findViewById(R.id.historyRl);
        await(() -> adapter(list).getData().size() == 10);
        assertEquals(1, adapter(list).getData().get(0).getType());
        // The action bar's right text acts as the post button on this screen, and the merchant
        // gets the same refusal toast.
        tap(market.findViewById(R.id.action_bar_right_tv));
        assertEquals("商家不能发布求购", lastToast());
        assertNull(nextStarted());
    }

    @Test
    public void theRequestsTabsLauncherOpensTheMarketScreen() {
        // A bare activity is enough here, because the static launcher only needs a context to
        // start the market screen from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BuyTrendFragment.showBuyTrendActivity(from, "1", "1", "1", false, 2);
        assertEquals(BuyTrendActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
