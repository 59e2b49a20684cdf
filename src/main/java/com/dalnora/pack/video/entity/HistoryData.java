/*
 * Holds the parsed history reply: a data object wrapping the list of watched dramas as
 * VideoPlayData, read only through getters.
 */
package com.dalnora.pack.video.entity;

import java.util.List;

/**
 * Reply of /video/history_skits: the dramas watched.
 */
public class HistoryData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VideoPlayData> history_skits;

        public List<VideoPlayData> getHistory_skits() {
            return history_skits;
        }
    }
}
