/*
 * Base for popups: initPopup inflates getLayoutId, binds it with ButterKnife, sets up a
 * wrap-content, focusable, outside-touchable window and then calls initViews; subclasses call it
 * before showing. On API 24 and up, showAsDropDown places full-height popups itself.
 */
package com.renverio.renverio.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.util.ViewUtils;

import butterknife.ButterKnife;

public abstract class BasePopupWindow extends PopupWindow {
    public Context context;
    public View contentView;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Display height in pixels minus offsetY, which is the space left below that point.
     */
    public final int getAvailableHeight(Context context, int offsetY) {
        return context.getResources().getDisplayMetrics().heightPixels - offsetY;
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void initPopup() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        ViewUtils.prepareView(contentView);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        initViews();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // A full-height popup is placed below the anchor and sized to the remaining screen height
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            int[] anchorLoc = new int[2];
            anchor.getLocationInWindow(anchorLoc);
            // Example: an anchor whose top is at 200 in the window, with height 100 and yoff 10,
            // gives offsetY 310; on a 1920-pixel display the popup height becomes 1610.
            int offsetY = anchorLoc[1] + anchor.getHeight() + yoff;
            setHeight(getAvailableHeight(anchor.getContext(), offsetY));
            showAtLocation(anchor, gravity, xoff, offsetY);
            return;
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
