/*
 * Exception type handed to ResultCallback.onError, carrying an int error code, a separate error
 * message and a sub-code.
 */
package com.belnezo.jsqks.http.exception;

/**
 * Api exception.
 */

public class KsKsApiExceptionKT extends Exception {

    private int errorCode;
    private String errorMessage;
    private int subCode = 0;

    /**
     * The message is stored only in errorMessage and is not passed to super, so getMessage() stays
     * null.
     */
    public KsKsApiExceptionKT(String detailMessage, int errorCode) {
        this.errorMessage = detailMessage;
        this.errorCode = errorCode;
        this.subCode = 0;
    }

    public KsKsApiExceptionKT(String detailMessage, int errorCode, int subCode) {
        this.errorMessage = detailMessage;
        this.errorCode = errorCode;
        this.subCode = subCode;
    }

    /**
     * Keeps the cause for getCause(), but errorMessage stays null until setErrorMessage is called,
     * as ApiExceptionMapper does.
     */
    public KsKsApiExceptionKT(Throwable throwable, int errorCode) {
        super(throwable);
        this.errorCode = errorCode;
        this.subCode = 0;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String message) {
        this.errorMessage = message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
