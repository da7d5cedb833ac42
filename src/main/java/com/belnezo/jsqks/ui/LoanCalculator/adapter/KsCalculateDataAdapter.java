/*
 * Binds LoanRecord items into repayment rows. It formats the four figures to two decimals and
 * alternates the row background by each record's own row index. When attached, it gives the
 * RecyclerView a vertical linear layout.
 */
package com.belnezo.jsqks.ui.LoanCalculator.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.ui.LoanCalculator.model.LoanRecord;
import com.belnezo.jsqks.ui.adapter.BaseAdapterPT;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class KsCalculateDataAdapter extends BaseAdapterPT {

    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        // Every item must be a LoanRecord; any other type fails the cast.
        convertLoanItem(viewHolder, (LoanRecord) item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Runs on each attach and replaces any layout manager set on that RecyclerView earlier.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    public KsCalculateDataAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void convertLoanItem(BaseViewHolder viewHolder, LoanRecord item) {
        // The pattern always gives two decimals and no grouping. For example, 1234.5 becomes
        // "1234.50" and 0.456 becomes "0.46".
        DecimalFormat df = new DecimalFormat("##0.00");
        viewHolder.setText(R.id.tv_capital, df.format(item.getCapital()))
                .setText(R.id.tv_monthInterest, df.format(item.getMonthInterest()))
                .setText(R.id.tv_rmTime, item.getRemainingTime())
                .setText(R.id.principal_and_interest, df.format(item.getPrincipalAndInterest()));
        // Uses the record's rowIndex rather than the adapter position. Row index 0 or 2 gets
        // grey1, and 1 or 3 gets white.
        if (item.getRowIndex() % 2 == 0) {
            viewHolder.setBackgroundColor(R.id.layout_root, mContext.getResources().getColor(R.color.grey1));
        } else {
            viewHolder.setBackgroundColor(R.id.layout_root, mContext.getResources().getColor(R.color.white));
        }
    }

}
