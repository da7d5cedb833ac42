/*
 * Home tab screen: setup creates the banner URL lists and image loader, wires three navigation
 * adapters and three banners, and asks HomePresenter for the homepage. When the presenter calls
 * showHomepage, the reply bean is split into three ad lists and four content sections, each filled
 * into its banner or RecyclerView. Clicks on banners, navigation items and the selective section
 * are checked for login (banners also for rapid repeats) and handed to the presenter or
 * BannerJumpUtils. Pull-to-refresh reruns the same load, and showHomepage or showError stop the
 * refresh indicator.
 */
package com.belnezo.jsqks.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsHomepageColumnBeanKT;
import com.belnezo.jsqks.mvp.BaseMvpFragmentKTKs;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.ui.adapter.KsHomeFirstColumnAdapterKT;
import com.belnezo.jsqks.ui.adapter.KsHomeSecondColumnAdapterKT;
import com.belnezo.jsqks.ui.adapter.KsHomeSelectiveAdapterKT;
import com.belnezo.jsqks.ui.adapter.KsHomeThirdColumnAdapterKT;
import com.belnezo.jsqks.ui.widget.KsVpSwipeRefreshLayoutKT;
import com.belnezo.jsqks.utils.AppUtils;
import com.belnezo.jsqks.utils.BannerJumpUtils;
import com.belnezo.jsqks.utils.ImageLoader2;
import com.belnezo.jsqks.utils.KsGlideImageLoaderKT;
import com.belnezo.jsqks.utils.RxBus;
import com.belnezo.jsqks.utils.ThrottleGuard;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab-首页
 */
