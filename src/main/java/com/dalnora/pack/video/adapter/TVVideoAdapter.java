/*
 * Binds a list of episode players from item_tv_player, one TVItemHolder per VideoPlayData, and
 * sends taps on the episode number, title, video surface, poster, start button and red-packet
 * layout to one OnRedClickListener. Each bind records its holder and position, and getCurPosition
 * reads them back. When auditMode is 1, red status, level cash and the red-packet tap handler are
 * not bound at all. Poster and start taps depend on the unlock flag and the episode's video
 * status, and decide whether the player starts or the listener is told instead. Any exception
 * during a bind is caught and logged.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.itemholder.TVItemHolder;
import com.liquid.adx.sdk.R;

import java.util.ArrayList;
import java.util.List;

import common.Logger;

import account.AccountManager;

import config.AppConfig;

public class TVVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "TVVideoAdapter";
    /**
     * Owned by the adapter; setData refills it, and getData returns this same list object.
     */
    private List<VideoPlayData> mVideoItemEntity = new ArrayList<>();
    private Context mContext;
    private OnRedClickListener onRedClickListener;
    /**
     * Position of the most recently bound item; starts at 0.
     */
    public int mPosition;
    /**
     * The most recently bound holder, which is not necessarily the one on screen, since binding
     * can happen for nearby rows too.
     */
    private TVItemHolder tVItemHolder;
    private boolean goOnPlayOnResume = false;

    public TVVideoAdapter(Context context) {
        mContext = context;
    }


    /**
     * Prefers the holder's live adapter position, which is RecyclerView.NO_POSITION (-1) if that
     * holder is no longer attached, and falls back to mPosition when nothing has been bound.
     */
    public int getCurPosition() {
        if (null != tVItemHolder) {
            return tVItemHolder.getAbsoluteAdapterPosition();
        }
        return mPosition;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            // An empty or missing list ends the bind before any view is touched.
            if (mVideoItemEntity == null || mVideoItemEntity.size() == 0) return;
            if (holder instanceof TVItemHolder) {
                // The local final copy is what each click handler captures, so taps act on their
                // own row while the field keeps only the latest holder.
                final TVItemHolder tVItemHolder = this.tVItemHolder = (TVItemHolder) holder;
                mPosition = position;
                tVItemHolder.setData(this.mVideoItemEntity.get(position), mContext, position, mVideoItemEntity, onRedClickListener);
                tVItemHolder.tv_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onRedClickListener) {
                            // The position captured at bind time is 0-based and the listener gets
                            // a 1-based episode number: the row at position 2 reports 3.
                            onRedClickListener.onItemNumClick(mVideoItemEntity.get(position), +position + 1);
                        }
                    }
                });
                tVItemHolder.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onRedClickListener) {
                            onRedClickListener.onTitleClick();
                        }
                    }
                });
                tVItemHolder.videoLayout.setVideoId(this.mVideoItemEntity.get(position).getTv_id());
                // Status 1 turns the red state on; every other status value turns it off.
                if (AppConfig.auditMode != 1) {
                    tVItemHolder.videoLayout.setVideo_level_cash(this.mVideoItemEntity.get(position).getVideo_level_cash());
                    if (mVideoItemEntity.get(position).getStatus() == 1) {
                        tVItemHolder.videoLayout.setRedStatus(1);
                    } else {
                        tVItemHolder.videoLayout.setRedStatus(0);
                    }
                    // A packet can be claimed once per unlock. The flag is cleared and the view
                    // hidden before the listener runs, so a second tap shows the toast instead.
                    tVItemHolder.videoLayout.thirdRedLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (tVItemHolder.videoLayout.rewardFinished) {
                                tVItemHolder.videoLayout.rewardFinished = false;
                                tVItemHolder.videoLayout.thirdRedLayout.setVisibility(View.INVISIBLE);
                                if (null != onRedClickListener) {
                                    // Reports the 1-based episode number, the same as the number
                                    // tap does.
                                    onRedClickListener.onRedPacketClick(mVideoItemEntity.get(position), position + 1);
                                }
                            } else {
                                // Shown whenever rewardFinished is false, including after a packet
                                // was already claimed.
                                Toast.makeText(mContext, "观看精彩内容即可领取大额红包", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

                tVItemHolder.tv_title.setText(this.mVideoItemEntity.get(position).getTitle());
                // The surface tap only reports whether the player is playing; this adapter neither
                // starts nor stops playback here.
                tVItemHolder.videoLayout.findViewById(R.id.surface_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onRedClickListener) {
                            onRedClickListener.onPlayClick(tVItemHolder.videoLayout.isPlaying());
                        }
                    }
                });
                // In s1/s2 mode, an episode with video status 0 is handed to the listener instead of being played
                tVItemHolder.videoLayout.posterImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())
                                || "s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                            // Only video status 0 is diverted; any other value plays normally
                            // through clickPoster.
                            if (mVideoItemEntity.get(position).getVideoStatus() == 0) {
                                if (null != onRedClickListener) {
                                    onRedClickListener.onPlayClick(tVItemHolder.videoLayout.isPlaying());
                                }
                            } else {
                                tVItemHolder.videoLayout.clickPoster();
                            }
                        } else {
                            tVItemHolder.videoLayout.clickPoster();
                        }
                    }
                });
                // Same rule as the poster tap, except that a playable episode goes through
                // clickStart.
                tVItemHolder.videoLayout.startButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())
                                || "s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                            if (mVideoItemEntity.get(position).getVideoStatus() == 0) {
                                if (null != onRedClickListener) {
                                    onRedClickListener.onPlayClick(tVItemHolder.videoLayout.isPlaying());
                                }
                            } else {
                                tVItemHolder.videoLayout.clickStart();
                            }
                        } else {
                            tVItemHolder.videoLayout.clickStart();
                        }
                    }
                });
            }
        } catch (Exception e) {
            Logger.e(TAG, "AnswerVideoAdapter error:" + e.getMessage());
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_player, parent, false);
        return new TVItemHolder(view);
    }

    /**
     * An empty list is ignored entirely: the old items stay and no refresh happens.
     */
    public void setData(List<VideoPlayData> objects) {
        if (objects.size() > 0) {
            mVideoItemEntity.clear();
            mVideoItemEntity.addAll(objects);
            notifyDataSetChanged();
        }
    }


    /**
     * Returns the adapter's live list, so changes made through it need a notify call to show on
     * screen.
     */
    public List<VideoPlayData> getData() {
        return mVideoItemEntity;
    }

    @Override
    public int getItemCount() {
        return mVideoItemEntity == null ? 0 : mVideoItemEntity.size();
    }


    public void setOnRedClickListener(OnRedClickListener onRedClickListener) {
        this.onRedClickListener = onRedClickListener;
    }

    /**
     * onRedPacketClick and onItemNumClick receive 1-based episode numbers, while onPlayClick gets
     * the player's current playing state.
     */
    public interface OnRedClickListener {
        void onPlayClick(boolean isPlaying);

        void onRedPacketClick(VideoPlayData data, int position);

        void onItemNumClick(VideoPlayData data, int position);

        void onTitleClick();
    }
}
