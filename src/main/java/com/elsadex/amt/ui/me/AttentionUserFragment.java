/*
 * Shows a paged list of UserBean rows for the user given in the arguments, requested from
 * AttentionUserViewModel with a fixed request type of "1". isFans decides whether onRefresh calls
 * getUserList or getShowList. Refresh and load-more both share the mCurPage counter, which tells
 * the mUserData observer whether to replace or append and tells the mUserError observer whether to
 * restore the page. Row taps open UserDetailActivity. Taps on attention_tv send a request tagged
 * with the row position, and the mPos observer then flips that row's is_attention value and
 * redraws it.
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
import com.elsadex.amt.adapter.AttentionUserAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.UserBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentAttentionUserBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.home.UserDetailActivity;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.me.model.AttentionUserViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionUserFragment extends BaseFragment<AttentionUserViewModel, FragmentAttentionUserBinding> {
    /**
     * When true, onRefresh calls getUserList; when false, it calls getShowList. The query is
     * identical in both cases.
     */
    private boolean isFans;
    /**
     * Current one-based page. The data and error observers compare it with 1, so it is changed
     * before each request goes out.
     */
    private int mCurPage = 1;
    private boolean isMyFan;
    private String userId;
    /**
     * Passed to the adapter constructor; the click handlers and the mPos observer look rows up by
     * position in it.
     */
    private List<UserBean> userBeans;
    private AttentionUserAdapter attentionUserAdapter;
    private String type;
    /**
     * Inflated once without a parent view and used only when the list is empty after a load.
     */
    private View emptyView;
    @Override
    protected AttentionUserViewModel bindModel() {
        return getViewModel(this, AttentionUserViewModel.class);
    }

    @Override
    protected void initData() {
        // Requires arguments to have been set; a missing bundle makes these reads throw
        // NullPointerException.
        Bundle bundle = getArguments();
        isFans = bundle.getBoolean("isFans",false);
        isMyFan = bundle.getBoolean("isMyFan",false);
        userId = bundle.getString("userId");
        type = bundle.getString("type");
        userBeans = new ArrayList<>();
        attentionUserAdapter = new AttentionUserAdapter(userBeans);
        mBinding.listRl.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRl.setAdapter(attentionUserAdapter);
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null,false);
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        // Triggers the refresh listener registered in initClick, which loads page 1 when the view
        // first becomes visible.
        mBinding.listSRL.autoRefresh();
    }

    @Override
    protected void initClick() {
        mBinding.listSRL.setOnRefreshListener(refreshLayout -> {
            // Page 1 tells the data observer to discard the old rows rather than append to them.
            mCurPage = 1;
            onRefresh();
        });
        attentionUserAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Page increments before fetching and is reverted when the fetch fails.
            mCurPage++;
            onRefresh();
        });
        attentionUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions at or beyond the list size are ignored.
            if (userBeans.size()>position){
                UserDetailActivity.showUserDetailActivity(mContext,userBeans.get(position).getId(),String.valueOf(userBeans.get(position).getType()));
            }
        });
        attentionUserAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (userBeans.size() > position) {
                    if (view.getId() == R.id.attention_tv) {
                        // With no stored user, the tap goes to PhoneActivity and no attention
                        // request is sent.
                        if (GreenDaoManager.getUserInfo() != null) {
                            showLoadingDialog("");
                            // Passes the position along so that the mPos observer can find the row
                            // when the result comes back.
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
     * Builds page, size, user_business_id, user_business_type and a fixed type "1", for example
     * page "2" on the first load-more. Only the view model call depends on isFans.
     */
    private void onRefresh() {
        if (isFans){
            Map<String,String> c = new HashMap<>();
            c.put("page",String.valueOf(mCurPage));
            c.put("size",String.valueOf(Constants.PAGESIZE));
            c.put("user_business_id",userId);
            c.put("user_business_type",type);
            c.put("type", "1");
            mViewModel.getUserList(c);
        }else {
            Map<String,String> c = new HashMap<>();
            c.put("page",String.valueOf(mCurPage));
            c.put("size",String.valueOf(Constants.PAGESIZE));
            c.put("user_business_id",userId);
            c.put("user_business_type",type);
            c.put("type", "1");
            mViewModel.getShowList(c);
        }
    }

    @Override
    protected void initMonitor() {
        mViewModel.mUserData.observe(this, new Observer<List<UserBean>>() {
            @Override
            public void onChanged(List<UserBean> userBeanList) {
                // The first page overwrites the list; any other page is added after the current
                // rows.
                if (mCurPage == 1){
                    userBeans.clear();
                    userBeans.addAll(userBeanList);
                    attentionUserAdapter.setList(userBeans);
                }else {
                    attentionUserAdapter.addData(userBeanList);
                }
                mBinding.listSRL.finishRefresh();
                // Fewer rows than PAGESIZE marks the end, so load-more stops; exactly PAGESIZE
                // rows leaves it available.
                if (userBeanList.size()<Constants.PAGESIZE){
                    attentionUserAdapter.getLoadMoreModule().loadMoreEnd();
                }else {
                    attentionUserAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // An empty list after the load shows the shared empty view.
                if (userBeans.size() == 0){
                    attentionUserAdapter.setEmptyView(emptyView);
                }
            }
        });
        mViewModel.mUserError.observe(this, integer -> {
            mBinding.listSRL.finishRefresh();
            // On page 1 there is no page to restore, so only the load-more state is reset.
            if (mCurPage == 1){
                attentionUserAdapter.getLoadMoreModule().loadMoreComplete();
            }else {
                mCurPage--;
                attentionUserAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
        mViewModel.mPos.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                dismissDialog();
                // A null value or -1 carries no row to update, but the dialog opened by the tap is
                // still closed.
                if (integer != null && integer.intValue() != -1){
                    if (userBeans.size()>integer){
                        // A value of 0 becomes 1, and any other value becomes 0, before the row is
                        // redrawn.
                        if (userBeans.get(integer).getIs_attention() == 0) {
                            userBeans.get(integer).setIs_attention(1);
                        } else {
                            userBeans.get(integer).setIs_attention(0);
                        }
                        attentionUserAdapter.notifyItemChanged(integer);
                    }
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Sets dark status-bar icons for this fragment.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention_user;
    }
}
