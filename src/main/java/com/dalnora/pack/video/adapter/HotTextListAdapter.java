package com.dalnora.pack.video.adapter;

import android.view.View;

import com.dalnora.pack.video.entity.VideoPlayData;

/**
 * Click contract of the hot and search result rows.
 */
public class HotTextListAdapter {

    public interface OnItemClickListener {
        void onItemClick(View view, VideoPlayData data);
    }
}
