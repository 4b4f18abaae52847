package com.galdelio.library_network.base;

import java.io.Serializable;

/**
 * The backend's answer: errorCode (200 or 0 is success), message, and the data the subclass types.
 */
public class BaseResponse<T> implements Serializable {

    private int errorCode;

    private String message;

    private T data;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
