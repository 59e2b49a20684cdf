package com.dalnora.pack.utils;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Media engine the players are set up with. The ijk decoder it is named after is not available,
 * so it plays through android.media.MediaPlayer (JiaoZi's JZMediaSystem), which always decodes
 * with the platform's codecs.
 */
public class JZIjkMediaPlayer extends JZMediaSystem {
    public JZIjkMediaPlayer(Jzvd jzvd) {
        super(jzvd);
    }

    /** Decoder type asked for by the rows (1: hardware); the platform player has only that one. */
    public static void setType(int decoderType) {
    }
}
