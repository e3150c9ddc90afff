package com.renverio.renverio.module.room.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import app.callback.ValueCallback;
import app.callback.VoidCallback;

/**
 * JzvdStd player with two extra buttons, a tip label and callbacks. The setters return this so
 * calls can be chained.
 */
public class RoomVideoPlayer extends JzvdStd {
    public ValueCallback<Integer> seekListener;
    public VoidCallback leftButtonListener;
    public TextView leftButton;
    public TextView rightButton;
    public TextView tipText;
    public VoidCallback completeListener;
    public VoidCallback rightButtonListener;
    public VoidCallback errorListener;
    public VoidCallback reloadListener;
    public boolean showReload;

    public RoomVideoPlayer(Context context) {
        this(context, null);
    }

    public RoomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The label text depends on showReload, so it is set at construction and again whenever
        // the flag changes.
        updateButtonText();
    }

    @Override
    public void a(Context context) {
        super.a(context);
        // The ids found here must match those tested in onClick, or the button callbacks never
        // fire.
        tipText = findViewById(2131298484);
        leftButton = findViewById(2131296611);
        rightButton = findViewById(2131298805);
        // This view handles its own clicks. onClick passes each click to super first.
        ua.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return 2131493641;
    }

    /**
     * pauseIfPlaying and getCurBitmap both rely on this test of n being 5.
     */
    public boolean isPlaying() {
        return n == 5;
    }

    public RoomVideoPlayer setLeftButtonListener(VoidCallback leftButtonListener) {
        this.leftButtonListener = leftButtonListener;
        return this;
    }

    public RoomVideoPlayer setErrorListener(VoidCallback errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public RoomVideoPlayer setCompleteListener(VoidCallback completeListener) {
        this.completeListener = completeListener;
        return this;
    }

    public RoomVideoPlayer setRightButtonListener(VoidCallback rightButtonListener) {
        this.rightButtonListener = rightButtonListener;
        return this;
    }

    public RoomVideoPlayer setShowReload(boolean showReload) {
        this.showReload = showReload;
        updateButtonText();
        return this;
    }

    public RoomVideoPlayer setSeekListener(ValueCallback<Integer> seekListener) {
        this.seekListener = seekListener;
        return this;
    }

    public RoomVideoPlayer setReloadListener(VoidCallback reloadListener) {
        this.reloadListener = reloadListener;
        return this;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        // On ACTION_UP the bar is set to ba as a percent of duration, e.g. 30000 of 120000 gives
        // 25. A zero duration is replaced by 1 so the division cannot fail.
        if (id == com.netease.nim.uikit.R.id.surface_container) {
            int action = event.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP) {
                    ga();
                    if (T) {
                        long duration = getDuration();
                        int progress = (int) (ba * 100 / (duration == 0 ? 1 : duration));
                        ma.setProgress(progress);
                    }
                }
            }
            // Every surface event, not only ACTION_UP, is still fed to Qa.
            Qa.onTouchEvent(event);
        } else if (id == com.netease.nim.uikit.R.id.bottom_seek_progress) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    J();
                    break;
                case MotionEvent.ACTION_UP:
                    ga();
                    break;
            }
        }
        // Returning false leaves the event unconsumed.
        return false;
    }

    @Override
    public void f() {
        super.f();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == 2131296611) {
            if (leftButtonListener != null) {
                leftButtonListener.invoke();
            }
        } else if (v.getId() == 2131298805) {
            if (rightButtonListener != null) {
                rightButtonListener.invoke();
            }
        }
    }

    public Bitmap getCurBitmap() {
        if (null != G && isPlaying()) {
            return G.getBitmap();
        }
        return null;
    }

    @Override
    public void ha() {
        // Only value 7 invokes errorListener. Every other value just sets y's selected state.
        switch (n) {
            case 5:
                y.setSelected(true);
                break;
            case 8:
                y.setSelected(false);
                break;
            case 7:
                y.setSelected(false);
                if (errorListener != null) {
                    errorListener.invoke();
                }
                break;
            default:
                y.setSelected(false);
                break;
        }
    }

    @Override
    public void aa() {
        // Posting defers the hiding until the view's queue runs. Nothing is scheduled when n is 0,
        // 8 or 7.
        if (n != 0 && n != 8 && n != 7) {
            post(new Runnable() {
                @Override
                public void run() {
                    F_2.setVisibility(INVISIBLE);
                    E_2.setVisibility(INVISIBLE);
                    leftButton.setVisibility(GONE);
                    rightButton.setVisibility(INVISIBLE);
                    // ma is shown for every value of o except 2.
                    if (o != 2) {
                        ma.setVisibility(VISIBLE);
                    }
                    c();
                }
            });
        }
    }

    /**
     * Left empty, so secondary progress updates have no effect.
     */
    @Override
    public void b(int secProgress) {
    }

    @Override
    public void C() {
        o = 1;
        A_2.setSelected(true);
        la.setVisibility(View.VISIBLE);
        qa.setVisibility(INVISIBLE);
        // va is hidden when p.b holds exactly one entry. Otherwise it shows p.b() as text.
        if (p.b.size() == 1) {
            va.setVisibility(View.GONE);
        } else {
            va.setText(p.b().toString());
            va.setVisibility(VISIBLE);
        }
        E_2.setVisibility(View.VISIBLE);
        oa.setVisibility(View.VISIBLE);
        leftButton.setVisibility(GONE);
    }

    @Override
    public void D() {
        o = 0;
        A_2.setSelected(false);
        la.setVisibility(View.GONE);
        qa.setVisibility(INVISIBLE);
        va.setVisibility(View.GONE);
        E_2.setVisibility(INVISIBLE);
        oa.setVisibility(INVISIBLE);
    }

    /**
     * Without showReload, super.Y is skipped: reloadListener runs and xa is hidden instead.
     */
    @Override
    public void Y() {
        if (showReload) {
            super.Y();
        } else {
            if (reloadListener != null) {
                reloadListener.invoke();
            }
            xa.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void A() {
        try {
            super.A();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void v() {
        super.v();
        // completeListener runs only after the superclass has handled completion.
        if (null != completeListener) {
            completeListener.invoke();
        }
    }

    @Override
    public void a(int mode, int seek, int volume, int brightness, int topContainer, int bottomContainer, int startButton) {
        E_2.setVisibility(mode);
        F_2.setVisibility(seek);
        // The two checks below run after this line and can still make leftButton visible when
        // showReload is set, whatever o is.
        leftButton.setVisibility(showReload && o == 0 ? seek : GONE);
        rightButton.setVisibility(seek);
        na.setVisibility(brightness);
        pa.setVisibility(topContainer);
        ma.setVisibility(bottomContainer);
        ya.setVisibility(startButton);
        xa.setVisibility(startButton);
        if (startButton == VISIBLE && showReload) {
            leftButton.setVisibility(VISIBLE);
        }
        if (brightness == VISIBLE && showReload) {
            leftButton.setVisibility(VISIBLE);
        }
        if (seek == VISIBLE) {
            G();
        } else {
            c();
        }
    }

    public void pauseIfPlaying() {
        if (n == 5) {
            t.pause();
            u();
        }
    }

    public void seekToSeconds(int second, boolean play) {
        // Seconds become milliseconds in int arithmetic, so values above 2147483 seconds wrap.
        x = second * 1000;
        // When n is 7, replayVideo sets the source up again before H runs. Otherwise H runs
        // directly.
        if (n == 7) {
            replayVideo();
        } else {
            H();
        }
    }

    public void replayVideo() {
        a(p, o, s);
        H();
    }

    public void setSeekBarEnable(boolean enable) {
        z.setEnabled(enable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        long duration = getDuration();
        // Progress is a percent of duration, so 25 of 120000 gives 30000, and the listener
        // receives whole seconds, here 30. The int times long product is computed as a long.
        long seekPosition = seekBar.getProgress() * duration / 100;
        if (seekListener != null) {
            seekListener.invoke((int) (seekPosition / 1000));
        }
    }

    @Override
    public void c() {
        g.y.a.a_2.a("cancelProgressTimer");
        super.c();
    }

    public void updateButtonText() {
        // Both the tip and xa's label follow showReload.
        tipText.setText(showReload ? 2131823261 : 2131823262);
        xa.setText(showReload ? "重新加载" : "确定");
    }
}
