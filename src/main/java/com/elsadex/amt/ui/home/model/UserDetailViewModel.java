/*
 * Backs a user or merchant detail screen: each public method builds request parameters, subscribes
 * to an RxUtils call through addSubscribe, and publishes the result into its own LiveData for the
 * screen to observe. Most failures share mErrorData, each with its own negative code: -1 detail,
 * -2 user counts, -3 merchant counts, -4 list, -5 download, -6 like, collect or follow, -7
 * merchant entry. Video paging reports failure as a null list, and login reports through mLogin.
 * The image download runs on a background thread through imageTask, which onCleared cancels when
 * the view model is destroyed.
 */
package com.elsadex.amt.ui.home.model;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.BusinessDetailsDataCount;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.UserDetailsDataCount;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.di.retrofit.RxUtils;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.UpdatePicLirUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用户详情
 */
public class UserDetailViewModel extends BaseViewModel {

    /**
     * Holds only the most recent download task; each onDownload call replaces it, so onCleared can
     * cancel only the last one started.
     */
    private ThreadUtils.Task imageTask;

    /**
     * 用户详情
     */
    public MutableLiveData<UserInfoBean> mUserData = new MutableLiveData<>();
    /**
     * 用户数据
     */
    public MutableLiveData<UserDetailsDataCount> mUserCount = new MutableLiveData<>();
    /**
     * 商家数据
     */
    public MutableLiveData<BusinessDetailsDataCount> mBusinessCount = new MutableLiveData<>();
    /**
     * 描述列表数据
     */
    public MutableLiveData<List<TrendBean>> mTrendData = new MutableLiveData<>();
    /**
     * 错误回调
     */
    public MutableLiveData<Integer> mErrorData = new MutableLiveData<>();
    /**
     * 点赞回调
     */
    public MutableLiveData<Integer> mLikeData = new MutableLiveData<>();
    /**
     * 收藏回调
     */
    public MutableLiveData<Integer> mCollectData = new MutableLiveData<>();
    /**
     * 关注回调
     */
    public MutableLiveData<Integer> mAttentionData = new MutableLiveData<>();
    /**
     * 认证回调
     */
    public MutableLiveData<Integer> mCertificationData = new MutableLiveData<>();

    /**
     * 获取视频列表
     */
    public MutableLiveData<List<VideoBean>> mVideoListData = new MutableLiveData<>();

    /**
     * 登录结果
     */
    public MutableLiveData<Integer> mLogin = new MutableLiveData<>();

