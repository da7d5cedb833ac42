package com.belnezo.jsqks;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnezo.jsqks.backend.Backend;
import com.belnezo.jsqks.ui.find.FindFragmentKTKs;
import com.belnezo.jsqks.ui.home.KsHomeFragmentKTKs;
import com.belnezo.jsqks.ui.main.MainFragActivityKTKs;
import com.belnezo.jsqks.ui.me.MeFragmentKTKs;
import com.belnezo.jsqks.ui.product.KsProductDetailActivityKT;
import com.belnezo.jsqks.utils.PrefsHelper;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.belnezo.jsqks.AppTestSupport.clickItem;
import static com.belnezo.jsqks.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9 home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppTestSupport.backend(true);
    }

    private static Fragment shown(MainFragActivityKTKs main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    /** Taps the banner's image at the position, then waits for the next started screen. */
    private static Intent tapBanner(MainFragActivityKTKs main, Banner banner, int position) throws Exception {
        Thread.sleep(2100); // banner taps within a second (timed in whole seconds) are dropped
        java.util.List<View> images = org.robolectric.util.ReflectionHelpers.getField(banner, "imageViews");
        images.get(position).performClick();
        return AppTestSupport.nextStarted(main);
    }

    @Test
    public void homeShowsColumnsAndRoutesTaps() throws Exception {
        ActivityController<MainFragActivityKTKs> c = Robolectric.buildActivity(MainFragActivityKTKs.class).setup();
        MainFragActivityKTKs main = c.get();
        waitUntil(() -> !PrefsHelper.getUserId().isEmpty());
        KsHomeFragmentKTKs home = (KsHomeFragmentKTKs) shown(main);
        RecyclerView selective = home.ptCenterTwoColumnRecyclerView;
        waitUntil(() -> selective.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();

        assertEquals(3, ((ViewPager) home.ptTopBanner.getChildAt(0)).getAdapter().getCount());
        assertEquals(5, home.ptTopColumnRecyclerView.getAdapter().getItemCount());
        assertEquals(4, home.ptCenterColumnRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.ptBannerCenter.getVisibility());
        assertEquals(View.VISIBLE, home.ptBannerBottom.getVisibility());
        int selectiveRows = selective.getAdapter().getItemCount();
        assertTrue(selectiveRows > 1); // header image plus products
        RecyclerView bottom = home.ptBottomColumnRecyclerView;
        assertEquals(7, bottom.getAdapter().getItemCount());
        View form5 = bottom.findViewHolderForAdapterPosition(4).itemView;
        RecyclerView form5List = form5.findViewById(R.id.item_rv_home_bottom_column_content_pt);
        assertTrue(form5List.getAdapter().getItemCount() > 0);
        View form7 = bottom.findViewHolderForAdapterPosition(6).itemView;
        assertEquals(View.VISIBLE, form7.findViewById(R.id.item_ll_home_bottom_column_three_pt).getVisibility());
        assertEquals(View.GONE, form7.findViewById(R.id.item_rv_home_bottom_column_content_pt).getVisibility());

        // Pull to refresh loads again; the rows keep one gap decoration each.
        AppTestSupport.pullToRefresh(home.ptRefreshViewLayout);
        waitUntil(() -> !home.ptRefreshViewLayout.isRefreshing());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView form5After = bottom.findViewHolderForAdapterPosition(4).itemView
                .findViewById(R.id.item_rv_home_bottom_column_content_pt);
        assertEquals(1, form5After.getItemDecorationCount());
        assertEquals(selectiveRows, home.ptCenterTwoColumnRecyclerView.getAdapter().getItemCount());

        // Banner: detailSwitch 0 → browser at its URL; link type 1 → banner-URL call → product detail.
        assertEquals(backend.baseUrl() + "page/promo", tapBanner(main, home.ptTopBanner, 0).getDataString());
        // J20: the banner's event report reaches columnStatistics.
        waitUntil(() -> backend.records("columnStatistics").stream()
                .anyMatch(r -> "bPromo akhir pekan".equals(r.get("columnTitle"))));
        Intent detail = tapBanner(main, home.ptTopBanner, 1);
        assertEquals(KsProductDetailActivityKT.class.getName(), detail.getComponent().getClassName());
        // Grid item → browser; selective product (detailSwitch 1) → product detail.
        clickItem(home.ptTopColumnRecyclerView, 0);
        assertEquals(backend.baseUrl() + "page/nav1", AppTestSupport.nextStarted(main).getDataString());
        clickItem(home.ptCenterTwoColumnRecyclerView, 1);
        Intent product = AppTestSupport.nextStarted(main);
        assertEquals(KsProductDetailActivityKT.class.getName(), product.getComponent().getClassName());
        assertTrue(product.getIntExtra("contentId", 0) > 0);
        // Column title image → browser at the column's link.
        bottom.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_iv_home_bottom_column_title_pt).performClick();
        assertEquals(backend.baseUrl() + "page/column1", AppTestSupport.nextStarted(main).getDataString());
        // Banner at display position 4 selects Me; the selective "more" selects Find.
        tapBanner(main, home.ptTopBanner, 2);
        assertTrue(shown(main) instanceof MeFragmentKTKs);
        View header = home.ptCenterTwoColumnRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        header.findViewById(R.id.layout_iv_bottom_home_column_more_pt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof FindFragmentKTKs);
        assertFalse(main.isFinishing());
        c.pause().stop().destroy();
    }
}
