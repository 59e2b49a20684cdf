package com.dalnora.pack.utils;

/**
 * Keeps the bubble balance that reward replies report (bubble_balance). The tab badges and the
 * withdraw button read it back.
 */
public class PlayerState {
    private static String bubbleBalance = "";

    public static void setBubbleBalance(String balance) {
        bubbleBalance = balance;
    }

    /**
     * Whole part of the bubble balance, 0 when none is stored.
     */
    public static int getBubbleCount() {
        return (int) balance();
    }

    /**
     * 1 while a bubble balance above 0 is pending, otherwise 0.
     */
    public static int getBubbleFlag() {
        return balance() > 0 ? 1 : 0;
    }

    private static double balance() {
        try {
            return Double.parseDouble(bubbleBalance);
        } catch (Exception e) {
            return 0;
        }
    }
}
