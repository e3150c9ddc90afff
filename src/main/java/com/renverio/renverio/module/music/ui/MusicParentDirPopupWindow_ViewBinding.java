/*
 * Wires the popup's header text, arrow icon and folder list from the inflated view into its
 * fields, and unbind clears them again.
 */
package com.renverio.renverio.module.music.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class MusicParentDirPopupWindow_ViewBinding implements Unbinder {
    public MusicParentDirPopupWindow target;

    public MusicParentDirPopupWindow_ViewBinding(MusicParentDirPopupWindow target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, so a
        // layout mismatch fails here rather than later.
        target.mTvCurrentDir = Utils.findRequiredViewAsType(source, R.id.tvCurrentDir, "field 'mTvCurrentDir'", TextView.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
        target.mRvDir = Utils.findRequiredViewAsType(source, R.id.rv_dir, "field 'mRvDir'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MusicParentDirPopupWindow target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvCurrentDir = null;
        target.mIvArrow = null;
        target.mRvDir = null;
    }
}
