package com.belnezo.jsqks.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnezo.jsqks.R;

/**
 * Host of a KsCommentFragmentKT: getLayoutId() is shown between a toolbar (back button, title)
 * and a bottom bar. The fragment drives the loading dialog through setLoading and ends it through
 * onChildFragmentNotify.
 */
public abstract class KsBasePTPTCommentFragmentActivityKT extends KsCommentBaseAppCompatActivityKT {

    protected View toolbarLayout;
    protected View bottomBar;
    public TextView tvTitle;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ks_base_act_ptpt);
        toolbarLayout = findViewById(R.id.ks_base_toolbar);
        bottomBar = findViewById(R.id.ks_base_bottom_bar);
        tvTitle = findViewById(R.id.ks_base_title);
        findViewById(R.id.ks_base_back).setOnClickListener(v -> onBackPressed());
        getLayoutInflater().inflate(getLayoutId(), findViewById(R.id.ks_base_content), true);
        ButterKnife.bind(this);
    }

    public void setLoading(boolean isLoading, boolean isCancelable) {
        if (isLoading) {
            showLoading(isCancelable, isCancelable);
        } else {
            hideLoading();
        }
    }

    public void onChildFragmentNotify() {
        setLoading(false, false);
    }
}
