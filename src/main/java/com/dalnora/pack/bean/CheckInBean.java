package com.dalnora.pack.bean;

/**
 * Reply of /behaviors/check_in and /behaviors/task_reward: the cash reward of a claim.
 */
public class CheckInBean {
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
        private double reward;

        public double getReward() {
            return reward;
        }
    }
}
