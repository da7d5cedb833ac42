/*
 * Shows one loan product's detail and lets the user edit an amount and pick a term, with the
 * presenter supplying data through the ProductView show* callbacks. The host passes productId,
 * title, applyUrl and contentType through setProductInfo before initView runs. initView then
 * requests the detail, subscribes to the RxBus event stream and wires the refresh and keyboard
 * listeners. The amount switches between a formatted TextView and a digit-only EditText, and
 * hiding the keyboard or picking a term recomputes interest and total repayment. The Apply button
 * records the purchase and opens applyUrl. The bus subscription is released in onDestroy and the
 * view bindings in onDestroyView.
 */
package com.belnezo.jsqks.ui.product;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;
import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsColumnContentDetailBeanKT;
import com.belnezo.jsqks.http.bean.KsKsMessageEventKT;
import com.belnezo.jsqks.mvp.BaseMvpFragmentKTKs;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.ui.widget.SoftKeyBoardObserver;
import com.belnezo.jsqks.utils.BannerJumpUtils;
import com.belnezo.jsqks.utils.KeyboardUtils;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.belnezo.jsqks.utils.RxBus;
import com.belnezo.jsqks.utils.StatusBarUtils;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class ProductDetailFragmentKTKs extends BaseMvpFragmentKTKs implements ProductView {

    /**
     * Holds the RxBus subscription from registerListeners. loadData creates it, and initView runs
     * loadData first, so it exists by the time onSubscribe adds to it.
     */
    private CompositeDisposable disposables;
    /**
     * Set by setProductInfo and sent to the presenter as a string, so it goes as "0" if
     * setProductInfo was not called before initView.
     */
    private int productId;
    private String title;
    private String applyUrl;
    private String contentType;
    private int status;
    /**
     * Last unrounded total passed to showTotalRepayment.
     */
    private Double repaymentAmount;
    /**
     * Detail from the last showProductDetail. The term picker, the keyboard-hidden recalculation
     * and showPickedTerm all read it, so they depend on a detail having arrived.
     */
    private KsColumnContentDetailBeanKT detailBean;
    /**
     * True while the amount field is in edit mode. A tap on the amount toggles it and hiding the
     * keyboard clears it.
     */
    private boolean editingAmount;
    private ProductDetailPresenter presenter;
    /**
     * Created first in initView, before the detail request whose results it formats.
     */
    private DecimalFormat decimalFormat;

    @BindView(R.id.fra_edit_lianhe_detail_amount_nc)
    EditText mEditAmountNc;
    @BindView(R.id.fra_iv_lianhe_detail_down_nc)
    ImageView mIvmDownNc;
    @BindView(R.id.fra_tv_lianhe_detail_amount_range_nc)
    TextView mTvAmountRangeNc;
    @BindView(R.id.fra_iv_lianhe_detail_write_nc)
    ImageView mIvWriteNc;
    @BindView(R.id.fra_tv_lianhe_detail_month_range_nc)
    TextView mTvMonthRangeNc;
    @BindView(R.id.fra_tv_lianhe_detail_month_nc)
    TextView mTvMonthNc;
    @BindView(R.id.fra_tv_lianhe_detail_interest_rate)
    TextView mTvInterestRateNc;
    @BindView(R.id.fra_tv_lianhe_detail_repayment_amount_nc)
    TextView mTvRepaymentAmountNc;
    @BindView(R.id.fra_tv_lianhe_detail_apply_time_nc)
    TextView mTvApplyTimeNc;
    @BindView(R.id.fra_tv_lianhe_detail_repayment_menthod_nc)
    TextView mTvRepaymentMenthodNc;
    @BindView(R.id.fra_tv_apply_condition_nc)
    TextView mTvApplyConditionNc;
    @BindView(R.id.fra_tv_product_introduction_nc)
    TextView mTvProductIntroductionNc;
    @BindView(R.id.refresh_nc)
    SwipeRefreshLayout mRefreshNc;
    @BindView(R.id.fra_tv_lianhe_detail_apply_nc)
    TextView mTvApplyNc;
    @BindView(R.id.fra_tv_lianhe_detail_interest_rate_type_nc)
    TextView mInterestRateTypeNc;
    @BindView(R.id.tvAmount_nc)
    TextView mTvAmountNc;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Arguments are an empty Bundle; product data arrives later through setProductInfo.
     */
    public static ProductDetailFragmentKTKs newInstance() {
        Bundle bundle = new Bundle();
        ProductDetailFragmentKTKs fragment = new ProductDetailFragmentKTKs();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        // Kept in a field as the concrete type so the fragment can call its product-specific
        // methods.
        presenter = new ProductDetailPresenter(getActivity(), this);
        return presenter;
    }

    @Override
    public void initView() {
        // "#,###" groups thousands and drops fractions. Callers swap any commas for dots, so in a
        // comma-grouping locale 1500000 is shown as 1.500.000.
        decimalFormat = new DecimalFormat("#,###");
        setTitle();
        setupAmountInput();
        loadData();
        // Runs after loadData because loadData creates the disposables container that the bus
        // observer's onSubscribe adds to.
        registerListeners();
    }

    private void setTitle() {
        // Only the product detail activity exposes tvTitle; under any other host the title is left
        // unset.
        if (hostActivity != null && hostActivity instanceof KsProductDetailActivityKT) {
            StatusBarUtils.setStatusBar(hostActivity);
            ((KsProductDetailActivityKT) hostActivity).tvTitle.setText(title);
        }
    }

    private void setupAmountInput() {
        // The amount field starts out non-editable. Only setAmountEditing(true), reached from an amount
        // click, makes it focusable.
        mEditAmountNc.setFocusableInTouchMode(false);
        mEditAmountNc.setFocusable(false);
        // Lets a long formatted amount scroll within the TextView; onKeyBoardHidden scrolls it
        // back to the start.
        mTvAmountNc.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    private void loadData() {
        // The id is sent as a string, and the disposables container is created right after the
        // request is made.
        presenter.fetchProductDetail(this, "" + productId);
        disposables = new CompositeDisposable();
    }

    private void registerListeners() {
        // Observer on the app-wide bus: events carrying code 1023 trigger a product reload, other
        // codes do nothing, and errors and completion are ignored.
        RxBus.getInstance().toObservable(KsKsMessageEventKT.class).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object event) {
                handleEvent((KsKsMessageEventKT) event);
            }

            public void handleEvent(KsKsMessageEventKT event) {
                if (event.getCode() == 1023) {
                    presenter.fetchProduct("" + productId);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        // Pull-to-refresh repeats the detail request, and hideLoading stops the spinner.
        mRefreshNc.setOnRefreshListener(() -> refreshData());
        SoftKeyBoardObserver.attachTo(getActivity(), new SoftKeyBoardObserver.SoftKeyBoardChangeListener() {
            @Override
            public void onKeyBoardHidden(int keyBoardHeight) {
                // Leaving the keyboard ends edit mode, so the next amount tap enters it again.
                editingAmount = false;
                String amountInput = mEditAmountNc.getText().toString();
                // An emptied field is shown as 0, but the amount passed on below is still the text
                // read before this step.
                if ("".equals(amountInput)) {
                    mEditAmountNc.setText("0");
                }
                String day = getString(R.string.kt_loan_payment_hari);
                // Recalculates only when the term label holds the day suffix. The suffix is
                // stripped and the rest must parse as an integer, e.g. "14" plus the suffix gives
                // 14.
                if (mTvMonthNc.getText().toString().contains(day)) {
                    String loanTerm = mTvMonthNc.getText().toString().replace(day, "");
                    presenter.calculateLoan(
                            false,
                            detailBean,
                            amountInput,
                            Integer.parseInt(loanTerm));
                }
                mTvAmountNc.scrollTo(0, 0);
            }

            @Override
            public void onKeyBoardShown(int keyBoardHeight) {
            }
        });
    }

    private void refreshData() {
        presenter.fetchProductDetail(this, "" + productId);
    }

    @Override
    public void showProductDetail(KsColumnContentDetailBeanKT data) {
        this.detailBean = data;
        // The maximum is turned into text so its digit count can set the input length.
        setAmountFilter("" + this.detailBean.getMaxAmount());
    }

    /**
     * Two filters: a length cap equal to the digit count of maxAmount (7 for 5000000), and
     * DigitsKeyListener, which accepts only the digits 0-9. The value itself is not compared to
     * the maximum here.
     */
    private void setAmountFilter(String maxAmount) {
        InputFilter[] filters = {
                new InputFilter.LengthFilter(maxAmount.length()),
                new DigitsKeyListener() //只允许输入数字
        };
        mEditAmountNc.setFilters(filters);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showPickedTerm(String pickResult) {
        mTvMonthNc.setText(pickResult);
        String day = getString(R.string.kt_loan_payment_hari);
        // Strips the day suffix when present so only the number remains, e.g. "30" plus the suffix
        // gives 30.
        String term = pickResult.contains(day) ? pickResult.replace(day, "") : pickResult;
        int loanTerm = Integer.parseInt(term);

        String amountInput = mEditAmountNc.getText().toString().trim();
        // Empty input counts as 0. Dots are removed because amounts are displayed with dots as
        // thousand separators, so "1.500.000" parses as 1500000.
        if (TextUtils.isEmpty(amountInput)) {
            amountInput = "0";
        } else if (amountInput.contains(".")) {
            amountInput = amountInput.replace(".", "");
        }
        // Parsed as an int, then widened to double for the arithmetic.
        double amount = Integer.parseInt(amountInput);
        // Simple interest with monthRate as a percentage, so 2 gives 0.02. With amount 1000000 and
        // term 30, interest = 0.02 × 1000000 × 30 = 600000, and the total shown is 1600000.
        double interestRate = detailBean.getMonthRate() / 100.0;
        double interestAmount = interestRate * amount * loanTerm;
        showInterestAmount(interestAmount);
        showTotalRepayment(interestAmount + amount);
    }

    @Override
    public void showAmount(int data) {
        Logger.d("setAmountNc() amount->%s", data);
        String format = decimalFormat.format(data);
        Logger.d("setAmountNc() format->%s", format);
        // Turns comma grouping into dots: 1500000 formats to "1,500,000" and is shown as
        // "1.500.000".
        if (format.contains(",")) {
            format = format.replaceAll(",", ".");
        }
        Logger.d("setAmountNc() format->%s", format);
        // The EditText keeps the plain digits while the TextView shows the grouped text; only the
        // TextView is left visible.
        mEditAmountNc.setText(String.valueOf(data));
        mEditAmountNc.setVisibility(View.GONE);
        mTvAmountNc.setVisibility(View.VISIBLE);
        mTvAmountNc.setText(format);
    }

    @Override
    public void setAmountEditing(boolean editing) {
        String amountInput = mEditAmountNc.getText().toString();
        // Editing makes the field focusable, puts the cursor at the end, switches to the phone
        // keypad and opens the keyboard. Otherwise the method only removes focusability.
        if (editing) {
            mEditAmountNc.setFocusableInTouchMode(true);
            mEditAmountNc.requestFocus();
            mEditAmountNc.setFocusable(true);
            mEditAmountNc.setSelection(amountInput.length());
            mEditAmountNc.setInputType(InputType.TYPE_CLASS_PHONE);
            KeyboardUtils.showKeyboard(mEditAmountNc);
        } else {
            mEditAmountNc.setFocusableInTouchMode(false);
            mEditAmountNc.setFocusable(false);
        }
    }

    @Override
    public void showTotalRepayment(double data) {
        repaymentAmount = data;
        // Rounds half up to whole units before formatting, e.g. 1280000.5 becomes 1280001, shown
        // as 1.280.001.
        BigDecimal bigDecimal = new BigDecimal(data).setScale(0, BigDecimal.ROUND_HALF_UP);
        String amount = decimalFormat.format(bigDecimal.doubleValue());
        amount = amount.contains(",") ? amount.replaceAll(",", ".") : amount;
        mTvRepaymentAmountNc.setText(getString(R.string.kt_loan_payment_rp, amount));
    }

    @Override
    public void showLoanDays(String data) {
        mTvMonthNc.setText(data);
    }

    @Override
    public void showInterestRate(String data) {
        mTvInterestRateNc.setText(data);
    }

    @Override
    public void showLoanDuration(String data) {
        mTvMonthRangeNc.setText(data);
    }

    @Override
    public void showAmountRange(String data) {
        mTvAmountRangeNc.setText(data);
    }

    @Override
    public void showInterestAmount(double data) {
        // Same rounding and dot grouping as showTotalRepayment; the interest text goes into the
        // view bound as the apply-time field.
        BigDecimal bigDecimal = new BigDecimal(data).setScale(0, BigDecimal.ROUND_HALF_UP);
        String amount = decimalFormat.format(bigDecimal.doubleValue());
        amount = amount.contains(",") ? amount.replaceAll(",", ".") : amount;
        mTvApplyTimeNc.setText(ResourceUtils.getString(R.string.kt_loan_payment_rp, amount));
    }

    @Override
    public void showPaymentMethod(String data) {
        mTvRepaymentMenthodNc.setText(data);
    }

    @Override
    public void showDayInterestRate(String data) {
        mInterestRateTypeNc.setText(data);
    }

    @Override
    public void showRequirements(String data) {
        mTvApplyConditionNc.setText(data);
    }

    @Override
    public void showDescription(String data) {
        mTvProductIntroductionNc.setText(data);
    }

    @OnClick({
            R.id.fra_layout_lainhe_amout_nc,
            R.id.fra_tv_lianhe_detail_apply_nc,
            R.id.tvAmount_nc,
            R.id.fra_layout_lianhe_time_pick_nc})
    public void onClick(View view) {
        // Views reach here through the debounced listeners set by the binding class.
        switch (view.getId()) {
            case R.id.fra_layout_lianhe_time_pick_nc:
                presenter.showLoanTermPicker(detailBean);
                break;
            case R.id.fra_layout_lainhe_amout_nc:
            case R.id.tvAmount_nc:
                // Each tap flips edit mode and swaps the formatted TextView for the EditText. A
                // second tap leaves the EditText visible but no longer focusable.
                editingAmount = !editingAmount;
                mTvAmountNc.setVisibility(View.GONE);
                mEditAmountNc.setVisibility(View.VISIBLE);
                setAmountEditing(editingAmount);
                break;
            case R.id.fra_tv_lianhe_detail_apply_nc:
                // Tracking runs before the browser is opened with the same applyUrl.
                BannerJumpUtils.trackPurchaseAndRoute(productId, contentType, title, applyUrl);
                BannerJumpUtils.openExternalUrl(getActivity(), applyUrl);
                break;
            default:
                break;
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> getLifecycleTransformer() {
        // Returns the base class's bindToLifecycle transformer for the presenter's streams.
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ks_kt_fragment_productdetail;
    }

    @Override
    public LifecycleTransformerProvider getMvpView() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class inflates the view, and keeps the Unbinder for onDestroyView.
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the bus subscription collected in disposables to RxBus.unsubscribe.
        RxBus.unsubscribe(disposables);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView; they are null after this.
        unbinder.unbind();
    }

    @Override
    public void hideLoading() {
        // The null check covers calls that arrive after onDestroyView has cleared the bound views.
        if (mRefreshNc != null && mRefreshNc.isRefreshing()) {
            mRefreshNc.setRefreshing(false);
        }
    }

    /**
     * Must be called before initView, because productId and title are read there and contentType
     * and applyUrl are read on Apply.
     */
    public void setProductInfo(int id, String title, String applyUrl, String contentType, int status) {
        this.productId = id;
        this.title = title;
        this.applyUrl = applyUrl;
        this.contentType = contentType;
        this.status = status;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any keyboard left open when the screen returns to the foreground.
        KeyboardUtils.hideKeyboard(getActivity().getWindow());
    }
}
