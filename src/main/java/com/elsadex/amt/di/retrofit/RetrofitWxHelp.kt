/*
 * Builds the same kind of client as the main helper, but aimed at a WeChat base URL, so
 * ApiService's sns/oauth2/access_token and sns/userinfo paths resolve against it. The singleton
 * builds Retrofit once with a lenient Gson converter, the RxJava2 adapter and the shared
 * OkHttpHelper client. Services, JSON bodies and the scheduler helper all derive from that
 * instance.
 */
package com.elsadex.amt.di.retrofit

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.elsadex.amt.di.okhttp.OkHttpHelper
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitWxHelp private constructor() {
    companion object {
        val instance: RetrofitWxHelp by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitWxHelp() }
    }

    /**
     * Read once when the singleton is built. Retrofit rejects a base URL without a trailing slash,
     * and ApiService paths are appended after it.
     */
    val BASE_URL = System.getProperty("amt.server", "https://api.weixin.qq.com/")
    private val retrofit: Retrofit

    init {
        // This Gson only feeds Retrofit's converter; handlerRequestData serializes through
        // GsonUtils instead.
        val gson: Gson = Gson().newBuilder()
            .setLenient()
            .serializeNulls()
            .create()

        retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(OkHttpHelper.getInstance().okHttpClient)
            .build()
    }

    fun <T> getService(service: Class<T>) = retrofit.create(service)

    /**
     * Each read calls retrofit.create and returns a new proxy over the same Retrofit and client.
     */
    val apiService: ApiService get() = retrofit.create(ApiService::class.java)

    fun <T> Observable<T>.dispatchDefault(): Observable<T> {
        return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun handlerRequestData(map: Map<String, Any>): RequestBody {
        try {
            return GsonUtils.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())
        } catch (e: Exception) {
            return ("").toRequestBody("application/json; charset=utf-8".toMediaType())
        }
    }

    fun login(map: Map<String, Any>): Flowable<Response<ResponseBody>> {
        return apiService.getTopArticle(handlerRequestData(map))
    }
}
