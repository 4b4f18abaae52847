/*
 * Tells Retrofit how to adapt interface methods that return LiveData, passing the LiveData element
 * type and a flag to LiveDataCallAdapter.
 */
package com.galdelio.library_network.adapter;

import androidx.lifecycle.LiveData;

import com.galdelio.library_network.base.BaseResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    /**
     * 只处理返回类型为LiveData的接口
     */
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next registered factory for any other return type.
        if (getRawType(returnType)!= LiveData.class){
            return null;
        }

        // The cast needs LiveData to be declared with a type argument; a raw LiveData return fails
        // here. For example, LiveData<BaseResponse<User>> gives the element type
        // BaseResponse<User> and the raw type BaseResponse, so the flag is true.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        //拿到LiveData里面的泛型
        Type rawType = getRawType(observableType);
        //判断是否直接就是BaseResponse
        boolean isBaseResponse = rawType== BaseResponse.class;
        //判断是否带有泛型
        boolean isParameter= observableType instanceof ParameterizedType;
        return new LiveDataCallAdapter(observableType,isBaseResponse);

    }
}
