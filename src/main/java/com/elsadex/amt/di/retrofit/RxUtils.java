/*
 * Wraps each call of the Retrofit API service in a static method that returns an RxJava Flowable:
 * the work runs on the IO scheduler and results arrive on the Android main thread. Every wrapper
 * fetches the service at call time through RetrofitHelp.Companion.getInstance().getApiService().
 * The exceptions are getWxOpenId and getWxOpenInfo, which go through RetrofitWxHelp; each wrapper
 * then composes threadCutover. handlerRequestData turns a map into a JSON RequestBody, and
 * bindJpush gathers its own parameters before calling. A return type of Response<BaseBean> gives
 * the caller a parsed bean, while Response<ResponseBody> leaves the raw body.
 */
package com.elsadex.amt.di.retrofit;

import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.bean.BaseBean;
import com.elsadex.amt.utils.DeviceUtils;
import com.elsadex.amt.utils.MMKVUtils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.reactivestreams.Publisher;

import retrofit2.Response;

/**
 * Keeps no state of its own. Every member is static, and each call builds a new Flowable chain
 * around one service call.
 */
public class RxUtils {

    /**
     * @Description: 线程切换
     */
    public static <T> FlowableTransformer<T, T> threadCutover() {
        // Generic, so this transformer can be applied to a Flowable of any element type without
        // casts at the call sites, and subscribers still see the element type.
        return new FlowableTransformer<T, T>() {
            // subscribeOn takes effect at subscription, so the service call and its parsing run on
            // the IO pool. observeOn then delivers onNext, onError and onComplete on the main
            // thread, where views may be touched. Dropping subscribeOn would run network work on
            // the subscribing thread; dropping observeOn would deliver results off the main
            // thread.
            @Override
            public Publisher<T> apply(Flowable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    public static RequestBody handlerRequestData(Map<String, Object> map) {
        RequestBody body;
        try {
            // Gson writes each map entry as a JSON member in the map's iteration order. For
            // example, phone="123" and page=1 become {"phone":"123","page":1}: strings are quoted
            // and numbers are not.
            String json = GsonUtils.toJson(map);
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        } catch (Exception e) {
            e.printStackTrace();
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        }

        return body;
    }

    /**
     * 登录
     */
    public static Flowable<Response<ResponseBody>> login(Map<String, Object> map) {
        // Sends the map as a JSON body, built by handlerRequestData, through the service method
        // getTopArticle. With Response as the element type, a non-2xx status arrives in onNext
        // with isSuccessful false rather than as an error; only failures such as a lost connection
        // reach onError.
        return RetrofitHelp.Companion.getInstance().getApiService().getTopArticle(handlerRequestData(map))
                .compose(threadCutover());
    }

    /**
     * 获取验证码
     */
    public static Flowable<Response<BaseBean>> getPhoneCode(Map<String, String> map) {
        // Unlike login, this map of strings goes straight to the service without JSON conversion,
        // so the service declaration decides how it is encoded. The reply is parsed into BaseBean.
        return RetrofitHelp.Companion.getInstance().getApiService().getPhoneCode(map)
                .compose(threadCutover());
    }


    /**
     * 手机登录
     */
    public static Flowable<Response<ResponseBody>> phoneLogin(Map<String, String> map) {
        // Returns the raw body, so the caller reads the login fields itself instead of through a
        // shared bean.
        return RetrofitHelp.Companion.getInstance().getApiService().phoneLogin(map)
                .compose(threadCutover());
    }


    /**
     * 修改密码
     */
    public static Flowable<Response<BaseBean>> changePassword(Map<String, String> map) {
        // Same shape as getPhoneCode: a string map in, a parsed BaseBean out.
        return RetrofitHelp.Companion.getInstance().getApiService().changePassword(map)
                .compose(threadCutover());
    }

    /**
     * 获取配置
     */
    public static Flowable<Response<ResponseBody>> getConfig() {
        // Takes no parameters. getInstance is still called on every use, so the call goes through
        // whatever service instance the helper holds at that moment.
        return RetrofitHelp.Companion.getInstance().getApiService().getConfig()
                .compose(threadCutover());
    }


    /**
     * 获取用户信息
     */
    public static Flowable<Response<ResponseBody>> getUserInfo(Map<String, String> map) {
        // Forwards the string map unchanged and returns the raw body.
        return RetrofitHelp.Companion.getInstance().getApiService().getUserInfo(map)
                .compose(threadCutover());
    }


    /**
     * 退出登录
     */
    public static Flowable<Response<BaseBean>> logout() {
        return RetrofitHelp.Companion.getInstance().getApiService().logout()
                .compose(threadCutover());
    }

    /**
     * 获取计数
     */
    public static Flowable<Response<ResponseBody>> getCount() {
        return RetrofitHelp.Companion.getInstance().getApiService().getCount()
                .compose(threadCutover());
    }

    /**
     * 退出登录
     */
    public static Flowable<Response<BaseBean>> userLogout() {
        // userLogout and logout above call two separate service methods with the same return type.
        // Choose between them by the service method they reach.
        return RetrofitHelp.Companion.getInstance().getApiService().userLogout()
                .compose(threadCutover());
    }


    /**
     * 换肤
     */
    public static Flowable<Response<ResponseBody>> replaceBg(RequestBody body) {
        // The caller builds the RequestBody, for instance with handlerRequestData, and it is
        // forwarded untouched.
        return RetrofitHelp.Companion.getInstance().getApiService().replaceBg(body)
                .compose(threadCutover());
    }


    /**
     * 修改用户信息
     */
    public static Flowable<Response<ResponseBody>> updateInfo(RequestBody body) {
        // updateInfo and setUserInfo below both take a prebuilt body and return the raw body, but
        // they reach separate service methods.
        return RetrofitHelp.Companion.getInstance().getApiService().updateInfo(body)
                .compose(threadCutover());
    }


    /**
     * 获取历史记录
     */
    public static Flowable<Response<ResponseBody>> getHistory(Map<String, String> map) {
        // This and the list wrappers that follow forward the caller's map unchanged, so any page
        // number or page size must be put into the map by the caller.
        return RetrofitHelp.Companion.getInstance().getApiService().getHistory(map)
                .compose(threadCutover());
    }


    /**
     * 用户获取我的点赞列表
     */
    public static Flowable<Response<ResponseBody>> getMyLike(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().getMyLike(map)
                .compose(threadCutover());
    }


    /**
     * 获取我的收藏列表
     */
    public static Flowable<Response<ResponseBody>> getCollection(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().getCollection(map)
                .compose(threadCutover());
    }


    /**
     * 设置收藏
     */
    public static Flowable<Response<BaseBean>> setCollection(String id) {
        // Takes one id string, forwarded as is. setLike, shopIn and the delete methods below share
        // this one-id, BaseBean shape.
        return RetrofitHelp.Companion.getInstance().getApiService().setCollection(id)
                .compose(threadCutover());
    }


    /**
     * 获取商品分类
     */
    public static Flowable<Response<ResponseBody>> getGoodsClass() {
        // Takes no arguments and returns the raw body.
        return RetrofitHelp.Companion.getInstance().getApiService().getGoodsClass()
                .compose(threadCutover());
    }


    /**
     * 获取商品横幅
     */
    public static Flowable<Response<ResponseBody>> getGoodsBanner(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().getGoodsBanner(map)
                .compose(threadCutover());
    }


    /**
     * 获取广告列表
     */
    public static Flowable<Response<ResponseBody>> getAdvertiseList(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().getAdvertiseList(map)
                .compose(threadCutover());
    }


    /**
     * 广告浏览
     */
    public static Flowable<Response<BaseBean>> getShowAdvertise(String id, String type) {
        // id and type are both strings passed by position, so swapping them at a call site still
        // compiles but sends each value in the other's place.
        return RetrofitHelp.Companion.getInstance().getApiService().getShowAdvertise(id, type)
                .compose(threadCutover());
    }


    /**
     * 获取品牌列表
     */
    public static Flowable<Response<ResponseBody>> getBrandList(String id) {
        // Takes one id and returns the raw body. getClassZone, getTrendDetails and the count
        // methods use the same shape.
        return RetrofitHelp.Companion.getInstance().getApiService().getBrandList(id)
                .compose(threadCutover());
    }

    /**
     * 获取商品列表
     */
    public static Flowable<Response<ResponseBody>> getGoodsList(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().getGoodsList(map)
                .compose(threadCutover());
    }


    /**
     * 获取用户列表
     */
    public static Flowable<Response<ResponseBody>> getUserList(Map<String, String> map) {
        // getUserList, getShowList and getUserListData each forward a string map to their own
        // service method.
        return RetrofitHelp.Companion.getInstance().getApiService().getUserList(map)
                .compose(threadCutover());
    }


    /**
     * 获取达人秀列表
     */
    public static Flowable<Response<ResponseBody>> getShowList(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().getShowList(map)
                .compose(threadCutover());
    }


    /**
     * 获取帖子分类
     */
    public static Flowable<Response<ResponseBody>> getClassZone(String id) {
        return RetrofitHelp.Companion.getInstance().getApiService().getClassZone(id)
                .compose(threadCutover());
    }


    /**
     * 获取动态列表
     */
    public static Flowable<Response<ResponseBody>> getDynamic(Map<String, String> map) {
        // Forwards the map unchanged and returns the raw body for the caller to parse.
        return RetrofitHelp.Companion.getInstance().getApiService().getDynamic(map)
                .compose(threadCutover());
    }


    /**
     * 获取搜索用户
     */
    public static Flowable<Response<ResponseBody>> getSearchUser(Map<String, String> map) {
        // The search map is forwarded as given. Any empty or missing keys are sent exactly as the
        // caller left them.
        return RetrofitHelp.Companion.getInstance().getApiService().getSearchUser(map)
                .compose(threadCutover());
    }


    /**
     * 设置点赞
     */
    public static Flowable<Response<BaseBean>> setLike(String id) {
        return RetrofitHelp.Companion.getInstance().getApiService().setLike(id)
                .compose(threadCutover());
    }


    /**
     * 提交
     */
    public static Flowable<Response<BaseBean>> submit(RequestBody body) {
        // submit and submitGraphic both post a caller-built body and get BaseBean back, but they
        // are separate service methods.
        return RetrofitHelp.Companion.getInstance().getApiService().submit(body)
                .compose(threadCutover());
    }


    /**
     * 获取我的发布
     */
    public static Flowable<Response<ResponseBody>> getMyRelease(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().getMyRelease(map)
                .compose(threadCutover());
    }


    /**
     * 店铺入驻
     */
    public static Flowable<Response<BaseBean>> shopIn(String id) {
        // Same one-id shape as setCollection: a single string in, BaseBean out.
        return RetrofitHelp.Companion.getInstance().getApiService().shopIn(id)
                .compose(threadCutover());
    }


    /**
     * 获取动态详情
     */
    public static Flowable<Response<ResponseBody>> getTrendDetails(String id) {
        return RetrofitHelp.Companion.getInstance().getApiService().getTrendDetails(id)
                .compose(threadCutover());
    }


    /**
     * 获取评论
     */
    public static Flowable<Response<ResponseBody>> getComment(Map<String, String> map) {
        // getComment and getTrendDetailsList both take a map and return raw bodies, but they call
        // different service methods.
        return RetrofitHelp.Companion.getInstance().getApiService().getComment(map)
                .compose(threadCutover());
    }


    /**
     * 获取动态评论列表
     */
    public static Flowable<Response<ResponseBody>> getTrendDetailsList(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().getTrendDetailsList(map)
                .compose(threadCutover());
    }

    /**
     * 动态评论点赞
     */
    public static Flowable<Response<BaseBean>> postAddUserDynamicCommentLike(String id) {
        // Like the other write calls, this one parses its reply into BaseBean rather than leaving
        // it raw.
        return RetrofitHelp.Companion.getInstance().getApiService().postAddUserDynamicCommentLike(id)
                .compose(threadCutover());
    }

    /**
     * 回复动态评论
     */
    public static Flowable<Response<BaseBean>> postAddUserDynamicCommentReply(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().postAddUserDynamicCommentReply(map)
                .compose(threadCutover());
    }


    /**
     * 发表评论
     */
    public static Flowable<Response<BaseBean>> postComment(String id, String text) {
        // The id comes first and the text second. Both are plain strings, so the compiler cannot
        // catch a swapped order at the call site.
        return RetrofitHelp.Companion.getInstance().getApiService().postComment(id, text)
                .compose(threadCutover());
    }


    /**
     * 举报
     */
    public static Flowable<Response<BaseBean>> setReport(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().setReport(map)
                .compose(threadCutover());
    }


    /**
     * 删除自己的动态
     */
    public static Flowable<Response<BaseBean>> deleteMyTrend(String id) {
        // deleteMyTrend and deleteTrend take the same single id but reach two separate service
        // methods.
        return RetrofitHelp.Companion.getInstance().getApiService().deleteMyTrend(id)
                .compose(threadCutover());
    }


    /**
     * 删除动态
     */
    public static Flowable<Response<BaseBean>> deleteTrend(String id) {
        return RetrofitHelp.Companion.getInstance().getApiService().deleteTrend(id)
                .compose(threadCutover());
    }


    /**
     * 设置商家详情
     */
    public static Flowable<Response<BaseBean>> businessProfile(String id, String type) {
        // Same position-sensitive two-string shape as getShowAdvertise: id first, type second.
        return RetrofitHelp.Companion.getInstance().getApiService().businessProfile(id, type)
                .compose(threadCutover());
    }


    /**
     * 设置用户信息
     */
    public static Flowable<Response<ResponseBody>> setUserInfo(RequestBody body) {
        // Takes a caller-built body and returns the raw body, like updateInfo above.
        return RetrofitHelp.Companion.getInstance().getApiService().setUserInfo(body)
                .compose(threadCutover());
    }


    /**
     * 获取视频
     */
    public static Flowable<Response<ResponseBody>> getVideo(Map<String, String> map) {
        // getVideo, getVideoNew and getVideoList each forward a map to their own service method
        // and return the raw body.
        return RetrofitHelp.Companion.getInstance().getApiService().getVideo(map)
                .compose(threadCutover());
    }


    /**
     * 获取新视频
     */
    public static Flowable<Response<ResponseBody>> getVideoNew(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().getVideoNew(map)
                .compose(threadCutover());
    }


    /**
     * 获取视频列表
     */
    public static Flowable<Response<ResponseBody>> getVideoList(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().getVideoList(map)
                .compose(threadCutover());
    }


    /**
     * 获取剪辑照片
     */
    public static Flowable<Response<ResponseBody>> getImagePhoto() {
        // Takes no arguments and returns the raw body. The photo calls after it take an id or a
        // caller-built body and return BaseBean.
        return RetrofitHelp.Companion.getInstance().getApiService().getImagePhoto()
                .compose(threadCutover());
    }


    /**
     * 视频剪辑照片移动
     */
    public static Flowable<Response<BaseBean>> moveImagePhoto(String id) {
        return RetrofitHelp.Companion.getInstance().getApiService().moveImagePhoto(id)
                .compose(threadCutover());
    }


    /**
     * 添加图片
     */
    public static Flowable<Response<BaseBean>> addImagePhoto(RequestBody body) {
        return RetrofitHelp.Companion.getInstance().getApiService().addImagePhoto(body)
                .compose(threadCutover());
    }


    /**
     * 获取新消息数量
     */
    public static Flowable<Response<ResponseBody>> newMessageCount() {
        // newMessageCount, getJGIm and getMessageList take no arguments and return raw bodies for
        // the caller to parse.
        return RetrofitHelp.Companion.getInstance().getApiService().newMessageCount()
                .compose(threadCutover());
    }


    /**
     * 获取极光登录IM
     */
    public static Flowable<Response<ResponseBody>> getJGIm() {
        return RetrofitHelp.Companion.getInstance().getApiService().getJGIm()
                .compose(threadCutover());
    }


    /**
     * 获取动态和视频的点赞评论通知
     */
    public static Flowable<Response<ResponseBody>> getMessageList() {
        return RetrofitHelp.Companion.getInstance().getApiService().getMessageList()
                .compose(threadCutover());
    }


    /**
     * 获取系统级消息列表
     */
    public static Flowable<Response<ResponseBody>> getSystemMessageList(Map<String, String> map) {
        // Unlike getMessageList above, this call takes a map, which is forwarded unchanged.
        return RetrofitHelp.Companion.getInstance().getApiService().getSystemMessageList(map)
                .compose(threadCutover());
    }


    /**
     * 获取我的评论详情
     */
    public static Flowable<Response<ResponseBody>> getMyCommentDetails(Map<String, String> map) {
        // getMyCommentDetails and getMyLikeDetails each forward a map to their own service method.
        return RetrofitHelp.Companion.getInstance().getApiService().getMyCommentDetails(map)
                .compose(threadCutover());
    }

    /**
     * 获取我的点赞详情
     */
    public static Flowable<Response<ResponseBody>> getMyLikeDetails(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().getMyLikeDetails(map)
                .compose(threadCutover());
    }

    /**
     * 获取我的定时动态
     */
    public static Flowable<Response<ResponseBody>> getTimeTrendList(Map<String, String> map) {
        // The service method called here is getMyTimingDynamic, not a method named after this
        // wrapper.
        return RetrofitHelp.Companion.getInstance().getApiService().getMyTimingDynamic(map)
                .compose(threadCutover());
    }


    /**
     * 获取用户详情
     */
    public static Flowable<Response<ResponseBody>> getUserDetail(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().getUserDetail(map)
                .compose(threadCutover());
    }

    /**
     * 获取用户统计
     */
    public static Flowable<Response<ResponseBody>> getUserCount(String id) {
        // getUserCount and getMerchantCount each take one id string and call their own service
        // method.
        return RetrofitHelp.Companion.getInstance().getApiService().getUserCount(id)
                .compose(threadCutover());
    }


    /**
     * 获取商家统计
     */
    public static Flowable<Response<ResponseBody>> getMerchantCount(String id) {
        return RetrofitHelp.Companion.getInstance().getApiService().getMerchantCount(id)
                .compose(threadCutover());
    }


    /**
     * 获取用户列表数据
     */
    public static Flowable<Response<ResponseBody>> getUserListData(Map<String, String> map) {
        // Forwards the map unchanged and returns the raw body.
        return RetrofitHelp.Companion.getInstance().getApiService().getUserListData(map)
                .compose(threadCutover());
    }


    /**
     * 微信绑定账号
     */
    public static Flowable<Response<ResponseBody>> bindWx(Map<String, String> map) {
        // bindWx returns the raw body. unBindWx below takes no arguments and returns BaseBean.
        return RetrofitHelp.Companion.getInstance().getApiService().bindWx(map)
                .compose(threadCutover());
    }


    /**
     * 解绑微信
     */
    public static Flowable<Response<BaseBean>> unBindWx() {
        return RetrofitHelp.Companion.getInstance().getApiService().unBindWx()
                .compose(threadCutover());
    }


    /**
     * 获取微信OpenId
     */
    public static Flowable<Response<ResponseBody>> getWxOpenId(Map<String, String> map) {
        // Goes through RetrofitWxHelp instead of RetrofitHelp, so it uses the service that helper
        // provides; getWxOpenInfo does the same. Both still switch threads through threadCutover.
        return RetrofitWxHelp.Companion.getInstance().getApiService().getWxOpenId(map)
                .compose(threadCutover());
    }

    /**
     * 获取微信用户信息
     */
    public static Flowable<Response<ResponseBody>> getWxOpenInfo(Map<String, String> map) {
        return RetrofitWxHelp.Companion.getInstance().getApiService().getWxOpenInfo(map)
                .compose(threadCutover());
    }


    /**
     * 提交图文
     */
    public static Flowable<Response<BaseBean>> submitGraphic(RequestBody body) {
        return RetrofitHelp.Companion.getInstance().getApiService().submitGraphic(body)
                .compose(threadCutover());
    }


    /**
     * 上传视频
     */
    public static Flowable<Response<BaseBean>> uploadVideo(String desc, String file) {
        // Both arguments are plain strings, description first and file second. uploadVideoFile
        // below sends a body instead.
        return RetrofitHelp.Companion.getInstance().getApiService().uploadVideo(desc, file)
                .compose(threadCutover());
    }


    /**
     * 视频文件存入视频存储，回调 video_id
     */
    public static Flowable<Response<ResponseBody>> uploadVideoFile(RequestBody body) {
        return RetrofitHelp.Companion.getInstance().getApiService().uploadVideoFile(body)
                .compose(threadCutover());
    }


    /**
     * 获取个人评论
     */
    public static Flowable<Response<ResponseBody>> getUserComment(Map<String, String> map) {
        // Forwards the map unchanged and returns the raw body.
        return RetrofitHelp.Companion.getInstance().getApiService().getUserComment(map)
                .compose(threadCutover());
    }


    /**
     * 获取版本信息
     */
    public static Flowable<Response<ResponseBody>> getVersion(String version, String number) {
        // version comes before number; both are strings and are forwarded in that order.
        return RetrofitHelp.Companion.getInstance().getApiService().getVersion(version, number)
                .compose(threadCutover());
    }


    /**
     * 获取活动列表
     */
    public static Flowable<Response<ResponseBody>> getActivityList() {
        // Takes no arguments and returns the raw body.
        return RetrofitHelp.Companion.getInstance().getApiService().getActivityList()
                .compose(threadCutover());
    }


    /**
     * 绑定极光推送，优先使用已缓存的注册ID
     */
    public static Flowable<Response<BaseBean>> bindJpush() {
        // The cached registration id is read first. TextUtils.isEmpty treats both null and an
        // empty string as missing, and only in that case is the JPush SDK asked directly.
        String registrationID = MMKVUtils.INSTANCE.decodeString(Constants.KEY_JPUSH_ID);
        // The error-level logs before and after the fallback show which source the id came from.
        Log.e("devtag", "11获取" + registrationID);
        if (TextUtils.isEmpty(registrationID)) {
            registrationID = JPushInterface.getRegistrationID(AMTApplication.getInstance());
        }
        Log.e("devtag", "22获取" + registrationID);
        // All parameter gathering here runs synchronously on the calling thread when bindJpush is
        // invoked. threadCutover moves only the later service call to the IO pool.
        String deviceID = DeviceUtils.getDeviceID(AMTApplication.getInstance());
        Log.d("devtag", "jpush===========" + registrationID + ":::" + deviceID);
        // udid carries the registration id from whichever source supplied it, and device_id
        // carries the DeviceUtils value. Neither is checked again before sending.
        Map<String, String> bodyData = new HashMap<>();
        bodyData.put("udid", registrationID);
        bodyData.put("device_id", deviceID);
        return RetrofitHelp.Companion.getInstance().getApiService().bindJpush(bodyData)
                .compose(threadCutover());
    }


    /**
     * 上传头像
     */
    public static Flowable<Response<ResponseBody>> modifyAvarat(RequestBody body) {
        // Like replaceBg, the caller builds the avatar body and it is forwarded unchanged; the
        // reply comes back raw.
        return RetrofitHelp.Companion.getInstance().getApiService().modifyAvarat(body)
                .compose(threadCutover());
    }

    /**
     * 自留广告
     */
    public static Flowable<Response<ResponseBody>> mineAd() {
        // Takes no arguments and returns the raw body; getChaoWenClass below has the same shape.
        return RetrofitHelp.Companion.getInstance().getApiService().mineAd()
                .compose(threadCutover());
    }


    /**
     * 获取炒文分类
     */
    public static Flowable<Response<ResponseBody>> getChaoWenClass() {
        return RetrofitHelp.Companion.getInstance().getApiService().getChaoWenClass()
                .compose(threadCutover());
    }


    /**
     * 获取炒文列表
     */
    public static Flowable<Response<ResponseBody>> getChaoWenList(Map<String, String> map) {
        // getChaoWenList, getContentDetails and getChaoWenMoreList each forward a string map to
        // their own service method.
        return RetrofitHelp.Companion.getInstance().getApiService().getChaoWenList(map)
                .compose(threadCutover());
    }


    /**
     * 获取炒文详情
     */
    public static Flowable<Response<ResponseBody>> getContentDetails(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().getContentDetails(map)
                .compose(threadCutover());
    }


    /**
     * 获取炒文更多列表
     */
    public static Flowable<Response<ResponseBody>> getChaoWenMoreList(Map<String, String> map) {
        return RetrofitHelp.Companion.getInstance().getApiService().getChaoWenMoreList(map)
                .compose(threadCutover());
    }


    /**
     * 获取顾问信息
     */
    public static Flowable<Response<ResponseBody>> getConsultorInfo() {
        // Takes no arguments and returns the raw body.
        return RetrofitHelp.Companion.getInstance().getApiService().getConsultorInfo()
                .compose(threadCutover());
    }


    /**
     * 获取支付宝转账的信息
     */
    public static Flowable<Response<ResponseBody>> getAliPayInfo(String secret, String no) {
        // secret comes before no; both strings are forwarded to the service in that order.
        return RetrofitHelp.Companion.getInstance().getApiService().getAliPayInfo(secret, no)
                .compose(threadCutover());
    }


    /**
     * 获取IM信息
     */
    public static Flowable<Response<ResponseBody>> getImInfo(Map<String, String> map) {
        // Forwards the map as is and returns the raw body. As with every wrapper here, results
        // arrive on the main thread once subscribed.
        return RetrofitHelp.Companion.getInstance().getApiService().getImInfo(map)
                .compose(threadCutover());
    }

}
