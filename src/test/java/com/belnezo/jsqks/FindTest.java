/*
 * Exercises the Find tab's two child pages against the test backend. These are the loan list, with
 * its selector row of sort and filter columns, paging and ad banner, and the browse history that
 * fills as products are opened. openFind builds the main activity, waits for a settled guest
 * session, taps the loan menu item and picks the wanted page from the child fragments of the top
 * fragments. The other helpers read the quick adapter's data as rows and run the main looper until
 * rows, ids or the refresh spinner reach the expected state. Each test destroys its activity at
 * the end.
 */
package com.belnezo.jsqks;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnezo.jsqks.backend.Backend;
import com.belnezo.jsqks.http.bean.KsColumnHistoryKT;
import com.belnezo.jsqks.http.bean.KsHomepageColumnContentKT.ColumnContentListBean;
import com.belnezo.jsqks.http.bean.KsKsMessageEventKT;
import com.belnezo.jsqks.ui.find.history.HistoryFragmentKTKs;
import com.belnezo.jsqks.ui.find.loan.KsLoanFragmnetKTKs;
import com.belnezo.jsqks.ui.main.MainFragActivityKTKs;
import com.belnezo.jsqks.ui.product.KsProductDetailActivityKT;
import com.belnezo.jsqks.utils.DateFormatUtils;
import com.belnezo.jsqks.utils.PrefsHelper;
import com.belnezo.jsqks.utils.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static com.belnezo.jsqks.AppTestSupport.click;
import static com.belnezo.jsqks.AppTestSupport.clickItem;
import static com.belnezo.jsqks.AppTestSupport.pullToRefresh;
import static com.belnezo.jsqks.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Find → Loans and Find → History. */
@RunWith(RobolectricTestRunner.class)
public class FindTest {
    /**
     * The same backend instance the other test classes get, so its records pile up across tests.
     */
    private static Backend backend;
    private ActivityController<MainFragActivityKTKs> controller;
    private MainFragActivityKTKs main;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppTestSupport.backend(true);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T openFind(Class<T> type) throws Exception {
        // setup() runs create, start and resume, so the fragments exist before the menu item is
        // tapped.
        controller = Robolectric.buildActivity(MainFragActivityKTKs.class).setup();
        main = controller.get();
        // A settled token keeps a late login, started by an early request, from replacing the
        // session in the middle of the test.
        AppTestSupport.settledToken();
        click(main, R.id.menu_item_loan);
        // The pages are children of a top-level fragment, so the search goes one level down; it
        // returns null when no child has the type.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) return (T) child;
            }
        }
        return null;
    }

    private static long historyRecords() {
        // Counts only the current user's history rows, since earlier tests may have left rows
        // under other guests.
        return backend.records("columnHistory").stream().filter(r -> PrefsHelper.getUserId().equals(r.get("userId"))).count();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> rows(RecyclerView list) {
        // Uses the adapter's data list, which leaves out the header and footer rows that
        // getItemCount would include.
        return ((BaseQuickAdapter) list.getAdapter()).getData();
    }

    private static int firstId(RecyclerView list) {
        return ((ColumnContentListBean) rows(list).get(0)).getId();
    }

    /** Waits until the list holds the given number of rows and no load runs. */
    private static void awaitRows(SwipeRefreshLayout refresh, RecyclerView list, int count) throws Exception {
        // The extra idle lets views posted after the load bind before the test reads them.
        waitUntil(() -> !refresh.isRefreshing() && rows(list).size() == count);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void refreshUntil(SwipeRefreshLayout refresh, RecyclerView list, int count) throws Exception {
        // Pulls again after each finished refresh until the count holds, so a pull whose answer
        // was stale is retried.
        waitUntil(() -> {
            pullToRefresh(refresh);
            waitUntil(() -> !refresh.isRefreshing());
            return rows(list).size() == count;
        });
    }

    private static void awaitIds(SwipeRefreshLayout refresh, RecyclerView list, Integer... ids) throws Exception {
        // Compared as sets: only which ids are shown matters, not their order.
        java.util.Set<Integer> expected = new java.util.HashSet<>(java.util.Arrays.asList(ids));
        waitUntil(() -> {
            java.util.Set<Integer> shown = new java.util.HashSet<>();
            for (Object row : rows(list)) shown.add(((ColumnContentListBean) row).getId());
            return !refresh.isRefreshing() && shown.equals(expected);
        });
    }

    private static RecyclerView popupList() {
        // The latest popup Robolectric recorded is the one the selector tap just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.layout_rv_popu_pt);
        // Popup content gets no layout pass here, so the list is measured 480 px wide with free
        // height and then laid out; without this, no view holders exist for clickItem.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    @Test
    public void loansListFiltersSortsAndPages() throws Exception {
        // The first column load fails (its answer can't be read); a pull then sets up the list.
        KsLoanFragmnetKTKs loans;
        System.setProperty("jsqks.publicKey", "");
        try {
            loans = openFind(KsLoanFragmnetKTKs.class);
            // Waits for the failing first load to end so the later pull is not swallowed by a
            // refresh still running.
            waitUntil(() -> !((SwipeRefreshLayout) loans.getView().findViewById(R.id.fra_srf_loan_pt)).isRefreshing());
        } finally {
            // Restored in finally so later loads in this test and in other test classes can read
            // their answers.
            System.setProperty("jsqks.publicKey", Backend.publicKey());
        }
        View root = loans.getView();
        RecyclerView products = root.findViewById(R.id.fra_rv_loan_pt);
        RecyclerView selector = root.findViewById(R.id.fra_rv_loan_selecter_one_pt);
        SwipeRefreshLayout refresh = root.findViewById(R.id.fra_srf_loan_pt);
        // The failed load leaves the product list empty.
        assertEquals(0, rows(products).size());
        pullToRefresh(refresh);
        // The first page brings 10 products, and the selector row gets 4 columns.
        awaitRows(refresh, products, 10);
        assertEquals(4, loans.selectorAdapter.getData().size());
        // The ad banner shows on first load; its close button hides it.
        View top = root.findViewById(R.id.fra_layout_loan_top_banner_pt);
        assertEquals(View.VISIBLE, top.getVisibility());
        root.findViewById(R.id.fra_iv_loan_top_banner_close_pt).performClick();
        assertEquals(View.GONE, top.getVisibility());

        // Load more until the last page (14 products in all).
        products.scrollToPosition(9);
        // Scrolling to the tenth row triggers load-more; the second page adds 4, for 14 in all.
        awaitRows(refresh, products, 14);
        // Scrolling to the end after the last page fetches nothing more, so the count stays at 14.
        products.scrollToPosition(14);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(14, rows(products).size());

        // The amount sort: first tap descending, second ascending.
        clickItem(selector, 1);
        // Id 6 leading shows the descending amount sort; the second tap flips the order and id 8
        // leads.
        waitUntil(() -> !refresh.isRefreshing() && firstId(products) == 6);
        clickItem(selector, 1);
        waitUntil(() -> !refresh.isRefreshing() && firstId(products) == 8);
        // The loan-type popup closed without a pick changes nothing: more rows continue the list.
        clickItem(selector, 2);
        // The loan-type popup offers five options.
        waitUntil(() -> rows(popupList()).size() == 5);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        products.scrollToPosition(9);
        awaitRows(refresh, products, 14);
        // As many distinct ids as rows shows that the page after the dismiss continued the list
        // without repeats.
        assertEquals(14, rows(products).stream().map(r -> ((ColumnContentListBean) r).getId()).distinct().count());

        // The loan-type popup filters by type.
        clickItem(selector, 2);
        waitUntil(() -> rows(popupList()).size() == 5);
        // Option 1 is the type whose title the selector shows below; only products of that type
        // remain.
        clickItem(popupList(), 1);
        awaitIds(refresh, products, 1, 2, 8, 11, 14);
        assertEquals("Pinjaman tunai", ((TextView) selector.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.item_tv_selecter_pt)).getText().toString());

        // The condition popup picks a column into slot 0; the other columns reload in place.
        clickItem(selector, 0);
        // The condition pick puts the Cair cepat column into slot 0 and narrows the list to ids 1,
        // 2, 7, 8 and 13.
        clickItem(popupList(), 1);
        awaitIds(refresh, products, 1, 2, 7, 8, 13);
        assertEquals("Cair cepat", ((com.belnezo.jsqks.http.bean.KsColumnAndBannerKT.LoanColumnListBean) loans.selectorAdapter.getData().get(0)).getColumnTitle());
        // Tapping slot 3 switches the list to that column's products: 1, 5, 8, 11 and 13.
        clickItem(selector, 3);
        awaitIds(refresh, products, 1, 5, 8, 11, 13);

        // A pull keeps the current picks, so the same ids come back.
        pullToRefresh(refresh);
        awaitIds(refresh, products, 1, 5, 8, 11, 13);
        // The banner comes with the column request, which may end after the list's.
        waitUntil(() -> top.getVisibility() == View.VISIBLE);

        clickItem(products, 0);
        // A product row starts the detail screen with the product id as the contentId extra.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(KsProductDetailActivityKT.class.getName(), detail.getComponent().getClassName());
        assertEquals(firstId(products), detail.getIntExtra("contentId", 0));
        // Destroys the activity so the next test builds a fresh one.
        controller.pause().stop().destroy();
    }

    @Test
    public void historyListsOpenedProductsNewestFirst() throws Exception {
        HistoryFragmentKTKs history = openFind(HistoryFragmentKTKs.class);
        KsLoanFragmnetKTKs loans = null;
        // The loan page sits beside the history page under the same parent; the test opens
        // products from it.
        for (Fragment f : history.getParentFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof KsLoanFragmnetKTKs) loans = (KsLoanFragmnetKTKs) f;
        }
        View root = history.getView();
        RecyclerView list = root.findViewById(R.id.fra_rv_history_product_pt);
        SwipeRefreshLayout refresh = root.findViewById(R.id.fra_srf_history_product_pt);
        // Pulls until the history is empty before any product is opened here.
        refreshUntil(refresh, list, 0);

        // Open two products from the loan list; Me's "Riwayat penelusuran" (event 122) then shows
        // them on the history tab, newest first, with no pull to refresh.
        RecyclerView products = loans.getView().findViewById(R.id.fra_rv_loan_pt);
        waitUntil(() -> rows(products).size() == 10);
        clickItem(products, 0);
        // Each open writes one columnHistory record for this user; waiting after each open fixes
        // their order.
        waitUntil(() -> historyRecords() == 1);
        clickItem(products, 2);
        waitUntil(() -> historyRecords() == 2);
        KsKsMessageEventKT browseRecords = new KsKsMessageEventKT();
        browseRecords.setCode(122);
        // The event alone moves the pager to page 1 and reloads history, as the pager and row
        // checks below show.
        RxBus.getInstance().post(browseRecords);
        awaitRows(refresh, list, 2);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_pt)).getCurrentItem());
        int first = ((ColumnContentListBean) rows(products).get(0)).getId();
        int second = ((ColumnContentListBean) rows(products).get(2)).getId();
        // The second product opened is the newest, so it leads the list.
        KsColumnHistoryKT newest = (KsColumnHistoryKT) rows(list).get(0);
        assertEquals(second, newest.getContentId());
        assertEquals(first, ((KsColumnHistoryKT) rows(list).get(1)).getContentId());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DateFormatUtils.formatDate(System.currentTimeMillis()), ((TextView) list
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_tv_product_time_pt)).getText().toString());

        // Clears the starts left by the opens above, so the next read returns the history row's
        // tap.
        shadowOf(main).clearNextStartedActivities();
        clickItem(list, 0);
        assertEquals(second, shadowOf(main).getNextStartedActivity().getIntExtra("contentId", 0));

        // Without a session, a refresh requests nothing; the spinner stops and the login screen opens.
        PrefsHelper.clearLoginInfo();
        pullToRefresh(refresh);
        // The spinner stops at once and the two rows stay, since no request is sent.
        assertFalse(refresh.isRefreshing());
        assertEquals(2, rows(list).size());
        controller.pause().stop().destroy();
    }
}
