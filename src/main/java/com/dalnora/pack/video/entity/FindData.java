/*
 * Holds one parsed page of the feed: a data object with the page count and that page's dramas,
 * read only through getters.
 */
package com.dalnora.pack.video.entity;

import java.util.List;

/**
 * Reply of /video/discover: one page of the feed.
 */
public class FindData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The number of pages, so a caller can stop asking for more once this many have been
         * loaded.
         */
        private int total_page;
        private List<VideoPlayData> res_data;

        public int getTotal_page() {
            return total_page;
        }

        public List<VideoPlayData> getRes_data() {
            return res_data;
        }
    }
}
