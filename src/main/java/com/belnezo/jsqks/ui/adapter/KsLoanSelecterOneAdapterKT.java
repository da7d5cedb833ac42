/*
 * Shows loan column titles in a three-column grid with one selected cell. setSelectedPosition
 * stores the selection and redraws all rows, and bindItem then marks the matching cell's title and
 * arrow as selected. The cell at adapter position 1 has its own arrow drawable. When that cell is
 * the selected one, arrowState picks an up or a down arrow for it.
 */
package com.belnezo.jsqks.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsColumnAndBannerKT;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KsLoanSelecterOneAdapterKT extends BaseAdapterPT {

    /**
     * Read only when position 1 is selected. setArrowState does not refresh the list, so a new
     * value shows after the next bind, such as the one triggered by setSelectedPosition.
     */
    private int arrowState; // 0 向上 其他 向下
    /**
     * Compared with each row's adapter position in bindItem; it defaults to 0, the first cell.
     */
    private int selectedPosition;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (KsColumnAndBannerKT.LoanColumnListBean) item);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public KsLoanSelecterOneAdapterKT(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public void setArrowState(int arrowState) {
        this.arrowState = arrowState;
    }

    protected void bindItem(BaseViewHolder helper, KsColumnAndBannerKT.LoanColumnListBean item) {
        final ImageView arrow = helper.getView(R.id.item_iv_selecter_pt);
        helper.setText(R.id.item_tv_selecter_pt, item.getColumnTitle());
        // getAdapterPosition counts any header rows, so position 1 is the adapter's second row,
        // which is not always the second data item.
        int position = helper.getAdapterPosition();

        if (position == 1) {
            arrow.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ks_select_no_kt));
        } else {
            arrow.setImageDrawable(ResourceUtils.getDrawable(R.drawable.selector_down_image_ks));
            helper.setText(R.id.item_tv_selecter_pt, item.getColumnTitle());
        }

        // Example: selectedPosition 1 with arrowState 0 shows the up arrow at position 1, while
        // arrowState 2 shows the down arrow.
        if (selectedPosition == 1 && position == 1) { // 第二项选中时按箭头状态显示上下箭头
            arrow.setImageDrawable(ResourceUtils.getDrawable(
                    arrowState == 0 ? R.drawable.ks_select_up_kt : R.drawable.ks_select_down_kt));
            helper.getView(R.id.item_tv_selecter_pt).setSelected(true);
        } else if (position == selectedPosition) {
            helper.getView(R.id.item_tv_selecter_pt).setSelected(true);

            arrow.setSelected(true);
        } else {
            // Every other cell clears both selected states, so a recycled view never stays
            // highlighted. This includes position 1 when another cell is selected.
            helper.getView(R.id.item_tv_selecter_pt).setSelected(false);
            arrow.setSelected(false);
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Three spans put the column titles three to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
    }
}
