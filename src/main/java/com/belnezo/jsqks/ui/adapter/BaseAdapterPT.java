/*
 * Shared base for the app's list adapters: a BaseQuickAdapter fixed to BaseViewHolder that
 * inflates one row layout for each item in the given data list.
 */
package com.belnezo.jsqks.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseAdapterPT<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BaseAdapterPT(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

}
