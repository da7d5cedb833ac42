/*
 * Dialog in the DialogTheme style showing the privacy protocol layout. It cannot be closed by
 * touching outside and reports taps on its OK view to an optional listener. The tap does not
 * dismiss the dialog, so the listener must do that.
 */
package com.belnezo.jsqks.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belnezo.jsqks.R;

public class PrivacyProtocolDialog extends Dialog {

    private OnOkClickListener okClickListener;
    TextView okButton;

    public PrivacyProtocolDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_protocol);
        setCanceledOnTouchOutside(false);

        // Views are looked up first, so okButton is set before initListeners attaches its click
        // handler.
        initViews();
        initListeners();
    }

    private void initListeners() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okClickListener != null) {
                    okClickListener.onOkClick();
                }
            }
        });
    }

    private void initViews() {
        okButton = findViewById(R.id.tv_ok);
    }

    public void setOkOnclickListener(OnOkClickListener listener) {
        this.okClickListener = listener;
    }

    public interface OnOkClickListener {
        void onOkClick();
    }
}
