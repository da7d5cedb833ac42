/*
 * Wraps an observable of response envelopes and exposes a stream of their unwrapped data.
 */
package com.belnezo.jsqks.http.rx;

import com.belnezo.jsqks.http.bean.KsHttpResponseKT;
import com.belnezo.jsqks.http.mapping.ErrorMapFunction;
import com.belnezo.jsqks.http.mapping.ResponseDataFunction;

import io.reactivex.Observable;

public class ResponseTransformer<T> {

	Observable<KsHttpResponseKT<T>> upstream;

	public ResponseTransformer(Observable<KsHttpResponseKT<T>> source) {
		this.upstream = source;
	}

	public Observable<T> transform() {
		// onErrorResumeNext follows map, so failures thrown by ResponseDataFunction reach
		// ErrorMapFunction as well as upstream ones do.
		return upstream.map(new ResponseDataFunction<T>())
				.onErrorResumeNext(new ErrorMapFunction());
	}

}
