/*
 * Shows a loan-product screen made of a column selector row, one dropdown popup, an ad banner and
 * a paged product list with a footer image. initView asks the presenter for column/banner data and
 * loan types; showColumnAndBanner splits the returned columns between the selector and the popup,
 * picks the first column and requests page 1 through requestData. Each product request is stamped
 * with requestTime, and showLoanPage drops any response whose stamp differs, so only the latest
 * request fills the list. pageNumber, loanCode and currentColumn are shared by the refresh,
 * selector, popup and load-more handlers; the handlers that start a new query reset pageNumber to
 * 1 first, while load-more reuses it.
 */
package com.belnezo.jsqks.ui.find.loan;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsColumnAndBannerKT;
import com.belnezo.jsqks.http.bean.KsHomepageColumnContentKT;
import com.belnezo.jsqks.http.bean.KsLoanTypeBeanKT;
import com.belnezo.jsqks.mvp.BaseMvpFragmentKTKs;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.ui.adapter.KsLoanAdapterKT;
import com.belnezo.jsqks.ui.adapter.KsLoanSelecterOneAdapterKT;
import com.belnezo.jsqks.ui.adapter.KsPopuWindow2AdapterKT;
import com.belnezo.jsqks.ui.adapter.KsPopuWindowAdapterKT;
import com.belnezo.jsqks.utils.KsGlideImageLoaderKT;
import com.belnezo.jsqks.utils.DateUtils;
import com.belnezo.jsqks.utils.AppUtils;
import com.belnezo.jsqks.utils.BannerJumpUtils;
import com.belnezo.jsqks.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.youth.banner.Banner;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the LoanView the presenter reports results to, and as a popup dismiss listener.
 */
public class KsLoanFragmnetKTKs extends BaseMvpFragmentKTKs implements LoanView, PopupWindow.OnDismissListener {

    /**
     * initView calls this directly, so createPresenter must have set it before initView runs.
     */
    public LoanPresenter presenter;

    @BindView(R.id.fra_rv_loan_selecter_one_pt)
    RecyclerView ptSelectorRecyclerView;

    @BindView(R.id.fra_banner_loan_top_pt)
    Banner ptAdBanner;
    @BindView(R.id.fra_layout_loan_top_banner_pt)
    RelativeLayout ptTopLayout;

    @BindView(R.id.fra_rv_loan_pt)
    RecyclerView ptLoanProductRv;

    /**
     * Holds every column except those at indices 2 and 3 of the server list; position 0 opens the
     * condition popup, position 2 opens the type popup, and any other position reloads the list
     * directly.
     */
    public KsLoanSelecterOneAdapterKT selectorAdapter;

    @BindView(R.id.fra_srf_loan_pt)
    SwipeRefreshLayout ptRefreshLayout;
    @BindView(R.id.fra_ll_loan_pt)
    LinearLayout ptLoanLayout;

    private KsLoanAdapterKT productAdapter;
    public KsColumnAndBannerKT columnAndBanner;
    private List<KsColumnAndBannerKT.AdsListBean> adsList;
    private KsColumnAndBannerKT.LoanColumnListBean currentColumn;
    private KsColumnAndBannerKT.BottomColumnVOBean bottomColumn;
    /**
     * Loan-type filter sent with every product request; a type pick sets it, while condition picks
     * and direct selector reloads reset it.
     */
    private String loanCode = "";
    /**
     * Next page to request: page 1 replaces the list and later pages append; showLoanPage
     * increments it only when a page returned items.
     */
    private int pageNumber = 1;
    /**
     * sortIndex toggles between 0 and 1 on repeated taps of selector position 1 and drops to 0 on
     * any other position; conditionIndex and typeIndex remember the last popup picks so they are
     * highlighted again when the popup reopens.
     */
    private int selectedIndex = 0, sortIndex = 0, conditionIndex = 0, typeIndex = 0;
    private ImageView findMoreImage;
    private PopupWindow popupWindow;
    private KsPopuWindowAdapterKT conditionAdapter;
    private KsPopuWindow2AdapterKT typeAdapter;
    private RecyclerView popupRecyclerView;
    private View footerView, popupMaskView;
    /**
     * Stamp of the most recent product request, compared in showLoanPage.
     */
    private long requestTime;
    /**
     * Two-element buffer that receives ptTopLayout's screen position when a popup opens.
     */
    private int[] popupLocation;
    // set by pull-to-refresh; once the columns are set up, the next column/banner result then
    // only refreshes banner and footer
    private boolean refreshRequested;


