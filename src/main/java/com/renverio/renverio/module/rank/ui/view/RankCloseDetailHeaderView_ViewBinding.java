/*
 * Wires the views of the close-rank header layout into RankCloseDetailHeaderView's fields,
 * attaches a click listener to each of its six head views, and undoes both in unbind. Plain views
 * are found by id and type in one step. Each clickable head view is first fetched as a View, then
 * cast, kept in a field of this binding and given a listener built from this binding and the
 * header. Those kept references let unbind remove the listeners after the header's own fields are
 * nulled.
 */
package com.renverio.renverio.module.rank.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

import com.app.core.module.rank.ui.header.CloseHeaderAvatarTwoClickListener;
import com.app.core.module.rank.ui.header.CloseHeaderCpAvatarTwoClickListener;
import com.app.core.module.rank.ui.header.CloseHeaderAvatarThreeClickListener;
import com.app.core.module.rank.ui.header.CloseHeaderCpAvatarThreeClickListener;
import com.app.core.module.rank.ui.header.CloseHeaderAvatarOneClickListener;
import com.app.core.module.rank.ui.header.CloseHeaderCpAvatarOneClickListener;

public class RankCloseDetailHeaderView_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; the null check on it guards against a repeated unbind.
     */
    public RankCloseDetailHeaderView target;
    /**
     * One reference per clickable head view, held only so unbind can detach its listener; all six
     * are nulled together there.
     */
    public View viewAvatarTwo;
    public View viewCpAvatarTwo;
    public View viewAvatarThree;
    public View viewCpAvatarThree;
    public View viewAvatarOne;
    public View viewCpAvatarOne;

    /**
     * Lookups run in the order rank two, rank three, rank one, but each field is matched by id, so
     * the order does not change which view lands where. The first id that is missing, or holds a
     * view of the wrong class, stops construction with an exception.
     */
    public RankCloseDetailHeaderView_ViewBinding(final RankCloseDetailHeaderView target, View source) {
        this.target = target;

        target.mIvRankTwo = Utils.findRequiredViewAsType(source, R.id.iv_rank_two, "field 'mIvRankTwo'", ImageView.class);
        target.mTvRankTwo = Utils.findRequiredViewAsType(source, R.id.tv_rank_two, "field 'mTvRankTwo'", TextView.class);
        target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'mTvNameTwo'", VipTextView.class);
        // Fetched untyped first, so the same View can be cast into the field and also stored for
        // unbind. The description, which names both the field and onViewClicked, is used in the
        // error message if the lookup fails.
        View view = Utils.findRequiredView(source, R.id.iv_avatar_two, "field 'mIvAvatarTwo' and method 'onViewClicked'");
        target.mIvAvatarTwo = Utils.castView(view, R.id.iv_avatar_two, "field 'mIvAvatarTwo'", VipHeadView.class);
        viewAvatarTwo = view;
        // Each of the six head views gets a listener of its own class, constructed with this
        // binding and the header.
        view.setOnClickListener(new CloseHeaderAvatarTwoClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.iv_avatar_cp_two, "field 'mIvAvatarCpTwo' and method 'onViewClicked'");
        target.mIvAvatarCpTwo = Utils.castView(view2, R.id.iv_avatar_cp_two, "field 'mIvAvatarCpTwo'", VipHeadView.class);
        viewCpAvatarTwo = view2;
        view2.setOnClickListener(new  CloseHeaderCpAvatarTwoClickListener(this, target));
        target.mIvRankThree = Utils.findRequiredViewAsType(source, R.id.iv_rank_three, "field 'mIvRankThree'", ImageView.class);
        target.mTvRankThree = Utils.findRequiredViewAsType(source, R.id.tv_rank_three, "field 'mTvRankThree'", TextView.class);
        target.mTvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'mTvNameThree'", VipTextView.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_avatar_three, "field 'mIvAvatarThree' and method 'onViewClicked'");
        target.mIvAvatarThree = Utils.castView(view3, R.id.iv_avatar_three, "field 'mIvAvatarThree'", VipHeadView.class);
        viewAvatarThree = view3;
        view3.setOnClickListener(new CloseHeaderAvatarThreeClickListener(this, target));
        View view4 = Utils.findRequiredView(source, R.id.iv_avatar_cp_three, "field 'mIvAvatarCpThree' and method 'onViewClicked'");
        target.mIvAvatarCpThree = Utils.castView(view4, R.id.iv_avatar_cp_three, "field 'mIvAvatarCpThree'", VipHeadView.class);
        viewCpAvatarThree = view4;
        view4.setOnClickListener(new  CloseHeaderCpAvatarThreeClickListener(this, target));
        target.mIvRankOne = Utils.findRequiredViewAsType(source, R.id.iv_rank_one, "field 'mIvRankOne'", ImageView.class);
        target.mTvRankOne = Utils.findRequiredViewAsType(source, R.id.tv_rank_one, "field 'mTvRankOne'", TextView.class);
        target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'mTvNameOne'", VipTextView.class);
        View view5 = Utils.findRequiredView(source, R.id.iv_avatar_one, "field 'mIvAvatarOne' and method 'onViewClicked'");
        target.mIvAvatarOne = Utils.castView(view5, R.id.iv_avatar_one, "field 'mIvAvatarOne'", VipHeadView.class);
        viewAvatarOne = view5;
        view5.setOnClickListener(new  CloseHeaderAvatarOneClickListener(this, target));
        View view6 = Utils.findRequiredView(source, R.id.iv_avatar_cp_one, "field 'mIvAvatarCpOne' and method 'onViewClicked'");
        target.mIvAvatarCpOne = Utils.castView(view6, R.id.iv_avatar_cp_one, "field 'mIvAvatarCpOne'", VipHeadView.class);
        viewCpAvatarOne = view6;
        view6.setOnClickListener(new  CloseHeaderCpAvatarOneClickListener(this, target));
        // The empty view is bound from the end_padder id, not from an id named after the field.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.end_padder, "field 'mEmptyView'", EmptyView.class);
    }


    @Override
    public void unbind() {
        // Checking and clearing target first makes a second unbind throw before anything else is
        // touched.
        RankCloseDetailHeaderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Header fields are nulled before the listeners are detached; the views themselves stay
        // where they are in the layout.
        target.mIvRankTwo = null;
        target.mTvRankTwo = null;
        target.mTvNameTwo = null;
        target.mIvAvatarTwo = null;
        target.mIvAvatarCpTwo = null;
        target.mIvRankThree = null;
        target.mTvRankThree = null;
        target.mTvNameThree = null;
        target.mIvAvatarThree = null;
        target.mIvAvatarCpThree = null;
        target.mIvRankOne = null;
        target.mTvRankOne = null;
        target.mTvNameOne = null;
        target.mIvAvatarOne = null;
        target.mIvAvatarCpOne = null;
        target.mEmptyView = null;

        // setOnClickListener(null) drops each listener set in the constructor, and the stored view
        // references are then cleared too.
        viewAvatarTwo.setOnClickListener(null);
        viewAvatarTwo = null;
        viewCpAvatarTwo.setOnClickListener(null);
        viewCpAvatarTwo = null;
        viewAvatarThree.setOnClickListener(null);
        viewAvatarThree = null;
        viewCpAvatarThree.setOnClickListener(null);
        viewCpAvatarThree = null;
        viewAvatarOne.setOnClickListener(null);
        viewAvatarOne = null;
        viewCpAvatarOne.setOnClickListener(null);
        viewCpAvatarOne = null;
    }
}
