/*
 * Shows one content item, looked up by the showId extra: its title, series name, HTML body in a
 * WebView and a horizontal strip of related items. initData reads the extras and requests the
 * details, and the mDetailsData observer fills the views and keeps the reply in chaoWen. Tapping a
 * related item opens another instance of this screen for that item's id with the same catename.
 * The see-all button opens ChaoWenMoreActivity for the series once details have arrived.
 */
package com.elsadex.amt.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.ChaoWenDetailListAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.ChaoWenDetail;
import com.elsadex.amt.databinding.ActivityChaoWenDeBinding;
import com.elsadex.amt.ui.home.model.ChaoWenListViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ChaoWenActivity extends BaseActivity<ChaoWenListViewModel, ActivityChaoWenDeBinding> {
    String showId;
    private ChaoWenDetailListAdapter mAdapter;
    private List<ChaoWenDetail.ChaosBean> mList;
    private String catename;
    /**
     * Last loaded detail. It stays null until the first reply, and the see-all handler checks for
     * that.
     */
    ChaoWenDetail chaoWen;

    public static void showChaoWenActivity(Context context, String showId, String catename) {
        Intent intent = new Intent(context, ChaoWenActivity.class);
        intent.putExtra("showId", showId);
        intent.putExtra("catename", catename);
        context.startActivity(intent);
    }


    @Override
    protected ChaoWenListViewModel bindModel() {
        return getViewModel(ChaoWenListViewModel.class);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        showId = intent.getStringExtra("showId");
        catename = intent.getStringExtra("catename");
        // The bar title is set only when a category name was passed.
        if (!TextUtils.isEmpty(catename)) {
            setBarTitle(catename);
        }

        mList = new ArrayList<>();
        mAdapter = new ChaoWenDetailListAdapter(mList);
        mBinding.newRv.setHasFixedSize(false);
        mBinding.newRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.newRv.setAdapter(mAdapter);
        mBinding.newRv.setNestedScrollingEnabled(false);

        Map<String, String> map = new ArrayMap<>();
        map.put("id", showId);
        mViewModel.getContentDetails(map);
    }

    @Override
    protected void initClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChaoWenActivity.showChaoWenActivity(ChaoWenActivity.this, mList.get(position).getId(), catename);
            }
        });

        mViewModel.onDelayClick(mBinding.seeAllNew, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (chaoWen != null) {
                    ChaoWenMoreActivity.showChaoWenMoreActivity(ChaoWenActivity.this, chaoWen.getGoods_series_id(), catename);
                }
            }
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mDetailsData.observe(this, data -> {
            chaoWen = data;
            mBinding.chaowenTitle.setText(data.getTitle());
            mBinding.brand.setText(data.getSeries_name());

            // Images in the body are stretched to the WebView width before the HTML is loaded.
            String content = getNewContent(data.getContent());
            mBinding.webview.getSettings().setDefaultTextEncodingName("UTF -8");
            mBinding.webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);


            // The related list is replaced on each reply, not appended to.
            mList.clear();
            mList.addAll(data.getChaos());
            mAdapter.setList(mList);
        });
        mViewModel.mDetailsErrorData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {

            }
        });
    }

    /**
     * Parses the HTML with Jsoup and sets width 100% and height auto on every img. For example,
     * <img src="a.png"> becomes <img src="a.png" width="100%" height="auto"> inside a full html
     * document. If parsing or rewriting throws, the input is returned unchanged.
     */
    public static String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_chao_wen_de;
    }
}
