/*
 * Binds each home-page content column as one row: a clickable title image above either three fixed
 * images or a nested RecyclerView. The nested list's adapter, layout manager and spacing depend on
 * the column's display form. The row is rebuilt on every bind, so the nested adapter, its click
 * listener and its decorations are replaced rather than reused. Taps on the title go to openColumn
 * and taps on content go to openItem. Both first ask AppUtils.needsLogin and stop if it returns
 * true, then hand the target to BannerJumpUtils.openContentDetail.
 */
package com.belnezo.jsqks.ui.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsHomepageColumnBeanKT;
import com.belnezo.jsqks.utils.AppUtils;
import com.belnezo.jsqks.utils.BannerJumpUtils;
import com.belnezo.jsqks.utils.ImageLoader2;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.belnezo.jsqks.utils.ScreenUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：首页内容列列表adapter</p>
 */
public class KsHomeThirdColumnAdapterKT extends BaseAdapterPT {


    public KsHomeThirdColumnAdapterKT(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every element of the data list must be a LevelThreeNavigationListBean; any other type
        // throws ClassCastException here.
        bindColumn(helper, (KsHomepageColumnBeanKT.LevelThreeNavigationListBean) item);
    }

    /**
     * 绑定内容列
     * @param helper
     * @param item
     */
    protected void bindColumn(BaseViewHolder helper, KsHomepageColumnBeanKT.LevelThreeNavigationListBean item) {
        ImageView ivColumnTitle = helper.getView(R.id.item_iv_home_bottom_column_title_pt);
        RecyclerView rvColumnContent = helper.getView(R.id.item_rv_home_bottom_column_content_pt);
        View threeContainer = helper.getView(R.id.item_ll_home_bottom_column_three_pt);
        // The title image loads on every bind, even when it is then hidden because the column has
        // no content.
        ImageLoader2.loadImage(item.getColumnImg(), ivColumnTitle);
        ivColumnTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this bind's bean, so a recycled row opens the column it
                // currently shows, not an earlier one.
                openColumn(item);
            }
        });

        // 设置是否显示标题icon
        List<KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX> itemList = item.getContentVOList();
        if (itemList == null || itemList.size() == 0) {
            // A null or empty content list hides the title image, so an empty column shows no
            // clickable header.
            ivColumnTitle.setVisibility(View.GONE);
        }else {
            ivColumnTitle.setVisibility(View.VISIBLE);
        }

        // 样式7：三张图片
        if (item.getDisplayForm() == 7) {
            // Form 7 swaps the nested list for the fixed three-image container; bindThreeImages
            // sets the same two visibilities again.
            rvColumnContent.setVisibility(View.GONE);
            threeContainer.setVisibility(View.VISIBLE);
            // A column with no content list binds as an empty one.
            bindThreeImages(helper, rvColumnContent, threeContainer, itemList == null ? new ArrayList<>() : itemList);
        }else {
            // 根据样式创建相应蚕的Adapter
            rvColumnContent.setVisibility(View.VISIBLE);
            threeContainer.setVisibility(View.GONE);
            // Default adapter for any display form the switch below does not match.
            BaseQuickAdapter columnContentAdapter = new KsColumnLineOneAdapterKT(R.layout.ks_item_one_row_one_columns_kt, itemList);
            // A rebound row drops the gap decoration of its last bind, so gaps do not add up.
            while (rvColumnContent.getItemDecorationCount() > 0) rvColumnContent.removeItemDecorationAt(0);
            // Forms 1 to 4 share one product layout, 5 is a one-column list with spacing, and 6 is
            // a two-column grid with spacing.
            switch (item.getDisplayForm()) {
                case 1:
                case 2:
                case 3:
                case 4: // 第一个默认就是一行一列
                    // All four forms pass 1 as the last argument, get the product background
                    // colour and use a one-span grid, which lays items out like a vertical list.
                    columnContentAdapter = new KsHomeBottomInAdapterKT(R.layout.ks_item_column_content_1_kt, itemList, 1);
                    rvColumnContent.setBackgroundColor(ResourceUtils.getColor(R.color.color_product_bg));
                    rvColumnContent.setLayoutManager(new GridLayoutManager(mContext,1));
                    break;
                case 5:
                    columnContentAdapter = new KsColumnLineOneAdapterKT(R.layout.ks_item_one_row_one_columns_kt, itemList);
                    rvColumnContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    rvColumnContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                        // 设置rv的间隔
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            // Only the bottom offset is set, giving a 10dp gap below every item,
                            // including the last one.
                            outRect.bottom = ScreenUtils.dp2px(mContext, 10);
                        }
                    });

                    break;
                case 6:
                    // Two spans place items in pairs. Each cell gets 10dp on its right and bottom,
                    // so the right-hand column also has a right gap. Four items make two rows,
                    // each followed by 10dp.
                    columnContentAdapter = new KsColumnLineTwoAdapterKT(R.layout.ks_item_one_row_two_columns_kt, itemList);
                    rvColumnContent.setLayoutManager(new GridLayoutManager(mContext,2));
                    rvColumnContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                        // 设置rv的间隔
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            outRect.right = ScreenUtils.dp2px(mContext, 10);
                            outRect.bottom = ScreenUtils.dp2px(mContext, 10);
                        }
                    });
                    break;
            }

            // A new adapter is created on each bind, so the click listener below must be attached
            // again every time.
            rvColumnContent.setAdapter(columnContentAdapter);
            // 添加列表点击回调
            columnContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // getItem is called on the nested adapter, so position counts within this
                    // column's content list, not the outer list.
                    KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX item = (KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX) adapter.getItem(position);
                    openItem(item);
                }
            });
        }

    }

    /**
     * Each of the three click listeners captures items and checks its index against the size at
     * tap time. With two items, a tap on the third image does nothing.
     */
    private void bindThreeImages(BaseViewHolder helper, RecyclerView rvColumnContent, View threeContainer, final List<KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX> items) {
        // Shared by all three slots: centre-crop plus a grey placeholder while an image loads.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.grey1);
        rvColumnContent.setVisibility(View.GONE);
        threeContainer.setVisibility(View.VISIBLE);
        NiceImageView imageOne = helper.getView(R.id.item_iv_home_bottom_column_three_1_pt);
        NiceImageView imageTwo = helper.getView(R.id.item_iv_home_bottom_column_three_2_pt);
        NiceImageView imageThree = helper.getView(R.id.item_iv_home_bottom_column_three_3_pt);

        imageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (items.size() > 0) {
                    KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX item = items.get(0);
                    openItem(item);
                }
            }
        });
        imageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (items.size() > 1) {
                    KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX item = items.get(1);
                    openItem(item);
                }
            }
        });
        imageThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (items.size() > 2) {
                    KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX item = items.get(2);
                    openItem(item);
                }
            }
        });

        // Each slot loads only if the list reaches that index; a slot past the end shows the
        // placeholder instead of the image of an earlier bind.
        if (items.size() > 0) {
            ImageLoader2.loadImage(items.get(0).getIconUrl(), imageOne, options);
        } else {
            ImageLoader2.loadImage("", imageOne, options);
        }

        if (items.size() > 1) {
            ImageLoader2.loadImage(items.get(1).getIconUrl(), imageTwo, options);
        } else {
            ImageLoader2.loadImage("", imageTwo, options);
        }

        if (items.size() > 2) {
            ImageLoader2.loadImage(items.get(2).getIconUrl(), imageThree, options);
        } else {
            ImageLoader2.loadImage("", imageThree, options);
        }


    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Runs after the superclass hook and replaces any layout manager on the outer list with a
        // vertical LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 点击内容项
     * @param item
     */
    private void openItem(KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX item) {

        // The cast requires the adapter's context to be an Activity; any other context throws
        // ClassCastException when an item is tapped.
        Activity activity = (Activity) mContext;
        // With no stored user id, needsLogin opens the login screen and the item is not opened.
        if (AppUtils.needsLogin(activity)) {
            return;
        }

        // The item passes its own id and the string "1". openColumn passes 0 and "0" instead, and
        // the column's getState rather than getStatus.
        BannerJumpUtils.openContentDetail(activity, item.getDetailSwitch(), item.getId(), "1", item.getLinkUrl(), item.getContentTitle(), item.getStatus());
    }

    /**
     * 点击内容列
     * @param item
     */
    private void openColumn(KsHomepageColumnBeanKT.LevelThreeNavigationListBean item) {

        // Same Activity cast and login check as openItem. The login check runs before the link
        // test, so tapping a column without a link can still open the login screen.
        Activity activity = (Activity) mContext;
        if (AppUtils.needsLogin(activity)) {
            return;
        }

        // A null or empty link URL ends the tap here with no navigation.
        if (!TextUtils.isEmpty(item.getLinkUrl())) {
            BannerJumpUtils.openContentDetail(activity, item.getDetailSwitch(), 0, "0", item.getLinkUrl(), item.getColumnTitle(), item.getState());
        }
    }
}
