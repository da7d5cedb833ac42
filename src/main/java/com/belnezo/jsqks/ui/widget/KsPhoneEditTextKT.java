/*
 * A clear-button field limited to phone-style digit entry. initInput runs after the parent
 * constructor has inflated the layout and read maxLength. It sets a phone keyboard with a Done
 * action and replaces the parent's filters. Filters run in array order: with maxLength 11, the
 * length filter applies first and DigitsKeyListener then drops any character other than 0 to 9.
 * Without maxLength, only the digit filter applies.
 */
package com.belnezo.jsqks.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

public class KsPhoneEditTextKT extends KsClearEditTextKT {
    public KsPhoneEditTextKT(Context context) {
        super(context);
        initInput();
    }

    public KsPhoneEditTextKT(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initInput();
    }

    public KsPhoneEditTextKT(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInput();
    }

    private void initInput() {
        getEtText().setInputType(InputType.TYPE_CLASS_PHONE);
        getEtText().setImeOptions(EditorInfo.IME_ACTION_DONE);

        if (maxLength > 0) {
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength), new DigitsKeyListener()};
            getEtText().setFilters(filters);
        } else {
            InputFilter[] filters = new InputFilter[]{new DigitsKeyListener()};
            getEtText().setFilters(filters);
        }
    }

    public void setLeftIc(int leftIc) {
    }
}
