/*
 * Keeps a shared video in step across the room. The owner plays it and broadcasts, through
 * sendRoomInfo, a start timestamp in server seconds; viewers derive their position as current
 * server time minus that start. A start of -1 means playback stopped, and viewers pause. init
 * wires the player's listeners and creates the disposables that captureCover uses, and release
 * undoes both. It also captures and uploads a cover on completion, and handles picture-in-picture,
 * the casting notification and which guide, replay and waiting views show.
 */
package app.room.video.presenter;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Rational;
import android.view.View;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.video.RoomVideoPlayer;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;

import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.room.socket.RoomRemoteManager;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.util.ImageUrlUtils;
import app.notification.NotificationHelper;
import app.notification.builder.NotificationBuilder;
import app.util.upload.CosUploader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;

/**
 * 房间 视屏投屏管理
 */
public class RoomVideoController extends VideoPubBasePresenter {

    /**
     * Created in init and disposed in release; holds the cover upload and discover report
     * subscriptions.
     */
    public CompositeDisposable disposables;
    /**
     * 上次截取封面时的视频地址
     */
    public String lastVideoUrl;
    /**
     * Set by playDiscoverVideo. captureCover reports a cover for it only when its URL matches the
     * video just captured.
     */
    public EventVideoDiscover discoverEvent;
    /**
     * Built on the first picture-in-picture entry and reused after that.
     */
    public PictureInPictureParams.Builder pipBuilder;

    public RoomVideoController(RoomVideoPubActivity activity) {
        super(activity);
    }

    @Override
    public void init() {
        super.init();
        disposables = new CompositeDisposable();

        activity.mVideoPlayer.setCompleteListener(this::captureCover)
                .setErrorListener(this::showReplayState)
                .setSeekListener(progress -> {
                    // Only the owner's seeks move the room, with start = server seconds minus
                    // progress. Example: server time 1,000,000 s and progress 120 give start
                    // 999,880, and a viewer syncing at 1,000,010 seeks to 130.
                    if (activity.isOwner) {
                        RoomInfo roomInfo = new RoomInfo();
                        roomInfo.setVideoStartTs((int) (SessionManager.getInstance().getServerTime() / 1000) - progress);
                        activity.sendRoomInfo(roomInfo);
                    }
                })
                .setReloadListener(() -> {
                    // Runs when the player reloads; it posts a chat notice naming the current user
                    // and saying the cast link has expired.
                    String msg = String.format("%s：投屏链接已失效，请重新投屏", activity.currentUser.getNickname());
                    activity.controllers.chatMsgProxy.sendNotice(msg);
                })
                .setLeftButtonListener(this::openWebSettings)
                .setRightButtonListener(this::syncVideoProgress);

        refreshGuideVisibility();
    }

    /**
     * 打开网页设置
     */
    public void openWebSettings() {
        refreshGuideVisibility();
        // Request code 1 sends the web settings result back to the activity.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/room/video/web_set")
                .navigation(activity, 1);
    }

    /**
     * 进入悬浮播放
     */
    public void enterPictureInPicture() {
        // PictureInPictureParams needs API 26. On older devices nothing happens, which matches
        // isPictureInPictureSupported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (pipBuilder == null) {
                pipBuilder = new PictureInPictureParams.Builder();
            }

            int width = activity.mVideoPlayer.getMeasuredWidth();
            int height = activity.mVideoPlayer.getMeasuredHeight();

