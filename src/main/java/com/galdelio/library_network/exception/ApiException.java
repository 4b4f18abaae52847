package com.galdelio.library_network.exception;

/**
 * A failed request as the screens see it: the error code (the server's, or one of
 * ExceptionEngine's) and a message fit to show the user.
 */
public class ApiException extends Exception {

    private final String errorCode;

    private String displayMessage;

    public ApiException(Throwable cause, String errorCode, String displayMessage) {
        super(displayMessage, cause);
        this.errorCode = errorCode;
        this.displayMessage = displayMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
