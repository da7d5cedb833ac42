/*
 * Hides or shows the soft keyboard through the InputMethodManager taken from BaseApplication's
 * context.
 */
package com.belnezo.jsqks.utils;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.belnezo.jsqks.base.BaseApplication;

public class KeyboardUtils {

    public static void hideKeyboard(Window window) {
        // peekDecorView does not create the decor view, so a window with no content yet is skipped
        // instead of being built just for this call.
        View decorView = window.peekDecorView();
        if (decorView != null) {
            InputMethodManager imm = (InputMethodManager) BaseApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) BaseApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not explicitly asked for by the user, and the system
        // may decline it.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
