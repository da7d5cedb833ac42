/*
 * Hosts a two-page pager, with the loan list at index 0 and history at index 1, under a
 * SlidingTabLayout whose titles come from string resources. initView builds the pages first, then
 * wires the tabs, then subscribes to RxBus events. The tabs need the pager adapter already set,
 * and event handling reads the fragments list built earlier. Tapping the history tab, or receiving
 * event code 1022, reloads history when AppUtils.needsLogin returns false. The RxBus subscription
 * is held in a CompositeDisposable and released in onDestroy.
 */
package com.belnezo.jsqks.ui.find;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsKsMessageEventKT;
import com.belnezo.jsqks.mvp.BaseMvpFragmentKTKs;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.ui.find.history.HistoryFragmentKTKs;
import com.belnezo.jsqks.ui.find.loan.KsLoanFragmnetKTKs;
import com.belnezo.jsqks.utils.AppUtils;
import com.belnezo.jsqks.utils.RxBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class FindFragmentKTKs extends BaseMvpFragmentKTKs {
    @BindView(R.id.vp_pt)
    ViewPager ptViewPager;
    @BindView(R.id.fra_load_tablayout_pt)
    SlidingTabLayout ptSlidTabLayout;
    /**
     * The order of this list is the tab order. Index 1 must stay the HistoryFragmentKTKs, because
     * the position checks and casts below assume it.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Holds the RxBus subscription. It is created in subscribeEvents and released in onDestroy.
     */
    private CompositeDisposable disposables;

    /**
     * The tag argument is not stored, so the arguments Bundle stays empty.
     */
    public static FindFragmentKTKs newInstance(int tag) {
        Bundle args = new Bundle();
        FindFragmentKTKs fragment = new FindFragmentKTKs();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupTabs() {
        // The two titles pair with the two pages by index.
        ptSlidTabLayout.setViewPager(ptViewPager, new String[]{getResources().getString(R.string.kt_find_title_loans_kj),
                getResources().getString(R.string.kt_find_title_history_kj)});
        ptSlidTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The pager is moved first, and the history reload below is an extra step on top
                // of the page switch.
                ptViewPager.setCurrentItem(position);
                if (position == 1) {
                    // History is reloaded on tab select only when AppUtils.needsLogin returns
                    // false.
                    if (AppUtils.needsLogin(getActivity())) {
                        return;
                    }
                    ((HistoryFragmentKTKs) fragments.get(position)).reload();
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        ptViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For the history page, this only calls AppUtils.needsLogin and takes no further
                // action either way.
                if (position == 1) {
                    if (AppUtils.needsLogin(getActivity())) {
                        return;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ks_fra_find_kt;
    }

    @Override
    public void initView() {
        // The order matters: setupTabs binds to the adapter that setupPages sets, and events read
        // the fragments list that setupPages fills.
        setupPages();
        setupTabs();
        subscribeEvents();
    }

    private void setupPages() {
        fragments = new ArrayList<>();
        fragments.add(KsLoanFragmnetKTKs.newInstance(0));
        fragments.add(HistoryFragmentKTKs.newInstance(1));
        // The child fragment manager nests both pages in this fragment's lifecycle.
        ptViewPager.setAdapter(new FindPagerAdapter(getChildFragmentManager()));
    }

    /**
     * 订阅消息
     */
    private void subscribeEvents() {
        // The composite is created before subscribing, so that onSubscribe can add the disposable
        // to it.
        disposables = new CompositeDisposable();
        RxBus.getInstance().toObservable(KsKsMessageEventKT.class)
                .subscribe(new Observer<KsKsMessageEventKT>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(KsKsMessageEventKT value) {
                        handleEvent(value);
                    }

                    /**
                     * 消息处理
                     *
                     * @param event
                     */
                    public void handleEvent(KsKsMessageEventKT event) {
                        //切换到历史页
                        if (event.getCode() == 1022) {

                            // Event code 1022 switches to the history tab at index 1 and, as a tap
                            // on that tab does, reloads it when a user is logged in. A page not
                            // created yet loads its list when it is.
                            ptSlidTabLayout.setCurrentTab(1);
                            if (fragments.get(1).getView() != null && !AppUtils.needsLogin(getActivity())) {
                                ((HistoryFragmentKTKs) fragments.get(1)).reload();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription lasts from initView until onDestroy, so events can still arrive while
        // this fragment is alive.
        RxBus.unsubscribe(disposables);
    }

    @Override
    public LifecycleTransformerProvider getMvpView() {
        // No MVP view is supplied; this fragment has no presenter of its own.
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    /**
     * Serves pages straight from the fragments list by index. The page count is the list size,
     * which is two after setupPages.
     */
    private class FindPagerAdapter extends FragmentPagerAdapter {

        public FindPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
