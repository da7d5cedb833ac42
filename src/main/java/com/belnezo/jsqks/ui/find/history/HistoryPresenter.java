/*
 * Loads the history of a logged-in user. It takes a GMT+8 timestamp, skips the network when no
 * token is stored, fetches through HistoryModel with the timestamp as a string, decrypts the reply
 * against that same timestamp, and parses the JSON array into a list for the view. Any failure to
 * decrypt or parse becomes error 502 with the kt_net_fail_kj message, sent through the callback's
 * onError to view.showError.
 */
package com.belnezo.jsqks.ui.find.history;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsColumnHistoryKT;
import com.belnezo.jsqks.http.bean.KsRSABeanKT;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.utils.CryptoUtils;
import com.belnezo.jsqks.utils.DateUtils;
import com.belnezo.jsqks.utils.JsonUtils;
import com.belnezo.jsqks.utils.PrefsHelper;
import com.belnezo.jsqks.utils.ResourceUtils;

import java.util.List;

public class HistoryPresenter extends BasePresenter {
    private HistoryModel model;
    private HistoryView view;
    private Activity activity;

    public HistoryPresenter(Activity context, HistoryView view) {
        super(view);
        this.activity = context;
        this.view = view;
        this.model = new HistoryModel();
    }

    public void loadHistory() {
        // The timestamp is read once, so the value sent and the value used to decrypt match. It is
        // effectively final, so the anonymous callback can read it.
        long timestamp = DateUtils.getCurrentTimestampGmt8();
        if (TextUtils.isEmpty(PrefsHelper.getToken())) {
            // An empty message lets the view clear its loading state without showing a toast.
            view.showError("");
            return;
        }
        // timestamp + "" gives the decimal string, for example 123 becomes "123".
        model.fetchHistory(timestamp + "", new ResultCallback<KsRSABeanKT>() {
            @Override
            public void onSuccess(KsRSABeanKT data) {
                try {
                    String decryptData = CryptoUtils.decryptSignedPayload(data, timestamp);
                    // A null result from decryption is treated as a failure, the same as an
                    // exception.
                    if (decryptData == null) {
                        Log.e(HistoryPresenter.class.getName(), ":" + ResourceUtils.getString(R.string.kt_data_analysis_error_kj));
                        onError(new KsKsApiExceptionKT(ResourceUtils.getString(R.string.kt_net_fail_kj), 502));
                        return;
                    }
                    List<KsColumnHistoryKT> histories = JsonUtils.parseList(decryptData, KsColumnHistoryKT[].class);
                    view.showHistory(histories);
                } catch (Exception e) {
                    Log.e(HistoryPresenter.class.getName(), ":" + ResourceUtils.getString(R.string.kt_data_analysis_error_kj));
                    e.printStackTrace();
                    // The callback's own onError is called, so the view gets every failure through
                    // one route.
                    onError(new KsKsApiExceptionKT(ResourceUtils.getString(R.string.kt_net_fail_kj), 502));
                    return;
                }
            }

            @Override
            public void onError(KsKsApiExceptionKT ex) {
                view.showError(ex.getErrorMessage());
            }
        });
    }
}
