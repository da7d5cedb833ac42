/*
 * A text field with a clear button, an optional left icon and an underline that changes with
 * focus, built by inflating a layout into this ConstraintLayout and binding its child views.
 * Construction reads max length, hint and left icon from XML attributes. It then installs a
 * watcher that shows the clear button only while there is text, and a focus listener that swaps
 * the underline drawable. Subclasses can read maxLength once the parent constructor has returned.
 */
package com.belnezo.jsqks.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnezo.jsqks.R;

public class KsClearEditTextKT extends ConstraintLayout {
    @BindView(R.id.iv_clear_pt)
    ImageView ptIvClear;
    @BindView(R.id.iv_phone)
    ImageView ptIvPhone;
    @BindView(R.id.view_et_password_pt)
    EditText ptEtText;
    @BindView(R.id.view_underLine_pt)
    View ptUnderLine;

    /**
     * Taken from android:maxLength; stays 0 when the attribute is absent or no attributes are
     * given, and 0 means no length filter is set.
     */
    protected int maxLength;

    public KsClearEditTextKT(Context context) {
        super(context);
        initView(context, null);
    }

    public KsClearEditTextKT(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public KsClearEditTextKT(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflation must come before binding, because the bound views are looked up among the
        // inflated children.
        inflate(getContext(), R.layout.ks_clear_edit_text, this);
        ButterKnife.bind(this);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KsClearEditTextKT);
            maxLength = ta.getInteger(R.styleable.KsClearEditTextKT_android_maxLength, 0);
            String hint = ta.getString(R.styleable.KsClearEditTextKT_android_hint);
            Drawable drawable = ta.getDrawable(R.styleable.KsClearEditTextKT_leftIcon);
            ta.recycle();

            // setFilters replaces the field's filters, so with maxLength 11 the field accepts at
            // most 11 characters.
            if (maxLength > 0) {
                InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
                ptEtText.setFilters(filters);
            }

            ptEtText.setHint(hint);

            setLeftIcon(drawable);
        }

        ptEtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before the first edit, the button's visibility is whatever the layout gives it.
                boolean empty = TextUtils.isEmpty(ptEtText.getText());

                ptIvClear.setVisibility(empty ? GONE : VISIBLE);
            }
        });

        ptEtText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The theme-coloured shape marks the focused field and the other shape the
                // unfocused one; nothing sets either before the first focus change.
                Drawable drawable = getResources().getDrawable(hasFocus ? R.drawable.shape_sotheme_ks : R.drawable.shape_sof4_ks);
                ptUnderLine.setBackground(drawable);
            }
        });
    }

    @OnClick(R.id.iv_clear_pt)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_clear_pt) {
            // Setting empty text runs afterTextChanged, which then hides the clear button.
            ptEtText.setText("");
        }
    }

    public EditText getEtText() {
        return ptEtText;
    }

    /**
     * Unlike the Drawable overload, this one makes the icon visible without any check on its
     * argument.
     */
    public void setLeftIcon(int resId) {
        ptIvPhone.setVisibility(VISIBLE);
        ptIvPhone.setImageResource(resId);
    }

    public void setLeftIcon(Drawable drawable) {
        // A null drawable, as when leftIcon is not set, leaves the icon with its layout
        // visibility.
        if (drawable == null) {
            return;
        }
        ptIvPhone.setVisibility(VISIBLE);
        ptIvPhone.setImageDrawable(drawable);
    }

    public String getText() {
        // Trims surrounding whitespace, so a field holding only spaces yields an empty string.
        return ptEtText.getText().toString().trim();
    }
}
