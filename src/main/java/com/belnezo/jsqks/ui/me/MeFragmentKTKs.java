/*
 * Runs the "me" page: a header showing the user's name or a login hint, a fixed three-item menu,
 * pull-to-refresh, and a banner, all backed by MePresenter. initView builds the adapter and a
 * CompositeDisposable, fills the menu and requests user info, then wires the swipe, RxBus and
 * item-click listeners. Each user-info request ends in showUserInfo or showError, and both stop
 * the loading indicator and the swipe spinner. An RxBus event with code 100 sets needRefresh so
 * the next onResume requests the info again, and the banner click reuses the welfare title and URL
 * kept from the last showUserInfo.
 */
package com.belnezo.jsqks.ui.me;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsKsMessageEventKT;
import com.belnezo.jsqks.http.bean.KsMeContentBeanKT;
import com.belnezo.jsqks.http.bean.KsUserInfoResponseKT;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.BaseMvpFragmentKTKs;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.ui.adapter.KsMeAdapterKT;
import com.belnezo.jsqks.utils.AppUtils;
import com.belnezo.jsqks.utils.BannerJumpUtils;
import com.belnezo.jsqks.utils.PrefsHelper;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.belnezo.jsqks.utils.RxBus;
import com.belnezo.jsqks.utils.SpanUtils;
import com.belnezo.jsqks.utils.ThrottleGuard;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MeFragmentKTKs extends BaseMvpFragmentKTKs implements MeView {
    @BindView(R.id.fra_me_rv_content_pt)
    public RecyclerView ptPCRvContent;
    @BindView(R.id.fra_me_srf)
    public SwipeRefreshLayout ptPCSRF;
    @BindView(R.id.tvUserName_pt)
    TextView ptPCTvUserName;
    @BindView(R.id.tvLoginHint_pt)
    TextView ptPCTvLoginHint;
    private KsMeAdapterKT adapter;
    /**
     * The order of entries matters: click positions 0, 1 and 2 in bindListeners map to these items
     * in this order.
     */
    private List<KsMeContentBeanKT> menuItems;
    private MePresenter presenter;
    /**
     * Set only when a saved user id exists at the time showUserInfo runs.
     */
    private KsUserInfoResponseKT userInfo;
    /**
     * Null until showUserInfo runs with a saved user id; the banner click passes it as it stands.
     */
    private String welfareTitle;
    private String welfareUrl;
    /**
     * Set by a bus event with code 100 and cleared in onResume once the reload has been requested.
     */
    private boolean needRefresh;
    /**
     * Holds the RxBus subscription made in bindListeners; it is released in onDestroy.
     */
    private CompositeDisposable disposables;

    @Override
    public int getLayoutId() {
        return R.layout.ks_fra_me_kt;
    }

    @Override
    public BasePresenter createPresenter() {
        // The concrete MePresenter is kept in a field because the fragment calls loadUserInfo and
        // navigate on it, which the BasePresenter return type does not offer.
        presenter = new MePresenter(getActivity(), this);
        return presenter;
    }

    @Override
    public void initView() {
        // initViews must run first, because loadMenuItems needs the adapter and bindListeners adds
        // its subscription to disposables.
        initViews();
        loadMenuItems();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        // Null only if initView never ran.
        if (disposables != null) {
            RxBus.unsubscribe(disposables);
        }
        super.onDestroy();
    }

    public static MeFragmentKTKs newInstance() {
        Bundle args = new Bundle();
        MeFragmentKTKs fragment = new MeFragmentKTKs();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadMenuItems() {
        menuItems = new ArrayList<>();
        menuItems.add(new KsMeContentBeanKT(ResourceUtils.getString(R.string.kt_browse_records_kj), R.drawable.ks_mine_visiting_kt));
        menuItems.add(new KsMeContentBeanKT(ResourceUtils.getString(R.string.kt_feedback_kj), R.drawable.ks_ic_me_item2_kt));
        menuItems.add(new KsMeContentBeanKT(ResourceUtils.getString(R.string.kt_setting_kj), R.drawable.ks_ic_me_item4_kt));
        // The loading indicator shown next stays up until showUserInfo or showError calls
        // hideLoading.
        adapter.setNewData(menuItems);
        showLoading(true, true);
        presenter.loadUserInfo();
    }


    private void initViews() {
        disposables = new CompositeDisposable();
        // Created with no data; loadMenuItems supplies the items.
        adapter = new KsMeAdapterKT(R.layout.ks_item_me_kt, null);
        ptPCRvContent.setAdapter(adapter);
        SpannableString spannableString = SpanUtils.highlightText(getActivity(), R.color.white, getString(R.string.kt_login_hint), getString(R.string.kt_login_hint_2));
        ptPCTvLoginHint.setText(spannableString);
    }

    @Override
    public void showUserInfo(KsUserInfoResponseKT userInfo) {
        hideLoading();
        // A reload may start from the first load, from onResume or from a swipe, so the spinner is
        // stopped only when a swipe started it.
        if (ptPCSRF.isRefreshing()) {
            ptPCSRF.setRefreshing(false);
        }
        // The saved user id, not the response, decides the header. With no id the greeting and
        // login hint show, and userInfo and the welfare fields keep any earlier values.
        if (TextUtils.isEmpty(PrefsHelper.getUserId())) {
            ptPCTvUserName.setText(R.string.kt_hello);
            ptPCTvLoginHint.setVisibility(View.VISIBLE);
        } else {
            this.userInfo = userInfo;
            // An empty account leaves the name text and the hint's visibility as they were.
            if (!TextUtils.isEmpty(userInfo.getAccount())) {
                ptPCTvUserName.setText(userInfo.getAccount());
                ptPCTvUserName.setVisibility(View.VISIBLE);
                ptPCTvLoginHint.setVisibility(View.GONE);
            }
            welfareTitle = userInfo.getDiscoverWelfareTitle();
            welfareUrl = userInfo.getDiscoverWelfareUrl();
        }
    }

    private void bindListeners() {
        ptPCSRF.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // These arguments differ from the first load's showLoading(true, true), because
                // the swipe layout already shows its own spinner.
                showLoading(false, false);
                presenter.loadUserInfo();
            }
        });
        // Uses a raw Observer, so onNext casts each item. The Disposable is captured in
        // onSubscribe so onDestroy can end the subscription.
        RxBus.getInstance().toObservable(KsKsMessageEventKT.class).subscribe(new Observer() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(Object o) {
                handleMessageEvent((KsKsMessageEventKT) o);
            }

            @Override
            public void onComplete() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks for which ThrottleGuard.isRapidRepeat(200) reports true are dropped.
                if (ThrottleGuard.isRapidRepeat(200)) {
                    return;
                }
                // Position 0 also checks needsLogin here, and navigate checks it again for every
                // type. Positions map to navigate types 1, 2 and 4; type 3 is never sent from this
                // list.
                switch (position) {
                    case 0:
                        if (AppUtils.needsLogin(getActivity())) {
                            return;
                        }
                        presenter.navigate(1, null);
                        break;
                    case 1:
                        presenter.navigate(2, null);
                        break;
                    case 2:
                        presenter.navigate(4, null);
                        break;
                }
            }
        });
    }

    /**
     * Both views run the needsLogin check, but only the banner has a case in the switch below.
     */
    @OnClick({R.id.fra_me_iv_center_banner_pt, R.id.imgHeader_pt})
    public void onClick(View view) {
        if (AppUtils.needsLogin(getActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fra_me_iv_center_banner_pt:
                // When showUserInfo has not yet run with a saved user id, welfareUrl and
                // welfareTitle are still null here.
                BannerJumpUtils.openContentDetail(getActivity(), 0, 0, "3", welfareUrl, welfareTitle);
                break;
        }
    }

    private void handleMessageEvent(KsKsMessageEventKT event) {
        // Reload the user info the next time this page resumes
        if (event.getCode() == 100) {
            needRefresh = true;
        }
    }

    @Override
    public void showError(String error) {
        // Only clears the loading state; the header keeps whatever it last showed.
        hideLoading();
        if (ptPCSRF.isRefreshing()) {
            ptPCSRF.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        if (needRefresh) {
            // The flag is cleared as soon as the request starts, so a failed reload is not
            // repeated on the next resume.
            presenter.loadUserInfo();
            needRefresh = false;
        }
        super.onResume();
    }

    @Override
    public <T> ObservableTransformer<T, T> getLifecycleTransformer() {
        return bindToLifecycle();
    }

    @Override
    public LifecycleTransformerProvider getMvpView() {
        return this;
    }
}
