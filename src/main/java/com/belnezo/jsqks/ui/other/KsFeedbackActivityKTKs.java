/*
 * Screen where the user types a free-text complaint and sends it to the server. A text watcher on
 * the input keeps a live character count and turns the submit button on only while the text is
 * non-empty. A throttled click then calls submitFeedback, which shows a loading indicator and
 * posts a fixed-shape map through RxHelper. On success the screen closes; on error it stays open
 * with the text intact. No presenter or MVP view is supplied, so the network work lives directly
 * in the activity.
 */
package com.belnezo.jsqks.ui.other;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.KsBaseMvpActivityKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.belnezo.jsqks.utils.StatusBarUtils;
import com.belnezo.jsqks.utils.ThrottleGuard;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class KsFeedbackActivityKTKs extends KsBaseMvpActivityKT {


    @BindView(R.id.pt_act_tv_submit)
    TextView ptTvSubmit;
    @BindView(R.id.pt_tv_size)
    TextView ptTvSize;
    @BindView(R.id.pt_act_feedback_et_content)
    EditText ptHelpFeedback;

    @Override
    public int getLayoutId() {
        return R.layout.ks_act_feedback_kt;
    }

    /**
     * Only content varies per request; complainType 1 and labelName "Komentar" are sent as
     * constants. Both callbacks hide the loading indicator, so it never stays up after the request
     * ends.
     */
    public void submitFeedback() {
        showLoading(true,true);
        Map<String,Object> values = new HashMap<>();
        values.put("complainType",1);
        values.put("content",ptHelpFeedback.getText().toString());
        values.put("labelName","Komentar");
        RxHelper.subscribe(ServiceFactory.getColumnStatsApi().submitComplaint(values), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                ToastUtils.show(ResourceUtils.getString(R.string.kt_submit_success_kj));
                KsFeedbackActivityKTKs.this.finish();
            }

            @Override
            public void onError(KsKsApiExceptionKT e) {
                hideLoading();
                ToastUtils.show(ResourceUtils.getString(R.string.kt_submit_fail_kj));
            }
        });
    }

    @Override
    public void initView(android.os.Bundle savedInstanceState) {
        initTitleBar(2);
        titleText.setText(ResourceUtils.getString(R.string.kt_feedback_kj));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field's own text, which matches s. Example: typing "hi" gives length
                // 2, so the count shows "2" in orange and the button is enabled. Deleting back to
                // empty shows "0" in black and disables the button, so an empty complaint cannot
                // be sent from it.
                int length = ptHelpFeedback.getText().toString().length();
                if (length == 0){
                    ptTvSize.setText( "" + length);
                    ptTvSize.setTextColor(ResourceUtils.getColor(R.color.black1));
                    ptTvSubmit.setEnabled(false);
                }else {
                    ptTvSize.setText( "" + length);
                    ptTvSize.setTextColor(ResourceUtils.getColor(R.color.orange_4D52));
                    ptTvSubmit.setEnabled(true);
                }
            }
        };
        ptHelpFeedback.addTextChangedListener(textWatcher);
        ptTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without submitting when ThrottleGuard flags the click as a rapid repeat,
                // guarding against duplicate complaints from a quick double tap.
                if (ThrottleGuard.isRapidRepeat()) return;
                submitFeedback();
            }
        });

        StatusBarUtils.setStatusBar(this);
        titleBar.setBackgroundResource(R.drawable.setting_bar_color_ks);

    }

    /**
     * Both MVP hooks return null; this screen makes its request directly rather than through a
     * presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public LifecycleTransformerProvider getMvpView() {
        return null;
    }
}
