/*
 * Binds the list and refresh layout into the data page's fields; unbind nulls them and throws if
 * it is called a second time.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

public class UserInfoDataFragment_ViewBinding implements Unbinder {
    public UserInfoDataFragment target;

    public UserInfoDataFragment_ViewBinding(UserInfoDataFragment target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserInfoDataFragment target = this.target;
        // A second unbind sees a null target and throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mRefresh = null;
    }
}
