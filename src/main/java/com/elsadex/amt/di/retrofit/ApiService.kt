/*
 * Declares the app's HTTP endpoints as a Retrofit interface that RetrofitHelp and RetrofitWxHelp
 * each turn into a proxy against their own base URL. Every method returns a cold Flowable of
 * Response, so nothing is sent until subscription, and non-2xx statuses arrive as a Response
 * rather than as an error. Methods typed ResponseBody return raw bytes that the caller must parse
 * and close, while BaseBean methods are decoded by the Gson converter. Parameters travel three
 * ways: as query strings (@Query, @QueryMap), as form fields (@Field, @FieldMap under
 * @FormUrlEncoded), or as a prebuilt RequestBody, such as the JSON from handlerRequestData.
 */
package com.elsadex.amt.di.retrofit

import com.elsadex.amt.bean.BaseBean
import io.reactivex.Flowable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {
    /**
     * 获取内容详情
     *
     */
    @GET("getContentDetails")
    fun getContentDetails(
            @QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取视频列表
     *
     */
    @GET("getVideoList")
    fun getVideo(
        @QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取视频列表
     *
     */
    @GET("getVideoListNew")
    fun getVideoNew(
        @QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>


    /**
     * 获取视频列表
     *
     */
    @GET("getVideoPayList")
    fun getVideoList(
        @QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取短信国家列表
     *
     */
    @POST("api/configuration/getSmsCountry")
    fun getTopArticle(
        @Body
        requestBody: RequestBody
    ): Flowable<Response<ResponseBody>>


    /**
     * 获取顾问信息
     *
     */
    @GET("getConsultorInfo")
    fun getConsultorInfo(): Flowable<Response<ResponseBody>>

    /**
     * 获取商品分类
     *
     */
    @GET("getGoodsClass")
    fun getGoodsClass(): Flowable<Response<ResponseBody>>

    /**
     * 获取分类专区
     *
     */
    @GET("getClassZone")
    fun getClassZone(@Query("goods_class_id") view: String): Flowable<Response<ResponseBody>>

    /**
     * 获取分区下的列表
     *
     */
    @GET("getDynamicBrandBusiness")
    fun getGoodsList(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取轮播图
     *
     */
    @GET("getCarouselMap")
    fun getGoodsBanner(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取图片
     *
     */
    @GET("getImagePhoto")
    fun getImagePhoto(
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取版本管理
     *
     */
    @GET("versionUpdate")
    fun getVersion(
        @Query("cur_version") cur_version: String,
        @Query("platform") platform: String
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取系统消息列表
     *
     */
    @GET("getMessageListByType")
    fun getSystemMessageList(
        @QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 移除图片
     *
     */
    @FormUrlEncoded
    @POST("moveImagePhoto")
    fun moveImagePhoto(
        @Field(value = "key") key: String
    ): Flowable<Response<BaseBean>>

    /**
     * 上传视频
     *
     */
    @FormUrlEncoded
    @POST("uploadVideo")
    fun uploadVideo(
        @Field(value = "video_id") video_id: String,
        @Field(value = "title") title: String

    ): Flowable<Response<BaseBean>>

    /**
     * 视频文件存入视频存储
     *
     */
    @POST("uploadVideoFile")
    fun uploadVideoFile(
        @Body
        body: RequestBody
    ): Flowable<Response<ResponseBody>>

    /**
     * 注册
     *
     */
    @POST("register")
    fun setUserInfo(
        @Body
        body: RequestBody
    ): Flowable<Response<ResponseBody>>

    /**
     * 手机登录
     *
     */
    @FormUrlEncoded
    @POST("login")
    fun phoneLogin(@FieldMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 头像修改
     *
     */
    @POST("modifyHeadImg")
    fun modifyAvarat(
        @Body
        body: RequestBody
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取个人信息
     *
     */
    @GET("getUserDetails")
    fun getUserInfo(
        @QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 信息编辑
     *
     */
    @POST("modifyData")
    fun updateInfo(
        @Body
        body: RequestBody
    ): Flowable<Response<ResponseBody>>

    /**
     * 背景替换
     *
     */
    @POST("modifyBackground")
    fun replaceBg(
        @Body
        body: RequestBody
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取系统配置
     *
     */
    @GET("getSystemConfig")
    fun getConfig(): Flowable<Response<ResponseBody>>

    /**
     * 退出登录
     *
     */
    @POST("logout")
    fun logout(): Flowable<Response<BaseBean>>

    /**
     * 注销账号
     *
     */
    @GET("del")
    fun userLogout(): Flowable<Response<BaseBean>>

    /**
     * 提交
     *
     */
    @POST("Release")
    fun submit(
        @Body
        body: RequestBody
    ): Flowable<Response<BaseBean>>

    /**
     * 提交
     *
     */
    @POST("uploadArticle")
    fun submitGraphic(
        @Body
        body: RequestBody
    ): Flowable<Response<BaseBean>>

    /**
     * 获取我的作品列表
     *
     */
    @GET("myRelease")
    fun getMyRelease(
        @QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 举报
     *
     */
    @FormUrlEncoded
    @POST("postTip")
    fun setReport(@FieldMap map: Map<String, String>
    ): Flowable<Response<BaseBean>>

    /**
     * 获取验证码
     *
     */
    @GET("getCode")
    fun getPhoneCode(@QueryMap map: Map<String, String>
    ): Flowable<Response<BaseBean>>

    /**
     * 搜索
     *
     */
    @GET("search")
    fun getSearchUser(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 推荐
     *
     */
    @GET("getDynamic")
    fun getDynamic(
        @QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 浏览记录
     *
     */
    @GET("browseRecord")
    fun getHistory(
        @QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 消息列表
     *
     */
    @GET("messageList")
    fun getMessageList(): Flowable<Response<ResponseBody>>

    /**
     * 新消息数量
     *
     */
    @GET("newMessageCount")
    fun newMessageCount(): Flowable<Response<ResponseBody>>

    /**
     * 获取作品详情
     *
     */
    @GET("getDynamicDetails")
    fun getTrendDetails(
        @Query("dynamic_id") type: String
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取作品评论列表
     *
     */
    @GET("dynamicComment")
    fun getTrendDetailsList(
        @QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 删除我的作品
     *
     */
    @FormUrlEncoded
    @POST("myDelRelease")
    fun deleteTrend(
        @Field(value = "id") id: String
    ): Flowable<Response<BaseBean>>

    /**
     * 删除我的定时动态
     *
     */
    @FormUrlEncoded
    @POST("delMyTimingDynamic")
    fun deleteMyTrend(
        @Field(value = "id") id: String
    ): Flowable<Response<BaseBean>>


    /**
     * 点赞
     *
     */
    @FormUrlEncoded
    @POST("dynamicLike")
    fun setLike(
        @Field(value = "dynamic_id") dynamic_id: String
    ): Flowable<Response<BaseBean>>

    /**
     * 收藏
     *
     */
    @FormUrlEncoded
    @POST("collection")
    fun setCollection(
        @Field(value = "dynamic_id") dynamic_id: String
    ): Flowable<Response<BaseBean>>

    /**
     * 提交评论
     *
     */
    @FormUrlEncoded
    @POST("InsertComment")
    fun postComment(
        @Field(value = "dynamic_id") dynamic_id: String,
        @Field(value = "content") content: String
    ): Flowable<Response<BaseBean>>

    /**
     * 回复评论
     *
     */
    @FormUrlEncoded
    @POST("InsertCommentReply")
    fun postAddUserDynamicCommentReply(
        @FieldMap map: Map<String, String>
    ): Flowable<Response<BaseBean>>

    /**
     * 评论点赞
     *
     */
    @FormUrlEncoded
    @POST("commentLike")
    fun postAddUserDynamicCommentLike(
        @Field(value = "comment_id") type: String
    ): Flowable<Response<BaseBean>>

    /**
     * 获取我的定时动态
     *
     */
    @GET("getMyTimingDynamic")
    fun getMyTimingDynamic(
        @QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取用户信息
     *
     */
    @GET("getUserDetails")
    fun getUserDetail(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取用户数量信息
     *
     */
    @GET("userDetailsDataCount")
    fun getUserCount(@Query("user_id") user_id: String
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取商铺数量信息
     *
     */
    @GET("businessDetailsDataCount")
    fun getMerchantCount(@Query("business_id") user_id: String
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取用户主页动态列表
     *
     */
    @GET("getBusinessDynamic")
    fun getUserListData(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取粉丝列表
     *
     */
    @GET("userBusinessFanList")
    fun getUserList(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 商家入驻
     *
     */
    @FormUrlEncoded
    @POST("businessEntering")
    fun businessProfile(
        @Field(value = "name") name: String,
            @Field(value = "goods_class_id") goods_class_id: String
    ): Flowable<Response<BaseBean>>

    /**
     * 获取微信openId
     */
    @GET("sns/oauth2/access_token")
    fun getWxOpenId(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取微信信息回调
     */
    @GET("sns/userinfo")
    fun getWxOpenInfo(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 绑定微信回调
     */
    @FormUrlEncoded
    @POST("bindPhone")
    fun bindWx(@FieldMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 取消绑定微信回调
     */
    @GET("untiedPhone")
    fun unBindWx(
    ): Flowable<Response<BaseBean>>

    /**
     * 获取潮闻列表
     */
    @GET("getChaosList")
    fun getChaoWenList(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取潮闻系列列表
     */
    @GET("getChaosSeriesList")
    fun getChaoWenMoreList(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>


    /**
     * 获取潮闻分类
     */
    @GET("getChaosClass")
    fun getChaoWenClass(
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取品牌列表
     */
    @GET("getBrand")
    fun getBrandList(@Query("goods_class_id") goods_class_id: String
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取商铺广告
     */
    @GET("getBrandBusiness")
    fun getAdvertiseList(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取我的广告
     */
    @GET("getMyAd")
    fun mineAd(
    ): Flowable<Response<ResponseBody>>

    /**
     * 提交申请
     */
    @FormUrlEncoded
    @POST("application")
    fun shopIn(
        @Field(value = "type") type: String
    ): Flowable<Response<BaseBean>>

    /**
     * VIP支付
     */
    @FormUrlEncoded
    @POST("vipPay")
    fun getAliPayInfo(@Field(value = "pay_type") token_id: String,
                  @Field(value = "money") money: String
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取关注列表
     */
    @GET("userBusinessAttentionList")
    fun getShowList(
        @QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 我的评论
     */
    @GET("myComment")
    fun getComment(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 点赞消息
     */
    @GET("myLike")
    fun getMyLike(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 收藏
     */
    @GET("myCollection")
    fun getCollection(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 我的评论详情
     */
    @GET("myCommentDetails")
    fun getMyCommentDetails(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 我的点赞详情
     */
    @GET("myLikeDetails")
    fun getMyLikeDetails(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("attention")
    fun getShowAdvertise(
        @Field(value = "user_id_from_id") user_id_from_id: String,
            @Field(value = "user_id_from_type") user_id_from_type: String
    ): Flowable<Response<BaseBean>>

    /**
     * 获取评论
     */
    @GET("userComment")
    fun getUserComment(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取统计数量
     */
    @GET("getCountData")
    fun getCount(
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取极光IM用户
     */
    @GET("getJiGuangUser")
    fun getJGIm(
    ): Flowable<Response<ResponseBody>>

    /**
     * 获取IM用户信息
     */
    @GET("getUserDetails")
    fun getImInfo(@QueryMap map: Map<String, String>
    ): Flowable<Response<ResponseBody>>

    /**
     * 绑定消息推送
     */
    @FormUrlEncoded
    @POST("bindUserRegistrationId")
    fun bindJpush(@FieldMap map: Map<String, String>
    ): Flowable<Response<BaseBean>>

    /**
     * 打开广告栏
     */
    @GET("openPopUps")
    fun getActivityList(
    ): Flowable<Response<ResponseBody>>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("changePassword")
    fun changePassword(@FieldMap map: Map<String, String>
    ): Flowable<Response<BaseBean>>

    /**
     * 上传图文
     */
    @POST("uploadImagePhoto")
    fun addImagePhoto(
        @Body
        body: RequestBody
    ): Flowable<Response<BaseBean>>
}
