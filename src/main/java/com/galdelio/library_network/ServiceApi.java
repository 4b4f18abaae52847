/*
 * Declares the HTTP endpoints as a Retrofit interface; Retrofit turns each method into a request
 * whose raw ResponseBody arrives through an RxJava Observable. Every fixed path starts with "/",
 * so it resolves from the host root of the base URL and not under any path the base URL has. Most
 * resources come in up to three forms: a request body, a form field map, or a query map.
 */
package com.galdelio.library_network;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ServiceApi {

    /**
    上传文件，只能单个
    */

    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(
            @Url String url,
            @Part MultipartBody.Part file
    );



    /**
     上传多个文件
     */

    @Multipart
    @POST("/upload/uploadFiles")
    Observable<ResponseBody> uploadFile(
            @Part List<MultipartBody.Part> parts);

    @POST("/upload/uploadFiles")
    Observable<ResponseBody> uploadFile(
            @Body RequestBody body);

    /**
     POST：提交请求体*/
    @POST("/")
    Observable<ResponseBody> postPublic(
            @Body RequestBody body
    );

    /**
     POST：表单提交*/
    @FormUrlEncoded
    @POST("/" )
    Observable<ResponseBody> postFormPublic(
            @FieldMap Map<String, String> body
    );

    /**
     GET：获取数据*/
    @GET("/")
    Observable<ResponseBody> getPublic(
            @QueryMap Map<String, String> body
    );


    /**
     POST：提交请求体
     用户登录*/
    @POST("/auth/")
    Observable<ResponseBody> postLoginResponse(
            @Body RequestBody body
    );

    /**
     POST：表单提交
     用户登录*/
    @FormUrlEncoded
    @POST("/auth/")
    Observable<ResponseBody> postFormLoginResponse(
            @FieldMap Map<String, String> body
    );

    /**
     GET：获取登录信息*/
    @GET("/auth/")
    Observable<ResponseBody> getLogin(
            @QueryMap Map<String, String> body
    );

    /**
     POST：提交请求体
     提交用户信息*/
    @POST("/user/")
    Observable<ResponseBody> postUser(
            @Body RequestBody body
    );

    /**
     POST：表单提交
     提交用户信息*/
    @FormUrlEncoded
    @POST("/user/")
    Observable<ResponseBody> postFormUserApp(
            @FieldMap Map<String, String> body
    );

    /**
     GET：获取用户信息*/
    @GET("/user/")
    Observable<ResponseBody> getUser(
            @QueryMap Map<String, String> body
    );

    /**
     * Sends the body as given to the app path; the next two methods reach the same path as a form
     * post and as a query.
     */
    @POST("/app/")
    Observable<ResponseBody> postResponseApp(
            @Body RequestBody body
    );

    @FormUrlEncoded
    @POST("/app/")
    Observable<ResponseBody> postFormResponseApp(
            @FieldMap Map<String, String> body
    );

    @GET("/app/")
    Observable<ResponseBody> getResponseApp(
            @QueryMap Map<String, String> body
    );

    /**
     * Only a body post and a query read are declared for this guild path.
     */
    @POST("/guild/")
    Observable<ResponseBody> postResponseAppWithGuide(
            @Body RequestBody body
    );

    @GET("/guild/")
    Observable<ResponseBody> getResponseAppWithGuild(
            @QueryMap Map<String, String> body
    );

    /**
     * Query keys and values come from the map; an empty map sends the path with no query string,
     * and Retrofit rejects a null map.
     */
    @GET("/order/")
    Observable<ResponseBody> getOrderResponseApp(
            @QueryMap Map<String, String> body
    );


}
