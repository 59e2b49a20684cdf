/*
 * Gson model of the watch history reply. Each row carries a drama's id, channel, cover, texts,
 * play time and counts. A row can turn itself back into JSON with Gson.
 */
package com.dalnora.pack.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * Reply of /video/history_skits: the dramas the user watched, latest first.
 */
public class TheaterTopHistoryBean {
    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Null when the reply lacks the key; TheaterFragment then clears its strip and hides it.
         */
        private List<HistorySkitsDTO> history_skits;

        public List<HistorySkitsDTO> getHistory_skits() {
            return history_skits;
        }

        public static class HistorySkitsDTO {
            private String tv_id;
            private String channel_type;
            private String cover_image;
            private String title;
            private String desc;
            /**
             * play_time stays the raw string of the reply; it is not parsed into a time here.
             */
            private String play_time;
            private int total;
            private int play_count;
            private int red_count;

            public String getTv_id() {
                return tv_id;
            }

            public String getChannel_type() {
                return channel_type;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getPlay_time() {
                return play_time;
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

            /** The row as JSON, handed on with its id when it is opened. */
            public String getInnerDataStr() {
                // A new Gson per call writes the row's fields under their own names, the same
                // names they were read from, so the text parses back into this class.
                return new Gson().toJson(this);
            }
        }
    }
}
