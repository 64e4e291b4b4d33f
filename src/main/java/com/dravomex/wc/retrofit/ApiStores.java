/*
 * Retrofit description of the backend. Each method returns a cold Observable, so the request is
 * made only when someone subscribes. Calls that take a token send it in a "token" header. Form
 * calls send their fields URL-encoded, and feedback and contacts send a prepared RequestBody as
 * the body.
 */
package com.dravomex.wc.retrofit;

import com.dravomex.wc.data.CateListBean;
import com.dravomex.wc.data.HomeListBean;
import com.dravomex.wc.data.HomeRecommendBean;
import com.dravomex.wc.data.LoginBean;
import com.dravomex.wc.data.LogoutBean;
import com.dravomex.wc.data.MessageBean;
import com.dravomex.wc.data.SafetyBean;
import com.dravomex.wc.data.SettingBean;
import com.dravomex.wc.data.UiBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's calls. Signed-in calls carry the token in the "token" header.
 */
public interface ApiStores {

    /**
     * The backend's base URL: the system property wc.base.url, else the app's own host.
     */
    static String baseUrl() {
        // Retrofit requires the base URL to end in "/", or baseUrl throws, so the system property
        // must keep that slash.
        return System.getProperty("wc.base.url", "https://backend.example/");
    }

    /**
     * Builds a new client on every call, using Gson to parse replies and RxJava2 to return
     * Observables.
     */
    static ApiStores create() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiStores.class);
    }

    @FormUrlEncoded
    @POST("api/ui")
    Observable<UiBean> ui(@Field("channel") String channel, @Field("version") String version);

    @FormUrlEncoded
    @POST("api/login")
    Observable<LoginBean> login(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/register")
    Observable<LogoutBean> register(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/forget")
    Observable<LogoutBean> forgetPwd(@Field("phone") String phone, @Field("password") String password);

    @POST("api/logout")
    Observable<LogoutBean> logout(@Header("token") String token);

    @FormUrlEncoded
    @POST("api/updatePwd")
    Observable<LogoutBean> updatePwd(@Header("token") String token, @Field("password") String password);

    @GET("api/setting")
    Observable<SettingBean> setting();

    @GET("api/banners")
    Observable<HomeRecommendBean> getBanners();

    @GET("api/index")
    Observable<HomeListBean> getIndex();

    @GET("api/cateList")
    Observable<CateListBean> getCateList();

    /**
     * Sent as a query parameter, for example api/cateProducts?cateId=3.
     */
    @GET("api/cateProducts")
    Observable<HomeListBean> getCateProducts(@Query("cateId") String cateId);

    @GET("api/messages")
    Observable<MessageBean> messages(@Header("token") String token);

    /**
     * The body is sent exactly as built by the caller.
     */
    @POST("api/feedback")
    Observable<LogoutBean> feedback(@Header("token") String token, @Body RequestBody body);

    @POST("api/contacts")
    Observable<LogoutBean> contacts(@Header("token") String token, @Body RequestBody body);

    @GET("api/daikuan/dai-kuan/ping-an")
    Observable<SafetyBean> pingAn();
}
