/*
 * Inflates a guide layout and shows a bitmap snapshot of another view in its target image. The
 * ButterKnife bind in the constructor must run before setView, which uses mIvTarget.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import com.renverio.renverio.R;

/**
 * Title: HomeExitVoiceGuideView
 * Description: 语音房退出后的引导View
 */

public class HomeExitVoiceGuideView extends FrameLayout {
    public ImageView mIvTarget;

    public HomeExitVoiceGuideView(Context context) {
        this(context, null);
    }

    public HomeExitVoiceGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeExitVoiceGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_exit_voice_guide, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Turns on and builds the given view's drawing cache and shows that cached bitmap. The view
     * needs a laid-out, non-zero size to yield a bitmap, and its cache stays enabled afterwards.
     */
    public void setView(View v) {
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        v.setDrawingCacheQuality(DRAWING_CACHE_QUALITY_HIGH);
        mIvTarget.setImageBitmap(v.getDrawingCache());
    }
}
