/*
 * Settings screen showing a list of setting rows and a logout button. initView must create the
 * adapter and the loading dialog before the list is filled and the item listener is set. Tapping
 * logout opens a reusable confirmation dialog. Confirming clears stored login info, shows a
 * blocking progress dialog, broadcasts event code 105 over RxBus and calls the logout API.
 * Whatever the API returns, the dialog is dismissed and handleItemClick(6) sends the user to the
 * login screen and finishes every other activity.
 */
package com.belnezo.jsqks.ui.other;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsKsMessageEventKT;
import com.belnezo.jsqks.http.bean.KsSettingContentBeanKT;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.KsBaseMvpActivityKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.ui.adapter.KsSettingAdapterKT;
import com.belnezo.jsqks.ui.user.login.GeetestLoginActivityKTKs;
import com.belnezo.jsqks.ui.widget.dialog.KsLogoutDialogKT;
import com.belnezo.jsqks.utils.AppManager;
import com.belnezo.jsqks.utils.PrefsHelper;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.belnezo.jsqks.utils.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class KsSettingActivityKTKs extends KsBaseMvpActivityKT {

    @BindView(R.id.act_rv_setting_pt)
    RecyclerView ptSettingRv;
    @BindView(R.id.act_tv_loginOut_pt)
    TextView ptLoginoutTv;
    /**
     * Created lazily on the first logout tap and reused afterwards, so its listener is attached
     * only once.
     */
    private KsLogoutDialogKT logoutDialog;
    private KsSettingAdapterKT settingAdapter;
    private List<KsSettingContentBeanKT> settingList;
    /**
     * Non-cancelable progress dialog built in initViews; startLogout shows it and both logout
     * callbacks dismiss it.
     */
    private ProgressDialog loadingDialog;

    /**
     * Only position 6 does anything; positions 0 to 5 are no-ops. The list holds a single row at
     * position 0, so tapping it does nothing, and position 6 is reached only from the logout
     * callbacks.
     */
    public void handleItemClick(int position) {
        switch (position) {
            case  0:
                break;
            case  1:
                break;
            case  2:
                break;
            case  3:
                break;
            case  4:
                break;
            case  5:
                break;
            case  6:
                // Back to the login screen, closing everything else
                Intent intent = new Intent(this, GeetestLoginActivityKTKs.class);
                // Passes showBackButton as false to the login screen; the next call finishes all
                // other activities, so no earlier screen is left behind it.
                intent.putExtra("showBackButton", false);
                startActivity(intent);
                AppManager.getInstance().finishOtherActivities(GeetestLoginActivityKTKs.class);
                break;
        }
    }

    private void setAdapterListener() {
        settingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                handleItemClick(position);
            }
        });
    }
    /**
     * Clears local login info before the server call, so the user ends up logged out locally even
     * if the request fails. It relies on initViews having already created loadingDialog.
     */
    public void startLogout() {
        PrefsHelper.clearLoginInfo();
        loadingDialog.show();
        KsKsMessageEventKT messageEvent = new KsKsMessageEventKT();
        messageEvent.setCode(105);
        RxBus.getInstance().post(messageEvent);
    }

    private void initSettingList() {
        settingList = new ArrayList<>();
        // Builds the only row, the version entry with the fixed text "v1.0.1"; setNewData replaces
        // the null data the adapter was created with.
        settingList.add(new KsSettingContentBeanKT(ResourceUtils.getString(R.string.kt_version_kj), R.drawable.ks_ic_setelan_item3_kt, "v1.0.1",true));
        settingAdapter.setNewData(settingList);
    }
    @OnClick({R.id.act_tv_loginOut_pt})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.act_tv_loginOut_pt) {
            showLogoutDialog();
        }
    }
    public void showLogoutDialog() {
        if (logoutDialog == null){
            logoutDialog = KsLogoutDialogKT.newInstance()
                    .setLogoutListener(new KsLogoutDialogKT.OnLogoutListener() {
                        @Override
                        public void onOkClick(View view) {
                            startLogout();
                            // Success and error both dismiss the progress dialog and go to login,
                            // so the server result never blocks leaving the screen.
                            RxHelper.subscribe(ServiceFactory.getFlavorVersionApi().logout(), new ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean result) {
                                    loadingDialog.dismiss();
                                    handleItemClick(6);
                                }
                                @Override
                                public void onError(KsKsApiExceptionKT e) {
                                    loadingDialog.dismiss();
                                    handleItemClick(6);

                                }
                            });

                        }

                        @Override
                        public void onCancelClick(View view) {
                            // Cancel only dismisses; the same dialog instance stays in
                            // logoutDialog for the next tap.
                            logoutDialog.dismiss();
                        }

                        @Override
                        public void onDismissed() {

                        }
                    });
        }
        logoutDialog.show(getSupportFragmentManager(),"KsLogoutDialogKT");
    }
    @Override
    public int getLayoutId() {
        return R.layout.ks_act_setting_kt;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The order matters: initViews creates settingAdapter, which initSettingList and
        // setAdapterListener then use.
        initViews();
        initSettingList();
        setAdapterListener();
    }

    private void initViews() {
        initTitleBar(2);
        titleText.setText(R.string.kt_setting_kj);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(getString(R.string.kt_clear_user_data_kj));

        settingAdapter = new KsSettingAdapterKT(R.layout.ks_item_setting_kt,null);
        ptSettingRv.setAdapter(settingAdapter);
        titleBar.setBackgroundResource(R.drawable.setting_bar_color_ks);
        statusBarView.setVisibility(View.VISIBLE);
        statusBarView.setBackgroundResource(R.drawable.setting_bar_color_ks);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public LifecycleTransformerProvider getMvpView() {
        return null;
    }
}
