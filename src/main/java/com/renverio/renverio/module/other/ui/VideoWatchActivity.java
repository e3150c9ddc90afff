/*
 * Plays the video attached to a chat message, downloading it first through the messaging SDK when
 * the local file is missing. Playback starts from whichever happens last: surface creation when
 * the file already exists, or onVideoDownloaded when the surface is ready. So both surfaceReady
 * and the file check gate every start. The status and progress observers and progressTicker reach
 * the activity through the static helpers, which read and write the message, the player,
 * lastPercent and the state. setPlayerState drives the two icons, and stop releases the player,
 * cancels the ticker and resets the state; it runs on surface loss, before each play, and in
 * onDestroy.
 */
package com.renverio.renverio.module.other.ui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import java.io.File;
import java.io.IOException;

import app.ui.AttachmentProgressObserver;
import app.ui.MessageAttachObserver;
import app.ui.VideoWatchProgressTicker;
import app.ui.toast.ToastUtils;

/**
 * Plays the video of a chat message: it is downloaded first when not yet on the phone, then played
 * on the surface with its elapsed time and a progress bar; a tap on the video pauses or resumes it.
 */
public class VideoWatchActivity extends BaseActivity {

    /**
     * The message is passed as a Serializable extra and read back with getSerializableExtra in
     * onCreate.
     */
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

    /** Player states shown by ivPlayerState. */
    public static final int STATE_STOPPED = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;

    public View videoIcon;
    public View downloadLayout;
    public SurfaceView surfaceView;
    public ImageView ivPlayerState;
    public TextView tvPlayerTimeProgress;
    public ProgressBar pbPlayer;
    public TextView tvPlayerTimeTotal;

    public IMMessage message;
    public MediaPlayer mediaPlayer;
    public SurfaceHolder surfaceHolder;
    /**
     * True between surfaceCreated and surfaceDestroyed; play needs it because the player draws on
     * surfaceHolder.
     */
    public boolean surfaceReady;
    /** The video's length in seconds. */
    public long videoDuration;
    public int playerState = STATE_STOPPED;
    /**
     * Reset to 0 when a download starts; read and written only through the static accessors.
     */
    public float lastPercent;
    /**
     * Posts progressTicker on the main looper; stop removes the posted ticker.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final VideoWatchProgressTicker progressTicker = new VideoWatchProgressTicker(this);
    public final MessageAttachObserver statusObserver = new MessageAttachObserver(this);
    public final AttachmentProgressObserver progressObserver = new AttachmentProgressObserver(this);

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent(context, VideoWatchActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_watch);
        message = (IMMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        // The cast assumes a video attachment; a message with any other attachment type throws
        // ClassCastException here.
        VideoAttachment attachment = (VideoAttachment) message.getAttachment();
        videoDuration = TimeUtil.getSecondsByMilliseconds(attachment.getDuration());
        // The total time is shown from the attachment's duration before any file exists, so it
        // shows during a download too.
        tvPlayerTimeTotal.setText(TimeUtil.secToTime(videoDuration));
        surfaceView.setOnClickListener(v -> togglePlay());
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                // When the file is not yet present, nothing plays here; onVideoDownloaded starts
                // playback later.
                if (hasVideoFile(VideoWatchActivity.this, message)) {
                    play();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
                // The player is released because its display surface is gone; when the surface
                // returns, play builds a new player and the video starts again from the beginning.
                stop();
            }
        });
        // Observers are registered before download is called, so the download's status and
        // progress events reach them.
        registerObservers(true);
        // A missing file starts the download here; an existing one is played from surfaceCreated.
        if (!hasVideoFile(this, message)) {
            download();
        }
    }

    @Override
    public void onDestroy() {
        // The same observer instances are unregistered by passing false.
        registerObservers(false);
        stop();
        super.onDestroy();
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeMsgStatus(statusObserver, register);
        service.observeAttachmentProgress(progressObserver, register);
    }

    /**
     * Closes the screen without stopping first; onDestroy releases the player.
     */
    public void onViewClicked() {
        finish();
    }

