/*
 * Shows a two-column grid of video posts for the current user, or for another user when a
 * "user_id" extra is passed, with pull-to-refresh paging. Refresh, load-more and RefreshVideoEvent
 * all go through getCollection, which asks MyVideoViewModel for one page. Results come back
 * through the mVideoDatas observer, which replaces the list or appends to it depending on mPage.
 * The record button in the title bar shows only on the own list, and only a stored user of type 2
 * can go past it to the two publishing paths. The activity registers with EventBus in initData and
 * unregisters in onDestroy.
 */
package com.elsadex.amt.ui.me;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.newvideo.activity.AliyunVideoCropActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.VideoAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.bean.event.RefreshVideoEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityMyVideoBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.pup.SelectVideoWindow;
import com.elsadex.amt.ui.me.model.MyVideoViewModel;
import com.elsadex.amt.ui.video.GraphicDetailActivity;
import com.elsadex.amt.ui.video.ReleaseVideoActivity;
import com.elsadex.amt.ui.video.VideoDetailActivity;
import com.elsadex.amt.utils.AmtPermissionUtils;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.MMKVUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的视频
 */
public class MyVideoActivity extends BaseActivity<MyVideoViewModel, ActivityMyVideoBinding> {

    /**
     * Backing list handed to VideoAdapter. The page-1 branch of the observer refills it, and item
     * clicks index into it by adapter position.
     */
    private List<VideoBean> mVideoBeans;
    private VideoAdapter mVideoAdapter;
    /**
     * Page of the latest request. The observer treats 1 as replace and anything larger as append,
     * so it must be set before getCollection runs.
     */
    private int mPage = 1;
    private View emptyView;
    /**
     * Read once in initData. When it is empty, getCollection and item clicks fall back to the
     * stored "app_user_id".
     */
    String userId;//不为空或空字符串代表查看他人

    public static void showMyVideoActivity(Context context){
        context.startActivity(new Intent(context,MyVideoActivity.class));
    }
    /**
     * Opens another user's list by passing the id as the "user_id" extra that initData reads. A
     * null or empty id gives the same screen as the no-argument overload.
     */
    public static void showMyVideoActivity(Context context,String id){
        Intent intent=new Intent(context,MyVideoActivity.class);
        intent.putExtra("user_id",id);
        context.startActivity(intent);
    }

