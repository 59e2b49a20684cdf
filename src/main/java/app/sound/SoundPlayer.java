package app.sound;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a short raw sound once, releasing the player when it completes.
 */
public class SoundPlayer {
    private static final SoundPlayer INSTANCE = new SoundPlayer();

    public static SoundPlayer getInstance() {
        return INSTANCE;
    }

    public void play(Context context, int rawRes) {
        MediaPlayer player = MediaPlayer.create(context, rawRes);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
