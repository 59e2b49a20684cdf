/*
 * Builds one banner page per position from the shared videoList. Each page inflates banner_item
 * and fills in the cover, the title and a red-packet count line from the VideoPlayData at that
 * index, then opens PlayVideoActivity on tap. setVideoList must fill the list before the banner
 * asks for views, because createView reads videoList by position and ignores its Object argument.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

import common.ImageLoader;
import common.Logger;
import config.AppConfig;
import banner.ViewCreator;

public class BannerCreator implements ViewCreator {


    /**
     * Read by index in createView, so every position the banner requests must be below its size,
     * or get throws IndexOutOfBoundsException.
     */
    public List<VideoPlayData> videoList = new ArrayList<>();
    /**
     * An empty list leaves the old items in place, and a null list throws NullPointerException at
     * size(); otherwise the contents are replaced, not appended.
     */
    public void setVideoList(List<VideoPlayData> objects) {
        if (objects.size() > 0) {
            videoList.clear();
            videoList.addAll(objects);
        }
    }



    @Override
    public View createView(Context context, int position, Object o) {
        Logger.i("BannerCreator", "createView ");
        // With a null root, the layout_* attributes on the item layout's root element are not
        // applied during inflation.
        View itemView = LayoutInflater.from(context).inflate(R.layout.banner_item, null, false);
        itemView.setTag(position);

        ImageView imageView = itemView.findViewById(R.id.banner_img);
        TextView titleText = itemView.findViewById(R.id.banner_title);
        TextView redCountText = itemView.findViewById(R.id.red_count_tv);


        final VideoPlayData videoData = videoList.get(position);

        // Html.fromHtml colours only the count and the text inside the font tag; the trailing text
        // keeps the TextView's own colour.
        redCountText.setText(Html.fromHtml("<font color = '#FF2E16'>" + videoData.getRed_count() + "个红包</font>" + "待领取"));
        titleText.setText("" + videoData.getTitle());
        ImageLoader.displayImage(imageView, videoData.getCover_image(),20, 0);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped item's drama id goes to PlayVideoActivity as the extra
                // "video_id".
                Intent intent = new Intent(context, PlayVideoActivity.class);

                intent.putExtra("video_id", videoData.getTv_id());
                context.startActivity(intent);
            }
        });

        // Only the value 1 hides the count; any other value shows it, and both branches set
        // visibility explicitly.
        if (AppConfig.redPacketHidden == 1) {
            redCountText.setVisibility(View.GONE);
        } else {
            redCountText.setVisibility(View.VISIBLE);
        }

        return itemView;
    }
}
