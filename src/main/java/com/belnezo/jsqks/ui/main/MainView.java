/*
 * Marker view for MainPresenter that adds nothing beyond the lifecycle transformer.
 */
package com.belnezo.jsqks.ui.main;

import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;

public interface MainView extends LifecycleTransformerProvider{


}
