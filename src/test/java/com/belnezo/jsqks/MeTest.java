/*
 * Tests the Me tab with and without a stored session. meTab() opens the main activity, waits for
 * the update dialog that the version check starts, and taps the Me menu item. menu() calls
 * unthrottle() and clicks a list entry by adapter position, then drains the looper. With a
 * session, the tests check the user name, pull-to-refresh, the banner and the menu entries.
 * Without one, each entry opens login, a quick repeated tap is blocked, and logging in brings the
 * name back.
 */
package com.belnezo.jsqks;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.belnezo.jsqks.backend.Backend;
import com.belnezo.jsqks.ui.main.MainFragActivityKTKs;
import com.belnezo.jsqks.ui.other.KsFeedbackActivityKTKs;
import com.belnezo.jsqks.ui.other.KsSettingActivityKTKs;
import com.belnezo.jsqks.ui.user.login.GeetestLoginActivityKTKs;
import com.belnezo.jsqks.ui.widget.dialog.KsUpdateDialogKTKs;
import com.belnezo.jsqks.utils.DoubleClickGuard;
import com.belnezo.jsqks.utils.PrefsHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static com.belnezo.jsqks.AccountSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab of the marketplace. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * Shared by both tests to build expected page URLs from baseUrl().
     */
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppTestSupport.backend(true);
    }

    private static MainFragActivityKTKs meTab() throws Exception {
        MainFragActivityKTKs main = open(MainFragActivityKTKs.class, new Intent(AppTestSupport.context(), MainFragActivityKTKs.class));
        // The version check starts the update dialog on open; it is awaited before the tab is
        // tapped.
        started(main, KsUpdateDialogKTKs.class.getName());
        tap(main, R.id.menu_item_me);
        return main;
    }

    private static void menu(MainFragActivityKTKs main, int position) throws Exception {
        // unthrottle() runs before each menu click.
        unthrottle();
        RecyclerView menu = main.findViewById(R.id.fra_me_rv_content_pt);
        // findViewHolderForAdapterPosition returns null for an entry that is not laid out, which
        // would fail here.
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Index of the pager page; 1 is the page that the loan menu item selects.
     */
    private static int findTab(MainFragActivityKTKs main) {
        return ((ViewPager) main.findViewById(R.id.vp_pt)).getCurrentItem();
    }

    @Test
    public void withSession() throws Exception {
        String account = guestSession();
        MainFragActivityKTKs main = meTab();
        TextView name = main.findViewById(R.id.tvUserName_pt);
        // The name is filled in asynchronously, so the test waits until it equals the account.
        AppTestSupport.waitUntil(() -> account.equals(name.getText().toString()));
        assertEquals(View.GONE, main.findViewById(R.id.tvLoginHint_pt).getVisibility());

        SwipeRefreshLayout refresh = main.findViewById(R.id.fra_me_srf);
        // Blanking the name first proves that the refresh fills it in again.
        name.setText("");
        refresh.setRefreshing(true);
        // setRefreshing(true) does not call the listener, so the private mListener is fetched by
        // reflection and invoked directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The refresh spinner is turned off only after the reload, so waiting on it precedes the
        // name check.
        AppTestSupport.waitUntil(() -> !refresh.isRefreshing());
        assertEquals(account, name.getText().toString());

        tap(main, R.id.fra_me_iv_center_banner_pt);
        // The center banner opens the welfare page under the backend's base URL as a view intent.
        assertEquals(backend.baseUrl() + "page/welfare", started(main, Intent.ACTION_VIEW).getDataString());
        // Menu positions: 1 opens feedback, 2 opens settings, and 0 switches to the loan tab.
        menu(main, 1);
        started(main, KsFeedbackActivityKTKs.class.getName());
        menu(main, 2);
        started(main, KsSettingActivityKTKs.class.getName());
        // The page's requests can be bound to its lifecycle.
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.belnezo.jsqks.ui.me.MeFragmentKTKs)
                .forEach(f -> org.junit.Assert.assertNotNull(((com.belnezo.jsqks.ui.me.MeFragmentKTKs) f).getLifecycleTransformer()));
        // Entry 0 starts no activity; it moves the pager to page 1 and selects the loan item in
        // the bottom bar.
        menu(main, 0);
        AppTestSupport.waitUntil(() -> findTab(main) == 1);
        assertEquals(R.id.menu_item_loan, ((BottomNavigationView) main.findViewById(R.id.act_bnv_bottom_pt)).getSelectedItemId());
    }

    @Test
    public void withoutSession() throws Exception {
        String account = guestSession();
        // The account exists but its session is cleared before the tab is opened.
        PrefsHelper.clearLoginInfo();
        MainFragActivityKTKs main = meTab();
        assertEquals(main.getString(R.string.kt_hello), ((TextView) main.findViewById(R.id.tvUserName_pt)).getText().toString());
        TextView hint = main.findViewById(R.id.tvLoginHint_pt);
        assertEquals(View.VISIBLE, hint.getVisibility());
        Spanned text = (Spanned) hint.getText();
        assertEquals(main.getString(R.string.kt_login_hint), text.toString());
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // The single colored span starts where the kt_login_hint_2 part begins in the full hint
        // and uses the white color resource.
        assertEquals(text.toString().indexOf(main.getString(R.string.kt_login_hint_2)), text.getSpanStart(spans[0]));
        assertEquals(main.getResources().getColor(R.color.white), spans[0].getForegroundColor());

        // Every entry opens the login screen instead; a second tap within 3 s opens nothing more.
        Field lastClick = DoubleClickGuard.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        shadowOf(main).clearNextStartedActivities();
        for (int entry = -2; entry < 3; entry++) {
            // Resetting it before each entry makes every tap count as the first one.
            lastClick.setLong(null, 0L);
            // Entries -2 and -1 are the header image and the banner; 0 to 2 are the menu
            // positions.
            if (entry < 0) {
                tap(main, entry == -2 ? R.id.imgHeader_pt : R.id.fra_me_iv_center_banner_pt);
            } else {
                menu(main, entry);
            }
            assertEquals(GeetestLoginActivityKTKs.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // This tap comes right after the last menu click without a reset, so the guard starts
        // nothing.
        tap(main, R.id.imgHeader_pt);
        assertNull(shadowOf(main).getNextStartedActivity());
        // None of the blocked entries moved the pager off page 0.
        assertEquals(0, findTab(main));

        GeetestLoginActivityKTKs login = open(GeetestLoginActivityKTKs.class, new Intent(main, GeetestLoginActivityKTKs.class));
        // The account's first six characters are its password, so this login succeeds and starts
        // the main screen.
        LoginTest.password(login).setText(account.substring(0, 6));
        tap(login, R.id.act_btn_login_pt);
        started(login, MainFragActivityKTKs.class.getName());
        // A freshly opened Me tab must now show the account name instead of the greeting.
        TextView name = meTab().findViewById(R.id.tvUserName_pt);
        AppTestSupport.waitUntil(() -> account.equals(name.getText().toString()));
    }
}
