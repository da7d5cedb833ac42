/*
 * Walks the register and forgotten-password screens from the login screen and back under
 * Robolectric, reading SMS codes from the backend instead of a phone. Each test logs out to the
 * login screen, starts the child screen from it, sends a code, submits a wrong code and then the
 * real one. It then hands the child's result to the login screen by hand and checks which main
 * screen that starts. Screen steps come from the statically imported AccountSteps and LoginTest
 * helpers.
 */
package com.belnezo.jsqks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnezo.jsqks.backend.Backend;
import com.belnezo.jsqks.ui.LoanCalculator.main.MainFragActivityKs;
import com.belnezo.jsqks.ui.main.MainFragActivityKTKs;
import com.belnezo.jsqks.ui.user.login.GeetestLoginActivityKTKs;
import com.belnezo.jsqks.ui.user.regist.RegistActivityKTKs;
import com.belnezo.jsqks.ui.user.regist.child.ForgetActivityKTKs;
import com.belnezo.jsqks.ui.web.WebActivityKTKs;
import com.belnezo.jsqks.ui.widget.KsVerifyCodeEditTextKT;
import com.belnezo.jsqks.utils.PrefsHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.belnezo.jsqks.AccountSteps.*;
import static com.belnezo.jsqks.LoginTest.loginAfterLogout;
import static com.belnezo.jsqks.LoginTest.password;
import static com.belnezo.jsqks.LoginTest.phone;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Register and reset password (one layout), each back to the login screen, which logs in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterResetTest {
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppTestSupport.backend(true);
    }

    private static EditText code(Activity a) {
        // The code field sits inside the custom verify-code widget, and text is set on its inner
        // EditText.
        return ((KsVerifyCodeEditTextKT) a.findViewById(R.id.verifyCodePt)).getEtText();
    }

    private static String wrong(String code) {
        // Gives a six-digit code that differs from the real one: a code starting with 9 maps to
        // 000000 and any other to 999999, e.g. 123456 gives 999999.
        return code.startsWith("9") ? "000000" : "999999";
    }

    /** The screen closes with RESULT_OK after 2 s; the login screen gets the result. */
    private static void backToLogin(Activity screen, GeetestLoginActivityKTKs login, Intent request) {
        // Runs the main looper 2 s forward so the screen's delayed close has run before the
        // checks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(screen.isFinishing());
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Robolectric does not pass results between activities, so the child's result intent is
        // handed to the login screen together with the original request.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, shadow.getResultIntent());
    }

    @Test
    public void registerThenLogin() throws Exception {
        guestSession();
        GeetestLoginActivityKTKs login = loginAfterLogout();
        // Builds a fresh 12-digit number from 0877 and the last eight digits of nanoTime,
        // zero-padded, so a rerun against the same backend is unlikely to hit an already
        // registered number.
        String phone = String.format("0877%08d", System.nanoTime() % 100000000);
        // The invalid phone 123 and the password are typed on the login screen; the register
        // screen is expected to carry the password over, and the phone is set again there.
        phone(login).setText("123");
        password(login).setText("secret1");
        tap(login, R.id.act_tv_register_pt);
        Intent request = started(login, RegistActivityKTKs.class.getName());
        RegistActivityKTKs regist = open(RegistActivityKTKs.class, request);
        assertEquals("secret1", password(regist).getText().toString());

        tap(regist, R.id.tvSendCode);
        // With the carried-over 123, sending is refused as an invalid number.
        toast(regist.getString(R.string.kt_invalid_phone_number_kj));
        phone(regist).setText(phone);
        tap(regist, R.id.tvSendCode);
        toast(regist.getString(R.string.kt_verify_code_send_success_kj));
        // smsType 1 is the register code; the reset test reads type 4.
        String sms = backend.smsCode(phone, 1);
        assertNotNull(sms);
        TextView send = regist.findViewById(R.id.tvSendCode);
        assertFalse(send.isEnabled());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // One second into the countdown the label shows 59 or 58 seconds, the range allowing for
        // timing at the boundary; after 60 more the button is enabled with its first label.
        assertTrue(send.getText().toString().matches("5[89] detik"));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(send.isEnabled());
        assertEquals(regist.getString(R.string.kt_regist_send_auth_code_kj), send.getText().toString());
        // A failed send only shows its error: the screen stays open.
        regist.onSendCodeError(new com.belnezo.jsqks.http.exception.KsKsApiExceptionKT("Gagal mengirim", 10004));
        // Two seconds is the delay before a successful screen closes, so still being open here
        // shows the error path scheduled no close.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(regist.isFinishing());

        code(regist).setText(wrong(sms));
        View submit = regist.findViewById(R.id.btnUpdatePsdPt);
        // Submit follows the agreement checkbox, which starts checked: one tap disables the button
        // and the next enables it again.
        assertTrue(submit.isEnabled());
        tap(regist, R.id.cbAgreePt);
        assertFalse(submit.isEnabled());
        tap(regist, R.id.cbAgreePt);
        assertTrue(submit.isEnabled());
        tap(regist, R.id.tvAgreementPt);
        assertEquals(regist.getString(R.string.kt_user_agreement_title_kj),
                started(regist, WebActivityKTKs.class.getName()).getStringExtra("title"));

        // The wrong code is submitted first, to show the error and that the real code still works
        // afterwards.
        tap(regist, R.id.btnUpdatePsdPt);
        toast("Kode verifikasi salah");
        code(regist).setText(sms);
        tap(regist, R.id.btnUpdatePsdPt);
        toast(regist.getString(R.string.kt_register_success_kj));
        // The switch is turned off so the login that follows starts MainFragActivityKs, the main
        // screen picked when the switch is off, and it is turned on again for the next test.
        backend.marketSwitch = false;
        backToLogin(regist, login, request);
        assertEquals(phone, phone(login).getText().toString());
        started(login, MainFragActivityKs.class.getName());
        assertEquals(phone, PrefsHelper.getAccount());
        backend.marketSwitch = true;
    }

    @Test
    public void resetPasswordThenLogin() throws Exception {
        // The account of this guest session is the one whose password is reset.
        String account = guestSession();
        GeetestLoginActivityKTKs login = loginAfterLogout();
        password(login).setText("newpass1");
        tap(login, R.id.act_tv_forgetPassword_pt);
        Intent request = started(login, ForgetActivityKTKs.class.getName());
        // extra_type 2 marks the forgotten-password use of the shared layout.
        assertEquals(2, request.getIntExtra("extra_type", 0));
        ForgetActivityKTKs forget = open(ForgetActivityKTKs.class, request);
        assertEquals(forget.getString(R.string.kt_login_forget_pw_title_kj),
                ((TextView) forget.findViewById(R.id.ks_base_title)).getText().toString());

        tap(forget, R.id.tvSendCode);
        toast(forget.getString(R.string.kt_verify_code_send_success_kj));
        // smsType 4 is the reset code.
        String sms = backend.smsCode(account, 4);
        assertNotNull(sms);
        code(forget).setText(wrong(sms));
        tap(forget, R.id.btnUpdatePsdPt);
        toast("Kode verifikasi salah");
        code(forget).setText(sms);
        tap(forget, R.id.btnUpdatePsdPt);
        toast(forget.getString(R.string.kt_password_modify_success_kj));
        // A successful reset stores a token before the screen closes.
        assertFalse(PrefsHelper.getToken().isEmpty());
        backToLogin(forget, login, request);
        // The switch is on here, so the main screen is MainFragActivityKTKs.
        started(login, MainFragActivityKTKs.class.getName());
        assertFalse(PrefsHelper.getUserId().isEmpty());
    }
}
