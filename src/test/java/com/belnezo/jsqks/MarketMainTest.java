/*
 * Exercises the marketplace main activity in three tests. The first covers fragment switching by
 * the bottom menu and by RxBus events, state after recreation, and the phone-state permission
 * flow. The second follows the version check into the update dialog, and the third checks
 * reactions to server result codes. The static backend is kept so tests can count its
 * "appDownloads" records and build URLs from baseUrl(). post() sends a KsKsMessageEventKT with a
 * code and drains the main looper so subscribers run before the next assertion. shown() picks the
 * first fragment that is not hidden.
 */
package com.belnezo.jsqks;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.belnezo.jsqks.backend.Backend;
import com.belnezo.jsqks.http.bean.KsKsMessageEventKT;
import com.belnezo.jsqks.http.interceptor.ResponseInterceptor;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.ui.black.KsUpGradeActivity;
import com.belnezo.jsqks.ui.find.FindFragmentKTKs;
import com.belnezo.jsqks.ui.home.KsHomeFragmentKTKs;
import com.belnezo.jsqks.ui.main.MainFragActivityKTKs;
import com.belnezo.jsqks.ui.me.MeFragmentKTKs;
import com.belnezo.jsqks.ui.widget.dialog.KsUpdateDialogKTKs;
import com.belnezo.jsqks.utils.PrefsHelper;
import com.belnezo.jsqks.utils.RxBus;
import com.belnezo.jsqks.utils.StatisticsReporter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static com.belnezo.jsqks.AppTestSupport.click;
import static com.belnezo.jsqks.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Marketplace main, version check, server result codes. */
@RunWith(RobolectricTestRunner.class)
public class MarketMainTest {
    /**
     * Set once in the class setup and shared by all tests for record counts and URLs.
     */
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppTestSupport.backend(true);
    }

    /**
     * Without draining the main looper, the event's handlers could still be pending when the
     * caller asserts.
     */
    private static void post(int code) {
        KsKsMessageEventKT event = new KsKsMessageEventKT();
        event.setCode(code);
        RxBus.getInstance().post(event);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment not hidden, or null if every fragment is hidden.
     */
    private static Fragment shown(MainFragActivityKTKs main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void tabsEventsAndPhonePermission() throws Exception {
        // Baseline count, so later waits only pass on records sent after this activity starts.
        int downloads = backend.records("appDownloads").size();
        ActivityController<MainFragActivityKTKs> c = Robolectric.buildActivity(MainFragActivityKTKs.class).setup();
        MainFragActivityKTKs main = c.get();
        assertTrue(shown(main) instanceof KsHomeFragmentKTKs);
        click(main, R.id.menu_item_me);
        assertTrue(shown(main) instanceof MeFragmentKTKs);
        click(main, R.id.menu_item_home);
        assertTrue(shown(main) instanceof KsHomeFragmentKTKs);
        // Code 101 switches to the Me fragment and code 102 to the Find fragment, whichever tab is
        // showing.
        post(101);
        assertTrue(shown(main) instanceof MeFragmentKTKs);
        post(102);
        assertTrue(shown(main) instanceof FindFragmentKTKs);
        click(main, R.id.menu_item_home);
        // Code 122 also lands on Find; the pager is then at index 1.
        post(122);
        assertTrue(shown(main) instanceof FindFragmentKTKs);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_pt)).getCurrentItem());
        // Recreated, it keeps the three restored fragments and still switches them.
        main = c.recreate().get();
        // After recreation the fragment manager holds exactly three KsCommentFragmentKT instances,
        // the restored ones rather than added copies.
        assertEquals(3, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.belnezo.jsqks.mvp.KsCommentFragmentKT).count());
        click(main, R.id.menu_item_me);
        assertTrue(shown(main) instanceof MeFragmentKTKs);

        // READ_PHONE_STATE is asked for; once granted, the IMEI is stored and attribution
        // tracking starts again.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // The first permission in the last request is READ_PHONE_STATE.
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked[0]);
        // A record is sent even before the permission is granted.
        waitUntil(() -> backend.records("appDownloads").size() > downloads);
        // New baseline, so the next wait needs a record sent after the grant.
        int before = backend.records("appDownloads").size();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager phone = (TelephonyManager) AppTestSupport.context().getSystemService(android.content.Context.TELEPHONY_SERVICE);
        shadowOf(phone).setDeviceId("490154203237518");
        // The grant is delivered directly with request code 256, using the requested array and a
        // matching result.
        main.onRequestPermissionsResult(256, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("490154203237518", PrefsHelper.getImei());
        waitUntil(() -> backend.records("appDownloads").size() > before);

        waitUntil(() -> !PrefsHelper.getUserId().isEmpty());
        // Code 105, once a user id exists, finishes the activity and clears the user id.
        post(105);
        assertTrue(main.isFinishing());
        assertEquals("", PrefsHelper.getUserId());
        c.pause().stop().destroy();

        // Held permission: the IMEI is stored at once.
        shadowOf(phone).setDeviceId("356938035643809");
        // The permission granted earlier in this test is still held by the application, so the new
        // activity reads the device id during setup.
        ActivityController<MainFragActivityKTKs> c2 = Robolectric.buildActivity(MainFragActivityKTKs.class).setup();
        assertEquals("356938035643809", PrefsHelper.getImei());
        c2.pause().stop().destroy();
    }

    @Test
    public void versionCheckOpensUpdateDialog() throws Exception {
        ActivityController<MainFragActivityKTKs> c = Robolectric.buildActivity(MainFragActivityKTKs.class).setup();
        MainFragActivityKTKs main = c.get();
        // The version check starts the update dialog asynchronously, so the test waits for the
        // start before reading the intent.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(KsUpdateDialogKTKs.class.getName(), intent.getComponent().getClassName());
        c.pause().stop().destroy();

        // The dialog is built from the same intent, so the version and notes it shows come through
        // that intent.
        KsUpdateDialogKTKs dialog = Robolectric.buildActivity(KsUpdateDialogKTKs.class, intent).setup().get();
        assertEquals("1.0.2", ((TextView) dialog.findViewById(R.id.layout_tv_update_version_pt)).getText().toString());
        assertEquals("Perbaikan dan fitur baru.",
                ((TextView) dialog.findViewById(R.id.layout_tv_update_version_content_pt)).getText().toString());
        // Both rows are laid out wide and high enough to show their labels on one line.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.layout_tv_update_pt, R.id.layout_tv_cancel_pt}) {
            TextView row = dialog.findViewById(id);
            assertEquals(1, row.getLineCount());
            assertTrue(row.getWidth() > row.getPaint().measureText(row.getText().toString()));
            assertTrue(row.getHeight() > row.getLineHeight());
        }
        // Update opens a browser view of the download page under the backend's base URL.
        click(dialog, R.id.layout_tv_update_pt);
        Intent browser = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(backend.baseUrl() + "page/download", browser.getDataString());
        // Back is ignored even for an optional update; only cancel closes it.
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        click(dialog, R.id.layout_tv_cancel_pt);
        assertTrue(dialog.isFinishing());

        // A forced update (NeedUpdate 1) hides cancel, and back does not close it.
        KsUpdateDialogKTKs forced = Robolectric.buildActivity(KsUpdateDialogKTKs.class,
                new Intent(intent).putExtra("NeedUpdate", 1)).setup().get();
        // With NeedUpdate set to 1 the cancel row is gone, so nothing closes the dialog.
        assertEquals(View.GONE, forced.findViewById(R.id.ll_cancel).getVisibility());
        forced.onBackPressed();
        assertFalse(forced.isFinishing());
    }

    @Test
    public void serverCodesReloginOrUpgrade() throws Exception {
        ActivityController<MainFragActivityKTKs> c = Robolectric.buildActivity(MainFragActivityKTKs.class).setup();
        MainFragActivityKTKs main = c.get();
        // Waits for a token to be in place before the session is tampered with.
        AppTestSupport.settledToken();
        String firstUser = PrefsHelper.getUserId();

        // What register / reset leave behind: another account's phone and password, no token.
        String phone = ServiceFactory.getUserAuthApi().generateRandomPhone().blockingFirst().getData();
        PrefsHelper.setMobile(phone);
        PrefsHelper.setPassword(phone.substring(0, 6));
        PrefsHelper.setToken("");
        // A request needing a session answers 2103, which logs in again with the kept account.
        StatisticsReporter.reportTitle("x");
        // Other requests that met the empty token log in again too, with the same account.
        AppTestSupport.settledToken();
        assertEquals(phone, PrefsHelper.getAccount());
        // The re-login used the kept account, which is a different user from the first session.
        assertNotEquals(firstUser, PrefsHelper.getUserId());

        // A 2107 answer clears the session and opens the upgrade screen, closing the others.
        shadowOf(main).clearNextStartedActivities();
        // Interceptors run in the order added, so ResponseInterceptor sees the canned 200 response
        // that the second one returns without any network call.
        new OkHttpClient.Builder().addInterceptor(new ResponseInterceptor())
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"),
                                "{\"result\":\"2107\",\"msg\":\"upgrade\"}")).build())
                .build().newCall(new Request.Builder().url(backend.baseUrl()).build()).execute().close();
        // Drains the main looper so the session clearing and the screen switch triggered by the
        // interceptor have happened.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("", PrefsHelper.getToken());
        assertTrue(main.isFinishing());
        assertEquals(KsUpGradeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        c.pause().stop().destroy();

        // A success with no data, to a callback that takes a Boolean, ends in onError.
        String[] outcome = new String[1];
        com.belnezo.jsqks.http.bean.KsHttpResponseKT<Boolean> empty = new com.belnezo.jsqks.http.bean.KsHttpResponseKT<>();
        // Result "0" with no data set: a success code carrying nothing for the Boolean callback.
        empty.setResult("0");
        com.belnezo.jsqks.http.rx.RxHelper.subscribe(io.reactivex.Observable.just(empty),
                new com.belnezo.jsqks.http.service.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        outcome[0] = "success";
                    }

                    @Override
                    public void onError(com.belnezo.jsqks.http.exception.KsKsApiExceptionKT e) {
                        outcome[0] = "error";
                    }
                });
        // The callback may be invoked off the calling thread, so the test waits for either outcome
        // before asserting.
        waitUntil(() -> outcome[0] != null);
        assertEquals("error", outcome[0]);
    }
}
