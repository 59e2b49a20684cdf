/*
 * Binds one VideoPlayData item to a list row that holds a video player, a title and an episode
 * label. setData fills the texts and poster and passes the item's status to the player. It
 * rebuilds the player's data source only when the URL differs from the one last bound to this
 * holder, and it starts playback when that happens in the row at adapter position 0. The
 * base-class hook setUpView is left empty.
 */
package com.dalnora.pack.video.itemholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.video.VideoPlayer;
import com.dalnora.pack.video.adapter.TVVideoAdapter;
import com.dalnora.pack.video.entity.TVEntity;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.tencent.ysdkshell.R;

import java.util.LinkedHashMap;
import java.util.List;

import common.ImageLoader;

public class TVItemHolder extends BaseViewHolder<TVEntity> {
    private static final String TAG = "TVItemHolder";
    public VideoPlayer videoLayout;
    public TextView tv_title;
    public TextView tv_num;
    private Context mContext;
    public RelativeLayout rootView;
    /**
     * URL last given to the player; setData compares against it so that rebinding the same item
     * keeps the current playback.
     */
    private String currentUrl = "";

    public TVItemHolder(View itemView) {
        super(itemView);
        videoLayout = itemView.findViewById(R.id.video_player);
        rootView = itemView.findViewById(R.id.root_view);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_num = itemView.findViewById(R.id.tv_num);
    }


    /**
     * Intentionally empty; this holder is bound through setData.
     */
    @Override
    public void setUpView(TVEntity entity, int position, RecyclerView.Adapter adapter) {


    }

    @SuppressLint("SetTextI18n")
    public void setData(final VideoPlayData data, Context context, final int position, final List<VideoPlayData> mDataList, TVVideoAdapter.OnRedClickListener listener) {
        mContext = context;
        tv_num.setText(" 第" + data.getPosition() + "集 | 选集");
        tv_title.setText(data.getTitle());
        ImageView mThumbImageView = videoLayout.findViewById(R.id.poster);
        // Set through the class, not this holder's player, before setUp names JZIjkMediaPlayer as
        // the engine.
        JZIjkMediaPlayer.setType(1);
        ImageLoader.load(mThumbImageView,data.getCover_image());
        String url_prefix = data.getUrl_prefix();
        videoLayout.setRedStatus(data.getStatus());
        // Rebinding the same item after a scroll skips setup, while a recycled holder given a new
        // item gets a fresh source.
        if (!currentUrl.equals(url_prefix)) {
            currentUrl = url_prefix;
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("高清", url_prefix);
            // One-entry source keyed by its quality label, set to loop so the clip restarts on
            // completion.
            JZDataSource jzDataSource = new JZDataSource(map, "");
            jzDataSource.looping = true;
            videoLayout.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
            //自动开始播放
            if (getAdapterPosition() == 0) {
                videoLayout.startVideo();
            }
        }

    }

}
