package com.dalnora.pack.video.entity;

import java.util.List;

/**
 * Reply of /video/history_skits when no history exists: hot picks.
 */
public class HotData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VideoPlayData> hot_skit;

        public List<VideoPlayData> getHot_skit() {
            return hot_skit;
        }
    }
}
