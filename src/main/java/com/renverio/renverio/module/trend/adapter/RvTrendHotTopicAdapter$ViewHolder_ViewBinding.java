/*
 * Binds the ViewHolder's single TextView from its item view and clears it on unbind. A missing
 * tv_content id throws at bind time, and a second unbind throws.
 */
package com.renverio.renverio.module.trend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvTrendHotTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvTrendHotTopicAdapter.ViewHolder target;

    public RvTrendHotTopicAdapter$ViewHolder_ViewBinding(RvTrendHotTopicAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        RvTrendHotTopicAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Set to null first so that a repeated call is caught by the check above.
        this.target = null;

        target.mTvContent = null;
    }
}
