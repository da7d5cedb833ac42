/*
 * Loan screen model that adds nothing beyond the default construction of GenericBase.
 */
package com.belnezo.jsqks.ui.LoanCalculator.main;

import com.belnezo.jsqks.mvp.GenericBase;

public class LoanModel extends GenericBase {
    public LoanModel() {
        super();
    }
}
