package com.belnezo.jsqks.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * An Activity shown as a dialog (it needs a dialog theme): getLayoutResId() in a window placed and
 * sized by the getters, then initViews().
 */
public abstract class KsBaseDialogKT extends Activity {

    protected abstract int getLayoutResId();

    protected abstract int getWindowGravity();

    protected abstract int getWindowWidth();

    protected abstract int getWindowHeight();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        Window window = getWindow();
        window.setGravity(getWindowGravity());
        window.setLayout(getWindowWidth(), getWindowHeight());
        initViews();
    }
}
