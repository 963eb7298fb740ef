package com.elsadex.amt;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.elsadex.amt.utils.MMKVUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test host of the feed screens: the start of MainActivity as the splash leaves it, and lookups in its fragments. */
public final class FeedTestSupport {

    private FeedTestSupport() {
    }

    /** Stores the config flags as the splash does, saves the user as a login does, and starts MainActivity. */
    public static MainActivity startMain(String userId, boolean contactSwitch) {
        // Flags and user must be stored before the activity is built, since setup() runs its whole
        // creation.
        storeConfig(contactSwitch);
        // Clears any user an earlier test signed in, so only this one is present.
        GreenDaoManager.deleteAll();
        AppTestSupport.signIn(userId);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The config flags the splash stores from getSystemConfig, with the given contact switch. */
    public static void storeConfig(boolean contactSwitch) {
        StubServer server = AppTestSupport.server();
        // The switch is stored as the string "1" or "0".
        MMKVUtils.INSTANCE.encode("KEY_Contact_button_switch", contactSwitch ? "1" : "0");
        MMKVUtils.INSTANCE.encode("KEY_Advertisement_switch", server.getStore().config.get("sh_android_ydxhy_gg").getAsString());
        MMKVUtils.INSTANCE.encode("Share_h5", server.getStore().config.get("share_url").getAsString());
        MMKVUtils.INSTANCE.encode("KEY_FILTER_BRAND_ID", "0");
        MMKVUtils.INSTANCE.encode("KEY_FILTER_GOOD_ID", "0");
    }

    /** The first fragment of the type the manager holds once it is there, waiting for it. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // A one-element array, because the lambda cannot assign a local.
        Object[] found = new Object[1];
        await(() -> {
            for (Fragment f : manager.getFragments()) {
                // A fragment whose view exists can already be searched for views.
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** The row view of the list at the position, the list laid out tall enough to hold every row. */
    public static View row(RecyclerView list, int position) {
        // 40000 px tall so every row is bound. findViewHolderForAdapterPosition gives null for a
        // row that was not laid out, and a longer list would fail here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view of the id in the list's row at the position. */
    public static void tapInRow(RecyclerView list, int position, int viewId) {
        tap(row(list, position).findViewById(viewId));
    }

    /** Taps a view whose clicks are throttled (600 ms of real time, RxBinding's throttleFirst) and lets that time pass. */
    public static void tap(View view) {
        AppTestSupport.click(view);
        try {
            // A real sleep: the throttle counts wall time, not the looper clock, and 700 ms clears
            // the 600 ms with room.
            Thread.sleep(700);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** How many posts of the store a feed lists: of the type, category, brand and zone ("0" = any). */
    public static int posts(String type, String classId, String brandId, String zoneId) {
        int n = 0;
        for (JsonElement e : AppTestSupport.server().getStore().posts) {
            JsonObject p = e.getAsJsonObject();
            // Posts with release_type "1" are never counted.
            if (!Store.str(p, "release_type").equals("1") && any(p, "type", type) && any(p, "goods_class_id", classId)
                    && any(p, "brand_id", brandId) && any(p, "zone_id", zoneId)) {
                n++;
            }
        }
        return n;
    }

    private static boolean any(JsonObject record, String key, String wanted) {
        return wanted.equals("0") || wanted.equals(Store.str(record, key));
    }

    /** Loads a paged list (10 a page) to its end through its load-more, checking each page and that paging stops. */
    public static void pageToEnd(BaseQuickAdapter<?, ?> adapter, int total) {
        // a list laid out to its end asks for its next page by itself
        await(() -> adapter.getData().size() >= Math.min(10, total));
        // Each load must add exactly one page: a total of 23 goes 10, 20, 23.
        while (adapter.getData().size() < total) {
            int before = adapter.getData().size();
            adapter.getLoadMoreModule().loadMoreToLoading();
            await(() -> adapter.getData().size() == Math.min(before + 10, total));
        }
        // A full last page does not show the end, so one more empty load is needed: a total of 20
        // goes 10, 20, then empty.
        if (total % 10 == 0) {
            adapter.getLoadMoreModule().loadMoreToLoading();
        }
        await(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
    }

    /** Like AppTestSupport.waitFor, but lets the main looper's clock run on meanwhile (refresh animations, delays). */
    public static void await(BooleanSupplier condition) {
        AppTestSupport.waitFor(() -> {
            // The clock moves 100 ms per check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Lets animations and delayed work of the main looper run. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The text of the last toast shown. */
    public static String lastToast() {
        await(() -> ShadowToast.getLatestToast() != null);
        return Toasts.last();
    }
}
