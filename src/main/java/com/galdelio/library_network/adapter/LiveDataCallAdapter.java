package com.galdelio.library_network.adapter;

import androidx.lifecycle.LiveData;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ExceptionEngine;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the call once, when the LiveData first gets an active observer, and posts the body. A
 * failure posts a BaseResponse carrying the error when the declared type is BaseResponse, else null.
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<R>> {

    private final Type responseType;

    private final boolean isBaseResponse;

    public LiveDataCallAdapter(Type responseType, boolean isBaseResponse) {
        this.responseType = responseType;
        this.isBaseResponse = isBaseResponse;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<R> adapt(final Call<R> call) {
        return new LiveData<R>() {
            private final AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                if (started.compareAndSet(false, true)) {
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            postValue(response.body());
                        }

                        @SuppressWarnings("unchecked")
                        @Override
                        public void onFailure(Call<R> call, Throwable t) {
                            if (isBaseResponse) {
                                BaseResponse<Object> error = new BaseResponse<>();
                                error.setErrorCode(-1);
                                error.setMessage(ExceptionEngine.handleException(t).getDisplayMessage());
                                postValue((R) error);
                            } else {
                                postValue(null);
                            }
                        }
                    });
                }
            }
        };
    }
}
