/*
 * Builds a horizontal bar of text actions on a rounded dark background and shows it centred above
 * an anchor view. Calls chain: addItem for each action in order, then showAt to set the anchor,
 * then show. A tap dismisses the popup before running the item's callback.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.callback.VoidCallback;

/**
 * A row of actions (copy, revoke, report ...) shown above a message. Items are added in order;
 * a tap closes the popup and runs the item's action.
 */
public class ItemPopupWindow extends PopupWindow {

    public final Context context;
    public final LinearLayout itemLayout;
    public View anchor;

    public ItemPopupWindow(Context context) {
        super(context);
        this.context = context;
        itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6333333);
        background.setCornerRadius(dp(6));
        itemLayout.setBackground(background);
        setContentView(itemLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public final int dp(float value) {
        // Converts dp to pixels with the screen density; the cast drops the fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public ItemPopupWindow addItem(String text, VoidCallback action) {
        TextView itemView = new TextView(context);
        itemView.setText(text);
        itemView.setTextColor(Color.WHITE);
        itemView.setTextSize(14);
        itemView.setGravity(Gravity.CENTER);
        itemView.setPadding(dp(14), dp(8), dp(14), dp(8));
        // Dismisses first, so an action that opens another popup or dialog does not compete with
        // this one.
        itemView.setOnClickListener(v -> {
            dismiss();
            action.execute();
        });
        itemLayout.addView(itemView);
        return this;
    }

    /**
     * The view the popup is shown above, horizontally centred on it.
     */
    public ItemPopupWindow showAt(View anchor) {
        // Only records the anchor; nothing appears until show() is called.
        this.anchor = anchor;
        return this;
    }

    /**
     * Shows nothing when no item was added or no anchor was set.
     */
    public void show() {
        if (anchor == null || itemLayout.getChildCount() == 0) {
            return;
        }
        // Measures the unshown bar at its natural size so the offsets below can use it.
        itemLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres the bar on the anchor: an anchor 300 px wide and a bar 200 px wide give xOff =
        // 50.
        int xOff = (anchor.getWidth() - itemLayout.getMeasuredWidth()) / 2;
        // showAsDropDown puts the top of the popup at the anchor's bottom. Moving it up by both
        // heights (anchor 100 px, bar 60 px gives -160) puts its bottom at the anchor's top.
        int yOff = -(anchor.getHeight() + itemLayout.getMeasuredHeight());
        showAsDropDown(anchor, xOff, yOff);
    }
}
