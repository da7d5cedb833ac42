/*
 * Mirrors a WebView's load progress on a ProgressBar and hides the bar once progress reaches 100.
 */
package com.belnezo.jsqks.utils;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class ProgressChromeClient extends WebChromeClient {

    private ProgressBar progressBar;

    public ProgressChromeClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The bar is only ever hidden here, never shown again, so it stays gone for later loads
        // unless other code makes it visible.
        if (100 == newProgress) {
            progressBar.setVisibility(View.GONE);
        }
        super.onProgressChanged(view, newProgress);
        progressBar.setProgress(newProgress);//设置进度值
    }
}
