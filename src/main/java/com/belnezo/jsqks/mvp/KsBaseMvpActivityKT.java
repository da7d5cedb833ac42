package com.belnezo.jsqks.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnezo.jsqks.R;

/**
 * MVP activity: getLayoutId() is shown below a status-bar view and a title bar (back button,
 * title, tip, right button, skip area, divider). onCreate binds the views, creates the presenter,
 * then calls initView; onDestroy detaches the presenter.
 */
public abstract class KsBaseMvpActivityKT extends KsCommentBaseAppCompatActivityKT {

    protected View rootLayout;
    protected View statusBarView;
    protected View titleBar;
    protected View backButton;
    protected TextView titleText;
    protected View rightButton;
    protected View tipView;
    protected View skipLayout;
    protected View titleDivider;

    private BasePresenter mPresenter;

    public abstract int getLayoutId();

    public abstract BasePresenter createPresenter();

    public abstract LifecycleTransformerProvider getMvpView();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ks_base_act_title);
        rootLayout = findViewById(R.id.ks_base_root);
        statusBarView = findViewById(R.id.ks_base_status_bar);
        titleBar = findViewById(R.id.ks_base_title_bar);
        backButton = findViewById(R.id.ks_base_back);
        titleText = findViewById(R.id.ks_base_title);
        rightButton = findViewById(R.id.ks_base_right);
        tipView = findViewById(R.id.ks_base_tip);
        skipLayout = findViewById(R.id.ks_base_skip);
        titleDivider = findViewById(R.id.ks_base_divider);
        backButton.setOnClickListener(v -> onBackPressed());
        getLayoutInflater().inflate(getLayoutId(), findViewById(R.id.ks_base_content), true);
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView(getMvpView());
        }
        super.onDestroy();
    }

    /**
     * Mode 2 shows the title bar (back button and title); any other mode hides it.
     */
    public void initTitleBar(int mode) {
        setTitleBarVisibility(mode == 2 ? View.VISIBLE : View.GONE);
    }

    public void setTitleBarVisibility(int visibility) {
        titleBar.setVisibility(visibility);
    }

    /**
     * The splash's full-screen switch: GONE hides the skip area and the whole title bar.
     */
    public void setSkipVisibility(int visibility) {
        skipLayout.setVisibility(visibility);
        titleBar.setVisibility(visibility);
    }
}
