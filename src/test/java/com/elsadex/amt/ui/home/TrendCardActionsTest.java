/*
 * Robolectric tests exercise the action buttons on post cards in the home feed against a stub
 * server that is reset before each test. crownFeed starts the main screen for a user, optionally
 * with the contact switch on, and walks down three nested fragment managers to the feed list. It
 * waits for ten rows and stores the list in the feed field that rows and indexOf read, so every
 * test calls it before anything else. Posts are located by their dynamic id, not by a fixed
 * position, and each action is checked through toasts, the clipboard, saved files, dialogs,
 * started intents or the server store.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.TrendListAdapter;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.elsadex.amt.ui.app.HomeFragment;
import com.elsadex.amt.ui.publice.TouchImageViewActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** The post-card actions on the home crown feed. */
@RunWith(RobolectricTestRunner.class)
public class TrendCardActionsTest {

    private StubServer server;
    /**
     * Set by crownFeed and replaced on each call; the contact test calls crownFeed twice and works
     * on the second list.
     */
    private RecyclerView feed;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
    }

    /** The home crown feed of the first category as the user sees it after the start. */
    private RecyclerView crownFeed(String userId, boolean contactSwitch) {
        MainActivity main = startMain(userId, contactSwitch);
        // Only the switch-on case taps this row on the main screen before the feed is read.
        if (contactSwitch) {
            tap(main.mBinding.activityMainShareMatchmakerRl);
        }
        // Each fragment is found in the child manager of the one above it: the home fragment, then
        // the item fragment, then the feed fragment.
        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        HomeItemFragment item = fragment(home.getChildFragmentManager(), HomeItemFragment.class);
        TrendFragment2 crown = fragment(item.getChildFragmentManager(), TrendFragment2.class);
        feed = crown.getView().findViewById(R.id.listRl);
        // The feed is expected to load exactly ten posts, and any other count keeps this wait from
        // succeeding.
        await(() -> feed.getAdapter().getItemCount() == 10);
        return feed;
    }

    private List<TrendBean> rows() {
        return ((TrendListAdapter) feed.getAdapter()).getData();
    }

    /**
     * This is a linear search over the adapter data. A missing id raises an AssertionError naming
     * the post instead of returning -1.
     */
    private int indexOf(String dynamicId) {
        for (int i = 0; i < rows().size(); i++) {
            if (dynamicId.equals(rows().get(i).getDynamic_id())) {
                return i;
            }
        }
        throw new AssertionError("post " + dynamicId + " not in the feed");
    }

    @Test
    public void likeAndCollectToggleOnTheServerForTheUser() {
        crownFeed("10001", false);
        int i = indexOf("5"); // the seed has 10001 liking post 5
        assertEquals(1, rows().get(i).getDynamic_num().getMy_like());
        tapInRow(feed, i, R.id.item_fragment_my_trend_like);
        await(() -> rows().get(i).getDynamic_num().getMy_like() == 0);
        tapInRow(feed, i, R.id.item_fragment_my_trend_collect);
        await(() -> rows().get(i).getDynamic_num().getMy_collection() == 1);

        JsonObject post = server.getStore().post("5");
        assertFalse(Store.contains(post, "like_user_ids", "10001"));
        assertTrue(Store.contains(post, "like_user_ids", "10002"));
        assertTrue(Store.contains(post, "collect_user_ids", "10001"));
    }

    @Test
    public void shareWithoutWeChatAsksToInstallIt() {
        crownFeed("10001", false);
        tapInRow(feed, 0, R.id.item_fragment_my_trend_share);
        assertEquals("请先安装微信", lastToast());
    }

    @Test
    public void downloadSavesThePhotosToDcimAndCopiesTheTitle() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        crownFeed("10001", false);
        int i = indexOf("1");
        tapInRow(feed, i, R.id.item_fragment_my_trend_download);
        assertEquals("下载成功并复制文字到剪贴板", lastToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AJ1 芝加哥 现货", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "hhbb").listFiles();
        assertTrue(saved != null && saved.length > 0 && saved[0].length() > 0);
    }

    @Test
    public void contactShowsThePostersDetailsOnlyWhenTheSwitchIsOn() {
        crownFeed("10001", false);
        assertEquals(View.GONE, row(feed, 0).findViewById(R.id.add_im).getVisibility());

        crownFeed("10001", true);
        int i = indexOf("1"); // 老王球鞋店 (10002)
        assertEquals(View.VISIBLE, row(feed, i).findViewById(R.id.add_im).getVisibility());
        tapInRow(feed, i, R.id.add_im);
        Dialog contact = ShadowDialog.getLatestDialog();
        TextView wx = contact.findViewById(R.id.tvItem1);
        await(() -> wx.getText().toString().equals("微信号：laowang_shoes"));
        assertEquals("手机号：13800000002", ((TextView) contact.findViewById(R.id.tvItem2)).getText().toString());
        tap(contact.findViewById(R.id.btItem1));
        assertEquals("微信号已复制，请到微信中添加", lastToast());
        tap(contact.findViewById(R.id.btItem2));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getData().toString());
    }

    @Test
    public void avatarPhotoAndZoneOpenTheirScreens() {
        crownFeed("10001", false);
        int i = indexOf("1");
        tap(((RecyclerView) row(feed, i).findViewById(R.id.item_fragment_my_trend_rv)).getChildAt(1)
                .findViewById(R.id.public_image_view));
        Intent viewer = nextStarted();
        assertEquals(TouchImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("position", -1));
        TouchImageViewActivity photos = AppTestSupport.launch(viewer);
        TextView counter = photos.findViewById(R.id.activity_touch_imageview_num);
        await(() -> counter.getText().toString().startsWith("2"));

        tapInRow(feed, i, R.id.item_my_trend_headimg);
        Intent profile = nextStarted();
        assertEquals(UserDetailActivity.class.getName(), profile.getComponent().getClassName());
        tapInRow(feed, i, R.id.zone_tv);
        Intent zone = nextStarted();
        assertEquals(ZoneActivity.class.getName(), zone.getComponent().getClassName());
        assertEquals("1", zone.getStringExtra("zoneId"));
        assertNull(nextStarted());
    }
}
