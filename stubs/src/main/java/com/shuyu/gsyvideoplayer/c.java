/* Stand-in for GSYVideoPlayer's video manager (served by no registry here), under its short name: owns the one MediaPlayer. */
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;

public class c {
    static MediaPlayer sPlayer;

    public static MediaPlayer player() {
        if (sPlayer == null) {
            sPlayer = new MediaPlayer();
        }
        return sPlayer;
    }

    /** Releases the player. */
    public static void d() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }
}
