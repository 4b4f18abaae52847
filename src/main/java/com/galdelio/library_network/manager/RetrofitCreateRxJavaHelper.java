/*
 * Builds Retrofit service proxies whose calls return RxJava 2 types and whose bodies are parsed
 * with Gson, each backed by an OkHttp client with persistent cookies. A process-wide helper comes
 * from getInstance, but init must be given the Application first, because every client build calls
 * getCookieJar, which throws while no Application is set. Each create or createUpload call builds
 * a fresh OkHttpClient and Retrofit, and the only state kept between calls is the cookie jar,
 * which both client kinds share and which persists cookies to shared preferences.
 */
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

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitCreateRxJavaHelper {
    private static Application myApp;
    private static final int TIMEOUT_READ = 10;
    private static final int TIMEOUT_CONNECTION = 30;
    private static volatile RetrofitCreateRxJavaHelper instance;

    /**
     * Double-checked locking: the volatile field makes a fully constructed helper visible to other
     * threads, and the second null check inside the lock stops two threads from each creating one.
     */
    public static RetrofitCreateRxJavaHelper getInstance() {
        if (instance == null) {
            synchronized (RetrofitCreateRxJavaHelper.class) {
                if (instance == null) {
                    instance = new RetrofitCreateRxJavaHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before the first create call; a later call replaces the Application, but a cookie
     * jar already built keeps the Application it was created with.
     */
    public static void init(Application application) {
        myApp = application;
    }


    /**
     * 初始化okhttp对象
     */
    private OkHttpClient initOkHttp() {
        // The standard client uses a 10 second read, a 30 second connect and a 10 second write
        // timeout.
        OkHttpClient.Builder localBuilder = new OkHttpClient().newBuilder();
        localBuilder.readTimeout(TIMEOUT_READ, TimeUnit.SECONDS);
        localBuilder.connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS);
        localBuilder.writeTimeout(10L, TimeUnit.SECONDS);
        localBuilder.retryOnConnectionFailure(true); //错误重连
        localBuilder.cookieJar(getCookieJar());  //设置cookie

        localBuilder.addInterceptor(new RetryIntercepter(2));//失败自动重试拦截器，设置重试次数
        localBuilder.addInterceptor(new LogInterceptor());
        return localBuilder.build();
    }

    /**
     * 初始化okhttp对象(上传文件，超时时间更长)
     */
    private OkHttpClient initOkHttpUpload() {
        OkHttpClient.Builder localBuilder = new OkHttpClient().newBuilder();
        localBuilder.readTimeout(TIMEOUT_READ, TimeUnit.SECONDS);
        // The upload client doubles connect and write to 60 seconds, keeps read at 10 seconds, and
        // adds UploadIntercetor in place of the retry and log interceptors.
        localBuilder.connectTimeout(TIMEOUT_CONNECTION * 2, TimeUnit.SECONDS);
        localBuilder.writeTimeout(TIMEOUT_CONNECTION * 2, TimeUnit.SECONDS);
        localBuilder.retryOnConnectionFailure(true); //错误重连
        localBuilder.cookieJar(getCookieJar());  //设置cookie
        localBuilder.addInterceptor(new UploadIntercetor());
        return localBuilder.build();
    }


    private Retrofit initRetrofitWithRxJava(String baseUrl, OkHttpClient okHttpClient) {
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
        // Nothing is cached here, so every call builds a new client and Retrofit; Retrofit rejects
        // a baseUrl whose path does not end in a slash.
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
     * Builds the jar once, on the first client build, and returns that same jar afterwards; throws
     * RuntimeException while init has not been called.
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
