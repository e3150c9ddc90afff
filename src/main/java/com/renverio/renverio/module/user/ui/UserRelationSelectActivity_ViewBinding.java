/*
 * Fills the activity's three list-screen fields (the refresh layout, the empty view and the friend
 * list) from a root view, and clears them on unbind. If any of the three ids is missing or belongs
 * to a view of another class, binding fails.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds UserRelationSelectActivity's friend list, its refresh layout and its empty tip; ButterKnife
 * finds this class by the activity's name when the base activity binds its layout.
 */
public class UserRelationSelectActivity_ViewBinding implements Unbinder {
    public UserRelationSelectActivity target;

    /**
     * Only this constructor, taking an explicit root view, is offered, so the caller must supply
     * the view to search. No listeners are attached here.
     */
    public UserRelationSelectActivity_ViewBinding(UserRelationSelectActivity target, View source) {
        this.target = target;
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvFriend = Utils.findRequiredViewAsType(source, R.id.rv_friend, "field 'mRvFriend'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserRelationSelectActivity target = this.target;
        // Clearing twice is rejected; the null target marks a binding already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefresh = null;
        target.mEmptyView = null;
        target.mRvFriend = null;
    }
}
