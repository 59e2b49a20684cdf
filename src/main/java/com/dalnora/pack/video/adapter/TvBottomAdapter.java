/*
 * Shows a row of episode-number cells from item_bottom_num, one per VideoPlayData. Each cell shows
 * the item's own getPosition value as its label, a lock overlay when its status is 0 (unless
 * auditMode is 1), and a highlight when that value equals current_order. A tap gives the listener
 * the item and that same getPosition value, not the adapter index.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

import common.Logger;

import config.AppConfig;

public class TvBottomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "TvBottomAdapter";
    private Context context;
    private OnItemClickListener onItemClickListener;
    private List<VideoPlayData> tvEntities = new ArrayList<>();
    /**
     * Compared with each item's getPosition, not with its adapter index; it is set only in the
     * constructor, so moving the highlight needs a new adapter.
     */
    private int current_order;

    public TvBottomAdapter(Context context, int current_order) {
        this.context = context;
        this.current_order = current_order;
    }

    private void handleType(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        VideoPlayData tvEntity = tvEntities.get(position);
        viewHolder.tv_episode_num.setText(tvEntity.getPosition() + "");
        // Status 0 with auditMode 0 shows the lock; status 0 with auditMode 1, or any other
        // status, hides it.
        if (tvEntity.getStatus() == 0) {
            if (AppConfig.auditMode == 1) {
                viewHolder.rl_lock.setVisibility(View.GONE);
            } else {
                viewHolder.rl_lock.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.rl_lock.setVisibility(View.GONE);
        }
        Logger.e(TAG, "current_order " + current_order + " position " + position);
        // With current_order 5, only the cell whose getPosition is 5 shows select_view with dark
        // #151515 text; every other cell gets white text and no marker.
        if (tvEntity.getPosition() == current_order) {
            viewHolder.select_view.setVisibility(View.VISIBLE);
            viewHolder.tv_episode_num.setTextColor(Color.parseColor("#151515"));
        } else {
            viewHolder.select_view.setVisibility(View.GONE);
            viewHolder.tv_episode_num.setTextColor(Color.parseColor("#ffffff"));
        }

        // The item is captured at bind time, so the tap reports the item this cell showed when it
        // was last bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(tvEntity, tvEntity.getPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, not the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bottom_num, parent, false);
        return new ViewHolder(view);
    }

    /**
     * An empty list is ignored: the old cells stay and nothing refreshes.
     */
    public void setData(List<VideoPlayData> objects) {
        if (objects.size() > 0) {
            Logger.e(TAG, "objects " + objects.size());
            tvEntities.clear();
            tvEntities.addAll(objects);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return tvEntities == null ? 0 : tvEntities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        handleType(holder, position);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_episode_num;
        RelativeLayout rl_lock;
        View select_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_episode_num = itemView.findViewById(R.id.tv_episode_num);
            rl_lock = itemView.findViewById(R.id.rl_lock);
            select_view = itemView.findViewById(R.id.select_view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(VideoPlayData data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
