/*
 * Entry points that unwrap a request observable through ResponseTransformer, run it on the IO
 * scheduler and deliver the results to a ResultCallback on the Android main thread via
 * CallbackObserver.
 */
package com.belnezo.jsqks.http.rx;

import android.support.annotation.NonNull;

import com.belnezo.jsqks.http.service.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxHelper {

	public static void subscribeComposed(
			@NonNull Observable observable,
			@NonNull ObservableTransformer transformer,
			@NonNull ResultCallback callback
		) {
		// The transformer is applied after unwrapping, so it sees data items rather than response
		// envelopes. No Disposable is returned; the only handle to the subscription stays inside
		// CallbackObserver.
		new ResponseTransformer(observable).transform()
				.compose(transformer)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CallbackObserver(callback));
    }

	public static void subscribe(
			@NonNull Observable observable,
			@NonNull ResultCallback callback
	) {
		new ResponseTransformer(observable).transform()
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CallbackObserver(callback));
	}

}
