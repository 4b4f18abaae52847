/*
 * Builds request envelopes and sends them to the server through the shared Retrofit service,
 * returning each call as an Observable of the raw ResponseBody. getCommonRequestHead fills a
 * BaseRequest with a timestamp, device id, app version and fixed charset and sign-type values.
 * Each sender then turns that request into one of three shapes and calls the matching endpoint.
 * The shapes are a flat string map, a JSON request body, or a form map built from the nested
 * "body" object plus the method name. Every sender ends with the same chain:
 * BaseSchedulerTransformer, ServerResultFunc, then HttpResultFunc on error. File upload takes a
 * separate path through the upload instance with multipart parts.
 */
package com.galdelio.library_base.base;

import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ChatTimeUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.RetrofitUtils;
import com.galdelio.library_network.base.BaseSchedulerTransformer;
import com.galdelio.library_network.base.FileUploadObserver;
import com.galdelio.library_network.base.UploadFileRequestBody;
import com.galdelio.library_network.base.reqeust.BaseRequest;
import com.galdelio.library_network.base.reqeust.BaseRequestBody;
import com.galdelio.library_network.observer.HttpResultFunc;
import com.galdelio.library_network.observer.ServerResultFunc;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers, and all but getUplaod are protected, so outside this package they are
 * reached through subclasses.
 */
public class BaseApi {
    /**
     * Callers build the envelope here first and then pass it to one of the senders below.
     */
    protected static BaseRequest getCommonRequestHead(BaseRequestBody body) {
        // The timestamp is taken when the envelope is built, not when the Observable is
        // subscribed, so a request built early carries that earlier time.
        String time = ChatTimeUtil.getCurrentTime();
        BaseRequest request = new BaseRequest();
        request.setTimeStamp(time);
        request.setDeviceId(AndroidUtil.getIMEI());
        request.setVersion(AndroidUtil.getVerName(BaseApplication.getApplication()));
        request.setCharset("GBK");
        request.setSignType("MD5");
        // Method and sign start as empty strings, and the form senders copy getMethod() into the
        // form map, so the method stays empty unless the caller sets it after this call.
        request.setMethod("");
        request.setSign("");
        // With a null body the query field is left unset; otherwise the body is stored as a JSON
        // string, so the server sees it as text inside the envelope rather than as a nested
        // object.
        if (body != null) {
            request.setQuery(GsonUtils.objectToString(body));
        }
        return request;
    }

    /**
     * 共用接口
     */
    protected static Observable<ResponseBody> getPublic(BaseRequest request) {
        // The request is serialised once for the log and again on the next line to build the
        // parameter map.
        LoggerUtil.json(GsonUtils.objectToString(request));
        Map<String, String> map = GsonUtils.jsonToMap(GsonUtils.objectToString(request));
        // onErrorResumeNext comes last, so failures raised inside ServerResultFunc are handed to
        // HttpResultFunc as well as network errors.
        return RetrofitUtils.SingleTone.getInstance()
                .getPublic(map)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }


    /**
     * 客户
     */
    protected static Observable<ResponseBody> getUser(BaseRequest request) {
        LoggerUtil.json(GsonUtils.objectToString(request));
        Map<String, String> map = GsonUtils.jsonToMap(GsonUtils.objectToString(request));
        // Same steps as getPublic; only the endpoint differs.
        return RetrofitUtils.SingleTone.getInstance()
                .getUser(map)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }

    /**
     * 登录
     */
    protected static Observable<ResponseBody> getLogin(BaseRequest request) {
        LoggerUtil.json(GsonUtils.objectToString(request));
        Map<String, String> map = GsonUtils.jsonToMap(GsonUtils.objectToString(request));
        // Same steps as getPublic, sent to the login endpoint.
        return RetrofitUtils.SingleTone.getInstance()
                .getLogin(map)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }

