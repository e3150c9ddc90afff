package com.renverio.renverio.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.os.ParcelableCompat;
import androidx.customview.view.AbsSavedState;
import androidx.viewpager.widget.ViewPager;

import app.module.common.PagerResetRunnable;
import app.module.common.PagerSavedStateCreator;

/**
 * A ViewPager that pages up and down: each page is laid over the pager and moved by its height
 * instead of its width, and touches are read with x and y swapped, so a vertical drag turns the
 * page.
 */
public class VerticalViewPager extends ViewPager {

    public int scrollState;
    public final Runnable endScrollRunnable = new PagerResetRunnable(this);

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                // Once the pager settles the pages are laid out again at their final places.
                if (state == SCROLL_STATE_IDLE) {
                    post(endScrollRunnable);
                }
            }
        });
    }

    public static void setScrollState(VerticalViewPager pager, int state) {
        pager.scrollState = state;
    }

    /**
     * Lays the pages out again around the current item.
     */
    public void populate() {
        requestLayout();
        invalidate();
    }

    /**
     * The event with x and y exchanged, scaled to the other side, so the horizontal pager logic
     * sees a vertical drag as a horizontal one.
     */
    public final MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            float newX = (ev.getY() / height) * width;
            float newY = (ev.getX() / width) * height;
            ev.setLocation(newX, newY);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The event goes on to the children with its own coordinates.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    /**
     * Cancels the horizontal slide of each page and moves it vertically by its position.
     */
    public static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position < -1 || position > 1) {
                page.setAlpha(0f);
            } else {
                page.setAlpha(1f);
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        }
    }

    /**
     * One page: the adapter's object, its position and its place as a fraction of the pager.
     */
    public static class ItemInfo {
        public Object object;
        public int position;
        public boolean scrolling;
        public float heightFactor;
        public float offset;
    }

    /**
     * The current position and the adapter's state, kept across configuration changes.
     */
    public static class SavedState extends AbsSavedState {
        public int position;
        public Parcelable adapterState;
        public ClassLoader loader;

        public static final Parcelable.Creator<SavedState> CREATOR =
                ParcelableCompat.newCreator(new PagerSavedStateCreator());

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            if (loader == null) {
                loader = getClass().getClassLoader();
            }
            position = in.readInt();
            adapterState = in.readParcelable(loader);
            this.loader = loader;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
            out.writeParcelable(adapterState, flags);
        }
    }
}
