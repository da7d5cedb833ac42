package com.geetest.sdk;

/**
 * Stand-in for the Geetest captcha SDK (a captcha service, not rebuilt): the callbacks of one
 * captcha flow. Each does nothing unless overridden.
 */
public abstract class GT3Listener {

    public void onButtonClick() {
    }

    public void onApi1Result(String result) {
    }

    public void onDialogReady(String duration) {
    }

    public void onDialogResult(String result) {
    }

    public void onApi2Result(String result) {
    }

    public void onSuccess(String result) {
    }

    public void onFailed(GT3ErrorBean errorBean) {
    }

    public void onClosed(int num) {
    }

    public void onStatistics(String result) {
    }
}
