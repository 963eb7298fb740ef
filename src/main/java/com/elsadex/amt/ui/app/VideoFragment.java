/*
 * Shows a two-column grid of video and image posts under a banner, loading them page by page from
 * VideoViewModel and reacting to its LiveData. onLazyAfterView wires the click handlers and
 * observers, then asks for the banner and page 1. Each response lands in an observer that updates
 * mVideoBeans, the adapter and the refresh layout. mPage is the shared cursor: refresh and
 * RefreshVideoEvent reset it to 1, load-more raises it, and the error observer lowers it again.
 * The list, adapter and empty view are built in initData, which must run before onLazyAfterView
 * because the latter dereferences mVideoAdapter.
 */
package com.elsadex.amt.ui.app;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.newvideo.activity.AliyunVideoCropActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.BannerBean;
import com.elsadex.amt.adapter.VideoAdapter;
import com.elsadex.amt.adapter.banner.ImageAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.bean.event.RefreshVideoEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.FragmentVideoBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.pup.SelectVideoWindow;
import com.elsadex.amt.ui.app.model.VideoViewModel;
import com.elsadex.amt.ui.home.UserDetailActivity;
import com.elsadex.amt.ui.video.GraphicDetailActivity;
import com.elsadex.amt.ui.video.ReleaseVideoActivity;
import com.elsadex.amt.ui.video.VideoDetailActivity;
import com.elsadex.amt.utils.AmtPermissionUtils;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.MMKVUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment<VideoViewModel, FragmentVideoBinding> {

    /**
     * Page number of the latest request; the mVideoDatas observer reads it to choose between
     * replacing and appending, so it must be set before getVideo is called.
     */
    private int mPage = 1;

    private VideoAdapter mVideoAdapter;
    /**
     * Backing list handed to VideoAdapter in initData; the click and like handlers index it by
     * adapter position, so they rely on the adapter keeping its rows in this same list object.
     */
    private List<VideoBean> mVideoBeans;
    /**
     * Read once from the local database in onLazyAfterView; the record button checks its type on
     * every tap.
     */
    private UserInfoBean userInfoBean;
    /**
     * Inflated without a parent in initData; it is set as the adapter's empty view at start-up and
     * again whenever a result leaves the list empty.
     */
    private View emptyView;

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected VideoViewModel bindModel() {
        return getViewModel(this, VideoViewModel.class);
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        userInfoBean = GreenDaoManager.getUserInfo();
        onClick();
        onObserver();
        mViewModel.getGoodsBanner();
        mViewModel.getVideo(mPage);
        mVideoAdapter.setEmptyView(emptyView);
        // Registered only after the observers exist, so onMessageEvent never reloads into an
        // unobserved view model; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    private void onClick(){

        // Only a user whose stored type is 2 gets the picker window; anyone else, including when
        // no user record was found, only sees a toast.
        mViewModel.onDelayClick(mBinding.recordVideoIv, v -> {
            if (userInfoBean != null && userInfoBean.getType() == 2){
                new SelectVideoWindow(mContext, type -> {
                    // Type 1 picks a video and sends it to the crop screen; type 2 passes whatever
                    // the picker returns straight to the release screen; any other type does
                    // nothing.
                    if (type == 1){
                        AmtPermissionUtils.showVideo(getActivity(), 1, 1, localMedia -> {
                            if (localMedia != null && localMedia.size() > 0 && !TextUtils.isEmpty(localMedia.get(0).getPath())){
                                // On Android Q and later the picker's Android Q path is passed on,
                                // although the emptiness check above looks at the plain path.
                                AliyunVideoCropActivity.show(mContext
                                        , SdkVersionUtils.checkedAndroid_Q() ? localMedia.get(0).getAndroidQToPath() : localMedia.get(0).getPath());
                            }else {
                                AmtToastUtils.showShort("视频不可用");
                            }
                        });
                    }else if (type == 2){
                        AmtPermissionUtils.showVideo(getActivity(), 2, 9, localMedia -> {
                            ReleaseVideoActivity.showReleaseTrendActivity(mContext, 2, localMedia);
                        });

                    }
                }).show();
            }else {
                AmtToastUtils.showShort("商家才能发布");
            }
        });
        mBinding.videoSrl.setOnRefreshListener(refreshLayout -> {
            // Refresh starts over at page 1, so the observer will replace the list instead of
            // appending to it.
            mPage = 1;
            mViewModel.getVideo(mPage);
        });
        mBinding.videoSrl.setOnLoadMoreListener(refreshLayout -> {
            // Pagination assumes each page holds 10 items, matching the size that VideoViewModel
            // sends. If a load fails, the error observer rolls mPage back so the same page is
            // requested again.
            mPage ++;
            mViewModel.getVideo(mPage);
        });
        // Posts whose dynamic_type is "2" open the video detail screen; every other value, null
        // included, opens the graphic detail screen. Positions beyond the list are ignored.
        mVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mVideoBeans.size() > position){
                if (TextUtils.equals(mVideoBeans.get(position).getDynamic_type(), "2")){
                    VideoDetailActivity.showVideoDetailActivity(mContext, mVideoBeans.get(position).getId(), "2");
                }else {
                    GraphicDetailActivity.showGraphicDetailActivity(mContext, mVideoBeans.get(position).getId());
                }
            }
        });
        mVideoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The name and avatar open the author's profile; the praise icon sends a like request
            // behind a loading dialog that the mLikeData or mErrorCode observer closes.
            if (mVideoBeans.size() > position && (view.getId() == R.id.name_tv || view.getId() == R.id.head_iv)){
                UserDetailActivity.showUserDetailActivity(mContext, mVideoBeans.get(position).getUser_id(), "2");
            }else if (view.getId() == R.id.praise_iv){
                showLoadingDialog("");
                mViewModel.setLike(mVideoBeans.get(position).getDynamic_id(), position);
            }
        });
        mViewModel.onDelayClick(mBinding.toTop, v -> {
            // Besides scrolling the grid back to the first item, the app bar is expanded again.
            mBinding.videoRv.scrollToPosition(0);
            mBinding.appBarLayout.setExpanded(true);
        });
    }

    private void onObserver(){
        mViewModel.mBannerDatas.observe(this, list -> {
            // A null list is ignored and the banner keeps its state; an empty list hides the
            // banner.
            if (list == null){
                return;
            }
            if (list.size() == 0){
                mBinding.vpShopBanner.setVisibility(View.GONE);
            }else {
                mBinding.vpShopBanner.setVisibility(View.VISIBLE);
                // Each non-empty result rebuilds the adapter, indicator and click listener;
                // addBannerLifecycleObserver ties the banner to this fragment's lifecycle.
                mBinding.vpShopBanner.addBannerLifecycleObserver(this).setAdapter(new ImageAdapter(list))
                        .setIndicator(new CircleIndicator(mContext))
                        .setOnBannerListener((data, position) -> {
                            BannerBean bannerBean = (BannerBean)data;
                            if (bannerBean == null){
                                return;
                            }
                            // A banner whose business id equals the stored "app_user_id" does
                            // nothing when tapped, so the user is not sent to their own profile.
                            if (TextUtils.equals(bannerBean.getBusiness_id(), MMKVUtils.INSTANCE.decodeString("app_user_id"))){
                                return;
                            }
                            UserDetailActivity.showUserDetailActivity(mContext, bannerBean.getBusiness_id(), "2");
                        });

            }

        });

        mViewModel.mVideoDatas.observe(this, list -> {
            // Page 1 swaps the contents of the same list object the handlers index; later pages
            // are appended through the adapter.
            if (mPage == 1){
                mVideoBeans.clear();
                mVideoBeans.addAll(list);
                mVideoAdapter.setList(mVideoBeans);
            }else {
                mVideoAdapter.addData(list);
            }
            mBinding.videoSrl.finishRefresh();
            // A short page ends paging. With Constants.PAGESIZE items per page, a full page keeps
            // load-more on; if it was really the last one, the next request returns fewer items,
            // possibly zero, and finishLoadMoreWithNoMoreData is called.
            if (list.size() < Constants.PAGESIZE){
                mBinding.videoSrl.finishLoadMoreWithNoMoreData();
            }else {
                mBinding.videoSrl.finishLoadMore();
            }
            if (mVideoBeans.size() == 0){
                mVideoAdapter.setEmptyView(emptyView);
            }
        });

        mViewModel.mErrorData.observe(this, integer -> {
            // Worked case: mPage 3 fails and drops to 2, so the next load-more asks for 3 again. A
            // failed page-1 refresh leaves mPage at 1. Both finish calls run because the failure
            // may come from either gesture.
            if (mPage > 1){
                mPage --;
            }
            mBinding.videoSrl.finishRefresh();
            mBinding.videoSrl.finishLoadMore();
        });

        mViewModel.mLikeData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                dismissDialog();
                // The position echoed back by setLike picks the row; my_like_count flips locally
                // between "1" and "0" (anything not "1" becomes "1") and only that row redraws,
                // with no reload.
                if (integer != null && mVideoBeans.size() > integer){
                    if (TextUtils.equals(mVideoBeans.get(integer).getMy_like_count(), "1")){
                        mVideoBeans.get(integer).setMy_like_count("0");
                    }else {
                        mVideoBeans.get(integer).setMy_like_count("1");
                    }
                    mVideoAdapter.notifyItemChanged(integer);
                }
            }
        });

        mViewModel.mErrorCode.observe(this, integer -> {
            // A failed like only closes the dialog; the row keeps its old like state.
            dismissDialog();
        });
    }

    @Override
    protected void initData() {
        mVideoBeans = new ArrayList<>();
        mVideoAdapter = new VideoAdapter(mVideoBeans, true);
        // Two cards per row.
        mBinding.videoRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.videoRv.setAdapter(mVideoAdapter);
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.video_empty_view, null, false);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initClick() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay runs only while the fragment is started; the null checks cover calls
        // made before the binding exists.
        if (mBinding != null && mBinding.vpShopBanner != null){
            mBinding.vpShopBanner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBinding != null && mBinding.vpShopBanner != null){
            mBinding.vpShopBanner.stop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshVideoEvent event) {
        if (event != null){
            // Any non-null RefreshVideoEvent, delivered on the main thread, reloads from page 1
            // just as a pull-to-refresh would.
            mPage = 1;
            mViewModel.getVideo(mPage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the banner and drops the EventBus subscription taken in onLazyAfterView.
        if (mBinding != null && mBinding.vpShopBanner != null){
            mBinding.vpShopBanner.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

}
