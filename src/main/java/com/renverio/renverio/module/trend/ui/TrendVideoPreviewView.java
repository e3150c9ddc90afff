/*
 * A frame that shows a video's cover image with a centred play icon on top. bindVideo sizes the
 * frame from the video's width and height, shows or hides it, and loads the thumbnail with rounded
 * corners at the computed size. It stays hidden when the bean has no video or the video path is
 * empty. clearImage releases the loaded cover, for example before the view is reused.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.TrendListBean;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.core.base.ui.image.RoundedCornersTransform;
import com.bumptech.glide.request.RequestOptions;

public class TrendVideoPreviewView extends FrameLayout {
    /**
     * Field initialisers run after the FrameLayout constructor, so getResources is already
     * available here.
     */
    public int defaultWidth = getResources().getDimensionPixelOffset(R.dimen.trend_list_photo_default_width);
    public int defaultHeight = getResources().getDimensionPixelOffset(R.dimen.trend_list_photo_default_height);
    public int cornerRadius = getResources().getDimensionPixelOffset(R.dimen.trend_list_photo_corner_radius);

    public TrendListBean.Video video;
    public ImageView coverView;

    public TrendVideoPreviewView(Context context) {
        this(context, null);
    }

    public TrendVideoPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendVideoPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * num is the width given to landscape videos; portrait videos use defaultHeight and get a
     * width from the aspect ratio.
     */
    public void bindVideo(TrendListBean.TrendBean bean, int num) {
        video = bean.getVideo();
        String imgUrl;
        int width = 0;
        int height = 0;
        // A video with an empty path counts as no video; video is set to null so the later size
        // check and the visibility test agree.
        if (video == null || TextUtils.isEmpty(video.getPath())) {
            video = null;
            imgUrl = null;
        } else {
            imgUrl = video.getThumbnail();
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // When there is no video, width and height stay 0, giving the frame zero size.
        if (video != null && !TextUtils.isEmpty(video.getPath())) {
                int videoWidth = video.getWidth();
                int videoHeight = video.getHeight();
                // Missing dimensions fall back to the default box, which is a fixed size and not
                // derived from the video.
                if (videoWidth == 0 || videoHeight == 0) {
                    width = defaultWidth;
                    height = defaultHeight;
                } else {
                    if (videoWidth > videoHeight) {
                        width = num;
                        // For example, 1920x1080 with num 600 gives 1080*600/1920 = 337.5, which
                        // the int cast truncates to 337.
                        height = (int) (videoHeight * width / (videoWidth * 1.0F));
                    } else {
                        height = defaultHeight;
                        // For example, 720x1280 with a default height of 400 gives 720*400/1280 =
                        // 225.
                        width = (int) (videoWidth * height / (videoHeight * 1.0F));
                    }
                }
        }
        // initViews always sets layout params, so getLayoutParams has a value here unless a parent
        // has replaced them.
        layoutParams.width = width;
        layoutParams.height = height;
        setLayoutParams(layoutParams);
        setVisibility(video == null ? GONE : VISIBLE);

        // With no thumbnail, nothing is loaded and the cover keeps whatever it last showed unless
        // clearImage was called.
        if (!TextUtils.isEmpty(imgUrl)) {
            // The override matches the computed frame size, so the image is decoded at the size it
            // is displayed.
            ImageLoader.with(coverView)
                    .load(ImageUrlUtils.getImageUrl(imgUrl))
                    .transform(new RoundedCornersTransform(cornerRadius))
                    .apply(new RequestOptions()
                            .error(R.drawable.placeholder_rectangle_default))
                    .override(width, height)
                    .into(coverView);
        }
    }

    public final void initViews() {
        // Setting layout params here means bindVideo can read and change them without a null
        // check.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        coverView = new ImageView(getContext());
        coverView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(coverView);

        int playIconSize = getResources().getDimensionPixelOffset(R.dimen.trend_list_video_play_icon_size);
        ImageView playIconView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(playIconSize, playIconSize);
        layoutParams.gravity = Gravity.CENTER;
        playIconView.setLayoutParams(layoutParams);
        playIconView.setImageResource(R.mipmap.trend_list_video_play_icon);
        addView(playIconView);

        // The view starts hidden and is only shown once bindVideo finds a video with a path.
        setVisibility(GONE);
    }

    public void clearImage() {
        ImageLoader.withContext(getContext()).clear(coverView);
    }
}
