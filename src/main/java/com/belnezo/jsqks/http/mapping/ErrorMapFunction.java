package com.belnezo.jsqks.http.mapping;

import io.reactivex.b.g;
import io.reactivex.k;

import com.belnezo.jsqks.http.exception.ApiExceptionMapper;

/**
 * Swaps any incoming throwable for the one built by ApiExceptionMapper and emits it as an error.
 */
public class ErrorMapFunction<R> implements g<Throwable, k<R>> {

    @Override
    public k<R> a(Throwable throwable) throws Exception {
        return k.error(ApiExceptionMapper.toApiException(throwable));
    }
}
