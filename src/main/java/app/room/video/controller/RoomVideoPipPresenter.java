/*
 * Keeps a room's shared video in step between its owner and viewers. The owner's player events
 * publish a start time in server seconds through updateRoomPanel, and viewers compute their
 * position as server time minus that start. A start of -1 means the owner's video has stopped, so
 * viewers pause. It also controls which of the guide, waiting text, video and replay layouts is
 * visible, enters picture-in-picture on Android O and later, and posts an ongoing notification
 * when a discovered video starts. Call init before the other methods; release removes the player
 * callbacks.
 */
package app.room.video.controller;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Rational;
import android.view.View;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.video.RoomVideoActivity;

import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.notification.NotificationHelper;
import app.notification.builder.NotificationBuilder;
import app.session.AppPrefs;
import app.session.SessionManager;

import io.reactivex.disposables.CompositeDisposable;

public class RoomVideoPipPresenter extends RoomVideoController {
    /**
     * Created on the first call to enterPipMode and reused for every later call.
     */
    public PictureInPictureParams.Builder pipParamsBuilder;
    public CompositeDisposable disposable;
    /**
     * The URL recordPlayStart last published a start for, which stops later completions of the
     * same URL from publishing again.
     */
    public String lastVideoUrl;

    public RoomVideoPipPresenter(RoomVideoActivity activity) {
        super(activity);
    }

    @Override
    public void init() {
        super.init();
        disposable = new CompositeDisposable();

        // Completion calls recordPlayStart and an error calls showReplayState. For the owner, a
        // seek publishes start = now - seconds: at server time 1,000,000 s, a seek to 120 gives
        // 999,880, and viewers computing now - start land on 120.
        activity.mVideoPlayer.setCompleteListener(this::recordPlayStart).setErrorListener(this::showReplayState).setSeekListener(integer -> {
            if (activity.isOwner) {
                RoomInfo roomInfo = new RoomInfo();
                roomInfo.setVideoStartTs((int) (SessionManager.getInstance().getServerTime() / 1000) - integer);
                activity.updateRoomPanel(roomInfo);
            }
        }).setReloadListener(() -> {
            String name = activity.currentUser.getNickname();
            String message = String.format("%s：投屏链接已失效，请重新投屏", name);
            activity.proxies.chatMsgProxy.sendNoticeMessage(message);
        }).setLeftButtonListener(this::updateGuideVisibility).setRightButtonListener(this::seekToCurrentPosition);

        // Applies the starting layout state once the listeners are set.
        updateGuideVisibility();
    }

