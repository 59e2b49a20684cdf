package com.dalnora.pack.utils;

import android.media.MediaPlayer;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Media engine the players are set up with. The ijk decoder it is named after is not available,
 * so it plays through android.media.MediaPlayer (JiaoZi's JZMediaSystem), which always decodes
 * with the platform's codecs. Like the ijk engine, it reports the end of each loop of a looped
 * source as info 702 with extra 1.
 */
public class JZIjkMediaPlayer extends JZMediaSystem {
    public JZIjkMediaPlayer(Jzvd jzvd) {
        super(jzvd);
    }

    /** Decoder type asked for by the rows (1: hardware); the platform player has only that one. */
    public static void setType(int decoderType) {
    }

    /** The platform player loops silently: it plays once, and onCompletion does the looping. */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(false);
        super.onPrepared(mediaPlayer);
    }

    /** A looped source starts again from 0 and reports info 702/1 to the player; any other completes. */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (jzvd.jzDataSource.looping) {
            mediaPlayer.start();
            onInfo(mediaPlayer, 702, 1);
        } else {
            super.onCompletion(mediaPlayer);
        }
    }
}
