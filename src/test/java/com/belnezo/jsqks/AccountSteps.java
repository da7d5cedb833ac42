package com.belnezo.jsqks;

import android.app.Activity;
import android.content.Intent;

import com.belnezo.jsqks.utils.PrefsHelper;
import com.belnezo.jsqks.utils.ThrottleGuard;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Steps shared by the account tests. */
final class AccountSteps {
    private AccountSteps() {
    }

    /** Waits for the guest session the app logs in at start; returns its phone. */
    static String guestSession() throws Exception {
        AppTestSupport.settledToken();
        return PrefsHelper.getAccount();
    }

    /** A user's tap: ThrottleGuard drops taps within a second of the last, so its clock is reset first. */
    static void tap(Activity activity, int id) throws Exception {
        unthrottle();
        AppTestSupport.click(activity, id);
    }

    static void unthrottle() throws Exception {
        Field last = ThrottleGuard.class.getDeclaredField("lastCallTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** Waits for what the activity starts next that names the given class or action; returns the intent. */
    static Intent started(Activity from, String classOrAction) throws Exception {
        Intent[] found = new Intent[1];
        AppTestSupport.waitUntil(() -> {
            for (Intent i; (i = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
                if (classOrAction.equals(i.getAction())
                        || i.getComponent() != null && classOrAction.equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Builds and shows the activity the intent names. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the latest toast shows the given text. */
    static void toast(String text) throws Exception {
        AppTestSupport.waitUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ShadowToast.reset();
    }
}
