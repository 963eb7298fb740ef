/*
 * Shows a paged list of UserBean rows for the user named in the fragment arguments, asking
 * AttentionUserViewModel for them with a fixed request type of "2". The isFans flag picks whether
 * onRefresh calls getUserList or getShowList. Pull-to-refresh loads page 1 and load-more loads the
 * next page. The shared mCurPage tells the mUserData observer whether to replace or append rows,
 * and tells the mUserError observer whether to roll the page back. Tapping a row opens its detail
 * screen. Tapping attention_tv sends the row's position with the request, and the mPos observer
 * flips that row's is_attention flag.
 */
package com.elsadex.amt.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.AttentionShopListAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.UserBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentAttentionShopBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.home.UserDetailActivity;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.me.model.AttentionUserViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionShopFragment extends BaseFragment<AttentionUserViewModel, FragmentAttentionShopBinding> {
    /**
     * Chooses between getUserList (true) and getShowList (false) in onRefresh; both receive the
     * same query.
     */
    private boolean isFans;
    /**
     * One-based page number. It must be set before a request is sent, because the observers read
     * it when the reply arrives.
     */
    private int mCurPage = 1;
    private boolean isMyFan;
    private String userId;
    /**
     * The list handed to the adapter at construction; the click and mPos handlers index rows
     * through it.
     */
    private List<UserBean> userBeans;
    private AttentionShopListAdapter attentionShopListAdapter;
    private String type;
    /**
     * Inflated once with no parent and attached only when a load leaves the list empty.
     */
    private View emptyView;
    @Override
    protected AttentionUserViewModel bindModel() {
        return getViewModel(this, AttentionUserViewModel.class);
    }

    @Override
    protected void initData() {
        // The fragment must be created with arguments; without a bundle these reads throw
        // NullPointerException.
        Bundle bundle = getArguments();
        isFans = bundle.getBoolean("isFans",false);
        isMyFan = bundle.getBoolean("isMyFan",false);
        userId = bundle.getString("userId");
        type = bundle.getString("type");
        userBeans = new ArrayList<>();
        attentionShopListAdapter = new AttentionShopListAdapter(userBeans);
        mBinding.listRl.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRl.setAdapter(attentionShopListAdapter);
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null,false);
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        // Fires the refresh listener set in initClick once the view is lazily shown, so the first
        // page loads without a pull.
        mBinding.listSRL.autoRefresh();
    }

    @Override
    protected void initClick() {
        mBinding.listSRL.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the mUserData observer replace the rows instead of appending to
            // them.
            mCurPage = 1;
            onRefresh();
        });
        attentionShopListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Page is bumped before the request and rolled back on failure, so a retry after
            // loadMoreFail asks for the same page again.
            mCurPage++;
            onRefresh();
        });
        attentionShopListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Skips positions past the end of the list, which a tap can report while rows are
            // being replaced.
            if (userBeans.size()>position){
                UserDetailActivity.showUserDetailActivity(mContext,userBeans.get(position).getId(),String.valueOf(userBeans.get(position).getType()));
            }
        });
        attentionShopListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (userBeans.size() > position) {
                    if (view.getId() == R.id.attention_tv) {
                        // A stored user is required; with none, the tap opens PhoneActivity and no
                        // request is sent.
                        if (GreenDaoManager.getUserInfo() != null) {
                            showLoadingDialog("");
                            // The row position travels with the request, so that mPos can later
                            // report which row to update.
                            mViewModel.getShowAdvertise(userBeans.get(position).getId(),userBeans.get(position).getType()+"",position);
                        } else {
                            PhoneActivity.showPhoneActivity(mContext);
                        }
                    }
                }
            }
        });
    }

    /**
     * Both branches build the same five-entry query, for example page "3", size PAGESIZE, the
     * argument id and type, and type "2". Only the view model method differs.
     */
    private void onRefresh() {
        if (isFans){
            Map<String,String> c = new HashMap<>();
            c.put("page",String.valueOf(mCurPage));
            c.put("size",String.valueOf(Constants.PAGESIZE));
            c.put("user_business_id",userId);
            c.put("user_business_type",type);
            c.put("type", "2");
            mViewModel.getUserList(c);
        }else {
            Map<String,String> c = new HashMap<>();
            c.put("page",String.valueOf(mCurPage));
            c.put("size",String.valueOf(Constants.PAGESIZE));
            c.put("user_business_id",userId);
            c.put("user_business_type",type);
            c.put("type", "2");
            mViewModel.getShowList(c);
        }
    }

    @Override
    protected void initMonitor() {
        mViewModel.mUserData.observe(this, list -> {
            // Page 1 replaces the whole list; any later page is appended after the existing rows.
            if (mCurPage == 1){
                userBeans.clear();
                userBeans.addAll(list);
                attentionShopListAdapter.setList(userBeans);
            }else {
                attentionShopListAdapter.addData(list);
            }
            mBinding.listSRL.finishRefresh();
            // A page shorter than PAGESIZE is treated as the last one and ends load-more. A full
            // page keeps load-more open for the next request.
            if (list.size()<Constants.PAGESIZE){
                attentionShopListAdapter.getLoadMoreModule().loadMoreEnd();
            }else {
                attentionShopListAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // The empty view is set only when no rows remain after this load.
            if (userBeans.size() == 0){
                attentionShopListAdapter.setEmptyView(emptyView);
            }
        });
        mViewModel.mUserError.observe(this, integer -> {
            mBinding.listSRL.finishRefresh();
            // A failure on page 1 only clears the load state, so the page is never lowered below
            // 1.
            if (mCurPage == 1){
                attentionShopListAdapter.getLoadMoreModule().loadMoreComplete();
            }else {
                mCurPage--;
                attentionShopListAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
        mViewModel.mPos.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                dismissDialog();
                // Null or -1 means there is no row to update; the loading dialog is dismissed
                // either way.
                if (integer != null && integer.intValue() != -1){
                    if (userBeans.size()>integer){
                        // Toggles the flag locally: 0 becomes 1, and any other value becomes 0.
                        if (userBeans.get(integer).getIs_attention() == 0) {
                            userBeans.get(integer).setIs_attention(1);
                        } else {
                            userBeans.get(integer).setIs_attention(0);
                        }
                        attentionShopListAdapter.notifyItemChanged(integer);
                    }
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Uses dark status-bar icons while this fragment is shown.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention_shop;
    }
}
