/*
 * Shows a video from either a chat message attachment or an item with a URL, inside an inflated
 * layout with a download overlay and a player. For messages, setMessage loads the thumbnail and
 * either sets up the local file or starts an attachment download. messageObserver, registered at
 * construction, then sets up and starts playback when that message's transfer completes, or
 * reports failure. For items, setWatcherItem plays the URL at once, proxying http addresses
 * through a cache. Detaching releases players, drops pending handler work, unregisters the
 * observer and aborts any download.
 */
package com.renverio.renverio.widget.dallara;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;

import app.common.core.util.TimeUtils;

import app.util.VideoCacheManager;
import app.util.ImageLoader;
import app.dallara.ui.WatcherItem;

/**
 *
 * 视频播放
 *
 */
public class WatcherVideoView extends FrameLayout {

    public View downloadLayout;
    public WatcherPlayerView videoplayer;
    public IMMessage message;
    public AbortableFuture<Void> downloadFuture;

    public Handler handler = new Handler();
    public Observer<IMMessage> messageObserver = incoming -> {
        // Status updates arrive for every message; only the one set on this view is acted on.
        if (!incoming.isTheSame(message)) {
            return;
        }

        // Playback starts here rather than in showVideo, so loadVideo only sets up an already
        // downloaded video and does not start it.
        if (incoming.getAttachStatus() == AttachStatusEnum.transferred
                && isVideoDownloaded(incoming)) {
            showVideo(incoming);
            videoplayer.startVideo();
        } else if (incoming.getAttachStatus() == AttachStatusEnum.fail) {
            onDownloadFailed();
        }

    };

    public WatcherVideoView(Context context) {
        this(context, null);
    }

    public WatcherVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WatcherVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_watcher_video_view, this);
        // Binding must follow inflation, since it looks up the overlay and player inside the
        // inflated views.
        ButterKnife.bind(this);
        this.registerObserver(true);
    }


    public final void registerObserver(boolean register) {
        NIMClient.getService(MsgServiceObserve.class)
                .observeMsgStatus(messageObserver, register);
    }

    public final void loadThumbnail() {

        // The cast expects the message to carry a video attachment, as isVideoDownloaded and
        // showVideo also do.
        VideoAttachment attachment = (VideoAttachment) message.getAttachment();

        ImageLoader.loadImage(getContext(), attachment.getThumbUrl(), videoplayer.posterImageView);

    }

    public final void onDownloadFailed() {
        downloadFuture = null;
        downloadLayout.setVisibility(GONE);
        // Re-enables the player that showDownloading disabled.
        videoplayer.setEnabled(true);

        ToastHelper.showToast(getContext(), R.string.download_fail);
    }

    public final void showDownloading() {

        downloadLayout.setVisibility(VISIBLE);
        videoplayer.setEnabled(false);
    }

    public final void cancelDownload() {
        if (downloadFuture != null) {
            // Aborting and then clearing the future makes repeated calls harmless.
            downloadFuture.abort();
            downloadFuture = null;
        }
    }

    public final boolean isVideoDownloaded(IMMessage message) {
        // Needs both a completed transfer and a non-empty local path. A transferred message
        // without a path counts as not downloaded, so loadVideo fetches it again.
        return message.getAttachStatus() == AttachStatusEnum.transferred && !TextUtils
                .isEmpty(((VideoAttachment) message.getAttachment()).getPath());
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases all Jzvd players, not just the one in this view.
        Jzvd.releaseAllVideos();

        handler.removeCallbacksAndMessages(null);
        this.registerObserver(false);
        cancelDownload();

    }

    /**
     * The thumbnail loads first, so it shows while loadVideo may still be downloading.
     */
    public void setMessage(IMMessage message) {
        this.message = message;

        loadThumbnail();
        loadVideo();
    }


    public void setWatcherItem(WatcherItem item) {

        ImageLoader.loadImage(getContext(), item.getThumbPath(), videoplayer.posterImageView);
        videoplayer.totalTimeTextView.setText(TimeUtils.formatDuration(item.getDuration()));

        String url = item.getUrl();
        // Without a URL, only the poster and duration are shown.
        if (url == null) {
            return;
        }
        if (url.startsWith("http")) {
            // 网络视频通过缓存代理地址播放
            url = VideoCacheManager.getSharedManager().getOrCreateProxy().getProxyUrl(url);
        }

        videoplayer.setUp(url, "", 0);
        videoplayer.startVideo();
    }

    public final void showVideo(IMMessage message) {
        downloadFuture = null;
        downloadLayout.setVisibility(GONE);
        videoplayer.setEnabled(true);

        String path = ((VideoAttachment) message.getAttachment()).getPath();

        // An empty path leaves the player as it was.
        if (!TextUtils.isEmpty(path)) {
            videoplayer.setUp(path, "", 0);
        }
    }


    public final void loadVideo() {
        if (!isVideoDownloaded(message)) {
            showDownloading();
            // The result arrives through messageObserver, not this future. The future is kept so
            // cancelDownload can abort it.
            downloadFuture = NIMClient.getService(MsgService.class).downloadAttachment(message, false);
        } else {
            showVideo(message);
        }
    }


}
