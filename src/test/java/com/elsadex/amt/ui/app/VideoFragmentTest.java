/*
 * Runs the main screen's video tab under Robolectric against a stub server that is reset before
 * each test. The tests cover listing seeded posts, opening detail or profile screens by row type,
 * liking a post, paging by ten and retrying a failed page, and allowing only merchants to publish.
 * start signs a user in, builds MainActivity and returns its VideoFragment, and the list, rows,
 * row and ids helpers read the tab's adapter from there. The publishing tests act as the picture
 * picker by calling its static result listener with files written to the cache directory. Each
 * started intent is then launched in turn, and the tests check both the store's newest post and
 * the refreshed list.
 */
package com.elsadex.amt.ui.app;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.launch;
import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.FeedTestSupport;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.Toasts;
import com.elsadex.amt.adapter.VideoAdapter;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.elsadex.amt.ui.home.UserDetailActivity;
import com.elsadex.amt.ui.video.GraphicDetailActivity;
import com.elsadex.amt.ui.video.ReleaseVideoActivity;
import com.elsadex.amt.ui.video.VideoDetailActivity;
import com.elsadex.amt.ui.video.VideoUploadActivity;
import com.elsadex.amt.utils.MMKVUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.newvideo.activity.AliyunVideoCropActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    /**
     * The server that resetServer returns in setUp. Tests add posts to its store, swap its
     * handlers and read back what was published, so each test starts from the same seed.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
        // The video tab is there only when the config's contact switch is on.
        MMKVUtils.INSTANCE.encode("KEY_Contact_button_switch", "1");
        // The storage permissions are granted before any screen exists, so the app's permission
        // checks already pass when the publish flows open the picture picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Builds MainActivity through its full lifecycle with setup(), then scans the attached
     * fragments for the first VideoFragment. If no such fragment is attached, it fails with an
     * AssertionError rather than returning null.
     */
    private VideoFragment start(String userId) {
        AppTestSupport.signIn(userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoFragment) {
                return (VideoFragment) fragment;
            }
        }
        throw new AssertionError("no video tab");
    }

    /**
     * Needs the fragment's view to exist. getView() is null before onCreateView, and this lookup
     * would then throw.
     */
    private static RecyclerView list(VideoFragment tab) {
        return tab.getView().findViewById(R.id.video_rv);
    }

    /**
     * Returns the adapter's backing data rather than the views that have been drawn. It grows as
     * pages load, so its size is what the tests wait on.
     */
    private static List<VideoBean> rows(VideoFragment tab) {
        return ((VideoAdapter) list(tab).getAdapter()).getData();
    }

    /**
     * Returns null while the position has no bound view holder, for example before the first
     * layout. Tests therefore wait for a non-null row before clicking it.
     */
    private static View row(VideoFragment tab, int position) {
        RecyclerView.ViewHolder holder = list(tab).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Joins the ids in list order, putting a comma before every id except the first. For example,
     * rows with ids 6 and 5 give "6,5".
     */
    private static String ids(VideoFragment tab) {
        StringBuilder out = new StringBuilder();
        for (VideoBean bean : rows(tab)) {
            out.append(out.length() == 0 ? "" : ",").append(bean.getId());
        }
        return out.toString();
    }

    /**
     * Deep-copies seeded post 1403 so that the seed itself is not changed, then overrides id,
     * title and time. The copy is appended to the store's posts, and the returned object is the
     * one the store now holds.
     */
    private JsonObject graphicPost(String id, String time) {
        JsonObject post = server.getStore().post("1403").deepCopy();
        post.addProperty("dynamic_id", id);
        post.addProperty("title", "图文 " + id);
        post.addProperty("generate_time", time);
        server.getStore().posts.add(post);
        return post;
    }

    /** What the picture picker hands back for a file it picked. */
    private static List<LocalMedia> picked(File... files) {
        // Sets both the plain path and the Android Q path to the file's own path, so the app finds
        // the file whichever field it reads. With no files given, the result is an empty list.
        List<LocalMedia> out = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setAndroidQToPath(file.getPath());
            out.add(media);
        }
        return out;
    }

    /**
     * Writes into the app's cache directory. Files.write with no options truncates, so a second
     * call with the same name replaces the content.
     */
    private static File file(String name, byte[] content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content);
        return file;
    }

    /** The newest post of the store. */
    private JsonObject newestPost() {
        // Depends on the store's newestFirst ordering. get(0) throws when the store has no posts.
        return server.getStore().newestFirst(server.getStore().posts).get(0);
    }

    /**
     * With the five seeded rows in the order 6, 5, 1401, 1402, 1403: row 1 is a video post and
     * opens VideoDetailActivity, while row 0 is a graphic post and opens GraphicDetailActivity.
     * The poster's name opens a profile, and a like is recorded on the server.
     */
    @Test
    public void tabListsVideoAndGraphicPostsAndOpensThemByType() {
        VideoFragment tab = start("10001");
        // Waits for two things: all five rows in the data, and row 1 bound to a view, since click
        // needs a real view.
        waitFor(() -> rows(tab).size() == 5 && row(tab, 1) != null);
        assertEquals("6,5,1401,1402,1403", ids(tab));

        click(row(tab, 1));
        Intent video = nextStarted();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("5", video.getStringExtra("id"));
        click(row(tab, 0));
        Intent graphic = nextStarted();
        assertEquals(GraphicDetailActivity.class.getName(), graphic.getComponent().getClassName());
        assertEquals("6", graphic.getStringExtra("id"));
        // A tap on the name view opens the poster's profile (10004) instead of the post.
        click(row(tab, 1).findViewById(R.id.name_tv));
        Intent profile = nextStarted();
        assertEquals(UserDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("10004", profile.getStringExtra("user_id"));

        // The like goes through the server, so my_like_count only becomes "1" after the reply.
        // That is why the test waits before checking that post 6 lists 10001 among its likers.
        click(row(tab, 0).findViewById(R.id.praise_iv));
        waitFor(() -> "1".equals(rows(tab).get(0).getMy_like_count()));
        assertTrue(Store.contains(server.getStore().post("6"), "like_user_ids", "10001"));
    }

    /** Adds twelve older graphic posts (9100-9111), so the tab pages to 17, and opens it on its first ten. */
    private VideoFragment startWithTwelveMorePosts() {
        // Times run from minute 10 to minute 21 of one hour, so 9100 is the oldest and sorts last.
        // With the five seeded posts this gives 17 posts, which is one page of ten and then a page
        // of seven.
        for (int i = 0; i < 12; i++) {
            graphicPost(String.valueOf(9100 + i), "2026-12-01 10:" + (10 + i) + ":00");
        }
        VideoFragment tab = start("10001");
        // Returns only after the first page of ten is in the adapter, so the callers' load-more
        // asks for page two.
        waitFor(() -> rows(tab).size() == 10);
        return tab;
    }

    /**
     * Loading more appends the second page of seven. That short page ends paging at 17 rows, with
     * the oldest post, 9100, last. A pull to refresh then reloads from page one only.
     */
    @Test
    public void pagesOfTenLoadMoreUntilAShortPageAndPullReloads() {
        VideoFragment tab = startWithTwelveMorePosts();
        SmartRefreshLayout srl = tab.getView().findViewById(R.id.videoSrl);
        FeedTestSupport.await(srl::autoLoadMore);
        FeedTestSupport.await(() -> rows(tab).size() == 17);
        assertEquals("9100", rows(tab).get(16).getId());

        // Post 9200 is newer than every other post, so after the reload it heads the list. The
        // reload keeps a single page, so the size drops back to 10 rather than 18.
        graphicPost("9200", "2026-12-13 23:00:00");
        FeedTestSupport.await(srl::autoRefresh);
        FeedTestSupport.await(() -> rows(tab).size() == 10 && "9200".equals(rows(tab).get(0).getId()));
    }

    /**
     * The first load-more fails and the next one must ask for the same page, not the page after
     * it.
     */
    @Test
    public void aLoadMoreThatFailsAsksForTheSamePageAgain() {
        VideoFragment tab = startWithTwelveMorePosts();
        // The seeded handler is saved so the replacement can hand every later request back to it.
        StubServer.Handler pages = server.handler("getVideoListNew");
        int[] failed = {0};
        // The counter is an array so the lambda can change it. failed[0]++ == 0 is true only on
        // the first call, so exactly one request fails.
        server.handle("getVideoListNew", req -> failed[0]++ == 0 ? StubServer.fail(StubServer.CODE_ERROR, "网络异常") : pages.handle(req));
        SmartRefreshLayout srl = tab.getView().findViewById(R.id.videoSrl);
        FeedTestSupport.await(srl::autoLoadMore);
        // Waits until the failure has been seen and loading has stopped, so the next autoLoadMore
        // starts a new request.
        FeedTestSupport.await(() -> failed[0] == 1 && !srl.isLoading());
        FeedTestSupport.await(srl::autoLoadMore);
        // A count of 17 with 9100 last proves the retry fetched page two. If the retry had skipped
        // ahead to page three, which is empty, the list would stay at 10. If it had fetched page
        // one again, the list would hold 20 rows with repeats.
        FeedTestSupport.await(() -> rows(tab).size() == 17);
        assertEquals("9100", rows(tab).get(16).getId());
    }

    /**
     * User 10001 is refused with a toast and no dialog. Merchant 10002 gets the choice dialog,
     * whose select entry reads "图文".
     */
    @Test
    public void onlyMerchantsMayPublish() {
        VideoFragment tab = start("10001");
        click(tab.getView().findViewById(R.id.record_video_iv));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("商家才能发布", Toasts.last());

        // Empties the local GreenDao database between the two sign-ins.
        GreenDaoManager.deleteAll();
        VideoFragment merchantTab = start("10002");
        click(merchantTab.getView().findViewById(R.id.record_video_iv));
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        assertEquals("图文", ((TextView) choice.findViewById(R.id.selectTv)).getText().toString());
    }

    /**
     * Picking two pictures leads to ReleaseVideoActivity. Publishing there stores a post of
     * dynamic_type "3" whose photo field holds two "|"-separated paths, and the tab then shows the
     * post first.
     */
    @Test
    public void merchantPublishesAGraphicPostThatTheTabThenShows() throws Exception {
        VideoFragment tab = start("10002");
        waitFor(() -> rows(tab).size() == 5);
        click(tab.getView().findViewById(R.id.record_video_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.selectTv));
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", nextStarted().getComponent().getClassName());
        // "Graphic" opens the gallery for pictures.
        assertEquals(PictureMimeType.ofImage(), PictureSelectionConfig.getInstance().chooseMode);
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // Calling the picker's static result listener delivers both files as the picked result,
        // and the app then starts the release screen.
        PictureSelectionConfig.listener.onResult(picked(file("a.png", png), file("b.png", png)));

        ReleaseVideoActivity release = launch(nextStarted());
        release.mBinding.activityReleaseTrendEt.setText("新到 AJ1 图文");
        click(release.findViewById(R.id.action_bar_right_tv));
        waitFor(release::isFinishing);
        // The newest post by time must be the one just published, since the tab's list checks rely
        // on the same order.
        JsonObject post = newestPost();
        assertEquals("3", Store.str(post, "dynamic_type"));
        assertEquals("10002", Store.str(post, "user_business_id"));
        // Two paths joined by "|" split into 2 parts.
        assertEquals(2, Store.str(post, "photo").split("\\|").length);
        waitFor(() -> rows(tab).size() == 6 && "新到 AJ1 图文".equals(rows(tab).get(0).getTitle()));
    }

    @Test
    public void merchantPublishesAVideoThroughTheCropAndUploadScreens() throws Exception {
        VideoFragment tab = start("10002");
        waitFor(() -> rows(tab).size() == 5);
        click(tab.getView().findViewById(R.id.record_video_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.photographTv));
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", nextStarted().getComponent().getClassName());
        // The photograph entry puts the picker in video mode, while the select entry uses image
        // mode.
        assertEquals(PictureMimeType.ofVideo(), PictureSelectionConfig.getInstance().chooseMode);
        byte[] mp4;
        // Reads the sample video bundled with the test resources, so the upload can later be
        // compared byte for byte.
        try (InputStream in = StubServer.class.getResourceAsStream("/files/video/7.mp4")) {
            mp4 = in.readAllBytes();
        }
        File picked = file("clip.mp4", mp4);
        PictureSelectionConfig.listener.onResult(picked(picked));

        Intent crop = nextStarted();
        assertEquals(AliyunVideoCropActivity.class.getName(), crop.getComponent().getClassName());
        AliyunVideoCropActivity cropScreen = launch(crop);
        // Clicks the first child of the crop screen's content view, which starts the upload
        // screen.
        click(((ViewGroup) cropScreen.findViewById(android.R.id.content)).getChildAt(0));
        // Registers a duration of 1000 ms and no preparation delay for this path with
        // ShadowMediaPlayer. This lets the upload screen's VideoView play under Robolectric, and
        // it must happen before that screen is launched.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(picked.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoUploadActivity upload = launch(nextStarted());
        waitFor(() -> upload.mBinding.videoView.isPlaying());

        // Without a title nothing is sent.
        int posts = server.getStore().posts.size();
        // With the title empty, the tap must leave the store's post count unchanged.
        click(upload.mBinding.actionBarRightTv);
        assertEquals(posts, server.getStore().posts.size());
        upload.mBinding.edittext.setText("开箱：AJ11 康扣");
        Thread.sleep(700); // the button takes one tap in 600 ms
        click(upload.mBinding.actionBarRightTv);
        waitFor(upload::isFinishing);
        JsonObject post = newestPost();
        assertEquals("2", Store.str(post, "dynamic_type"));
        assertEquals("开箱：AJ11 康扣", Store.str(post, "title"));
        // Downloads the stored video_url from the stub server over HTTP and checks that it matches
        // the picked file's bytes, which shows the whole file was uploaded.
        try (InputStream served = new URL("http://127.0.0.1:" + server.getPort() + Store.str(post, "video_url")).openStream()) {
            assertArrayEquals(mp4, served.readAllBytes());
        }
        // The new post appears first once the tab has 6 rows, which are the five seeded posts plus
        // this one.
        waitFor(() -> rows(tab).size() == 6 && "开箱：AJ11 康扣".equals(rows(tab).get(0).getTitle()));
    }
}
