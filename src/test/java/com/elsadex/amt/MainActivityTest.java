/*
 * Checks MainActivity against the stub server. Each test resets the server's seed data, adds rows
 * to its tables as needed, then starts the main screen with a signed-in user and a chosen contact
 * switch. One test covers which tabs appear and the unread-message badge; the others cover the
 * version check after start: an older version leads on to the pop-ups, an optional update can be
 * declined, and a forced update downloads the package and starts the installer.
 */
package com.elsadex.amt;

import static com.elsadex.amt.FeedTestSupport.tap;
import static com.elsadex.amt.FeedTestSupport.await;
import static com.elsadex.amt.FeedTestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elsadex.amt.server.StubServer;
import com.elsadex.amt.ui.app.HomeFragment;
import com.elsadex.amt.ui.app.VideoFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        // A fresh copy of the seed for each test keeps rows added by one test from reaching the
        // next.
        server = AppTestSupport.resetServer();
    }

    /**
     * Adds count unread messages with ids t0 to t(count - 1) for the user.
     */
    private void addMessages(String userId, int count) {
        for (int i = 0; i < count; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", "t" + i);
            m.addProperty("user_id", userId);
            m.addProperty("is_read", "0");
            server.getStore().table("messages").add(m);
        }
    }

    /**
     * The tests pass type "1" for an update whose decline button shows and "2" for one whose
     * decline button is gone.
     */
    private void addVersion(String version, String type) {
        JsonObject v = new JsonObject();
        v.addProperty("platform", "2");
        v.addProperty("new_version", version);
        v.addProperty("info", "修复问题|体验优化");
        v.addProperty("type", type);
        v.addProperty("url", "/files/apk/amt-" + version + ".apk");
        server.getStore().table("app_versions").add(v);
    }

    private void addPopUp() {
        JsonObject p = new JsonObject();
        p.addProperty("img_url", "/files/popup/1.png");
        p.addProperty("business_id", "10004");
        server.getStore().table("pop_ups").add(p);
    }

    /**
     * A tab counts as shown when it is added and not hidden.
     */
    private static boolean shown(Fragment f) {
        return f.isAdded() && !f.isHidden();
    }

    /** The main tabs, in their order. */
    private static List<Fragment> tabs(MainActivity main) {
        // Keeps the BaseFragment instances in the manager's order, which the assertions take as
        // the tab order.
        List<Fragment> tabs = new java.util.ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.elsadex.amt.base.BaseFragment) {
                tabs.add(f);
            }
        }
        return tabs;
    }

    @Test
    public void contactSwitchDecidesTheTabsAndTheBadgeCountsUnreadMessages() {
        MainActivity main = startMain("10001", true);
        assertEquals(View.VISIBLE, main.mBinding.activityMainShareAppointmentRl.getVisibility());
        List<Fragment> tabs = tabs(main);
        // Four tabs with the contact switch on, against three with it off further down.
        assertEquals(4, tabs.size());
        assertTrue(tabs.get(0) instanceof VideoFragment && shown(tabs.get(0)));
        tap(main.mBinding.activityMainShareMatchmakerRl);
        assertTrue(tabs.get(1) instanceof HomeFragment && shown(tabs.get(1)));
        // the seed gives 10001 two unread messages (and one read)
        await(() -> main.mBinding.activityMainOrderRed.getVisibility() == View.VISIBLE);
        assertEquals("2", main.mBinding.activityMainOrderRed.getText().toString());

        // 120 unread messages are more than the badge shows, so it reads "99+".
        addMessages("10002", 120);
        // startMain clears the stored users first, so only 10002 is signed in on this second
        // start.
        MainActivity merchantMain = startMain("10002", false);
        assertEquals(View.GONE, merchantMain.mBinding.activityMainShareAppointmentRl.getVisibility());
        List<Fragment> merchantTabs = tabs(merchantMain);
        assertEquals(3, merchantTabs.size());
        assertTrue(merchantTabs.get(0) instanceof HomeFragment && shown(merchantTabs.get(0)));
        await(() -> "99+".equals(merchantMain.mBinding.activityMainOrderRed.getText().toString()));
    }

    @Test
    public void noNewerVersionGoesOnToThePopUps() {
        addVersion("0.9.9", "2");
        addPopUp();
        MainActivity main = startMain("10001", false);
        // The pop-up data arrives only after the version check is done, so waiting for it means
        // both have run.
        await(() -> main.mViewModel.mActivityBean.getValue() != null);
        // The version data holds 1.0.0, not the added 0.9.9 row, and no update dialog comes before
        // the pop-up, which is the latest dialog.
        assertEquals("1.0.0", main.mViewModel.mVersionData.getValue().getNew_version());
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertTrue(popUp.isShowing());
        assertEquals(1, main.mViewModel.mActivityBean.getValue().size());
    }

    @Test
    public void optionalUpdateCanBeDeclinedThenThePopUpsShow() {
        addVersion("1.0.1", "1");
        addPopUp();
        MainActivity main = startMain("10001", false);
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        View later = update.findViewById(R.id.dialog_update_no);
        assertEquals(View.VISIBLE, later.getVisibility());
        // Declining closes the update dialog and lets the pop-up step run.
        tap(later);
        assertFalse(update.isShowing());
        await(() -> main.mViewModel.mActivityBean.getValue() != null);
        // The newest dialog must be a different one, the pop-up, and it must be showing.
        assertTrue(ShadowDialog.getLatestDialog() != update && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void forcedUpdateDownloadsThePackageFromTheServerAndStartsTheInstaller() {
        // Storage permissions are granted before start, since the download is saved to external
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addVersion("1.1.0", "2");
        startMain("10001", false);
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        // A forced update hides the decline button.
        assertEquals(View.GONE, update.findViewById(R.id.dialog_update_no).getVisibility());
        tap(update.findViewById(R.id.dialog_update_now));

        Intent[] install = new Intent[1];
        // Started intents are taken one by one until the VIEW intent of the installer turns up;
        // the intents before it are discarded.
        await(() -> {
            Intent next = AppTestSupport.nextStarted();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                install[0] = next;
            }
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The package is handed over as a content URI of the app's file provider.
        assertEquals("com.xxx.ydxhy.download.fileprovider", install[0].getData().getAuthority());
        byte[] served = server.getStore().files.get("/files/apk/amt-1.1.0.apk");
        java.io.File saved = new java.io.File(RuntimeEnvironment.getApplication()
                .getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "amt.apk");
        // Equal lengths show the whole package from the server was written to amt.apk.
        assertEquals(served.length, saved.length());
    }
}
