package com.elsadex.amt.ui.publice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Test helpers of the search, detail and report tests: taps that pass the screens' 600 ms tap throttle (whose
 * clock is Rx's computation clock, made a test clock here), the latest toast's text, a list laid out for reading.
 */
public final class DetailTestSupport {

    /**
     * One clock shared by every test. It only moves forward when tap advances it.
     */
    private static final TestScheduler CLOCK = new TestScheduler();
    /**
     * Static so closeAll, run after each test, can reach every activity that open started.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private DetailTestSupport() {
    }

    /** Puts the throttled taps on the test clock (undone by closeAll). */
    public static void useTestClock() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> CLOCK);
    }

    /** Starts the activity an intent names, as Android would, and keeps it for closeAll. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The class is read from the intent's component, so the intent must name an explicit
            // component.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            OPEN.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Ends the activities open started (so that their screens leave the event bus) and the test clock. */
    public static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            // Takes each activity through pause, stop and destroy, so its screens leave the event
            // bus.
            controller.close();
        }
        OPEN.clear();
        RxJavaPlugins.reset();
    }

    /** Taps a view after the throttle of the previous tap has passed. */
    public static void tap(View view) {
        // One second is more than the 600 ms throttle, so even back-to-back taps are each
        // accepted.
        CLOCK.advanceTimeBy(1, TimeUnit.SECONDS);
        AppTestSupport.click(view);
    }

    /** Measures and lays out the list on a tall screen, so that its rows exist as child views. */
    public static RecyclerView laidOut(RecyclerView list) {
        // Both sides are EXACTLY specs and the height is 20000 px, so every row of these lists
        // gets a child view. For example, all 12 comments in the detail tests.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }
}
