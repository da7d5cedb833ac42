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
    LoanView view2;
    LoanModel model;
    Activity activity;
    private List<LoanRecord> schedule = new ArrayList<>();
    private LoanRecord summary;
    public LoanPresenter(Activity activity, LoanView view) {
        super(view);
        this.view2=view;
        this.activity=activity;
        model = new LoanModel();
    }

    /**
     * term2 "Tahun" means term is in years (2 gives 24 months). Otherwise it is already months.
     * Non-numeric input throws NumberFormatException. A null type throws NullPointerException. An
     * unmatched type builds nothing and leaves the view unchanged.
     */
    public void calculate(String amount,String rate,String term,String term2,String type) {

        int termMonths = "Tahun".equals(term2) ? Integer.valueOf(term)*12 : Integer.valueOf(term);

        switch (type) {
            case "Sekali pembayaran":
                // rate arrives as a percentage, so "6" becomes 0.06.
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
     * schedule and summary are reused: each build clears or overwrites them and passes the same
     * instances to the view.
     */
    public void buildAnnuitySchedule(double rand, double persen, int loanTerm) {
        schedule.clear();
        double loanMoneyLeft = rand; // 剩余还款
        double monthLoanRate = persen / 12; // 月利率
        double monthLoan = 0; // 月还款

        double totalLoanMoneyLeft = 0;
        double loanInterestAmout = 0; // 还款利息
        // Rows get interest only here. Capital and row totals are filled in by the second loop.
        for (int i = 1; i < (loanTerm + 1); i++) {
            // Subtract the previous month's principal part (0 in month 1) before taking interest,
            // so month i's interest uses the balance left after months 1..i-1.
            loanMoneyLeft = loanMoneyLeft - monthLoan;
            loanInterestAmout = loanMoneyLeft * monthLoanRate;
            // Principal part of an equal payment for month i. A zero rate makes this 0/0, so every
            // row gets NaN.
            monthLoan = (rand * monthLoanRate * (Math.pow(1 + monthLoanRate, i - 1))) / (Math.pow(1 + monthLoanRate, loanTerm) - 1);
            schedule.add(new LoanRecord(ResourceUtils.getString(R.string.time) + i, 0, loanInterestAmout, 0, i));

            totalLoanMoneyLeft += loanInterestAmout;
        }


        for (int i = 1; i < (loanTerm + 1); i++) {
            schedule.get(i-1).setCapital((rand * monthLoanRate * (Math.pow(1 + monthLoanRate, i - 1))) / (Math.pow(1 + monthLoanRate, loanTerm) - 1));
            schedule.get(i-1).setPrincipalAndInterest((rand * monthLoanRate * (Math.pow(1 + monthLoanRate, i - 1))) / (Math.pow(1 + monthLoanRate, loanTerm) - 1)+schedule.get(i-1).getMonthInterest());

        }
        if (summary == null) {
            summary = new LoanRecord();
        }
        // All four builders pair the summary setters the same way: setTotalPayment gets the
        // interest sum, setTotalInterest gets principal plus interest.
        summary.setPrincipal(rand);
        summary.setTotalPayment(totalLoanMoneyLeft);
        summary.setTotalInterest(rand + totalLoanMoneyLeft);

        view2.showSchedule(schedule, summary);
    }


    private void buildEqualPrincipalSchedule(double totalPrincipal, double annualInterestRate, int months) {
        schedule.clear();
        // Rounded to cents: 1000 over 3 months gives 333.33 per row.
        double principalPerMonth = divideRounded(totalPrincipal, months);


        Map<Integer, Double> myMap = calculatePrincipals(totalPrincipal, annualInterestRate, months);

        double principal = sumPrincipals(totalPrincipal, annualInterestRate, months);

        double totalTP = 0d;
        for (int i = 1; i <= months; i++) {
            // Each row adds the fixed principal to that month's interest, then rounds the sum to
            // cents.
            schedule.add(new LoanRecord(ResourceUtils.getString(R.string.time) + i, principalPerMonth, myMap.get(i), roundToCents(principalPerMonth + myMap.get(i)), i));
            totalTP += myMap.get(i);

        }
        if (summary == null) {
            summary = new LoanRecord();
        }
        summary.setPrincipal(totalPrincipal);
        summary.setTotalPayment(totalTP);
        summary.setTotalInterest(totalPrincipal + totalTP);


        view2.showSchedule(schedule, summary);

        System.out.println("等额本金---总利息：" + principal);

    }





    /**
     * Each value is the whole month payment: remaining principal times monthly rate, plus the
     * fixed principal, rounded to cents. For 1200 at 0.12 over 12 months, month 1 is 12 + 100 =
     * 112.
     */
    public Map<Integer, Double> calculateInterests(double totalPrincipal, double annualInterestRate, int months) {
        Map<Integer, Double> monthlyInterests = new HashMap<>();


        double principalPerMonth = divideRounded(totalPrincipal, months);

        // The monthly rate is kept to 6 places, so 0.06 / 12 = 0.005.
        double realRate = new BigDecimal(annualInterestRate/12).setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
        for (int month = 1; month <= months; month++) {
            double remainingPrincipal = totalPrincipal - (month - 1) * principalPerMonth;
            double monthlyInterest = roundToCents(remainingPrincipal * realRate + principalPerMonth);
            monthlyInterests.put(month, monthlyInterest);
        }

        return monthlyInterests;
    }


    /**
     * Subtracting the fixed principal leaves the interest part, keyed by month 1..months. For the
     * example above, 112 - 100 = 12. HashMap order does not matter because results are stored by
     * key.
     */
    public Map<Integer, Double> calculatePrincipals(double totalPrincipal, double annualInterestRate, int months) {
        Map<Integer, Double> monthlyPrincipals = new HashMap<>(); // 存储每个月的利息

        // 计算每个月的等额本金
        double principalPerMonth = divideRounded(totalPrincipal, months);


        // 计算每个月的利息
        for (Map.Entry<Integer, Double> entry : calculateInterests(totalPrincipal, annualInterestRate, months).entrySet()) {

            BigDecimal principalPerMonthStr = new java.math.BigDecimal(principalPerMonth);

            BigDecimal interestToPrincipal = new java.math.BigDecimal(entry.getValue()).subtract(principalPerMonthStr).setScale(2, BigDecimal.ROUND_HALF_UP);

            monthlyPrincipals.put(entry.getKey(), interestToPrincipal.doubleValue());

        }

        return monthlyPrincipals;
    }

    public static double divideRounded(double a, int b) {
        return new BigDecimal(a).divide(new BigDecimal(b), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 计算所有月份利息总和
     */
    public double sumPrincipals(double totalPrincipal, double annualInterestRate, int months) {
        BigDecimal sum = BigDecimal.valueOf(0);
        Map<Integer, Double> myMap = calculatePrincipals(totalPrincipal, annualInterestRate, months);
        for (Map.Entry<Integer, Double> entry : myMap.entrySet()) {
            sum = sum.add(new BigDecimal(entry.getValue()));
        }
        return sum.doubleValue();
    }


    private void buildInterestOnlySchedule(double totalPrincipal, double annualInterestRate, int months) {
        // Rows use the rounded monthly interest, but the total is rounded once. For 10000 at 0.05
        // over 12 months, rows sum to 500.04 while the total is 500.00.
        double monthlyInterest = roundToCents(totalPrincipal * annualInterestRate / 12);
        double totalInterest = roundToCents(totalPrincipal * annualInterestRate * (months / 12.0));

        schedule.clear();
        for (int i = 1; i <= months; i++) {
            if (i != months) {
                schedule.add(new LoanRecord(ResourceUtils.getString(R.string.time) + i, 0, monthlyInterest, monthlyInterest, i));
            } else {
                // Principal is repaid only in the last row. Zero months gives no rows.
                schedule.add(new LoanRecord(ResourceUtils.getString(R.string.time) + i, totalPrincipal, monthlyInterest, totalPrincipal + monthlyInterest, i));
            }

        }
        if (summary == null) {
            summary = new LoanRecord();
        }
        summary.setPrincipal(totalPrincipal);
        summary.setTotalPayment(totalInterest);
        summary.setTotalInterest(totalInterest + totalPrincipal);


        view2.showSchedule(schedule, summary);
    }

    private void buildSinglePaymentSchedule(double totalPrincipal, double annualInterestRate, int months) {
        double interest = (totalPrincipal * annualInterestRate / 360) * months;

        schedule.clear();
        // A single row labelled with the expire string, index 1.
        schedule.add(new LoanRecord(ResourceUtils.getString(R.string.expire), totalPrincipal, interest, totalPrincipal + interest, 1));

        if (summary == null) {
            summary = new LoanRecord();
        }
        summary.setPrincipal(totalPrincipal);
        summary.setTotalPayment(interest);
        summary.setTotalInterest(totalPrincipal + interest);

        view2.showSchedule(schedule, summary);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 1.005 (stored just below) rounds to
     * 1.00.
     */
    private double roundToCents(double amount) {
        return new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }



}
