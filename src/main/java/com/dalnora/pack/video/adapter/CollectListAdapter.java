package com.dalnora.pack.video.adapter;

import android.content.Context;

import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.List;

/**
 * Collected dramas, shown as "N集全"; a tap opens the drama player.
 */
public class CollectListAdapter extends HotListAdapter {

    public CollectListAdapter(Context context) {
        super(context);
    }

    public void setDataList(List<VideoPlayData> list) {
        setDataList(list, true);
    }
}
