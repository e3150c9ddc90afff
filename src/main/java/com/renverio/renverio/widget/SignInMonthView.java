/*
 * Draws each day cell of a sign-in month calendar on a Canvas, using the paints and drawing hooks
 * of MultiMonthView. The constructor sets up the ring, fill and icon paints, and onPrepareMonth
 * sets the circle radius and a text size. onDrawMonthText does all per-day drawing: a light fill
 * for past days, a filled circle for the selected day, a ring for today, the day number, and a
 * corner bitmap for signed or missed days. The selection and scheme hooks draw nothing, and clicks
 * are ignored.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.calendarview.MultiMonthView;

import app.time.DateUtils;
import lib.common.base.calendar.model.SignLogEntry;

public class SignInMonthView extends MultiMonthView {
    public final int iconSize;
    public int circleRadius;
    public int markSize;
    public final Drawable checkedIcon;
    public final Drawable uncheckedIcon;
    public Paint fillPaint = new Paint();
    public Paint ringPaint = new Paint();
    public Paint iconPaint = new Paint(); //签到或漏签图标
    public SignInMonthView(Context context) {
        super(context);
        // The inherited paint becomes an anti-aliased 2dp stroke, but no drawing call in this
        // class uses it.
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(context,2f));
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(dpToPx(context,1f));
        ringPaint.setColor(Color.parseColor("#3382E9A7"));
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(context.getResources().getColor(R.color.color_99FFDB));
        checkedIcon = getResources().getDrawable(R.drawable.calendar_ic_checked);
        // iconSize comes from the dp_12 dimension; it sets the drawable bounds, and the mark
        // methods subtract it to place their bitmaps.
        iconSize = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        checkedIcon.setBounds(0, 0, iconSize, iconSize);

        uncheckedIcon = getResources().getDrawable(R.drawable.ic_calendar_sign_in_unchecked);
        uncheckedIcon.setBounds(0, 0, iconSize, iconSize);


        markSize = dpToPx(context,18f);
    }


    /**
     * 禁用父类的点击事件
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 1dp at density 2.75 gives 3.25,
     * which becomes 3.
     */
    public static int dpToPx(Context context, float dp) {
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }




    @Override
    public void onPrepareMonth() {
        // circleRadius is assigned only here, so every circle, ring and mark offset uses 0 until
        // this hook has run.
        circleRadius = getResources().getDimensionPixelOffset(R.dimen.dp_14);
        screenWidth.setTextSize(getResources().getDimensionPixelOffset(R.dimen.sp_16));

    }

    @Override
    public boolean onDrawMonthSelected(Canvas canvas, SignLogEntry day, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        return true;
    }

    @Override
    public void onDrawMonthScheme(Canvas canvas, SignLogEntry calendar, int x, int y, boolean selected) {

    }

    @Override
    public void onDrawMonthText(Canvas canvas, SignLogEntry calendar, int x, int y, boolean isSelected, boolean hasScheme) {
        // The cell centre lies half of cancelAuthImageLabel right of x and half of authImageLabel
        // below y; drawSelectedCircle repeats the same arithmetic, so both must change together.
        int cx = x + cancelAuthImageLabel / 2;
        int cy = y + authImageLabel / 2;
        // The text baseline is layoutManager shifted down by the row's y and lifted by one dp.
        float baseLineY = layoutManager + y - dpToPx(getContext(), 1);
        // Days before today get the light fill unless they are selected, because the selected
        // circle is drawn there instead.
        if (!isSelected && calendar.compareTo(DateUtils.getToday()) < 0) {
            canvas.drawCircle(cx, cy, circleRadius, fillPaint);
        }
        if (isSelected) {
            drawSelectedCircle(canvas,x,y);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLineY, commentPopup);
        } else {
            if (calendar.isCurrentDay()) {
                // A full 0 to 360 arc over the circle's bounding box draws today's ring with the
                // thin ringPaint stroke.
                RectF rectF = new RectF(cx - circleRadius, cy - circleRadius, cx + circleRadius, cy + circleRadius);
                canvas.drawArc(rectF, 0, 360, false, ringPaint);
            }
            // Today uses removeAdminLabel, other days of the current month use muteUserLabel, and
            // every other day uses commentAdapter.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLineY, calendar.isCurrentDay() ? removeAdminLabel : calendar.isCurrentMonth() ? muteUserLabel : commentAdapter);
        }
        // Marks are drawn after the text so they lie on top of it. A day with a scheme always gets
        // the checked mark, a selected day without one gets the unchecked mark, and an unselected
        // day without one gets no mark.
        if(hasScheme){
            drawSignedMark(canvas,x,y);
        }else if(isSelected){
            drawMissedMark(canvas,x,y);
        }
    }


    /**
     * Places the bitmap's top-left corner so that an iconSize square would sit in the lower right
     * of the circle's bounding box. Here cy leaves out y, which is added inside the drawBitmap
     * call instead.
     */
    public final void drawSignedMark(Canvas canvas, int x, int y) {
        int cx = x + cancelAuthImageLabel / 2;
        int cy = authImageLabel / 2 + circleRadius;
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_sign_in_checked),cx + circleRadius - iconSize,y+cy-iconSize,iconPaint);
    }
    public final void drawMissedMark(Canvas canvas, int x, int y) {
        int cx = x + cancelAuthImageLabel / 2;
        int cy = authImageLabel / 2 + circleRadius;
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_sign_in_unchecked),cx + circleRadius -iconSize,y+cy-iconSize,iconPaint);
    }
    public final void drawSelectedCircle(Canvas canvas, int x, int y) {
        int cx = x + cancelAuthImageLabel / 2;
        int cy = y + authImageLabel / 2;
        // Fills the circle with the inherited reportLabel paint, centred on the same point as the
        // day number.
        canvas.drawCircle(cx,cy,circleRadius,reportLabel);
    }
}
