/*
 * Logout confirmation shown as a DialogFragment. It inflates a layout with cancel and OK views and
 * forwards their clicks and the dialog's dismissal to one optional OnLogoutListener. In onStart it
 * sizes the window to three quarters of the screen width, with height fitted to the content.
 * Neither button dismisses the dialog here, so closing it is left to the listener.
 */
package com.belnezo.jsqks.ui.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.belnezo.jsqks.R;

public class KsLogoutDialogKT extends DialogFragment implements View.OnClickListener {

    private OnLogoutListener logoutListener;

    /**
     * Returns this so it can be chained after newInstance(); the listener lives only in this
     * field, not in the fragment's arguments.
     */
    public KsLogoutDialogKT setLogoutListener(OnLogoutListener logoutListener) {
        this.logoutListener = logoutListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content is set, because window features cannot be requested
        // after that.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = inflater.inflate(R.layout.ks_layout_dialog_logout_kt, container, false);
        contentView.findViewById(R.id.layout_tv_cancel_pt).setOnClickListener(this);
        contentView.findViewById(R.id.layout_tv_ok_pt).setOnClickListener(this);

        return contentView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (logoutListener != null) {
            logoutListener.onDismissed();
        }
    }

    public static KsLogoutDialogKT newInstance() {
        return new KsLogoutDialogKT();
    }

    public interface OnLogoutListener {
        void onDismissed();

        void onOkClick(View view);

        void onCancelClick(View view);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_tv_cancel_pt) {
            if (logoutListener != null) {
                logoutListener.onCancelClick(v);
            }
        } else if (id == R.id.layout_tv_ok_pt) {
            if (logoutListener != null) {
                logoutListener.onOkClick(v);
            }
        }
    }

    //设置dialog的宽高
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_co10_sowhite_ks);
            //设置dialog的宽度为屏幕宽度的75%，高度自适应
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = dialog.getWindow();
            // Example: a screen 1080 pixels wide gives a window 810 pixels wide.
            window.setLayout(((int) (dm.widthPixels * 0.75d)), WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

}
