/*
 * Checks that WebViewActivity, started under Robolectric, shows the right action bar title and
 * loads the right address for each kind of launch intent: a numeric "type" extra from 1 to 4, or a
 * "title" and "url" pair. Each loaded address is then fetched over HTTP with OkHttp and must
 * return an HTML page whose h1 heading matches the title. Before each test, setUp resets the test
 * server through AppTestSupport.
 */
package com.elsadex.amt.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elsadex.amt.AppTestSupport;
import com.elsadex.amt.R;
import com.elsadex.amt.di.retrofit.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.resetServer();
    }

    private WebViewActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so the binding exists and
        // the WebView has been asked to load before this returns.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static String title(WebViewActivity page) {
        return ((TextView) page.findViewById(R.id.action_bar_title_tv)).getText().toString();
    }

    private static String loaded(WebViewActivity page) {
        // Robolectric's shadow WebView records the URL it was given without rendering anything, so
        // the page content is checked separately through fetch.
        return shadowOf(page.mBinding.webview).getLastLoadedUrl();
    }

    private static String fetch(String url) throws IOException {
        // try-with-resources closes the response after the body is read into a string, and the
        // response must declare a text/html content type.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(response.header("Content-Type").startsWith("text/html"));
            return response.body().string();
        }
    }

    @Test
    public void eachTypeLoadsItsPageFromTheAddressSetting() throws IOException {
        // Row type - 1 holds the expected title and address for that type; for example, type 3
        // expects 会员规则 and Constants.VIP_AGREEMENT.
        String[][] pages = {{"用户协议", Constants.H5_USER_AGREEMENT}, {"关于我们", Constants.ABOUT_AGREEMENT},
                {"会员规则", Constants.VIP_AGREEMENT}, {"隐私政策", Constants.H5_YIN_SI}};
        for (int type = 1; type <= 4; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("type", type);
            WebViewActivity page = open(intent);
            assertEquals(pages[type - 1][0], title(page));
            assertEquals(pages[type - 1][1], loaded(page));
            // The address must lie on the local test server, so the fetch below reaches that
            // server rather than a remote host.
            assertTrue(loaded(page).startsWith(AppTestSupport.server().baseUrl()));
            String html = fetch(loaded(page));
            // The HTML is passed as the assertion message, so a failure shows the page that was
            // served.
            assertTrue(html, html.contains("<h1>" + pages[type - 1][0] + "</h1>"));
        }
        // The user agreement page is also checked for body text beyond its heading.
        assertTrue(fetch(Constants.H5_USER_AGREEMENT).contains("欢迎使用运动鞋货源"));
    }

    @Test
    public void aTitleAndAddressOpenThatPage() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "优先赔付").putExtra("url", Constants.H5_TAB4);
        WebViewActivity page = open(intent);
        assertEquals("优先赔付", title(page));
        assertEquals(Constants.H5_TAB4, loaded(page));
        // Unlike the first test, this one does not check that the address lies on the test server,
        // only that it serves HTML with the matching heading.
        assertTrue(fetch(Constants.H5_TAB4).contains("<h1>优先赔付</h1>"));
    }
}
