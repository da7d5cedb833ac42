/*
 * Converts amounts from fen to yuan through BigDecimal division, rounded half-up to one decimal
 * place.
 */
package com.belnezo.jsqks.utils;

import java.math.BigDecimal;

public class MoneyUtils {

    public static final double fenToYuan(double fen) {
        return divide(fen, 100D);
    }

    /**
     * 精确除法，结果保留一位小数（四舍五入）
     *
     * @param d1:被除数
     * @param d2：
     *            除数
     * @return 商
     */
    public static double divide(double d1, double d2) {
        // Double.toString gives the shortest decimal form, so 0.1 becomes exactly "0.1" rather
        // than its binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        // Scale 1 with HALF_UP means 1234 fen gives 12.34, returned as 12.3, and 1235 fen gives
        // 12.4. A d2 of 0 throws ArithmeticException.
        return b1.divide(b2, 1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
