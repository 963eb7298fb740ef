package com.elsadex.amt.ui.me;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elsadex.amt.R;
import com.elsadex.amt.server.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** What the profile and Me-page tests read off the screen: toasts, hint dialogs, picker choices, list rows. */
public final class ProfileTestSupport {

    private ProfileTestSupport() {
    }

    /** How many of the store's posts the user made with one of the dynamic types (other areas' seeds add some). */
    public static int postsBy(Store store, String userId, String... dynamicTypes) {
        // Types are compared as strings. With no types given, the count is 0.
        int n = 0;
        for (JsonElement e : store.posts) {
            JsonObject post = e.getAsJsonObject();
            if (Store.str(post, "user_business_id").equals(userId)
                    && Arrays.asList(dynamicTypes).contains(Store.str(post, "dynamic_type"))) {
                n++;
            }
        }
        return n;
    }

    /** The hint of the last BaseBackDialog shown (null if the last dialog is another kind). */
    public static String hintText() {
        // Also null when no dialog has been shown yet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView hint = dialog == null ? null : dialog.findViewById(R.id.dialog_base_hint);
        return hint == null ? null : hint.getText().toString();
    }

    /** Turns the (first) wheel of the last picker dialog to the value (an item's index, a year) and confirms it. */
    public static void pick(int index) {
        // Only the first NumberPicker found depth-first is turned; other wheels keep their values.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = find(root, NumberPicker.class);
        wheel.setValue(index);
        // The confirm button is found by its text 确定, not by an id.
        click(findText(root, "确定"));
    }

    /** Waits for the condition while the main looper's clock runs on (pull-to-refresh lists start by animating). */
    public static void waitShown(BooleanSupplier condition) {
        waitFor(() -> {
            // Each check first lets 300 ms of main-looper time pass, so posted work and animations
            // advance between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return condition.getAsBoolean();
        });
    }

    /** The number of rows the list shows. */
    public static int rows(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        // -1 marks a list with no adapter yet, so a wait for 0 rows cannot pass before the list is
        // set up.
        return adapter == null ? -1 : ((BaseQuickAdapter<?, ?>) adapter).getData().size();
    }

    /** Taps a view again after the 600 ms in which the app's throttled click listeners drop taps. */
    public static void clickAgain(View view) {
        try {
            // Sleeps in real time: 700 ms is 100 ms past the 600 ms window.
            Thread.sleep(700);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of tapping before the window is over.
            throw new AssertionError(e);
        }
        click(view);
    }

    /** The view of a row of a list, laid out as the screen shows it. */
    public static View row(RecyclerView list, int position, int id) {
        // Without a layout pass there is no view holder, and findViewHolderForAdapterPosition
        // returns null. A 1080 by 4000 pass lays out the rows these tests touch.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search, checking the view itself before its children.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        // A null text matches the first TextView found.
        if (view instanceof TextView && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
