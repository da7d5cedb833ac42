package com.geetest.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Geetest captcha SDK (a captcha service, not rebuilt). No puzzle is shown:
 * startCustomFlow opens a waiting dialog and asks the app for the API1 answer (onButtonClick);
 * getGeetest then answers as a solved captcha would, with the challenge of that answer and the
 * validate and seccode that GT3ValidateRule gives for it. The success and failed dialogs show the
 * outcome that the app's API2 check got.
 */
public class GT3GeetestUtils {

    private final Context context;
    private GT3ConfigBean config;
    private AlertDialog dialog;

    public GT3GeetestUtils(Context context) {
        this.context = context;
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        showDialog("Verifikasi…", false);
        config.getListener().onButtonClick();
    }

    public void getGeetest() {
        GT3Listener listener = config.getListener();
        JSONObject api1 = config.getApi1Json();
        String challenge = api1 == null ? "" : api1.optString("challenge");
        if (challenge.isEmpty()) {
            dismiss();
            listener.onFailed(new GT3ErrorBean("-1", "no challenge in the API1 answer"));
            return;
        }
        listener.onDialogReady("0");
        JSONObject result = new JSONObject();
        try {
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", GT3ValidateRule.validate(challenge));
            result.put("geetest_seccode", GT3ValidateRule.seccode(challenge));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onDialogResult(result.toString());
    }

    public void showSuccessDialog() {
        showDialog("Verifikasi berhasil", true);
        config.getListener().onSuccess("");
    }

    public void showFailedDialog() {
        showDialog("Verifikasi gagal", true);
        config.getListener().onFailed(new GT3ErrorBean("-2", "the server did not accept the captcha"));
    }

    /**
     * The plain dialog lays itself out again after a configuration change.
     */
    public void changeDialogLayout() {
    }

    public void destory() {
        dismiss();
    }

    /**
     * Replaces the dialog showing, if any. A cancel by the user reports onClosed(1).
     */
    private void showDialog(String message, boolean withOk) {
        dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message);
        if (withOk) {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(config.isCanceledOnTouchOutside());
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                config.getListener().onClosed(1);
            }
        });
        dialog.show();
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
