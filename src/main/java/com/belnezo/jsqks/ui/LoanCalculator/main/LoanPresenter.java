/*
 * Turns the loan form's text inputs into a repayment schedule for one of four repayment types and
 * pushes it to the screen. calculate parses the amount, the percent rate and the term, converts
 * the term to months and dispatches on the type string to a builder. Each builder clears the
 * shared schedule list, adds one LoanRecord per row, writes totals into the reused summary record
 * and calls showSchedule with both. The equal-principal builder relies on calculateMonthlyPayments
 * and calculateMonthlyInterests, which round money to cents with BigDecimal half-up.
 */
package com.belnezo.jsqks.ui.LoanCalculator.main;

import android.app.Activity;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.ui.LoanCalculator.model.LoanRecord;
import com.belnezo.jsqks.utils.ResourceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoanPresenter extends BasePresenter {
    LoanView loanView;
    LoanModel model;
    Activity activity;
    /**
     * One list instance is reused across calculations. Every builder clears it before refilling
     * it, and the same object goes to the view each time.
     */
    private List<LoanRecord> schedule = new ArrayList<>();
    /**
     * Created on the first build and then overwritten in place by each later one.
     */
    private LoanRecord summary;
    public LoanPresenter(Activity activity, LoanView view) {
        super(view);
        this.loanView=view;
        this.activity=activity;
        model = new LoanModel();
    }

    /**
     * termUnit "Tahun" means term is in years (2 gives 24 months). Otherwise it is already months.
     * Non-numeric input throws NumberFormatException. A null type throws NullPointerException. An
     * unmatched type builds nothing and leaves the view unchanged.
     */
    public void calculate(String amount,String rate,String term,String termUnit,String type) {

        int termMonths = "Tahun".equals(termUnit) ? Integer.valueOf(term)*12 : Integer.valueOf(term);

        switch (type) {
            case "Sekali pembayaran":
                // The rate field is a percent, so 5 becomes an annual rate of 0.05. Every branch
                // parses the amount and the rate the same way.
                buildSinglePaymentSchedule(Double.valueOf(amount), Double.valueOf(rate)/100, termMonths);
                break;
            case "Pembayaran bunga sesuai jadwal":
                buildInterestOnlySchedule(Double.valueOf(amount), Double.valueOf(rate)/100, termMonths);
                break;
            case "Pokok yang sama":
                buildEqualPrincipalSchedule(Double.valueOf(amount), Double.valueOf(rate)/100, termMonths);
                break;
            case "Pokok dan bunga":
                buildAnnuitySchedule(Double.valueOf(amount), Double.valueOf(rate)/100, termMonths);
                break;
        }

    }

    /**
     * Equal-installment schedule. With r the monthly rate, the principal part for month i is
     * P·r·(1+r)^(i-1)/((1+r)^n−1), and interest is r times the balance left after earlier
     * principal parts. For example, 1200 at 12% for 12 months gives r=0.01, month 1 interest of 12
     * and principal of about 94.62. A zero rate makes the formula 0/0, giving NaN, and a term of 0
     * leaves the schedule empty.
     */
    public void buildAnnuitySchedule(double totalPrincipal, double annualInterestRate, int loanTerm) {
        schedule.clear();
        double loanMoneyLeft = totalPrincipal; // 剩余还款
        double monthLoanRate = annualInterestRate / 12; // 月利率
        double monthLoan = 0; // 月还款

        double totalInterest = 0;
        double loanInterestAmout = 0; // 还款利息
        for (int i = 1; i < (loanTerm + 1); i++) {
            // Here monthLoan still holds the previous month's principal part (0 in month 1), so
            // the balance is reduced before this month's interest is taken.
            loanMoneyLeft = loanMoneyLeft - monthLoan;
            loanInterestAmout = loanMoneyLeft * monthLoanRate;
            monthLoan = (totalPrincipal * monthLoanRate * (Math.pow(1 + monthLoanRate, i - 1))) / (Math.pow(1 + monthLoanRate, loanTerm) - 1);
            // Rows are added with zero principal and zero payment, and the loop below fills those
            // in with the same principal part plus the interest stored here.
            schedule.add(new LoanRecord(ResourceUtils.getString(R.string.time) + i, 0, loanInterestAmout, 0, i));

            totalInterest += loanInterestAmout;
        }


        for (int i = 1; i < (loanTerm + 1); i++) {
            schedule.get(i-1).setCapital((totalPrincipal * monthLoanRate * (Math.pow(1 + monthLoanRate, i - 1))) / (Math.pow(1 + monthLoanRate, loanTerm) - 1));
            schedule.get(i-1).setPrincipalAndInterest((totalPrincipal * monthLoanRate * (Math.pow(1 + monthLoanRate, i - 1))) / (Math.pow(1 + monthLoanRate, loanTerm) - 1)+schedule.get(i-1).getMonthInterest());

        }
        if (summary == null) {
            summary = new LoanRecord();
        }
        summary.setPrincipal(totalPrincipal);
        summary.setTotalPayment(totalInterest);
        summary.setTotalInterest(totalPrincipal + totalInterest);

        loanView.showSchedule(schedule, summary);
    }


    /**
     * Equal-principal schedule. Principal is the total divided by the number of months, rounded to
     * cents, so 1000 over 3 months gives 333.33 a month and 999.99 in all. A term of 0 makes
     * divideRounded throw ArithmeticException. Each month's interest comes from
     * calculateMonthlyInterests.
     */
    private void buildEqualPrincipalSchedule(double totalPrincipal, double annualInterestRate, int months) {
        schedule.clear();
        double principalPerMonth = divideRounded(totalPrincipal, months);


        Map<Integer, Double> monthlyInterests = calculateMonthlyInterests(totalPrincipal, annualInterestRate, months);

        // Recomputes the same interests only to print their sum below. The schedule totals come
        // from the loop.
        double summedInterest = sumInterests(totalPrincipal, annualInterestRate, months);

        double totalInterest = 0d;
        for (int i = 1; i <= months; i++) {
            schedule.add(new LoanRecord(ResourceUtils.getString(R.string.time) + i, principalPerMonth, monthlyInterests.get(i), roundToCents(principalPerMonth + monthlyInterests.get(i)), i));
            totalInterest += monthlyInterests.get(i);

        }
        if (summary == null) {
            summary = new LoanRecord();
        }
        summary.setPrincipal(totalPrincipal);
        summary.setTotalPayment(totalInterest);
        summary.setTotalInterest(totalPrincipal + totalInterest);


        loanView.showSchedule(schedule, summary);

        System.out.println("等额本金---总利息：" + summedInterest);

    }





    public Map<Integer, Double> calculateMonthlyPayments(double totalPrincipal, double annualInterestRate, int months) {
        Map<Integer, Double> monthlyPayments = new HashMap<>();


        double principalPerMonth = divideRounded(totalPrincipal, months);

        // The monthly rate is fixed to six decimals, so a 5% annual rate is used as 0.004167.
        double realRate = new BigDecimal(annualInterestRate/12).setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
        for (int month = 1; month <= months; month++) {
            // Balance before this month's payment. For 1200 over 12 months at 12%, principal is
            // 100 a month, so month 1 pays 1200·0.01+100 = 112 and month 2 pays 111.
            double remainingPrincipal = totalPrincipal - (month - 1) * principalPerMonth;
            double monthlyPayment = roundToCents(remainingPrincipal * realRate + principalPerMonth);
            monthlyPayments.put(month, monthlyPayment);
        }

        return monthlyPayments;
    }


    /**
     * Each month's interest is that month's payment less the rounded principal part, rounded to
     * cents, so month 1 of the example above gives 112 − 100 = 12. Keys run from 1 to months, and
     * results are read by key, so HashMap order does not matter.
     */
    public Map<Integer, Double> calculateMonthlyInterests(double totalPrincipal, double annualInterestRate, int months) {
        Map<Integer, Double> monthlyInterests = new HashMap<>(); // 存储每个月的利息

        // 计算每个月的等额本金
        double principalPerMonth = divideRounded(totalPrincipal, months);


        // 计算每个月的利息
        for (Map.Entry<Integer, Double> entry : calculateMonthlyPayments(totalPrincipal, annualInterestRate, months).entrySet()) {

            BigDecimal principalPerMonthDecimal = new java.math.BigDecimal(principalPerMonth);

            BigDecimal monthInterest = new java.math.BigDecimal(entry.getValue()).subtract(principalPerMonthDecimal).setScale(2, BigDecimal.ROUND_HALF_UP);

            monthlyInterests.put(entry.getKey(), monthInterest.doubleValue());

        }

        return monthlyInterests;
    }

    public static double divideRounded(double a, int b) {
        return new BigDecimal(a).divide(new BigDecimal(b), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 计算所有月份利息总和
     */
    public double sumInterests(double totalPrincipal, double annualInterestRate, int months) {
        // Sums in BigDecimal, so no double rounding builds up between months. Only the final
        // doubleValue converts back.
        BigDecimal sum = BigDecimal.valueOf(0);
        Map<Integer, Double> monthlyInterests = calculateMonthlyInterests(totalPrincipal, annualInterestRate, months);
        for (Map.Entry<Integer, Double> entry : monthlyInterests.entrySet()) {
            sum = sum.add(new BigDecimal(entry.getValue()));
        }
        return sum.doubleValue();
    }


    /**
     * Interest-only schedule: every month pays the same rounded interest, and the last month also
     * repays all the principal. For 12000 at 6% for 12 months, that is 60 a month and 12060 in
     * month 12. Total interest is taken over the whole term, 12000·0.06·1 = 720, rather than
     * summed from the monthly figures.
     */
    private void buildInterestOnlySchedule(double totalPrincipal, double annualInterestRate, int months) {
        double monthlyInterest = roundToCents(totalPrincipal * annualInterestRate / 12);
        double totalInterest = roundToCents(totalPrincipal * annualInterestRate * (months / 12.0));

        schedule.clear();
        for (int i = 1; i <= months; i++) {
            if (i != months) {
                schedule.add(new LoanRecord(ResourceUtils.getString(R.string.time) + i, 0, monthlyInterest, monthlyInterest, i));
            } else {
                schedule.add(new LoanRecord(ResourceUtils.getString(R.string.time) + i, totalPrincipal, monthlyInterest, totalPrincipal + monthlyInterest, i));
            }

        }
        if (summary == null) {
            summary = new LoanRecord();
        }
        summary.setPrincipal(totalPrincipal);
        summary.setTotalPayment(totalInterest);
        summary.setTotalInterest(totalInterest + totalPrincipal);


        loanView.showSchedule(schedule, summary);
    }

    /**
     * Single repayment at maturity: one row, labelled with the expire string, holds the principal,
     * the interest and their sum. For example, 36000 at 10% for 12 months gives 36000·0.1/360·12 =
     * 120 of interest.
     */
    private void buildSinglePaymentSchedule(double totalPrincipal, double annualInterestRate, int months) {
        double interest = (totalPrincipal * annualInterestRate / 360) * months;

        schedule.clear();
        schedule.add(new LoanRecord(ResourceUtils.getString(R.string.expire), totalPrincipal, interest, totalPrincipal + interest, 1));

        if (summary == null) {
            summary = new LoanRecord();
        }
        summary.setPrincipal(totalPrincipal);
        summary.setTotalPayment(interest);
        summary.setTotalInterest(totalPrincipal + interest);

        loanView.showSchedule(schedule, summary);
    }

    private double roundToCents(double amount) {
        // Rounds the exact binary value, so 2.675, which is stored slightly below that, becomes
        // 2.67.
        return new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }



}
