/*
 * Builds Retrofit instances set up for Gson conversion and RxJava 2 call adapters. They run on an
 * OkHttp client with timeouts, a disk response cache, body logging and three custom interceptors,
 * and are reached through a lazily created singleton.
 */
package com.belnezo.jsqks.http.service;

import com.belnezo.jsqks.base.BaseApplication;
import com.belnezo.jsqks.http.interceptor.ResponseInterceptor;
import com.belnezo.jsqks.http.interceptor.RetryInterceptor;
import com.belnezo.jsqks.http.interceptor.SignatureInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
	
	private static RetrofitClient instance;
	
	private RetrofitClient() {
	}
	
	/**
	 * The outer null test skips locking once the instance exists; the test is repeated under the
	 * lock before creating one.
	 */
	public static RetrofitClient getInstance() {
		if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
		return instance;
	}
	
	public Retrofit buildRetrofit() {
		// Each call builds a new Retrofit and a new OkHttpClient. The base URL comes from the
		// system property jsqks.baseUrl when set, else the default, and Retrofit rejects a base
		// URL that does not end in a slash.
		return new Retrofit.Builder()
				.baseUrl(System.getProperty("jsqks.baseUrl", "http://backend.example/"))
				.client(buildHttpClient())
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
	}
	
	private OkHttpClient buildHttpClient() {
		File httpCacheDirectory = new File(BaseApplication.getContext().getCacheDir(),
				"http_cash");

		HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
		logging.setLevel(HttpLoggingInterceptor.Level.BODY);

		// Application interceptors run in the order added, so logging sees each request before
		// SignatureInterceptor changes it and each response after the later interceptors have
		// handled it.
		return new OkHttpClient.Builder()
				.connectTimeout(30L, TimeUnit.SECONDS)
				.readTimeout(10L, TimeUnit.SECONDS)
				.writeTimeout(10L, TimeUnit.SECONDS)
				// 10 MB response cache
				.cache(new Cache(httpCacheDirectory, 10485760L))
				.addInterceptor(logging)
				.addInterceptor(new SignatureInterceptor())
				.addInterceptor(new ResponseInterceptor())
				.addInterceptor(new RetryInterceptor())
				.build();
	}

}
