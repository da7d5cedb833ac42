/*
 * Drives the product detail screen and the web screen under Robolectric against one backend
 * started for the whole class, then checks visible text, dialogs, started intents and the reports
 * the backend has recorded. The detail test walks one screen in a fixed order: initial values,
 * amount clamping through a simulated keyboard, the term picker, apply, pull to refresh and
 * recreation. Each step starts from the amount and term the step before it left. The web test
 * checks the title bar and progress handling, then calls the page's JavaScript bridge object
 * directly and reads the intents it starts.
 */
package com.belnezo.jsqks;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belnezo.jsqks.backend.Backend;
import com.belnezo.jsqks.ui.product.KsProductDetailActivityKT;
import com.belnezo.jsqks.ui.web.WebActivityKTKs;
import com.belnezo.jsqks.utils.AndroidJsBridge;
import com.belnezo.jsqks.utils.PrefsHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.belnezo.jsqks.AppTestSupport.click;
import static com.belnezo.jsqks.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product detail, web screen, statistics reports. */
@RunWith(RobolectricTestRunner.class)
public class ProductWebTest {
    /**
     * Set once before any test, so both tests share one backend and whatever it has stored from
     * the other.
     */
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppTestSupport.backend(true);
    }

    /**
     * Reads a TextView's current text by id; an id that belongs to another kind of view fails with
     * ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The soft keyboard takes (or gives back) the bottom of the screen. */
    private static void keyboard(Activity a, int height) {
        org.robolectric.shadows.ShadowDisplay display = shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay());
        // The keyboard is simulated by shrinking the default display from 1600 by its height, e.g.
        // 900 leaves 700 and 0 restores the full 1600.
        display.setHeight(1600 - height);
        // Fires the global-layout callbacks by hand, so code listening on the decor view's tree
        // observer sees the changed display height.
        a.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
    }

    /**
     * Taps the amount, opens the keyboard, sets the text, then closes the keyboard; the asserts
     * after each call expect the amount to be checked and clamped once the height is back to 1600.
     */
    private static void typeAmount(Activity a, String amount) {
        click(a, R.id.tvAmount_nc);
        // Height 0 first gives a full-height starting point before the keyboard appears.
        keyboard(a, 0);
        keyboard(a, 900);
        ((EditText) a.findViewById(R.id.fra_edit_lianhe_detail_amount_nc)).setText(amount);
        keyboard(a, 0);
    }

    /**
     * Depth-first search from root for the first TextView whose text equals text exactly; it
     * returns null when none matches, so a caller's performClick would then throw
     * NullPointerException.
     */
    private static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void productDetailComputesClampsAndApplies() throws Exception {
        AppTestSupport.settledToken();
        // contentId 1, the title and page/product1 are the values that the apply step later checks
        // in the browser intent and in the recorded reports.
        Intent intent = new Intent(AppTestSupport.context(), KsProductDetailActivityKT.class)
                .putExtra("contentId", 1).putExtra("contentTitle", "Kas Kilat")
                .putExtra("contentUrl", backend.baseUrl() + "page/product1").putExtra("type", "1");
        org.robolectric.android.controller.ActivityController<KsProductDetailActivityKT> screen =
                Robolectric.buildActivity(KsProductDetailActivityKT.class, intent).setup();
        KsProductDetailActivityKT a = screen.get();
        // The introduction filling in marks the detail as loaded, and the fields below are read
        // only after that.
        waitUntil(() -> text(a, R.id.fra_tv_product_introduction_nc).length() > 0);
        assertEquals("Rp 0,5–5 juta", text(a, R.id.fra_tv_lianhe_detail_amount_range_nc));
        assertEquals("500.000", text(a, R.id.tvAmount_nc));
        assertEquals("7 hari", text(a, R.id.fra_tv_lianhe_detail_month_nc));
        assertEquals("7–30 hari", text(a, R.id.fra_tv_lianhe_detail_month_range_nc));
        assertEquals("0.3%/hari", text(a, R.id.fra_tv_lianhe_detail_interest_rate));
        // The fee is amount × daily rate × days: 500,000 × 0.3 % × 7 = 10,500; the repayment below
        // adds the amount, 510,500.
        assertEquals("Rp 10.500", text(a, R.id.fra_tv_lianhe_detail_apply_time_nc));
        assertEquals("Rp 510.500", text(a, R.id.fra_tv_lianhe_detail_repayment_amount_nc));
        assertEquals("Sekali bayar", text(a, R.id.fra_tv_lianhe_detail_repayment_menthod_nc));
        assertEquals("KTP, usia 21-55 tahun, rekening bank aktif.", text(a, R.id.fra_tv_apply_condition_nc));

        // Amounts outside [min, max] are clamped with a toast.
        typeAmount(a, "100");
        assertEquals("Jumlah minimum Rp 500000", ShadowToast.getTextOfLatestToast());
        assertEquals("500.000", text(a, R.id.tvAmount_nc));
        typeAmount(a, "9999999");
        assertEquals("Jumlah maksimum Rp 5000000", ShadowToast.getTextOfLatestToast());
        assertEquals("5.000.000", text(a, R.id.tvAmount_nc));
        // The term is still 7 days, so the fee is now 5,000,000 × 0.3 % × 7 = 105,000.
        assertEquals("Rp 105.000", text(a, R.id.fra_tv_lianhe_detail_apply_time_nc));

        // The term picker changes the term and recomputes: 5,000,000 × 0.3 % × 30.
        click(a, R.id.fra_layout_lianhe_time_pick_nc);
        // The picker is the latest dialog, and its entries are found by their visible text rather
        // than by id.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        byText(picker, "30 hari").performClick();
        // The OK button is matched by the platform's own ok string, so the search follows the
        // test's locale.
        byText(picker, a.getString(android.R.string.ok)).performClick();
        assertEquals("30 hari", text(a, R.id.fra_tv_lianhe_detail_month_nc));
        assertEquals("Rp 450.000", text(a, R.id.fra_tv_lianhe_detail_apply_time_nc));
        // Repayment is amount plus fee: 5,000,000 + 450,000.
        assertEquals("Rp 5.450.000", text(a, R.id.fra_tv_lianhe_detail_repayment_amount_nc));

        // Apply reports title and content, then opens the browser at the product's link.
        click(a, R.id.fra_tv_lianhe_detail_apply_nc);
        // The started activity's data is the contentUrl passed in the launch intent above.
        assertEquals(backend.baseUrl() + "page/product1", shadowOf(a).getNextStartedActivity().getDataString());
        // Both reports must have arrived before this passes; contentId and contentType are
        // compared as the strings "1", matching the extras given at launch.
        waitUntil(() -> backend.records("secondmarket").stream().anyMatch(r -> "Kas Kilat".equals(r.get("title")))
                && backend.records("columnStatistics").stream().anyMatch(r -> "Kas Kilat".equals(r.get("contentTitle"))
                && "1".equals(r.get("contentId")) && "1".equals(r.get("contentType"))));

        // Pull to refresh reloads the detail.
        SwipeRefreshLayout refresh = a.findViewById(R.id.refresh_nc);
        // Afterwards the amount is back at its starting 500,000 although 5,000,000 was chosen,
        // which shows the detail was reloaded.
        AppTestSupport.pullToRefresh(refresh);
        waitUntil(() -> !refresh.isRefreshing());
        assertEquals("500.000", text(a, R.id.tvAmount_nc));

        // Recreated, as on a rotation, the screen keeps its one restored detail fragment.
        screen.recreate();
        // Exactly one fragment is expected: a new fragment added on top of the restored one would
        // make this 2.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void webScreenTitleProgressAndBridge() throws Exception {
        String url = backend.baseUrl() + "page/help";
        Intent intent = new Intent(AppTestSupport.context(), WebActivityKTKs.class)
                .putExtra("url", url).putExtra("title", "Bantuan").putExtra("hasTitle", true);
        WebActivityKTKs web = Robolectric.buildActivity(WebActivityKTKs.class, intent).setup().get();
        // hasTitle true shows the title bar, with the title extra as its text.
        assertEquals(View.VISIBLE, web.findViewById(R.id.ks_base_title_bar).getVisibility());
        assertEquals("Bantuan", text(web, R.id.ks_base_title));
        WebView view = web.findViewById(R.id.ks_base_web_view);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        ProgressBar progress = web.findViewById(R.id.ks_base_web_progress);
        // The test plays page-load progress by calling the chrome client itself: at 40 the bar
        // shows that value, and at 100 it is hidden.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, progress.getProgress());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, progress.getVisibility());

        // The same intent with hasTitle false leaves the title bar hidden.
        WebActivityKTKs bare = Robolectric.buildActivity(WebActivityKTKs.class,
                new Intent(intent).putExtra("hasTitle", false)).setup().get();
        assertEquals(View.GONE, bare.findViewById(R.id.ks_base_title_bar).getVisibility());

        // The page's JavaScript: the login check, then a product (its id and title) and an ad.
        AndroidJsBridge bridge = (AndroidJsBridge) shadowOf(view).getJavascriptInterface("KsAndroidJsKT");
        waitUntil(() -> !PrefsHelper.getUserId().isEmpty());
        // With a user id stored, toLogin reports false; after clearLoginInfo at the end it reports
        // true.
        assertFalse(bridge.toLogin());
        // The detail's contentId comes from the fifth argument, 3, and its title from the fourth;
        // the first argument, 7, does not become the contentId.
        bridge.sendItemProdoction(7, "Tunai", url + "/thumb.png", "Kas Kilat", 3, 0, "0");
        Intent product = shadowOf(web).getNextStartedActivity();
        assertEquals(KsProductDetailActivityKT.class.getName(), product.getComponent().getClassName());
        assertEquals(3, product.getIntExtra("contentId", 0));
        assertEquals("Kas Kilat", product.getStringExtra("contentTitle"));
        // With last argument "1" and otherwise empty values, the call leads to a detail with
        // contentId 2, which the test never passes; it starts only after a wait.
        bridge.sendItemProdoction(0, "", "", "", 0, 0, "1");
        waitUntil(() -> shadowOf(web).peekNextStartedActivity() != null);
        assertEquals(2, shadowOf(web).getNextStartedActivity().getIntExtra("contentId", 0));
        PrefsHelper.clearLoginInfo();
        assertTrue(bridge.toLogin());
    }
}
