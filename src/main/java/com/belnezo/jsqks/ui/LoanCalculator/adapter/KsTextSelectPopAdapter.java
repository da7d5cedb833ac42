/*
 * Shows a list of strings, one per row in the tv_content view, and gives the RecyclerView it
 * attaches to a vertical linear layout.
 */
package com.belnezo.jsqks.ui.LoanCalculator.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.ui.adapter.BaseAdapterPT;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KsTextSelectPopAdapter extends BaseAdapterPT {

    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        // Every item must be a String; any other type fails the cast.
        convertText(viewHolder, (String) item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Replaces any layout manager already set each time the adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    public KsTextSelectPopAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void convertText(BaseViewHolder baseViewHolder, String text) {
        // The string is shown as given, with no formatting.
        baseViewHolder.setText(R.id.tv_content, text);
    }

}
