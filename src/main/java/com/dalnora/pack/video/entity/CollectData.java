/*
 * Holds the parsed collect reply: a data object wrapping the list of collected dramas as
 * VideoPlayData, read only through getters.
 */
package com.dalnora.pack.video.entity;

import java.util.List;

/**
 * Reply of /video/collect_skits: the collected dramas.
 */
public class CollectData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VideoPlayData> collect_skits;

        public List<VideoPlayData> getCollect_skits() {
            return collect_skits;
        }
    }
}
