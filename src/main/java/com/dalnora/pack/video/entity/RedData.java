/*
 * Holds the parsed reward reply: a data object with a flag and the big red packet details.
 * CircleData reuses its DataBean, so both replies are read the same way.
 */
package com.dalnora.pack.video.entity;

/**
 * Reply of /video/win_reward: the big red packet of an episode.
 */
public class RedData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A boolean that stays false when the reply leaves it out, because that is the default for
         * the field.
         */
        private boolean show_force_video;
        private BigRedInfo show_big_red_info;

        public boolean isShow_force_video() {
            return show_force_video;
        }

        public BigRedInfo getShow_big_red_info() {
            return show_big_red_info;
        }
    }

    /**
     * The three amounts are held as strings, so any formatting or arithmetic is left to the code
     * that reads them.
     */
    public static class BigRedInfo {
        private String only_level_cash;
        private String video_level_cash;
        private String gold_reward;

        public String getOnly_level_cash() {
            return only_level_cash;
        }

        public String getVideo_level_cash() {
            return video_level_cash;
        }

        public String getGold_reward() {
            return gold_reward;
        }
    }
}
