/*
 * Binds episode players from item_tv_player_find, one TVItemHolderFind per VideoPlayData, setting
 * the title and, unless auditMode is 1, the red status. A full bind passes the holder the item,
 * its position, the whole list and the goOnPlayOnResume flag. A payload bind refreshes only the
 * red-packet count text and red status, and skips the rest of the bind. Taps are not wired here.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.itemholder.TVItemHolderFind;

import java.util.List;

import common.Logger;

import account.AccountManager;

import config.AppConfig;

public class TVVideoFindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "TVVideoFindAdapter";
    /**
     * Holds the caller's list itself, not a copy; null until setData receives a non-empty list.
     */
    private List<VideoPlayData> mVideoItemEntity;
    private Context mContext;
    private TVItemHolderFind tVItemHolder;
    private boolean goOnPlayOnResume = false;

    public TVVideoFindAdapter(Context context) {
        mContext = context;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            // Nothing is bound until data arrives, so rows show whatever their layout or earlier
            // bind left.
            if (mVideoItemEntity == null || mVideoItemEntity.size() == 0) return;
            if (holder instanceof TVItemHolderFind) {
                TVItemHolderFind tVItemHolder = (TVItemHolderFind) holder;
                this.tVItemHolder = tVItemHolder;
                tVItemHolder.setData(this.mVideoItemEntity.get(position), mContext, position, mVideoItemEntity, goOnPlayOnResume);
                // Both red states are set explicitly so that a reused holder does not keep the
                // previous item's state.
                if (AppConfig.auditMode != 1) {
                    Logger.d(TAG, position + " position onBindViewHolder setRedStatus " + mVideoItemEntity.get(position).getStatus());
                    if (mVideoItemEntity.get(position).getStatus() == 1) {
                        tVItemHolder.videoLayout.setRedStatus(1);
                    } else {
                        tVItemHolder.videoLayout.setRedStatus(0);
                    }
                }
                tVItemHolder.tv_title.setText(this.mVideoItemEntity.get(position).getTitle());

            }
        } catch (Exception e) {
            Logger.e(TAG, "AnswerVideoAdapter error:" + e.getMessage());
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_player_find, parent, false);
        return new TVItemHolderFind(view);
    }

    /**
     * An empty list is ignored; otherwise the reference is stored and every row rebinds.
     */
    public void setData(List<VideoPlayData> objects) {
        if (objects.size() > 0) {
            this.mVideoItemEntity = objects;
            notifyDataSetChanged();
        }
    }

    /**
     * With empty payloads this falls through to the full bind. Any non-empty payload refreshes
     * only the red count and red status of this holder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Without data the partial refresh does nothing.
            if (mVideoItemEntity == null || mVideoItemEntity.size() == 0) return;
            TVItemHolderFind tVItemHolder = (TVItemHolderFind) holder;
            // The count is wrapped in a white font tag and rendered through Html.fromHtml, so with
            // a count of 3 only the "3个红包" part is white.
            tVItemHolder.red_count_tv.setText(Html.fromHtml("本剧还有<font color = '#FFFFFF'>" + mVideoItemEntity.get(position).getRed_count() + "个红包</font>待领取"));
            if (AppConfig.auditMode != 1) {
                Logger.d(TAG, position + " position onBindViewHolder setRedStatus " + mVideoItemEntity.get(position).getStatus());
                if (mVideoItemEntity.get(position).getStatus() == 1) {
                    tVItemHolder.videoLayout.setRedStatus(1);
                } else {
                    tVItemHolder.videoLayout.setRedStatus(0);
                }
            }
            // Applied after the text is set, so for "s1" the refreshed count is hidden.
            if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                tVItemHolder.red_count_tv.setVisibility(View.GONE);
            }
        }
    }


    public List<VideoPlayData> getData() {
        return mVideoItemEntity;
    }

    @Override
    public int getItemCount() {
        // Reports 0 until setData has stored a list.
        return mVideoItemEntity == null ? 0 : mVideoItemEntity.size();
    }


}
