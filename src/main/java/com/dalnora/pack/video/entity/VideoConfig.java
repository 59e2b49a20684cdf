/*
 * Holds a configuration response as plain data: a code, message and ecp envelope around DataBeans.
 * DataBeans groups scroll settings for the main and play parts, an integer, a message string, a
 * daily recommended drama and unlock settings. Every class has only getters and setters with no
 * checks, so values come back exactly as set, and list getters hand back the stored list itself,
 * so changing a returned list changes this object. Each nested class implements Serializable
 * because Java serialization of the outer object needs every non-transient field's object to be
 * serializable too.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * code, message and ecp sit beside data in the same shape as VideoEntry and VideoPlayDataCur, but
 * each has its own DataBeans type, so one payload can't be assigned to another.
 */
public class VideoConfig implements Serializable {

    private int code;
    private String message;
    /**
     * Null until set; getData().getScroll_cfg() throws NullPointerException when data is absent,
     * so check it before reading nested settings.
     */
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

    /**
     * Reference fields here stay null and int fields stay 0 when never set, so an absent
     * circle_ttl_ts reads as 0, the same as an explicit 0.
     */
    public static class DataBeans implements Serializable {

        private ScrollCfgBeans scroll_cfg;
        private int circle_ttl_ts;
        private String unlock_msg;
        private DayRecommendBeans day_recommend;
        private UnlockSkitCfgBeans unlock_skit_cfg;

        public ScrollCfgBeans getScroll_cfg() {
            return scroll_cfg;
        }

        public int getCircle_ttl_ts() {
            return circle_ttl_ts;
        }

        public String getUnlock_msg() {
            return unlock_msg;
        }

        public DayRecommendBeans getDay_recommend() {
            return day_recommend;
        }

        public UnlockSkitCfgBeans getUnlock_skit_cfg() {
            return unlock_skit_cfg;
        }

        public void setScroll_cfg(ScrollCfgBeans scroll_cfg) {
            this.scroll_cfg = scroll_cfg;
        }

        public void setCircle_ttl_ts(int circle_ttl_ts) {
            this.circle_ttl_ts = circle_ttl_ts;
        }

        public void setUnlock_msg(String unlock_msg) {
            this.unlock_msg = unlock_msg;
        }

        public void setDay_recommend(DayRecommendBeans day_recommend) {
            this.day_recommend = day_recommend;
        }

        public void setUnlock_skit_cfg(UnlockSkitCfgBeans unlock_skit_cfg) {
            this.unlock_skit_cfg = unlock_skit_cfg;
        }

        /**
         * Splits the scroll settings into main and play parts, each with its own show_weight and
         * list; either part may be null.
         */
        public static class ScrollCfgBeans implements Serializable {

            private MainBeans main;
            private PlayBeans play;

            public MainBeans getMain() {
                return main;
            }

            public PlayBeans getPlay() {
                return play;
            }

            public void setMain(MainBeans main) {
                this.main = main;
            }

            public void setPlay(PlayBeans play) {
                this.play = play;
            }

            public static class MainBeans implements Serializable {

                private double show_weight;
                /**
                 * Integer list that is null when unset; its boxed elements may themselves be null,
                 * which throws on unboxing to int.
                 */
                private List<Integer> ttl_ts;

                public double getShow_weight() {
                    return show_weight;
                }

                public List<Integer> getTtl_ts() {
                    return ttl_ts;
                }

                public void setShow_weight(double show_weight) {
                    this.show_weight = show_weight;
                }

                public void setTtl_ts(List<Integer> ttl_ts) {
                    this.ttl_ts = ttl_ts;
                }
            }

            public static class PlayBeans implements Serializable {

                private double show_weight;
                /**
                 * A Double list, unlike the Integer list in MainBeans, so the two parts' lists are
                 * not interchangeable.
                 */
                private List<Double> ttl_circle_percent;

                public double getShow_weight() {
                    return show_weight;
                }

                public List<Double> getTtl_circle_percent() {
                    return ttl_circle_percent;
                }

                public void setShow_weight(double show_weight) {
                    this.show_weight = show_weight;
                }

                public void setTtl_circle_percent(List<Double> ttl_circle_percent) {
                    this.ttl_circle_percent = ttl_circle_percent;
                }
            }
        }

        /**
         * Unlike VideoPlayData, the numeric fields here are boxed Integer, so an unset count stays
         * null rather than 0, and assigning one to an int throws NullPointerException.
         */
        public static class DayRecommendBeans implements Serializable {

            private Integer play_count;
            private String channel_type;
            private String cover_image;
            private String title;
            private Integer total;
            private Integer red_count;
            /**
             * Declared Object, so a stored value keeps its runtime type; serializing the bean
             * throws NotSerializableException if that value, or any unlock_list element, is not
             * serializable.
             */
            private Object tv_type;
            private String tv_id;
            private Integer video_level_cash;
            private List<?> unlock_list;
            /**
             * people_num is held as text, unlike the Integer play_count.
             */
            private String people_num;

            private String innerDataStr = null;

            public String getInnerDataStr() {
                return innerDataStr;
            }

            public void setInnerDataStr(String innerDataStr) {
                this.innerDataStr = innerDataStr;
            }

            public String getPeople_num() {
                return people_num;
            }

            public void setPeople_num(String people_num) {
                this.people_num = people_num;
            }

            public Integer getPlay_count() {
                return play_count;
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

            public Integer getTotal() {
                return total;
            }

            public Integer getRed_count() {
                return red_count;
            }

            public Object getTv_type() {
                return tv_type;
            }

            public String getTv_id() {
                return tv_id;
            }

            public Integer getVideo_level_cash() {
                return video_level_cash;
            }

            public List<?> getUnlock_list() {
                return unlock_list;
            }

            public void setPlay_count(Integer play_count) {
                this.play_count = play_count;
            }

            public void setChannel_type(String type) {
                this.channel_type = type;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotal(Integer total) {
                this.total = total;
            }

            public void setRed_count(Integer red_count) {
                this.red_count = red_count;
            }

            public void setTv_type(Object tv_type) {
                this.tv_type = tv_type;
            }

            public void setTv_id(String tv_id) {
                this.tv_id = tv_id;
            }

            public void setVideo_level_cash(Integer video_level_cash) {
                this.video_level_cash = video_level_cash;
            }

            public void setUnlock_list(List<?> unlock_list) {
                this.unlock_list = unlock_list;
            }
        }

        /**
         * Two plain ints, both read as 0 when unset.
         */
        public static class UnlockSkitCfgBeans implements Serializable {

            private int video_unlock_count;
            private int max_video_level_cash;

            public int getVideo_unlock_count() {
                return video_unlock_count;
            }

            public int getMax_video_level_cash() {
                return max_video_level_cash;
            }

            public void setVideo_unlock_count(int video_unlock_count) {
                this.video_unlock_count = video_unlock_count;
            }

            public void setMax_video_level_cash(int max_video_level_cash) {
                this.max_video_level_cash = max_video_level_cash;
            }
        }
    }
}
