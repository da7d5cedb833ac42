package com.belnezo.jsqks.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request again when it fails with an I/O error, up to MAX_RETRIES more times, then
 * throws the last error.
 */
public class RetryInterceptor implements Interceptor {

    private static final int MAX_RETRIES = 2;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        for (int retry = 0; ; retry++) {
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                if (retry >= MAX_RETRIES || chain.call().isCanceled()) {
                    throw e;
                }
            }
        }
    }
}
