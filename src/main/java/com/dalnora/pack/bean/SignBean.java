/*
 * Gson model of the task-center reply, read only through getters whose names follow the JSON keys.
 * Its data holds sign-in counts and state, the day-by-day sign-in list, the timed rewards, the
 * daily tasks and the level card. Two text fields carry HTML for the caller to render.
 */
package com.dalnora.pack.bean;

import java.util.List;

/**
 * Reply of /behaviors/check_task_info: sign-in state, the 7-day calendar, timed rewards, daily
 * tasks and the watch level.
 */
public class SignBean {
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

    /**
     * There are no setters: every value comes from deserialization, and a missing key leaves a
     * string null, a number 0 and a boolean false.
     */
    public static class DataDTO {
        private List<LimitRewardInfoDTO> limit_reward_info;
        /**
         * Gson leaves a list null, not empty, when its key is missing from the reply, so every
         * list getter here can return null.
         */
        private List<TaskListDTO> task_list;
        private int all_sign_in_count;
        // HTML
        private String sign_point_text;
        private BottomInfoDTO bottom_info;
        private boolean is_sign_in;
        private String tab_msg;
        private List<SignInListDTO> sign_in_list;
        private int sign_in_days;

        public List<LimitRewardInfoDTO> getLimit_reward_info() {
            return limit_reward_info;
        }

        public List<TaskListDTO> getTask_list() {
            return task_list;
        }

        public int getAll_sign_in_count() {
            return all_sign_in_count;
        }

        public String getSign_point_text() {
            return sign_point_text;
        }

        public BottomInfoDTO getBottom_info() {
            return bottom_info;
        }

        public boolean isIs_sign_in() {
            return is_sign_in;
        }

        public String getTab_msg() {
            return tab_msg;
        }

        public List<SignInListDTO> getSign_in_list() {
            return sign_in_list;
        }

        public int getSign_in_days() {
            return sign_in_days;
        }

        /** Timed reward (breakfast, lunch, ...); status 1 claimed, 2 not yet, 3 claimable, 4 expired. */
        public static class LimitRewardInfoDTO {
            private String id;
            private String title;
            /**
             * Begin and end times stay as the raw strings of the reply; nothing here parses or
             * compares them.
             */
            private String begin_time;
            private String end_time;
            /**
             * show_reward and only_reward are both kept as strings, so any arithmetic on a reward
             * is the caller's job.
             */
            private String show_reward;
            private String only_reward;
            /**
             * Any status outside 1 to 4 has no meaning given in this model.
             */
            private int status;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getShow_reward() {
                return show_reward;
            }

            public String getOnly_reward() {
                return only_reward;
            }

            public int getStatus() {
                return status;
            }
        }

        /** Daily task; status 0 to do, 1 claimable, 2 done. */
        public static class TaskListDTO {
            private String id;
            private String desc;
            private String show_reward;
            private String only_reward;
            private int now_count;
            private int need_count;
            /**
             * process arrives as its own double beside now_count and need_count; nothing here
             * computes it from them, so 3 of 5 need not read 0.6.
             */
            private double process;
            private int status;

            public String getId() {
                return id;
            }

            public String getDesc() {
                return desc;
            }

            public String getShow_reward() {
                return show_reward;
            }

            public String getOnly_reward() {
                return only_reward;
            }

            public int getNow_count() {
                return now_count;
            }

            public int getNeed_count() {
                return need_count;
            }

            public double getProcess() {
                return process;
            }

            public int getStatus() {
                return status;
            }
        }

        /** One day of the 7-day calendar. */
        public static class SignInListDTO {
            private int sign_in_days;
            /**
             * amount is a double, so a day's reward such as 0.3 keeps its fraction.
             */
            private double amount;

            public int getSign_in_days() {
                return sign_in_days;
            }

            public double getAmount() {
                return amount;
            }
        }

        /** Watch level card; bottom_text is HTML, process 0..1. */
        public static class BottomInfoDTO {
            private int level;
            private String bottom_text;
            /**
             * current and need are ints sent beside process; the model does not check that they
             * agree.
             */
            private int current;
            private int need;
            private double process;

            public int getLevel() {
                return level;
            }

            public String getBottom_text() {
                return bottom_text;
            }

            public int getCurrent() {
                return current;
            }

            public int getNeed() {
                return need;
            }

            public double getProcess() {
                return process;
            }
        }
    }
}
