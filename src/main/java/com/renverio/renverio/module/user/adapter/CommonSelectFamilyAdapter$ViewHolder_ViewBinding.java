/*
 * Wires a CommonSelectFamilyAdapter.ViewHolder to its row layout. The constructor finds the
 * avatar, name and count views by id in the source view and stores them on the holder, and
 * unbind() nulls them again so the holder no longer references those views.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class CommonSelectFamilyAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CommonSelectFamilyAdapter.ViewHolder target;

    public CommonSelectFamilyAdapter$ViewHolder_ViewBinding(CommonSelectFamilyAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the stated class, and the
        // quoted field name appears in that error.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonSelectFamilyAdapter.ViewHolder target = this.target;
        // A second unbind() call fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvCount = null;
    }
}
