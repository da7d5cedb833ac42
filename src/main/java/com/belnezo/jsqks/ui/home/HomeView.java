/*
 * HomePresenter delivers either the parsed homepage or an error message through these callbacks.
 */
package com.belnezo.jsqks.ui.home;

import com.belnezo.jsqks.http.bean.KsHomepageColumnBeanKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;

public interface HomeView extends LifecycleTransformerProvider {
    void showHomepage(KsHomepageColumnBeanKT homepage);

    void showError(String message);
}
