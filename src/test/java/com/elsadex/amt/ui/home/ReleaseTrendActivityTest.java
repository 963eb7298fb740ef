/*
 * Runs the publish screen for purchase requests and posts under Robolectric, with the RxJava
 * computation scheduler replaced by a TestScheduler. tap advances that clock by one second and
 * idles the main looper, so each throttled click goes through and its posted work runs. The
 * helpers withText, wheel and pick drive option dialogs, laidOut gives RecyclerViews real rows,
 * and addPictures walks the add cell, source dialog and picker before delivering files. The tests
 * check the validation order, the give-up dialog, per-user custom labels, nearby places and the
 * posts stored on the server.
 */
package com.elsadex.amt.ui.home;

import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.Toasts;
import com.elsadex.amt.adapter.TrendListAdapter;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class ReleaseTrendActivityTest {

    /** Clock of the click throttles (throttleFirst runs on the computation scheduler). */
    public static final TestScheduler clock = new TestScheduler();
    /**
     * A fresh server from setUp. Tests read its store to check what a publish sent.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
        // Every computation-scheduler lookup now returns clock, so throttle windows only pass when
        // the test advances it. tearDown removes the hook.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        grantPermissions();
    }

    /** The user allows camera, storage and location. */
    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Background location is granted together with fine and coarse location.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @After
    public void tearDown() {
        // Removes the scheduler hook so later tests in the same JVM get the real computation
        // scheduler again.
        RxJavaPlugins.reset();
    }

    /** Taps a view and lets its click throttle pass. */
    public static void tap(View view) {
        // performClick returns true only when a click listener ran. Advancing both the Rx clock
        // and the main looper by one second then reopens throttle windows shorter than that and
        // runs the work the click posted.
        assertTrue(view.performClick());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The first view under root showing exactly that text. */
    static TextView withText(View root, String text) {
        // Searches depth-first, checking a view before its children and children in index order.
        // It returns null when no view matches exactly.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static NumberPicker wheel(View root) {
        // Returns the first NumberPicker found in the same depth-first order, or null when there
        // is none.
        if (root instanceof NumberPicker) {
            return (NumberPicker) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Turns the latest option picker to the item and confirms; returns the items it offered. */
    public static List<String> pick(String item) {
        // pick needs a dialog containing a NumberPicker and a "确定" view, otherwise it throws a
        // NullPointerException.
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        NumberPicker wheel = wheel(root);
        List<String> items = Arrays.asList(wheel.getDisplayedValues());
        // Treats an index into the displayed values as the picker's value, which holds only while
        // its minimum is 0.
        wheel.setValue(items.indexOf(item));
        withText(root, "确定").performClick();
        // Idling runs the result that the confirm button posted to the main thread before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return items;
    }

    /** The list measured and laid out on a phone-sized screen, so that its rows exist. */
    public static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView creates no view holders until it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static File picture(String name) {
        // Writes seven bytes, which is the length checked later on the stored photo. An
        // IOException becomes an AssertionError, so callers need no throws clause.
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
            }
            return file;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The add cell → the picture source window → camera (1) or gallery (2); the picker hands back the files. */
    public static void addPictures(ReleaseTrendActivity release, boolean camera, String... names) {
        RecyclerView grid = laidOut(release.mBinding.activityReleaseTrendRv);
        // The add cell is the adapter's last position, after any pictures already chosen.
        RecyclerView.ViewHolder add = grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1);
        tap(add.itemView.findViewById(R.id.addImage));
        Dialog sources = ShadowDialog.getLatestDialog();
        // the picker ignores an open within 800 ms of the last on its clock, which an earlier test's may have set ahead
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        // camera chooses the photograph entry, otherwise the gallery entry is used.
        tap(sources.findViewById(camera ? R.id.photographTv : R.id.selectTv));
        Intent picker = nextStarted();
        assertTrue(String.valueOf(picker), picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        List<LocalMedia> result = new ArrayList<>();
        // Only setPath is filled here. Each name becomes a fresh seven-byte file in the cache
        // directory.
        for (String name : names) {
            LocalMedia media = new LocalMedia();
            media.setPath(picture(name).getAbsolutePath());
            result.add(media);
        }
        PictureSelectionConfig.listener.onResult(result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ReleaseTrendActivity openRelease(Intent intent) {
        // Fails on the component name before launching, so a wrong screen is reported clearly.
        assertEquals(ReleaseTrendActivity.class.getName(), intent.getComponent().getClassName());
        return AppTestSupport.launch(intent);
    }

    /** The post added last. */
    private static JsonObject newest(StubServer server) {
        // Takes the last post appended to the store, not the newest by time.
        return server.getStore().posts.get(server.getStore().posts.size() - 1).getAsJsonObject();
    }

    /**
     * A purchase request started from BuyTrendActivity carries type "1". Choosing the second zone
     * and a brand gives zone_id and brand_id "2". Without a place, position is empty and no
     * release_type is sent. The request list then shows the post first and opens its detail by
     * dynamic_id.
     */
    @Test
    public void purchaseRequestPublishedFromTheRequestListShowsThereAndOpensItsDetail() {
        AppTestSupport.signIn("10001");
        Context app = RuntimeEnvironment.getApplication();
        BuyTrendActivity list = AppTestSupport.launch(new Intent(app, BuyTrendActivity.class)
                .putExtra("goodId", "1").putExtra("type", "1").putExtra("adPosition", "1"));
        tap(list.findViewById(R.id.action_bar_right_tv));
        ReleaseTrendActivity release = openRelease(nextStarted());
        assertEquals("发布求购", ((TextView) release.findViewById(R.id.action_bar_title_tv)).getText().toString());
        // The time row is hidden on the purchase-request form.
        assertEquals(View.GONE, release.mBinding.timeTrendLl.getVisibility());

        release.mBinding.activityReleaseTrendEt.setText("求购 AJ1 芝加哥 42码");
        addPictures(release, false, "a.png", "b.png");
        // 3 counts the two pictures plus the add cell.
        assertEquals(3, release.mBinding.activityReleaseTrendRv.getAdapter().getItemCount());

        tap(release.mBinding.zoneContentTv);
        // The zone options load from the server, so the test waits for them before opening the
        // wheel.
        waitFor(() -> release.mViewModel.mZoneData.getValue() != null);
        assertEquals(Arrays.asList("现货区", "预售区"), pick("预售区"));
        tap(release.mBinding.brandContentTv);
        waitFor(() -> release.mViewModel.mBrandData.getValue() != null);
        pick("阿迪达斯");
        assertEquals("阿迪达斯", release.mBinding.brandContentTv.getText().toString());

        tap(release.findViewById(R.id.action_bar_right_tv));
        waitFor(release::isFinishing);
        assertEquals(app.getString(R.string.dynamic_publishing_is_successful), Toasts.last());

        JsonObject post = newest(server);
        assertEquals("求购 AJ1 芝加哥 42码", Store.str(post, "title"));
        assertEquals("10001", Store.str(post, "user_business_id"));
        assertEquals("1", Store.str(post, "type"));
        assertEquals("1", Store.str(post, "goods_class_id"));
        assertEquals("2", Store.str(post, "brand_id"));
        assertEquals("2", Store.str(post, "zone_id"));
        assertEquals("", Store.str(post, "position"));
        assertFalse(post.has("release_type"));
        String[] photos = Store.str(post, "photo").split("\\|");
        assertEquals(2, photos.length);
        // Stored files are keyed by the photo path. 7 is the byte count that picture writes.
        assertEquals(7, server.getStore().files.get(photos[0]).length);

        TrendListAdapter shown = (TrendListAdapter) list.mBinding.historyRl.getAdapter();
        // Waits until the list has reloaded and its first row is the new post.
        waitFor(() -> !shown.getData().isEmpty() && Store.str(post, "dynamic_id").equals(shown.getData().get(0).getDynamic_id()));
        shown.getOnItemClickListener().onItemClick(shown, list.mBinding.historyRl, 0);
        Intent detail = nextStarted();
        assertEquals(TrendDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Store.str(post, "dynamic_id"), detail.getStringExtra("trendId"));
    }

    private ReleaseTrendActivity startRelease(String goodId) {
        return openRelease(new Intent(RuntimeEnvironment.getApplication(), ReleaseTrendActivity.class).putExtra("goodId", goodId));
    }

    /**
     * Publish checks run in order: text, then at least one picture, then a brand. Each refusal
     * shows its own toast, and the store's post count does not change.
     */
    @Test
    public void publishRefusesEmptyTextNoPictureAndNoBrandAndSendsNothing() {
        AppTestSupport.signIn("10001");
        ReleaseTrendActivity release = startRelease("1");
        View publish = release.findViewById(R.id.action_bar_right_tv);
        int posts = server.getStore().posts.size();

        tap(publish);
        assertEquals("描述下您发布的内容...", Toasts.last());
        release.mBinding.activityReleaseTrendEt.setText("收一双 990v6");
        tap(publish);
        assertEquals("至少选择一张图片", Toasts.last());
        addPictures(release, true, "camera.png");
        // 2 counts one camera picture plus the add cell.
        assertEquals(2, release.mBinding.activityReleaseTrendRv.getAdapter().getItemCount());
        tap(publish);
        assertEquals(release.getString(R.string.choose_brand_hint), Toasts.last());
        assertFalse(release.isFinishing());
        assertEquals(posts, server.getStore().posts.size());
    }

    /**
     * Back and the left cancel view both ask before leaving. Cancel keeps the screen, and only the
     * sure button finishes it.
     */
    @Test
    public void backAsksWhetherToGiveUpAndOnlyGivingUpCloses() {
        AppTestSupport.signIn("10001");
        ReleaseTrendActivity release = startRelease("1");
        release.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(release.getString(R.string.give_up_publish_trend), ((TextView) ask.findViewById(R.id.dialog_base_hint)).getText().toString());
        tap(ask.findViewById(R.id.dialog_base_cancel));
        assertFalse(release.isFinishing());
        tap(release.mBinding.cancelLeftTv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_base_sure));
        assertTrue(release.isFinishing());
    }

    private static void typeLabel(MyLabelActivity labels, String text) {
        // Opens the custom-label dialog, types the text and confirms it.
        tap(labels.mBinding.activityMylabelCustom);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_custom_label_et)).setText(text);
        tap(dialog.findViewById(R.id.dialog_custom_label_sure));
    }

    /**
     * A label typed as five characters is kept as its first four. The two spellings of 包邮 end up
     * as one label, as the later label extra shows. A fourth distinct label is refused once three
     * exist. The labels persist per user in GreenDao and return to the post.
     */
    @Test
    public void customLabelsAreShortKeptPerUserAtMostThreeAndComeBackToThePost() {
        AppTestSupport.signIn("10001");
        ReleaseTrendActivity release = startRelease("1");
        tap(release.mBinding.tagRl);
        MyLabelActivity labels = AppTestSupport.launch(nextStarted());
        assertEquals(View.GONE, labels.mBinding.historyRl.getVisibility());

        typeLabel(labels, "全新带盒子");
        typeLabel(labels, "包 邮!");
        typeLabel(labels, "包邮");
        typeLabel(labels, "可验货");
        assertEquals(3, labels.mBinding.activityMylabelTag.getChildCount());
        // With three labels already held, a fourth distinct one only brings the max toast.
        typeLabel(labels, "急出");
        assertEquals(labels.getString(R.string.mylabel_max_lenght), Toasts.last());
        assertEquals(3, labels.mBinding.activityMylabelTag.getChildCount());
        assertEquals(3, GreenDaoManager.getTag("10001").size());
        assertEquals("全新带盒", GreenDaoManager.getTag("10001").get(0).getKeywords());

        tap(labels.findViewById(R.id.action_bar_right_tv));
        assertTrue(labels.isFinishing());
        assertEquals(View.VISIBLE, release.mBinding.activityMylabelTag.getVisibility());
        assertEquals(3, release.mBinding.activityMylabelTag.getChildCount());

        tap(release.mBinding.tagRl);
        Intent again = nextStarted();
        // Reopening passes the labels the post currently holds, joined by commas.
        assertEquals("全新带盒,包邮,可验货", again.getStringExtra("label"));
        labels = AppTestSupport.launch(again);
        assertEquals(View.VISIBLE, labels.mBinding.historyRl.getVisibility());
        assertEquals(3, labels.mBinding.activityHistoryTag.getChildCount());
        // Removing chip 0 leaves two labels. Tapping history item 1, which is already held, keeps
        // two. Tapping history item 0 appends its label again, giving the order 包邮, 可验货, 全新带盒 that
        // the post carries.
        tap(labels.mBinding.activityMylabelTag.getChildAt(0));
        tap(labels.mBinding.activityHistoryTag.getChildAt(1));
        assertEquals(2, labels.mBinding.activityMylabelTag.getChildCount());
        tap(labels.mBinding.activityHistoryTag.getChildAt(0));
        tap(labels.findViewById(R.id.action_bar_right_tv));
        assertEquals(View.VISIBLE, release.mBinding.activityMylabelTag.getVisibility());

        release.mBinding.activityReleaseTrendEt.setText("出 AJ1");
        addPictures(release, false, "c.png");
        tap(release.mBinding.brandContentTv);
        waitFor(() -> release.mViewModel.mBrandData.getValue() != null);
        pick("耐克");
        tap(release.mBinding.categoryRl);
        waitFor(() -> release.mViewModel.mGoodsData.getValue() != null);
        // The third category, at index 2, is sent as goods_class_id "3".
        assertEquals(Arrays.asList("球鞋", "潮服", "潮玩"), pick("潮玩"));
        tap(release.findViewById(R.id.action_bar_right_tv));
        waitFor(release::isFinishing);
        assertEquals("包邮,可验货,全新带盒", Store.str(newest(server), "customize_label_name"));
        assertEquals("3", Store.str(newest(server), "goods_class_id"));

        AppTestSupport.signIn("10002");
        // The labels saved by 10001 are not visible to 10002.
        assertTrue(GreenDaoManager.getTag("10002").isEmpty());
    }

    /**
     * A GPS fix set as the last known location yields a city and nearby places. The chosen place
     * and its latitude are sent with the post. After the delete view clears a choice, the
     * placeholder text returns and both fields are sent empty.
     */
    @Test
    public void locationOffersNearbyPlacesAndTheChosenOneIsSentUntilDeleted() {
        AppTestSupport.signIn("10001");
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5172);
        here.setLongitude(113.937);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        ReleaseTrendActivity release = startRelease("1");
        tap(release.mBinding.activityReleaseTrendAddress);
        Dialog places = ShadowDialog.getLatestDialog();
        assertEquals("深圳市", ((TextView) places.findViewById(R.id.dialog_city_address_city_tv)).getText().toString());
        RecyclerView list = places.findViewById(R.id.dialog_city_address_recycler);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The row is clicked directly and the looper idled, so the dialog's dismissal is already
        // visible to the next assertion.
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(places.isShowing());
        assertEquals("深圳市南山区海岸城购物中心", release.mBinding.activityReleaseTrendAddress.getText().toString());
        assertEquals(View.VISIBLE, release.mBinding.activityReleaseTrendDelete.getVisibility());

        release.mBinding.activityReleaseTrendEt.setText("出 AJ1");
        addPictures(release, false, "d.png");
        tap(release.mBinding.brandContentTv);
        waitFor(() -> release.mViewModel.mBrandData.getValue() != null);
        pick("耐克");
        tap(release.findViewById(R.id.action_bar_right_tv));
        waitFor(release::isFinishing);
        JsonObject post = newest(server);
        assertEquals("深圳市南山区海岸城购物中心", Store.str(post, "position"));
        // The latitude comes back as a string, so it is parsed and compared with a tolerance of
        // 1e-6.
        assertEquals(22.5172, Double.parseDouble(Store.str(post, "latitude")), 1e-6);

        ReleaseTrendActivity second = startRelease("1");
        tap(second.mBinding.activityReleaseTrendAddress);
        RecyclerView list2 = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_city_address_recycler);
        waitFor(() -> list2.getAdapter().getItemCount() > 0);
        // Picks the second place only to remove it again with the delete view.
        laidOut(list2).findViewHolderForAdapterPosition(1).itemView.performClick();
        tap(second.mBinding.activityReleaseTrendDelete);
        assertEquals("你在哪里", second.mBinding.activityReleaseTrendAddress.getText().toString());
        assertEquals(View.GONE, second.mBinding.activityReleaseTrendDelete.getVisibility());
        second.mBinding.activityReleaseTrendEt.setText("出 AJ4");
        addPictures(second, false, "e.png");
        tap(second.mBinding.brandContentTv);
        waitFor(() -> second.mViewModel.mBrandData.getValue() != null);
        pick("耐克");
        tap(second.findViewById(R.id.action_bar_right_tv));
        waitFor(second::isFinishing);
        JsonObject plain = newest(server);
        assertEquals("出 AJ4", Store.str(plain, "title"));
        assertEquals("", Store.str(plain, "position"));
        assertEquals("", Store.str(plain, "latitude"));
    }
}
