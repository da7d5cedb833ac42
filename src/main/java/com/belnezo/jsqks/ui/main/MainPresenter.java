/*
 * Handles the main screen's version check and forced navigation. checkAppVersion fetches the
 * latest version and, when AppUtils accepts it, opens KsUpdateDialogKTKs with the version text,
 * URL and update flag. For type 1 or 2, navigateByType clears stored login info and then opens
 * GeetestLoginActivityKTKs or KsUpGradeActivity respectively.
 */
package com.belnezo.jsqks.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belnezo.jsqks.http.bean.KsGuestAppVersionLatestBeanKT;
import com.belnezo.jsqks.http.bean.KsInfoGuestAppVersionLatestKT;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.ui.black.KsUpGradeActivity;
import com.belnezo.jsqks.ui.user.login.GeetestLoginActivityKTKs;
import com.belnezo.jsqks.ui.widget.dialog.KsUpdateDialogKTKs;
import com.belnezo.jsqks.utils.AppManager;
import com.belnezo.jsqks.utils.AppUtils;
import com.belnezo.jsqks.utils.PrefsHelper;
import com.hjq.toast.ToastUtils;

public class MainPresenter extends BasePresenter {
    MainView view;
    MainModel model;
    Activity activity;

    public MainPresenter(Activity activity, MainView view) {
        super(view);
        this.activity = activity;
        this.view = view;
        model = new MainModel();
    }

    /**
     * The dialog is launched from the activity parameter, not the field. A null reply opens
     * nothing, and a failed request only shows a toast.
     */
    public void checkAppVersion(Activity activity) {

        RxHelper.subscribe(ServiceFactory.getFlavorVersionApi().getLatestAppVersion(), new ResultCallback<KsInfoGuestAppVersionLatestKT>() {
            @Override
            public void onSuccess(KsInfoGuestAppVersionLatestKT latestVersion) {
                showUpdateDialog(activity, latestVersion);

            }

            @Override
            public void onError(KsKsApiExceptionKT ksApiException) {
                ToastUtils.show(ksApiException.getErrorMessage());
            }
        });
    }

    public void navigateByType(int type, Bundle extras) {
        Intent destIntent = null;
        // In each case finishOtherActivities is given the class of the screen about to start, and
        // it runs before startActivity.
        switch (type) {

            case 1:
                PrefsHelper.clearLoginInfo();
                destIntent = new Intent(activity, GeetestLoginActivityKTKs.class);
                destIntent.putExtra("showBackButton", false);
                AppManager.getInstance().finishOtherActivities(GeetestLoginActivityKTKs.class);
                break;

            case 2:
                PrefsHelper.clearLoginInfo();
                destIntent = new Intent(activity, KsUpGradeActivity.class);
                destIntent.putExtra("showBackButton", false);
                AppManager.getInstance().finishOtherActivities(KsUpGradeActivity.class);
                break;

        }
        activity.startActivity(destIntent);
    }

    private void showUpdateDialog(Activity context, KsInfoGuestAppVersionLatestKT version) {
        if (version == null) {
            return;
        }

        // isBuildNumberAbove receives the version name, the version number and the need-update
        // flag. Only a true result opens the dialog; otherwise nothing happens.
        if (AppUtils.isBuildNumberAbove(context, version.getVersionName(), version.getVersion(),  version.getNeedUpdate() )) {
            KsGuestAppVersionLatestBeanKT versionBean = new KsGuestAppVersionLatestBeanKT();
            versionBean.setVersionContent(version.getVersionContent());
            versionBean.setNeedUpdate(version.getNeedUpdate());
            versionBean.setVersionUrl(version.getVersionUrl());

            Intent destIntent = new Intent(context, KsUpdateDialogKTKs.class);
            // Concatenating with "" turns a null content, name or URL into the text "null" rather
            // than a null extra, while NeedUpdate is passed as is.
            destIntent.putExtra("VersionContent", versionBean.getVersionContent()+"");
            destIntent.putExtra("VersionName", version.getVersionName()+"");
            destIntent.putExtra("VersionUrl", versionBean.getVersionUrl()+"");
            destIntent.putExtra("NeedUpdate", versionBean.getNeedUpdate());
            context.startActivity(destIntent);

        }

    }

}
