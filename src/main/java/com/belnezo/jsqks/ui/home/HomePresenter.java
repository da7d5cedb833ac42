/*
 * Turns home-screen taps and the homepage fetch into actions. Each click handler either does
 * nothing, posts a KsKsMessageEventKT code on RxBus for the main activity to switch tabs, or hands
 * the item's link to BannerJumpUtils using the stored activity. loadHomepage requests the homepage
 * columns with a timestamp from DateUtils, then decrypts the signed reply with that same
 * timestamp. It parses the result into KsHomepageColumnBeanKT and passes it to the view.
 * Decryption and parse failures go down the same error path, which sends the message to the view
 * and shows a toast.
 */
package com.belnezo.jsqks.ui.home;

import android.app.Activity;
import android.text.TextUtils;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsHomepageColumnBeanKT;
import com.belnezo.jsqks.http.bean.KsKsMessageEventKT;
import com.belnezo.jsqks.http.bean.KsRSABeanKT;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.utils.AppUtils;
import com.belnezo.jsqks.utils.BannerJumpUtils;
import com.belnezo.jsqks.utils.CryptoUtils;
import com.belnezo.jsqks.utils.DateUtils;
import com.belnezo.jsqks.utils.JsonUtils;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.belnezo.jsqks.utils.RxBus;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class HomePresenter extends BasePresenter {
    /**
     * view receives the results of loadHomepage, and activity is the context for every login check
     * and navigation call in this class.
     */
    private HomeView view;
    private Activity activity;
    private HomeModel model;

    public HomePresenter(Activity activity, HomeView view) {
        super(view);
        this.view = view;
        this.activity = activity;
        model = new HomeModel();
    }

    /**
     * When a user id is stored, this posts event code 102, which MainFragActivityKTKs handles by
     * selecting bottom tab index 1. A tap with no stored user id opens the login screen.
     */
    public void onSelectiveLoanClick(KsHomepageColumnBeanKT.SelectiveLoanBean bean) {

        if (AppUtils.needsLogin(activity)) {
        } else {
            KsKsMessageEventKT event = new KsKsMessageEventKT();
            event.setCode(102);
            RxBus.getInstance().post(event);
        }

    }

    /**
     * The item is read by position, so position must be a valid index into list. A link type of
     * "0" does nothing and "1" calls loadBannerAndOpen. Any other value, including null (since
     * "0".equals(null) is false), falls to the else branch.
     */
    public void onBottomAdClick(int position, List<KsHomepageColumnBeanKT.BottomAdRespVOBean> list) {

        String linkType = list.get(position).getLinkType();
        if ("0".equals(linkType)) {
        } else if ("1".equals(linkType)) {
            BannerJumpUtils.loadBannerAndOpen(activity);
        } else {
            // A display position of "4" posts code 101, which the main activity's handleEvent
            // turns into selecting bottom tab index 2. Any other display position opens the item's
            // detail URL with its title.
            if ("4".equals(list.get(position).getDisplayPosition())) {
                KsKsMessageEventKT event = new KsKsMessageEventKT();
                event.setCode(101);
                RxBus.getInstance().post(event);
            } else {
                //跳转到详情
                BannerJumpUtils.openContentDetail(activity, list.get(position).getDetailSwitch(), 0, "2", list.get(position).getDetailUrl(), list.get(position).getAdsTitle());
            }
        }
    }

    public void loadHomepage() {
        // The same timestamp is sent with the request and reused for decryption in onSuccess, so
        // it is captured once here as an effectively final local that the callback reads.
        long timestamp = DateUtils.getCurrentTimestampGmt8();
        RxHelper.subscribe(ServiceFactory.getHomepageApi().getHomepageColumn(timestamp + ""), new ResultCallback<KsRSABeanKT>() {
            @Override
            public void onSuccess(KsRSABeanKT rsaBean) {
                try {
                    // A null result from decryptSignedPayload is handled like a parse failure:
                    // code 502 with the data-analysis message, routed through this callback's own
                    // onError.
                    String responseContent = CryptoUtils.decryptSignedPayload(rsaBean, timestamp);
                    if (responseContent == null) {
                        onError(new KsKsApiExceptionKT(ResourceUtils.getString(R.string.kt_data_analysis_error_kj), 502));
                        return;
                    }
                    KsHomepageColumnBeanKT homepage = JsonUtils.parseObject(responseContent, KsHomepageColumnBeanKT.class);
                    view.showHomepage(homepage);
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(new KsKsApiExceptionKT(ResourceUtils.getString(R.string.kt_data_analysis_error_kj), 502));
                }
            }

            @Override
            public void onError(KsKsApiExceptionKT ksApiException) {
                // The message goes both to the view and to a toast.
                view.showError(ksApiException.getErrorMessage());
                ToastUtils.show(ksApiException.getErrorMessage());
            }
        });
    }

    /**
     * Same dispatch as onBottomAdClick, applied to the middle ad list.
     */
    public void onMiddleAdClick(int position, List<KsHomepageColumnBeanKT.MiddleAdRespVOBean> list) {
        String linkType = list.get(position).getLinkType();
        if ("0".equals(linkType)) {

        } else if ("1".equals(linkType)) {
            BannerJumpUtils.loadBannerAndOpen(activity);
        } else {
            if ("4".equals(list.get(position).getDisplayPosition())) {
                KsKsMessageEventKT event = new KsKsMessageEventKT();
                event.setCode(101);
                RxBus.getInstance().post(event);
            } else {
                //跳转到详情
                BannerJumpUtils.openContentDetail(activity, list.get(position).getDetailSwitch(), 0, "2", list.get(position).getDetailUrl(), list.get(position).getAdsTitle());
            }
        }
    }

    /**
     * Acts only when a user id is stored and the link URL is non-empty. The title is concatenated
     * with "", so a null title becomes the text "null".
     */
    public void onLevelTwoNavClick(KsHomepageColumnBeanKT.LevelTwoNavigationListBean bean) {

        if (AppUtils.needsLogin(activity)) {
        } else {
            // TextUtils.isEmpty covers both null and "", so either one makes the tap a no-op.
            if (TextUtils.isEmpty(bean.getLinkUrl())) {
            } else {
                BannerJumpUtils.openContentDetail(activity, bean.getDetailSwitch(), 0, "0", bean.getLinkUrl(), bean.getColumnTitle() + "");
            }
        }
    }

    /**
     * Same dispatch again, for the top ad list. The three ad handlers differ only in their bean
     * type.
     */
    public void onTopAdClick(int position, List<KsHomepageColumnBeanKT.TopAdRespVOBean> list) {
        String linkType = list.get(position).getLinkType();
        if ("0".equals(linkType)) {

        } else if ("1".equals(linkType)) {
            BannerJumpUtils.loadBannerAndOpen(activity);
        } else {
            if ("4".equals(list.get(position).getDisplayPosition())) {
                KsKsMessageEventKT event = new KsKsMessageEventKT();
                event.setCode(101);
                RxBus.getInstance().post(event);
            } else {
                //跳转到详情
                BannerJumpUtils.openContentDetail(activity, list.get(position).getDetailSwitch(), 0, "2", list.get(position).getDetailUrl(), list.get(position).getAdsTitle());
            }
        }
    }

    /**
     * Unlike onLevelTwoNavClick, the title is passed as is, so a null title stays null here.
     */
    public void onLevelOneNavClick(KsHomepageColumnBeanKT.LevelOneNavigationListBean bean) {
        if (AppUtils.needsLogin(activity)) {
        } else {
            if (TextUtils.isEmpty(bean.getLinkUrl())) {
            } else {
                BannerJumpUtils.openContentDetail(activity, bean.getDetailSwitch(), 0, "0", bean.getLinkUrl(), bean.getColumnTitle());
            }
        }
    }

}
