/*
 * Gson model of one entry in data.records, which CashingRecordActivity loads into its list; field
 * names mirror the JSON keys, and missing keys stay null or 0.
 */
package com.dalnora.pack.fragment.withdraw.entry;

/**
 * One withdrawal record: status 0 under review, 1 failed, otherwise paid.
 */
public class RecordEntity {
    private String title;
    /**
     * A missing status reads as 0, the same value as under review.
     */
    private int status;
    private String withdraw_time;
    private String withdraw_num;
    private String tip;

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public String getWithdraw_time() {
        return withdraw_time;
    }

    public String getWithdraw_num() {
        return withdraw_num;
    }

    public String getTip() {
        return tip;
    }
}
