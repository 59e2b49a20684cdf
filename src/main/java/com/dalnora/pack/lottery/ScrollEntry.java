/*
 * Gson model of the barrage reply. Its data holds two lists of the same entry type, each entry
 * giving a name, an amount as text and a head image reference. Missing keys leave the lists or
 * fields null rather than empty.
 */
package com.dalnora.pack.lottery;

import java.util.List;

/**
 * Reply of /behaviors/scroll_msg: recent withdrawals shown in the barrage.
 */
public class ScrollEntry {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<MoneyListDTO> money_list;
        private List<MoneyListDTO> pop_money_list;

        public List<MoneyListDTO> getMoney_list() {
            return money_list;
        }

        public List<MoneyListDTO> getPop_money_list() {
            return pop_money_list;
        }

        public static class MoneyListDTO {
            private String name;
            /**
             * Kept as text, so the amount is shown exactly as received, with no rounding.
             */
            private String money;
            private String head;

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }

            public String getHead() {
                return head;
            }
        }
    }
}
