package com.belnezo.jsqks;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belnezo.jsqks.backend.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

/** Shared by the tests: one backend stand-in per test JVM, and waiting on the main looper. */
public final class AppTestSupport {
    private static Backend backend;

    private AppTestSupport() {
    }

    /**
     * Starts the backend stand-in once and points the app at it; call from @BeforeClass. A new event
     * bus drops the subscriptions of screens an earlier test class left open.
     */
    public static synchronized Backend backend(boolean marketSwitch) throws Exception {
        org.robolectric.util.ReflectionHelpers.setStaticField(com.belnezo.jsqks.utils.RxBus.class, "instance", null);
        if (backend == null) {
            backend = Backend.start(0, marketSwitch);
            System.setProperty("jsqks.baseUrl", backend.baseUrl());
            System.setProperty("jsqks.publicKey", Backend.publicKey());
        }
        backend.marketSwitch = marketSwitch;
        return backend;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The activity the given one started last, built and shown, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startedActivity(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            return null;
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Pulls the list down as a user does: the layout's refresh listener runs. */
    public static void pullToRefresh(android.support.v4.widget.SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener)
                org.robolectric.util.ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /** Taps the row at the adapter position (header rows count). */
    public static void clickItem(android.support.v7.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's clock forward by ms (timers, delayed posts). */
    public static void idle(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** Waits up to 3 s for the next activity the given one starts; returns its intent, or null. */
    public static Intent nextStarted(Activity from) throws Exception {
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(from);
        long end = System.currentTimeMillis() + 3000;
        while (shadow.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadow.getNextStartedActivity();
    }

    /**
     * Waits until a session token is stored and stays for half a second: requests made before the
     * first login may each start another login, and the last one decides the session.
     */
    public static String settledToken() throws Exception {
        long end = System.currentTimeMillis() + 15000;
        String token;
        do {
            assertTrue("no settled session", System.currentTimeMillis() < end);
            token = com.belnezo.jsqks.utils.PrefsHelper.getToken();
            long until = System.currentTimeMillis() + 500;
            waitUntil(() -> System.currentTimeMillis() > until);
        } while (token.isEmpty() || !token.equals(com.belnezo.jsqks.utils.PrefsHelper.getToken()));
        return token;
    }
}
