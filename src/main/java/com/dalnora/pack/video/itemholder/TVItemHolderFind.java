/*
 * Binds one VideoPlayData item to a row with a VideoPlayerFind player, title, description, reward
 * count and episode progress, and wires its click handlers. As in TVItemHolder, the player's
 * source is rebuilt only when the URL changes, but this holder never starts playback itself.
 * Tapping the player's title view posts a bus event and sets status 1 when the player's
 * touchLayout flag is set, and otherwise shows a toast. The secondGoldText view and next_video
 * both post an event, track "b_next_video" and open PlayVideoActivity for the item's tv_id. An
 * unlock flag of "s1" hides the reward row and gold icon.
 */
package com.dalnora.pack.video.itemholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import account.AccountManager;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.VideoPlayerFind;
import com.dalnora.pack.video.entity.TVEntity;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.view.CenterTextView;
import com.tencent.ysdkshell.R;

import java.util.LinkedHashMap;
import java.util.List;

import common.ImageLoader;

import tracker.EventTracker;

import org.greenrobot.eventbus.EventBus;

public class TVItemHolderFind extends BaseViewHolder<TVEntity> {
    private static final String TAG = "TVItemHolderFind";
    public VideoPlayerFind videoLayout;
    public TextView tv_title;
    public TextView content_tv;
    private Context mContext;
    public RelativeLayout rootView;
    private String currentUrl = "";
    public TextView red_count_tv;
    /**
     * Reward row, looked up once in the constructor and hidden in setData when the unlock flag is
     * "s1".
     */
    private final RelativeLayout red_rl;
    public CenterTextView lock_btn_ad;
    public TextView next_video_tv;
    public TextView next_video;

    public TVItemHolderFind(View itemView) {
        super(itemView);
        videoLayout = itemView.findViewById(R.id.video_player);
        rootView = itemView.findViewById(R.id.root_view);
        tv_title = itemView.findViewById(R.id.tv_title);
        red_count_tv = itemView.findViewById(R.id.red_count_tv);
        content_tv = itemView.findViewById(R.id.content_tv);
        lock_btn_ad = itemView.findViewById(R.id.lock_btn_ad);
        next_video = itemView.findViewById(R.id.next_video);
        next_video_tv = itemView.findViewById(R.id.next_video_tv);
        red_rl = itemView.findViewById(R.id.red_rl);
    }


    /**
     * Intentionally empty; binding goes through setData.
     */
    @Override
    public void setUpView(TVEntity entity, int position, RecyclerView.Adapter adapter) {


    }

    @SuppressLint("SetTextI18n")
    public void setData(final VideoPlayData data, final Context context, final int position, final List<VideoPlayData> mDataList, boolean isSeen) {
        mContext = context;
        // The total comes from mDataList at position, the episode from data, so position must be a
        // valid index or get throws; for example a total of 80 and play count 3 read "80集已完结 |
        // 当前第3集".
        next_video_tv.setText(mDataList.get(position).getTotal() + "集已完结 | 当前第" + data.getPlay_count() + "集");
        tv_title.setText(data.getTitle());
        content_tv.setText(data.getDesc());
        // fromHtml renders the font tag, so only the count and its label show in white within the
        // sentence.
        red_count_tv.setText(Html.fromHtml("本剧还有<font color = '#FFffff'>" + data.getRed_count() + "个红包</font>待领取"));
        ImageView mThumbImageView = videoLayout.findViewById(R.id.poster);
        JZIjkMediaPlayer.setType(1);
        ImageLoader.load(mThumbImageView,data.getCover_image());
        final String url_prefix = data.getUrl_prefix();
        // Applied on every bind, even when the source below is kept.
        videoLayout.setRedStatus(data.getStatus());
        // Skips setup when the URL is unchanged so a rebind leaves the player's state alone.
        if (!currentUrl.equals(url_prefix)) {
            currentUrl = url_prefix;
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("高清", url_prefix);
            JZDataSource jzDataSource = new JZDataSource(map, "");
            jzDataSource.looping = true;
            videoLayout.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
        }
        // Listeners are replaced on each bind, so every handler captures the current item and
        // context.
        videoLayout.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before posting, so a second tap falls through to the toast
                // rather than posting again.
                if (videoLayout.touchLayout) {
                    videoLayout.touchLayout = false;
                    videoLayout.setRedStatus(1);
                    // red packet event
                    EventBus.getDefault().post(new MessageEvent(233));
                } else {
                    Toast.makeText(mContext, "观看精彩内容即可领取大额红包", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same behaviour as the next_video handler below; change both together.
        videoLayout.secondGoldText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // next video event
                EventBus.getDefault().post(new MessageEvent(32));
                EventTracker.track("b_next_video", null);
                Intent intent = new Intent(context, PlayVideoActivity.class);
                intent.putExtra("video_id", data.getTv_id());
                intent.putExtra("isShowGuide",false);
                // The target activity gets the tv_id captured at bind time, with the guide turned
                // off.
                context.startActivity(intent);
            }
        });
        next_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // next video event
                EventBus.getDefault().post(new MessageEvent(32));
                EventTracker.track("b_next_video", null);
                Intent intent = new Intent(context, PlayVideoActivity.class);
                intent.putExtra("video_id", data.getTv_id());
                intent.putExtra("isShowGuide",false);
                context.startActivity(intent);
            }
        });
        // The constant comes first, so a null flag just fails the comparison.
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            red_rl.setVisibility(View.GONE);
            videoLayout.goldIcon.setVisibility(View.GONE);
        }
    }

}
