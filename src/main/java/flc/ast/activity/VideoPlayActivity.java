/*
 * Plays one video, with a fullscreen option, from the static videoPlayUrl and videoPlayTitle,
 * which the caller sets before starting the activity. initView configures the GSYVideoPlayer view,
 * starts playback and registers the activity as its VideoAllCallBack. The lifecycle overrides
 * pause and resume the player along with the activity and release the rotation helper on destroy.
 * Of the callback events only a play error is acted on: it shows a toast and closes the screen,
 * and leaving by back first unregisters the callback.
 */
package flc.ast.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.iwara.lsxx.R;
import com.shuyu.gsyvideoplayer.c;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.databinding.ActivityVideoPlayBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public class VideoPlayActivity extends BaseNoModelActivity<ActivityVideoPlayBinding> implements VideoAllCallBack {

    public static String videoPlayTitle;
    public static String videoPlayUrl;
    /**
     * Created in initView and used by the fullscreen button and onDestroy, so onDestroy relies on
     * initView having run.
     */
    public OrientationUtils orientationUtils;
    private StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.black)).init();
        videoPlayer = mDataBinding.videoPlayer;
        // The second argument asks the library to cache while playing; the title shows in the
        // title bar made visible below.
        videoPlayer.setUp(videoPlayUrl, true, videoPlayTitle);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Ties screen rotation to the player; resolveByClick switches orientation when the
        // fullscreen button is tapped.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置旋转
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //开始播放
        videoPlayer.startPlayLogic();
        // Registering the activity sends player events to the methods below, where only
        // onPlayError acts.
        videoPlayer.setVideoAllCallBack(this);
    }

    /**
     * Everything needed comes from the static fields used in initView, so nothing is loaded here.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Unregistered first so no later player event, such as an error, shows a toast or calls
        // finish while the activity is already closing.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        c.d();
        // Releases the rotation listener so it no longer refers to this destroyed activity.
        orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps playback in step with the activity being hidden; onResume restarts it when shown
        // again.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtils.e_3.a = Gravity.CENTER;
        ToastUtils.e_3.b = 0;
        ToastUtils.e_3.c = 0;
        // The message asks the user to try another video, and the activity then finishes instead
        // of leaving a failed player on screen.
        ToastUtils.a("视频出现问题，请更换下一个查看", Toast.LENGTH_SHORT, ToastUtils.e_3);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    /**
     * Completion and every other event below are left empty and exist only to satisfy
     * VideoAllCallBack.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    /**
     * Nothing runs on prepare, so starting playback depends only on startPlayLogic in initView.
     */
    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }
}
