/*
 * Binds the content text view of WishRuleDialog by id and clears it on unbind.
 */
package com.renverio.renverio.module.wish.ui;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import butterknife.internal.Utils;

public class WishRuleDialog_ViewBinding implements Unbinder {
    public WishRuleDialog target;

    public WishRuleDialog_ViewBinding(WishRuleDialog target, View source) {
        this.target = target;

        // Throws if tv_content is missing or is not a YTTextView.
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", YTTextView.class);
    }

    @Override
    public void unbind() {
        WishRuleDialog target = this.target;
        // A repeated unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
    }
}