    @Override
    public void initView() {
        // The spinner covers the initial column/banner load; hideLoading stops it when a result or
        // error arrives.
        ptRefreshLayout.setRefreshing(true);
        showLoading(false, false);
        presenter.loadColumnAndBanner();

        presenter.loadLoanTypes();

        productAdapter = new KsLoanAdapterKT(R.layout.ks_item_column_content_1_kt, null);
        selectorAdapter = new KsLoanSelecterOneAdapterKT(R.layout.ks_item_loan_selecter_kt, null);
        ptSelectorRecyclerView.setAdapter(selectorAdapter);
        ptLoanProductRv.setAdapter(productAdapter);

        productAdapter.bindToRecyclerView(ptLoanProductRv);
        initAdapter(productAdapter, R.color.white);

        // setListeners has to run last, because it attaches listeners to conditionAdapter,
        // typeAdapter and findMoreImage, which only exist after initPopupWindow and
        // initFooterView.
        initPopupWindow();
        initFooterView();
        setListeners();
    }

    /**
     * The footer sits below the products; updateFindMore later shows or hides its image.
     */
    private void initFooterView() {
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.ks_view_bottom_tag_kt, null, false);
        productAdapter.addFooterView(footerView);
        findMoreImage = footerView.findViewById(R.id.view_iv_findmore_pt);
    }

    public static KsLoanFragmnetKTKs newInstance(int tag) {
        Bundle args = new Bundle();
        KsLoanFragmnetKTKs fragment = new KsLoanFragmnetKTKs();
        args.putInt("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        // Reuses an existing presenter, so repeated calls return the same instance.
        if (presenter == null) {
            presenter = new LoanPresenter(getActivity(), this);
        }
        return presenter;
    }

    @Override
    public <T> ObservableTransformer<T, T> getLifecycleTransformer() {
        return bindToLifecycle();

    }

    @Override
    public int getLayoutId() {
        return R.layout.ks_fra_find_loan_kt;
    }

    @Override
    public LifecycleTransformerProvider getMvpView() {
        return this;
    }

    /**
     * Shows both the base loading state and the swipe spinner.
     */
    @Override
    public void showLoading() {
        showLoading(false, false);
        ptRefreshLayout.setRefreshing(true);

    }

    /**
     * Also re-enables swipe refresh, which the load-more listener turns off while a page is
     * pending.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        ptRefreshLayout.setRefreshing(false);
        ptRefreshLayout.setEnabled(true);
    }

    /**
     * Network and load errors only end the loading state and show no message; showTypesError is
     * the one error path that toasts.
     */
    @Override
    public void showNetError(String msg) {
        hideLoading();
    }

    @Override
    public void showLoadError(String msg) {
        hideLoading();
    }

    /**
     * The popup holds a single RecyclerView that is switched between conditionAdapter and
     * typeAdapter; tapping its mask view dismisses it, and the background drawable together with
     * outside-touchable lets taps outside close it.
     */
    private void initPopupWindow() {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.ks_layout_popuwidow_selector_kt, null);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
        }
        popupLocation = new int[2];
        popupRecyclerView = popupView.findViewById(R.id.layout_rv_popu_pt);
        popupMaskView = popupView.findViewById(R.id.layout_view_popu_pt);
        popupMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        conditionAdapter = new KsPopuWindowAdapterKT(R.layout.ks_item_loan_selecter_condition_kt, null);
        typeAdapter = new KsPopuWindow2AdapterKT(R.layout.ks_item_loan_selecter_condition_kt, null);
        popupRecyclerView.setAdapter(conditionAdapter);
    }


    @Override
    public void showColumnAndBanner(KsColumnAndBannerKT result) {
        hideLoading();
        this.columnAndBanner = result;
        this.adsList = result.getAdsList();
        if (result.getBottomColumnVO() != null) {
            this.bottomColumn = result.getBottomColumnVO();
        }
        updateBanner();
        updateFindMore();
        // After a pull-to-refresh, once a column is already chosen, stop here so the user's
        // column, selector and popup choices are kept; the refresh handler has already
        // re-requested the product list.
        if (refreshRequested && currentColumn != null) {
            refreshRequested = false;
            return;
        }

        // Example with five columns c0..c4: the popup gets c0, c2, c3 and the selector gets c0,
        // c1, c4, so selector slot 0 matches the first popup entry and slot 2 holds c4.
        List<KsColumnAndBannerKT.LoanColumnListBean> loanColumns = result.getLoanColumnList();
        List<KsColumnAndBannerKT.LoanColumnListBean> popupColumns = new ArrayList<>();
        List<KsColumnAndBannerKT.LoanColumnListBean> selectorColumns = new ArrayList<>();
        popupColumns.clear();
        if (loanColumns.size() > 0)
            popupColumns.add(loanColumns.get(0));
        if (loanColumns.size() > 2)
            popupColumns.add(loanColumns.get(2));
        if (loanColumns.size() > 3)
            popupColumns.add(loanColumns.get(3));
        for (int i = 0; i < loanColumns.size(); i++) {
            if (i != 2 && i != 3) {
                selectorColumns.add(loanColumns.get(i));
            }
        }
        selectorAdapter.setNewData(selectorColumns);
        conditionAdapter.setNewData(popupColumns);
        // An empty column list leaves currentColumn null and sends no product request; a later
        // refresh then just stops its spinner.
        if (loanColumns.size() >= 1) {
            this.currentColumn = loanColumns.get(0);
            requestData(loanCode, currentColumn.getColumnId(), currentColumn.getSortOrder(), currentColumn.getColumnType() + "", pageNumber);
        }
    }

    @Override
    public void showLoanPage(KsHomepageColumnContentKT page, long requestTime) {
        showLoanLayout();

        // Called before the stale check so the load-more state resets even when the response is
        // dropped.
        productAdapter.loadMoreComplete();
        // ignore a response that belongs to an older request
        if (this.requestTime != requestTime) {
            Logger.d("page repeat");
            return;
        }
        List<KsHomepageColumnContentKT.ColumnContentListBean> data = page.getColumnContentList();
        if (pageNumber == 1)
            productAdapter.setNewData(data);
        else
            productAdapter.addData(data);
        // Example: page 1 returning 10 items moves pageNumber to 2; an empty page leaves it as is,
        // so the same page would be requested again.
        if (data.size() > 0)
            pageNumber++;
        // Fewer than 10 items ends load-more even if the server reports a next page; for example,
        // 7 items stops paging.
        if (data.size() < 10 || !page.isHasNextPage())
            productAdapter.loadMoreEnd(true);
    }

    @Override
    public void showTypesError(String msg) {
        // Only a non-empty message is toasted.
        hideLoading();
        if (!"".equals(msg))
            ToastUtils.show(msg);
    }

    /**
     * showLoanPage receives a stamp with each result and compares it against the one stored here,
     * so only the latest request counts.
     */
    private void requestData(String loanCode, String columnId, String sortOrder, String type, int page) {
        requestTime = DateUtils.getCurrentTimestampGmt8();
        presenter.loadLoans(loanCode, columnId, sortOrder, type, page, requestTime);
    }

    private void setListeners() {
        ptRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before the column/banner reload so that showColumnAndBanner only refreshes
                // the banner and footer.
                refreshRequested = true;
                presenter.loadColumnAndBanner();
                pageNumber = 1;
                // With no column chosen yet there is no list to reload; the pending column/banner
                // result will request the first page itself.
                if (currentColumn == null) {
                    ptRefreshLayout.setRefreshing(false);
                    return;
                }
                showLoading(false, false);
                requestData(loanCode, currentColumn.getColumnId(), currentColumn.getSortOrder(), currentColumn.getColumnType() + "", pageNumber);
                // Stops load-more from asking for another page while page 1 is being re-fetched.
                productAdapter.setEnableLoadMore(false);
            }
        });

        selectorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedIndex = position;
                // Example: tapping position 1 with sortIndex 0 gives 1, so reloadWithSort uses
                // MAX_AMOUNT DESC; a second tap gives 0 (ASC); tapping position 3 resets it to 0.
                sortIndex = (position == 1) ? (sortIndex == 0 ? 1 : 0) : 0;
                selectorAdapter.setArrowState(sortIndex);
                selectorAdapter.setSelectedPosition(selectedIndex);
                // Positions 0 and 2 only open a popup; the query changes only when an item in it
                // is picked.
                if (position == 0) {
                    popupRecyclerView.setAdapter(conditionAdapter);
                    conditionAdapter.setSelectedIndex(conditionIndex);
                    ptTopLayout.getLocationOnScreen(popupLocation);
                    popupWindow.setFocusable(true);
                    popupWindow.showAsDropDown(ptSelectorRecyclerView);
                } else if (position == 2) {
                    popupRecyclerView.setAdapter(typeAdapter);
                    typeAdapter.setSelectedIndex(typeIndex);
                    ptTopLayout.getLocationOnScreen(popupLocation);
                    popupWindow.showAsDropDown(ptSelectorRecyclerView);
                    popupWindow.setFocusable(true);
                    popupWindow.setOutsideTouchable(true);
                    // Loan types are fetched again each time this popup opens; showLoanTypes fills
                    // typeAdapter when they arrive.
                    presenter.loadLoanTypes();
                } else {
                    // Any selector reload, and a pick in either popup, clears the loan-type filter.
                    // A popup closed without a pick changes neither column nor filter.
                    loanCode = "";
                    currentColumn = (KsColumnAndBannerKT.LoanColumnListBean) selectorAdapter.getData().get(position);
                    reloadWithSort(position);
                }
            }
        });

        conditionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pageNumber = 1;
                loanCode = "";
                conditionIndex = position;
                currentColumn = (KsColumnAndBannerKT.LoanColumnListBean) conditionAdapter.getData().get(position);
                // Puts the chosen column into selector slot 0 so the row shows its title and a
                // later tap on slot 0 reopens the popup with it highlighted.
                selectorAdapter.getData().set(0, currentColumn);
                selectorAdapter.notifyItemChanged(0);
                ptRefreshLayout.setRefreshing(true);
                requestData(loanCode, currentColumn.getColumnId(), currentColumn.getSortOrder(), currentColumn.getColumnType() + "", pageNumber);
                popupWindow.dismiss();
            }
        });
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pageNumber = 1;
                typeIndex = position;
                KsLoanTypeBeanKT type = (KsLoanTypeBeanKT) typeAdapter.getData().get(position);
                // Keeps the column at selector slot 2 and narrows it by loanCode; renaming its
                // title changes the very object the selector holds, which is then set back and
                // redrawn.
                currentColumn = (KsColumnAndBannerKT.LoanColumnListBean) selectorAdapter.getData().get(2);
                currentColumn.setColumnTitle(type.getLoanName());
                if (selectorAdapter.getData().size() >= 3) {
                    selectorAdapter.getData().set(2, currentColumn);
                    selectorAdapter.notifyItemChanged(2);
                }
                loanCode = type.getLoanCode();
                requestData(type.getLoanCode(), currentColumn.getColumnId(), currentColumn.getSortOrder(), currentColumn.getColumnType() + "", pageNumber);
                popupWindow.dismiss();
            }
        });
        ptAdBanner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (AppUtils.needsLogin(getActivity())) return;
                // The banner position indexes adsList directly, because updateBanner builds the
                // image list in the same order.
                KsColumnAndBannerKT.AdsListBean ad = adsList.get(position);
                // A link type of 1 goes through loadBannerAndOpen; any other type opens the ad's
                // detail URL.
                if (ad.getLinkType() == 1) {
                    BannerJumpUtils.loadBannerAndOpen(getActivity());
                } else {
                    BannerJumpUtils.openContentDetail(getActivity(), ad.getDetailSwitch(), 0, "2", ad.getDetailUrl(), ad.getAdsTitle());
                }
            }
        });
        findMoreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Requests the page that pageNumber already points to and keeps swipe refresh disabled
        // until hideLoading runs.
        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData(loanCode, currentColumn.getColumnId(), currentColumn.getSortOrder(), currentColumn.getColumnType() + "", pageNumber);
                ptRefreshLayout.setEnabled(false);
            }
        }, ptLoanProductRv);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored until needsLogin allows them; otherwise the tapped product's
                // detail is opened.
                if (AppUtils.needsLogin(getActivity())) return;
                KsHomepageColumnContentKT.ColumnContentListBean content = (KsHomepageColumnContentKT.ColumnContentListBean) productAdapter.getData().get(position);
                BannerJumpUtils.openContentDetail(getActivity(),
                        content.getDetailSwitch(), content.getId(),
                        "1", content.getLinkUrl(),
                        content.getContentTitle(), content.getStatus());
            }
        });
    }


    @Override
    public void onDismiss() {

    }

    /**
     * For position 1 the sort order is written into currentColumn itself, so later load-more and
     * refresh requests for that column keep it; other positions use the column's own order.
     */
    private void reloadWithSort(int position) {
        pageNumber = 1;
        ptRefreshLayout.setRefreshing(true);
        if (position == 1) {
            if (sortIndex == 0)
                currentColumn.setSortOrder("MAX_AMOUNT ASC");
            else
                currentColumn.setSortOrder("MAX_AMOUNT DESC");
        }
        requestData(loanCode, currentColumn.getColumnId(), currentColumn.getSortOrder(), currentColumn.getColumnType() + "", pageNumber);
    }

    /**
     * Reveals the list layout the first time a page arrives.
     */
    public void showLoanLayout() {
        if (ptLoanLayout.getVisibility() == View.GONE)
            ptLoanLayout.setVisibility(View.VISIBLE);
        hideLoading();
    }


    /**
     * The banner area is hidden when there are no ads, and the banner style depends on whether
     * there are fewer than two images.
     */
    private void updateBanner() {
        if (adsList == null || adsList.size() == 0) {
            ptTopLayout.setVisibility(View.GONE);
        } else {
            ptTopLayout.setVisibility(View.VISIBLE);
        }

        List<String> images = new ArrayList<>();
        if (adsList != null) {
            for (int i = 0; i < adsList.size(); i++) {
                images.add(adsList.get(i).getContentUrl());
            }
        }
        if (images.size() < 2) {
            ptAdBanner.setBannerStyle(0);
        } else {
            ptAdBanner.setBannerStyle(1);
        }
        ptAdBanner.setImages(images);
        ptAdBanner.setDelayTime(5000);
        ptAdBanner.setImageLoader(new KsGlideImageLoaderKT(ImageView.ScaleType.CENTER_CROP));
        ptAdBanner.start();
    }

    /**
     * A later result without a bottom column keeps the previous one (see showColumnAndBanner); if
     * the image URL is empty, the image's visibility is left unchanged.
     */
    private void updateFindMore() {
        if (bottomColumn == null) {
            findMoreImage.setVisibility(View.GONE);
        } else {
            String findMoreImageUrl = bottomColumn.getColumnImg();
            if (!TextUtils.isEmpty(findMoreImageUrl)) {
                findMoreImage.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(findMoreImageUrl, findMoreImage);
            }
        }
    }

    /**
     * Hides the banner area only until the next column/banner result, since updateBanner shows it
     * again whenever there are ads.
     */
    @OnClick(R.id.fra_iv_loan_top_banner_close_pt)
    public void onClick(View view) {
        if (view.getId() == R.id.fra_iv_loan_top_banner_close_pt) {
            ptTopLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the type popup's list; if the popup is open, it shows the new types.
     */
    @Override
    public void showLoanTypes(List<KsLoanTypeBeanKT> types) {
        typeAdapter.setNewData(types);
    }
}
