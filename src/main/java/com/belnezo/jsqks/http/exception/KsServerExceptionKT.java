/*
 * Unchecked error carrying a server-supplied code and message; ApiExceptionMapper copies both into
 * a KsKsApiExceptionKT with subCode 1. Its getMessage() is null because super receives nothing.
 */
package com.belnezo.jsqks.http.exception;

/**
 * Server exception
 */

public class KsServerExceptionKT extends RuntimeException {

	private int errorCode;
    private String errorMessage;

	public KsServerExceptionKT(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
