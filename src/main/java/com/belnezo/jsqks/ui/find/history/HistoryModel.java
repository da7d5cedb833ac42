package com.belnezo.jsqks.ui.find.history;

import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.mvp.GenericBase;

public class HistoryModel extends GenericBase {

    /**
     * currentTime is the timestamp string the reply is later decrypted against; the result reaches
     * callback through RxHelper.subscribe.
     */
    public void fetchHistory(String currentTime, ResultCallback callback) {
        RxHelper.subscribe(ServiceFactory.getLoanColumnApi().listColumnHistory(currentTime), callback);
    }
}
