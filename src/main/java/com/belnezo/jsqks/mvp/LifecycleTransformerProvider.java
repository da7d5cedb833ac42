/*
 * Lets a view supply an ObservableTransformer that ties streams to its lifecycle.
 */
package com.belnezo.jsqks.mvp;

import io.reactivex.ObservableTransformer;

public interface LifecycleTransformerProvider {
    <T> ObservableTransformer<T, T> getLifecycleTransformer();
}
