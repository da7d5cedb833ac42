/*
 * Carries how much and for how many days a user may borrow, plus customer service contact text.
 * The two numbers are boxed Integers, so an unset value is null and unboxing it into an int
 * throws. The description field has a getter but no setter.
 */
package com.belnezo.jsqks.http.bean;

public class KsAvailableLoanInfoKT {
    private Integer availableAmount;//最大可借
    private Integer availableDays;
    private String customerServieQQ;
    private String customerServieDesc;

    public String getCustomerServieDesc() {
        return customerServieDesc;
    }

    public Integer getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(Integer availableAmount) {
        this.availableAmount = availableAmount;
    }

    public Integer getAvailableDays() {
        return availableDays;
    }

    public void setAvailableDays(Integer availableDays) {
        this.availableDays = availableDays;
    }

    public String getCustomerServieQQ() {
        return customerServieQQ;
    }

    public void setCustomerServieQQ(String customerServieQQ) {
        this.customerServieQQ = customerServieQQ;
    }
}
