/*
 * Shows an image message without a bubble. The view is sized from the attachment's width and
 * height, capped at MAX_SIZE dp, and the image is loaded with rounded corners and a placeholder.
 * Tapping opens an image viewer with a list holding this one image.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.R;
import com.renverio.renverio.nim.custom.CustomImageAttachment;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import com.renverio.renverio.GlideApp;
import app.util.ResourceUtils;
import app.core.base.ui.image.RoundedCornersTransform;
import app.dallara.ui.WatcherItem;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AvchatMsgHolderImage extends AvchatMsgHolderBase {

    /**
     * Cap in dp for the longer side, applied before dpToPx.
     */
    public static final int MAX_SIZE = 200;
    /**
     * Corner radius in pixels, set from dimen_12dp by the binding class.
     */
    public int mDp12;

    public ImageView mIvImage;

    public AvchatMsgHolderImage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.avchat_message_item_image;
    }

    @Override
    public void inflateContentView() {
        // The attachment is read at click time; context must be an Activity or the cast throws.
        mIvImage.setOnClickListener(v -> {

            CustomImageAttachment attachment = (CustomImageAttachment) message.getAttachment();
            ArrayList<WatcherItem> data = new ArrayList<>();
            WatcherItem item = new WatcherItem();
            item.setUrl(attachment.getImage());
            data.add(item);
            WatcherActivity.startWithList((Activity) context, data, 0, null);

        });
    }

    @Override
    public void bindContentView() {

        CustomImageAttachment attachment = (CustomImageAttachment) message.getAttachment();

        ViewGroup.LayoutParams params = mIvImage.getLayoutParams();

        int width = attachment.getWidth();
        int height = attachment.getHeight();

        // Only images over the cap are scaled, keeping the aspect ratio: 400×300 becomes 200×150,
        // 100×500 becomes 40×200, 150×120 stays as is.
        if (width > MAX_SIZE || height > MAX_SIZE) {
            // Equal sides take the else branch, e.g. 300×300 becomes 200×200.
            if (width > height) {
                width = MAX_SIZE;
                height = (int) (((float) MAX_SIZE) / attachment.getWidth() * attachment.getHeight());
            } else {
                height = MAX_SIZE;
                width = (int) (((float) MAX_SIZE) / attachment.getHeight() * attachment.getWidth());
            }
        }

        // Sizes are treated as dp and converted to pixels for the layout params.
        params.width = ResourceUtils.dpToPx(context, width);
        params.height = ResourceUtils.dpToPx(context, height);

        mIvImage.setLayoutParams(params);

        GlideApp.with(context)
                .load(attachment.getImage())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(mDp12)))
                .placeholder(R.mipmap.img_default)
                .into(mIvImage);

    }

    @Override
    public boolean isShowBubble() {
        return false;
    }
}
