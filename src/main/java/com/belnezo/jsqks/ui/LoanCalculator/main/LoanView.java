/*
 * Callback through which the presenter hands a finished repayment schedule and its summary record
 * to the screen.
 */
package com.belnezo.jsqks.ui.LoanCalculator.main;

import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.ui.LoanCalculator.model.LoanRecord;

import java.util.List;

public interface LoanView  extends LifecycleTransformerProvider {
    void showSchedule(List<LoanRecord> schedule, LoanRecord summary);
}
