/*
 * Shows the shop tab of the search screen. Each SearchEvent stores the keyword, resets to page 1
 * and asks the view model for results with search_type 2, ten per page. Results arrive through
 * mUserData, where page 1 replaces mUserBeans and later pages are appended, while mErrorData
 * carries both list failures and follow results, told apart by its value. mPage is shared by the
 * refresh, load-more, event and error paths, so each of them must leave it matching the page
 * actually requested.
 */
package com.elsadex.amt.ui.home;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.AttentionShopListAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.UserBean;
import com.elsadex.amt.bean.event.SearchEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentSearchShopBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.home.model.SearchShopViewModel;
import com.elsadex.amt.ui.login.PhoneActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchShopFragment extends BaseFragment<SearchShopViewModel, FragmentSearchShopBinding> {
    /**
     * 1-based page of the latest request.
     */
    private int mPage = 1;
    /**
     * Handed to the adapter when a result leaves the list empty.
     */
    private View emptyView;

    private AttentionShopListAdapter mAdapter;

    /**
     * Backing list given to the adapter; positions from the click callbacks index into it.
     */
    private List<UserBean> mUserBeans;
    /**
     * Keyword from the last SearchEvent, reused by pull-to-refresh and load-more; null until the
     * first event arrives.
     */
    private String mSearch;

    @Override
    protected SearchShopViewModel bindModel() {
        return getViewModel(this,SearchShopViewModel.class);
    }

    @Override
    protected void initData() {
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);

        mUserBeans = new ArrayList<>();
        mAdapter = new AttentionShopListAdapter(mUserBeans);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRv.setAdapter(mAdapter);
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
    }

    /**
     * Builds the query from the current mPage and mSearch, e.g. page 3 for "tea" sends page=3,
     * size=10, search_type=2, content=tea.
     */
    private void onRefresh(){
        Map<String, String> map = new ArrayMap<>();
        map.put("page", Integer.toString(mPage));
        map.put("size", Integer.toString(10));
        map.put("search_type", Integer.toString(2));
        map.put("content", mSearch);
        mViewModel.getSearchUser(map);
    }

    @Override
    protected void initClick() {
        mBinding.listSRL.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts at page 1 with the same keyword, so the list observer
            // replaces rows instead of appending them.
            mPage = 1;
            onRefresh();
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is advanced before the request. A failed load rolls it back, so a retry
            // asks for the same page.
            mPage++;
            onRefresh();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opening a profile needs a logged-in user; without one the tap is ignored rather than
            // leading to login.
            UserInfoBean user = GreenDaoManager.getUserInfo();
            if (user==null){
                return;
            }

            // Taps on the user's own entry, or where both user and entry have type 1, are also
            // ignored; any other tap opens the detail screen with the entry's id and its type as
            // text.
            if (TextUtils.equals(mUserBeans.get(position).getId(), user.getUserId())){
                return;
            }

            if (user.getType()==1 && mUserBeans.get(position).getType()==1){
                return;
            }

            UserDetailActivity.showUserDetailActivity(mContext,mUserBeans.get(position).getId(),String.valueOf(mUserBeans.get(position).getType()));
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The follow button sends id, type and row position to the view model; that position
            // comes back through mErrorData so the row can be flipped. Without a login it opens
            // PhoneActivity instead.
            if (mUserBeans.size()>position){
                if (view.getId()==R.id.attention_tv){
                    if (GreenDaoManager.getUserInfo()!=null) {
                        showLoadingDialog("");
                        mViewModel.getShowAdvertise(mUserBeans.get(position).getId(),""+mUserBeans.get(position).getType(),position);
                    }else {
                        PhoneActivity.showPhoneActivity(mContext);
                    }
                }
            }
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mUserData.observe(this, new Observer<List<UserBean>>() {
            @Override
            public void onChanged(List<UserBean> userBeans) {
                // mPage still holds the requested page, so 1 means a new search or a refresh.
                if (mPage == 1) {
                    mUserBeans.clear();
                    mUserBeans.addAll(userBeans);
                    mAdapter.setList(mUserBeans);
                } else {
                    mAdapter.addData(userBeans);
                }

                mBinding.listSRL.finishRefresh();
                // A short page ends load-more, e.g. 4 items when PAGESIZE is larger means no
                // further pages; a full page allows another load.
                if (userBeans.size() < Constants.PAGESIZE) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

                if (mUserBeans.size()==0){
                    mAdapter.setEmptyView(emptyView);
                }
            }
        });

        mViewModel.mErrorData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // -1 marks a failed list load and -2 only closes the loading dialog; any other
                // value is a row position whose is_attention flag is flipped.
                if (integer!=null){
                    if (integer==-1){
                        mBinding.listSRL.finishRefresh();

                        if (mPage == 1) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mPage--;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }else {
                        if (integer==-2){
                            dismissDialog();
                        }else {
                            dismissDialog();

                            // Only 0 becomes 1; every other value, including 1, becomes 0, and
                            // only that row is redrawn.
                            if (mUserBeans.get(integer).getIs_attention()==0) {
                                mUserBeans.get(integer).setIs_attention(1);
                            } else {
                                mUserBeans.get(integer).setIs_attention(0);
                            }
                            mAdapter.notifyItemChanged(integer);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscriber is registered only while started, so an event posted while this fragment
        // is stopped is not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_shop;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchEvent event) {
        if (event !=null){
            mSearch = event.getmSearchKey();
            mPage = 1;
            onRefresh();
        }
    }
}
