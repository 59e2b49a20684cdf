package com.dalnora.pack.message;

/**
 * Event-bus message of a reward animation: code, cash and gold amounts, and whether the episode
 * had finished playing.
 */
public class LottieRedMessageEvent {
    public int messageCode;
    public double cash;
    public double gold;
    public boolean isPlayFinish;

    public LottieRedMessageEvent(int messageCode, double cash) {
        this.messageCode = messageCode;
        this.cash = cash;
    }

    public LottieRedMessageEvent(int messageCode, double cash, double gold) {
        this(messageCode, cash);
        this.gold = gold;
    }

    public LottieRedMessageEvent(int messageCode, double cash, double gold, boolean isPlayFinish) {
        this(messageCode, cash, gold);
        this.isPlayFinish = isPlayFinish;
    }
}
