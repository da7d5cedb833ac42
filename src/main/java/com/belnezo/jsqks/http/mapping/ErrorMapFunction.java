/*
 * Replaces any stream error with an error Observable holding the result of
 * ApiExceptionMapper.toApiException, for operators such as onErrorResumeNext that take this
 * function shape.
 */
package com.belnezo.jsqks.http.mapping;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.belnezo.jsqks.http.exception.ApiExceptionMapper;

public class ErrorMapFunction<R> implements Function<Throwable, Observable<R>> {

    @Override
    public Observable<R> apply(Throwable throwable) throws Exception {
        return Observable.error(ApiExceptionMapper.toApiException(throwable));
    }
}