    public void enterPipMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below Android O nothing happens, since the picture-in-picture API does not exist
            // there.
            if (pipParamsBuilder == null) pipParamsBuilder = new PictureInPictureParams.Builder();
            int width = activity.mVideoPlayer.getMeasuredWidth();
            int height = activity.mVideoPlayer.getMeasuredHeight();
            // The player must already be measured, because the system rejects an aspect ratio
            // outside its allowed range.
            pipParamsBuilder.setAspectRatio(new Rational(width, height));
            activity.enterPictureInPictureMode(pipParamsBuilder.build());
        }
    }

    public boolean isPipSupported() {
        // Returns false on any version below O, whatever the device supports.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String feature = PackageManager.FEATURE_PICTURE_IN_PICTURE;
            return activity.getPackageManager().hasSystemFeature(feature);
        } else {
            return false;
        }
    }

    /**
     * Owner only; it runs from the player's complete listener.
     */
    public final void recordPlayStart() {
        if (!activity.isOwner) return;

        // Example: the first completion of URL A publishes start = now and records A; a second
        // completion of A publishes nothing; after the room switches to URL B it publishes again.
        if (TextUtils.isEmpty(lastVideoUrl) ||
                !TextUtils.equals(activity.roomInfo.getVideoURL(), lastVideoUrl)) {
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.setVideoStartTs((int) (SessionManager.getInstance().getServerTime() / 1000));
            activity.updateRoomPanel(roomInfo);
            lastVideoUrl = activity.roomInfo.getVideoURL();
        }
    }

    /**
     * The owner sees the replay layout and viewers see the waiting text, while the guide and video
     * are hidden; publishing -1 makes viewers pause.
     */
    public void showReplayState() {
        activity.mTvWaitPlay.setVisibility(activity.isOwner ? View.INVISIBLE : View.VISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mLayoutVideo.setVisibility(View.INVISIBLE);
        activity.mLayoutReplay.setVisibility(activity.isOwner ? View.VISIBLE : View.INVISIBLE);

        if (activity.isOwner) {
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.setVideoStartTs(-1);
            activity.updateRoomPanel(roomInfo);
        }
    }

    public void updateGuideVisibility() {
        // If the guide is already visible nothing changes, so this only acts while the guide is
        // hidden.
        if (activity.mLayoutGuide.getVisibility() == View.VISIBLE) return;

        if (activity.mVideoPlayer.isPlaying()) {
            activity.mTvGuideTip.setVisibility(View.INVISIBLE);
            activity.mTvGuide.setVisibility(View.INVISIBLE);
            activity.mTvGuideClose.setVisibility(View.VISIBLE);
            activity.mLayoutVideo.setVisibility(View.VISIBLE);
        } else {
            activity.mTvGuideTip.setVisibility(View.VISIBLE);

            ConfigBean config = AppPrefs.getInstance().getConfig();
            // The guide text appears only when the app config has a video guide value.
            if (TextUtils.isEmpty(config.getVideoGuide())) {
                activity.mTvGuide.setVisibility(View.INVISIBLE);
            } else {
                activity.mTvGuide.setVisibility(View.VISIBLE);
            }

            activity.mTvGuideClose.setVisibility(View.INVISIBLE);
            activity.mLayoutVideo.setVisibility(View.INVISIBLE);
        }
        // Whichever branch ran, replay is hidden, viewers get the waiting text and only the owner
        // gets the guide.
        activity.mLayoutReplay.setVisibility(View.INVISIBLE);
        activity.mTvWaitPlay.setVisibility(activity.isOwner ? View.INVISIBLE : View.VISIBLE);
        activity.mLayoutGuide.setVisibility(activity.isOwner ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Owner only: it restarts the video and publishes start = now so viewers begin again from
     * zero.
     */
    public void showPlayingState() {
        if (!activity.isOwner) return;

        activity.mTvWaitPlay.setVisibility(View.INVISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mLayoutReplay.setVisibility(View.INVISIBLE);
        activity.mLayoutVideo.setVisibility(View.VISIBLE);
        activity.mVideoPlayer.replayVideo();

        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setVideoStartTs((int) (SessionManager.getInstance().getServerTime() / 1000));
        activity.updateRoomPanel(roomInfo);
    }

    public void restorePlayback() {
        if (activity.isOwner) return;

        // Viewer only, and the seek bar is turned off before anything else so viewers cannot seek
        // away from the owner.
        activity.mVideoPlayer.setSeekBarEnable(false);
        String videoURL = activity.roomInfo.getVideoURL();
        Integer videoStartTs = activity.roomInfo.getVideoStartTs();

        // Without a URL or a start time there is nothing to restore, so the current layout stays
        // as it is.
        if (TextUtils.isEmpty(videoURL) || videoStartTs == null) return;

        if (videoStartTs == -1) {
            activity.mVideoPlayer.pauseIfPlaying();
            updateGuideVisibility();
        } else {
            activity.mLayoutVideo.setVisibility(View.VISIBLE);
            activity.mLayoutGuide.setVisibility(View.INVISIBLE);
            activity.mTvWaitPlay.setVisibility(View.INVISIBLE);
            activity.mVideoPlayer.setUp(videoURL, activity.roomInfo.getVideoName(), 0);
            activity.mVideoPlayer.startVideo();
            // Example: start 1000 and server time 1090 seek to 90 s. setUp and startVideo have to
            // run before this seek.
            int currentPosition = (int) (SessionManager.getInstance().getServerTime() / 1000) - videoStartTs;
            activity.mVideoPlayer.seekToSeconds(currentPosition, true);
        }
    }

    public void resumePlayback() {
        if (activity.isOwner) return;

        activity.mLayoutVideo.setVisibility(View.VISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mTvWaitPlay.setVisibility(View.INVISIBLE);

        // Unlike restorePlayback, this method does not load the URL and only seeks the existing
        // player. The start time must be set, because comparing it with -1 unboxes it.
        int current = (int) (SessionManager.getInstance().getServerTime() / 1000);
        Integer videoStartTs = activity.roomInfo.getVideoStartTs();
        if (videoStartTs == -1) {
            activity.mVideoPlayer.pauseIfPlaying();
        } else {
            int position = current - videoStartTs;
            activity.mVideoPlayer.seekToSeconds(position, true);
        }
    }

    /**
     * Re-syncs on the player's sync callback with the same rule: -1 stops playback, anything else
     * seeks to now minus start. Nothing happens without a start time.
     */
    public final void seekToCurrentPosition() {
        // Server time is divided by 1000 into whole seconds, the same unit as the published start.
        int current = (int) (SessionManager.getInstance().getServerTime() / 1000);
        Integer videoStartTs = activity.roomInfo.getVideoStartTs();
        if (videoStartTs == null) return;
        if (videoStartTs == -1) {
            activity.mVideoPlayer.pauseIfPlaying();
        } else {
            int position = current - videoStartTs;
            activity.mVideoPlayer.seekToSeconds(position, true);
        }
    }

    /**
     * Owner only: it starts the chosen video locally, announces it, and then publishes name, URL
     * and start together.
     */
    public void playDiscoverVideo(EventVideoDiscover event, boolean enterFullScreen) {
        if (!activity.isOwner) return;

        activity.mLayoutVideo.setVisibility(View.VISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mTvWaitPlay.setVisibility(View.INVISIBLE);

        activity.mVideoPlayer.setUp(event.getUrl(), event.getName(), 0);
        activity.mVideoPlayer.startVideo();

        activity.showToastRes(R.string.room_video_started);
        showPipNotification();
        // If asked, RoomVideoActivity is opened again as well.
        if (enterFullScreen) activity.startActivity(new Intent(activity, RoomVideoActivity.class));

        // One RoomInfo carries all three values, so viewers get the URL and start in a single
        // update.
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setVideoName(event.getName());
        roomInfo.setVideoURL(event.getUrl());
        roomInfo.setVideoStartTs((int) (SessionManager.getInstance().getServerTime() / 1000));
        activity.updateRoomPanel(roomInfo);
    }

    public final void showPipNotification() {
        Intent intent = new Intent(activity, RoomVideoActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls update the same
        // PendingIntent, which reopens RoomVideoActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
        );
        NotificationBuilder builder = NotificationHelper.createBuilder(
                NotificationHelper.idQuaternary,
                R.drawable.ic_app,
                activity.getString(R.string.room_video_started),
                activity.getString(R.string.room_video_started),
                pendingIntent
        );
        builder.setAutoCancel(true);
        // The channel name reads as a screen cast notification.
        builder.setChannelName("投屏通知");
        builder.setBadgeNumber(1);
        builder.setAlerts(false, false, false);
        builder.setHighPriority(false);
        builder.setDefaultTitle((CharSequence) activity.getString(R.string.room_video_started));
        builder.setOngoing(true);
        builder.build();
    }

    @Override
    public void release() {
        super.release();
        // super.release runs first; then the disposable is disposed and the complete, error and
        // seek listeners are cleared.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        activity.mVideoPlayer.setCompleteListener(null).setErrorListener((VoidCallback) null).setSeekListener((ValueCallback) null);
    }
}
