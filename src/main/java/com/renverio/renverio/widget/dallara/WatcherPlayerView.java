package com.renverio.renverio.widget.dallara;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import f.a.u;

/**
 * JzvdStd with its own layout and a separate ivPlayBtn, whose icon is set in ha, u, v and w.
 */
public class WatcherPlayerView extends JzvdStd {
    public ImageView ivPlayBtn;

    public WatcherPlayerView(Context context) {
        super(context);
    }

    public WatcherPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Exceptions from super.A() are printed and swallowed.
     */
    @Override
    public void A() {
        try {
            super.A();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(Context context) {
        super.a(context);
        ivPlayBtn = findViewById(2131297346);
        ivPlayBtn.setOnClickListener(this);
        // Removes the touch listener from D_2.
        D_2.setOnTouchListener(null);
    }

    @Override
    public int getLayoutId() {
        return 2131493952;
    }

    @Override
    public void a(int progress, long surroundTimeM, long totalTimeM) {
        super.a(progress, surroundTimeM, totalTimeM);
        // A progress of 0 is never written to z.
        if (progress != 0) z.setProgress(progress);
    }

    @Override
    public void a(int loadBufferState, int status, int seatIndex, int seatStartX, int seatY, int totalSeat, int p5) {
        super.a(loadBufferState, status, seatIndex, seatStartX, seatY, totalSeat, p5);
        F_2.setVisibility(View.VISIBLE);
    }

    @Override
    public void aa() {
        // Acts only when n is not 0, 8 or 7. The change is posted to run on the view's thread.
        if (n != 0 && n != 8 && n != 7) {
            post(() -> {
                y.setVisibility(View.INVISIBLE);
                if (wa != null) wa.dismiss();
            });
        }
    }

    @Override
    public void ha() {
        if (n == 5) {
            y.setVisibility(View.VISIBLE);
            y.setImageResource(2131625528);
            ivPlayBtn.setImageResource(2131625307);
        } else if (n == 8) {
            y.setVisibility(View.INVISIBLE);
            ivPlayBtn.setImageResource(2131625306);
        } else if (n == 7) {
            y.setVisibility(View.VISIBLE);
            y.setImageResource(2131625529);
            ivPlayBtn.setImageResource(2131625306);
        } else {
            y.setImageResource(2131625529);
            ivPlayBtn.setImageResource(2131625306);
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs for every view, ivPlayBtn included. n values other than 0, 5, 6 and 7
        // do nothing further.
        super.onClick(v);
        if (v.getId() == ivPlayBtn.getId()) {
            if (n == 0) {
                H();
            } else if (n == 5) {
                t.pause();
                u();
            } else if (n == 6) {
                t.start();
                v();
            } else if (n == 7) {
                H();
            }
        }
    }

    @Override
    public void t() {
        super.t();
    }

    @Override
    public void u() {
        super.u();
        ivPlayBtn.setImageResource(2131625306);
    }

    @Override
    public void v() {
        super.v();
        ivPlayBtn.setImageResource(2131625307);
    }

    @Override
    public void w() {
        super.w();
        ivPlayBtn.setImageResource(2131625307);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        g.y.a.a_2.b("onTouch:" + v);
        // Returning false consumes no touch here.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        g.y.a.a_2.b("onTouchEvent:" + event.getAction());
        // Returning false leaves the event unconsumed for the parent.
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            try {
                long duration = getDuration();
                // progress is taken as a percentage. 40 with a duration of 90000 gives 36000. The
                // multiply is in long, so it cannot overflow int.
                long newposition = (progress * duration / 100);
                String s = u.a(newposition);
                B_2.setText(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
