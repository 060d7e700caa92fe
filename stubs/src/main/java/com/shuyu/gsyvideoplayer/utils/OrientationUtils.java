/*
 * Stand-in for GSYVideoPlayer's OrientationUtils (served by no registry here): turns the screen
 * between portrait and landscape, on a click or when the device turns, through an orientation
 * listener that stays registered until releaseListener.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final OrientationEventListener mListener;
    private boolean mDeviceLandscape;

    /**
     * The player argument is ignored in this stub, unlike GSYVideoPlayer's OrientationUtils, which
     * keeps the player so that it can update the player's fullscreen button when the orientation
     * changes.
     */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        mActivity = activity;
        mListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                boolean landscape = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                if (landscape != mDeviceLandscape) {
                    mDeviceLandscape = landscape;
                    mActivity.setRequestedOrientation(landscape
                            ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
        mListener.enable();
    }

    public void resolveByClick() {
        boolean landscape = mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        mActivity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void releaseListener() {
        mListener.disable();
    }
}
