package com.belnezo.jsqks.mvp;

import io.reactivex.q;

/**
 * Any view held by BasePresenter must implement this interface.
 */
public interface LifecycleTransformerProvider {
    <T> q<T, T> getLifecycleTransformer();
}
