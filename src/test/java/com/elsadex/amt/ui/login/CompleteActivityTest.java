/*
 * Drives a new phone number through SMS sign-in to the profile-completion screen, then registers
 * it with an avatar and a nickname and lands on MainActivity. Before that, a register tap without
 * a nickname must be refused with a toast. The avatar is handed in through PictureSelector's
 * static result listener, as the picker would do. setUp gives each test a fresh stub server and
 * the LoginSteps test clock, and tearDown restores real Rx time and the EventBus. At the end the
 * locally saved user is checked against the stub server's store, including its token and the
 * uploaded file's bytes.
 */
package com.elsadex.amt.ui.login;

import static com.elsadex.amt.AppTestSupport.launch;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static com.elsadex.amt.ui.login.LoginSteps.getSmsCode;
import static com.elsadex.amt.ui.login.LoginSteps.started;
import static com.elsadex.amt.ui.login.LoginSteps.tap;
import static com.elsadex.amt.ui.login.LoginSteps.waitForToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.server.Store;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CompleteActivityTest {

    private Store store;

    @Before
    public void setUp() {
        // The store is kept so that the final asserts can read the server-side user record and its
        // uploaded files.
        store = AppTestSupport.resetServer().getStore();
        // This has to run before any activity is built, so that throttled taps and countdowns run
        // on the test clock.
        LoginSteps.useTestClock();
    }

    @After
    public void tearDown() {
        LoginSteps.tearDown();
    }

    @Test
    public void newPhoneRegistersWithAvatarAndNicknameAndOpensMain() throws IOException {
        PhoneActivity phone = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        phone.mBinding.cbCheck.setChecked(true);
        phone.mBinding.phoneEt.setText("13900000088");
        phone.mBinding.codeEt.setText(getSmsCode(phone.mBinding.codeTv, "13900000088"));
        tap(phone.mBinding.loginTv);
        // An unknown phone makes the login tap start CompleteActivity, and launch builds the
        // screen from that started intent.
        CompleteActivity complete = launch(started());

        // The first register tap has an empty nickname, so it must give the nickname-required
        // toast rather than start a screen.
        tap(complete.mBinding.registerTv);
        waitForToast(RuntimeEnvironment.getApplication().getString(R.string.edit_userinfo_nickname));

        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted before the avatar tap opens the chooser dialog whose
        // select item starts the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The listener is cleared so that the wait below only passes once the app has set its own
        // listener for this pick, not one left over from an earlier test.
        PictureSelectionConfig.listener = null;
        tap(complete.mBinding.headIv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.selectTv));
        waitFor(() -> PictureSelectionConfig.listener != null);
        // PictureSelector's part: the picked picture handed to the app's result listener.
        File picture = new File(app.getCacheDir(), "head.png");
        // The content is arbitrary, but the last assert compares the uploaded file with exactly
        // these bytes.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        // The picked file reaches the app the same way a real pick returns it.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        complete.mBinding.nameEt.setText("新朋友");
        tap(complete.mBinding.registerTv);
        // With both a nickname and an avatar set, the second register tap starts MainActivity.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        UserInfoBean saved = GreenDaoManager.getUserInfo();
        assertEquals("13900000088", saved.getPhone());
        assertEquals("新朋友", saved.getNickname());
        JsonObject user = store.userById(saved.getUserId());
        assertEquals(saved.getToken(), Store.str(user, "token"));
        // The user's head_img value is the key into the store's files map, and the file stored
        // under it must hold the bytes written above.
        assertArrayEquals(bytes, store.files.get(Store.str(user, "head_img")));
    }
}
