/*
 * Lazily creates and caches one Retrofit service proxy per API interface in static fields. Each
 * getter follows the same steps: check the field, build through RetrofitClient if null, store,
 * return. Once a proxy is stored, every later call returns that same proxy.
 */
package com.belnezo.jsqks.http.service;

import com.belnezo.jsqks.api.AppDownloadApi;
import com.belnezo.jsqks.api.ColumnDetailApi;
import com.belnezo.jsqks.api.ColumnStatsApi;
import com.belnezo.jsqks.api.FlavorVersionApi;
import com.belnezo.jsqks.api.HomepageApi;
import com.belnezo.jsqks.api.LoanColumnApi;
import com.belnezo.jsqks.api.UserAuthApi;

public class ServiceFactory {

	/**
	 * Each field is null until its matching getter first runs, and nothing resets it. A change to
	 * the base URL property is therefore not picked up by a service already created.
	 */
	private static ColumnStatsApi columnStatsApi;
	private static FlavorVersionApi flavorVersionApi;
	private static UserAuthApi userAuthApi;
	private static HomepageApi homepageApi;
	private static LoanColumnApi loanColumnApi;
	private static AppDownloadApi appDownloadApi;
	private static ColumnDetailApi columnDetailApi;

	/**
	 * Each first call goes through buildRetrofit, so every service gets its own OkHttpClient and
	 * connection pool, though all their caches point at the same directory.
	 */
	public static ColumnStatsApi getColumnStatsApi() {
		if (columnStatsApi == null) {
			columnStatsApi = RetrofitClient.getInstance().buildRetrofit().create(ColumnStatsApi.class);
		}
		return columnStatsApi;
	}

	public static FlavorVersionApi getFlavorVersionApi() {
		if (flavorVersionApi == null) {
			flavorVersionApi = RetrofitClient.getInstance().buildRetrofit().create(FlavorVersionApi.class);
		}
		return flavorVersionApi;
	}

	public static UserAuthApi getUserAuthApi() {
		if (userAuthApi == null) {
			userAuthApi = RetrofitClient.getInstance().buildRetrofit().create(UserAuthApi.class);
		}
		return userAuthApi;
	}

	public static HomepageApi getHomepageApi() {
		if (homepageApi == null) {
			homepageApi = RetrofitClient.getInstance().buildRetrofit().create(HomepageApi.class);
		}
		return homepageApi;
	}

	public static LoanColumnApi getLoanColumnApi() {
		if (loanColumnApi == null) {
			loanColumnApi = RetrofitClient.getInstance().buildRetrofit().create(LoanColumnApi.class);
		}
		return loanColumnApi;
	}

	public static AppDownloadApi getAppDownloadApi() {
		if (appDownloadApi == null) {
			appDownloadApi = RetrofitClient.getInstance().buildRetrofit().create(AppDownloadApi.class);
		}
		return appDownloadApi;
	}

	public static ColumnDetailApi getColumnDetailApi() {
		if (columnDetailApi == null) {
			columnDetailApi = RetrofitClient.getInstance().buildRetrofit().create(ColumnDetailApi.class);
		}
		return columnDetailApi;
	}

}
