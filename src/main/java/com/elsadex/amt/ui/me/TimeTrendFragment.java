/*
 * Shows a paged, pull-to-refresh list of trend posts for the zone given in the fragment arguments.
 * Setup waits for onLazyAfterView, which builds the adapter over mList, starts an automatic
 * refresh, wires the listeners and observers, and registers with EventBus; onDestroy undoes the
 * registration. mPage drives the paging: a refresh, a deletion and a RefreshDingEvent reset it to
 * 1, and load-more raises it. The mTrendData observer replaces the list for page 1 and appends for
 * later pages. Deleting one's own post asks for confirmation and then reloads from page 1, and
 * tapping a row opens its detail screen.
 */
package com.elsadex.amt.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.TimeTrendListAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.event.RefreshDingEvent;
import com.elsadex.amt.databinding.FragmentTimeTrendBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.dialog.BaseBackDialog;
import com.elsadex.amt.ui.me.model.TimeTrendViewModel;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.utils.AmtToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeTrendFragment extends BaseFragment<TimeTrendViewModel, FragmentTimeTrendBinding> {
    private int curItem;
    String goodId;
    String zoneId;
    /**
     * Page of the most recent request, starting at 1; the data observer reads it to choose between
     * replacing the list and appending to it.
     */
    private int mPage = 1;
    private List<TrendBean> mList;
    private TimeTrendListAdapter mAdapter;
    /**
     * Inflated once, and handed to the adapter only when the list ends up empty.
     */
    private View emptyView;

    @Override
    protected TimeTrendViewModel bindModel() {
        return getViewModel(TimeTrendViewModel.class);
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        emptyView= LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);
        mList=new ArrayList<>();
        mAdapter=new TimeTrendListAdapter(mList);
        mBinding.listRl.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRl.setAdapter(mAdapter);
        mBinding.listSRL.autoRefresh();
        onLick();
        onS();
        EventBus.getDefault().register(this);
    }

    private void onS() {
        mViewModel.mTrendData.observe(this, new Observer<List<TrendBean>>() {
            @Override
            public void onChanged(List<TrendBean> data) {
                // Page 1 replaces the whole list, so a refresh drops earlier pages; later pages
                // are appended through the adapter.
                if (mPage==1){
                    mList.clear();
                    mList.addAll(data);
                    mAdapter.setList(mList);
                }else {
                    mAdapter.addData(data);
                }
                mBinding.listSRL.finishRefresh();
                // A page shorter than Constants.PAGESIZE means nothing follows, so load-more is
                // turned off, while a full page keeps it on. For instance, if PAGESIZE were 10,
                // receiving 7 items would end paging.
                if (data.size()<Constants.PAGESIZE){
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                if (mList.size()==0){
                    mAdapter.setEmptyView(emptyView);
                }
            }
        });

        // On error, refresh and load-more both stop so the spinners do not hang; mPage steps
        // back so the failed page is requested again.
        mViewModel.mErrorCode.observe(this, data->{
            dismissDialog();
            if (mPage>1){
                mPage--;
            }
            mBinding.listSRL.finishRefresh();
            mAdapter.getLoadMoreModule().loadMoreComplete();
        });

        mViewModel.mDeleteMyTrendData.observe(this, data->{
            dismissDialog();
            if (data!=null&&data==1){
                AmtToastUtils.showShort("动态删除成功");
                // The list is reloaded from page 1 rather than having the row removed locally, so
                // positions and paging stay consistent with the view model.
                mPage = 1;
                mViewModel.getTimeTrendList(zoneId,mPage);
            }
        });
    }

    private void onLick() {
        mBinding.listSRL.setOnRefreshListener(v -> {
            mPage = 1;
            mViewModel.getTimeTrendList(zoneId,mPage);
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            mViewModel.getTimeTrendList(zoneId,mPage);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // The size check ignores taps on a position that mList no longer holds, for example
            // right after a refresh has cleared it.
            if (mList.size()>position&&view.getId()==R.id.btn){
                BaseBackDialog error = new BaseBackDialog(getActivity(), 0, getString(R.string.delete_trend_hint), getString(R.string.cancel), getString(R.string.del), false);
                error.setOnButClickListener(which -> {
                    // Only dialog button value 2 deletes, and the post is identified by its id
                    // rather than by its position.
                    if (which == 2) {
                        showLoadingDialog("");
                        mViewModel.deleteMyTrend(mList.get(position).getId());
                    }
                });
                error.showDialog();
            }
        });

        // Opens the detail screen with the row's dynamic id, its item id and true.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                TrendDetailActivity.showTrendDetailActivity(mContext,mList.get(position).getDynamic_id(),mList.get(position).getId(),true));
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected void initMonitor() {
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // getString is called on getArguments directly, so the arguments must be set; a missing
        // key yields null, and a missing "curItem" yields 0.
        goodId = bundle.getString("goodId");
        zoneId = bundle.getString("zoneId");
        curItem = bundle.getInt("curItem");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshDingEvent event) {
        // Any non-null event reloads from page 1, on the main thread as the annotation requests.
        if (event!=null){
            mPage = 1;
            mViewModel.getTimeTrendList(zoneId,mPage);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, pairing with the register call in
        // onLazyAfterView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_time_trend;
    }

}
