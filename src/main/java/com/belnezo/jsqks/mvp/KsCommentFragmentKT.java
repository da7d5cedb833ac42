/*
 * A support Fragment that forwards its lifecycle and visibility callbacks to a fragmentation
 * SupportFragmentDelegate, and also pushes lifecycle events into a subject so Rx streams can be
 * bound to it through bindToLifecycle. It reaches its host activity only when that activity is a
 * KsBasePTPTCommentFragmentActivityKT, for the loading indicator and for child notifications. It
 * also runs a runtime permission flow. requestPermission stores the permissions and a callback.
 * onRequestPermissionsResult reports a grant or a denial, and when a denied permission no longer
 * allows a rationale it offers a dialog that opens the app settings screen. onActivityResult then
 * checks the stored permissions again when the user comes back.
 */
package com.belnezo.jsqks.mvp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.utils.PermissionMessages;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.util.Arrays;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;

public class KsCommentFragmentKT extends Fragment implements ISupportFragment {

    /**
     * Built with this fragment. Each overridden lifecycle, animation and visibility callback below
     * hands off to it, and getSupportDelegate exposes it.
     */
    final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);

    /**
     * A BehaviorSubject replays the latest event to new subscribers, so a stream bound
     * mid-lifecycle still learns the current stage. Only the events emitted below (ATTACH, CREATE,
     * CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY) ever reach it.
     */
    private final io.reactivex.subjects.BehaviorSubject<FragmentEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();

    @CheckResult
    @NonNull
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycleAndroid ends a bound stream at the event opposite the latest one. For
        // example, a stream bound after RESUME completes on PAUSE, and one bound after CREATE_VIEW
        // completes on DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /**
     * Null until onAttach runs, then it holds the activity the delegate reports.
     */
    public FragmentActivity hostActivity;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Emitted after super, so subscribers are told only once the view exists.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleSubject.onNext(FragmentEvent.STOP);
    }

    @Override
    @CheckResult
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mDelegate.onAttach(activity);
        // Read only after mDelegate.onAttach, which is the point where the delegate has taken in
        // the activity.
        hostActivity = mDelegate.getActivity();
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return mDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
    }

    @Override
    public void onDestroyView() {
        // The delegate and DESTROY_VIEW run before super, so streams bound to the view end while
        // the view is still in place.
        mDelegate.onDestroyView();
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Same ordering as onDestroyView: the delegate and subscribers see DESTROY before the
        // fragment itself is torn down.
        mDelegate.onDestroy();
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mDelegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onEnterAnimationEnd(Bundle args) {
        mDelegate.onEnterAnimationEnd(args);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle newBundle) {
        mDelegate.onLazyInitView(newBundle);
    }

    @Override
    public void onSupportVisible() {
        mDelegate.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        mDelegate.onSupportInvisible();
    }

    /**
     * Final, so the visibility state always comes from the delegate.
     */
    @Override
    public final boolean isSupportVisible() {
        return mDelegate.isSupportVisible();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        mDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    public void setLoading(boolean isLoading, boolean isCancelable) {
        // Does nothing when the fragment is detached or when the host is another activity type.
        if (getActivity() != null && getActivity() instanceof KsBasePTPTCommentFragmentActivityKT) {
            ((KsBasePTPTCommentFragmentActivityKT) getActivity()).setLoading(isLoading, isCancelable);
        }
    }

    public void notifyHostActivity() {
        if (getActivity() != null && getActivity() instanceof KsBasePTPTCommentFragmentActivityKT) {
            ((KsBasePTPTCommentFragmentActivityKT) getActivity()).onChildFragmentNotify();
        }
    }

    /**
     * The permissions from the latest requestPermission call; onActivityResult checks these again
     * after a return from settings.
     */
    private String[] permissions;

    /**
     * Kept after each answer, so every later result on request code 256 goes to the same callback.
     */
    private KsCommentBaseAppCompatActivityKT.PermissionCallback permissionCallback;

    /**
     * Keeps the permissions and the callback that the answer, or the return from the settings
     * screen, is reported to.
     */
    public void requestPermission(String[] permissions, KsCommentBaseAppCompatActivityKT.PermissionCallback callback) {
        this.permissions = permissions;
        permissionCallback = callback;
        // Request code 256 routes the answer to onRequestPermissionsResult below.
        requestPermissions(permissions, 256);
    }

    public boolean checkPermissionsGranted(@NonNull String[] permissions) {
        // A null or empty array counts as granted. The loop uses getContext, so the fragment must
        // be attached.
        if (permissions == null || permissions.length < 1) return true;
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when every denied permission still allows a rationale. A single one that doesn't
     * makes the result false; granted ones are skipped. An empty array gives true.
     */
    private boolean shouldShowRationale(String[] deniedPermissions) {
        // A false result after a denial is what triggers the settings dialog in
        // onRequestPermissionsResult.
        for (String permission : deniedPermissions) {
            if (ActivityCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                return false;
            }
        }
        return true;
    }

    private String getDeniedPermissionMessage(String[] permissionNames) {
        // Returns the description of the first permission that is still not granted, or null when
        // all are granted.
        for (String permission : permissionNames) {
            if (ActivityCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return PermissionMessages.getPermissionDescription(permission);
            }
        }
        return null;
    }

    private void showPermissionDialog(@Nullable String title, @NonNull String message) {
        // Not cancelable, so the user has to pick either the settings button or cancel.
        SweetAlertDialog dialog = new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE);
        dialog.setCancelable(false);
        // An empty title or message falls back to the string resources.
        dialog.setTitleText(TextUtils.isEmpty(title) ? getString(R.string.kt_permission_title_kj) : title)
                .setContentText(TextUtils.isEmpty(message) ? getString(R.string.kt_permission_content_kj) : message)
                .setConfirmButton(R.string.dialog_ok, new SweetAlertDialog.OnSweetClickListener() {

                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        // Leads to openAppSettings, whose return is handled by onActivityResult
                        // with code 256.
                        openAppSettings();
                    }
                }).setCancelButton(R.string.kt_cancel_kj, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                // onRequestPermissionsResult has already reported onPermissionDenied before
                // showing this dialog, so cancelling reports it a second time.
                if (permissionCallback != null) permissionCallback.onPermissionDenied();
            }
        }).show();
    }

    // Request code 256 is shared by the permission request and the app settings screen.
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 256);
    }

    private boolean allGranted(@NonNull int[] grantResults) {
        // An empty result array counts as not granted.
        if (grantResults.length < 1) return false;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d("TAG", Arrays.toString(grantResults));
        Log.d("TAG", Arrays.toString(permissions));
        // With no permissions in the answer, the method returns without calling the callback.
        if (permissions == null || permissions.length == 0) return;
        if (requestCode == 256) {
            if (allGranted(grantResults)) {
                if (permissionCallback != null) permissionCallback.onPermissionGranted();
            } else {
                if (!shouldShowRationale(permissions)) {
                    // The message is the first denied permission's description followed by a fixed
                    // notice that points to the settings screen. If there is no description, null
                    // is passed and the dialog shows the default content resource.
                    showPermissionDialog(null, TextUtils.isEmpty(getDeniedPermissionMessage(permissions)) ? null : getDeniedPermissionMessage(permissions) + "授权失败，如果没有您的授权，应用将无法正常工作。我们将引导您到设置界面修改应用权限");
                }
                // Runs whether or not the dialog was shown, and before the user answers it.
                if (permissionCallback != null) permissionCallback.onPermissionDenied();
            }
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On return from settings, only the all-granted case is reported; if the permissions are
        // still missing, the callback hears nothing.
        if (requestCode == 256) {
            if (permissions != null && checkPermissionsGranted(permissions)) {
                if (permissionCallback != null) permissionCallback.onPermissionGranted();
            }

        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

}
