package com.dalnora.pack.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats an amount of money with at most two decimals, trailing zeros dropped
 * (0.50 gives "0.5"). With plus set, a "+" goes in front, as reward toasts show it.
 */
public class MoneyFormatUtils {

    public static String formatMoney(double amount, boolean plus) {
        String text = BigDecimal.valueOf(amount).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        return plus ? "+" + text : text;
    }
}
