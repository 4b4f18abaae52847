/*
 * Map step that checks the server status inside a response body before passing the body on. It
 * reads a buffered copy of the whole body as text, parses it into BaseResponse, and returns the
 * original ResponseBody when errorCode is 200 or 0. Any other code throws ServerException, which
 * ends the stream with that error. Because only the copy is consumed, later observers such as
 * ISubscriber can still read the body themselves.
 */
package com.galdelio.library_network.observer;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ServerException;
import com.galdelio.library_network.utils.GsonUtils;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 自定义Func
 * 是否成功
 */
public class ServerResultFunc<T> implements Function<ResponseBody, T> {

    @Override
    public T apply(ResponseBody responseBody) {
        String jsonString = null;
        try {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE bytes loads the entire body into the source's buffer, so
            // the clone holds all of it; a body that ends early is not an error here.
            source.request(Long.MAX_VALUE);
            //读取缓冲区的副本，不消费响应体
            Buffer clone = source.buffer().clone();
            // UTF-8 is used when there is no content type, or when the content type names no
            // charset.
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            jsonString = clone.readString(charset);
        } catch (IOException e) {
            // An IOException is rethrown unchecked because this apply declares no checked
            // exceptions; RxJava then delivers it as a stream error.
            throw new RuntimeException(e);
        }
        // jsonString holds the whole body here; a read failure has already been thrown.
        BaseResponse baseResponse = GsonUtils.stringToObject(jsonString, BaseResponse.class);
        // For example, errorCode 0 passes the body on, while errorCode 401 throws
        // ServerException(100, "401", message).
        if (baseResponse.getErrorCode() == 200 || baseResponse.getErrorCode() == 0) {
            // The cast is unchecked, so the value is only usable when T is ResponseBody or one of
            // its supertypes.
            return (T) responseBody;
        } else {
            throw new ServerException(100, baseResponse.getErrorCode() + "", baseResponse.getMessage());
        }

    }
}
