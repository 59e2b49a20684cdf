/*
 * Gson model of the withdraw-info reply; only the data object is mapped, and other top-level keys
 * are ignored. Field names match the JSON keys exactly, which is why they keep snake case. Values
 * missing from the reply stay at Java defaults: 0 for numbers and null for strings, lists and
 * nested objects.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.util.List;

/**
 * Reply of /behaviors/extract_cash_info and /behaviors/extract_gold_info: balances, watch level
 * and the withdraw tiers.
 */
public class ExtraCashEntity {
    /**
     * Null when the reply has no data key, so callers check it before reading the balances.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private double cash_balance;
        private double gold_balance;
        private double extract_ratio;
        private int game_level;
        private int need_game_count;
        private String notes;
        /**
         * These are the tier objects CashingInfoAdapter shows; the list is null, not empty, when
         * the reply has no info key.
         */
        private List<InfoDTO> info;

        public double getCash_balance() {
            return cash_balance;
        }

        public double getGold_balance() {
            return gold_balance;
        }

        public double getExtract_ratio() {
            return extract_ratio;
        }

        public int getGame_level() {
            return game_level;
        }

        public int getNeed_game_count() {
            return need_game_count;
        }

        public String getNotes() {
            return notes;
        }

        public List<InfoDTO> getInfo() {
            return info;
        }

        /** One withdraw tier: its ratio (red packets) or amount (cash) and what it still needs. */
        public static class InfoDTO {
            private String id;
            /**
             * For a red-packet tier this is a fraction, which the grid multiplies by 100 (0.01
             * shows as 1%); for a cash tier it is the amount in 元.
             */
            private double cash;
            private String click_desc;
            private ProgressDTO progress;
            private DescDtO desc;

            public String getId() {
                return id;
            }

            public double getCash() {
                return cash;
            }

            public String getClick_desc() {
                return click_desc;
            }

            public ProgressDTO getProgress() {
                return progress;
            }

            public DescDtO getDesc() {
                return desc;
            }

            /** Percent done of each condition. */
            public static class ProgressDTO {
                /**
                 * Held as strings, so turning them into numbers is left to whatever displays them.
                 */
                private String progress1;
                private String progress2;
                private String progress3;

                public String getProgress1() {
                    return progress1;
                }

                public String getProgress2() {
                    return progress2;
                }

                public String getProgress3() {
                    return progress3;
                }
            }

            /** Condition texts (HTML). */
            public static class DescDtO {
                /**
                 * Held as raw markup; whoever shows them has to render the HTML.
                 */
                private String desc1;
                private String desc2;
                private String desc3;

                public String getDesc1() {
                    return desc1;
                }

                public String getDesc2() {
                    return desc2;
                }

                public String getDesc3() {
                    return desc3;
                }
            }
        }
    }
}
