/*
 * An audio bar with two looks chosen by setAudio: with an empty audioUrl it is a wide bar whose
 * progress fill is painted in onDraw, and with a non-empty audioUrl it shows a rounded image above
 * a narrower bar whose text counts down the remaining seconds. While attached it listens on
 * EventBus for progress events whose path contains audioPath and feeds them to setProgress on the
 * main thread. SVGA indicator loads and the event subscription share one CompositeDisposable,
 * which detaching disposes and attaching renews. Colours and sizes are filled by
 * AudioPlayView_ViewBinding during ButterKnife.bind.
 */
package com.renverio.renverio.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.session.SvgaCache;
import app.util.ImageLoader;
import app.util.EventBus;
import app.dallara.ui.WatcherItem;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventMusicBean;
import com.renverio.renverio.widget.dallara.WatcherActivity;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;

public class AudioPlayView extends YTFrameLayout {

    public ImageView mIvImage;
    public View mLayoutBottom;
    public ImageView mIvPlay;
    public TextView mTvSecond;
    public SVGAImageView mIvPlaying;

    /**
     * Set from resources by the binding; setAudio picks one of them as the text colour for each
     * mode.
     */
    public int mColorWhite;
    public int mColorPrimary;

    public int mDp36;
    public int mDp8;
    public int mDp40;

    /**
     * Set by the binding; mDp200 is read from dimen_edge_margin_x. setAudio uses these to size and
     * place mLayoutBottom, and onDraw uses mDp200 for the fill width.
     */
    public int mDp200;
    public int mDp163;
    public int mDp145;

    public View contentView;

    public boolean playing = false;

    public float progress;

    public RectF clipRect;
    public Drawable fillDrawable;

    public Context context;
    /**
     * audioPath decides which progress events apply; an empty audioUrl selects the plain-bar mode
     * in setAudio, onDraw, setProgress and loadSvga.
     */
    public String audioPath = "";
    public String audioUrl = "";

    /**
     * Seconds, stored by setAudioLength(int) and used for the countdown in setProgress.
     */
    public int audioLength;

    /**
     * Holds the event subscription and SVGA loads; disposed on detach and replaced by
     * subscribeEvents on the next attach.
     */
    public CompositeDisposable subscriptions;

    public AudioPlayView(Context context) {
        this(context, null);
    }

