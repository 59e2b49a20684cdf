/*
 * Carries a response envelope whose DataBeans holds reward and balance figures, several status
 * flags, a list of unlock counts and a nested chapter task record. Like the other entity classes,
 * it is a serializable holder with plain getters and setters and no validation; unset numbers read
 * as 0 and unset references as null.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

public class VideoEntry implements Serializable {

    private int code;
    private String message;
    private DataBeans data;
    private int ecp;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBeans getData() {
        return data;
    }

    public int getEcp() {
        return ecp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBeans data) {
        this.data = data;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public static class DataBeans implements Serializable {

        private int novice_extract;
        /**
         * bubble_balance is a String while cash_balance is a double, so the two can't be compared
         * or added without first parsing the string.
         */
        private String bubble_balance;
        private int guide;
        /**
         * Rewards and balances are doubles, so sums carry binary floating-point rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double cash_reward;
        private int task_red_status;
        private double gold_reward;
        private int extract_red_status;
        private double cash_balance;
        private ChapterTaskInfoBeans chapter_task_info;

        /**
         * Returned as the stored list, not a copy; it is null when unset, and its Integer elements
         * unbox to int only when non-null.
         */
        private List<Integer> unlock_counts;


        public List<Integer> getUnlock_counts() {
            return unlock_counts;
        }

        public void setUnlock_counts(List<Integer> unlock_counts) {
            this.unlock_counts = unlock_counts;
        }

        public int getNovice_extract() {
            return novice_extract;
        }

        public String getBubble_balance() {
            return bubble_balance;
        }

        public int getGuide() {
            return guide;
        }

        public double getCash_reward() {
            return cash_reward;
        }

        public int getTask_red_status() {
            return task_red_status;
        }

        public double getGold_reward() {
            return gold_reward;
        }

        public int getExtract_red_status() {
            return extract_red_status;
        }


        public double getCash_balance() {
            return cash_balance;
        }

        public ChapterTaskInfoBeans getChapter_task_info() {
            return chapter_task_info;
        }

        public void setNovice_extract(int novice_extract) {
            this.novice_extract = novice_extract;
        }

        public void setBubble_balance(String bubble_balance) {
            this.bubble_balance = bubble_balance;
        }

        public void setGuide(int guide) {
            this.guide = guide;
        }

        public void setCash_reward(double cash_reward) {
            this.cash_reward = cash_reward;
        }

        public void setTask_red_status(int task_red_status) {
            this.task_red_status = task_red_status;
        }

        public void setGold_reward(double gold_reward) {
            this.gold_reward = gold_reward;
        }

        public void setExtract_red_status(int extract_red_status) {
            this.extract_red_status = extract_red_status;
        }


        public void setCash_balance(double cash_balance) {
            this.cash_balance = cash_balance;
        }

        public void setChapter_task_info(ChapterTaskInfoBeans chapter_task_info) {
            this.chapter_task_info = chapter_task_info;
        }

        /**
         * Nested record with a double, an int and an untyped info list; info elements are Object,
         * so serializing this record needs each element to be serializable.
         */
        public static class ChapterTaskInfoBeans implements Serializable {

            private double only_reward;
            private int read_chapter_count;
            private List<Object> info;

            public double getOnly_reward() {
                return only_reward;
            }

            public int getRead_chapter_count() {
                return read_chapter_count;
            }

            public List<Object> getInfo() {
                return info;
            }

            public void setOnly_reward(double only_reward) {
                this.only_reward = only_reward;
            }

            public void setRead_chapter_count(int read_chapter_count) {
                this.read_chapter_count = read_chapter_count;
            }

            public void setInfo(List<Object> info) {
                this.info = info;
            }
        }
    }
}
