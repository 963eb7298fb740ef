/*
 * Tests the profile editor against the stub server with a signed-in user. open() rewrites the
 * saved avatar path into a full address on the stub server's port before the screen starts,
 * because the screen uploads the current avatar again when saving. The tests cover saving
 * nickname, sex and birthday, with age derived from the year. They also cover refusing an empty
 * nickname or a missing avatar. The last test covers a shop-name change that goes into a review
 * table while the other fields are saved, after which a notice dialog closes the screen.
 */
package com.elsadex.amt.ui.me;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.signIn;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static com.elsadex.amt.ui.me.ProfileTestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.Toasts;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.dialog.HintDialog;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
    }

    /** Signs the user in with the avatar's address as the server's answers give it (the screen re-uploads it). */
    private EditUserInfoActivity open(String userId) {
        UserInfoBean user = signIn(userId);
        // Only a non-empty path is rewritten; an empty one stays empty so the missing-avatar case
        // still shows.
        if (!user.getHead_img().isEmpty()) {
            user.setHead_img("http://127.0.0.1:" + server.getPort() + user.getHead_img());
            GreenDaoManager.update(user);
        }
        return Robolectric.buildActivity(EditUserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class)).setup().get();
    }

    private static void save(EditUserInfoActivity edit) {
        // The save control is the action bar's right-hand text view.
        click(edit.findViewById(R.id.action_bar_right_tv));
    }

    @Test
    public void userSavesNicknameAndSexWithTheCurrentAvatar() {
        EditUserInfoActivity edit = open("10001");
        assertEquals("小明", edit.mBinding.nicknameEt.getText().toString());
        edit.mBinding.nicknameEt.setText("小明同学");
        click(edit.mBinding.sexRl);
        // Index 1 in the sex picker shows 女 on screen and is stored as "2" on the server.
        pick(1);
        assertEquals("女", edit.mBinding.sexContentTv.getText().toString());
        click(edit.mBinding.birthdayRl);
        // Only the year is picked, and month and day stay at 1. The screen shows "1990-1-1" and
        // the server gets the zero-padded "1990-01-01".
        pick(1990);
        assertEquals("1990-1-1", edit.mBinding.birthdayContentTv.getText().toString());
        save(edit);
        waitFor(edit::isFinishing);
        JsonObject user = server.getStore().userById("10001");
        assertEquals("小明同学", Store.str(user, "nickname"));
        assertEquals("2", Store.str(user, "sex"));
        assertEquals("1990-01-01", Store.str(user, "date_birth"));
        // The age is the current year minus 1990, counting whole years only, with month and day
        // ignored.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1990), Store.str(user, "age"));
        // The avatar was uploaded again, so the server now holds a fresh upload path.
        assertTrue(Store.str(user, "head_img").startsWith("/files/up/"));
    }

    @Test
    public void anEmptyNameOrNoAvatarIsRefused() {
        EditUserInfoActivity edit = open("10001");
        edit.mBinding.nicknameEt.setText("");
        save(edit);
        // The toast is read right after the click, because the refusal happens before any request
        // is made.
        assertEquals(edit.getString(R.string.edit_userinfo_nickname), Toasts.last());

        // The avatar is cleared on the server and the local user is deleted, so that signIn and
        // open see an empty path for 10002.
        server.getStore().userById("10002").addProperty("head_img", "");
        GreenDaoManager.deleteAll();
        EditUserInfoActivity shop = open("10002");
        save(shop);
        assertEquals(shop.getString(R.string.edit_userinfo_headimg), Toasts.last());
        // Neither refused screen finished, and 10001's nickname on the server is unchanged.
        assertFalse(edit.isFinishing() || shop.isFinishing());
        assertEquals("小明", Store.str(server.getStore().userById("10001"), "nickname"));
    }

    @Test
    public void aNewShopNameWaitsForReviewWhileTheOtherChangesAreKept() {
        EditUserInfoActivity edit = open("10002");
        assertEquals("老王球鞋店", edit.mBinding.nicknameEt.getText().toString());
        edit.mBinding.nicknameEt.setText("老王球鞋旗舰店");
        edit.mBinding.wxEt.setText("laowang_new");
        save(edit);
        // Saving a changed shop name shows a HintDialog instead of finishing the screen.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("店铺名称已提交审核，审核通过后生效", ((TextView) notice.findViewById(R.id.titleTv)).getText().toString());
        JsonObject user = server.getStore().userById("10002");
        // The name keeps its old value while the WeChat id is already saved, and the new name sits
        // in the first row of the reviews table.
        assertEquals("老王球鞋店", Store.str(user, "name"));
        assertEquals("laowang_new", Store.str(user, "wx"));
        assertEquals("老王球鞋旗舰店", Store.str(server.getStore().table("reviews").get(0).getAsJsonObject(), "name"));

        // The screen finishes only once the notice is confirmed.
        click(notice.findViewById(R.id.ok));
        assertTrue(edit.isFinishing());
    }
}
