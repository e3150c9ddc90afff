/*
 * A thumbnail-based picture message. Tapping it opens the chat-mode image viewer for the bound
 * message, and the source file path is used directly as the thumbnail.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.app.Activity;

import androidx.core.app.ActivityOptionsCompat;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.dallara.WatcherActivity;

public class MsgViewHolderPicture extends MsgViewHolderThumbBase {

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    public void onItemClick() {
        ActivityOptionsCompat.makeScaleUpAnimation(thumbnail, thumbnail.getWidth() / 2, thumbnail.getHeight() / 2,
                thumbnail.getWidth(), thumbnail.getHeight());
        // The viewer receives the whole message rather than a list of URLs.
        WatcherActivity.startChatMode((Activity) context, message);
    }

    @Override
    public String thumbFromSourceFile(String path) {
        // The path is returned unchanged, so the original file serves as its own thumbnail.
        return path;
    }
}
