/*
 * Tests the shop photo grid of user 10003. The grid's photos come from the user's "photo" field on
 * the stub server, a list of paths joined by '|', and are followed by an add cell. Adding goes
 * through the add cell's dialog and a faked PictureSelector result, and deleting goes through a
 * photo's cancel icon and a confirm dialog. After each step the test waits for the grid's row
 * count, then reads the server's field.
 */
package com.elsadex.amt.ui.me;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.signIn;
import static com.elsadex.amt.ui.me.ProfileTestSupport.clickAgain;
import static com.elsadex.amt.ui.me.ProfileTestSupport.row;
import static com.elsadex.amt.ui.me.ProfileTestSupport.rows;
import static com.elsadex.amt.ui.me.ProfileTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopPhotoActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
        // Granted up front, so the camera and gallery paths are not held up by permission
        // requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The server-side photo list of user 10003, joined by '|'.
     */
    private String photos() {
        return Store.str(server.getStore().userById("10003"), "photo");
    }

    /** What PictureSelector hands back: the pictures taken or picked, as files on the device. */
    private static void pictureSelectorReturns(int count) throws IOException {
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File picture = File.createTempFile("shop", ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // Each file gets a different first byte (i), so the pictures in one result are not
                // identical.
                out.write(new byte[]{(byte) i, 1, 2});
            }
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getAbsolutePath());
            media.setRealPath(picture.getAbsolutePath());
            result.add(media);
        }
        // Calls the static listener that the screen registered when it opened the selector, so
        // this works only after a selectTv or photographTv tap.
        PictureSelectionConfig.listener.onResult(result);
    }

    @Test
    public void photosAreAddedByCameraOrGalleryAndDeleted() throws IOException {
        signIn("10003");
        ShopPhotoActivity shop = Robolectric.buildActivity(ShopPhotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopPhotoActivity.class)).setup().get();
        RecyclerView grid = shop.mBinding.photoRv;
        // Three rows at the start: two seeded photos followed by the add cell at position 2.
        waitShown(() -> rows(grid) == 3);

        click(row(grid, 2, R.id.addImage));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.selectTv));
        pictureSelectorReturns(2);
        waitShown(() -> rows(grid) == 5);
        // Four paths: the two seeded photos plus the two just uploaded.
        assertEquals(4, photos().split("\\|").length);

        // The add cell was tapped moments ago; clickAgain waits out the throttle window so that
        // this tap counts.
        clickAgain(row(grid, 4, R.id.addImage));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.photographTv));
        pictureSelectorReturns(1);
        waitShown(() -> rows(grid) == 6);

        // Row 0's cancel icon asks first; in that dialog dialog_base_cancel is the button that
        // goes ahead with the delete.
        click(row(grid, 0, R.id.public_image_view_cancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_base_cancel));
        waitShown(() -> rows(grid) == 5);
        // The file name of the deleted first photo is gone, and the server keeps four of the five
        // photos.
        assertFalse(photos().contains("10003-1.png"));
        assertEquals(4, photos().split("\\|").length);
    }

    @Test
    public void nineFillTheGridWithNoPlaceToAddMore() {
        // Nine paths joined by '|'.
        StringBuilder nine = new StringBuilder("/files/shop/0.png");
        for (int i = 1; i < 9; i++) {
            nine.append("|/files/shop/").append(i).append(".png");
        }
        server.getStore().userById("10003").addProperty("photo", nine.toString());
        signIn("10003");
        ShopPhotoActivity shop = Robolectric.buildActivity(ShopPhotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopPhotoActivity.class)).setup().get();
        waitShown(() -> rows(shop.mBinding.photoRv) == 9);
        // With nine photos the grid has nine rows and no add cell: the last row has type "1".
        assertEquals("1", ((com.elsadex.amt.bean.ImageBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                shop.mBinding.photoRv.getAdapter()).getData().get(8)).getType());
    }
}