    /**
     * 获取用户详情
     *
     * @param userId 用户id
     * @param type   类型，为空时不传
     */
    public void getUserDetail(String userId, String type) {
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", userId);
        // type is sent only when non-empty, so a null or "" type leaves the key out of the request
        // entirely.
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        addSubscribe(RxUtils.getUserDetail(map)
                .subscribeWith(new BaseNetCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onSuccess(UserInfoBean bean, int code) {
                        mUserData.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // onError first runs the base callback's own handling through super, then
                        // posts -1 so the screen knows the detail request failed.
                        mErrorData.setValue(-1);
                    }
                }));
    }

    /**
     * 获取用户数据
     *
     * @param userId 用户id
     */
    public void getUserCount(String userId) {
        addSubscribe(RxUtils.getUserCount(userId)
                .subscribeWith(new BaseNetCallback<UserDetailsDataCount>(UserDetailsDataCount.class) {
                    @Override
                    public void onSuccess(UserDetailsDataCount bean, int code) {
                        mUserCount.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // Unlike getUserDetail this does not call super.onError, so only the -2
                        // code reaches the screen.
                        mErrorData.setValue(-2);
                    }
                }));
    }

    /**
     * 获取商家数据
     *
     * @param userId 商家id
     */
    public void getMerchantCount(String userId) {
        addSubscribe(RxUtils.getMerchantCount(userId)
                .subscribeWith(new BaseNetCallback<BusinessDetailsDataCount>(BusinessDetailsDataCount.class) {
                    @Override
                    public void onSuccess(BusinessDetailsDataCount bean, int code) {
                        mBusinessCount.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        mErrorData.setValue(-3);
                    }
                }));
    }

    /**
     * 获取视频
     *
     * @param id   商家id
     * @param page 当前页数
     */
    public void getVideo(String id, int page) {
        Map<String, String> map = new ArrayMap<>();
        map.put("business_id", id);
        map.put("page", String.valueOf(page));
        // Page size is fixed by Constants.PAGESIZE while the page number comes from the caller;
        // every value is sent as a string because the map is String to String.
        map.put("size", String.valueOf(Constants.PAGESIZE));
        addSubscribe(RxUtils.getVideo(map)
                .subscribeWith(new BaseNetCallback<List<VideoBean>>(new TypeToken<List<VideoBean>>() {
                }) {
                    @Override
                    public void onSuccess(List<VideoBean> bean, int code) {
                        mVideoListData.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // Failure posts null rather than an error code, so observers of
                        // mVideoListData must handle a null list.
                        mVideoListData.setValue(null);
                    }
                }));
    }

    /**
     * 获取列表数据
     *
     * @param page 当前页数
     * @param id
     * @param type 列表类型
     */
    public void getListData(int page, String id, String type) {
        Map<String, String> map = new ArrayMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(Constants.PAGESIZE));
        map.put("id", id);
        map.put("type", type);
        addSubscribe(RxUtils.getUserListData(map)
                .subscribeWith(new BaseNetCallback<List<TrendBean>>(new TypeToken<List<TrendBean>>() {
                }) {
                    @Override
                    public void onSuccess(List<TrendBean> bean, int code) {
                        mTrendData.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // -4 marks a failed list page; mTrendData keeps whatever it held before.
                        mErrorData.setValue(-4);
                    }
                }));
    }

    /**
     * 图片下载
     *
     * @param urls     以|分隔的图片地址
     * @param goodName 复制到剪贴板的文字
     */
    public void onDownload(String urls, String goodName) {
        // A null or empty string ends the flow at once with -5, the same code every download
        // outcome posts, so -5 means the download flow has ended whatever the result.
        if (TextUtils.isEmpty(urls)) {
            mErrorData.setValue(-5);
            return;
        }
        List<String> list = new ArrayList<>();
        // split takes a regex, so the pipe is escaped; "a.jpg|b.jpg" gives two URLs, "a||b" gives
        // an empty middle entry, and trailing empty pieces are dropped by String.split.
        String[] url = urls.split("\\|");
        for (int i = 0; i < url.length; i++) {
            list.add(url[i]);
        }
        download(list, goodName);
    }

    /**
     * For each URL, copies the file GlideImageLoader returns into a file from
     * AMTApplication.getFile() and passes it to UpdatePicLirUtil.scanFileToImageLir; goodName
     * reaches the clipboard only if the whole loop finishes without throwing.
     */
    private void download(List<String> urls, String goodName) {
        imageTask = new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                Log.e("download", "线程开始");
                for (String url : urls) {
                    File file = GlideImageLoader.getFile(url);
                    File file1 = AMTApplication.getInstance().getFile();
                    // The copy result is only logged; a failed copy does not stop the loop or
                    // change the task's result.
                    boolean copy = FileUtils.copy(file, file1);
                    UpdatePicLirUtil.scanFileToImageLir(ActivityUtils.getTopActivity(), file1, null);
                    Log.e("download", "下载成功" + copy);
                }
                // Always true once the loop completes; an exception thrown inside it goes to
                // onFail instead.
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // Success posts the same -5 as failure and cancellation, then shows a toast and
                // puts goodName on the clipboard.
                mErrorData.setValue(-5);
                AmtToastUtils.showShort("下载成功并复制文字到剪贴板");
                ClipboardUtils.copyText(goodName);
            }

            @Override
            public void onCancel() {
                Log.e("download", "线程结束");
                mErrorData.setValue(-5);
            }

            @Override
            public void onFail(Throwable t) {
                mErrorData.setValue(-5);
            }
        };
        /**得到全局静态的缓存线程池来执行任务*/
        ThreadUtils.executeByCached(imageTask,10);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the last started download task when the view model is destroyed.
        ThreadUtils.cancel(imageTask);
    }

    /**
     * 点赞
     *
     * @param id 作品id
     */
    public void setLike(String id, int postion) {
        addSubscribe(RxUtils.setLike(id)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String result, int code) {
                        // The caller's list position is echoed back, telling the observer which
                        // row the like applied to.
                        mLikeData.setValue(postion);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // -6 is shared by like, collect and follow failures, so the code alone
                        // does not tell which one failed.
                        mErrorData.setValue(-6);
                    }
                }));
    }

    /**
     * 收藏作品
     *
     * @param id 作品id
     */
    public void setCollection(String id, int postion) {
        addSubscribe(RxUtils.setCollection(id)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String result, int code) {
                        mCollectData.setValue(postion);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.setValue(-6);
                    }
                }));
    }

    /**
     * 关注
     *
     * @param id
     * @param type 关注类型
     */
    public void getShowAdvertise(String id, String type) {
        addSubscribe(RxUtils.getShowAdvertise(id, type)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String result, int code) {
                        // Success always posts 1; neither id nor type is echoed back.
                        mAttentionData.setValue(1);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        mErrorData.setValue(-6);
                    }
                }));
    }

    /**
     * 商家入驻
     */
    public void shopIn(String id) {
        addSubscribe(RxUtils.shopIn(id)
                .subscribeWith(new BaseNullCallback() {
                    @Override
                    public void onSuccess(String result, int code) {
                        mCertificationData.setValue(1);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // -7 is used only by merchant entry.
                        mErrorData.setValue(-7);
                    }
                }));
    }

    /**
     * Requests phone login with an empty parameter map; on success the returned user is stored
     * through GreenDaoManager before 2 is posted, and any failure posts 1.
     */
    public void login() {
        addSubscribe(RxUtils.phoneLogin(new ArrayMap<>())
                .subscribeWith(new BaseNetCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onSuccess(UserInfoBean bean, int code) {
                        GreenDaoManager.insert(bean);
                        mLogin.setValue(2);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        mLogin.setValue(1);
                    }
                }));
    }
}
