/*
 * Observer that forwards each emitted item to a ResultCallback's onSuccess and routes every error
 * to its onError, converting it with ApiExceptionMapper when needed. Completion does nothing, and
 * a null callback makes both results vanish silently.
 */
package com.belnezo.jsqks.http.rx;

import android.util.Log;

import com.belnezo.jsqks.http.exception.ApiExceptionMapper;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.service.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CallbackObserver<T> implements Observer<T> {
	
	ResultCallback<T> callback;
	Disposable disposable;

	/**
	 * Takes a raw ResultCallback, so a callback for the wrong type compiles and fails only inside
	 * onNext with a ClassCastException.
	 */
	public CallbackObserver(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSubscribe(Disposable d) {
		this.disposable = d;
	}

	@Override
	public void onNext(T t) {
		try {
			if (callback != null) {
				callback.onSuccess(t);
			}
		} catch (ClassCastException ex) {
			// The caught exception then falls to the mapper's fallback branch, giving code 10000
			// with the exception's own message.
			Log.e("ClassCastException", String.valueOf(ex.getMessage()));
			// Data of another type than the callback takes is reported as an error.
			onError(ex);
		}
	}

	@Override
	public void onError(Throwable e) {
		KsKsApiExceptionKT apiException;
		if (!(e instanceof KsKsApiExceptionKT)) {
			apiException = ApiExceptionMapper.toApiException(e);
		} else {
			apiException = (KsKsApiExceptionKT) e;
		}
		if (callback != null) {
			callback.onError(apiException);
		}
	}

	@Override
	public void onComplete() {

	}

}
