// Stand-in for Android-PickerView's WheelView (com.contrarywind.view.WheelView): a vertical wheel of items; dragging turns it,
// it settles on the nearest item, and the item in the middle is the chosen one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Unlike the library's wheel, which draws its items on a curved drum and keeps turning after a
 * fling before easing onto an item, this stub draws its items flat and snaps straight to the
 * nearest item when the finger lifts.
 */
public class WheelView extends View {

    public WheelAdapter adapter;
    public OnItemSelectedListener onItemSelectedListener;
    public boolean isLoop = true;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public boolean alphaGradient;
    public int gravity = Gravity.CENTER;
    public String label;
    public int currentItem;
    public float dragOffset;
    public float lastY;
    public float downY;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public final float itemHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (metrics.bottom - metrics.top) * lineSpacingMultiplier;
    }

    public final int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (int i = 0; i < count(); i++) {
            maxWidth = Math.max(maxWidth, paint.measureText(text(i)));
        }
        int w = (int) maxWidth + getPaddingLeft() + getPaddingRight() + (int) paint.getTextSize();
        int h = (int) (itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    public final String text(int index) {
        Object item = adapter == null ? null : adapter.getItem(index);
        String text = item == null ? "" : item.toString();
        return label == null ? text : text + label;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        if (count == 0) {
            return;
        }
        int half = itemsVisibleCount / 2 + 1;
        int shift = Math.round(dragOffset / itemHeight);
        float rest = dragOffset - shift * itemHeight;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = -half; i <= half; i++) {
            int index = currentItem - shift + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + rest;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            paint.setColor(center ? textColorCenter : textColorOut);
            if (alphaGradient && !center) {
                float fade = 1f - Math.min(1f, Math.abs(y - centerY) / (getHeight() / 2f));
                paint.setAlpha((int) (255 * Math.max(fade, 0.2f)));
            }
            String text = text(index);
            float width = paint.measureText(text);
            float x;
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                x = getPaddingLeft();
            } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - width;
            } else {
                x = (getWidth() - width) / 2;
            }
            canvas.drawText(text, x, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                if (!isLoop) {
                    float itemHeight = itemHeight();
                    dragOffset = Math.max(-(count() - 1 - currentItem) * itemHeight, Math.min(currentItem * itemHeight, dragOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float itemHeight = itemHeight();
                int shift = Math.round(dragOffset / itemHeight);
                if (Math.abs(event.getY() - downY) < itemHeight / 4) {
                    shift = -Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                }
                dragOffset = 0;
                select(currentItem - shift);
                return true;
            }
            default:
                return true;
        }
    }

    public final void select(int index) {
        int count = count();
        if (count == 0) {
            return;
        }
        int target = isLoop ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        boolean changed = target != currentItem;
        currentItem = target;
        invalidate();
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(target);
        }
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        if (currentItem >= count()) {
            currentItem = Math.max(count() - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = Math.max(0, Math.min(currentItem, Math.max(count() - 1, 0)));
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
            requestLayout();
        }
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setItemsVisibleCount(int visibleCount) {
        itemsVisibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }
}
