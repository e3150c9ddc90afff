/*
 * Renders a wish-help message as a title with the wish count and a gift image from the attachment.
 * Sent messages use a custom background, and the message shows no status and no read receipt. The
 * view fields are assigned by MsgViewHolderWishHelp_ViewBinding, so inflateContentView does
 * nothing.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.nim.custom.CustomWishHelpAttachment;

import app.util.ImageUrlUtils;
import app.util.ImageLoader;

import java.util.Locale;
import com.renverio.renverio.R;

public class MsgViewHolderWishHelp extends MsgViewHolderBase {

    public TextView mTvTitle;
    public ImageView mIvGift;

    public MsgViewHolderWishHelp(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_wish_help;
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {
        CustomWishHelpAttachment attachment = (CustomWishHelpAttachment) message.getAttachment();
        // Locale.CHINA fixes how the count is formatted, so a count of 3 places the digit 3 into
        // the title.
        mTvTitle.setText(String.format(Locale.CHINA, "我已为你许下%d份心愿", attachment.getCount()));
        // The stored gift image value goes through ImageUrlUtils.getImageUrl before it is loaded
        // into mIvGift.
        ImageLoader.loadImage(context, ImageUrlUtils.getImageUrl(attachment.getGiftImg()), mIvGift);
    }

    @Override
    public boolean isShowStatus() {
        return false;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public int rightBackground() {
        return R.drawable.ic_msg_view_holder_share_5;
    }
}