    @Override
    protected MyVideoViewModel bindModel() {
        return getViewModel(MyVideoViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_video;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.setTitleBarMarginTop(this, mActionBarRl);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void initData() {
        // Sizes the right icon to 20dp square before the record icon is set on it.
        mRightIv.getLayoutParams().width = SizeUtils.dp2px(20);
        mRightIv.getLayoutParams().height = SizeUtils.dp2px(20);

        setRightIv(R.drawable.icon_recode_video);
        userId=getIntent().getStringExtra("user_id");
        // A missing or empty id means the own list, with its own title and a visible record
        // button. Otherwise the button is INVISIBLE, so it still keeps its space in the bar.
        if(TextUtils.isEmpty(userId)){
            setBarTitle("我的视频");
            mRightIv.setVisibility(View.VISIBLE);
        }else {
            setBarTitle("TA的视频");
            mRightIv.setVisibility(View.INVISIBLE);
        }
        mVideoBeans = new ArrayList<>();
        mBinding.videoRl.setLayoutManager(new GridLayoutManager(this,2));
        mVideoAdapter = new VideoAdapter(mVideoBeans,true);
        mBinding.videoRl.setAdapter(mVideoAdapter);
        // Inflated once and reused. It is attached only when a result leaves the list empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.video_empty_view,null,false);

        // Starts the first load through the refresh listener instead of calling getCollection
        // directly.
        mBinding.videoSRL.autoRefresh();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initClick() {
        // A missing stored user, or one whose type is not 2, only gets a toast.
        mViewModel.onDelayClick(mRightIv, v -> {
            UserInfoBean user = GreenDaoManager.getUserInfo();
            if(user!=null &&user.getType()==2){
                new SelectVideoWindow(this,type -> {
                    // Type 1 picks one video and opens it for cropping if its path is non-empty.
                    // On Android Q and later the path from getAndroidQToPath is used instead of
                    // getPath.
                    if(type==1){
                        AmtPermissionUtils.showVideo(this, 1, 1, list -> {
                            if(list!=null && list.size()>0&&!TextUtils.isEmpty(list.get(0).getPath())){
                                boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
                                LocalMedia localMedia = list.get(0);
                                AliyunVideoCropActivity.show(MyVideoActivity.this,isAndroidQ ? localMedia.getAndroidQToPath() : localMedia.getPath());
                            }else {
                                AmtToastUtils.showShort("视频不可用");
                            }
                        });
                    }else if(type==2){
                        // Type 2 passes the picked list unchanged to ReleaseVideoActivity with
                        // mode 2.
                        AmtPermissionUtils.showVideo(this, 2, 9, list -> {
                            ReleaseVideoActivity.showReleaseTrendActivity(this,2,list);
                        });
                    }
                }).show();
            }else {
                AmtToastUtils.showShort("商家才能发布");
            }
        });

        mBinding.videoSRL.setOnRefreshListener(refreshLayout -> {
            // Resetting mPage first makes the observer replace the list instead of appending.
            mPage =1;
            getCollection(1);
        });
        // Pre-increments mPage, so after page 1 a load-more requests page 2 and the observer
        // appends it.
        mBinding.videoSRL.setOnLoadMoreListener(refreshLayout -> getCollection(++mPage));
        mVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Dynamic type "2" opens the video detail with the owner id, which is the stored own
            // id when userId is empty. Any other type opens the graphic detail.
            if(TextUtils.equals(mVideoBeans.get(position).getDynamic_type(),"2")){
                VideoDetailActivity.showVideoDetailActivity(this,mVideoBeans.get(position).getId(),"2",
                        TextUtils.isEmpty(userId)?MMKVUtils.INSTANCE.decodeString("app_user_id"):userId);
            }else {
                GraphicDetailActivity.showGraphicDetailActivity(this,mVideoBeans.get(position).getId());
            }
        });
    }

    /**
     * Chooses whose videos to request: the stored "app_user_id" for the own list, otherwise the
     * viewed userId.
     */
    private void getCollection(int page) {
        if(TextUtils.isEmpty(userId)){
            mViewModel.getVideoList(MMKVUtils.INSTANCE.decodeString("app_user_id"),page);
        }else {
            mViewModel.getVideoList(userId,page);
        }

    }

    @Override
    protected void initMonitor() {
        // Handles each delivered page. A page shorter than Constants.PAGESIZE ends load-more for
        // good. For example, if PAGESIZE were 10, a 7-item page calls finishLoadMoreWithNoMoreData
        // and a 10-item page calls finishLoadMore.
        mViewModel.mVideoDatas.observe(this, list -> {
            if (mPage == 1) {
                mVideoBeans.clear();
                mVideoBeans.addAll(list);
                mVideoAdapter.setList(list);
            }else {
                mVideoAdapter.addData(list);
            }
            mBinding.videoSRL.finishRefresh();
            if (list.size() < Constants.PAGESIZE) {
                mBinding.videoSRL.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.videoSRL.finishLoadMore();
            }
            // mVideoBeans is refilled only on page 1, so this check reflects whether the first
            // page was empty.
            if (mVideoBeans.size() == 0) {
                mVideoAdapter.setEmptyView(emptyView);
            }
        });

        // On error both indicators are stopped so the layout does not stay in its loading state.
        // mPage keeps its value.
        mViewModel.mErrorData.observe(this, integer -> {
            mBinding.videoSRL.finishRefresh();
            mBinding.videoSRL.finishLoadMore();
        });
    }
    /**
     * Delivered on the main thread. Any RefreshVideoEvent reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshVideoEvent refreshVideoEvent) {
        if (null != refreshVideoEvent) {
            mPage = 1;
            getCollection(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
