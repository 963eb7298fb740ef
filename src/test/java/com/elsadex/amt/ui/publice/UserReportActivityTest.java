/*
 * Walks the user report flow: the report menu, the reason list, sending the report to the stub
 * server and the result page, each screen opened through DetailTestSupport from the intent the
 * previous one started. Taps go through the throttle-passing helper on the test clock installed in
 * setUp, and tearDown closes every opened activity and resets Rx.
 */
package com.elsadex.amt.ui.publice;

import static com.elsadex.amt.AppTestSupport.nextStarted;
import static com.elsadex.amt.AppTestSupport.waitFor;
import static com.elsadex.amt.ui.publice.DetailTestSupport.closeAll;
import static com.elsadex.amt.ui.publice.DetailTestSupport.laidOut;
import static com.elsadex.amt.ui.publice.DetailTestSupport.tap;
import static com.elsadex.amt.ui.publice.DetailTestSupport.useTestClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.Toasts;
import com.elsadex.amt.server.Store;
import com.elsadex.amt.server.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserReportActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.resetServer();
        useTestClock();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void reportNeedsAReasonIsSentWithItAndShowsTheResult() {
        AppTestSupport.signIn("10001");
        // Starts the report for user 10002 with userType 2 from a bare activity; nextStarted then
        // hands back the intent it issued.
        UserReportActivity.showUserReportActivity(Robolectric.buildActivity(Activity.class).setup().get(), "10002", "2");
        UserReportActivity menu = DetailTestSupport.open(nextStarted());
        tap(menu.mBinding.item2);
        UserReportContentActivity reasons = DetailTestSupport.open(nextStarted());
        RecyclerView list = laidOut(reasons.mBinding.publicRecyclerviewRv);
        String[] expected = reasons.getResources().getStringArray(R.array.report1);
        // Each reason in R.array.report1 shows as one row once the list is laid out.
        assertEquals(expected.length, list.getChildCount());

        tap(reasons.mBinding.publicBtnTv);
        assertEquals(reasons.getString(R.string.report_sel_hint), Toasts.last());
        // Sending with no reason chosen toasts report_sel_hint and starts no screen.
        assertNull(nextStarted());

        // Picks the second reason, index 1; its text becomes the report's text and the chosen menu
        // entry's report_title2 its title.
        tap(laidOut(list).getChildAt(1));
        tap(reasons.mBinding.publicBtnTv);
        waitFor(() -> server.getStore().table("reports").size() == 1);
        JsonObject report = server.getStore().table("reports").get(0).getAsJsonObject();
        assertEquals("10001", Store.str(report, "reporter_id"));
        assertEquals("10002", Store.str(report, "user_id"));
        assertEquals("2", Store.str(report, "user_type"));
        assertEquals(reasons.getString(R.string.report_title2), Store.str(report, "title"));
        assertEquals(expected[1], Store.str(report, "text"));

        waitFor(reasons::isFinishing);
        Intent result = nextStarted();
        assertTrue(menu.isFinishing());
        // After the report lands, both the reason screen and the menu finish, and the started
        // result page gets type 3.
        assertEquals(3, result.getIntExtra("type", 0));
        WithdrawalResultActivity page = DetailTestSupport.open(result);
        assertEquals(page.getString(R.string.report_suc_hint), page.mBinding.activityWithdrawalResultHint.getText().toString());
        assertEquals(page.getString(R.string.report_suc), ((TextView) page.findViewById(R.id.action_bar_title_tv)).getText().toString());
        tap(page.mBinding.publicBtnTv);
        // The result page's button simply finishes it.
        assertTrue(page.isFinishing());
    }
}
