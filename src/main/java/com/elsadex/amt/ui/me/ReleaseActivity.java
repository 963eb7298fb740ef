/*
 * Lists the logged-in user's own posts in a vertical list, with pull-to-refresh and adapter-driven
 * load-more. The stored user's type sets both the title and the category sent with each request:
 * type 2 asks for "3", any other type for "1". Requests go through ReleaseViewModel.getMyRelease
 * and come back through mListData, where mPage decides between replace and append. A failure
 * arriving on mErrorCode rolls mPage back, and a DeletMyTrendEvent reloads page 1.
 */
package com.elsadex.amt.ui.me;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.TrendListAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.event.DeletMyTrendEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityReleaseBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.ui.home.ZoneActivity;
import com.elsadex.amt.ui.me.model.ReleaseViewModel;
import com.elsadex.amt.ui.publice.TrendDetailActivity;
import com.elsadex.amt.ui.video.GraphicDetailActivity;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的发布
 */
public class ReleaseActivity extends BaseActivity<ReleaseViewModel, ActivityReleaseBinding> {


    private TrendListAdapter mAdapter;
    /**
     * Shared with the adapter, which gets this same list cast to ArrayList. The cast holds because
     * the list is created as an ArrayList.
     */
    private List<TrendBean> mLists;
    private int mPage=1;
    /**
     * Stored user, read once in initData. The title and every request's category depend on its
     * type.
     */
    private UserInfoBean mInfoBean;
    private View emptyView;

    public static void showReleaseActivity(Context context){
        context.startActivity(new Intent(context,ReleaseActivity.class));
    }

    @Override
    protected ReleaseViewModel bindModel() {
        return getViewModel(this, ReleaseViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_release;
    }

    @Override
    protected void initData() {
        // Without a stored user the screen shows a toast and closes. The return skips building the
        // list and registering for events.
        mInfoBean = GreenDaoManager.getUserInfo();
        if(mInfoBean==null){
            AmtToastUtils.showShort("获取信息失败");
            finish();
            return;
        }
        if(mInfoBean.getType()==2){
            setBarTitle(getString(R.string.my_graphic));
        }else setBarTitle(getString(R.string.my_release));

        emptyView = LayoutInflater.from(this).inflate(R.layout.find_empty_view,null,false);

        mLists = new ArrayList<>();
        mAdapter = new TrendListAdapter((ArrayList<TrendBean>) mLists,true);
        // Adds a 10dp gap in color_f5f5f5 between items.
        RecyclerViewDivider dividerDrawable=new RecyclerViewDivider(this, 0, SizeUtils.dp2px(10),
                ContextCompat.getColor(this,R.color.color_f5f5f5));
        mBinding.releaseRl.addItemDecoration(dividerDrawable);
        mBinding.releaseRl.setLayoutManager(new LinearLayoutManager(this));
        mBinding.releaseRl.setAdapter(mAdapter);

        // Requests the first page through the refresh listener.
        mBinding.releaseSRL.autoRefresh();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initClick() {
        mBinding.releaseSRL.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            // Sends category "3" for users of type 2 and "1" otherwise. The same rule is repeated
            // in load-more and in the delete event handler.
            mViewModel.getMyRelease(mPage,mInfoBean.getType()==2?"3":"1");
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // mPage goes up before the request. If the request fails, the mErrorCode observer
            // lowers it again, so the next load-more asks for the same page.
            mPage++;
            mViewModel.getMyRelease(mPage,mInfoBean.getType()==2?"3":"1");
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Items are opened by dynamic_id.
            if(TextUtils.equals(mLists.get(position).getDynamic_type(),"3")){//图文
                GraphicDetailActivity.showGraphicDetailActivity(this,mLists.get(position).getDynamic_id());
            }else {//动态
                TrendDetailActivity.showTrendDetailActivity(this,mLists.get(position).getDynamic_id());
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the zone label child is handled. It opens the zone using the item's zone id and
            // goods class id.
            if (view.getId() == R.id.zone_tv) {
                ZoneActivity.showZoneActivity(this,mLists.get(position).getZone_id(),mLists.get(position).getGoods_class_id());
            }
        });
        // Jumps straight to the first item with no scroll animation.
        mViewModel.onDelayClick(mBinding.toTop, v -> mBinding.releaseRl.getLayoutManager().scrollToPosition(0));
    }

    @Override
    protected void initMonitor() {
        // Page 1 replaces mLists, and later pages are appended through the adapter. A page shorter
        // than Constants.PAGESIZE calls loadMoreEnd so load-more stops. A full page calls
        // loadMoreComplete so the next page can load.
        mViewModel.mListData.observe(this, list -> {
            if (mPage == 1) {
                mLists.clear();
                mLists.addAll(list);
                mAdapter.setList(mLists);
            }else {
                mAdapter.addData(list);
            }
            mBinding.releaseSRL.finishRefresh();
            if (list.size() < Constants.PAGESIZE) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            if (mLists.size() == 0) {
                mAdapter.setEmptyView(emptyView);
            }
            mAdapter.setEmptyView(emptyView);
        });

        // On failure it closes any dialog and undoes the load-more increment without going below
        // 1. It then stops both loading indicators.
        mViewModel.mErrorCode.observe(this, integer -> {
            dismissDialog();
            if (mPage > 1) {
                mPage--;
            }
            mBinding.releaseSRL.finishRefresh();
            mAdapter.getLoadMoreModule().loadMoreComplete();
        });
    }
    /**
     * Runs on the main thread. A deletion anywhere reloads page 1 with the same category rule.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletMyTrendEvent deletMyTrendEvent) {
        if (null != deletMyTrendEvent) {
            mPage = 1;
            mViewModel.getMyRelease(mPage,mInfoBean.getType()==2?"3":"1");
        }
    }
    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