    private void download() {
        downloadLayout.setVisibility(View.VISIBLE);
        videoIcon.setVisibility(View.GONE);
        // Progress tracking restarts from 0 for each download.
        lastPercent = 0;
        NIMClient.getService(MsgService.class).downloadAttachment(message, false);
    }

    private void play() {
        // Releases any existing player first, so at most one MediaPlayer exists at a time.
        stop();
        VideoAttachment attachment = (VideoAttachment) message.getAttachment();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(attachment.getPath());
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setOnCompletionListener(mp -> setPlayerState(this, STATE_STOPPED));
            // prepare is synchronous and runs on the main thread.
            mediaPlayer.prepare();
            mediaPlayer.start();
            setPlayerState(this, STATE_PLAYING);
            handler.post(progressTicker);
        } catch (IOException | IllegalStateException e) {
            ToastUtils.showInfo("视频播放失败");
            stop();
        }
    }

    private void togglePlay() {
        // With no player, a tap plays only when both the surface and the file are ready; otherwise
        // it does nothing.
        if (mediaPlayer == null) {
            if (surfaceReady && hasVideoFile(this, message)) {
                play();
            }
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setPlayerState(this, STATE_PAUSED);
        } else {
            // Resuming continues from the paused position, and the ticker is posted again because
            // pausing left the player in place.
            mediaPlayer.start();
            setPlayerState(this, STATE_PLAYING);
            handler.post(progressTicker);
        }
    }

    private void stop() {
        // Can be called any number of times: with no player, only the ticker removal and the state
        // reset happen.
        handler.removeCallbacks(progressTicker);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        setPlayerState(this, STATE_STOPPED);
    }

    public static IMMessage getMessage(VideoWatchActivity activity) {
        return activity.message;
    }

    public static boolean hasVideoFile(VideoWatchActivity activity, IMMessage message) {
        String path = ((VideoAttachment) message.getAttachment()).getPath();
        // An empty path or a file not on disk both give false; in onCreate that starts a download.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static void onVideoDownloaded(VideoWatchActivity activity, IMMessage message) {
        // The message from the callback replaces the stored one, and play reads the attachment
        // path from it.
        activity.message = message;
        activity.downloadLayout.setVisibility(View.GONE);
        // When the surface is not ready yet, surfaceCreated starts playback once it appears.
        if (activity.surfaceReady) {
            activity.play();
        }
    }

    public static void onDownloadFailed(VideoWatchActivity activity) {
        activity.downloadLayout.setVisibility(View.GONE);
        // The video icon returns, but a tap still does nothing because togglePlay requires the
        // file.
        activity.videoIcon.setVisibility(View.VISIBLE);
        ToastUtils.showInfo("视频下载失败");
    }

    public static MediaPlayer getMediaPlayer(VideoWatchActivity activity) {
        return activity.mediaPlayer;
    }

    public static Handler getHandler(VideoWatchActivity activity) {
        return activity.handler;
    }

    /** The play icon shows while the video is not playing. */
    public static void setPlayerState(VideoWatchActivity activity, int state) {
        activity.playerState = state;
        // For example, PAUSED shows the state icon and hides the video icon, while STOPPED shows
        // both and PLAYING hides both.
        activity.ivPlayerState.setVisibility(state == STATE_PLAYING ? View.GONE : View.VISIBLE);
        activity.videoIcon.setVisibility(state == STATE_STOPPED ? View.VISIBLE : View.GONE);
    }

    public static float getLastPercent(VideoWatchActivity activity) {
        return activity.lastPercent;
    }

    public static void setLastPercent(VideoWatchActivity activity, float percent) {
        activity.lastPercent = percent;
    }

    /** Shows how much of the video has come, e.g. "解码中 45%". */
    public static void updateDownloadProgress(VideoWatchActivity activity, String label, long transferred, long total) {
        // The product is computed in long before dividing, and the result is truncated: 450 of
        // 1000 gives 45, 999 of 1000 gives 99. A total of 0 or less gives 0 and avoids dividing by
        // zero.
        int percent = total <= 0 ? 0 : (int) (transferred * 100 / total);
        activity.tvPlayerTimeProgress.setVisibility(View.VISIBLE);
        activity.tvPlayerTimeProgress.setText(label + " " + percent + "%");
        activity.pbPlayer.setProgress(percent);
    }
}
