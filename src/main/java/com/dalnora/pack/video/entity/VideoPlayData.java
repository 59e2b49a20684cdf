/*
 * Describes one drama or episode item, and is what the banner and episode-list adapters render.
 * BannerCreator reads title, cover_image, red_count and tv_id; TvPicBottomAdapter reads position,
 * status, videoStatus and cover_image. All numeric fields are primitives, so an unset value reads
 * as 0, and the adapters act on that 0: status 0 shows the red-packet icon and videoStatus 0 shows
 * the lock overlay. Being Serializable, it can travel in Intents or through Java serialization as
 * long as its lists and strings can.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

public class VideoPlayData implements Serializable {

    /**
     * In TvPicBottomAdapter, 0 shows the lock overlay, and only 1 lets the episode be marked as
     * currently watched.
     */
    private int videoStatus;

    /**
     * 0 shows the red-packet icon in the episode list unless AppConfig.redPacketHidden is 1; any
     * other value hides it.
     */
    private int status;


    private String channel_type;
    private String cover_image;
    private String title;
    private int total;
    private String desc;
    private String url_prefix;
    private int play_count;
    private int is_collect;
    private int is_in;
    private String tv_type;
    /**
     * unlock_list and video_unlock_list are both stored as given and returned without copying.
     */
    private List<Integer> unlock_list;
    /**
     * Episode number, matched against the adapter's current_order and passed to its click
     * listener; it is not an index into any list.
     */
    private int position;

    private List<Integer> video_unlock_list;
    private String gold_reward1;
    private String gold_reward2;

    /**
     * Shown by BannerCreator inside the red-packet count text; the int default of 0 is still
     * rendered.
     */
    private int red_count;
    private String tv_id;
    private int lastUnLuckPo;

    private int video_level_cash;



    private String innerDataStr = null;

    public String getInnerDataStr() {
        return innerDataStr;
    }

    public void setInnerDataStr(String innerDataStr) {
        this.innerDataStr = innerDataStr;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl_prefix() {
        return url_prefix;
    }

    public void setUrl_prefix(String url_prefix) {
        this.url_prefix = url_prefix;
    }

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getTv_type() {
        return tv_type;
    }

    public void setTv_type(String tv_type) {
        this.tv_type = tv_type;
    }

    public List<Integer> getUnlock_list() {
        return unlock_list;
    }

    public void setUnlock_list(List<Integer> unlock_list) {
        this.unlock_list = unlock_list;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getGold_reward1() {
        return gold_reward1;
    }

    public void setGold_reward1(String gold_reward1) {
        this.gold_reward1 = gold_reward1;
    }

    public String getGold_reward2() {
        return gold_reward2;
    }

    public void setGold_reward2(String gold_reward2) {
        this.gold_reward2 = gold_reward2;
    }

    public int getRed_count() {
        return red_count;
    }

    public void setRed_count(int red_count) {
        this.red_count = red_count;
    }

    public String getTv_id() {
        return tv_id;
    }

    public void setTv_id(String tv_id) {
        this.tv_id = tv_id;
    }


    public int getLastUnLuckPo() {
        return lastUnLuckPo;
    }

    public void setLastUnLuckPo(int lastUnLuckPo) {
        this.lastUnLuckPo = lastUnLuckPo;
    }

    public int getIs_in() {
        return is_in;
    }

    public void setIs_in(int is_in) {
        this.is_in = is_in;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    /**
     * The three duration counters all start at 0; videoDuration is declared further down, but
     * field order doesn't matter because no initializer reads another field.
     */
    private long videoPlayDuration = 0;

    private long videoPageDuration = 0;

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    private long videoDuration = 0;

    public long getVideoPageDuration() {
        return videoPageDuration;
    }

    public void setVideoPageDuration(long videoPageDuration) {
        this.videoPageDuration = videoPageDuration;
    }

    public long getVideoPlayDuration() {
        return videoPlayDuration;
    }

    public void setVideoPlayDuration(long videoPlayDuration) {
        this.videoPlayDuration = videoPlayDuration;
    }

    public int getVideo_level_cash() {
        return video_level_cash;
    }

    public void setVideo_level_cash(int video_level_cash) {
        this.video_level_cash = video_level_cash;
    }

    public List<Integer> getVideo_unlock_list() {
        return video_unlock_list;
    }

    public void setVideo_unlock_list(List<Integer> video_unlock_list) {
        this.video_unlock_list = video_unlock_list;
    }
}
