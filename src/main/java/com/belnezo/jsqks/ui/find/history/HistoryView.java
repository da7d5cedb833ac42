/*
 * Callbacks that HistoryPresenter uses to deliver a parsed history list or an error message, plus
 * a lifecycle transformer.
 */
package com.belnezo.jsqks.ui.find.history;

import com.belnezo.jsqks.http.bean.KsColumnHistoryKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;

import java.util.List;

public interface HistoryView extends LifecycleTransformerProvider{
    void showHistory(List<KsColumnHistoryKT> histories);

    void showError(String errorMsg);
}
