/*
 * The presenter and the loading dialog live in instance fields that onDestroy tears down. The
 * dialog comes from the activity base's shared factory, is built once per fragment and is reused
 * by every later showLoading call. initAdapter and findList walk the fragment's current view tree
 * depth-first to find the RecyclerView that holds a given adapter.
 */
package com.belnezo.jsqks.mvp;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * MVP fragment: onCreateView inflates getLayoutId() and binds it; once the view exists the
 * presenter is created and initView is called. onDestroy detaches the presenter.
 */
public abstract class BaseMvpFragmentKTKs extends KsCommentFragmentKT {

    /**
     * Stays null until onViewCreated, and stays null if createPresenter returns null, which
     * onDestroy allows for.
     */
    private BasePresenter mPresenter;

    /**
     * Null until the first showLoading call made while an activity is attached.
     */
    private Dialog loadingDialog;

    public abstract int getLayoutId();

    public abstract BasePresenter createPresenter();

    public abstract LifecycleTransformerProvider getMvpView();

    public abstract void initView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds against the freshly inflated view, because getView() still returns null until
        // onCreateView has returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created before initView runs, so initView can already use it.
        mPresenter = createPresenter();
        initView();
    }

    @Override
    public void onDestroy() {
        // Dismissed before the fragment goes away so that no dialog window outlives its activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (mPresenter != null) {
            // Passes whatever getMvpView returns; a subclass may return null here.
            mPresenter.detachView(getMvpView());
        }
        super.onDestroy();
    }

    /**
     * Shows this fragment's three-dot loading dialog; it is created on first use.
     */
    public void showLoading(boolean cancelable, boolean canceledOnTouchOutside) {
        // A dialog needs an activity context, so a call made before attach or after detach is
        // ignored.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = KsCommentBaseAppCompatActivityKT.createLoadingDialog(getActivity());
        }
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // The isShowing check means a repeated call only updates the two cancel flags and does not
        // show the dialog a second time.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Gives the list in this fragment's view that shows adapter the background colour colorRes.
     */
    public void initAdapter(BaseQuickAdapter adapter, int colorRes) {
        // If getView() is null, findList finds nothing and the call does nothing, because null is
        // no instance of any view type.
        RecyclerView list = findList(getView(), adapter);
        if (list != null) {
            list.setBackgroundColor(ContextCompat.getColor(list.getContext(), colorRes));
        }
    }

    private static RecyclerView findList(View view, RecyclerView.Adapter adapter) {
        // Matches by identity, in pre-order. The first list that holds this exact adapter object
        // wins, even if a deeper list holds it too.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView list = findList(group.getChildAt(i), adapter);
                if (list != null) {
                    return list;
                }
            }
        }
        // Returned when no list in this subtree holds the adapter.
        return null;
    }
}
