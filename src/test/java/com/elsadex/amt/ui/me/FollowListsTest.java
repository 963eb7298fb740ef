/*
 * Tests the follow lists of FanActivity and ShowActivity, which page between a user tab and a shop
 * tab. list() finds a tab's RecyclerView through the fragment manager, and user() reads the
 * adapter's data. The first test checks 10002's fans split by tab and that the row button removes
 * the follow on the server. The second checks that 10001's followed shops come latest first when
 * viewed by 10003.
 */
package com.elsadex.amt.ui.me;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.signIn;
import static com.elsadex.amt.ui.me.ProfileTestSupport.row;
import static com.elsadex.amt.ui.me.ProfileTestSupport.rows;
import static com.elsadex.amt.ui.me.ProfileTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.UserBean;
import com.elsadex.amt.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FollowListsTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
    }

    /**
     * Returns the first fragment of the tab's class that has a view, or null while no such view
     * exists. For that reason it is called again inside each wait rather than once.
     */
    private static RecyclerView list(androidx.fragment.app.FragmentActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.listRl);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static UserBean user(RecyclerView list, int position) {
        // This reads the adapter's bound data rather than the row views, so fields such as
        // is_attention are checked as the adapter holds them.
        return ((BaseQuickAdapter<UserBean, ?>) list.getAdapter()).getData().get(position);
    }

    @Test
    public void myFansAreListedAsUsersAndShopsAndTheRowButtonTogglesTheFollow() {
        signIn("10002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FanActivity.class);
        intent.putExtra("userId", "10002").putExtra("type", "2").putExtra("isMyFan", true);
        FanActivity fans = Robolectric.buildActivity(FanActivity.class, intent).setup().get();
        waitShown(() -> rows(list(fans, AttentionUserFragment.class)) == 1);
        RecyclerView users = list(fans, AttentionUserFragment.class);
        assertEquals("10001", user(users, 0).getId());
        // is_attention 1 means 10002 follows this fan back, and tapping the row button removes
        // that follow.
        assertEquals(1, user(users, 0).getIs_attention());

        click(row(users, 0, R.id.attention_tv));
        // The wait is on the adapter data, which the screen updates after the server answers.
        waitShown(() -> user(users, 0).getIs_attention() == 0);
        assertFalse(server.getStore().follows("10002", "10001"));

        // Page 1 is the shop tab, and its fragment and list only appear after switching to it.
        fans.mBinding.activityViewPager.setCurrentItem(1);
        waitShown(() -> rows(list(fans, AttentionShopFragment.class)) == 1);
        assertEquals("10003", user(list(fans, AttentionShopFragment.class), 0).getId());
    }

    @Test
    public void aUsersFollowingListShowsTheShopsLatestFirst() {
        signIn("10003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowActivity.class);
        intent.putExtra("userId", "10001").putExtra("type", "1");
        ShowActivity following = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
        // There are two shops, and the latest follow comes first: 10004 and then 10002.
        waitShown(() -> rows(list(following, AttentionShopFragment.class)) == 2);
        RecyclerView shops = list(following, AttentionShopFragment.class);
        assertEquals("10004", user(shops, 0).getId());
        assertEquals("10002", user(shops, 1).getId());
    }
}
