/*
 * Tests the login screen as it is after a logout. Each test first creates an account with
 * guestSession() from AccountSteps. loginAfterLogout() then clears the stored login and opens the
 * login activity without a back button. phone() and password() unwrap the custom widgets' inner
 * EditTexts and are reused by MeTest. The tests check local validation that sends no request, the
 * unknown-account path into registration with the input carried over, and three wrong passwords
 * leading to a verification step before a real login stores the session.
 */
package com.belnezo.jsqks;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belnezo.jsqks.ui.main.MainFragActivityKTKs;
import com.belnezo.jsqks.ui.user.login.GeetestLoginActivityKTKs;
import com.belnezo.jsqks.ui.user.regist.RegistActivityKTKs;
import com.belnezo.jsqks.ui.widget.KsClearEditTextKT;
import com.belnezo.jsqks.ui.widget.KsPasswordEditTextKT;
import com.belnezo.jsqks.utils.PrefsHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static com.belnezo.jsqks.AccountSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The login screen as reached after logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Starts the test backend once for the class, with the flag set to true.
        AppTestSupport.backend(true);
    }

    /** What the settings' logout leaves: no session, and the login screen without a back button. */
    static GeetestLoginActivityKTKs loginAfterLogout() {
        // Clears only the session; the account field on the new screen is still filled in, as the
        // first check shows.
        PrefsHelper.clearLoginInfo();
        return open(GeetestLoginActivityKTKs.class, new Intent(AppTestSupport.context(), GeetestLoginActivityKTKs.class)
                .putExtra("showBackButton", false));
    }

    static EditText phone(android.app.Activity a) {
        // The phone field is a clear-button widget; its inner EditText is what gets typed into and
        // read.
        return ((KsClearEditTextKT) a.findViewById(R.id.act_et_phone_pt)).getEtText();
    }

    static EditText password(android.app.Activity a) {
        // The password widget wraps its EditText the same way.
        return ((KsPasswordEditTextKT) a.findViewById(R.id.act_et_pass_pt)).getEtPassword();
    }

    @Test
    public void validationAndUnknownAccount() throws Exception {
        // guestSession() returns the account; its first six characters work as its password in the
        // second test.
        String account = guestSession();
        GeetestLoginActivityKTKs login = loginAfterLogout();
        View button = login.findViewById(R.id.act_btn_login_pt);
        assertEquals(account, phone(login).getText().toString());
        // The button stays disabled until the password has six characters: 5 keeps it off, 6 turns
        // it on.
        assertFalse(button.isEnabled());
        password(login).setText("12345");
        assertFalse(button.isEnabled());
        password(login).setText("123456");
        assertTrue(button.isEnabled());

        // An eight-digit number is rejected locally with the invalid-phone toast.
        phone(login).setText("12345678");
        tap(login, R.id.act_btn_login_pt);
        toast(login.getString(R.string.kt_invalid_phone_number_kj));
        phone(login).setText("0812345678");
        // A 19-character password is rejected with the password toast.
        password(login).setText("1234567890123456789");
        tap(login, R.id.act_btn_login_pt);
        toast(login.getString(R.string.kt_please_input_right_password_kj));
        // No loading dialog ever appeared, which shows both rejections happened before any
        // request.
        assertNull("no request, so no loading dialog", ShadowDialog.getLatestDialog());
        assertTrue(button.isEnabled());

        // Well-formed input for a number with no account gets the user-not-exist toast and starts
        // registration.
        password(login).setText("secret1");
        tap(login, R.id.act_btn_login_pt);
        toast(login.getString(R.string.kt_user_no_exit_kj));
        RegistActivityKTKs regist = open(RegistActivityKTKs.class, started(login, RegistActivityKTKs.class.getName()));
        // The registration screen is built from the started intent and arrives with the phone and
        // password already filled in.
        assertEquals("0812345678", phone(regist).getText().toString());
        assertEquals("secret1", password(regist).getText().toString());
    }

    @Test
    public void wrongPasswordsThenCaptchaThenLogin() throws Exception {
        String account = guestSession();
        GeetestLoginActivityKTKs login = loginAfterLogout();
        password(login).setText("wrong-1");
        // Three failed attempts each give the invalid name-or-password toast.
        for (int i = 0; i < 3; i++) {
            tap(login, R.id.act_btn_login_pt);
            toast(login.getString(R.string.kt_login_invalid_name_or_password_kj));
        }
        password(login).setText(account.substring(0, 6));
        // After the failures, even the right password first goes through verification, and success
        // is shown as an alert.
        tap(login, R.id.act_btn_login_pt);
        AppTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Verifikasi berhasil".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // Passing verification alone stores no session.
        assertTrue(PrefsHelper.getUserId().isEmpty());

        // The second tap performs the login; the main activity is started and the user id, token
        // and market switch are stored.
        tap(login, R.id.act_btn_login_pt);
        started(login, MainFragActivityKTKs.class.getName());
        assertFalse(PrefsHelper.getUserId().isEmpty());
        assertFalse(PrefsHelper.getToken().isEmpty());
        assertEquals(1, PrefsHelper.getMarketSwitch());
        // The login activity is finishing once the main screen is started.
        assertTrue("the others are closed", login.isFinishing());
    }
}