            // The window uses the player's current measured size as its aspect ratio.
            pipBuilder.setAspectRatio(new Rational(width, height));
            activity.enterPictureInPictureMode(pipBuilder.build());
        }
    }

    /**
     * @return 手机设备是否支持小窗口播放
     */
    public boolean isPictureInPictureSupported() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;
        else return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    /**
     * 截取视频封面并上传
     */
    public final void captureCover() {
        if (!activity.isOwner) return;

        // One cover per video URL: a repeated completion of the same video returns here.
        if (!TextUtils.isEmpty(lastVideoUrl) && TextUtils.equals(activity.roomInfo.getVideoURL(), lastVideoUrl)) {
            return;
        }

        RoomInfo roomInfo = new RoomInfo();
        // Completion also resets the room's start to now, so the position viewers compute restarts
        // from 0.
        roomInfo.setVideoStartTs((int) (SessionManager.getInstance().getServerTime() / 1000));

        activity.sendRoomInfo(roomInfo);
        // Recorded before the upload runs, so a second completion during the upload is already
        // skipped.
        lastVideoUrl = activity.roomInfo.getVideoURL();

        // The bitmap grab, JPEG encoding at quality 90 and the upload run on an io thread. Only
        // the resulting object name comes back to the main thread.
        disposables.add(Observable.just(activity.mVideoPlayer)
                .map(RoomVideoPlayer::getCurBitmap)
                .map(cover -> {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    cover.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                    byte[] bytes = outputStream.toByteArray();
                    org.apache.commons.io.IOUtils.closeQuietly(outputStream);

                    String cosObjectPath = ImageUrlUtils.newFileName() + ".jpg";
                    // The upload goes under /roomCover/, while the room info gets the bare file
                    // name.
                    CosUploader.getInstance().upload(bytes, "/roomCover/" + cosObjectPath);

                    return cosObjectPath;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cosObjectPath -> {
                    RoomInfo temp = new RoomInfo();
                    temp.setVideoCover(cosObjectPath);
                    activity.sendRoomInfo(temp);

                    // A discover video is reported with its cover only when the completed video is
                    // that one.
                    if (discoverEvent != null && TextUtils.equals(discoverEvent.getUrl(), lastVideoUrl)) {
                        disposables.add(RoomRemoteManager.getInstance().reportVideoDiscover(discoverEvent.getWebUrl(), discoverEvent.getName(), cosObjectPath).subscribe());
                    }
                }));
    }

    /**
     * 展示重播视图
     */
    public void showReplayState() {
        // The owner sees the replay layout and viewers see the waiting text.
        activity.mTvWaitPlay.setVisibility(activity.isOwner ? View.INVISIBLE : View.VISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);

        activity.mLayoutVideo.setVisibility(View.INVISIBLE);
        activity.mLayoutReplay.setVisibility(activity.isOwner ? View.VISIBLE : View.INVISIBLE);

        if (activity.isOwner) {
            RoomInfo roomInfo = new RoomInfo();
            // -1 tells viewers playback has stopped; their sync paths turn that into a pause.
            roomInfo.setVideoStartTs(-1);
            activity.sendRoomInfo(roomInfo);
        }
    }

    /**
     * 展示播放视图
     */
    public void showPlayingState() {
        // Owner only. Replays locally and broadcasts now as the new start, so viewers seek to 0.
        if (!activity.isOwner) return;

        activity.mTvWaitPlay.setVisibility(View.INVISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mLayoutReplay.setVisibility(View.INVISIBLE);

        activity.mLayoutVideo.setVisibility(View.VISIBLE);
        activity.mVideoPlayer.replayVideo();

        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setVideoStartTs((int) (SessionManager.getInstance().getServerTime() / 1000));
        activity.sendRoomInfo(roomInfo);
    }

    /**
     * 应用播放/接续播放
     */
    public void resumeVideoPlayback() {
        // Viewers only. Follows the owner's last start: pauses for -1, otherwise seeks to now
        // minus start.
        if (activity.isOwner) return;

        activity.mLayoutVideo.setVisibility(View.VISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mTvWaitPlay.setVisibility(View.INVISIBLE);

        final int nowTs = (int) (SessionManager.getInstance().getServerTime() / 1000);
        final Integer cmdTs = activity.roomInfo.getVideoStartTs();
        if (-1 == cmdTs) {
            activity.mVideoPlayer.pauseIfPlaying();
        } else {
            int progress = nowTs - cmdTs;
            activity.mVideoPlayer.seekToSeconds(progress, true);
        }
    }

    /**
     * 显示投屏通知
     */
    public final void showPushNotification() {
        Intent intent = new Intent(activity, RoomVideoPubActivity.class);
        // Tapping the notification reopens the room activity; FLAG_UPDATE_CURRENT makes an
        // existing matching PendingIntent take this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationBuilder builder = NotificationHelper.createBuilder(NotificationHelper.idQuaternary,
                R.mipmap.ic_sys_push,
                activity.getString(R.string.room_cast_on),
                activity.getString(R.string.room_cast_on),
                pendingIntent);
        builder.setAutoCancel(true);
        builder.setChannelName("投屏通知");
        builder.setBadgeNumber(1);
        // Shown silently as an ongoing notification with a badge count of 1.
        builder.setAlerts(false, false, false);
        builder.setHighPriority(false);
        builder.setDefaultTitle(activity.getString(R.string.room_cast_on));
        builder.setOngoing(true);
        builder.build();
    }

    /**
     * 刷新指引图显示
     */
    public void refreshGuideVisibility() {
        // Once the guide layout is visible, later calls leave every view unchanged.
        if (activity.mLayoutGuide.getVisibility() == View.VISIBLE) return;


        if (activity.mVideoPlayer.isPlaying()) {
            activity.mTvGuide.setVisibility(View.INVISIBLE);
            activity.mTvGuideClose.setVisibility(View.VISIBLE);
            activity.mLayoutVideo.setVisibility(View.VISIBLE);
        } else {
            ConfigBean configBean = AppPrefs.getInstance().getConfig();
            // The guide text shows only when the app config has a video guide.
            activity.mTvGuide.setVisibility(TextUtils.isEmpty(configBean.getVideoGuide()) ? View.INVISIBLE : View.VISIBLE);
            activity.mTvGuideClose.setVisibility(View.INVISIBLE);
            activity.mLayoutVideo.setVisibility(View.INVISIBLE);
        }

        activity.mLayoutReplay.setVisibility(View.INVISIBLE);
        // The owner gets the guide layout and viewers get the waiting text.
        activity.mTvWaitPlay.setVisibility(activity.isOwner ? View.INVISIBLE : View.VISIBLE);
        activity.mLayoutGuide.setVisibility(activity.isOwner ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 恢复播放
     */
    public void restoreVideoPlayback() {
        if (activity.isOwner) return;

        // Viewers cannot scrub; their position always comes from the room's start.
        activity.mVideoPlayer.setSeekBarEnable(false);
        String videoUrl = activity.roomInfo.getVideoURL();
        Integer cmdTs = activity.roomInfo.getVideoStartTs();

        // Does nothing until both a video URL and a start are known.
        if (!TextUtils.isEmpty(videoUrl) && cmdTs != null) {
            if (cmdTs == -1) {
                activity.mVideoPlayer.pauseIfPlaying();
                refreshGuideVisibility();
            } else {
                activity.mLayoutVideo.setVisibility(View.VISIBLE);
                activity.mLayoutGuide.setVisibility(View.INVISIBLE);
                activity.mTvWaitPlay.setVisibility(View.INVISIBLE);

                // Loads from 0, then seeks to now minus start; for example, start 999,880 at now
                // 1,000,010 gives 130 s.
                activity.mVideoPlayer.setUp(videoUrl, activity.roomInfo.getVideoName(), 0);
                activity.mVideoPlayer.startVideo();

                int nowTs = (int) (SessionManager.getInstance().getServerTime() / 1000);
                int progress = nowTs - cmdTs;
                activity.mVideoPlayer.seekToSeconds(progress, true);
            }
        }
    }

    /**
     * 同步视频进度
     */
    public final void syncVideoProgress() {
        // Has no owner check. It recomputes the position from the room's start timestamp, and
        // does nothing until one is known.
        int nowTs = (int) (SessionManager.getInstance().getServerTime() / 1000);
        Integer cmdTs = activity.roomInfo.getVideoStartTs();

        if (cmdTs == null) return;
        if (-1 == cmdTs) {
            activity.mVideoPlayer.pauseIfPlaying();
        } else {
            int progress = nowTs - cmdTs;
            activity.mVideoPlayer.seekToSeconds(progress, true);
        }
    }

    /**
     * 播放运营发现投屏
     */
    public void playDiscoverVideo(EventVideoDiscover eventVideoDiscover, boolean jumpToPubActivity) {
        // Owner only; the event is kept so captureCover can match it when this video completes.
        if (!activity.isOwner) return;

        discoverEvent = eventVideoDiscover;

        activity.mLayoutVideo.setVisibility(View.VISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mTvWaitPlay.setVisibility(View.INVISIBLE);
        activity.mVideoPlayer.setUp(eventVideoDiscover.getUrl(), eventVideoDiscover.getName(), 0);
        activity.mVideoPlayer.startVideo();

        activity.showToastRes(R.string.room_cast_on);
        showPushNotification();

        // Brings the room activity forward when the cast was started from another screen.
        if (jumpToPubActivity)
            activity.startActivity(new Intent(activity, RoomVideoPubActivity.class));

        RoomInfo data = new RoomInfo();
        data.setVideoName(eventVideoDiscover.getName());
        data.setVideoURL(eventVideoDiscover.getUrl());
        // Broadcasts name, URL and a start of now together, so viewers' restoreVideoPlayback loads
        // the video and seeks to 0.
        data.setVideoStartTs((int) (SessionManager.getInstance().getServerTime() / 1000));

        activity.sendRoomInfo(data);
    }

    @Override
    public void release() {
        super.release();
        // Disposes pending uploads and reports; init creates a new container.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        // Detaches the complete, error and seek listeners so the player stops calling this
        // controller; the reload and button listeners stay set.
        activity.mVideoPlayer.setCompleteListener(null)
                .setErrorListener((VoidCallback) null)
                .setSeekListener((ValueCallback) null);
    }
}
