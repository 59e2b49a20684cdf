/*
 * Shows a drama's episodes as RecyclerView items. setDataDP replaces the list and refreshes it,
 * and onBindViewHolder draws each card from its VideoPlayData: episode label, red-packet icon,
 * lock overlay and a highlight for the episode being watched. Taps go through the inner
 * ViewHolder, which looks up the clicked entry in the adapter's current list and passes it, with
 * its episode number, to the listener set by setOnItemClickListener. current_order is set only by
 * the constructor, and no method here changes it afterwards.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.velbelia.hsdj.databinding.TvPicBottomItemBinding;
import com.liquid.union.sdk.R;

import java.util.ArrayList;
import java.util.List;

import common.ImageLoader;
import common.Logger;
import config.AppConfig;

public class TvPicBottomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "TvPicBottomAdapter";
    private Context mContext;
    /**
     * Episode number to mark as currently watched; it is compared with getPosition(), not with the
     * adapter index.
     */
    private int current_order = 1;


    public TvPicBottomAdapter(Context mContext, int current_order) {
        this.mContext = mContext;
        this.current_order = current_order;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,  int position) {
        ViewHolder vh = (ViewHolder) holder;
        final VideoPlayData entry = mList.get(position);
        // The label is set on every bind before the check below may replace it, so a recycled
        // holder that last showed the watching label gets its episode text back.
        vh.binding.tvEpisodeNum.setText("第" + entry.getPosition() + "集");



        // The icon shows only when status is 0 and redPacketHidden is not 1; every branch sets
        // visibility because holders are reused across rows.
        if (entry.getStatus() == 0) {
            if (AppConfig.redPacketHidden == 1) {
                vh.binding.ivHb.setVisibility(View.GONE);
            } else {
                vh.binding.ivHb.setVisibility(View.VISIBLE);
            }
        } else {
            vh.binding.ivHb.setVisibility(View.GONE);
        }

        Logger.d(TAG, "current_order " + current_order + " position " + position);

        int unlock_status = entry.getVideoStatus();
        // Example: with current_order 3, the entry whose position is 3 is highlighted only if its
        // videoStatus is 1; if its videoStatus is 0, it gets the lock overlay below and no
        // highlight.
        if (entry.getPosition() == current_order && unlock_status==1) {
            vh.binding.selectView.setVisibility(View.VISIBLE);
            vh.binding.tvEpisodeNum.setText("正在观看");
            vh.binding.tvEpisodeNum.setTextColor(Color.parseColor("#FFDF35"));
        } else {

            vh.binding.selectView.setVisibility(View.GONE);
            vh.binding.tvEpisodeNum.setTextColor(Color.parseColor("#ffffff"));
        }

        int radius = DensityUtils.dp2px(mContext, 8.0f);
        ImageLoader.displayImage(vh.binding.itemIv, entry.getCover_image(), radius, R.drawable.ad_background);


        // A videoStatus of 0 shows the lock overlay and drops the episode-number background; any
        // other value hides the overlay and restores bg_episode_num.
        if (unlock_status == 0) {
            vh.binding.unlockRl.setVisibility(View.VISIBLE);
            vh.binding.rlEpisodeNum.setBackground(null);
        } else {
            vh.binding.unlockRl.setVisibility(View.GONE);
            vh.binding.rlEpisodeNum.setBackgroundResource(R.drawable.bg_episode_num);

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null constructor context falls back to the parent's, so later binds that pass mContext
        // to dp2px still have a context.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        TvPicBottomItemBinding dataBinding = TvPicBottomItemBinding.inflate(LayoutInflater.from(mContext),parent,false);
        return new TvPicBottomAdapter.ViewHolder(dataBinding.getRoot(), dataBinding);
    }


    private List<VideoPlayData> mList = new ArrayList<>();

    /**
     * Empty input is ignored and the old episodes stay shown; null throws NullPointerException;
     * otherwise the list is replaced and every row is rebound.
     */
    public void setDataDP(List<VideoPlayData> objects) {

        if (objects.size() > 0) {
            Logger.d(TAG, "objects " + objects.size());
            mList.clear();
            mList.addAll(objects);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * A non-static inner class, so its click handler reads the adapter's mList and
     * onItemClickListener at click time; a listener set after binding still receives clicks.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public TvPicBottomItemBinding binding;

        public ViewHolder(@NonNull View itemView,TvPicBottomItemBinding dataBinding) {
            super(itemView);
            binding = dataBinding;

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This returns NO_POSITION (-1) while the item is being removed or before
                    // layout; the guard drops such clicks and any index past the end of the list.
                    int thisPosition = getBindingAdapterPosition();
                    if (mList == null || mList.size() == 0
                            || thisPosition < 0 || thisPosition >= mList.size()) {
                        return;
                    }
                    if (onItemClickListener != null) {
                        VideoPlayData entry = mList.get(thisPosition);
                        // Passes the episode number stored in the entry, not the adapter index.
                        onItemClickListener.onItemClick(entry,entry.getPosition());
                    }
                }
            };
            itemView.setOnClickListener(onClickListener);
        }

    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(VideoPlayData videoData,int position);
    }
}
