/*
 * Builds and shows a two-button AlertDialog on the spot. Blank button labels fall back to app
 * string resources, and the listeners are passed straight to the buttons. The two listener
 * interfaces add no methods; they only mark which handler belongs to which button.
 */
package com.belnezo.jsqks.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.belnezo.jsqks.R;

public class DialogUtils {

	public interface PositiveClickListener extends DialogInterface.OnClickListener {

	}

	public interface NegativeClickListener extends DialogInterface.OnClickListener {

	}

	@SuppressWarnings("deprecation")
	public static final void showDialog(Context context, final String message,
										final String positiveBtn, final String negativeBtn,
										final PositiveClickListener positiveListener,
										final NegativeClickListener negativeListener, boolean cancelable) {
		String positive = positiveBtn;
		// TextUtils.isEmpty treats null and "" the same, so either one gets the default label.
		if (TextUtils.isEmpty(positive)) {
			positive = context.getResources().getString(R.string.kt_ok_kj);
		}
		String negative = negativeBtn;
		if (TextUtils.isEmpty(negative)) {
			negative = context.getResources().getString(R.string.kt_cancel_kj);
		}

		android.app.AlertDialog.Builder builder=new android.app.AlertDialog.Builder(context);
		builder.setNegativeButton(negative, negativeListener);
		builder.setPositiveButton(positive, positiveListener);
		builder.setCancelable(cancelable);
		builder.setMessage(message);
		builder.show();
	}
}