    public AudioPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for onViewClicked, which casts it to Activity, and for image loading in setAudio.
        this.context = context;
        initView();
    }

    public AudioPlayView setAudioPath(String audioPath) {
        // Passing an empty audioUrl selects the plain-bar mode.
        setAudio(audioPath, "");
        return this;
    }

    public final void initView() {
        setWillNotDraw(false);

        clipRect = new RectF();
        fillDrawable = getResources().getDrawable(R.drawable.ic_fill_drawable_5);

        contentView = ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_audio_play, this, false);

        addView(contentView);

        ButterKnife.bind(this, contentView);

        // Created here so loadSvga, reached through setAudio, has a container even before the view
        // is attached.
        subscriptions = new CompositeDisposable();
    }

    public final void subscribeEvents() {
        // A disposed CompositeDisposable disposes anything added later, so a fresh one is needed
        // after each detach.
        if (subscriptions == null || subscriptions.isDisposed()) {
            subscriptions = new CompositeDisposable();
        }
        // The filter runs on the posting thread; observeOn moves the setProgress call to the main
        // thread because it touches views.
        subscriptions.add(EventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) this::matchesProgressEvent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    EventMusicBean data = event.getData();
                    // Events that carry no data are dropped.
                    if (data != null) {
                        setProgress(data.getProgressFloat());
                    }
                }, Throwable::printStackTrace));
    }

    public boolean isPlaying() {
        return playing;
    }

    public final boolean matchesProgressEvent(Event event) {
        // An empty audioPath matches nothing; otherwise a substring test decides, so any event
        // path containing audioPath counts.
        return !TextUtils.isEmpty(audioPath)
                && "EVENT_TYPE_TREND_PLAYER_PROGRESS".equals(event.getType())
                && event.getData() instanceof EventMusicBean
                && ((EventMusicBean) event.getData()).getPath().contains(audioPath);
    }

    public final void loadSvga() {
        // Red asset for the plain bar, white for the image mode.
        String res = TextUtils.isEmpty(audioUrl) ? "svga/trend_audio_red.svga"
                : "svga/trend_audio_white.svga";
        // If the container is already disposed, RxJava disposes this load at once;
        // onAttachedToWindow loads again when the view is visible.
        subscriptions.add(
                SvgaCache.getInstance().loadAsset(res)
                        .subscribe(videoItem -> {
                            mIvPlaying.setVideoItem(videoItem);
                            // Jumps to frame 1 and keeps animating only if play() has already run.
                            mIvPlaying.stepToFrame(1, isPlaying());
                        })
        );
    }

    public void play() {
        if (!playing) {
            playing = true;
            mIvPlay.setSelected(true);
            mIvPlaying.startAnimation();
        }
    }

    public void stop() {
        if (playing) {
            playing = false;
            mIvPlay.setSelected(false);
            // In plain mode this empties the fill; in image mode it shows the full length again.
            setProgress(0);
            // Rests the indicator on frame 1 instead of clearing it.
            mIvPlaying.stepToFrame(1, false);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscribeEvents();
        // Hidden views skip the asset load here; setAudio loads it as well.
        if (getVisibility() == View.VISIBLE) {
            loadSvga();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends event delivery and any pending SVGA load.
        if (subscriptions != null) subscriptions.dispose();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The image mode draws no fill; its progress shows only as countdown text.
        if (TextUtils.isEmpty(audioUrl)){
            if (progress == 0 || progress == 1)
                return;

            // Example: progress 0.5 with mDp200 at 400px clips the fill to 0–200px.
            float right = progress * mDp200;

            canvas.save();

            // Needs mLayoutBottom to have a background; setAudio sets one in both modes.
            final Rect bound = mLayoutBottom.getBackground().getBounds();

            fillDrawable.setBounds(bound);

            clipRect.left = 0;
            clipRect.right = right;
            clipRect.top = 0;
            // mDp40 matches the bar height that setAudio gives this mode.
            clipRect.bottom = mDp40;
            canvas.clipRect(clipRect);
            fillDrawable.draw(canvas);

            canvas.restore();
        }
    }


    /**
     * Only iv_image is handled: it opens WatcherActivity with a one-item list whose url and
     * thumbnail are both audioUrl. context must be an Activity or the cast throws
     * ClassCastException.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                ArrayList<WatcherItem> watcherItems = new ArrayList<>();
                WatcherItem item = new WatcherItem();
                item.setUrl(audioUrl);
                item.setThumbPath(audioUrl);
                watcherItems.add(item);
                WatcherActivity.startWithList((Activity) context, watcherItems, 0, null);
                break;
            default:
                break;
        }

    }

    public void setAudioLength(String second) {
        mTvSecond.setText(second);
    }

    public void setAudioLength(int second) {
        audioLength = second;
        // Example: 12 is shown as 12s.
        setAudioLength(String.format("%ds", second));
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Sends outside click listeners to the bottom bar only, so iv_image keeps the listener the
        // binding installed.
        mLayoutBottom.setOnClickListener(l);
    }

    public void setProgress(float progress) {
        this.progress = progress;

        // Plain mode repaints the fill; image mode only updates the text and does not invalidate.
        if (TextUtils.isEmpty(audioUrl)) {

            invalidate();
        }else {
            if (progress > audioLength*1000){
                progress = audioLength * 1000;
            }

            // Example: audioLength 10 and progress 0.5 give 5, shown as 5s; progress 0 shows the
            // full 10s.
            int second = (int) (audioLength * (1 - progress));
            mTvSecond.setText(second + "s");
        }

    }

    public AudioPlayView setAudio(String audioPath, String audioUrl) {
        this.audioPath = audioPath;
        this.audioUrl = audioUrl;
        // Both branches reload the SVGA asset, since the asset depends on the mode.
        if (TextUtils.isEmpty(this.audioUrl)) {
            loadSvga();
            mIvPlay.setImageResource(R.drawable.ic_audio_play_view_17);

            mIvImage.setVisibility(View.GONE);
            // Clears any earlier picture so a reused view does not show a stale image.
            mIvImage.setImageDrawable(null);

            // Both branches edit the existing params, so the bar's parent must give it
            // FrameLayout.LayoutParams.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLayoutBottom.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.width = mDp200;
            layoutParams.height = mDp40;
            mLayoutBottom.setLayoutParams(layoutParams);
            mLayoutBottom.setBackgroundResource(R.drawable.ic_audio_play_view_19);

            mTvSecond.setTextColor(mColorPrimary);


        } else {
            loadSvga();
            mIvPlay.setImageResource(R.drawable.ic_audio_play_view_18);
            mIvImage.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLayoutBottom.getLayoutParams();
            // Pushes the bar down below the image.
            layoutParams.topMargin = mDp145;
            layoutParams.width = mDp163;
            layoutParams.height = mDp36;
            mLayoutBottom.setLayoutParams(layoutParams);
            mLayoutBottom.setBackgroundResource(R.drawable.ic_audio_play_view_20);


            // Rounded with radius mDp8.
            ImageLoader.loadRoundImage(context, audioUrl, mIvImage, mDp8);


            mTvSecond.setTextColor(mColorWhite);

        }

        return this;
    }

}
