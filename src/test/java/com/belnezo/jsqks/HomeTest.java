/*
 * Checks the home tab against the test backend: how many items each banner and column shows, how
 * taps route to the browser, the product detail screen or another tab, and how product images get
 * rounded corners. Routing is read from the next activity the main activity starts; a tab switch
 * is read from which of the main activity's fragments is not hidden. Banner taps go through
 * tapBanner, which waits out the banner's tap throttle and clicks the image views the banner keeps
 * in a private field.
 */
package com.belnezo.jsqks;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.belnezo.jsqks.backend.Backend;
import com.belnezo.jsqks.http.bean.KsHomepageColumnBeanKT;
import com.belnezo.jsqks.ui.find.FindFragmentKTKs;
import com.belnezo.jsqks.ui.home.KsHomeFragmentKTKs;
import com.belnezo.jsqks.ui.main.MainFragActivityKTKs;
import com.belnezo.jsqks.ui.me.MeFragmentKTKs;
import com.belnezo.jsqks.ui.product.KsProductDetailActivityKT;
import com.belnezo.jsqks.utils.KsGlideImageLoaderKT;
import com.belnezo.jsqks.utils.PrefsHelper;
import com.belnezo.jsqks.utils.RoundedCornerTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static com.belnezo.jsqks.AppTestSupport.clickItem;
import static com.belnezo.jsqks.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppTestSupport.backend(true);
    }

    /**
     * Returns the first fragment that is not hidden, which is the tab on screen, or null when
     * every fragment is hidden.
     */
    private static Fragment shown(MainFragActivityKTKs main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    /** Taps the banner's image at the position, then waits for the next started screen. */
    private static Intent tapBanner(MainFragActivityKTKs main, Banner banner, int position) throws Exception {
        Thread.sleep(2100); // banner taps within a second (timed in whole seconds) are dropped
        // The banner keeps its image views in a private list; clicking one runs the banner's tap
        // handling, as a user's tap would.
        java.util.List<View> images = org.robolectric.util.ReflectionHelpers.getField(banner, "imageViews");
        images.get(position).performClick();
        // Returns null if nothing starts within three seconds.
        return AppTestSupport.nextStarted(main);
    }

    @Test
    public void homeShowsColumnsAndRoutesTaps() throws Exception {
        ActivityController<MainFragActivityKTKs> c = Robolectric.buildActivity(MainFragActivityKTKs.class).setup();
        MainFragActivityKTKs main = c.get();
        // Waits for the guest login to store a user id before the columns are read.
        waitUntil(() -> !PrefsHelper.getUserId().isEmpty());
        KsHomeFragmentKTKs home = (KsHomeFragmentKTKs) shown(main);
        RecyclerView selective = home.ptCenterTwoColumnRecyclerView;
        // The selective list has no adapter until its data arrives, so an adapter marks the home
        // load as done.
        waitUntil(() -> selective.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Drops any start recorded during loading, so nextStarted below returns only what the taps
        // start.
        shadowOf(main).clearNextStartedActivities();

        // The banner's pager is its first child; its adapter holds three images.
        assertEquals(3, ((ViewPager) home.ptTopBanner.getChildAt(0)).getAdapter().getCount());
        assertEquals(5, home.ptTopColumnRecyclerView.getAdapter().getItemCount());
        assertEquals(4, home.ptCenterColumnRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.ptBannerCenter.getVisibility());
        assertEquals(View.VISIBLE, home.ptBannerBottom.getVisibility());
        int selectiveRows = selective.getAdapter().getItemCount();
        // Position 0 is the header image, so more than one item means that products were bound.
        assertTrue(selectiveRows > 1); // header image plus products
        RecyclerView bottom = home.ptBottomColumnRecyclerView;
        assertEquals(7, bottom.getAdapter().getItemCount());
        // Adapter positions 4 and 6 hold the fifth and seventh columns, laid out as form 5 with a
        // nested list and as form 7 with three slots.
        View form5 = bottom.findViewHolderForAdapterPosition(4).itemView;
        RecyclerView form5List = form5.findViewById(R.id.item_rv_home_bottom_column_content_pt);
        assertTrue(form5List.getAdapter().getItemCount() > 0);
        View form7 = bottom.findViewHolderForAdapterPosition(6).itemView;
        assertEquals(View.VISIBLE, form7.findViewById(R.id.item_ll_home_bottom_column_three_pt).getVisibility());
        // Form 7 shows the three-slot row and hides the nested list.
        assertEquals(View.GONE, form7.findViewById(R.id.item_rv_home_bottom_column_content_pt).getVisibility());
        // A form-7 column that comes without a content list binds with empty slots.
        KsHomepageColumnBeanKT.LevelThreeNavigationListBean column7 = (KsHomepageColumnBeanKT.LevelThreeNavigationListBean)
                ((BaseQuickAdapter) bottom.getAdapter()).getData().get(6);
        column7.setContentVOList(null);
        // Rebinding only this position exercises the null content list without reloading the page.
        bottom.getAdapter().notifyItemChanged(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bottom.findViewHolderForAdapterPosition(6).itemView
                .findViewById(R.id.item_ll_home_bottom_column_three_pt).getVisibility());
        // A banner image given as a resource id loads like a URL.
        new KsGlideImageLoaderKT().displayImage(main, R.color.grey1, new ImageView(main));

        // Pull to refresh loads again; the rows keep one gap decoration each.
        AppTestSupport.pullToRefresh(home.ptRefreshViewLayout);
        waitUntil(() -> !home.ptRefreshViewLayout.isRefreshing());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView form5After = bottom.findViewHolderForAdapterPosition(4).itemView
                .findViewById(R.id.item_rv_home_bottom_column_content_pt);
        // The nested list is rebound on refresh; a count of 1 shows that its gap decoration is not
        // added again.
        assertEquals(1, form5After.getItemDecorationCount());
        // The refresh yields the same number of selective rows as the first load.
        assertEquals(selectiveRows, home.ptCenterTwoColumnRecyclerView.getAdapter().getItemCount());

        // Banner: detailSwitch 0 → browser at its URL; link type 1 → banner-URL call → product detail.
        assertEquals(backend.baseUrl() + "page/promo", tapBanner(main, home.ptTopBanner, 0).getDataString());
        // The banner's event report reaches columnStatistics.
        waitUntil(() -> backend.records("columnStatistics").stream()
                .anyMatch(r -> "bPromo akhir pekan".equals(r.get("columnTitle"))));
        Intent detail = tapBanner(main, home.ptTopBanner, 1);
        assertEquals(KsProductDetailActivityKT.class.getName(), detail.getComponent().getClassName());
        // Grid item → browser; selective product (detailSwitch 1) → product detail.
        clickItem(home.ptTopColumnRecyclerView, 0);
        // The first grid item opens the browser at page/nav1.
        assertEquals(backend.baseUrl() + "page/nav1", AppTestSupport.nextStarted(main).getDataString());
        // Position 1 is the first product after the header image.
        clickItem(home.ptCenterTwoColumnRecyclerView, 1);
        Intent product = AppTestSupport.nextStarted(main);
        assertEquals(KsProductDetailActivityKT.class.getName(), product.getComponent().getClassName());
        // A positive id shows the product's contentId was passed on.
        assertTrue(product.getIntExtra("contentId", 0) > 0);
        // Column title image → browser at the column's link.
        bottom.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_iv_home_bottom_column_title_pt).performClick();
        // The title image of column 0 opens the browser at page/column1.
        assertEquals(backend.baseUrl() + "page/column1", AppTestSupport.nextStarted(main).getDataString());
        // Banner at display position 4 selects Me; the selective "more" selects Find.
        tapBanner(main, home.ptTopBanner, 2);
        assertTrue(shown(main) instanceof MeFragmentKTKs);
        View header = home.ptCenterTwoColumnRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        header.findViewById(R.id.layout_iv_bottom_home_column_more_pt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The header's "more" button moves the main activity to the Find tab.
        assertTrue(shown(main) instanceof FindFragmentKTKs);
        // Switching tabs through banners and buttons leaves the main activity running.
        assertFalse(main.isFinishing());
        c.pause().stop().destroy();
    }

    /** Product images: a tall picture in a square slot is cut square, and every image gets the same corners. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void roundedImagesKeepTheirRadius() {
        android.content.Context context = AppTestSupport.context();
        // Both transformations are checked: the utils one with all four corners set, and the
        // widget one as constructed.
        RoundedCornerTransformation listImages = new RoundedCornerTransformation(context, 8);
        listImages.setCorners(true, true, true, true);
        Transformation<Bitmap>[] rounds = new Transformation[]{listImages,
                new com.belnezo.jsqks.ui.widget.RoundedCornerTransformation(context, 8)};
        for (Transformation<Bitmap> round : rounds) {
            // Two images per transformation check that a second image gets the same corners as the
            // first.
            for (int image = 0; image < 2; image++) {
                Bitmap source = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
                source.eraseColor(0xFF2196F3);
                // NATIVE graphics mode produces real pixels, so corner alpha can be read; the
                // 100×200 source requested at 50×50 comes out as a 100×100 square.
                Bitmap out = round.transform(context, BitmapResource.obtain(source, Glide.get(context).getBitmapPool()), 50, 50).get();
                assertEquals(100, out.getWidth());
                assertEquals(100, out.getHeight());
                // The radius is 16 px here: (6, 6) lies inside the rounded corner, (0, 0) outside.
                assertEquals(0xFF, android.graphics.Color.alpha(out.getPixel(6, 6)));
                assertEquals(0, android.graphics.Color.alpha(out.getPixel(0, 0)));
            }
        }
    }
}
