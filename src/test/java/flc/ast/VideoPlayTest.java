/*
 * Drives VideoPlayActivity under Robolectric, setting its static url and title fields before each
 * build. The first test gives ShadowMediaPlayer media info for its url and adds an accelerometer.
 * It then checks c.player().isPlaying() across pause and resume, the requested orientation after
 * each fullscreen tap, and that the sensor listener present after setup is gone after destroy. The
 * second test gives no media info for its url and expects a toast and a finish.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.iwara.lsxx.R;
import com.shuyu.gsyvideoplayer.c;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import flc.ast.activity.VideoPlayActivity;

/** The video screen plays, pauses and resumes with the screen, turns, and closes, releasing its orientation listener. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    @Test
    public void playsPausesResumesTurnsAndGoesBack() throws Exception {
        TestSupport.useContentServer();
        String url = "https://video.example/show/1.mp4";
        // MediaInfo(60000, 0) describes a 60000 ms clip with no preparation delay; the second test
        // registers nothing for its url.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        VideoPlayActivity.videoPlayUrl = url;
        VideoPlayActivity.videoPlayTitle = "口才示范视频 1";
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Without an accelerometer there is no sensor to take a listener, and the listener check
        // after setup would fail.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class).setup();
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
        // Runs the work posted to the main looper during setup before the title and playback are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        VideoPlayActivity activity = controller.get();
        StandardGSYVideoPlayer player = activity.findViewById(R.id.gsy_vv);
        assertEquals("口才示范视频 1", player.getTitleTextView().getText().toString());
        assertTrue(c.player().isPlaying());

        controller.pause();
        assertFalse(c.player().isPlaying());
        controller.resume();
        assertTrue(c.player().isPlaying());

        TestSupport.tap(player.getFullscreenButton());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        TestSupport.tap(player.getFullscreenButton());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        TestSupport.tap(player.getBackButton());
        assertTrue(activity.isFinishing());
        // Finishing alone runs no further lifecycle callbacks here, so the controller drives
        // pause, stop and destroy before the listener check.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void unplayableUrlToastsAndCloses() {
        VideoPlayActivity.videoPlayUrl = "https://video.example/missing.mp4";
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
        assertEquals("视频出现问题，请更换下一个查看", TestSupport.lastToast());
        assertTrue(activity.isFinishing());
    }
}
