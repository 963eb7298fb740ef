/*
 * Tests the Me tab, MinFragment, of MainActivity against the stub server. openMe signs a user in,
 * wraps the getCountData handler to record the counts it answers with, opens the main screen and
 * the mine tab, keeps the fragment's view in page, and waits until the header shows those counts
 * and a nickname. text and visibility read from that page, so they work only after page is set.
 * The tests cover the header and service rows, a guest's redirects to login, tab clicks after a
 * rotation, merchant rows that depend on the user, shop-in and advertising applications,
 * publishing an article from My Videos, changing the avatar, and the WeChat and official-site
 * rows.
 */
package com.elsadex.amt.ui.app;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.launch;
import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.signIn;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static com.elsadex.amt.ui.me.ProfileTestSupport.clickAgain;
import static com.elsadex.amt.ui.me.ProfileTestSupport.hintText;
import static com.elsadex.amt.ui.me.ProfileTestSupport.row;
import static com.elsadex.amt.ui.me.ProfileTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ClipboardUtils;
import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.FeedTestSupport;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.Toasts;
import com.elsadex.amt.ui.me.ProfileTestSupport;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.me.MyVideoActivity;
import com.elsadex.amt.ui.me.ReleaseActivity;
import com.elsadex.amt.ui.me.SettingActivity;
import com.elsadex.amt.ui.video.ReleaseVideoActivity;
import com.elsadex.amt.utils.MMKVUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MinFragmentTest {

    private StubServer server;
    /**
     * Root view of the Me fragment opened last; each openMe, or each lookup in a test, replaces
     * it.
     */
    private View page;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
    }

    /** Signs the user in, opens the main screen and its Me tab, and waits for the counters and the user's name. */
    private MinFragment openMe(String userId) {
        signIn(userId);
        // The original handler is kept so the wrapper returns exactly its answer and only records
        // the counts.
        StubServer.Handler counts = server.handler("getCountData");
        // A one-element array lets the handler lambda hand its result back to this method.
        String[] answered = {null};
        server.handle("getCountData", req -> {
            JsonObject answer = counts.handle(req);
            JsonObject data = answer.getAsJsonObject("data");
            // For example, a release_count of 3 and a collection_count of 1 are recorded as "3/1",
            // to be matched against tbd1 and tbd7.
            answered[0] = Store.str(data, "release_count") + "/" + Store.str(data, "collection_count");
            return answer;
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.activity_main_mine_rl));
        MinFragment me = null;
        // Picks the MinFragment the tab click added from the activity's fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MinFragment) {
                me = (MinFragment) f;
            }
        }
        page = me.getView();
        // Waits until the header shows the same counts the server sent, not just any text, and
        // until the nickname is filled in.
        waitFor(() -> (text(R.id.tbd1) + "/" + text(R.id.tbd7)).equals(answered[0]) && !text(R.id.nickname_tv).isEmpty());
        return me;
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return page.findViewById(id).getVisibility();
    }

    private JsonArray applications() {
        return server.getStore().table("applications");
    }

    @Test
    public void userHeaderCountersAndServiceRowsComeFromTheServer() {
        openMe("10001");
        assertEquals("小明", text(R.id.nickname_tv));
        // The expected post count comes from ProfileTestSupport.postsBy over the store for this
        // user, not from a fixed number.
        assertEquals(String.valueOf(ProfileTestSupport.postsBy(server.getStore(), "10001", "1")), text(R.id.tbd1));
        assertEquals("2", text(R.id.tbd3));
        assertEquals("2", text(R.id.tbd5));
        assertEquals("1", text(R.id.tbd7));
        // The service id is filled in by a separate request, so it is polled.
        waitFor(() -> text(R.id.wxTv).equals("amt_service"));
        assertEquals(View.VISIBLE, visibility(R.id.advertisingLl));
        assertEquals(View.GONE, visibility(R.id.tabVideo));
        assertEquals(View.GONE, visibility(R.id.rl_ad));
        assertEquals(View.GONE, visibility(R.id.rl_shop));
        ImageView guide = page.findViewById(R.id.ad_iv);
        // Waits until the guide image is decoded into a bitmap whose height equals the view's
        // height.
        waitFor(() -> guide.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) guide.getDrawable()).getBitmap().getHeight() == guide.getHeight());
    }

    @Test
    public void aGuestIsSentToLoginFromEachEntryButSettings() {
        // No signIn here, so the main screen opens for a guest.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // a request of the main screen that needs a token sends the guest to login once, on its own time
        FeedTestSupport.await(() -> "登录信息过期,请重新登录".equals(Toasts.last()));
        // The first start intent is the login screen opened by that failed request.
        assertEquals(PhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main.findViewById(R.id.activity_main_mine_rl));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MinFragment) {
                page = f.getView();
            }
        }
        // Each of these five entries must send a guest to login; the settings row checked after
        // the loop opens SettingActivity instead.
        for (int entry : new int[]{R.id.edit_tv, R.id.tabCl1, R.id.tabCl4, R.id.rlComment, R.id.rl_history}) {
            click(page.findViewById(entry));
            assertEquals(PhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        click(page.findViewById(R.id.rlSeeting));
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void tabsAndTheirButtonsStillAnswerAfterTheScreenIsRotated() {
        signIn("10001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate() replaces the activity as a configuration change would, so controller.get()
        // returns the new instance.
        controller.recreate();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.activity_main_mine_rl));
        // Drains the queued start intents so that the settings click is the only start left to
        // check.
        while (nextStarted() != null) {
            // what the screens started before the rotation
        }
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a MinFragment that is not hidden is used, so the view taken is the one on
            // screen.
            if (f instanceof MinFragment && !f.isHidden()) {
                page = f.getView();
            }
        }
        click(page.findViewById(R.id.rlSeeting));
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void merchantRowsFollowTheVipLevel() {
        // User 10003 has its certification label hidden and its video and photo rows shown. Its
        // shop row shows hint5 and records no application.
        openMe("10003");
        assertEquals("阿杰潮服", text(R.id.nickname_tv));
        assertEquals(View.GONE, visibility(R.id.certificationTv));
        assertEquals(View.VISIBLE, visibility(R.id.tabVideo));
        assertEquals(View.VISIBLE, visibility(R.id.rl_photo));
        click(page.findViewById(R.id.rl_shop));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.shop_in_hint5), hintText());
        assertEquals(0, applications().size());
    }

    @Test
    public void goldMerchantAppliesForShopInAndAdvertising() {
        // User 10002 has no video or photo row. Its shop row records one application and shows
        // hint2, and its advertising row adds a second application whose type is "2".
        openMe("10002");
        assertEquals(View.GONE, visibility(R.id.tabVideo));
        assertEquals(View.GONE, visibility(R.id.rl_photo));
        click(page.findViewById(R.id.rl_shop));
        waitFor(() -> applications().size() == 1);
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.shop_in_hint2).equals(hintText()));
        // The advertising row is clicked through ProfileTestSupport.clickAgain, then the test
        // waits for the advertising hint.
        clickAgain(page.findViewById(R.id.rl_ad));
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.shop_ad_hint).equals(hintText()));
        assertEquals("2", Store.str(applications().get(1).getAsJsonObject(), "type"));
    }

    @Test
    public void merchantUnderReviewHasNoTimingPosts() {
        // For user 10005 the certification label is visible, and the posts row shows only a toast
        // without starting an activity.
        openMe("10005");
        assertEquals(View.VISIBLE, visibility(R.id.certificationTv));
        click(page.findViewById(R.id.rl_trend));
        assertEquals("商家资料审核中，暂无权限", Toasts.last());
        assertEquals(null, nextStarted());
    }

    @Test
    public void merchantsArticleFromMyVideosIsListedUnderMyPosts() throws IOException {
        // The storage permissions are granted up front so that the picker flow runs without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openMe("10003");
        click(page.findViewById(R.id.tabVideo));
        MyVideoActivity videos = launch(nextStarted());
        click(videos.findViewById(R.id.action_bar_right_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.selectTv));
        // The picker's start intent is discarded; its result is supplied below through the
        // picker's static listener.
        nextStarted(); // the picture picker
        List<LocalMedia> pictures = new ArrayList<>();
        // Two temporary 4-byte files whose last byte is the loop index, so the two pictures
        // differ.
        for (int i = 0; i < 2; i++) {
            File picture = File.createTempFile("article", ".png");
            Files.write(picture.toPath(), new byte[]{1, 2, 3, (byte) i});
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getPath());
            pictures.add(media);
        }
        // Hands the two files to the app as the picker's result, which starts
        // ReleaseVideoActivity.
        PictureSelectionConfig.listener.onResult(pictures);
        ReleaseVideoActivity release = launch(nextStarted());
        release.mBinding.activityReleaseTrendEt.setText("卫衣上新 图文");
        click(release.findViewById(R.id.action_bar_right_tv));
        // Publishing finishes the release screen once the upload is done, so the test waits for
        // that before opening My Posts.
        waitFor(release::isFinishing);

        click(page.findViewById(R.id.tabCl1));
        ReleaseActivity mine = launch(nextStarted());
        int articles = ProfileTestSupport.postsBy(server.getStore(), "10003", "3");
        // The list must show as many rows as postsBy counts for user 10003 with "3", and its first
        // row must be the article just published.
        waitShown(() -> ProfileTestSupport.rows(mine.mBinding.releaseRl) == articles);
        assertEquals("卫衣上新 图文", ((TextView) row(mine.mBinding.releaseRl, 0, R.id.item_fragment_my_trend_content)).getText().toString());
    }

    @Test
    public void avatarPickedFromTheGalleryBecomesTheNewHeadImage() throws IOException {
        // The camera permission is granted as well, since the avatar dialog offers both camera and
        // gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openMe("10001");
        click(page.findViewById(R.id.head_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.selectTv));
        File picked = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getAbsolutePath());
        // Both the path and the real path point at the same picked file.
        media.setRealPath(picked.getAbsolutePath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The local user's head image changes to an uploaded path, and the server copy no longer
        // holds the seed's head path.
        waitFor(() -> GreenDaoManager.getUserInfo().getHead_img().contains("/files/up/"));
        assertNotEquals("/files/head/10001.png", Store.str(server.getStore().userById("10001"), "head_img"));
    }

    @Test
    public void weChatServiceRowShowsWithTheContactSwitchAndCopiesTheServiceId() {
        // The contact switch is stored before the page opens, so the WeChat row is visible from
        // the start.
        MMKVUtils.INSTANCE.encode("KEY_Contact_button_switch", "1");
        openMe("10001");
        assertEquals(View.VISIBLE, visibility(R.id.rlWx));
        waitFor(() -> text(R.id.wxTv).equals("amt_service"));
        click(page.findViewById(R.id.rlWx));
        // Clicking the row copies the service id shown in wxTv to the clipboard.
        assertEquals("amt_service", ClipboardUtils.getText().toString());
    }

    @Test
    public void officialSiteRowFollowsTheConfigSwitch() {
        // With the official-site switch on, the site row shows and the WeChat row is hidden.
        MMKVUtils.INSTANCE.encode("KEY_guan_wang", "1");
        MMKVUtils.INSTANCE.encode("KEY_guanwang_vaule", "https://www.sample-app.example");
        openMe("10001");
        assertEquals(View.VISIBLE, visibility(R.id.tvOfficialWebsite));
        assertEquals(View.GONE, visibility(R.id.rlWx));
        // After the switch is turned off and the local user cleared, a second openMe builds a
        // fresh main screen whose site row is hidden.
        MMKVUtils.INSTANCE.encode("KEY_guan_wang", "0");
        GreenDaoManager.deleteAll();
        openMe("10001");
        assertEquals(View.GONE, visibility(R.id.tvOfficialWebsite));
    }
}
