package com.dalnora.pack.bean;

/**
 * Reply of /video/gold_reward: the balances after a gold reward point of an episode.
 */
public class GoldRewardBean {
    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private double gold_balance;
        private double cash_balance;

        public double getGold_balance() {
            return gold_balance;
        }

        public double getCash_balance() {
            return cash_balance;
        }
    }
}
