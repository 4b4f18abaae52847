package com.galdelio.library_network.manager;

import android.app.Application;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.galdelio.library_network.intercept.LogInterceptor;
import com.galdelio.library_network.intercept.RetryIntercepter;
import com.galdelio.library_network.intercept.UploadIntercetor;

import java.util.concurrent.TimeUnit;

import n.c0;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services over two client setups, a general one and an upload one, that share one
 * cookie jar.
 */
public class RetrofitCreateRxJavaHelper {
    private static Application myApp;
    private static final int TIMEOUT_READ = 10;
    private static final int TIMEOUT_CONNECTION = 30;
    private static RetrofitCreateRxJavaHelper instance;

    public static RetrofitCreateRxJavaHelper getInstance() {
        if (instance == null) {
            synchronized (RetrofitCreateRxJavaHelper.class) {
                instance = new RetrofitCreateRxJavaHelper();
            }
        }
        return instance;
    }

    /**
     * Must run before create or createUpload, because both reach getCookieJar, which throws while
     * no Application is set.
     */
    public static void init(Application application) {
        myApp = application;
    }


    /**
     * 初始化okhttp对象
     */
    private c0 initOkHttp() {
        // Each create call builds a new client from this method, so no client is reused between
        // services.
        c0.a localBuilder = new c0().y();
        localBuilder.P(TIMEOUT_READ, TimeUnit.SECONDS);
        localBuilder.d(TIMEOUT_CONNECTION, TimeUnit.SECONDS);
        localBuilder.T(10L, TimeUnit.SECONDS);
        localBuilder.Q(true); //错误重连
        localBuilder.e(getCookieJar());  //设置cookie

        // Only this client gets the retry and log interceptors; the upload client has neither.
        localBuilder.a(new RetryIntercepter(2));//失败自动重试拦截器，设置重试次数
        localBuilder.a(new LogInterceptor());
        return localBuilder.c();
    }

    /**
     * 初始化okhttp对象(上传文件，超时时间更长)
     */
    private c0 initOkHttpUpload() {
        c0.a localBuilder = new c0().y();
        localBuilder.P(TIMEOUT_READ, TimeUnit.SECONDS);
        // Two of the upload values are doubled, 30 * 2 = 60 seconds, while TIMEOUT_READ stays at
        // 10.
        localBuilder.d(TIMEOUT_CONNECTION * 2, TimeUnit.SECONDS);
        localBuilder.T(TIMEOUT_CONNECTION * 2, TimeUnit.SECONDS);
        localBuilder.Q(true); //错误重连
        localBuilder.e(getCookieJar());  //设置cookie
        localBuilder.a(new UploadIntercetor());
        return localBuilder.c();
    }


    private Retrofit initRetrofitWithRxJava(String baseUrl, c0 okHttpClient) {
        // Retrofit rejects a base URL that is not a valid HTTP URL or whose path does not end in
        // '/'.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create()) //增加GSON
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //增加adapter rxjava支持
                .build();
    }

    /**
     * 创建Retrofit服务的快捷方式
     *
     * @param baseUrl      baseUrl地址
     * @param serviceClass apiService类
     */
    public <T> T create(String baseUrl, Class<T> serviceClass) {
        return initRetrofitWithRxJava(baseUrl, initOkHttp()).create(serviceClass);
    }

    /**
     * 创建Retrofit服务的快捷方式
     *
     * @param baseUrl      baseUrl地址
     * @param serviceClass apiService类
     */
    public <T> T createUpload(String baseUrl, Class<T> serviceClass) {
        return initRetrofitWithRxJava(baseUrl, initOkHttpUpload()).create(serviceClass);
    }

    private ClearableCookieJar cookieJar;

    /**
     * Built once and then returned to every later caller, so cookies stored through either client
     * are seen by both.
     */
    public ClearableCookieJar getCookieJar() {
        if (myApp == null) {
            throw new RuntimeException("application not init!");
        }
        if (cookieJar == null) {
            cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(myApp));
        }
        return cookieJar;
    }
}
