package com.galdelio.library_network.exception;

/**
 * The server answered with an error code other than 200 or 0.
 */
public class ServerException extends RuntimeException {

    private final int code;

    private final String errorCode;

    public ServerException(int code, String errorCode, String message) {
        super(message);
        this.code = code;
        this.errorCode = errorCode;
    }

    public int getCode() {
        return code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
