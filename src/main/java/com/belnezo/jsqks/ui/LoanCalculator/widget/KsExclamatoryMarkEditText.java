/*
 * A compound text field built from an EditText, an underline view and an exclamation-mark icon,
 * inflated into a ConstraintLayout and bound with ButterKnife. Optional XML maxLength and hint
 * attributes are applied when the view is built. The icon is shown when the field loses focus
 * while empty and is hidden as soon as text is typed. While the icon is visible, focusing the
 * field or tapping the icon calls the registered OnShowInputListener, so setInputListener is
 * expected to run before either event can happen. The underline drawable changes with focus.
 */
package com.belnezo.jsqks.ui.LoanCalculator.widget;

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

public class KsExclamatoryMarkEditText extends ConstraintLayout {
    @BindView(R.id.iv_exclamatory_mark)
    ImageView ivExclamatoryMark;
    @BindView(R.id.view_et_password_pt)
    EditText ptEtText;
    @BindView(R.id.view_underLine_pt)
    View ptUnderLine;

    /**
     * Character limit read from android:maxLength; it stays 0 when the attribute is absent or no
     * attrs are given, and then no filter is installed.
     */
    protected int maxLength;

    private OnShowInputListener inputListener;

    public EditText getEtText() {
        return ptEtText;
    }

    public KsExclamatoryMarkEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public KsExclamatoryMarkEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflation has to happen before ButterKnife.bind, because binding looks up the child
        // views by id inside this inflated layout.
        inflate(getContext(), R.layout.ks_exclamatory_mark_edit_text, this);
        ButterKnife.bind(this);

        //获取属性
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KsExclamatoryMarkEditText);
            // A missing length limit gives 0.
            maxLength = ta.getInteger(R.styleable.KsExclamatoryMarkEditText_android_maxLength, 0);
            String hint = ta.getString(R.styleable.KsExclamatoryMarkEditText_android_hint);
            ta.recycle();

            // Only a positive limit installs a LengthFilter; setFilters replaces any filters the
            // EditText already had.
            if (maxLength > 0) {
                // 设置最大输入限制
                InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
                ptEtText.setFilters(filters);
            }
            ptEtText.setHint(hint);
        }

        // 输入监听
        ptEtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only ever hides the icon: deleting all the text does not bring it back
                // until the field loses focus while empty.
                if (!TextUtils.isEmpty(s)) {
                    ivExclamatoryMark.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 点击焦点监听
        ptEtText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Drawable underLine = hasFocus ? getResources().getDrawable(R.drawable.shape_sotheme_ks) :
                        getResources().getDrawable(R.drawable.shape_sof4_ks);
                ptUnderLine.setBackground(underLine);

                // On losing focus, the icon's visibility follows whether the field is empty; on
                // gaining focus, the listener fires only if the icon is currently showing.
                if (!hasFocus) {
                    boolean empty = TextUtils.isEmpty(ptEtText.getText());
                    ivExclamatoryMark.setVisibility(empty ? View.VISIBLE : View.GONE);
                } else {
                    if (ivExclamatoryMark.getVisibility() != View.GONE) {
                        inputListener.showInput();
                    }
                }
            }
        });
    }

    @OnClick(R.id.iv_exclamatory_mark)
    public void onClick(View view) {
        inputListener.showInput();
    }

    public String getText() {
        // Returns the trimmed text, so input made only of whitespace gives an empty string.
        return ptEtText.getText().toString().trim();
    }

    public KsExclamatoryMarkEditText(Context context) {
        super(context);
        initView(context, null);
    }

    public void clearText() {
        ptEtText.setText("");
    }

    /**
     * Returns this, so the call can be chained after construction.
     */
    public KsExclamatoryMarkEditText setInputListener(OnShowInputListener listener) {
        inputListener = listener;
        return this;
    }

    public interface OnShowInputListener {
        void showInput();
    }
}
