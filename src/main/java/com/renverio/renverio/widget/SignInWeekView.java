/*
 * Draws each day cell of a sign-in week row, using the paints and hooks of WeekView. The
 * constructor gives the view a software layer and adds blur mask filters so the selection glows.
 * onPrepareWeek derives two radii and a text size from the cell dimensions. onDrawWeekSelected
 * draws a filled circle inside a ring, and onDrawWeekText draws the day number plus a diagonal
 * slash for days that isCrossedOut reports.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.renverio.renverio.widget.calendarview.WeekView;

import lib.common.base.calendar.model.SignLogEntry;

public class SignInWeekView extends WeekView {
    public int lineInset;
    public int innerRadius;
    public int outerRadius;
    public Paint ringPaint = new Paint();
    public Paint slashPaint = new Paint();

    public SignInWeekView(Context context) {
        super(context);
        // Mask filters such as BlurMaskFilter are not applied under hardware acceleration, hence
        // the software layer. The later calls set the same layer type again, each one replacing
        // the layer paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE,paint);
        paint.setMaskFilter(new BlurMaskFilter(30,BlurMaskFilter.Blur.SOLID));

        setLayerType(View.LAYER_TYPE_SOFTWARE,reportLabel);
        reportLabel.setMaskFilter(new BlurMaskFilter(30,BlurMaskFilter.Blur.SOLID));
        ringPaint.setAntiAlias(true);
        // Copies reportLabel's color as it is at construction time, so later changes to
        // reportLabel are not followed.
        ringPaint.setColor(reportLabel.getColor());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(dpToPx(context,1));

        setLayerType(View.LAYER_TYPE_SOFTWARE,ringPaint);
        ringPaint.setMaskFilter(new BlurMaskFilter(30,BlurMaskFilter.Blur.SOLID));
        slashPaint.setColor(0xFF9F9F9F);
        slashPaint.setAntiAlias(true);
        slashPaint.setStrokeWidth(dpToPx(context,2));
        slashPaint.setFakeBoldText(true);
        // lineInset is used as both the horizontal and the vertical margin of the slash.
        lineInset = dpToPx(context,18);

    }

    @Override
    public void onPrepareWeek() {
        // Integer division happens before doubling: if the smaller side is 100, innerRadius is
        // 16*2 = 32 and outerRadius is 20*2 = 40.
        innerRadius = Math.min(cancelAuthImageLabel, authImageLabel) / 6*2;
        outerRadius = Math.min(cancelAuthImageLabel, authImageLabel) / 5*2;
        screenWidth.setTextSize(dpToPx(getContext(),17));
    }

    @Override
    public void onDrawWeekScheme(Canvas canvas, SignLogEntry calendar, int x) {

    }

    @Override
    public void onDrawWeekText(Canvas canvas, SignLogEntry calendar, int x, boolean hasScheme, boolean isSelected) {
        // Week cells are drawn from y = 0, so the baseline and the centre carry no row offset.
        float baseLineY = layoutManager - dpToPx(getContext(), 1);
        int cx = cancelAuthImageLabel / 2 + x;
        if (isSelected) {

            // Selected days use screenWidth, whose text size onPrepareWeek sets to 17dp.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLineY, screenWidth);
        } else if (hasScheme) {
            // Days with a scheme use commentPopup in the current month, while days without one use
            // muteUserLabel. Today always uses removeAdminLabel, and any other day uses
            // commentAdapter.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLineY,
                    calendar.isCurrentDay() ? removeAdminLabel : calendar.isCurrentMonth() ? commentPopup : commentAdapter);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLineY,
                    calendar.isCurrentDay() ? removeAdminLabel : calendar.isCurrentMonth() ? muteUserLabel : commentAdapter);
        }
        if(isCrossedOut(calendar)){
            // The slash runs from the top-left to the bottom-right of the cell, inset by lineInset
            // on each side, and is drawn over the text.
            canvas.drawLine(x+lineInset,lineInset,x + cancelAuthImageLabel-lineInset,authImageLabel-lineInset,slashPaint);
        }
    }

    @Override
    public boolean onDrawWeekSelected(Canvas canvas, SignLogEntry calendar, int x, boolean hasScheme) {
        final int cx = x + cancelAuthImageLabel / 2;
        final int cy = authImageLabel / 2;

            // The inner circle uses the inherited paint and the outer ring the 1dp stroke
            // ringPaint, both centred in the cell.
            canvas.drawCircle(cx,cy,innerRadius,paint);
            canvas.drawCircle(cx,cy,outerRadius,ringPaint);
        return true;
    }
    public static int dpToPx(Context context, float dp) {
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
