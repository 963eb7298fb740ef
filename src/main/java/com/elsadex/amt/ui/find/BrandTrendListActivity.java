/*
 * Shows a paged list of collect entries for one brand within one goods id, with pull-to-refresh
 * and load-more. Both gestures call the view model's getGoodsList with the shared mPage counter,
 * and the mCommodityData observer reads that same counter to choose between replacing and
 * appending rows, so the page must be set before each request. Tapping a row opens its detail
 * screen; the row button opens an ImDialog for a logged-in user and the phone login screen
 * otherwise.
 */
package com.elsadex.amt.ui.find;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elsadex.amt.R;
import com.elsadex.amt.adapter.CollectAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.CollectBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityBrandTrendListBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.dialog.ImDialog;
import com.elsadex.amt.ui.find.model.BrandTrendListViewModel;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.publice.TrendDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class BrandTrendListActivity extends BaseActivity<BrandTrendListViewModel, ActivityBrandTrendListBinding> {
    
    private String brandId, goodId;
    private int mPage = 1;
    private List<CollectBean> mList;
    private CollectAdapter mAdapter;
    private View emptyView;
    private String title;
    
    /**
     * Starts this screen; initData reads the three extras back under the same keys, so the key
     * strings must stay in step with it.
     */
    public static void showBrandTrendListActivity(Context context, String brandId, String brandName, String goodId) {
        Intent intent = new Intent(context, BrandTrendListActivity.class);
        intent.putExtra("brandId", brandId);
        intent.putExtra("brandName", brandName);
        intent.putExtra("goodId", goodId);
        context.startActivity(intent);
    }
    
    @Override
    protected BrandTrendListViewModel bindModel() {
        return getViewModel(BrandTrendListViewModel.class);
    }
    
    
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_brand_trend_list;
    }
    
    @Override
    protected void initData() {
        
        Intent intent = getIntent();
        goodId = intent.getStringExtra("goodId");
        brandId = intent.getStringExtra("brandId");
        title = intent.getStringExtra("brandName");
        // When the brand name is the "全部" tab, the brand id sent to the server becomes "0"
        // whatever id was passed in.
        if (TextUtils.equals(title, "全部")) {
            brandId = "0";
        }
        setBarTitle(title);
        // Inflated once here and handed to the adapter only when a load leaves the list empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.find_empty_view, null, false);
        mList = new ArrayList<>();
        mAdapter = new CollectAdapter(mList, 2,true);
        mBinding.listRl.setLayoutManager(new LinearLayoutManager(this));
        //设置adapter
        mBinding.listRl.setAdapter(mAdapter);
        // No request is made directly here; the first page-1 load comes from the refresh listener
        // registered in initClick.
        mBinding.listSRL.autoRefresh();
        
    }
    
    @Override
    protected void initClick() {
        mBinding.listSRL.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mViewModel.getGoodsList(goodId, brandId, mPage);
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is advanced before the request so the observer sees mPage above 1 and
            // appends; the error observer steps it back if the request fails.
            mPage++;
            mViewModel.getGoodsList(goodId, brandId, mPage);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TrendDetailActivity.showTrendDetailActivity(this, mList.get(position).getDynamic_id());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.btn) {
                // Ignores a click whose position is no longer inside the list.
                if(mList.size()>position) {
                    if (GreenDaoManager.getUserInfo() == null) {
                        PhoneActivity.showPhoneActivity(BrandTrendListActivity.this);
                    } else {
                        // The dialog receives the row's wx value, two empty strings, the business
                        // id and the numeric type as text.
                        new ImDialog(BrandTrendListActivity.this, mList.get(position).getWx(),"",  "", mList.get(position).getUser_business_id(),  String.valueOf(mList.get(position).getType())).show();
                    }
                }
            }
        });
    }
    
    @Override
    protected void initMonitor() {
        mViewModel.mCommodityData.observe(this, new Observer<List<CollectBean>>() {
            @Override
            public void onChanged(List<CollectBean> list) {
                // Page 1 means a refresh, so the old rows are dropped; any later page is appended
                // to what is shown.
                if (mPage == 1) {
                    mList.clear();
                    mList.addAll(list);
                    mAdapter.setList(mList);
                } else {
                    mAdapter.addData(list);
                }
                mBinding.listSRL.finishRefresh();
                // A short page ends paging: if PAGESIZE were 10, a page of 7 rows stops further
                // load-more calls, while a full page of 10 leaves load-more open even if the next
                // page turns out empty.
                if (list.size() < Constants.PAGESIZE) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                if (mList.size() == 0) {
                    mAdapter.setEmptyView(emptyView);
                }
                
            }
        });
        mViewModel.mErrorCode.observe(BrandTrendListActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer is) {
                dismissDialog();
                // On error both the refresh and load-more spinners are stopped. mPage was already
                // advanced for load-more, so it is stepped back and the next scroll requests the
                // failed page again.
                if (mPage > 1) {
                    mPage--;
                }
                mBinding.listSRL.finishRefresh();
                mAdapter.getLoadMoreModule().loadMoreComplete();
                
            }
        });
    }
    
    
}
