package com.belnezo.jsqks.mvp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Window;

import com.belnezo.jsqks.ui.widget.KsLoadingViewKT;
import com.belnezo.jsqks.utils.AppManager;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Common base of the app's activities: a Fragmentation host that publishes its ActivityEvents for
 * bindToLifecycle, registers itself with AppManager while it lives and owns the loading dialog.
 */
public class KsCommentBaseAppCompatActivityKT extends SupportActivity {

    /**
     * Outcome of a runtime permission request made on request code 256.
     */
    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    private Dialog loadingDialog;

    /**
     * A stream composed with this ends at the event paired with the latest one published, e.g. a
     * stream subscribed after RESUME ends at PAUSE.
     */
    @CheckResult
    @NonNull
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().pushActivity(this);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    /**
     * Only a finishing activity leaves the AppManager stack here: AppManager's removal also calls
     * finish, which would end the relaunched instance after a configuration change.
     */
    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (isFinishing()) {
            AppManager.getInstance().finishActivity(this);
        }
        super.onDestroy();
    }

    /**
     * Shows the three-dot loading dialog; it is created on first use.
     */
    public void showLoading(boolean cancelable, boolean canceledOnTouchOutside) {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog(this);
        }
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A borderless dialog holding a KsLoadingViewKT whose dots pulse while it shows.
     */
    static Dialog createLoadingDialog(Context context) {
        final KsLoadingViewKT loadingView = new KsLoadingViewKT(context);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(loadingView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnShowListener(d -> loadingView.startPointAnimation());
        dialog.setOnDismissListener(d -> loadingView.stopPointAnimation());
        return dialog;
    }
}
