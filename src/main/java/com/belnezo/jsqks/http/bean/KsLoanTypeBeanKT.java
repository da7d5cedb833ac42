package com.belnezo.jsqks.http.bean;

/**
 * A loan type of the Find filter: its shown name and the code sent as loanTypeCode.
 */
public class KsLoanTypeBeanKT {
    private String loanName;
    private String loanCode;

    public String getLoanName() {
        return loanName;
    }

    public String getLoanCode() {
        return loanCode;
    }
}
