/*
 * Attaches the item view's image and label to a SelectMoodAdapter.ViewHolder, and detaches them
 * again. The constructor looks both views up by id in the row view, and unbind sets them to null
 * so the holder no longer keeps the views.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SelectMoodAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SelectMoodAdapter.ViewHolder target;

    public SelectMoodAdapter$ViewHolder_ViewBinding(SelectMoodAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.iv_item_select_mood, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.tv_item_select_mood, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectMoodAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.textView = null;
    }
}
