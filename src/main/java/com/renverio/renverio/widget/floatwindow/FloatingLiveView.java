/*
 * Inflates the float layout into this view and loads the given head image into its avatar.
 */
package com.renverio.renverio.widget.floatwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renverio.renverio.R;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

/**
 * Float window of a video room left for another screen: shows the room owner's avatar.
 */
public class FloatingLiveView extends FrameLayout {

    public ImageView mIvAvatar;

    public FloatingLiveView(Context context) {
        this(context, null);
    }

    public FloatingLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_floating_live, this, true);
        mIvAvatar = findViewById(R.id.iv_avatar);
    }

    public void setData(String head) {
        // The head value is first turned into a full image URL by ImageUrlUtils.
        ImageLoader.load(getContext(), ImageUrlUtils.getImageUrl(head), mIvAvatar);
    }
}
