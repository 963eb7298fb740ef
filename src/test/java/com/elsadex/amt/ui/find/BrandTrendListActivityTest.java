/*
 * Checks BrandTrendListActivity, the post list of one brand, against a freshly reset server with
 * the store config turned on and user 10001 signed in. open passes the brand id and name plus a
 * fixed goodId, and FeedTestSupport pages the adapter to its end while comparing the rows with the
 * expected post set. Tapping a row's contact button opens a dialog that must end with that
 * poster's wx.
 */
package com.elsadex.amt.ui.find;

import static com.elsadex.amt.FeedTestSupport.tap;
import static com.elsadex.amt.FeedTestSupport.await;
import static com.elsadex.amt.FeedTestSupport.row;
import static com.elsadex.amt.FeedTestSupport.storeConfig;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.FeedTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.CollectAdapter;
import com.elsadex.amt.bean.CollectBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A brand's post list, as the home's brand grid opens it. */
@RunWith(RobolectricTestRunner.class)
public class BrandTrendListActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.resetServer();
        storeConfig(true);
        AppTestSupport.signIn("10001");
    }

    /**
     * goodId is always "1" here, so the tests differ only by brand id and name.
     */
    private static BrandTrendListActivity open(String brandId, String brandName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandTrendListActivity.class);
        intent.putExtra("brandId", brandId);
        intent.putExtra("brandName", brandName);
        intent.putExtra("goodId", "1");
        return AppTestSupport.launch(intent);
    }

    /**
     * The screen's RecyclerView must use a CollectAdapter, otherwise this cast throws.
     */
    private static CollectAdapter adapter(BrandTrendListActivity screen) {
        return (CollectAdapter) ((RecyclerView) screen.findViewById(R.id.listRl)).getAdapter();
    }

    @Test
    public void brandListsItsPostsAndContactOpensThePoster() {
        BrandTrendListActivity screen = open("1", "耐克");
        FeedTestSupport.pageToEnd(adapter(screen), FeedTestSupport.posts("2", "1", "1", "0"));
        CollectBean first = adapter(screen).getData().get(0);
        // Taps the button on the first row, the same row whose data was read into first.
        tap(row(screen.findViewById(R.id.listRl), 0).findViewById(R.id.btn));
        Dialog contact = ShadowDialog.getLatestDialog();
        TextView wx = contact.findViewById(R.id.tvItem1);
        // The dialog fills in its text after it shows, so the test waits. It checks only the end
        // of the text, which lets a label come before the wx.
        await(() -> wx.getText().toString().endsWith(first.getWx()));
    }

    @Test
    public void allBrandsPageThroughTheWholeCategory() {
        BrandTrendListActivity screen = open("3", "全部");
        // "全部" stands for every brand: all merchant posts of category 1 in the seed
        FeedTestSupport.pageToEnd(adapter(screen), FeedTestSupport.posts("2", "1", "0", "0"));
    }
}
