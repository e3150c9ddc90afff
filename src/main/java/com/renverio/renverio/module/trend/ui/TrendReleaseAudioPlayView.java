/*
 * Shows a recorded voice clip as a card with a play button, an animated SVGA indicator, a
 * remaining-seconds label and an optional cover image. Construction inflates the layout into this
 * frame, binds its child views and starts loading the animation. startPlay and stopPlay only
 * switch the icon and the animation and track the playing flag. Clicks go to an optional
 * OnPlayEventListener, while cover state is kept locally in coverPath.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;

import app.common.base.data.SvgaLoader;
import app.util.ImageLoader;
import app.util.ResourceUtils;

public class TrendReleaseAudioPlayView extends FrameLayout {
    public interface OnPlayEventListener {
        void onDeleteCover();

        void onSelectCover();

        void onPlayClick();
    }

    public ImageView mIvPlay;
    public SVGAImageView mIvPlaying;

    /**
     * Guards startPlay and stopPlay so that repeated calls do nothing.
     */
    public boolean playing = false;
    public String coverPath;

    public ImageView mIvImage;
    public ImageView mIvDelete;
    public ImageView mIvCoverAdd;
    public TextView mTvCoverAddTip;
    public View mViewBottomBg;
    public TextView mTvSecond;

    public int duration;

    public Context context;
    public OnPlayEventListener eventListener;

    public TrendReleaseAudioPlayView(Context context) {
        this(context, null);
    }

    public TrendReleaseAudioPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Order matters here. The layout must be attached before ButterKnife.bind can find the
        // children, and bind must run before initAnimation touches mIvPlaying.
        LayoutInflater.from(this.context)
                .inflate(R.layout.view_trend_release_audio_play, this, true);
        ButterKnife.bind(this);
        initAnimation();
    }

    /**
     * 动画
     */
    public final void initAnimation() {
        // Loading is asynchronous. When the item arrives it is set and parked on frame 1, so the
        // indicator stays still until startPlay.
        SvgaLoader.getInstance()
                .load("svga/trend_audio_white.svga")
                .subscribe(videoItem -> {
                    mIvPlaying.setVideoItem(videoItem);
                    mIvPlaying.stepToFrame(1, false);
                });
    }

    public boolean isPlaying() {
        return playing;
    }

    public void startPlay() {
        if(!playing) {
            playing = true;
            mIvPlay.setImageResource(R.mipmap.ic_trend_release_audio_play_view_10);
            mIvPlaying.startAnimation();
        }
    }

    public void stopPlay() {
        if(playing) {
            playing = false;
            mIvPlay.setImageResource(R.mipmap.ic_trend_release_audio_play_view_9);
            // A progress of 0 resets the label to the full duration.
            setProgress(0);
            mIvPlaying.stepToFrame(1, false);
        }
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                if(eventListener != null) {
                    eventListener.onPlayClick();
                }
                break;
            case R.id.iv_cover_add:
                if(eventListener != null) {
                    eventListener.onSelectCover();
                }
                break;
            case R.id.iv_image:
                if(eventListener != null) {
                    eventListener.onSelectCover();
                }
                break;
            // The listener is told first; the cover is then cleared here whether or not a listener
            // is set.
            case R.id.iv_delete:
                if(eventListener != null) {
                    eventListener.onDeleteCover();
                }
                coverPath = null;
                mIvImage.setImageDrawable(null);
                mIvCoverAdd.setVisibility(VISIBLE);
                mTvCoverAddTip.setVisibility(VISIBLE);
                break;
        }
    }

    public void setCover(String url) {
        coverPath = url;
        ImageLoader.loadRound(context, url, mIvImage, ResourceUtils.dp2px(context, 8));
        // INVISIBLE rather than GONE keeps the placeholders' space, so the card layout does not
        // shift.
        mIvCoverAdd.setVisibility(View.INVISIBLE);
        mTvCoverAddTip.setVisibility(View.INVISIBLE);
    }

    public void setProgress(float progress) {
        // Shows duration minus progress/1000, truncated toward zero. With duration 15 and progress
        // 4500 the value is 10.5, and the label reads 10s.
        mTvSecond.setText((int)(duration - progress / 1000) + "s");
    }

    public void setVoice(int duration) {
        this.duration = duration;
        mTvSecond.setText(duration + "s");
    }

    public void setOnEventListener(OnPlayEventListener eventListener) {
        this.eventListener = eventListener;
    }

}
