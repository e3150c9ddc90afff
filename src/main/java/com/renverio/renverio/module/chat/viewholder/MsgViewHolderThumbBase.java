/*
 * Decides on each bind where a picture row's thumbnail comes from and whether the attachment still
 * has to be fetched, then shows or hides the progress views. Subclasses only turn a local source
 * file into a thumbnail through thumbFromSourceFile; the file checks, the download trigger and the
 * progress display are shared here.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.renverio.renverio.R;

import java.io.File;

/**
 * Base of the picture and video rows: shows the thumbnail from the local file when there is one,
 * or from the attachment's address, and the progress cover while it is sent or downloaded.
 */
public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {

    public MsgThumbImageView thumbnail;
    public View progressCover;
    public TextView progressLabel;

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
        progressBar = findViewById(R.id.message_item_thumb_progress_bar);
        progressCover = findViewById(R.id.message_item_thumb_progress_cover);
        progressLabel = findViewById(R.id.message_item_thumb_progress_text);
    }

    @Override
    public void bindContentView() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String path = attachment.getPath();
        String thumbPath = attachment.getThumbPath();
        // Sources are tried in order: an existing thumbnail file, then an existing source file,
        // then the remote address. For example, with thumbPath empty and path pointing to a file
        // that exists, the second branch runs and no download starts.
        if (!TextUtils.isEmpty(thumbPath) && new File(thumbPath).exists()) {
            loadThumbnail(thumbPath);
        } else if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            loadThumbnail(thumbFromSourceFile(path));
        } else {
            loadThumbnail(attachment.getUrl());
            // A download starts only when none is in progress, so rebinding a row during a
            // transfer does not request it again.
            if (message.getAttachStatus() != AttachStatusEnum.transferring) {
                downloadAttachment();
            }
        }
        refreshStatus();
    }

    private void loadThumbnail(String path) {
        // Clearing the drawable keeps a recycled row from showing the previous message's picture
        // when there is nothing to load.
        if (TextUtils.isEmpty(path)) {
            thumbnail.setImageDrawable(null);
            return;
        }
        Glide.with(context).load(path).into(thumbnail);
    }

    private void refreshStatus() {
        // A message counts as busy while it is being sent or while its attachment is transferring.
        // progressBar is the inherited field set in inflateContentView, and all three progress
        // views are shown or hidden together.
        boolean sending = message.getStatus() == MsgStatusEnum.sending
                || message.getAttachStatus() == AttachStatusEnum.transferring;
        progressCover.setVisibility(sending ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(sending ? View.VISIBLE : View.GONE);
        progressLabel.setVisibility(sending ? View.VISIBLE : View.GONE);
        if (sending) {
            progressLabel.setText("0%");
        }
    }

    /**
     * The thumbnail to show for a local source file, or null when none can be made.
     */
    public abstract String thumbFromSourceFile(String path);
}
