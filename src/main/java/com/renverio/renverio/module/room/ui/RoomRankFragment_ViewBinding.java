/*
 * Wires RoomRankFragment to its inflated layout. Each required view is looked up by id and written
 * into the fragment's field, and the lookup fails if an id is missing or has the wrong type. The
 * two sort labels are cast into their fields and also receive click listeners. unbind nulls every
 * field it set, removes both listeners, and throws if the bindings were already cleared, so it can
 * run only once per instance.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

import app.room.listener.RoomRankFragmentClickAction;
import app.room.listener.RoomRankFragmentClickActionAlt;

public class RoomRankFragment_ViewBinding implements Unbinder {
    public RoomRankFragment target;

    public View viewTvRankLeft;

    public View viewTvRankSum;

    public RoomRankFragment_ViewBinding(RoomRankFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'mRvRank'", RecyclerView.class);
        target.mIvAvatarOne = Utils.findRequiredViewAsType(source, R.id.iv_avatar_one, "field 'mIvAvatarOne'", ImageView.class);
        target.mIvCrownOne = Utils.findRequiredViewAsType(source, R.id.iv_crown_one, "field 'mIvCrownOne'", ImageView.class);
        target.mIvRankOne = Utils.findRequiredViewAsType(source, R.id.iv_rank_one, "field 'mIvRankOne'", ImageView.class);
        target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'mTvNameOne'", VipTextView.class);
        target.mTvValueOne = Utils.findRequiredViewAsType(source, R.id.tv_value_one, "field 'mTvValueOne'", TextView.class);
        // mViewBg is kept as a plain View, so no cast is made; initList only sets its background.
        target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
        // Found once and used both as mTvRankLeft and as a click source; the sum label below
        // follows the same pattern.
        view = Utils.findRequiredView(source, R.id.tv_rank_left, "field 'mTvRankLeft' and method 'onViewClicked'");
        target.mTvRankLeft = Utils.castView(view, R.id.tv_rank_left, "field 'mTvRankLeft'", TextView.class);
        viewTvRankLeft = view;
        view.setOnClickListener(new RoomRankFragmentClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.tv_rank_sum, "field 'mTvRankSum' and method 'onViewClicked'");
        target.mTvRankSum = Utils.castView(view, R.id.tv_rank_sum, "field 'mTvRankSum'", TextView.class);
        viewTvRankSum = view;
        view.setOnClickListener(new RoomRankFragmentClickActionAlt(this, target));
    }

    @Override
    public void unbind() {
        RoomRankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null before the fields are cleared, so a repeated call hits the
        // exception above instead of touching cleared fields.
        this.target = null;
        target.mToolbarLayout = null;
        target.mEmptyView = null;
        target.mRvRank = null;
        target.mIvAvatarOne = null;
        target.mIvCrownOne = null;
        target.mIvRankOne = null;
        target.mTvNameOne = null;
        target.mTvValueOne = null;
        target.mViewBg = null;
        target.mTvRankLeft = null;
        target.mTvRankSum = null;
        // The listeners are removed through the stored views, because the fragment's label fields
        // were already cleared above.
        viewTvRankLeft.setOnClickListener(null);
        viewTvRankLeft = null;
        viewTvRankSum.setOnClickListener(null);
        viewTvRankSum = null;
    }
}
