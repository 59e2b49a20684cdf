package com.dalnora.pack.video.entity;

/**
 * A red packet reply of the same shape as RedData (data.show_big_red_info).
 */
public class CircleData {
    private RedData.DataBean data;

    public RedData.DataBean getData() {
        return data;
    }
}
