// Stand-in for WaveSideBar (com.gjiazhe.wavesidebar.WaveSideBar): a column of index letters; touching or sliding over one tells
// the listener that letter (the wave effect is left out).
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    public static final String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * The letters are fixed in this stub, as the field is final and has no setter, while the real
     * WaveSideBar lets the app replace them through setIndexItems.
     */
    public final String[] mIndexItems = DEFAULT_INDEX_ITEMS;
    public int mTextColor = 0xFF969696;
    public int mSelectedColor = 0xFF2196F3;
    public int mCurrentIndex = -1;
    public OnSelectIndexItemListener onSelectIndexItemListener;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public final float itemHeight() {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        return (metrics.bottom - metrics.top) * 1.2f;
    }

    public final float top() {
        return (getHeight() - itemHeight() * mIndexItems.length) / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (mPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight() * mIndexItems.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float itemHeight = itemHeight();
        float top = top();
        for (int i = 0; i < mIndexItems.length; i++) {
            mPaint.setColor(i == mCurrentIndex ? mSelectedColor : mTextColor);
            float cy = top + itemHeight * i + itemHeight / 2;
            canvas.drawText(mIndexItems[i], getWidth() / 2f, cy - (metrics.ascent + metrics.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                int index = (int) ((event.getY() - top()) / itemHeight());
                if (index >= 0 && index < mIndexItems.length && index != mCurrentIndex) {
                    mCurrentIndex = index;
                    invalidate();
                    if (onSelectIndexItemListener != null) {
                        onSelectIndexItemListener.onSelectIndexItem(mIndexItems[index]);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        onSelectIndexItemListener = listener;
    }
}
