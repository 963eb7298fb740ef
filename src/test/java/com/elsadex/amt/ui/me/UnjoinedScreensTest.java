package com.elsadex.amt.ui.me;

import static com.elsadex.amt.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.utils.MMKVUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens that nothing in the app opens still open when Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class UnjoinedScreensTest {

    @Before
    public void setUp() {
        AppTestSupport.resetServer();
        AppTestSupport.signIn("10001");
    }

    @Test
    public void testScreenOpensTheSecondOne() {
        aaaaaaaa first = Robolectric.buildActivity(aaaaaaaa.class).setup().get();
        AppTestSupport.click(first.findViewById(R.id.tv));
        Intent started = nextStarted();
        assertEquals(bbbbbbbbb.class.getName(), started.getComponent().getClassName());
        bbbbbbbbb second = AppTestSupport.launch(started);
        assertEquals("这是第二个", ((TextView) second.findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void collectionTabsFollowTheVideoSwitchAndTheDeprecatedScreensOpen() {
        MMKVUtils.INSTANCE.encode("app_open_video", "1");
        CollectActivity2 collect = Robolectric.buildActivity(CollectActivity2.class).setup().get();
        assertEquals(2, collect.mBinding.activityViewPager.getAdapter().getCount());
        MMKVUtils.INSTANCE.encode("app_open_video", "0");
        collect = Robolectric.buildActivity(CollectActivity2.class).setup().get();
        assertEquals(1, collect.mBinding.activityViewPager.getAdapter().getCount());

        assertNotNull(Robolectric.buildActivity(AdvertiseActivity.class).setup().get().mBinding);
        assertNotNull(Robolectric.buildActivity(ShopInActivity.class).setup().get().mBinding);
    }
}
