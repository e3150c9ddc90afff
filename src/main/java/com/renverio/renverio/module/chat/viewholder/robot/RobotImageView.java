/*
 * Shows one image from a robot reply, loading it with Glide from the template element's URL when
 * an element exists and otherwise from the raw content string. The layout and the thumb view are
 * set up by RobotViewBase's constructor, through getResLayout and initViews.
 */
package com.renverio.renverio.module.chat.viewholder.robot;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.business.robot.parser.elements.element.ImageElement;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.renverio.renverio.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class RobotImageView extends RobotViewBase<ImageElement> {

    public MsgThumbImageView imageView;

    public RobotImageView(Context context, ImageElement element, String content) {
        super(context, element, content);
    }

    @Override
    public int getResLayout() {
        return R.layout.nim_robot_image_view;
    }

    @Override
    public void initViews() {
        imageView = findViewById(R.id.imageview);
    }

    @Override
    public void adjustSize(int containerWidth, int containerHeight) {
        // The layout params are read but not changed, so no resizing takes place.
        if (element != null) {
            imageView.getLayoutParams();
        }
    }

    @Override
    public void bind() {
        String url = content;
        if (element != null) {
            url = element.getUrl();
        }
        // A null or empty URL leaves the view without an image.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Loaded as a bitmap, center-cropped to fill the view, with the failure drawable shown if
        // the load fails.
        Glide.with(getContext()).asBitmap().load(url)
                .apply(new RequestOptions().centerCrop().error(R.drawable.nim_default_img_failed))
                .into(imageView);
    }
}
