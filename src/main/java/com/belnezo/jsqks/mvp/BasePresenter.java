/*
 * Holds the one view this presenter works with, set at construction and replaceable by setView;
 * detachView clears it to null.
 */
package com.belnezo.jsqks.mvp;

public class BasePresenter<V extends LifecycleTransformerProvider> {

    private V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public void detachView(V view) {
        this.view = null;
    }

}
