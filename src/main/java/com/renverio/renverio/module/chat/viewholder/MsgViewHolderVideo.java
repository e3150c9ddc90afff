/*
 * Shows a video message as a thumbnail with no bubble, adds the duration text, and opens
 * WatcherActivity in chat mode on click. inflateContentView and bindContentView run the parent's
 * version first and then fill in the duration view. thumbFromSourceFile extracts a frame into the
 * attachment's save path.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.app.Activity;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.renverio.renverio.widget.dallara.WatcherActivity;

public class MsgViewHolderVideo extends MsgViewHolderThumbBase {

    public TextView mTvDuration;

    public MsgViewHolderVideo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        // R here is the UI kit's resource class, so this layout and tv_duration resolve from it.
        return R.layout.layout_msg_view_holder_video;
    }

    @Override
    public void inflateContentView() {
        super.inflateContentView();

        // This lookup runs after super.inflateContentView(), so the parent's setup is done first.
        mTvDuration = findViewById(R.id.tv_duration);
    }

    @Override
    public boolean isShowBubble() {
        // 不显示消息气泡
        return false;
    }

    @Override
    public void bindContentView() {
        super.bindContentView();

        VideoAttachment videoAttachment = (VideoAttachment) message.getAttachment();
        long duration = videoAttachment.getDuration();
        // The attachment stores its duration in milliseconds, and it is converted to seconds
        // before it is formatted.
        long seconds = TimeUtil.getSecondsByMilliseconds(duration);
        mTvDuration.setText(TimeUtil.secToTime(seconds));
    }

    @Override
    public void onItemClick() {
        // The cast needs the holder's context to be an Activity, and any other context throws
        // ClassCastException.
        WatcherActivity.startChatMode((Activity) context, message);
    }

    @Override
    public String thumbFromSourceFile(String path) {
        VideoAttachment videoAttachment = (VideoAttachment) message.getAttachment();
        String thumbPath = videoAttachment.getThumbPathForSave();
        // Returns null when extraction fails, so the caller gets no path instead of a path to a
        // file that was not written.
        boolean success = BitmapDecoder.extractThumbnail(path, thumbPath);
        return success ? thumbPath : null;
    }
}
