/*
 * Holds one parsed page of choice skits: a data object with the page count and that page's list of
 * VideoPlayData, read only through getters.
 */
package com.dalnora.pack.video.entity;

import java.util.List;

/**
 * Reply of /video/choice_skits: one page of choice skits.
 */
public class ChoiceData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The number of pages, which a caller can compare with the page it asked for to see
         * whether more pages remain.
         */
        private int total_page;
        private List<VideoPlayData> choice_skits;

        public int getTotal_page() {
            return total_page;
        }

        public List<VideoPlayData> getChoice_skits() {
            return choice_skits;
        }
    }
}
