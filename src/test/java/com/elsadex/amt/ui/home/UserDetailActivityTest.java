package com.elsadex.amt.ui.home;

import static com.elsadex.amt.AppTestSupport.click;
import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.signIn;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
    }

    private UserDetailActivity open(String userId, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("type", type);
        return Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
    }

    @Test
    public void merchantProfileShowsCountersPostsAndFollowToggles() {
        signIn("10001");
        UserDetailActivity page = open("10002", "2");
        waitFor(() -> page.mViewModel.mBusinessCount.getValue() != null && page.mViewModel.mTrendData.getValue() != null);
        assertEquals("老王", page.mBinding.nicknameTv.getText().toString());
        assertEquals("1", page.mViewModel.mBusinessCount.getValue().getFan_count());
        System.out.println("TAB " + page.mBinding.tab1.tvTabTitle.getText() + " / " + page.mBinding.tab2.tvTabTitle.getText() + " / " + page.mBinding.tab3.tvTabTitle.getText());
        assertEquals(1, page.mViewModel.mTrendData.getValue().size());

        click(page.mBinding.attentionTv);
        waitFor(() -> page.mViewModel.mAttentionData.getValue() != null);
        assertFalse(server.getStore().follows("10001", "10002"));
    }
}
