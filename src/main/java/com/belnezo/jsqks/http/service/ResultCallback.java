package com.belnezo.jsqks.http.service;

import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;

public interface ResultCallback<T> {
	
    /**
     * success callback
     * @param data
     */
    void onSuccess(T data);
    
    /**
     * error callback
     * @param exception
     */
    void onError(KsKsApiExceptionKT exception);

}
