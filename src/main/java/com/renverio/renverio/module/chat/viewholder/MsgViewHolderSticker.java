/*
 * Displays a sticker message as an image sized from the attachment's width and height, capped at
 * 120 dp on the longer side. The image is loaded from the URL built from the sticker name.
 * inflateContentView looks up the image view before binding uses it.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import com.renverio.renverio.R;

/**
 * 表情视图
 */
public class MsgViewHolderSticker extends MsgViewHolderBase {
    public static final int MAX_SIZE = 120;

    public ImageView mIvSticker;

    public MsgViewHolderSticker(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_sticker;
    }

    @Override
    public void bindContentView() {
        CustomStickerAttachment sticker = (CustomStickerAttachment) message.getAttachment();

        String url = ImageUrlUtils.getStickerUrl(sticker.getName());

        ViewGroup.LayoutParams params = mIvSticker.getLayoutParams();
        // 宽高不超过120dp，按比例缩放
        int width = sticker.getWidth();
        int height = sticker.getHeight();
        // Scaling only happens when a side exceeds the cap, so the divisor is always above 120.
        // For example, 240 x 180 gives height 120 / 240 * 180 = 90 and width 120. Equal sides take
        // the else branch.
        if (width > MAX_SIZE || height > MAX_SIZE) {
            if (width > height) {
                height = (int) (MAX_SIZE / (float) width * height);
                width = MAX_SIZE;
            } else {
                width = (int) (MAX_SIZE / (float) height * width);
                height = MAX_SIZE;
            }
        }
        // The capped sizes are in dp and are converted to pixels for the layout params.
        params.width = ResourceUtils.dp2px(context, (float) width);
        params.height = ResourceUtils.dp2px(context, (float) height);
        mIvSticker.setLayoutParams(params);
        ImageLoader.loadSticker(context, url, mIvSticker);
    }

    @Override
    public void inflateContentView() {
        mIvSticker = (ImageView) findViewById(R.id.iv_sticker);
    }
}
