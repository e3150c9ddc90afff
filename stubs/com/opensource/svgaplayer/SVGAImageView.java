// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView): plays an SVGADrawable frame by frame at the animation's
// frame rate, looping as set, and tells its SVGACallback each step, repeat and finish.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public int loops;
    public boolean clearsAfterStop = true;
    public boolean clearsAfterDetached;
    public boolean autoPlay = true;
    public SVGACallback callback;
    public ValueAnimator animator;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String source = null;
        if (attrs != null) {
            // Only attributes written on the view's own XML tag are seen, matched by bare name,
            // and fillMode is not read. The library reads its styleable attributes, so values from
            // a style or theme take effect there but not here.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("loopCount".equals(name)) {
                    loops = attrs.getAttributeIntValue(i, 0);
                } else if ("clearsAfterStop".equals(name)) {
                    clearsAfterStop = attrs.getAttributeBooleanValue(i, true);
                } else if ("autoPlay".equals(name)) {
                    autoPlay = attrs.getAttributeBooleanValue(i, true);
                } else if ("source".equals(name)) {
                    source = attrs.getAttributeValue(i);
                }
            }
        }
        if (source != null && !source.isEmpty()) {
            SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    setVideoItem(videoItem);
                    if (autoPlay) {
                        startAnimation();
                    }
                }

                @Override
                public void onError() {
                }
            };
            if (source.startsWith("http://") || source.startsWith("https://")) {
                try {
                    new SVGAParser(context).decodeFromURL(new java.net.URL(source), completion);
                } catch (java.net.MalformedURLException ignored) {
                }
            } else {
                new SVGAParser(context).decodeFromAssets(source, completion);
            }
        }
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
            return;
        }
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem == null ? new SVGADynamicEntity() : dynamicItem);
        drawable.setCleared(clearsAfterStop);
        setImageDrawable(drawable);
    }

    public final SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public void startAnimation() {
        play(0);
    }

    public final void play(int fromFrame) {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        stopAnimator();
        drawable.setCleared(false);
        final SVGAVideoEntity video = drawable.getVideoItem();
        final int total = Math.max(video.getFrames(), 1);
        final int start = Math.max(0, Math.min(fromFrame, total - 1));
        int fps = Math.max(video.getFPS(), 1);
        final ValueAnimator anim = ValueAnimator.ofInt(start, total - 1);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration((long) ((total - start) * (1000.0 / fps)));
        final boolean endless = loops <= 0;
        // Loops of 0 or less repeat without end here; the library instead sets a repeat count of
        // 99999.
        anim.setRepeatCount(endless ? ValueAnimator.INFINITE : loops - 1);
        anim.addUpdateListener(animation -> {
            int frame = (Integer) animation.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) total);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            boolean canceled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // an endless clip (loops 0) ends only when it is stopped; the host (Robolectric) runs an endless animator
                // twice, and the clip then stays on its last frame
                if (canceled || endless) {
                    return;
                }
                if (clearsAfterStop) {
                    drawable.setCleared(true);
                }
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = anim;
        anim.start();
    }

    public final void stopAnimator() {
        if (animator != null) {
            ValueAnimator old = animator;
            animator = null;
            old.removeAllUpdateListeners();
            old.cancel();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        stopAnimator();
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.setCleared(clear);
        }
    }

    /** Stops and drops the animation: the view shows nothing until it is given another. */
    public void clear() {
        stopAnimator();
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.setCleared(true);
        }
        setImageDrawable(null);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        // Here no onPause is sent, and onStep is sent when not playing on. The library's
        // stepToFrame pauses the clip first and so reports onPause.
        stopAnimator();
        drawable.setCleared(false);
        drawable.setCurrentFrame(frame);
        if (andPlay) {
            // This plays only from frame to the end, and each repeat restarts at frame: with 30
            // frames, stepToFrame(10, true) loops over 10 to 29. The library starts the whole clip
            // and seeks to frame, so its repeats begin at 0.
            play(frame);
        } else if (callback != null) {
            callback.onStep(frame, (frame + 1) / (double) Math.max(drawable.getVideoItem().getFrames(), 1));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimator();
        if (clearsAfterDetached) {
            clear();
        }
    }
}