public class KsHomeFragmentKTKs extends BaseMvpFragmentKTKs implements View.OnClickListener,
        HomeView {

    /**
     * Filled by KsHomeFragmentKTKs_ViewBinding, which is why these view fields are public; it also
     * nulls them on unbind.
     */
    @BindView(R.id.fra_srf_home)
    public KsVpSwipeRefreshLayoutKT ptRefreshViewLayout;

    //上中下banner
    @BindView(R.id.fra_banner_top_pt)
    public Banner ptTopBanner;
    @BindView(R.id.fra_banner_bottom_pt)
    public Banner ptBannerBottom;
    @BindView(R.id.fra_banner_center_pt)
    public Banner ptBannerCenter;

    // 精选热门
    @BindView(R.id.fra_rv_center_two_column_pt)
    public RecyclerView ptCenterTwoColumnRecyclerView;
    // 首页底部rv
    @BindView(R.id.fra_rv_bottom_column_pt)
    public RecyclerView ptBottomColumnRecyclerView;
    // 首页中间rv
    @BindView(R.id.fra_rv_center_column_pt)
    public RecyclerView ptCenterColumnRecyclerView;
    // 首页顶部rv
    @BindView(R.id.fra_rv_top_column_pt)
    public RecyclerView ptTopColumnRecyclerView;

    private View headerView;

    /**
     * Not bound by id like the fields above; set from the inflated header in addSelectiveHeader
     * each time the selective section is shown.
     */
    public ImageView columnTitleImage;
    private KsHomeFirstColumnAdapterKT topColumnAdapter;
    private KsHomeSecondColumnAdapterKT centerColumnAdapter;
    private KsHomeThirdColumnAdapterKT bottomColumnAdapter;
    private KsHomeSelectiveAdapterKT selectiveAdapter;

    /**
     * Created in initData and released through RxBus.unsubscribe in onDestroy.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Created once in initData and handed to the banners in initAdapters; the show*Banner methods
     * clear and refill these same objects instead of replacing them.
     */
    private List<String> topBannerUrls;
    private List<String> bottomBannerUrls;
    private List<String> centerBannerUrls;
    private HomePresenter presenter;
    /**
     * Passed to setDelayTime on all three banners in initAdapters.
     */
    private int bannerInterval = 5000;

    /**
     * Last selective section from showHomepage, kept for the header's "more" click in onClick.
     */
    private KsHomepageColumnBeanKT.SelectiveLoanBean selectiveLoan;
    private KsGlideImageLoaderKT imageLoader;

    /**
     * Attaches an empty Bundle; the fragment reads no arguments from it here.
     */
    public static KsHomeFragmentKTKs newInstance() {
        Bundle args = new Bundle();
        KsHomeFragmentKTKs fragment = new KsHomeFragmentKTKs();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters: initAdapters uses the URL lists and image loader created in initData, and
     * bindListeners sets listeners on the adapters created in initAdapters.
     */
    @Override
    public void initView() {
        initData();
        initAdapters();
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

    @Override
    public BasePresenter createPresenter() {
        // Keeps a typed reference so the click handlers and loads here can call HomePresenter
        // methods directly; initData uses it, so it must be set before initView.
        presenter = new HomePresenter(getActivity(), this);
        return presenter;
    }

    /**
     * 点击事件集合
     */
    @Override
    public void onClick(View v) {
        // Only the header's "more" button is registered with this listener, in addSelectiveHeader;
        // other ids fall through.
        switch (v.getId()) {
            case R.id.layout_iv_bottom_home_column_more_pt:
                //精选金融-更多
                if (AppUtils.needsLogin((Activity) v.getContext())) {
                    return;
                }
                presenter.onSelectiveLoanClick(selectiveLoan);
                break;
        }
    }

    private void initData() {
        disposables = new io.reactivex.disposables.CompositeDisposable();

        topBannerUrls = new ArrayList<>();
        centerBannerUrls = new ArrayList<>();
        bottomBannerUrls = new ArrayList<>();
        imageLoader = new KsGlideImageLoaderKT();

        //加载首页数据
        showLoading(false, false);
        // Relies on presenter already set by createPresenter. showHomepage uses the adapters from
        // initAdapters, which runs after this call returns.
        presenter.loadHomepage();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public <T> ObservableTransformer<T, T> getLifecycleTransformer() {
        // Gives presenter subscriptions the base class's lifecycle binding.
        return bindToLifecycle();
    }

    @Override
    public void showHomepage(KsHomepageColumnBeanKT indexBean) {
        // Success and error both clear loading and stop the swipe indicator, so a pull-to-refresh
        // never stays spinning after either reply.
        hideLoading();
        if (ptRefreshViewLayout != null && ptRefreshViewLayout.isRefreshing()) {
            ptRefreshViewLayout.setRefreshing(false);
        }

        // Pulls all seven sections out of the reply before rendering; each show method below
        // decides on its own whether to hide its view for null or empty data.
        List<KsHomepageColumnBeanKT.TopAdRespVOBean> topAdRespVOBeans =
                indexBean.getTopAdRespVO();
        List<KsHomepageColumnBeanKT.LevelOneNavigationListBean> levelOneNavigationListBeans =
                indexBean.getLevelOneNavigationList();
        List<KsHomepageColumnBeanKT.LevelTwoNavigationListBean> levelTwoNavigationListBeans =
                indexBean.getLevelTwoNavigationList();
        List<KsHomepageColumnBeanKT.LevelThreeNavigationListBean> levelThreeNavigationListBeans =
                indexBean.getLevelThreeNavigationList();
        KsHomepageColumnBeanKT.SelectiveLoanBean selectiveLoanBean = indexBean.getSelectiveLoan();
        List<KsHomepageColumnBeanKT.MiddleAdRespVOBean> middleAdRespVOBeans =
                indexBean.getMiddleAdRespVO();
        List<KsHomepageColumnBeanKT.BottomAdRespVOBean> bottomAdRespVOBeans =
                indexBean.getBottomAdRespVO();

        //显示顶部banner
        showTopBanner(topAdRespVOBeans);
        //显示中间banner
        showCenterBanner(middleAdRespVOBeans);
        //显示下部banner
        showBottomBanner(bottomAdRespVOBeans);

        //显示顶部列表
        showTopColumns(levelOneNavigationListBeans);
        //显示精选金融列表
        showSelectiveLoan(selectiveLoanBean);
        //显示特色分类列表
        showBottomColumns(levelThreeNavigationListBeans);
        //显示中间图标列表
        showCenterColumns(levelTwoNavigationListBeans);

    }


    @Override
    public void showError(String error) {
        // The error text is not shown here; only loading and the refresh indicator are reset.
        hideLoading();
        if (ptRefreshViewLayout != null && ptRefreshViewLayout.isRefreshing()) {
            ptRefreshViewLayout.setRefreshing(false);
        }
    }

    private void showSelectiveLoan(KsHomepageColumnBeanKT.SelectiveLoanBean selectiveLoanBean) {
        // Stored even when the list is empty, although the header with the "more" button is only
        // built for a non-empty list.
        selectiveLoan = selectiveLoanBean;
        List<KsHomepageColumnBeanKT.SelectiveLoanBean.ContentVOListBean> list =
                selectiveLoanBean.getContentVOList();
        if (list == null || list.size() == 0) {
            ptCenterTwoColumnRecyclerView.setVisibility(View.GONE);
        } else {
            ptCenterTwoColumnRecyclerView.setVisibility(View.VISIBLE);
            // A fresh adapter is built on every call, so a refresh replaces the old adapter and
            // its header instead of updating them.
            selectiveAdapter = new KsHomeSelectiveAdapterKT(R.layout.ks_item_column_content_1_kt,
                    list,
                    1);
            selectiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (AppUtils.needsLogin((Activity) view.getContext())) {
                        return;
                    }
                    // Reads the item from the adapter's current data; the literal "1" passed below
                    // is forwarded unchanged to openContentDetail.
                    KsHomepageColumnBeanKT.SelectiveLoanBean.ContentVOListBean bean =
                            (KsHomepageColumnBeanKT.SelectiveLoanBean.ContentVOListBean)
                                    adapter.getData().get(position);
                    BannerJumpUtils.openContentDetail(KsHomeFragmentKTKs.this.getActivity(),
                            bean.getDetailSwitch(),
                            bean.getId(),
                            "1",
                            bean.getLinkUrl(),
                            bean.getContentTitle(),
                            bean.getStatus()
                    );
                }
            });

            // Must follow the adapter assignment above, because the header is attached to
            // selectiveAdapter.
            addSelectiveHeader(selectiveLoanBean);
            // A one-column grid, so items stack vertically.
            ptCenterTwoColumnRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),
                    1));
            ptCenterTwoColumnRecyclerView.setAdapter(selectiveAdapter);
        }
    }

    /**
     * 顶部列表
     * @param topData
     */
    private void showTopColumns(List<KsHomepageColumnBeanKT.LevelOneNavigationListBean> topData) {
        if (topData == null || topData.size() == 0) {
            ptTopColumnRecyclerView.setVisibility(View.GONE);
        } else {
            ptTopColumnRecyclerView.setVisibility(View.VISIBLE);
            // At most five entries are shown: with 7 items, subList(0, 5) keeps indices 0 to 4;
            // with exactly 5, the sublist is the whole list.
            if (topData.size() > 4) {
                topColumnAdapter.setNewData(topData.subList(0, 5));
            } else {
                topColumnAdapter.setNewData(topData);
            }
        }
    }

    /**
     * 中间图标的列表
     * @param centerData
     */
    private void showCenterColumns(List<KsHomepageColumnBeanKT.LevelTwoNavigationListBean> centerData) {
        if (centerData == null || centerData.size() == 0) {
            ptCenterColumnRecyclerView.setVisibility(View.GONE);
        } else {
            ptCenterColumnRecyclerView.setVisibility(View.VISIBLE);
            centerColumnAdapter.setNewData(centerData);
        }
    }

    /**
     * 底部：特色分类列表
     * @param bottomData
     */
    private void showBottomColumns(List<KsHomepageColumnBeanKT.LevelThreeNavigationListBean> bottomData) {
        // Unlike the top and center sections, visibility is not toggled; the list, null or empty
        // included, goes straight to the adapter.
        bottomColumnAdapter.setNewData(bottomData);
    }

    private void showTopBanner(final List<KsHomepageColumnBeanKT.TopAdRespVOBean> topAdRespVOBeans) {
        // A null list leaves the top banner as it was, with its old images and listener; unlike
        // the other banners it is never hidden.
        if (topAdRespVOBeans == null) {
            return;
        }
        if (topBannerUrls.size() > 0) {
            topBannerUrls.clear();
        }
        // Collects one content URL per ad, in order, so a banner position maps to the same index
        // in the ad list.
        for (int i = 0; i < topAdRespVOBeans.size(); i++) {
            topBannerUrls.add(topAdRespVOBeans.get(i).getContentUrl());
        }
        ptTopBanner.setBannerStyle(1);
        //设置点击监听事件
        ptTopBanner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Skips the click when login is needed or it repeats too quickly; the position
                // indexes the list captured by this call, since each call installs a new listener.
                if (AppUtils.needsLogin(hostActivity) || ThrottleGuard.isRapidRepeat()) {
                    return;
                }
                presenter.onTopAdClick(position, topAdRespVOBeans);
            }
        });
        // For an empty ad list the URL list ends up empty and goes to update instead of setImages
        // and start.
        if (topBannerUrls != null && topBannerUrls.size() > 0) {
            ptTopBanner.setImages(topBannerUrls);
            ptTopBanner.start();
        } else {
            ptTopBanner.update(topBannerUrls);
        }
    }

    private void showCenterBanner(final List<KsHomepageColumnBeanKT.MiddleAdRespVOBean> middleAdRespVOBeans) {
        if (middleAdRespVOBeans == null || middleAdRespVOBeans.size() == 0) {
            ptBannerCenter.setVisibility(View.GONE);
        } else {
            ptBannerCenter.setVisibility(View.VISIBLE);
            // Cleared before refilling so ads from an earlier load don't remain; the banner
            // already holds this list object from initAdapters.
            if (centerBannerUrls.size() > 0) {
                centerBannerUrls.clear();
            }
            for (int i = 0; i < middleAdRespVOBeans.size(); i++) {
                centerBannerUrls.add(middleAdRespVOBeans.get(i).getContentUrl());
            }
            ptBannerCenter.setBannerStyle(1);
            //设置点击监听事件
            ptBannerCenter.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (AppUtils.needsLogin(hostActivity) || ThrottleGuard.isRapidRepeat()) {
                        return;
                    }
                    presenter.onMiddleAdClick(position, middleAdRespVOBeans);
                }
            });
            if (centerBannerUrls != null && centerBannerUrls.size() > 0) {
                ptBannerCenter.setImages(centerBannerUrls);
                ptBannerCenter.start();
            } else {
                ptBannerCenter.update(centerBannerUrls);
            }
        }
    }

    private void showBottomBanner(final List<KsHomepageColumnBeanKT.BottomAdRespVOBean> bottomAdRespVOBeans) {
        // Same flow as the center banner: hidden for null or empty, otherwise URLs rebuilt and the
        // banner restarted.
        if (bottomAdRespVOBeans == null || bottomAdRespVOBeans.size() == 0) {
            ptBannerBottom.setVisibility(View.GONE);
        } else {
            ptBannerBottom.setVisibility(View.VISIBLE);
            if (bottomBannerUrls.size() > 0) {
                bottomBannerUrls.clear();
            }
            for (int i = 0; i < bottomAdRespVOBeans.size(); i++) {
                bottomBannerUrls.add(bottomAdRespVOBeans.get(i).getContentUrl());
            }
            ptBannerBottom.setBannerStyle(1);
            //设置点击监听事件
            ptBannerBottom.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (AppUtils.needsLogin(hostActivity) || ThrottleGuard.isRapidRepeat()) {
                        return;
                    }
                    presenter.onBottomAdClick(position, bottomAdRespVOBeans);
                }
            });
            if (bottomBannerUrls != null && bottomBannerUrls.size() > 0) {
                ptBannerBottom.setImages(bottomBannerUrls);
                ptBannerBottom.start();
            } else {
                ptBannerBottom.update(bottomBannerUrls);
            }
        }
    }

    private void bindListeners() {
        topColumnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are read through getItem, so the position maps into the data last set by
                // showTopColumns, at most five entries.
                presenter.onLevelOneNavClick(((KsHomepageColumnBeanKT.LevelOneNavigationListBean) topColumnAdapter.getItem(position)));
            }
        });

        centerColumnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                presenter.onLevelTwoNavClick(((KsHomepageColumnBeanKT.LevelTwoNavigationListBean) centerColumnAdapter.getItem(position)));
            }
        });

        // A pull runs the same load as initData; the indicator is turned off again in showHomepage
        // or showError.
        ptRefreshViewLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //重新加载首页数据
                showLoading(false, false);
                presenter.loadHomepage();
            }
        });
    }

    private void initAdapters() {
        // All three adapters start with null data; showHomepage fills them later through
        // setNewData.
        topColumnAdapter = new KsHomeFirstColumnAdapterKT(R.layout.ks_item_home_top_column_kt, null);
        centerColumnAdapter = new KsHomeSecondColumnAdapterKT(R.layout.ks_item_home_center_column_kt,
                null);
        bottomColumnAdapter = new KsHomeThirdColumnAdapterKT(R.layout.ks_item_home_bottom_column_kt,
                null);

        ptCenterTwoColumnRecyclerView.setFocusable(false);
        ptBottomColumnRecyclerView.setFocusable(false);

        ptTopColumnRecyclerView.setAdapter(topColumnAdapter);
        ptCenterColumnRecyclerView.setAdapter(centerColumnAdapter);
        ptBottomColumnRecyclerView.setAdapter(bottomColumnAdapter);

        // Each banner gets the shared image loader, its own URL list object and the common delay
        // before any data arrives.
        ptTopBanner.setImageLoader(imageLoader);
        ptTopBanner.setImages(topBannerUrls);
        ptTopBanner.setDelayTime(bannerInterval);
        ptBannerCenter.setImageLoader(imageLoader);
        ptBannerCenter.setImages(centerBannerUrls);
        ptBannerCenter.setDelayTime(bannerInterval);
        ptBannerBottom.setImageLoader(imageLoader);
        ptBannerBottom.setImages(bottomBannerUrls);
        ptBannerBottom.setDelayTime(bannerInterval);

    }

    private void addSelectiveHeader(KsHomepageColumnBeanKT.SelectiveLoanBean selectiveLoanBean) {
        // Inflated with no parent, then added to the adapter as its header, so the "more" button
        // and title image scroll with the list.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.ks_head_home_column_kt,
                null, false);
        columnTitleImage = headerView.findViewById(R.id.head_iv_column_title_pt);
        // Routes the "more" tap to onClick on this fragment.
        headerView.findViewById(R.id.layout_iv_bottom_home_column_more_pt).setOnClickListener(this);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.grey1);
        // The column image loads center-cropped, with a grey placeholder until it arrives.
        ImageLoader2.loadImage(selectiveLoanBean.getColumnImg(), columnTitleImage, options);
        selectiveAdapter.addHeaderView(headerView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ks_fra_home_kt;
    }

    @Override
    public LifecycleTransformerProvider getMvpView() {
        return this;
    }
}
