package com.renverio.renverio.widget.viewpagerlayoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A carousel list that moves on by one item every timeInterval ms while it plays, starting over
 * once the last item is in sight. Items snap to the centre; a finger on the list holds it, and with
 * touch disabled the list ignores fingers altogether.
 */
public class AutoPlayRecyclerView extends RecyclerView {
    public long timeInterval = 2000;
    public boolean autoPlayEnabled = true;
    public boolean playing;
    public boolean touchEnabled = true;
    public ItemDecoration spaceDecoration;
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            if (!playing || !autoPlayEnabled) {
                return;
            }
            showNext();
            postDelayed(this, timeInterval);
        }
    };

    public AutoPlayRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AutoPlayRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        if (spaceDecoration != null) {
            removeItemDecoration(spaceDecoration);
            spaceDecoration = null;
        }
        if (layout instanceof ViewPagerLayoutManager) {
            final ViewPagerLayoutManager manager = (ViewPagerLayoutManager) layout;
            spaceDecoration = new ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                    int half = manager.itemSpace / 2;
                    if (manager.getOrientation() == ViewPagerLayoutManager.HORIZONTAL) {
                        outRect.set(half, 0, half, 0);
                    } else {
                        outRect.set(0, half, 0, half);
                    }
                }
            };
            addItemDecoration(spaceDecoration);
        }
    }

    public final void showNext() {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || !(getLayoutManager() instanceof ViewPagerLayoutManager)) {
            return;
        }
        int current = ((ViewPagerLayoutManager) getLayoutManager()).getCurrentPosition();
        int next = current + 1;
        View nextView = getLayoutManager().findViewByPosition(next);
        // A list can't scroll its last items to the centre.
        if (next >= adapter.getItemCount() || getLayoutManager().findViewByPosition(adapter.getItemCount() - 1) != null) {
            scrollToPosition(0);
        } else if (nextView == null) {
            smoothScrollToPosition(next);
        } else {
            // A next item already in sight is brought to the centre: smoothScrollToPosition only
            // makes an item visible, so it would not move.
            int[] distance = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), nextView);
            smoothScrollBy(distance[0], distance[1]);
        }
    }

    public void setTimeInterval(long timeInterval) {
        this.timeInterval = timeInterval;
        if (playing) {
            removeCallbacks(playTask);
            postDelayed(playTask, timeInterval);
        }
    }

    public void setAutoPlayEnabled(boolean enabled) {
        autoPlayEnabled = enabled;
        if (!enabled) {
            removeCallbacks(playTask);
        }
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void start() {
        autoPlayEnabled = true;
        playing = true;
        removeCallbacks(playTask);
        postDelayed(playTask, timeInterval);
    }

    public void pause() {
        playing = false;
        removeCallbacks(playTask);
    }

    /**
     * Ends the play for good, as the screen closes: no tick stays scheduled and touches do not
     * resume it.
     */
    public void stop() {
        pause();
        autoPlayEnabled = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!touchEnabled) {
            return true;
        }
        // Held while touched; a playing carousel goes on when the finger leaves.
        if (playing) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                removeCallbacks(playTask);
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(playTask);
                postDelayed(playTask, timeInterval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            postDelayed(playTask, timeInterval);
        }
    }
}
