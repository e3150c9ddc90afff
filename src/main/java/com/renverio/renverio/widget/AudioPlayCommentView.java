/*
 * A compact audio bar that inflates view_audio_play_comment as its single child, keeps a playing
 * flag and a progress fraction from 0 to 1, and paints a partial fill over the bar. No audio is
 * played here: play and stop only flip the play icon's selected state, and callers push progress
 * through setProgress, which repaints. onSizeChanged caches the size that onDraw uses to turn
 * progress into a clip width.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;
import com.renverio.renverio.R;

public class AudioPlayCommentView extends YTFrameLayout {

    /**
     * Filled by ButterKnife.bind in initView through AudioPlayCommentView_ViewBinding; null before
     * that and after unbind.
     */
    public TextView mTvViewAudioLength;
    public ImageView mIvPlay;

    public View contentView;

    public boolean playing = false;

    /**
     * Fraction of playback done; onDraw paints no fill at exactly 0 or 1.
     */
    public float progress;

    public RectF clipRect;
    public Drawable fillDrawable;

    /**
     * Cached in onSizeChanged; both stay 0 before the first layout, so the fill clip is empty
     * until then.
     */
    public int viewWidth;
    public int viewHeight;

    public String audioUrl = "";

    public AudioPlayCommentView(Context context) {
        this(context, null);
    }

    public AudioPlayCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPlayCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // ViewGroups skip onDraw by default; without this the progress fill would never be
        // painted.
        setWillNotDraw(false);

        clipRect = new RectF();
        fillDrawable = getResources().getDrawable(R.drawable.ic_fill_drawable_5);

        // Inflated with attachToRoot false and then added by hand, so contentView is the layout
        // root itself rather than this view.
        contentView = ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_audio_play_comment, this, false);

        addView(contentView);

        // Must come after inflation, since the binding looks up its views inside contentView.
        ButterKnife.bind(this, contentView);
    }

    /**
     * A second call while already playing does nothing, and the same holds for stop while stopped.
     */
    public void play() {
        if (!playing) {
            playing = true;
            mIvPlay.setSelected(true);
        }
    }

    public void stop() {
        if (playing) {
            playing = false;
            mIvPlay.setSelected(false);
            // Clears the fill and repaints through setProgress.
            setProgress(0);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 0 means not started and 1 means finished; both leave the bare background.
        if (progress == 0 || progress == 1)
            return;

        // Example: progress 0.25 on a 400px-wide view gives a clip from 0 to 100px.
        float right = progress * viewWidth;

        // Saving first keeps the clip from spilling into later drawing; restore removes it.
        canvas.save();

        // The fill takes the bounds of contentView's background so both cover the same area; this
        // needs the inflated root to have a background.
        final Rect bound = contentView.getBackground().getBounds();

        fillDrawable.setBounds(bound);

        clipRect.left = 0;
        clipRect.right = right;
        clipRect.top = 0;
        clipRect.bottom = viewHeight;
        canvas.clipRect(clipRect);
        fillDrawable.draw(canvas);

        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public void setAudioLength(int length) {
        // Example: 15 is shown as 15″.
        mTvViewAudioLength.setText(String.format("%d″", length));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

}
