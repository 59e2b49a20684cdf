/*
 * Gson model of one page of a channel's dramas: the page's items and total_page, which
 * TheaterFragment compares with its zero-based page index before requesting another page.
 */
package com.dalnora.pack.bean;

import java.util.List;

/**
 * Reply of /video/channel_skits: one page of a channel's dramas.
 */
public class TheaterBean {
    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<ChoiceSkitsDTO> choice_skits;
        /**
         * With pages counted from 0, another page exists while page + 1 < total_page; for example
         * total_page 3 allows pages 0, 1 and 2.
         */
        private int total_page;

        public List<ChoiceSkitsDTO> getChoice_skits() {
            return choice_skits;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ChoiceSkitsDTO {
            /**
             * tv_id is the key handed to the player when a drama cell is tapped.
             */
            private String tv_id;
            private String title;
            private String cover_image;
            /**
             * total, play_count and red_count are plain counts from the reply, shown as they
             * arrive.
             */
            private int total;
            private int play_count;
            private int red_count;

            public String getTv_id() {
                return tv_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public int getTotal() {
                return total;
            }

            public int getPlay_count() {
                return play_count;
            }

            public int getRed_count() {
                return red_count;
            }
        }
    }
}
