package com.belnezo.jsqks.http.service;

import com.belnezo.jsqks.api.AppDownloadApi;
import com.belnezo.jsqks.api.ColumnDetailApi;
import com.belnezo.jsqks.api.ColumnStatsApi;
import com.belnezo.jsqks.api.FlavorVersionApi;
import com.belnezo.jsqks.api.HomepageApi;
import com.belnezo.jsqks.api.LoanColumnApi;
import com.belnezo.jsqks.api.UserAuthApi;

public class ServiceFactory {

	private static ColumnStatsApi verifyApi;
	private static FlavorVersionApi stepApi;
	private static UserAuthApi homeApi;
	private static HomepageApi accountApi;
	private static LoanColumnApi bankApi;
	private static AppDownloadApi contactApi;
	private static ColumnDetailApi reportApi;

	public static ColumnStatsApi getVerifyApi() {
		if (verifyApi == null) {
			verifyApi = RetrofitClient.getInstance().buildRetrofit().create(ColumnStatsApi.class);
		}
		return verifyApi;
	}

	public static FlavorVersionApi getStepApi() {
		if (stepApi == null) {
			stepApi = RetrofitClient.getInstance().buildRetrofit().create(FlavorVersionApi.class);
		}
		return stepApi;
	}

	public static UserAuthApi getHomeApi() {
		if (homeApi == null) {
			homeApi = RetrofitClient.getInstance().buildRetrofit().create(UserAuthApi.class);
		}
		return homeApi;
	}

	public static HomepageApi getAccountApi() {
		if (accountApi == null) {
			accountApi = RetrofitClient.getInstance().buildRetrofit().create(HomepageApi.class);
		}
		return accountApi;
	}

	public static LoanColumnApi getBankApi() {
		if (bankApi == null) {
			bankApi = RetrofitClient.getInstance().buildRetrofit().create(LoanColumnApi.class);
		}
		return bankApi;
	}

	public static AppDownloadApi getContactApi() {
		if (contactApi == null) {
			contactApi = RetrofitClient.getInstance().buildRetrofit().create(AppDownloadApi.class);
		}
		return contactApi;
	}

	public static ColumnDetailApi getReportApi() {
		if (reportApi == null) {
			reportApi = RetrofitClient.getInstance().buildRetrofit().create(ColumnDetailApi.class);
		}
		return reportApi;
	}

}
