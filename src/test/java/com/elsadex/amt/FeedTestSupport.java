package com.elsadex.amt;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.server.StubServer;
import com.elsadex.amt.utils.MMKVUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Test host of the feed screens: the start of MainActivity as the splash leaves it, and lookups in its fragments. */
public final class FeedTestSupport {

    private FeedTestSupport() {
    }

    /** Stores the config flags as the splash does, saves the user as a login does, and starts MainActivity. */
    public static MainActivity startMain(String userId, boolean contactSwitch) {
        storeConfig(contactSwitch);
        GreenDaoManager.deleteAll();
        AppTestSupport.signIn(userId);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The config flags the splash stores from getSystemConfig, with the given contact switch. */
    public static void storeConfig(boolean contactSwitch) {
        StubServer server = AppTestSupport.server();
        MMKVUtils.INSTANCE.encode("KEY_Contact_button_switch", contactSwitch ? "1" : "0");
        MMKVUtils.INSTANCE.encode("KEY_Advertisement_switch", server.getStore().config.get("sh_android_ydxhy_gg").getAsString());
        MMKVUtils.INSTANCE.encode("Share_h5", server.getStore().config.get("share_url").getAsString());
        MMKVUtils.INSTANCE.encode("KEY_FILTER_BRAND_ID", "0");
        MMKVUtils.INSTANCE.encode("KEY_FILTER_GOOD_ID", "0");
    }

    /** The first fragment of the type the manager holds once it is there, waiting for it. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        Object[] found = new Object[1];
        AppTestSupport.waitFor(() -> {
            for (Fragment f : manager.getFragments()) {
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view of the id in the list's row at the position. */
    public static void tapInRow(RecyclerView list, int position, int viewId) {
        AppTestSupport.click(row(list, position).findViewById(viewId));
    }

    /** Lets animations and delayed work of the main looper run. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The text of the last toast shown. */
    public static String lastToast() {
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        return textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
