/*
 * Runs a search screen where the keyword lives in the view model's mKeyData and can be submitted
 * from the keyboard action, the search button or a history tag. Each submit goes through onSearch,
 * which saves the keyword with a timestamp through GreenDaoManager and posts a SearchEvent on the
 * default EventBus. Two tab fragments in a ViewPager, one for trends and one for shops, pick up
 * that event and run their own queries, so this activity never loads results itself. Before the
 * first search it shows stored history as clickable tags; onSearch then swaps those panels for the
 * tabs.
 */
package com.elsadex.amt.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Observer;

import co.lujun.androidtagview.TagView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.viewpage.TabsAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.event.SearchEvent;
import com.elsadex.amt.bean.step.SearchBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivitySearchBinding;
import com.elsadex.amt.ui.home.model.SearchViewModel;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.MMKVUtils;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity<SearchViewModel, ActivitySearchBinding> {
    /**
     * Tab titles, indexed like the pages added in initData: 0 is the trend tab and 1 the shop tab.
     */
    String[] tabStr = new String[2];
    /**
     * Page the pager opens on; 0 selects the trend tab.
     */
    int curItem = 0;

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void showSearchActivity(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected SearchViewModel bindModel() {
        return getViewModel(SearchViewModel.class);
    }

    @Override
    protected void initImmersionBar() {
        // Pads the search bar below the status bar, then the bar is set up with dark status icons.
        ImmersionBar.setTitleBar(SearchActivity.this, mBinding.rlShopSearch);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        mBinding.setMModel(mViewModel);
        ViewGradientDrawable.setViewGradientDrawable(mBinding.llSearch, (float) 0, 0, 30, R.color.color_f0f0f0);

        tabStr[0] = getString(R.string.amt_circle);
        tabStr[1] = getString(R.string.shop_title);

        // Each tab gets a Bundle whose catename is its title, so the add order must stay in step
        // with tabStr: index 0 is the trend fragment and index 1 the shop fragment.
        TabsAdapter tabsAdapter = new TabsAdapter(this, mBinding.vp);
        Bundle b1 = new Bundle();
        b1.putString("catename", tabStr[0]);
        tabsAdapter.addTab(SearchTrendFragment.class, b1);

        Bundle b2 = new Bundle();
        b2.putString("catename", tabStr[1]);
        tabsAdapter.addTab(SearchShopFragment.class, b2);

        mBinding.activityTabLayout.setViewPager(mBinding.vp);

        mBinding.vp.setCurrentItem(curItem);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs, so both keep their loaded lists and stay around to receive the SearchEvent.
        mBinding.vp.setOffscreenPageLimit(2);

        // History is read only here; later searches do not redraw the tags, because onSearch hides
        // the panel instead.
        onHistory();
    }

    /**
     * 历史记录
     */
    private void onHistory() {
        // Each stored SearchBean becomes one tag, in the order getSearch returns them; an empty
        // result hides the history panel.
        List<SearchBean> mList = GreenDaoManager.getSearch();
        if (mList.size() > 0) {
            mBinding.llSearchHistory.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                list.add(mList.get(i).getKeywords());
            }

            mBinding.activityMylabelTag.setTags(list);
            mBinding.activityMylabelTag.setOnTagClickListener(new TagView.OnTagClickListener() {
                @Override
                public void onTagClick(int position, String text) {
                    // Setting mKeyData before onSearch makes the tapped text the one that is saved
                    // and broadcast, and the key observer then shows the clear icon.
                    mViewModel.mKeyData.setValue(text);
                    onSearch();
                }

                @Override
                public void onTagLongClick(final int position, String text) {
                }

                @Override
                public void onSelectedTagDrag(int position, String text) {
                }

                @Override
                public void onTagCrossClick(int position) {
                }
            });
        } else {
            mBinding.llSearchHistory.setVisibility(View.GONE);
        }
    }

    /**
     * 热门搜索
     */
    private void onPopular() {
        // Popular keywords come from one MMKV string of space-separated words; when that string is
        // empty, the recommend panel's visibility is left unchanged.
        String keyData = MMKVUtils.INSTANCE.decodeString("KEY_SEARCH");
        if (!TextUtils.isEmpty(keyData)) {
            String[] key = keyData.split(" ");
            if (key != null) {
                List<String> list = new ArrayList<>();
                // Empty pieces from repeated spaces are dropped, e.g. "a  b" splits into "a", "",
                // "b" and yields the tags a and b.
                for (String s:key){
                    if (!TextUtils.isEmpty(s)) {
                        list.add(s);
                    }
                }
                if (list.size() > 0) {
                    mBinding.llSearchRecommend.setVisibility(View.VISIBLE);
                    mBinding.recommendTag.setTags(list);
                    mBinding.recommendTag.setOnTagClickListener(new TagView.OnTagClickListener() {
                        @Override
                        public void onTagClick(int position, String text) {
                            mViewModel.mKeyData.setValue(text);
                            onSearch();
                        }

                        @Override
                        public void onTagLongClick(final int position, String text) {
                        }

                        @Override
                        public void onSelectedTagDrag(int position, String text) {
                        }

                        @Override
                        public void onTagCrossClick(int position) {
                        }
                    });
                } else {
                    mBinding.llSearchRecommend.setVisibility(View.GONE);
                }
            } else {
                mBinding.llSearchRecommend.setVisibility(View.GONE);
            }
        }
    }

    private void onSearch() {
        // Hiding both tag panels and showing the pager and tab strip switches the screen from
        // suggestions to results.
        mBinding.llSearchRecommend.setVisibility(View.GONE);
        mBinding.llSearchHistory.setVisibility(View.GONE);

        mBinding.vp.setVisibility(View.VISIBLE);
        mBinding.activityTabLayout.setVisibility(View.VISIBLE);

        SearchBean mBean = new SearchBean();
        mBean.setKeywords(mViewModel.mKeyData.getValue());
        // The record carries the search time as epoch milliseconds.
        mBean.setTime(System.currentTimeMillis());
        GreenDaoManager.insertSearch(mBean);
        // Posting after the insert means the fragments query a keyword that is already saved; each
        // subscribed fragment resets to page 1 when it receives this event.
        EventBus.getDefault().post(new SearchEvent(mViewModel.mKeyData.getValue()));
    }

    @Override
    protected void initClick() {
        // Send, search, unspecified actions and a raw Enter key all count as submit. Returning
        // true for them consumes the action so the editor does nothing further, while any other
        // action returns false.
        mBinding.tvShopSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;

            if (actionId == EditorInfo.IME_ACTION_SEND || actionId==EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A null or empty keyword only shows a toast, so no history row or event is
                // created.
                if (TextUtils.isEmpty(mViewModel.mKeyData.getValue())) {
                    AmtToastUtils.showShort(getString(R.string.input_keywords));
                } else {
                    KeyboardUtils.hideSoftInput(mBinding.tvShopSearch);
                    onSearch();
                }
                handled = true;
            }
            return handled;
        });

        // Every button handler goes through onDelayClick; back just closes the screen.
        mViewModel.onDelayClick(
                mBinding.llBack,
                o -> finish());

        mViewModel.onDelayClick(
                mBinding.ivSearchClear,
                o -> {
                    // Clearing sets an empty string rather than null, which the key observer also
                    // treats as empty.
                    mViewModel.mKeyData.setValue("");
                    mBinding.ivSearchClear.setVisibility(View.GONE);
                });

        mViewModel.onDelayClick(
                mBinding.tvSearch,
                o -> {
                    // Same check as the keyboard submit path, so both entry points behave alike.
                    if (TextUtils.isEmpty(mViewModel.mKeyData.getValue())) {
                        AmtToastUtils.showShort(getString(R.string.input_keywords));
                    } else {
                        KeyboardUtils.hideSoftInput(mBinding.tvShopSearch);
                        onSearch();
                    }
                });

        mViewModel.onDelayClick(
                mBinding.ivSearchTrash,
                o -> {
                    // Removes every stored keyword and hides the panel; the old tags are not
                    // reset, because onHistory runs only from initData.
                    GreenDaoManager.deleteSearchAll();
                    mBinding.llSearchHistory.setVisibility(View.GONE);
                });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mKeyData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The clear icon tracks the keyword: hidden for null or empty text, shown
                // otherwise.
                if (TextUtils.isEmpty(s)) {
                    mBinding.ivSearchClear.setVisibility(View.GONE);
                } else {
                    mBinding.ivSearchClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_search;
    }


}
