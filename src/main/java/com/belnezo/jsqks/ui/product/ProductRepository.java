/*
 * Sends the detail request for one product id through the column detail API. It applies the
 * caller's lifecycle transformer before subscribing, and results come back only through the
 * callback.
 */
package com.belnezo.jsqks.ui.product;

import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.mvp.GenericBase;

import io.reactivex.ObservableTransformer;

public class ProductRepository extends GenericBase {

    public void requestProductDetail(String productId, ObservableTransformer rxLifecycle, ResultCallback callback) {
        RxHelper.subscribeComposed(ServiceFactory.getColumnDetailApi().getColumnContentDetail(productId),rxLifecycle, callback);
    }

}
