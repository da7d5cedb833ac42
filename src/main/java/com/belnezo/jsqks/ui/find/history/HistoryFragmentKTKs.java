/*
 * Shows the user's history list with pull-to-refresh, fed by HistoryPresenter through the
 * HistoryView callbacks. createPresenter stores the presenter that initView uses to start the
 * first load. showHistory and showError both reveal the content layout, stop the refresh spinner
 * and hide the loading state. reload lets the parent pager start a fresh load, and tapping an item
 * opens its content detail unless AppUtils.needsLogin returns true.
 */
package com.belnezo.jsqks.ui.find.history;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsColumnHistoryKT;
import com.belnezo.jsqks.mvp.BaseMvpFragmentKTKs;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.ui.adapter.KsHistoryAdapterKT;
import com.belnezo.jsqks.utils.AppUtils;
import com.belnezo.jsqks.utils.BannerJumpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class HistoryFragmentKTKs extends BaseMvpFragmentKTKs implements HistoryView {
    @BindView(R.id.fra_ll_history_product_pt)
    LinearLayout ptHistoryLayout;
    @BindView(R.id.fra_rv_history_product_pt)
    RecyclerView ptHistoryRecyclerView;
    @BindView(R.id.fra_srf_history_product_pt)
    SwipeRefreshLayout ptSwipeRL;
    private HistoryPresenter presenter;
    private KsHistoryAdapterKT adapter;
    private View footerView;

    public static HistoryFragmentKTKs newInstance(int tag) {
        Bundle args = new Bundle();
        HistoryFragmentKTKs fragment = new HistoryFragmentKTKs();
        // The tag is stored under the key "tag" but is not read in this class.
        args.putInt("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ks_fra_find_history_kt;
    }

    @Override
    public LifecycleTransformerProvider getMvpView() {
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter field is assigned only here, so initView, the refresh listener and reload
        // need this to run before them.
        presenter = new HistoryPresenter(getActivity(), this);
        return presenter;
    }

    @Override
    public void initView() {
        showLoading(false, false);
        // The load starts before the adapter exists. showHistory uses adapter, so the result must
        // arrive after this method has assigned it.
        presenter.loadHistory();
        adapter = new KsHistoryAdapterKT(R.layout.ks_item_product_history_kt, null);
        // The footer is inflated with no parent, so layout_* attributes on its root are not
        // applied.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.ks_view_bottom_tag_kt, null);
        // The footer stays below the data when setNewData later replaces the list.
        adapter.addFooterView(footerView);
        ptHistoryRecyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(ptHistoryRecyclerView);
        initAdapter(adapter, R.color.white);
        bindListeners();
    }

    private void bindListeners() {
        ptSwipeRL.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When AppUtils.needsLogin returns true, the refresh is dropped and the spinner is
                // stopped so it does not spin forever.
                if (AppUtils.needsLogin(getActivity())) {
                    ptSwipeRL.setRefreshing(false);
                    return;
                }
                showLoading(false, false);
                presenter.loadHistory();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AppUtils.needsLogin(getActivity())) {
                    return;
                }
                // HistoryFragmentKTKs.this.adapter is used because the listener's parameter
                // shadows the field. The position indexes the data list directly, since this
                // adapter has no header.
                KsColumnHistoryKT column = (KsColumnHistoryKT) HistoryFragmentKTKs.this.adapter.getData().get(position);
                BannerJumpUtils.openContentDetail(getActivity(), column.getDetailSwitch(), column.getContentId(), "1", column.getLinkUrl(), column.getContentTitle());
            }
        });
    }

    @Override
    public void showHistory(List<KsColumnHistoryKT> histories) {
        // The content layout may start hidden, so the first result or error makes it visible.
        if (ptHistoryLayout.getVisibility() == View.GONE) {
            ptHistoryLayout.setVisibility(View.VISIBLE);
        }
        if (ptSwipeRL.isRefreshing()) {
            ptSwipeRL.setRefreshing(false);
        }
        hideLoading();
        // setNewData replaces the whole list, so every load shows only the latest result.
        adapter.setNewData(histories);
    }

    @Override
    public <T> ObservableTransformer<T, T> getLifecycleTransformer() {
        return bindToLifecycle();
    }

    @Override
    public void showError(String errorMsg) {
        if (ptHistoryLayout.getVisibility() == View.GONE) {

            ptHistoryLayout.setVisibility(View.VISIBLE);
        }
        if (ptSwipeRL.isRefreshing()) {
            ptSwipeRL.setRefreshing(false);
        }
        hideLoading();
        // An empty message hides loading without a toast; the presenter sends "" when there is no
        // token.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
        }
    }

    public void reload() {
        // The null check covers the case where the view is not bound yet. The load below still
        // starts either way.
        if (ptSwipeRL != null)
            ptSwipeRL.setRefreshing(true);
        showLoading(false, false);
        presenter.loadHistory();
    }
}
