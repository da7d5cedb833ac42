/*
 * Converts any failure from a request into a KsKsApiExceptionKT by testing its type in a fixed
 * order. HTTP errors keep their status code, and server errors keep their own code and message.
 * Parse, connection and timeout errors get fixed codes with localized messages, and anything else
 * gets a catch-all code.
 */
package com.belnezo.jsqks.http.exception;

import android.net.ParseException;
import android.util.MalformedJsonException;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ApiExceptionMapper {
	
	public static KsKsApiExceptionKT toApiException(
            Throwable throwable
        ) {
        KsKsApiExceptionKT ksKsApiException;
        if (throwable instanceof HttpException) {
        	HttpException httpException = (HttpException) throwable;
            // The HTTP status becomes the error code, for example 404, while the message is
            // replaced by one generic localized network-failure text.
            ksKsApiException = new KsKsApiExceptionKT(throwable, httpException.code());
            ksKsApiException.setErrorMessage(ResourceUtils.getString(R.string.kt_net_fail_kj));
        } else if (throwable instanceof KsServerExceptionKT) {
        	KsServerExceptionKT serverException = (KsServerExceptionKT) throwable;
        	// Only this branch creates an instance with subCode 1; the other new instances get 0.
        	ksKsApiException = new KsKsApiExceptionKT(serverException.getErrorMessage(), serverException.getErrorCode(), 1);
        } else if (throwable instanceof JSONException
                || throwable instanceof JsonParseException
                || throwable instanceof ParseException
                || throwable instanceof MalformedJsonException
                ) {
        	ksKsApiException = new KsKsApiExceptionKT(throwable, 10001);
        	ksKsApiException.setErrorMessage(ResourceUtils.getString(R.string.kt_data_analysis_error_kj));
        } else if (throwable instanceof ConnectException) {
        	ksKsApiException = new KsKsApiExceptionKT(throwable, 10004);
        	ksKsApiException.setErrorMessage(ResourceUtils.getString(R.string.kt_network_connect_fail_kj));
        } else if (throwable instanceof SocketTimeoutException) {
        	ksKsApiException = new KsKsApiExceptionKT(throwable, 10003);
        	ksKsApiException.setErrorMessage(ResourceUtils.getString(R.string.kt_network_connect_timeout_kj));
        } else if (throwable instanceof KsKsApiExceptionKT) {
        	// An already mapped exception passes through unchanged, keeping its code, message and
        	// subCode.
        	ksKsApiException = (KsKsApiExceptionKT) throwable;
        } else {
        	// A null throwable fails every instanceof test and reaches here, where getMessage
        	// throws NullPointerException. A throwable without a message yields a null
        	// errorMessage.
        	ksKsApiException = new KsKsApiExceptionKT(throwable, 10000);
        	ksKsApiException.setErrorMessage(throwable.getMessage());
        }
        return ksKsApiException;
    }

}
