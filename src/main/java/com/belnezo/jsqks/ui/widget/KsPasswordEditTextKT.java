/*
 * A password field with an optional left icon, an eye button that toggles between masked and plain
 * text, and an underline that follows focus. Construction inflates the layout, binds the child
 * views, and applies the hint and left icon from XML attributes. It then adds a watcher that shows
 * the eye only while the field has text, and a focus listener that swaps the underline drawable.
 * The eye's selected state records whether text is currently shown plainly, and onClick changes
 * the display and that state together.
 */
package com.belnezo.jsqks.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnezo.jsqks.R;

public class KsPasswordEditTextKT extends ConstraintLayout {
    @BindView(R.id.view_iv_eye_pt)
    ImageView ptIvEye;
    @BindView(R.id.view_et_password_pt)
    EditText ptEtPassword;
    @BindView(R.id.view_underLine_pt)
    View ptUnderLine;
    @BindView(R.id.iv_left)
    ImageView ivLeft;

    public EditText getEtPassword() {
        return ptEtPassword;
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.ks_view_password_edit_text_kt, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KsPasswordEditTextKT);
            String hint = ta.getString(R.styleable.KsPasswordEditTextKT_android_hint);
            Drawable drawable = ta.getDrawable(R.styleable.KsPasswordEditTextKT_leftIcon);
            ta.recycle();

            // Applied even when the attribute is absent, in which case getString gives null and
            // the hint is cleared.
            ptEtPassword.setHint(hint);
            setLeftIcon(drawable);
        }

        ptEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before the first edit, the eye's visibility comes from the layout.
                boolean empty = TextUtils.isEmpty(ptEtPassword.getText());

                ptIvEye.setVisibility(empty ? GONE : VISIBLE);
            }
        });

        ptEtPassword.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The theme-coloured shape marks the focused field; the other shape is shown once
                // focus leaves.
                Drawable drawable = getResources().getDrawable(hasFocus ? R.drawable.shape_sotheme_ks : R.drawable.shape_sof4_ks);
                ptUnderLine.setBackground(drawable);
            }
        });
    }

    public KsPasswordEditTextKT(Context context) {
        super(context);
        initView(context, null);
    }

    public KsPasswordEditTextKT(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public KsPasswordEditTextKT(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    @OnClick(R.id.view_iv_eye_pt)
    public void onClick(View v) {
        if (v.getId() == R.id.view_iv_eye_pt) {
            // Selected means the text is shown plainly, so this click masks it. Unselected, as at
            // start, means masked, so the first click reveals it; HideReturnsTransformationMethod
            // hides only carriage returns.
            if (ptIvEye.isSelected()) {
                ptEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                ptEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }

            // Flipped only after the method is chosen, so the selected state matches the new
            // display.
            ptIvEye.setSelected(!ptIvEye.isSelected());

            // Puts the cursor after the last character, e.g. at position 8 for an 8-character
            // password, once the display has switched.
            ptEtPassword.setSelection(ptEtPassword.getText().toString().length());
        }
    }

    public String getText() {
        // Trimmed, so leading or trailing spaces typed into the password are dropped from the
        // returned value.
        return ptEtPassword.getText().toString().trim();
    }

    public void setLeftIcon(int resId) {
        ivLeft.setVisibility(VISIBLE);
        ivLeft.setImageResource(resId);
    }

    public void setLeftIcon(Drawable drawable) {
        // A null drawable leaves the icon with its layout visibility.
        if (drawable == null) {
            return;
        }
        ivLeft.setVisibility(VISIBLE);
        ivLeft.setImageDrawable(drawable);
    }
}
