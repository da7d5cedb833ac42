/*
 * Opens the main screen and then settings in one guest session and checks the version row. It then
 * runs the logout dialog twice: cancel keeps the session, and OK clears the user id and token,
 * finishes both screens and starts a login screen whose back button is hidden.
 */
package com.belnezo.jsqks;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnezo.jsqks.ui.main.MainFragActivityKTKs;
import com.belnezo.jsqks.ui.other.KsSettingActivityKTKs;
import com.belnezo.jsqks.ui.user.login.GeetestLoginActivityKTKs;
import com.belnezo.jsqks.utils.PrefsHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.belnezo.jsqks.AccountSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Settings, version row and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend(true);
    }

    private static void dialogButton(DialogFragment dialog, int id) {
        // Clicks a view inside the dialog by id, then runs the main looper so posted work such as
        // the dismissal is done before the caller checks.
        dialog.getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void versionAndLogout() throws Exception {
        guestSession();
        // The main screen is opened first so the test can check that logout finishes it.
        MainFragActivityKTKs main = open(MainFragActivityKTKs.class, new Intent(AppTestSupport.context(), MainFragActivityKTKs.class));
        KsSettingActivityKTKs settings = open(KsSettingActivityKTKs.class, new Intent(AppTestSupport.context(), KsSettingActivityKTKs.class));
        // Row 0 of the settings list is the version row.
        View row = ((RecyclerView) settings.findViewById(R.id.act_rv_setting_pt)).getChildAt(0);
        assertEquals("v1.0.1", ((TextView) row.findViewById(R.id.item_setting_tv_right_pt)).getText().toString());

        tap(settings, R.id.act_tv_loginOut_pt);
        // Found by its tag; the second logout below clicks this same instance, so the screen must
        // show it again.
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("KsLogoutDialogKT");
        assertTrue(dialog.getDialog().isShowing());
        dialogButton(dialog, R.id.layout_tv_cancel_pt);
        assertFalse(dialog.isAdded());
        assertFalse(PrefsHelper.getUserId().isEmpty());

        tap(settings, R.id.act_tv_loginOut_pt);
        dialogButton(dialog, R.id.layout_tv_ok_pt);
        assertTrue(PrefsHelper.getUserId().isEmpty());
        assertTrue(PrefsHelper.getToken().isEmpty());
        assertTrue("105 closes the main screen", main.isFinishing());
        Intent intent = started(settings, GeetestLoginActivityKTKs.class.getName());
        assertTrue(settings.isFinishing());
        GeetestLoginActivityKTKs login = open(GeetestLoginActivityKTKs.class, intent);
        // The login screen reached by logout hides its back button.
        assertEquals(View.GONE, login.findViewById(R.id.ks_base_back).getVisibility());
    }
}
