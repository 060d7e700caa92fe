/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (served by no registry here): a plain
 * player over android.media.MediaPlayer with a title, a back button and a fullscreen button. A
 * url that can't be played reaches the callback's onPlayError.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.c;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView mTitle;
    private final TextView mBack;
    private final TextView mFullscreen;
    private String mUrl;
    private VideoAllCallBack mCallBack;
    private boolean mTouchWidget;
    private boolean mPaused;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        addView(new SurfaceView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mBack = button("返回", Gravity.TOP | Gravity.START);
        mTitle = button("", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mFullscreen = button("全屏", Gravity.BOTTOM | Gravity.END);
        mTitle.setVisibility(GONE);
        mBack.setVisibility(GONE);
    }

    private TextView button(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 24, 24, 24);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return mTitle;
    }

    public TextView getBackButton() {
        return mBack;
    }

    public TextView getFullscreenButton() {
        return mFullscreen;
    }

    /** Whether a drag on the picture may change the position, the volume or the brightness. */
    public void setIsTouchWiget(boolean isTouchWidget) {
        mTouchWidget = isTouchWidget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mCallBack = callBack;
    }

    public void startPlayLogic() {
        MediaPlayer player = c.player();
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnErrorListener((mp, what, extra) -> {
            playError();
            return true;
        });
        try {
            player.setDataSource(mUrl);
            player.prepareAsync();
        } catch (Exception e) {
            // reported after the caller has set its callback, as a real failed preparation is
            post(this::playError);
        }
    }

    private void playError() {
        if (mCallBack != null) {
            mCallBack.onPlayError(mUrl);
        }
    }

    public void onVideoPause() {
        MediaPlayer player = c.player();
        if (player.isPlaying()) {
            player.pause();
            mPaused = true;
        }
    }

    public void onVideoResume() {
        if (mPaused) {
            mPaused = false;
            c.player().start();
        }
    }
}
