/*
 * Lists dramas in rows of item_hot_text and opens the drama player when a row is tapped.
 * setDataList replaces the whole list and the isHot flag together, then redraws every row.
 * onBindViewHolder picks the tips text from isHot and passes it to ItemHolder.bind, which fills
 * the views and sets the click. ItemHolder is also used by ChoiceItemLisrAdapter, which passes its
 * own tips and guide flag through the same bind method.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

import common.ImageLoader;

/**
 * Watch history, or hot picks when there is no history, one drama per item. A tap opens the
 * drama player.
 */
public class HotListAdapter extends RecyclerView.Adapter<HotListAdapter.ItemHolder> {
    private final Context mContext;
    private final List<VideoPlayData> mList = new ArrayList<>();
    private boolean isHot;

    public HotListAdapter(Context context) {
        mContext = context;
    }

    /**
     * isHot marks hot picks (shown as "N集全"); history items show the episode reached.
     */
    public void setDataList(List<VideoPlayData> list, boolean isHot) {
        this.isHot = isHot;
        // Clearing first makes each call a full replacement, so an empty list empties the rows.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hot_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        VideoPlayData data = mList.get(position);
        // With isHot true and a total of 80 the tips read "80集全"; with isHot false and a
        // play_count of 5 they read "观看至第5集". This adapter never asks the player for its guide.
        holder.bind(mContext, data, isHot ? data.getTotal() + "集全" : "观看至第" + data.getPlay_count() + "集", false);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Row of item_hot_text: cover, title, tips and description; a tap opens the drama player.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView video_title, video_tips, video_des;
        public ImageView video_img;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            video_title = itemView.findViewById(R.id.video_title);
            video_tips = itemView.findViewById(R.id.video_tips);
            video_des = itemView.findViewById(R.id.video_des);
            video_img = itemView.findViewById(R.id.video_img);
        }

        public void bind(Context context, VideoPlayData data, String tips, boolean showGuide) {
            video_title.setText(data.getTitle());
            video_tips.setText(tips);
            // String concatenation turns any desc value into text; a null desc becomes the text
            // "null".
            video_des.setText("" + data.getDesc());
            ImageLoader.displayImage(video_img, data.getCover_image(), 20, 0);
            // The listener is set again on every bind, so a recycled row opens the drama it
            // currently shows rather than the one it showed before.
            itemView.setOnClickListener(v -> PlayVideoActivity.startAction(context, showGuide, data.getTv_id()));
        }
    }
}
