// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.ext.ScaleCircleNavigator): one dot per page; the selected dot
// grows to the largest radius and takes the selected colour as the pager scrolls.
package net.lucode.hackware.magicindicator.ext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleCircleNavigator extends View implements IPagerNavigator {

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    /**
     * Unlike MagicIndicator, which keeps these fields private and sets them through setters such
     * as setMaxRadius and setCircleSpacing, this stub makes them public and has no setter for the
     * largest radius or the spacing.
     */
    public int mMinRadius;
    public int mMaxRadius;
    public int mNormalCircleColor = 0xFF888888;
    public int mSelectedCircleColor = 0xFF444444;
    public int mCircleSpacing;
    public int mCircleCount;
    public int mCurrentIndex;
    public float mOffset;
    public OnCircleClickListener mCircleClickListener;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mMinRadius = (int) (3 * density);
        mMaxRadius = (int) (4 * density);
        mCircleSpacing = (int) (8 * density);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = Math.max(mCircleCount - 1, 0) * (mMinRadius * 2 + mCircleSpacing) + mMaxRadius * 2 + getPaddingLeft() + getPaddingRight();
        int h = mMaxRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    public final float centerX(int index) {
        float total = Math.max(mCircleCount - 1, 0) * (mMinRadius * 2 + mCircleSpacing);
        return (getWidth() - total) / 2 + index * (mMinRadius * 2 + mCircleSpacing);
    }

    /** 1 for the selected dot, 0 for the others, in between while scrolling. */
    public final float selection(int index) {
        if (index == mCurrentIndex) {
            return 1f - mOffset;
        }
        if (index == mCurrentIndex + 1) {
            return mOffset;
        }
        return 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            float s = selection(i);
            mPaint.setColor(ColorTransitionPagerTitleView.blend(mNormalCircleColor, mSelectedCircleColor, s));
            canvas.drawCircle(centerX(i), cy, mMinRadius + (mMaxRadius - mMinRadius) * s, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap is taken from the up position alone, with no touch-slop check against the down
        // position, which MagicIndicator makes before calling the listener.
        if (mCircleClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < mCircleCount; i++) {
                if (Math.abs(event.getX() - centerX(i)) <= mMaxRadius + mCircleSpacing / 2f) {
                    mCircleClickListener.onClick(i);
                    break;
                }
            }
            return true;
        }
        return mCircleClickListener != null || super.onTouchEvent(event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentIndex = Math.max(0, Math.min(position, mCircleCount - 1));
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (mOffset == 0f) {
            mCurrentIndex = Math.max(0, Math.min(position, mCircleCount - 1));
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        requestLayout();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        notifyDataSetChanged();
    }

    public void setMinRadius(int minRadius) {
        mMinRadius = minRadius;
        notifyDataSetChanged();
    }

    public void setNormalCircleColor(int color) {
        mNormalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        mSelectedCircleColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
    }
}
