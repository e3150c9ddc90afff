/*
 * Draws a stroked outline and a vertical divider around the header and prize rows of the rule
 * list, leaving type 1 rule text rows without a frame. setItems must receive the same list the
 * adapter shows, because getItemOffsets and onDraw both index it by adapter position. The offsets
 * leave room for the stroke, put extra space above each header and a larger gap after the last
 * row. onDraw rounds the top corners of a header, and the bottom corners of the row before the
 * next header or of the last row, so each header and its prize rows read as one rounded box.
 */
package com.renverio.renverio.module.room.egg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.bean.egg.RuleItem;

import java.util.List;
import com.renverio.renverio.R;

public class GoldenEggRuleItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Radius in pixels for the rounded corners, also used as the gap above header rows.
     */
    public int cornerRadius;
    public int bottomSpacing;
    /**
     * Stroke width of the outline and divider, and also the offset given on every side of framed
     * rows.
     */
    public int spacing;
    public int horizontalInset;
    /**
     * Eight values, an x and y radius per corner in the order top-left, top-right, bottom-right,
     * bottom-left, as Path.addRoundRect expects; they are shared across rows and zeroed before
     * each one.
     */
    public float[] radii;

    /**
     * Reused for every framed row and reset before each use.
     */
    public android.graphics.Path path;


    public Paint paint;
    public RectF bounds;

    public List<RuleItem> items;

    public GoldenEggRuleItemDecoration(Context context) {
        super();
        cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.dimen_dp_12);
        bottomSpacing = context.getResources().getDimensionPixelSize(R.dimen.dimen_dp_16);
        horizontalInset = context.getResources().getDimensionPixelSize(R.dimen.dimen_horizontal_inset);
        spacing = context.getResources().getDimensionPixelSize(R.dimen.dimen_dp_2);
        path = new Path();
        radii = new float[]{
                0, 0,
                0, 0,
                0, 0,
                0, 0
        };
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(spacing);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(context.getResources().getColor(R.color.color_golden_egg_rule_item_decoration));
        bounds = new RectF();
    }

    public void setItems(List<RuleItem> items) {
        this.items = items;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        RuleItem ruleItem = items.get(pos);
        // Type 1 rows get no offsets here and sit flush.
        if (ruleItem.getItemType() != 1) {
            outRect.left = spacing;
            outRect.top = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
        }

        if (ruleItem.getItemType() == 2) {
            // Only the top is replaced, so a header gets cornerRadius above it instead of spacing.
            outRect.top = cornerRadius;
        }
        // This holds for any type, so the last row always ends with bottomSpacing below it, which
        // replaces spacing on a framed row.
        if (pos == items.size() - 1) {
            outRect.bottom = bottomSpacing;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (view == null) continue;
            int pos = parent.getChildAdapterPosition(view);
            RuleItem ruleItem = items.get(pos);
            if (ruleItem.getItemType() != 1) {
                // The frame sits horizontalInset in from the row's sides and reaches spacing past
                // its top and bottom into the offset gap; a row from 100 to 180 with spacing 4 px
                // gets a frame from 96 to 184.
                bounds.left = view.getLeft() + horizontalInset;
                bounds.top = view.getTop() - spacing;
                bounds.right = view.getRight() - horizontalInset;
                bounds.bottom = view.getBottom() + spacing;
                path.reset();
                // Without zeroing, corners rounded for an earlier row would carry over to this
                // one.
                resetRadii();
                if (ruleItem.getItemType() == 2) {
                    applyCornerRadii(true, true, false, false);
                }

                // A row rounds its bottom corners when the next row is a header or when it is the
                // last row. For types 2,3,3,2,3, positions 0 and 3 get rounded tops and positions
                // 2 and 4 get rounded bottoms.
                if (pos != items.size() - 1) {
                    if (items.get(pos + 1).getItemType() == 2) {
                        applyCornerRadii(false, false, true, true);
                    }
                } else {
                    applyCornerRadii(false, false, true, true);
                }
                path.addRoundRect(bounds, radii, android.graphics.Path.Direction.CW);
                c.drawPath(path, paint);
                // The divider sits at 78% of the frame width; a frame 400 px wide puts it 312 px
                // right of the frame's left edge.
                float right = bounds.left + (bounds.right - bounds.left) * 0.78f;
                c.drawLine(right, bounds.top, right, bounds.bottom, paint);
            }
        }

    }

    /**
     * Zeroes all eight radii so each row starts with square corners.
     */
    public final void resetRadii() {
        radii[0] = 0;
        radii[1] = 0;
        radii[2] = 0;
        radii[3] = 0;
        radii[4] = 0;
        radii[5] = 0;
        radii[6] = 0;
        radii[7] = 0;
    }

    /**
     * Sets the chosen corners to cornerRadius and leaves the others as they are, so the calls add
     * up; a header that also ends its box gets all four corners rounded.
     */
    public final void applyCornerRadii(boolean tl, boolean tr, boolean br, boolean bl) {
        if (tl) {
            radii[0] = cornerRadius;
            radii[1] = cornerRadius;
        }
        if (tr) {
            radii[2] = cornerRadius;
            radii[3] = cornerRadius;
        }
        if (br) {
            radii[4] = cornerRadius;
            radii[5] = cornerRadius;
        }
        if (bl) {
            radii[6] = cornerRadius;
            radii[7] = cornerRadius;
        }
    }
}
