/*
 * Connects the views of the inflated panel layout to InputDrawPanelView's fields, attaches a click
 * listener object to each of the seven tool controls and reads the 16dp spacing into mDp16. The
 * constructor expects the layout to be inflated into source already; the ButterKnife Utils lookups
 * throw when an id is missing or has the wrong type. unbind undoes this by clearing the target's
 * view fields and detaching the listeners, and can run only once per binding.
 */
package com.renverio.renverio.widget.panel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.module.game.ui.draw.DrawBoardView;
import com.renverio.renverio.widget.SquareImageView;

import butterknife.internal.Utils;

import app.ui.panel.InputDrawPanelActionFrameListener;
import app.ui.panel.InputDrawPanelActionLastListener;
import app.ui.panel.InputDrawPanelActionNextListener;
import app.ui.panel.InputDrawPanelEraserSizeListener;
import app.ui.panel.InputDrawPanelFinishListener;
import app.ui.panel.InputDrawPanelPaintColorListener;
import app.ui.panel.InputDrawPanelPaintSizeListener;

public class InputDrawPanelView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that bindings were cleared.
     */
    public InputDrawPanelView target;

    /**
     * Each clickable view is kept so unbind can remove its listener later.
     */
    public View paintSizeView;
    public View paintColorView;
    public View eraserSizeView;
    public View actionLastView;
    public View actionNextView;
    public View actionFrameView;
    public View finishView;

    public InputDrawPanelView_ViewBinding(InputDrawPanelView target, View source) {
        this.target = target;

        target.mDrawBoardView = Utils.findRequiredViewAsType(source, R.id.drawBoardView, "field 'mDrawBoardView'", DrawBoardView.class);
        // Reused for every clickable view: findRequiredView checks presence, castView checks type,
        // and each message names the field and handler for error reports.
        View view;
        view = Utils.findRequiredView(source, R.id.view_paint_size, "field 'mViewPaintSize' and method 'onViewClicked'");
        target.mViewPaintSize = Utils.castView(view, R.id.view_paint_size, "field 'mViewPaintSize'", SquareImageView.class);
        paintSizeView = view;
        // Every listener receives both this binding and the target panel.
        view.setOnClickListener(new InputDrawPanelPaintSizeListener(this, target));
        view = Utils.findRequiredView(source, R.id.view_paint_color, "field 'mViewPaintColor' and method 'onViewClicked'");
        target.mViewPaintColor = Utils.castView(view, R.id.view_paint_color, "field 'mViewPaintColor'", SquareImageView.class);
        paintColorView = view;
        view.setOnClickListener(new InputDrawPanelPaintColorListener(this, target));
        view = Utils.findRequiredView(source, R.id.view_eraser_size, "field 'mViewEraserSize' and method 'onViewClicked'");
        target.mViewEraserSize = Utils.castView(view, R.id.view_eraser_size, "field 'mViewEraserSize'", SquareImageView.class);
        eraserSizeView = view;
        view.setOnClickListener(new InputDrawPanelEraserSizeListener(this, target));
        view = Utils.findRequiredView(source, R.id.view_action_last, "field 'mViewActionLast' and method 'onViewClicked'");
        target.mViewActionLast = Utils.castView(view, R.id.view_action_last, "field 'mViewActionLast'", SquareImageView.class);
        actionLastView = view;
        view.setOnClickListener(new InputDrawPanelActionLastListener(this, target));
        view = Utils.findRequiredView(source, R.id.view_action_next, "field 'mViewActionNext' and method 'onViewClicked'");
        target.mViewActionNext = Utils.castView(view, R.id.view_action_next, "field 'mViewActionNext'", SquareImageView.class);
        actionNextView = view;
        view.setOnClickListener(new InputDrawPanelActionNextListener(this, target));
        view = Utils.findRequiredView(source, R.id.view_action_frame, "field 'mViewActionFrame' and method 'onViewClicked'");
        target.mViewActionFrame = Utils.castView(view, R.id.view_action_frame, "field 'mViewActionFrame'", SquareImageView.class);
        actionFrameView = view;
        view.setOnClickListener(new InputDrawPanelActionFrameListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onViewClicked'");
        target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
        finishView = view;
        view.setOnClickListener(new InputDrawPanelFinishListener(this, target));
        // The tool row and the frame view are bound as fields only, with no click listener.
        target.mLayoutDrawTools = Utils.findRequiredViewAsType(source, R.id.layout_draw_tools, "field 'mLayoutDrawTools'", LinearLayout.class);
        target.mDrawFrameView = Utils.findRequiredViewAsType(source, R.id.drawFrameView, "field 'mDrawFrameView'", InputDrawFrameView.class);
        // Rounded to whole pixels; the panel uses it as the gap between the tool row and its
        // popups.
        target.mDp16 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_16);
    }

    @Override
    public void unbind() {
        InputDrawPanelView target = this.target;
        if (target == null) {
            // A second unbind ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the binding counts as released even before the fields are reset.
        this.target = null;

        // Only view references are cleared; mDp16 and the panel's other state keep their values.
        target.mDrawBoardView = null;
        target.mViewPaintSize = null;
        target.mViewPaintColor = null;
        target.mViewEraserSize = null;
        target.mViewActionLast = null;
        target.mViewActionNext = null;
        target.mViewActionFrame = null;
        target.mTvFinish = null;
        target.mLayoutDrawTools = null;
        target.mDrawFrameView = null;

        // Detaching stops the views from keeping listener objects that reference the binding and
        // the panel.
        paintSizeView.setOnClickListener(null);
        paintSizeView = null;
        paintColorView.setOnClickListener(null);
        paintColorView = null;
        eraserSizeView.setOnClickListener(null);
        eraserSizeView = null;
        actionLastView.setOnClickListener(null);
        actionLastView = null;
        actionNextView.setOnClickListener(null);
        actionNextView = null;
        actionFrameView.setOnClickListener(null);
        actionFrameView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
