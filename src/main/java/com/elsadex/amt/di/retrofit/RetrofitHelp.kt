/*
 * Builds one shared Retrofit client for the app's API and hands out typed services, JSON request
 * bodies and a scheduler helper. The lazy singleton reads the base URL and wires in a lenient Gson
 * converter, the RxJava2 adapter and the OkHttpHelper client. apiService and getService create
 * proxies from that Retrofit, and handlerRequestData produces bodies for ApiService's @Body
 * methods.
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

class RetrofitHelp private constructor() {
    companion object {
        /**
         * Built on first access under a lock, so init, including the amt.server property read,
         * runs once per process.
         */
        val instance: RetrofitHelp by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitHelp() }
    }

    private val retrofit: Retrofit
    init {
        val gson: Gson = Gson().newBuilder()
            .setLenient()
            .serializeNulls()
            .create()

        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("amt.server", "https://api.sample-app.example/api/method/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(OkHttpHelper.getInstance().okHttpClient)
            .build()
    }

    val apiService: ApiService get() = retrofit.create(ApiService::class.java)
    fun <T> getService(service: Class<T>) = retrofit.create(service)

    /**
     * This is a member extension, usable only inside the instance's scope, e.g.
     * with(RetrofitHelp.instance) { obs.dispatchDefault() }. It subscribes on the IO pool and
     * delivers results on the main thread.
     */
    fun <T> Observable<T>.dispatchDefault(): Observable<T> {
        return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun handlerRequestData(map: Map<String, Any>): RequestBody {
        try {
            return GsonUtils.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())
        } catch (e: Exception) {
            // If JSON serialization throws, an empty JSON-typed body is returned so the request
            // still goes out.
            return ("").toRequestBody("application/json; charset=utf-8".toMediaType())
        }
    }

    fun login(map: Map<String, Any>): Flowable<Response<ResponseBody>> {
        return apiService.getTopArticle(handlerRequestData(map))
    }
}
