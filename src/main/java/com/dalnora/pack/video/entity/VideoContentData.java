package com.dalnora.pack.video.entity;

/**
 * Reply of /video/video: the drama to play.
 */
public class VideoContentData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private VideoPlayData res_data;

        public VideoPlayData getRes_data() {
            return res_data;
        }
    }
}
