/*
 * Connects a FloatingVideoView to its layout. The constructor finds the video container, close and
 * expand views in the source view and stores them, cast, in the target's fields. It gives each
 * view its own click listener object, which receives this binding and the target. unbind reverses
 * all of it: it clears the target fields, removes the listeners and drops the view references, and
 * it may run only once.
 */
package com.renverio.renverio.widget.floatwindow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.flow.floatwindow.FloatingVideoClickAction;
import app.flow.floatwindow.FloatingVideoClickBinder;
import app.flow.floatwindow.FloatingVideoClickHandler;

public class FloatingVideoView_ViewBinding implements Unbinder {
    public FloatingVideoView target;

    public View videoView;
    public View closeView;
    public View expandView;

    public FloatingVideoView_ViewBinding(FloatingVideoView target) {
        // With no separate source, the target view itself is searched for the child views.
        this(target, target);
    }

    public FloatingVideoView_ViewBinding(FloatingVideoView target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.layout_video, "field 'mLayoutVideo' and method 'onViewClicked'");
        target.mLayoutVideo = Utils.castView(view, R.id.layout_video, "field 'mLayoutVideo'", FrameLayout.class);
        videoView = view;
        view.setOnClickListener(new FloatingVideoClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new FloatingVideoClickBinder(this, target));
        view = Utils.findRequiredView(source, R.id.iv_expand, "field 'mIvExpand' and method 'onViewClicked'");
        target.mIvExpand = Utils.castView(view, R.id.iv_expand, "field 'mIvExpand'", ImageView.class);
        expandView = view;
        view.setOnClickListener(new FloatingVideoClickHandler(this, target));
    }

    @Override
    public void unbind() {
        FloatingVideoView target = this.target;
        // The first call nulls target, so a second unbind throws here.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mLayoutVideo = null;
        target.mIvClose = null;
        target.mIvExpand = null;

        // Removing the listeners stops the views from holding objects that reference this binding
        // and the target.
        videoView.setOnClickListener(null);
        videoView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        expandView.setOnClickListener(null);
        expandView = null;
    }
}