    /**
     * 解析失败时以 null 参数请求
     */
    protected static Observable<ResponseBody> getResponseApp(BaseRequest request) {
        LoggerUtil.json(GsonUtils.objectToString(request));

        String bodys = GsonUtils.objectToString(request);
        Map<String, String> map = null;
        // Unlike getPublic, a failure while flattening is caught and printed, and the call still
        // goes out.
        try {
            map = GsonUtils.jsonToMap(bodys);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // map is still null here if jsonToMap threw.
        return RetrofitUtils.SingleTone.getInstance()
                .getResponseApp(map)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }


    /**
     * get接口，解析失败时以 null 参数请求
     */
    protected static Observable<ResponseBody> getResponseAppWithGuild(BaseRequest request) {
        LoggerUtil.json(GsonUtils.objectToString(request));

        String bodys = GsonUtils.objectToString(request);
        Map<String, String> map = null;
        // Same catch-and-continue handling as getResponseApp.
        try {
            map = GsonUtils.jsonToMap(bodys);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitUtils.SingleTone.getInstance()
                .getResponseAppWithGuild(map)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }

    /**
     * 共用post处理
     */
    protected static Observable<ResponseBody> postPublic(BaseRequest request) {
        String body = GsonUtils.objectToString(request);
        LoggerUtil.json(body);
        // The whole envelope, including the query string, goes out as one application/json body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
        return RetrofitUtils.SingleTone.getInstance()
                .postPublic(requestBody)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }

    /**
     * 客户post
     */
    protected static Observable<ResponseBody> postUser(BaseRequest request) {
        String body = GsonUtils.objectToString(request);
        LoggerUtil.json(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
        return RetrofitUtils.SingleTone.getInstance()
                .postUser(requestBody)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }

    /**
     * Json 格式登录
     */
    protected static Observable<ResponseBody> postjsonLogin(BaseRequest request) {
        String body = GsonUtils.objectToString(request);
        LoggerUtil.json(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
        // Sent to the postLoginResponse endpoint, whose name differs from this method's.
        return RetrofitUtils.SingleTone.getInstance()
                .postLoginResponse(requestBody)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }

    protected static Observable<ResponseBody> postResponseApp(BaseRequest request) {
        String body = GsonUtils.objectToString(request);
        LoggerUtil.json(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
        // Sends the full envelope JSON to the same endpoint that postResponseApp2 uses.
        return RetrofitUtils.SingleTone.getInstance()
                .postResponseApp(requestBody)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }

    /**
     * 只提交 studioManagerUsers 列表
     */
    protected static Observable<ResponseBody> postResponseApp2(BaseRequest request) {
        String bodys = GsonUtils.objectToString(request);

        // Serialises the request and reads it back as a StudioManagerUser so that only its
        // studioManagerUsers list is sent and every envelope field is dropped. For example,
        // {"studioManagerUsers":[{"userId":1}], ...} produces the body [{"userId":1}].
        String body = GsonUtils.objectToString(GsonUtils.stringToObject(bodys, StudioManagerUser.class).getStudioManagerUsers());

        LoggerUtil.json(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
        return RetrofitUtils.SingleTone.getInstance()
                .postResponseApp(requestBody)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }

    protected static Observable<ResponseBody> postResponseAppWithGuide(BaseRequest request) {
        String body = GsonUtils.objectToString(request);
        LoggerUtil.json(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
        // Same as postResponseApp, sent to the postResponseAppWithGuide endpoint.
        return RetrofitUtils.SingleTone.getInstance()
                .postResponseAppWithGuide(requestBody)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }


    /**********************************************FORM******************************************************************************/
    /**
     * post  公共
     */
    protected static Observable<ResponseBody> postFormPublic(BaseRequest request) {
        String body = GsonUtils.objectToString(request);
        try {
            // Takes the object under the key "body" from the serialised request. If that key is
            // missing or is not an object, the JSONException is caught and body keeps the whole
            // request JSON, which is then flattened instead.
            body = new JSONObject(body).getJSONObject("body").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LoggerUtil.json(body);
        Map<String, String> map = GsonUtils.jsonToMap(body);
        // method is added after flattening, so it overwrites any "method" key from the body. For
        // example, body {"a":"1"} with method m gives the form map {a=1, method=m}.
        map.put("method", request.getMethod());
        return RetrofitUtils.SingleTone.getInstance()
                .postFormPublic(map)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }

    /**
     * 客户
     */
    protected static Observable<ResponseBody> postFormUserApp(BaseRequest request) {
        String body = GsonUtils.objectToString(request);
        try {
            // Same extraction and fallback as postFormPublic; only the endpoint differs.
            body = new JSONObject(body).getJSONObject("body").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LoggerUtil.json(body);
        Map<String, String> map = GsonUtils.jsonToMap(body);
        map.put("method", request.getMethod());
        return RetrofitUtils.SingleTone.getInstance()
                .postFormUserApp(map)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }

    protected static Observable<ResponseBody> postFormResponseApp(BaseRequest request) {
        String body = GsonUtils.objectToString(request);
        try {
            // Same extraction and fallback as postFormPublic, sent to postFormResponseApp.
            body = new JSONObject(body).getJSONObject("body").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LoggerUtil.json(body);
        Map<String, String> map = GsonUtils.jsonToMap(body);
        map.put("method", request.getMethod());
        return RetrofitUtils.SingleTone.getInstance()
                .postFormResponseApp(map)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }

    /**
     * 登录表单提交
     */
    protected static Observable<ResponseBody> postFormLoginResponse(BaseRequest request) {
        String body = GsonUtils.objectToString(request);
        try {
            // Same extraction and fallback as postFormPublic, sent to the login form endpoint.
            body = new JSONObject(body).getJSONObject("body").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LoggerUtil.json(body);
        Map<String, String> map = GsonUtils.jsonToMap(body);
        map.put("method", request.getMethod());
        return RetrofitUtils.SingleTone.getInstance()
                .postFormLoginResponse(map)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }

    /**
     * 单张图片上传
     */
    public static Observable<ResponseBody> getUplaod(File imgfile,
                                                     FileUploadObserver<ResponseBody> mResponseBodyFileUploadObserver) {
        // The only public entry point here; it hands the file and observer straight to
        // uploadConstructor2.
        return uploadConstructor2(imgfile, mResponseBodyFileUploadObserver);
    }


    /**
     * 上传Parts 类型
     */
    protected static Observable<ResponseBody> uploadConstructor2(File imgfile,
     FileUploadObserver<ResponseBody> mResponseBodyFileUploadObserver) {
        // The file is wrapped together with the observer, and the returned Observable is not
        // subscribed here.
        UploadFileRequestBody body = new UploadFileRequestBody(imgfile, mResponseBodyFileUploadObserver);

        List<MultipartBody.Part> parts = new ArrayList<>();
        // A plain form field type=img goes first, followed by the file part named "fileName" whose
        // filename is the file's own name. For example, photo.jpg is sent as filename "photo.jpg".
        parts.add(MultipartBody.Part.createFormData("type", "img"));
        parts.add(MultipartBody.Part.createFormData("fileName", imgfile.getName(), body));

        // Uses getInstanceUpload rather than the getInstance used by every other sender, but keeps
        // the same transformer and result chain.
        return RetrofitUtils.SingleTone.getInstanceUpload()
                .uploadFile(parts)
                .compose(new BaseSchedulerTransformer<ResponseBody>())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>());
    }


}
