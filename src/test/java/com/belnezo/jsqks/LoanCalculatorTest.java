/*
 * Drives the loan calculator activity under Robolectric. Each test gets a fresh MainFragActivityKs
 * from open(). It types into the inner EditTexts of the compound fields, opens the selection
 * popups and taps their rows, then reads the result panel and the schedule list. The helpers share
 * the calc field. choose() and hintsShown() read whichever window was added last, so they must run
 * right after the popup or hint they inspect appears. The last test follows the about activity and
 * its privacy web view through two back presses.
 */
package com.belnezo.jsqks;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnezo.jsqks.ui.LoanCalculator.main.MainFragActivityKs;
import com.belnezo.jsqks.ui.LoanCalculator.other.ActivityCalculatorAboutKs;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The loan calculator and its about page. */
@RunWith(RobolectricTestRunner.class)
public class LoanCalculatorTest {
    /**
     * Rebuilt before every test by open(), so no popup or field value carries over between tests.
     */
    private MainFragActivityKs calc;

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before any test of the class; this class passes false, where the login and
        // marketplace classes pass true.
        AppTestSupport.backend(false);
    }

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume, and the idle call then lets
        // work posted during setup run before the first step.
        calc = Robolectric.buildActivity(MainFragActivityKs.class).setup().get();
        AppTestSupport.idle(0);
    }

    @Test
    public void calculatesAllFourMethods() {
        type(R.id.ed_principal, "12000");
        type(R.id.ed_time_limit, "1");
        // Before a repayment method is chosen, the unit popup offers both units; picking "Tahun"
        // makes the term of 1 cover a year, which is why the later schedules have 12 rows.
        assertEquals(Arrays.asList("Bulan", "Tahun"), choose(R.id.tv_text_tl, "Tahun"));
        AppTestSupport.click(calc, R.id.tv_calculate); // the rate is left empty
        AppTestSupport.idle(500);
        // No rate was typed, so calculating must not reveal the result panel.
        assertEquals(View.GONE, calc.findViewById(R.id.layout_data).getVisibility());

        type(R.id.ed_annual_interest_rate, "12");
        // The term is a whole number: a typed point is dropped, where it used to crash the calculation.
        ((EditText) calc.findViewById(R.id.ed_time_limit).findViewById(R.id.view_et_password_pt)).getText().append(".");
        // Default method for 12000 at 12 over one "Tahun": 12 rows, first payment 1066.19, and
        // total 12794.23, which is 12000 + 794.23 interest.
        calculate(12, "1066.19", "794.23", "12794.23");
        // The method popup lists four methods in this order; the rows are returned even when the
        // pick is among them.
        assertEquals(Arrays.asList("Pokok dan bunga", "Pokok yang sama", "Pembayaran bunga sesuai jadwal", "Sekali pembayaran"),
                choose(R.id.tv_text_pm, "Pokok yang sama"));
        // Equal principal: each row repays 12000 / 12 = 1000 plus a month's interest, so the first
        // row is 1000 + 120 = 1120.00, and the interest falls by 10 a month: 10 × (12 + 11 + … +
        // 1) = 780.00.
        calculate(12, "1120.00", "780.00", "12780.00");
        choose(R.id.tv_text_pm, "Pembayaran bunga sesuai jadwal");
        // Interest-only schedule: every month pays 12000 × 1% = 120.00, so the interest is 12 ×
        // 120 = 1440.00.
        calculate(12, "120.00", "1440.00", "13440.00");
        // The last row, index 11, pays the whole principal plus its month's interest: 12000 + 120
        // = 12120.00.
        assertEquals("12120.00", cell(11, R.id.principal_and_interest));

        // One-time settlement switches the term unit to days and hides the repayment-frequency
        // field.
        choose(R.id.tv_text_pm, "Sekali pembayaran");
        assertEquals("Hari", text(R.id.tv_text_tl));
        assertEquals(View.GONE, calc.findViewById(R.id.tv_text_rf).getVisibility());
        type(R.id.ed_time_limit, "30");
        // Thirty days give a single row; 120.00 matches 12000 × 12% × 30 / 360.
        calculate(1, "12120.00", "120.00", "12120.00");

        // Reset must empty the inputs and hide the result panel again.
        AppTestSupport.click(calc, R.id.tv_reset);
        assertEquals("", ((EditText) calc.findViewById(R.id.ed_principal).findViewById(R.id.view_et_password_pt)).getText().toString());
        assertEquals(View.GONE, calc.findViewById(R.id.layout_data).getVisibility());
    }

    @Test
    public void popupsHintAndDoubtDialog() {
        // Leaving "Tahunan" gives the month unit back, whether the unit popup was made before or not.
        choose(R.id.tv_text_rf, "Tahunan");
        // The unit popup for this check is opened for the first time only after the frequency and
        // method have changed.
        choose(R.id.tv_text_pm, "Pokok yang sama");
        assertEquals(Arrays.asList("Bulan", "Tahun"), choose(R.id.tv_text_tl, "Bulan"));
        // Choosing "Tahunan" forces the unit to "Tahun" and narrows the unit popup to that one
        // row.
        assertEquals(Arrays.asList("Bulanan", "Tahunan"), choose(R.id.tv_text_rf, "Tahunan"));
        assertEquals("Tahun", text(R.id.tv_text_tl));
        assertEquals(Arrays.asList("Tahun"), choose(R.id.tv_text_tl, "Tahun"));
        // Going through one-time settlement and back must undo both the forced unit and the hidden
        // frequency field.
        choose(R.id.tv_text_pm, "Sekali pembayaran");
        choose(R.id.tv_text_pm, "Pokok yang sama");
        assertEquals("Bulan", text(R.id.tv_text_tl));
        assertEquals("Bulanan", text(R.id.tv_text_rf));
        assertEquals(View.VISIBLE, calc.findViewById(R.id.tv_text_rf).getVisibility());
        assertEquals(Arrays.asList("Bulan", "Tahun"), choose(R.id.tv_text_tl, "Bulan"));

        // The hint shows on a tap on the mark of an empty field, and when that field gets the focus.
        View principal = calc.findViewById(R.id.ed_principal).findViewById(R.id.view_et_password_pt);
        // The principal field gains and then loses focus while empty, which makes its mark
        // visible.
        principal.requestFocus();
        calc.findViewById(R.id.ed_time_limit).findViewById(R.id.view_et_password_pt).requestFocus();
        View mark = calc.findViewById(R.id.ed_principal).findViewById(R.id.iv_exclamatory_mark);
        assertEquals(View.VISIBLE, mark.getVisibility());
        mark.performClick();
        // Exactly one hint text in the topmost window means the tap on the mark opened the hint
        // popup.
        assertEquals(1, hintsShown());
        ((PopupWindow) ReflectionHelpers.getField(ReflectionHelpers.getField(calc, "exclamatoryTip"), "popupWindow")).dismiss();
        principal.requestFocus();
        // Focusing the still-empty field must open the hint once more.
        assertEquals(1, hintsShown());

        AppTestSupport.click(calc, R.id.iv_doubt);
        AlertDialog doubt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(doubt.isShowing());
        // The doubt button shows an alert whose message is the doubt_content string resource.
        assertEquals(calc.getString(R.string.doubt_content), shadowOf(doubt).getMessage().toString());
    }

    /** The unit popup opened first after one-time settlement offered months and years, used as days. */
    @Test
    public void oneTimeSettlementUnitPopupOffersDaysOnly() {
        choose(R.id.tv_text_pm, "Sekali pembayaran");
        // Only "Hari" is offered, so choose() finds no "Tahun" row to tap and the unit stays in
        // days.
        assertEquals(Arrays.asList("Hari"), choose(R.id.tv_text_tl, "Tahun"));
        assertEquals("Hari", text(R.id.tv_text_tl));
    }

    @Test
    public void aboutPageShowsAndHidesPrivacy() {
        AppTestSupport.click(calc, R.id.iv_right);
        // The about screen is the activity started by the right icon; the helper builds it from
        // that start.
        ActivityCalculatorAboutKs about = AppTestSupport.startedActivity(calc, ActivityCalculatorAboutKs.class);
        WebView privacy = about.findViewById(R.id.wv_privacy);
        // The privacy web view starts hidden and only appears after its button is tapped.
        assertEquals(View.GONE, privacy.getVisibility());
        AppTestSupport.click(about, R.id.tv_btn_cal_privacy);
        assertEquals(View.VISIBLE, privacy.getVisibility());
        assertEquals("Kebijakan privasi", ((TextView) about.findViewById(R.id.title)).getText().toString());
        // Showing the privacy view also loads the fixed privacy page into it.
        assertEquals("http://www.calc-app.example/agree/privacy-agree.html", shadowOf(privacy).getLastLoadedUrl());
        // The first back press only closes the privacy view and restores the title; the second one
        // finishes the activity.
        AppTestSupport.click(about, R.id.iv_back);
        assertEquals(View.GONE, privacy.getVisibility());
        assertEquals("Tentang", ((TextView) about.findViewById(R.id.title)).getText().toString());
        AppTestSupport.click(about, R.id.iv_back);
        assertTrue(about.isFinishing());
    }

    /**
     * Clicks calculate and waits, then checks the panel for the fixed principal of 12000.00
     * against the expected values. rows is compared with the list's child count, which counts the
     * row views laid out.
     */
    private void calculate(int rows, String firstRow, String interest, String total) {
        AppTestSupport.click(calc, R.id.tv_calculate);
        AppTestSupport.idle(500);
        View data = calc.findViewById(R.id.layout_data);
        assertEquals(View.VISIBLE, data.getVisibility());
        assertEquals(rows, ((RecyclerView) calc.findViewById(R.id.rv_calculate_info)).getChildCount());
        assertEquals(firstRow, cell(0, R.id.principal_and_interest));
        assertEquals("12000.00", ((TextView) data.findViewById(R.id.tv_capital)).getText().toString());
        assertEquals(interest, ((TextView) data.findViewById(R.id.tv_totalInterest)).getText().toString());
        assertEquals(total, ((TextView) data.findViewById(R.id.tv_principal_and_interest)).getText().toString());
    }

    /**
     * row is a child index in the RecyclerView, so it reaches only rows that are laid out, not any
     * adapter position.
     */
    private String cell(int row, int id) {
        RecyclerView list = calc.findViewById(R.id.rv_calculate_info);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Opens a popup, taps the row with this text if it offers one, and returns the rows offered. */
    private List<String> choose(int opener, String pick) {
        AppTestSupport.click(calc, opener);
        AppTestSupport.idle(0);
        // The popup just opened is the last window added, so its list is found there.
        RecyclerView list = lastWindow().findViewById(R.id.rv_text_select);
        List<String> offered = new ArrayList<>();
        View tap = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            String row = ((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString();
            offered.add(row);
            // If several rows carry the pick, the last one wins; rows are still all collected.
            tap = row.equals(pick) ? list.getChildAt(i) : tap;
        }
        // When the pick is not offered, no row is tapped and the field keeps its current value.
        if (tap != null) {
            tap.performClick();
            AppTestSupport.idle(0);
        }
        return offered;
    }

    /**
     * Waits, then counts views showing the required-field text in the topmost window; 0 if that
     * window is not the hint.
     */
    private static int hintsShown() {
        AppTestSupport.idle(500);
        ArrayList<View> hint = new ArrayList<>();
        lastWindow().findViewsWithText(hint, "Kolom ini wajib diisi", View.FIND_VIEWS_WITH_TEXT);
        return hint.size();
    }

    /**
     * Each field is a compound view whose real EditText has the id view_et_password_pt; setText
     * replaces any previous content.
     */
    private void type(int field, String value) {
        ((EditText) calc.findViewById(field).findViewById(R.id.view_et_password_pt)).setText(value);
    }

    private String text(int id) {
        return ((TextView) calc.findViewById(id)).getText().toString();
    }

    /**
     * The last entry of the window list is the most recently added window; an empty list makes
     * get(-1) throw.
     */
    private static View lastWindow() {
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }

}
