/*
 * Handles the "me" page actions for a MeView. navigate turns a numeric type into a bus event or an
 * activity launch, and loadUserInfo fetches user info through MeModel and reports it to the view.
 * Both depend on stored session state: navigate returns early when AppUtils.needsLogin reports
 * true, and loadUserInfo sends no request when no token is stored.
 */
package com.belnezo.jsqks.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsKsMessageEventKT;
import com.belnezo.jsqks.http.bean.KsUserInfoResponseKT;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.ui.other.KsFeedbackActivityKTKs;
import com.belnezo.jsqks.ui.other.KsSettingActivityKTKs;
import com.belnezo.jsqks.ui.web.WebActivityKTKs;
import com.belnezo.jsqks.utils.AppUtils;
import com.belnezo.jsqks.utils.PrefsHelper;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.belnezo.jsqks.utils.RxBus;
import com.belnezo.jsqks.utils.ToastHelper;

public class MePresenter extends BasePresenter {
    private Activity activity;
    private MeView view;
    private MeModel model;


    private String helpUrl ="https://helpcenter.example/question.html";

    public MePresenter(Activity activity, MeView view) {
        super(view);
        this.activity = activity;
        this.view = view;
        this.model = new MeModel();
    }

    /**
     * Type 1 posts event code 122, type 2 opens feedback with the extras, type 3 opens the web
     * page with title, url and hasTitle added, and type 4 opens settings for a result with request
     * code 1000. Any other value does nothing.
     */
    public void navigate(int type, Bundle extras) {
        if (AppUtils.needsLogin(activity)) {
            return;
        }
        // A null argument is replaced so that cases 2 and 3 can fill and pass extras without
        // checking.
        if (extras == null) {
            extras = new Bundle();
        }

        switch (type) {
            case 1:
                KsKsMessageEventKT event = new KsKsMessageEventKT();
                event.setCode(122);
                RxBus.getInstance().post(event);
                break;
            case 2:
                Intent feedbackIntent = new Intent(activity, KsFeedbackActivityKTKs.class);
                feedbackIntent.putExtras(extras);
                activity.startActivity(feedbackIntent);
                break;
            case 3:
                Intent helpIntent = new Intent(activity, WebActivityKTKs.class);
                extras.putString("title", ResourceUtils.getString(R.string.kt_help_center_kj));
                extras.putString("url", helpUrl);
                extras.putBoolean("hasTitle", false);
                helpIntent.putExtras(extras);
                activity.startActivity(helpIntent);
                break;
            case 4:
                Intent settingIntent = new Intent(activity, KsSettingActivityKTKs.class);
                // The extras are not attached here.
                activity.startActivityForResult(settingIntent, 1000);
                break;
        }
    }

    public void loadUserInfo() {
        // With no token, no request is made and the view gets the same network-failure message as
        // a failed request.
        if (TextUtils.isEmpty(PrefsHelper.getToken())) {
            view.showError(ResourceUtils.getString(R.string.kt_net_fail_kj));
        } else {
            model.requestUserInfo(new ResultCallback<KsUserInfoResponseKT>() {
                @Override
                public void onSuccess(KsUserInfoResponseKT info) {
                    // A null response is dropped without notifying the view.
                    if (info == null) return;
                    view.showUserInfo(info);
                }

                @Override
                public void onError(KsKsApiExceptionKT e) {
                    // A failed request both shows a toast for the API error and passes the failure
                    // string to the view.
                    ToastHelper.showApiError(e, activity);
                    view.showError(ResourceUtils.getString(R.string.kt_net_fail_kj));
                }
            });
        }
    }
}
