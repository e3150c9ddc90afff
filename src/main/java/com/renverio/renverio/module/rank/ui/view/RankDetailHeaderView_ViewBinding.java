/*
 * Binds a RankDetailHeaderView's three ranking slots to views inside a given root view and puts a
 * click listener on each of the three avatars. The constructor looks up every required view by id,
 * casts it to the field's declared type and writes it into the target. It also keeps the three
 * avatar views so that unbind can detach their listeners later. unbind clears the target's fields,
 * removes those listeners and drops its own references; it may run only once, and a second call
 * throws.
 */
package com.renverio.renverio.module.rank.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.rank.ui.header.RankDetailHeaderClickListener1;
import app.rank.ui.header.RankDetailHeaderClickListener2;
import app.rank.ui.header.RankDetailHeaderClickListener3;

public class RankDetailHeaderView_ViewBinding implements Unbinder {

    /**
     * The header whose fields are filled; unbind sets this to null, and that null is what makes
     * any later unbind call throw.
     */
    public RankDetailHeaderView target;

    /**
     * The same view as mIvAvatarTwo, kept as a plain View only so that unbind can remove the click
     * listener set on it.
     */
    public View avatarTwoView;

    public View avatarThreeView;

    public View avatarOneView;

    /**
     * view is the root to search, and each lookup throws if its id is missing or the view has the
     * wrong type, so the layout must contain every id used here.
     */
    public RankDetailHeaderView_ViewBinding(RankDetailHeaderView rankDetailHeaderView, View view) {
        this.target = rankDetailHeaderView;
        rankDetailHeaderView.mIvRankTwo = Utils.findRequiredViewAsType(view, R.id.iv_2, "field 'mIvRankTwo'", ImageView.class);
        rankDetailHeaderView.mTvRankTwo = Utils.findRequiredViewAsType(view, R.id.tv_2, "field 'mTvRankTwo'", TextView.class);
        rankDetailHeaderView.mTvNameTwo = Utils.findRequiredViewAsType(view, R.id.tv_name_2, "field 'mTvNameTwo'", VipTextView.class);
        // Avatars are found first and cast second, so the untyped View stays available for the
        // listener; the description string names both the field and the onViewClicked handler, for
        // the error message.
        View avatarTwo = Utils.findRequiredView(view, R.id.iv_avatar_2, "field 'mIvAvatarTwo' and method 'onViewClicked'");
        rankDetailHeaderView.mIvAvatarTwo = Utils.castView(avatarTwo, R.id.iv_avatar_2, "field 'mIvAvatarTwo'", VipHeadView.class);
        this.avatarTwoView = avatarTwo;
        // The listener is built with this binding and the target header; each avatar gets its own
        // listener class.
        avatarTwo.setOnClickListener(new RankDetailHeaderClickListener1(this, rankDetailHeaderView));
        rankDetailHeaderView.mIvRankThree = Utils.findRequiredViewAsType(view, R.id.iv_3, "field 'mIvRankThree'", ImageView.class);
        rankDetailHeaderView.mTvRankThree = Utils.findRequiredViewAsType(view, R.id.tv_3, "field 'mTvRankThree'", TextView.class);
        rankDetailHeaderView.mTvNameThree = Utils.findRequiredViewAsType(view, R.id.tv_name_3, "field 'mTvNameThree'", VipTextView.class);
        View avatarThree = Utils.findRequiredView(view, R.id.iv_avatar_3, "field 'mIvAvatarThree' and method 'onViewClicked'");
        rankDetailHeaderView.mIvAvatarThree = Utils.castView(avatarThree, R.id.iv_avatar_3, "field 'mIvAvatarThree'", VipHeadView.class);
        this.avatarThreeView = avatarThree;
        avatarThree.setOnClickListener(new RankDetailHeaderClickListener2(this, rankDetailHeaderView));
        rankDetailHeaderView.mIvRankOne = Utils.findRequiredViewAsType(view, R.id.iv_1, "field 'mIvRankOne'", ImageView.class);
        rankDetailHeaderView.mTvRankOne = Utils.findRequiredViewAsType(view, R.id.tv_1, "field 'mTvRankOne'", TextView.class);
        rankDetailHeaderView.mTvNameOne = Utils.findRequiredViewAsType(view, R.id.tv_name_1, "field 'mTvNameOne'", VipTextView.class);
        View avatarOne = Utils.findRequiredView(view, R.id.iv_avatar_1, "field 'mIvAvatarOne' and method 'onViewClicked'");
        rankDetailHeaderView.mIvAvatarOne = Utils.castView(avatarOne, R.id.iv_avatar_1, "field 'mIvAvatarOne'", VipHeadView.class);
        this.avatarOneView = avatarOne;
        avatarOne.setOnClickListener(new RankDetailHeaderClickListener3(this, rankDetailHeaderView));
        // mEmptyView comes from the id end_padder, whose name does not match the field's, so a
        // rename on either side must be made on the other as well.
        rankDetailHeaderView.mEmptyView = Utils.findRequiredViewAsType(view, R.id.end_padder, "field 'mEmptyView'", EmptyView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The target is copied to a local and the field is nulled before anything else, so the
        // header's fields can still be cleared through the local.
        RankDetailHeaderView rankDetailHeaderView = this.target;
        if (rankDetailHeaderView != null) {
            this.target = null;
            rankDetailHeaderView.mIvRankTwo = null;
            rankDetailHeaderView.mTvRankTwo = null;
            rankDetailHeaderView.mTvNameTwo = null;
            rankDetailHeaderView.mIvAvatarTwo = null;
            rankDetailHeaderView.mIvRankThree = null;
            rankDetailHeaderView.mTvRankThree = null;
            rankDetailHeaderView.mTvNameThree = null;
            rankDetailHeaderView.mIvAvatarThree = null;
            rankDetailHeaderView.mIvRankOne = null;
            rankDetailHeaderView.mTvRankOne = null;
            rankDetailHeaderView.mTvNameOne = null;
            rankDetailHeaderView.mIvAvatarOne = null;
            rankDetailHeaderView.mEmptyView = null;
            // Clearing each listener lets go of the object built with this binding and the target,
            // so the avatar views no longer keep them reachable.
            this.avatarTwoView.setOnClickListener(null);
            this.avatarTwoView = null;
            this.avatarThreeView.setOnClickListener(null);
            this.avatarThreeView = null;
            this.avatarOneView.setOnClickListener(null);
            this.avatarOneView = null;
            return;
        }
        // Reached only when target is already null, that is, on a second call to unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
