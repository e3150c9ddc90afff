/*
 * Fills the fans activity's empty view, list and refresh layout from the source view by id. unbind
 * nulls those three fields and may run only once.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class UserInfoFansActivity_ViewBinding implements Unbinder {
    public UserInfoFansActivity target;

    public UserInfoFansActivity_ViewBinding(UserInfoFansActivity target, View source) {
        this.target = target;

        // All three are required: a missing id or a wrong type throws with the quoted field
        // description.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mEmptyView'", LinearLayout.class);
        target.mRvFans = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'mRvFans'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is nulled first, so a second unbind throws IllegalStateException.
        UserInfoFansActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvFans = null;
        target.mRefresh = null;
    }
}
