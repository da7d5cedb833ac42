/*
 * Drives the feedback screen through its character counter and submit-button state, a submit that
 * the backend stores, and a submit that fails once the stored login is cleared. The feedback
 * helper builds each screen and fills the content box before the test reads or taps anything. A
 * guest session has to exist first, because the stored complain record is checked for the user id.
 */
package com.belnezo.jsqks;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belnezo.jsqks.backend.Backend;
import com.belnezo.jsqks.ui.other.KsFeedbackActivityKTKs;
import com.belnezo.jsqks.utils.PrefsHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static com.belnezo.jsqks.AccountSteps.*;
import static org.junit.Assert.*;

/** Feedback, its count and complain/save. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppTestSupport.backend(true);
    }

    /**
     * Builds a new feedback activity and sets its text; the counter and button update on setText
     * just as they do for typed text.
     */
    private static KsFeedbackActivityKTKs feedback(String text) {
        KsFeedbackActivityKTKs feedback = open(KsFeedbackActivityKTKs.class, new Intent(AppTestSupport.context(), KsFeedbackActivityKTKs.class));
        ((EditText) feedback.findViewById(R.id.pt_act_feedback_et_content)).setText(text);
        return feedback;
    }

    @Test
    public void countSubmitAndFailure() throws Exception {
        guestSession();
        KsFeedbackActivityKTKs feedback = feedback("a b");
        TextView count = feedback.findViewById(R.id.pt_tv_size);
        TextView submit = feedback.findViewById(R.id.pt_act_tv_submit);
        // Spaces are counted, so "a b" gives 3.
        assertEquals("3", count.getText().toString());
        // Non-empty text turns the counter orange; at zero it goes back to black1, and the submit
        // button is disabled.
        assertEquals(feedback.getResources().getColor(R.color.orange_4D52), count.getCurrentTextColor());
        assertTrue(submit.isEnabled());
        ((EditText) feedback.findViewById(R.id.pt_act_feedback_et_content)).setText("");
        assertEquals("0", count.getText().toString());
        assertEquals(feedback.getResources().getColor(R.color.black1), count.getCurrentTextColor());
        assertFalse(submit.isEnabled());

        ((EditText) feedback.findViewById(R.id.pt_act_feedback_et_content)).setText("Aplikasi bagus");
        // tap resets ThrottleGuard's clock so this submit is not dropped as a repeat tap.
        tap(feedback, R.id.pt_act_tv_submit);
        toast(feedback.getString(R.string.kt_submit_success_kj));
        assertTrue(feedback.isFinishing());
        List<Map<String, String>> saved = backend.records("complain");
        // The last complain record is read as this submit's, since other tests in the JVM may have
        // added records before it.
        Map<String, String> last = saved.get(saved.size() - 1);
        assertEquals("1", last.get("complainType"));
        assertEquals("Aplikasi bagus", last.get("content"));
        assertEquals("Komentar", last.get("labelName"));
        assertEquals(PrefsHelper.getUserId(), last.get("userId"));

        // With the login info gone the submit fails: the fail toast shows and the screen stays
        // open for another try.
        PrefsHelper.clearLoginInfo();
        KsFeedbackActivityKTKs again = feedback("Lagi");
        tap(again, R.id.pt_act_tv_submit);
        toast(again.getString(R.string.kt_submit_fail_kj));
        assertFalse(again.isFinishing());
    }
}
