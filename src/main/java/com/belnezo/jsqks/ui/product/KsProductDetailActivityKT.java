/*
 * Activity that hosts a single product detail fragment, passes it the product fields from the
 * launching intent and keeps the same fragment across recreation. On first creation a new fragment
 * is made and added to the main container. After recreation the saved fragment is fetched under
 * the same key that onSaveInstanceState stores it with. The toolbar is themed, the bottom bar is
 * hidden and the keyboard is hidden on every resume.
 */
package com.belnezo.jsqks.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.mvp.KsBasePTPTCommentFragmentActivityKT;
import com.belnezo.jsqks.utils.KeyboardUtils;
import com.belnezo.jsqks.utils.ResourceUtils;

public class KsProductDetailActivityKT extends KsBasePTPTCommentFragmentActivityKT {

    @Override
    public int getLayoutId() {
        return R.layout.ks_kt_activity_topic;
    }

    /**
     * Set in onCreate on both paths, before initFragmentArgs uses it.
     */
    private ProductDetailFragmentKTKs detailFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarLayout.setBackgroundColor(ResourceUtils.getColor(R.color.theme));
        bottomBar.setVisibility(View.GONE);
        if (savedInstanceState != null) {
            detailFragment = (ProductDetailFragmentKTKs) getSupportFragmentManager().getFragment(savedInstanceState, "ProductDetailFragmnet");
        } else {
            detailFragment = ProductDetailFragmentKTKs.newInstance();
        }
        // Runs on both paths, so a restored fragment receives the intent values again. A restored
        // fragment is already in the container.
        initFragmentArgs();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main, detailFragment).commit();
        }
    }

    private void initFragmentArgs() {
        Intent intent = getIntent();
        // The title may carry extra text after the "#SPLASH#" marker
        String title = intent.getStringExtra("contentTitle").split("#SPLASH#")[0];
        int contentId = intent.getIntExtra("contentId", 0);
        String contentUrl = intent.getStringExtra("contentUrl");
        String contentType = intent.getStringExtra("type");
        int status = intent.getIntExtra("status", 0);
        detailFragment.setProductInfo(contentId, title, contentUrl, contentType, status);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one read in onCreate.
        getSupportFragmentManager().putFragment(outState, "ProductDetailFragmnet", detailFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.hideKeyboard(getWindow());
    }
}
