/*
 * Checks the splash screen's first-run agreement and what follows it, building a fresh splash
 * activity in each test. The first test declines, agrees and confirms a dialog, then shows that a
 * second splash skips the agreement because the choice is stored. The other tests store that flag
 * up front and wait for the ad image and the market switch from the backend. They then check the
 * countdown, that it starts one main screen, which main screen the switch picks, and an ad tap
 * leading to a product and then to the main screen.
 */
package com.belnezo.jsqks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnezo.jsqks.ui.LoanCalculator.main.MainFragActivityKs;
import com.belnezo.jsqks.ui.main.MainFragActivityKTKs;
import com.belnezo.jsqks.ui.product.KsProductDetailActivityKT;
import com.belnezo.jsqks.ui.splash.SplashActivityKTKs;
import com.belnezo.jsqks.ui.widget.dialog.PrivacyProtocolDialog;
import com.belnezo.jsqks.utils.PrefsHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First-run agreement and splash (switch, ad, countdown, one main screen). */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static com.belnezo.jsqks.backend.Backend backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = AppTestSupport.backend(true);
    }

    @Test
    public void agreementPageOnFirstRunOnly() throws Exception {
        SplashActivityKTKs splash = Robolectric.buildActivity(SplashActivityKTKs.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.cl_privacy_protocol).getVisibility());
        // The agreement page is loaded from this fixed address.
        assertEquals("http://www.terms-page.example/agree/terms-agree.html",
                shadowOf((WebView) splash.findViewById(R.id.webview)).getLastLoadedUrl());

        AppTestSupport.click(splash, R.id.tv_disagree);
        // Declining only shows a toast; no dialog opens, so the latest dialog stays null.
        assertEquals(splash.getString(R.string.toast_content), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        AppTestSupport.click(splash, R.id.tv_agree);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyProtocolDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, splash.findViewById(R.id.cl_privacy_protocol).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rv_splash).getVisibility());
        // The agreement is stored, and the second splash below relies on it.
        assertTrue(PrefsHelper.isAgreed());

        SplashActivityKTKs second = Robolectric.buildActivity(SplashActivityKTKs.class).setup().get();
        assertEquals(View.GONE, second.findViewById(R.id.cl_privacy_protocol).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.rv_splash).getVisibility());
    }

    /** The countdown was started twice (startCountdown and the first onResume): two main screens. */
    @Test
    public void countdownOpensOneMainScreenPickedBySwitch() throws Exception {
        PrefsHelper.setAgreed(true);
        SplashActivityKTKs splash = Robolectric.buildActivity(SplashActivityKTKs.class).setup().get();
        ImageView ad = splash.findViewById(R.id.act_iv_splashAd_pt);
        // The countdown is read only once both the ad image and the stored switch value 1 are
        // present.
        AppTestSupport.waitUntil(() -> ad.getDrawable() != null && PrefsHelper.getMarketSwitch() == 1);
        TextView skip = splash.findViewById(R.id.act_tv_skip_pt);
        assertEquals("Lewati 3", skip.getText().toString());
        AppTestSupport.idle(1000);
        // The skip label counts down by one each second: Lewati 3, then Lewati 2.
        assertEquals("Lewati 2", skip.getText().toString());
        // Three more seconds take the countdown past zero.
        AppTestSupport.idle(3000);
        assertEquals(MainFragActivityKTKs.class.getName(), nextStarted(splash));
        // No second start is queued, so the countdown opened the main screen once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());

        // The finally block turns the switch back on, so later tests see it on even if an
        // assertion here fails.
        backend.marketSwitch = false;
        try {
            SplashActivityKTKs off = Robolectric.buildActivity(SplashActivityKTKs.class).setup().get();
            AppTestSupport.waitUntil(() -> PrefsHelper.getMarketSwitch() == 0);
            // Skip leaves at once without waiting for the countdown, and with the switch at 0 the
            // other main screen starts.
            AppTestSupport.click(off, R.id.act_tv_skip_pt);
            assertEquals(MainFragActivityKs.class.getName(), nextStarted(off));
        } finally {
            backend.marketSwitch = true;
        }
    }

    @Test
    public void adTapOpensItsContentThenMainScreen() throws Exception {
        PrefsHelper.setAgreed(true);
        PrefsHelper.setUserId("1");
        ActivityController<SplashActivityKTKs> controller = Robolectric.buildActivity(SplashActivityKTKs.class).setup();
        SplashActivityKTKs splash = controller.get();
        ImageView ad = splash.findViewById(R.id.act_iv_splashAd_pt);
        AppTestSupport.waitUntil(() -> ad.getDrawable() != null && PrefsHelper.getMarketSwitch() == 1);
        ad.performClick();
        Intent detail = shadowOf(splash).getNextStartedActivity();
        assertEquals(KsProductDetailActivityKT.class.getName(), detail.getComponent().getClassName());
        // The ad carries contentId 1.
        assertEquals(1, detail.getIntExtra("contentId", 0));
        // Coming back from the detail, pause through resume, leads on to the main screen.
        controller.pause().stop().restart().start().resume();
        assertEquals(MainFragActivityKTKs.class.getName(), nextStarted(splash));
    }


    private static String nextStarted(SplashActivityKTKs splash) {
        // Each call takes one intent off the started-activity queue; null means none is queued.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
