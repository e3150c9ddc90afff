/*
 * Wires a CommentView to its layout. The constructor finds tv_content, stores it in mTvContent and
 * routes its clicks through a CommentClickListener built from this binding and the target. It also
 * resolves comment_link from the source's context. unbind undoes these links and may run only
 * once.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.module.common.CommentClickListener;

/**
 * Binds CommentView's text and its tap, and the link colour of the name spans.
 */
public class CommentView_ViewBinding implements Unbinder {
    public CommentView target;
    public View contentView;

    public CommentView_ViewBinding(CommentView target) {
        this(target, target);
    }

    public CommentView_ViewBinding(CommentView target, View source) {
        this.target = target;
        // Fails at bind time with an exception when the layout has no tv_content.
        View view = Utils.findRequiredView(source, R.id.tv_content, "field 'mTvContent' and method 'onClick'");
        target.mTvContent = Utils.castView(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // Kept so unbind can still remove the click listener after the target's field is cleared.
        contentView = view;
        view.setOnClickListener(new CommentClickListener(this, target));

        Context context = source.getContext();
        target.mColorLink = ContextCompat.getColor(context, R.color.comment_link);
    }

    @Override
    public void unbind() {
        CommentView target = this.target;
        if (target == null) {
            // A second unbind ends here, because the first one nulls target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvContent = null;
        contentView.setOnClickListener(null);
        contentView = null;
    }
}
