/*
 * Shows a family invitation card. The title is built from the attachment's name, and the
 * attachment's icon is turned into an image URL and loaded with rounded corners. Views and the
 * corner radius are set by the companion binding. Sent rows use a white right background, and no
 * read receipt is shown.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;
import com.renverio.renverio.nim.custom.CustomFamilyInviteAttachment;

import app.util.ImageUrlUtils;
import app.util.ImageLoader;

public class MsgViewHolderFamilyInvite extends MsgViewHolderBase {

    public TextView mTvTitle;
    public ImageView mIvIcon;
    public int mIconCorner;

    public MsgViewHolderFamilyInvite(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.chat_item_iv_family_invite;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        final CustomFamilyInviteAttachment attachment = (CustomFamilyInviteAttachment) message.getAttachment();
        mTvTitle.setText(String.format("邀请你加入%s", attachment.getName()));
        // mIconCorner is a pixel size set by the binding, so it stays 0 if the binding has not
        // run.
        ImageLoader.loadRoundedImage(context, ImageUrlUtils.toImageUrl(attachment.getIcon()), mIvIcon, mIconCorner);

    }


    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public int rightBackground() {
        return R.drawable.nim_message_item_right_white_bg;
    }
}
