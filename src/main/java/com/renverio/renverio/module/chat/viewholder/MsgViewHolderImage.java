/*
 * Shows a custom image message as a rounded-corner picture with no bubble, sized from the width
 * and height stored in the attachment. bindContentView limits those dimensions in dp, converts
 * them to pixels for the view's layout params, and loads the image with Glide using a placeholder
 * and a corner radius of mDp12 pixels. Tapping the picture opens WatcherActivity on a one-item
 * list that holds the attachment's image URL. MsgViewHolderImage_ViewBinding sets mIvImage and
 * mDp12.
 */
package com.renverio.renverio.module.chat.viewholder;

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

public class MsgViewHolderImage extends MsgViewHolderBase {

    public ImageView mIvImage;

    /**
     * These are size bounds in dp, used only when a side is larger than MAX_SIZE. The longer side
     * becomes MAX_SIZE and the shorter side is never smaller than MIN_SIZE.
     */
    public final static int MAX_SIZE = 150;
    public final static int MIN_SIZE = 100;

    /**
     * Corner radius in pixels for the rounded-corner transform.
     */
    public int mDp12;

    public MsgViewHolderImage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_chat_item_image;
    }

    @Override
    public void inflateContentView() {
        // The listener reads message when the click happens, so it opens the attachment of
        // whichever message is bound at that moment.
        mIvImage.setOnClickListener(v -> {
            CustomImageAttachment imageAttachment = (CustomImageAttachment) message.getAttachment();
            ArrayList<WatcherItem> watcherItems = new ArrayList<>();
            WatcherItem watcherItem = new WatcherItem();
            watcherItem.setUrl(imageAttachment.getImage());
            watcherItems.add(watcherItem);
            WatcherActivity.startWithList((Activity) context, watcherItems, 0, null);
        });
    }

    @Override
    public void bindContentView() {
        CustomImageAttachment imageAttachment = (CustomImageAttachment) message.getAttachment();
        ViewGroup.LayoutParams layoutParams = mIvImage.getLayoutParams();
        // The attachment's width and height are treated as dp. If neither is larger than MAX_SIZE
        // they are used unchanged; for example, 120x80 stays 120x80.
        int width = imageAttachment.getWidth();
        int height = imageAttachment.getHeight();
        // Scale the longer side down to MAX_SIZE, keeping the shorter side at least MIN_SIZE
        if (width > MAX_SIZE || height > MAX_SIZE) {
            // Landscape case: width 300 and height 200 give temp = 150/300*200 = 100, so the size
            // is 150x100. Width 400 and height 200 give temp 75, which is raised to MIN_SIZE, so
            // the size is again 150x100.
            if (width > height) {
                int temp = (int) ((MAX_SIZE / (float) width) * height);
                if (temp < MIN_SIZE) {
                    width = MAX_SIZE;
                    height = MIN_SIZE;
                } else {
                    width = MAX_SIZE;
                    height = temp;
                }
            } else {
                // Portrait or square case: height 600 and width 300 give temp 75, which is raised
                // to 100, so the size is 100x150. A 200x200 square gives temp 150, so the size is
                // 150x150.
                int temp = (int) ((MAX_SIZE / (float) height) * width);
                if (temp < MIN_SIZE) {
                    width = MIN_SIZE;
                    height = MAX_SIZE;
                } else {
                    width = temp;
                    height = MAX_SIZE;
                }

            }
        }
        // dp2px turns the limited dp size into pixels. setLayoutParams below is needed so the view
        // is measured again with the new size.
        layoutParams.width = ResourceUtils.dp2px(context, width);
        layoutParams.height = ResourceUtils.dp2px(context, height);

        mIvImage.setLayoutParams(layoutParams);

        GlideApp.with(context)
                .load(imageAttachment.getImage())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(mDp12)))
                .placeholder(R.mipmap.ic_chat_default_image)
                .into(mIvImage);
    }

    @Override
    public boolean isShowBubble() {
        // No bubble is drawn, so the rounded picture alone forms the message body.
        return false;
    }
}
