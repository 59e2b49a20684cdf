/*
 * Shows search results as rows inflated from item_hot_text, one per VideoPlayData, with title,
 * episode total, a red-packet count line, description and cover image. setDataList copies the
 * caller's items into the adapter's own list and refreshes. onBindViewHolder hands each row to
 * hotTextView, which fills the views and sends row taps to a listener typed as
 * HotTextListAdapter.OnItemClickListener. The red-packet views are hidden when AppConfig.auditMode
 * is 1, and red_rl is also hidden when the unlock flag is "s1". A failure while binding a row is
 * caught and logged rather than thrown.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

import common.ImageLoader;
import common.Logger;

import account.AccountManager;

import config.AppConfig;

public class SearchResultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "SearchResultListAdapter";
    /**
     * Stays null until setOnItemClickListener is called, and row taps do nothing until then.
     */
    private HotTextListAdapter.OnItemClickListener listener;
    /**
     * Owned by the adapter and never null; setDataList refills it with clear and addAll, so the
     * caller's list object is not kept.
     */
    private List<VideoPlayData> mHotSkitsBean = new ArrayList<>();

    /**
     * May be null; onCreateViewHolder then falls back to the parent's context the first time a row
     * is created.
     */
    private Context mContext;

    public SearchResultListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The holder must be a HotTextHolder; a failed cast or any other exception is caught by
     * onBindViewHolder.
     */
    private void hotTextView(RecyclerView.ViewHolder viewHolder, final int position) {
        HotTextHolder videoItemHolder = (HotTextHolder) viewHolder;
        final VideoPlayData videoData = mHotSkitsBean.get(position);
        Logger.d(TAG, "videoData.getTitle()= " + videoData.getTitle());
        videoItemHolder.video_title.setText(videoData.getTitle());
        videoItemHolder.video_tips.setText(videoData.getTotal() + "集全");
        videoItemHolder.red_tv.setText("还有" + videoData.getRed_count() + "个红包待领取");
        videoItemHolder.video_des.setText("" + videoData.getDesc());
        ImageLoader.displayImage(videoItemHolder.video_img, videoData.getCover_image(), 20, 0);

        // The listener field is read at tap time, so a listener set after binding still gets the
        // tap, together with this row's VideoPlayData.
        videoItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, videoData);
                }
            }
        });
        // Both branches set visibility explicitly because holders are reused, so a row hidden for
        // one item must be made visible again for the next.
        if (AppConfig.auditMode == 1) {
            videoItemHolder.red_tv.setVisibility(View.GONE);
            videoItemHolder.red_rl.setVisibility(View.GONE);
        } else {
            videoItemHolder.red_tv.setVisibility(View.VISIBLE);
            videoItemHolder.red_rl.setVisibility(View.VISIBLE);
        }
        // Runs after the audit check, so for "s1" it overrides the VISIBLE set just above, but
        // only for red_rl.
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            videoItemHolder.red_rl.setVisibility(View.GONE);
        }
    }

    /**
     * 设置渐变
     *
     * @param tv
     */
    private void setTextViewStyles(TextView tv) {
        int[] colors = new int[]{Color.parseColor("#FF0B7F"), Color.parseColor("#FF0B7F"), Color.parseColor("#FF8028")};//分别为开始颜色，中间夜色，结束颜色
        // The first two colors are the same, so the start color holds from 0 to 0.7 of the width
        // and shifts to the end color over the last 30%.
        float[] positions = new float[]{0f, 0.7f, 1f};//数组长度一定要和colors一致。colors数组每个元素的变化点
        float textSize = tv.getPaint().getTextSize();
        // Width is estimated as text size times character count: 30px text with 4 characters gives
        // a 120px gradient, and CLAMP extends the end color past it.
        float textLength = textSize * tv.getText().length();//控件width
        LinearGradient mLinearGradient = new LinearGradient(0, 0, textLength, 0, colors, positions, Shader.TileMode.CLAMP);
        tv.getPaint().setShader(mLinearGradient);
        // Redraws so the new shader is used right away.
        tv.invalidate();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mHotSkitsBean == null) return;
        // A failure partway through leaves the row with whatever views were already set before it.
        try {
            hotTextView(holder, position);
        } catch (Exception e) {
            Logger.d(TAG, "TreeTaskAdapter error=" + e.getMessage());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_text, parent, false);
        return new HotTextHolder(view);
    }

    /**
     * The argument must not be null; an empty list keeps the old rows but still triggers a
     * refresh.
     */
    public void setDataList(List<VideoPlayData> hotSkitsBean) {
        Logger.d("HomeFragment", "hotSkitsBean.size()= " + hotSkitsBean.size());
        if (hotSkitsBean.size() > 0) {
            mHotSkitsBean.clear();
            mHotSkitsBean.addAll(hotSkitsBean);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHotSkitsBean.size();
    }

    public void setOnItemClickListener(HotTextListAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up each child view once when the row is created, so binding does no view searches.
     */
    public final class HotTextHolder extends RecyclerView.ViewHolder {
        public TextView video_title, video_tips, video_des;
        public TextView btn_video_now, red_tv;
        public RelativeLayout red_rl;
        public ImageView video_img;

        public HotTextHolder(@NonNull View itemView) {
            super(itemView);
            video_title = itemView.findViewById(R.id.video_title);
            video_tips = itemView.findViewById(R.id.video_tips);
            video_img = itemView.findViewById(R.id.video_img);
            btn_video_now = itemView.findViewById(R.id.btn_video_now);
            red_tv = itemView.findViewById(R.id.red_tv);
            video_des = itemView.findViewById(R.id.video_des);
            red_rl = itemView.findViewById(R.id.red_rl);
        }
    }

}
