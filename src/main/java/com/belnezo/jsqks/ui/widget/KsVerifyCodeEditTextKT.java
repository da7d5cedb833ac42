/*
 * A verification-code field with a send button that runs a countdown. A click on the button, if
 * not throttled and if sending is enabled, blocks further sends and notifies the
 * OnSendClickListener. The caller then either calls startCountDown, which disables the button and
 * starts a timer that relabels it each second and re-enables it at the end, or calls
 * setEnableSend(true) to allow another try. enableSend is the gate shared by the click handler,
 * the caller and the timer. The timer is cancelled when the view is detached from its window.
 */
package com.belnezo.jsqks.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.utils.ThrottleGuard;

public class KsVerifyCodeEditTextKT extends ConstraintLayout {
    @BindView(R.id.view_et_password_pt)
    EditText ptPCEtText;
    @BindView(R.id.view_underLine_pt)
    View ptPCUnderLine;
    @BindView(R.id.tvSendCode)
    TextView ptTvSendCode;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    /**
     * Starts true; after a click sets it false, only setEnableSend or the end of a countdown sets
     * it true again.
     */
    private boolean enableSend = true;
    private OnSendClickListener sendClickListener;
    private SendCodeTimer timer;

    public EditText getEtText() {
        return ptPCEtText;
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.ks_verify_code_edit_text_kt, this);
        ButterKnife.bind(this);

        // Countdown length in milliseconds: 60 seconds unless countDownTime is set.
        int countDownTime = 60 * 1000;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KsVerifyCodeEditTextKT);
            String hint = ta.getString(R.styleable.KsVerifyCodeEditTextKT_android_hint);
            countDownTime = ta.getInt(R.styleable.KsVerifyCodeEditTextKT_countDownTime, 60 * 1000);

            Drawable drawable = ta.getDrawable(R.styleable.KsVerifyCodeEditTextKT_leftIcon);
            setLeftIcon(drawable);

            ptPCEtText.setHint(hint);

            ta.recycle();
        }

        // Set whether or not attributes were given, so every instance uses the phone keyboard with
        // a Done action.
        ptPCEtText.setInputType(InputType.TYPE_CLASS_PHONE);
        ptPCEtText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        ptPCEtText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Drawable drawable = getResources().getDrawable(hasFocus ? R.drawable.shape_sotheme_ks : R.drawable.shape_sof4_ks);
                ptPCUnderLine.setBackground(drawable);
            }
        });
        // Created here with a 1000 ms tick, so startCountDown has a timer to start.
        if (timer == null) {
            timer = new SendCodeTimer(countDownTime, 1000);
        }
    }

    public KsVerifyCodeEditTextKT(Context context) {
        super(context);
        initView(context, null);
    }

    public KsVerifyCodeEditTextKT(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public KsVerifyCodeEditTextKT(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @OnClick(R.id.tvSendCode)
    public void onClick(View v) {
        // Throttled or disabled clicks are dropped before the id is checked, and enableSend is
        // left unchanged.
        if (ThrottleGuard.isRapidRepeat() || !enableSend) {
            return;
        }

        if (v.getId() == R.id.tvSendCode) {
            // Cleared before notifying, so another click is ignored even though the button still
            // looks enabled.
            enableSend = false;
            if (sendClickListener != null) {
                sendClickListener.onSend();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            // Stops the ticks once the view is detached, so onTick and onFinish no longer update
            // it.
            timer.cancel();
        }

        super.onDetachedFromWindow();
    }

    public void setEnableSend(boolean isEnableSend) {
        enableSend = isEnableSend;
    }

    public void startCountDown() {
        // Both the disabled button and the false flag hold until onFinish.
        ptTvSendCode.setEnabled(false);
        enableSend = false;
        timer.start();
    }

    public void setOnSendClickListener(OnSendClickListener clickListener) {
        sendClickListener = clickListener;
    }

    public String getText() {
        return ptPCEtText.getText().toString().trim();
    }

    public void setLeftIcon(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        ivLeft.setVisibility(VISIBLE);
        ivLeft.setImageDrawable(drawable);
    }


    public interface OnSendClickListener {
        void onSend();
    }

    private class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Returns early when the bound text view field is null, so that tick changes nothing.
            if (ptTvSendCode == null) {
                return;
            }
            // Integer division of the remaining time, e.g. 59,400 ms gives 59, which fills the
            // format string resource.
            String second = String.valueOf(millisUntilFinished / 1000);

            String text = getResources().getString(R.string.kt_count_down_second_kj, second);

            ptTvSendCode.setText(text);
        }

        @Override
        public void onFinish() {
            if (ptTvSendCode == null) {
                return;
            }
            ptTvSendCode.setEnabled(true);
            // Reopens the click gate together with the button, so the next click can send again.
            enableSend = true;
            ptTvSendCode.setText(R.string.kt_regist_send_auth_code_kj);
        }
    }
}
