package com.dalnora.pack.utils;

/**
 * Stores the bubble balance of a reward reply, in the same place PlayerState reads it.
 */
public class BubbleUtils {

    public static void setBubbleBalance(String balance) {
        PlayerState.setBubbleBalance(balance);
    }
}
