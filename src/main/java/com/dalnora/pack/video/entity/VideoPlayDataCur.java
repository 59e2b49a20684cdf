/*
 * Wraps one drama's current details in the same code, message, data and ecp envelope as
 * VideoConfig, with the payload one level deeper under data.res_data. Callers reach fields through
 * getData().getRes_data(), and each step is null until set, so both need checks before reading.
 * Every member is a plain getter or setter that stores values as given.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

public class VideoPlayDataCur  implements Serializable{

    private int code;
    private String message;
    private DataBeans data;
    private int ecp;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBeans getData() {
        return data;
    }

    public int getEcp() {
        return ecp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBeans data) {
        this.data = data;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public static class DataBeans  implements Serializable {

        private ResDataBeans res_data;

        public ResDataBeans getRes_data() {
            return res_data;
        }

        public void setRes_data(ResDataBeans res_data) {
            this.res_data = res_data;
        }

        /**
         * Names and types match VideoPlayData for tv_id, cover_image, title, total, tv_type,
         * url_prefix, play_count, red_count, both gold_reward fields and unlock_list, so those
         * values copy across directly. collect_skits_status has no same-named field there, and
         * copying from the Integer fields of DayRecommendBeans into these int setters throws
         * NullPointerException on null.
         */
        public static class ResDataBeans  implements Serializable{

            private String tv_id;
            private String cover_image;
            private String title;
            /**
             * Primitive ints default to 0 when unset, so an absent total or red_count can't be
             * told apart from a real 0.
             */
            private int total;
            private String tv_type;
            private String url_prefix;
            private int play_count;
            private int red_count;
            /**
             * The gold_reward values are Strings, not numbers, as in VideoPlayData, so arithmetic
             * needs parsing first.
             */
            private String gold_reward1;
            private String gold_reward2;
            private int collect_skits_status;
            /**
             * Stored and returned as the same list object, so edits through the getter change this
             * record.
             */
            private List<Integer> unlock_list;

            public String getTv_id() {
                return tv_id;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getTitle() {
                return title;
            }

            public int getTotal() {
                return total;
            }

            public String getTv_type() {
                return tv_type;
            }

            public String getUrl_prefix() {
                return url_prefix;
            }

            public int getPlay_count() {
                return play_count;
            }

            public int getRed_count() {
                return red_count;
            }

            public String getGold_reward1() {
                return gold_reward1;
            }

            public String getGold_reward2() {
                return gold_reward2;
            }

            public int getCollect_skits_status() {
                return collect_skits_status;
            }

            public List<Integer> getUnlock_list() {
                return unlock_list;
            }

            public void setTv_id(String tv_id) {
                this.tv_id = tv_id;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setTv_type(String tv_type) {
                this.tv_type = tv_type;
            }

            public void setUrl_prefix(String url_prefix) {
                this.url_prefix = url_prefix;
            }

            public void setPlay_count(int play_count) {
                this.play_count = play_count;
            }

            public void setRed_count(int red_count) {
                this.red_count = red_count;
            }

            public void setGold_reward1(String gold_reward1) {
                this.gold_reward1 = gold_reward1;
            }

            public void setGold_reward2(String gold_reward2) {
                this.gold_reward2 = gold_reward2;
            }

            public void setCollect_skits_status(int collect_skits_status) {
                this.collect_skits_status = collect_skits_status;
            }

            public void setUnlock_list(List<Integer> unlock_list) {
                this.unlock_list = unlock_list;
            }
        }
    }
}
