/*
 * Hosts the three bottom-tab fragments (home, find, me) and reacts to app-wide RxBus events.
 * onCreate builds or restores the fragments and asks for phone-state permission. initView hides
 * the title bar, starts the version check through MainPresenter and subscribes to bus events and
 * tab taps. Each event code maps to a tab switch, auto-login, clearing login and finishing, or
 * presenter navigation. A tab tap passes the matching fragment to showHideFragment.
 */
package com.belnezo.jsqks.ui.main;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;

import com.appsflyer.AppsFlyerLib;
import com.belnezo.jsqks.R;
import com.belnezo.jsqks.base.BaseApplication;
import com.belnezo.jsqks.http.bean.KsKsMessageEventKT;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.KsBaseMvpFragmentActivityKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.ui.find.FindFragmentKTKs;
import com.belnezo.jsqks.ui.home.KsHomeFragmentKTKs;
import com.belnezo.jsqks.ui.me.MeFragmentKTKs;
import com.belnezo.jsqks.utils.AppUtils;
import com.belnezo.jsqks.utils.DeviceInfo;
import com.belnezo.jsqks.utils.LoginService;
import com.belnezo.jsqks.utils.PrefsHelper;
import com.belnezo.jsqks.utils.RxBus;

import io.reactivex.Observer;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MainFragActivityKTKs extends KsBaseMvpFragmentActivityKT implements MainView {

    @BindView(R.id.act_bnv_bottom_pt)
    BottomNavigationView ptBottomView;

    /**
     * Index 0 is home, 1 is find and 2 is me. This order must match the bottom menu, because
     * selectTab picks menu items by position while the tap listener maps item ids to these
     * indexes.
     */
    private List<me.yokeyword.fragmentation.ISupportFragment> fragments;
    private MainPresenter presenter;
    /**
     * Holds the RxBus subscription. It is created in initView and handed to RxBus.unsubscribe in
     * onDestroy.
     */
    private CompositeDisposable disposables;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Because outState is non-null, initFragments takes its restore branch and refills the
        // list from the fragments already attached rather than creating new ones.
        super.onSaveInstanceState(outState);
        initFragments(outState);
    }

    public void selectTab(int index) {
        // Indexes at or past the menu size are ignored, as is a call made before the view is
        // bound. Setting the selected id behaves like a tap, so the item-selected listener below
        // swaps the visible fragment.
        if (ptBottomView != null && ptBottomView.getMenu() != null && index < ptBottomView.getMenu().size()) {
            int id = ptBottomView.getMenu().getItem(index).getItemId();
            ptBottomView.setSelectedItemId(id);
        }
    }

    private void fixInputMethodLeak() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        try {
            // windowDismissed is reached by reflection because it is not public API, and the decor
            // view's window token identifies this window. Any failure, such as the method being
            // absent, is printed and ignored so destruction carries on.
            Method m = InputMethodManager.class.getDeclaredMethod("windowDismissed", IBinder.class);
            m.invoke(imm, getWindow().getDecorView().getWindowToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleEvent(KsKsMessageEventKT event) {
        int code = event.getCode();
        // Codes without a case fall to default and are ignored. For example, code 122 selects tab
        // index 1 and then posts 1022. Neither 1022 nor 10211 has a case here.
        switch (code) {
            case 2103:
            case 2105:
            case 2111:
                LoginService.autoLogin();
                break;
            case 101:
                selectTab(2);
                break;
            case 102:
                selectTab(1);
                break;
            case 122:
                selectTab(1);
                KsKsMessageEventKT historyEvent = new KsKsMessageEventKT();
                historyEvent.setCode(1022);
                RxBus.getInstance().post(historyEvent);
                break;
            case 1021:
                selectTab(1);
                KsKsMessageEventKT followUpEvent = new KsKsMessageEventKT();
                followUpEvent.setCode(10211);
                RxBus.getInstance().post(followUpEvent);
                break;
            case 105: //登出
                PrefsHelper.clearLoginInfo();
                finish();
                break;
            case 2107:
                // Both 2107 and 2236 call navigateByType with type 2, which clears login info and
                // opens KsUpGradeActivity.
                presenter.navigateByType(2, null);
                break;
            case 2236:
                presenter.navigateByType(2, null);
                break;
            default:
                break;
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> getLifecycleTransformer() {
        // Gives presenters the base class's bindToLifecycle transformer as this view's lifecycle
        // transformer.
        return this.bindToLifecycle();
    }

    @Override
    public BasePresenter createPresenter() {
        // Keeps a typed reference so initView and handleEvent can call MainPresenter methods,
        // while the base class receives it only as BasePresenter.
        presenter = new MainPresenter(this, this);
        return presenter;
    }

    @Override
    public LifecycleTransformerProvider getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ks_act_mainfragment_kt;
    }

    @Override
    public void initView() {
        titleBar.setVisibility(View.GONE);
        // disposables must exist before subscribeEvents runs, because its onSubscribe adds the
        // subscription to it. checkAppVersion also needs presenter, which only createPresenter
        // assigns.
        disposables = new CompositeDisposable();
        presenter.checkAppVersion(this);
        subscribeEvents();
    }

    @Override
    protected void onDestroy() {
        fixInputMethodLeak();
        if (fragments != null) {
            fragments = null;
        }
        if (disposables != null) {
            RxBus.unsubscribe(disposables);
        }
        super.onDestroy();
    }

    /**
     * 初始化Fragments
     */
    private void initFragments(@Nullable Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        // A null bundle means a fresh start: new instances are created and loaded together, with
        // index 0 (home) shown first.
        if (savedInstanceState == null) {
            fragments.add(KsHomeFragmentKTKs.newInstance());
            fragments.add(FindFragmentKTKs.newInstance(0));
            fragments.add(MeFragmentKTKs.newInstance());
            loadMultipleRootFragment(R.id.act_frame_main_pt, 0, fragments.get(0), fragments.get(1), fragments.get(2));
        } else {
            // After recreation the fragment manager has already restored the fragments, so they
            // are looked up by class instead of being created a second time.
            fragments.add(0, findFragment(KsHomeFragmentKTKs.class));
            fragments.add(1, findFragment(FindFragmentKTKs.class));
            fragments.add(2, findFragment(MeFragmentKTKs.class));
        }
        ptBottomView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // A null tint list keeps the icons' own colours instead of tinting them.
        ptBottomView.setItemIconTintList(null);
    }

    private void subscribeEvents() {
        // A raw Observer is used, so onNext receives Object and casts it. The stream is requested
        // for KsKsMessageEventKT, so the cast matches what it delivers.
        RxBus.getInstance().toObservable(KsKsMessageEventKT.class).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Collecting the disposable here is what lets onDestroy end the subscription.
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object o) {
                handleEvent((KsKsMessageEventKT) o);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        ptBottomView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // An unlisted item id still returns true, which marks the item as selected without
                // changing the fragment.
                switch (item.getItemId()) {
                    case R.id.menu_item_home:
                        showHideFragment(fragments.get(0));
                        break;
                    case R.id.menu_item_loan:
                        showHideFragment(fragments.get(1));
                        break;
                    case R.id.menu_item_me:
                        showHideFragment(fragments.get(2));
                        break;
                }
                return true;
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initFragments uses ptBottomView, so it relies on the binding being complete by this
        // point in onCreate.
        AppsFlyerLib.getInstance().sendDeepLinkData(this);
        initFragments(savedInstanceState);

        //申请MEI
        requestPhonePermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns the activity itself, which is used as the Context for DeviceInfo.getImei.
     */
    public Context getContext() {
        return this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the first requested permission is inspected. When READ_PHONE_STATE is granted, the
        // IMEI is stored and AppsFlyer tracking starts with it.
        if (permissions.length > 0) {
            switch (permissions[0]) {
                case Manifest.permission.READ_PHONE_STATE:
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        String androidID = AppUtils.getAndroidId(this);
                        AppsFlyerLib.getInstance().setAndroidIdData(androidID);
                        //获取IMEI
                        PrefsHelper.setImei(DeviceInfo.getImei(getContext()) + "");
                        // The IMEI is read back from PrefsHelper after being stored, so AppsFlyer
                        // gets the same string. If getImei returns null, the + "" concatenation
                        // stores the text "null".
                        AppsFlyerLib.getInstance().setImeiData(PrefsHelper.getImei());
                        //call the startTracking method
                        AppsFlyerLib.getInstance().startTracking((Application) BaseApplication.getContext());
                    }
                    break;

                default:
                    break;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //-------------------------Permission---start-----------------
    private String[] permissions = {
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * When the permission is already held, the IMEI is stored directly and no permission result
     * follows. On this path the Android ID, IMEI and startTracking calls in
     * onRequestPermissionsResult do not run.
     */
    private void requestPhonePermission() {
        if (hasPermissions(permissions)) {
            PrefsHelper.setImei(DeviceInfo.getImei(getContext()) + "");
        } else {
            requestPermission(permissions, null);
        }
    }
    //-------------------------Permission---end-----------------

}
