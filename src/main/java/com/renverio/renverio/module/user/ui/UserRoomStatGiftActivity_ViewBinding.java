/*
 * Fills the gift-statistics activity's two total labels, empty view, list and refresh layout from
 * a root view, and fails if any id is absent or of the wrong class. unbind nulls those five fields
 * and throws if called a second time.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class UserRoomStatGiftActivity_ViewBinding implements Unbinder {
    public UserRoomStatGiftActivity target;

    public UserRoomStatGiftActivity_ViewBinding(UserRoomStatGiftActivity target, View source) {
        this.target = target;

        // Which text view shows each total is set only here: the count goes to the view with id
        // tv_live_time and the value to tv_live_gift_count.
        target.mTvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'mTvGiftCount'", TextView.class);
        target.mTvGiftValue = Utils.findRequiredViewAsType(source, R.id.tv_live_gift_count, "field 'mTvGiftValue'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserRoomStatGiftActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvGiftCount = null;
        target.mTvGiftValue = null;
        target.mEmptyView = null;
        target.mRvItems = null;
        target.mRefresh = null;
    }
}
