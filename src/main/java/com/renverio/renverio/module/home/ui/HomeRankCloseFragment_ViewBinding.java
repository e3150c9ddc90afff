/*
 * Connects HomeRankCloseFragment's fields to the views of its layout and wires its click handling,
 * then undoes both in unbind. The constructor binds each view by id. The twelve clickable views
 * (three period tabs, three podium layouts and six avatars) are also kept in view fields. Each of
 * them gets a listener object built from this binding and the fragment. The lookup messages name
 * onViewClicked for the tabs and layouts and onAvatarClick for the avatars. The constructor also
 * reads two resources into the fragment: a pixel size and the crown drawable. unbind nulls the
 * fragment's view fields and detaches the twelve listeners.
 */
package com.renverio.renverio.module.home.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.common.core.module.home.ui.RankCloseAvatarTwoCpClickListener;
import app.common.core.module.home.ui.RankCloseAvatarThreeClickListener;
import app.common.core.module.home.ui.RankCloseAvatarThreeCpClickListener;
import app.common.core.module.home.ui.RankCloseLeftTabClickListener;
import app.common.core.module.home.ui.RankCloseRightTabClickListener;
import app.common.core.module.home.ui.RankCloseSumTabClickListener;
import app.common.core.module.home.ui.RankCloseLayoutOneClickListener;
import app.common.core.module.home.ui.RankCloseLayoutTwoClickListener;
import app.common.core.module.home.ui.RankCloseLayoutThreeClickListener;
import app.common.core.module.home.ui.RankCloseAvatarOneClickListener;
import app.common.core.module.home.ui.RankCloseAvatarOneCpClickListener;
import app.common.core.module.home.ui.RankCloseAvatarTwoClickListener;

public class HomeRankCloseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  public HomeRankCloseFragment target;

  /**
   * Each clickable view is kept here untyped, so unbind can remove its listener after the
   * fragment's typed field has been cleared.
   */
  public View viewRankLeft;

  public View viewRankRight;

  public View viewRankSum;

  public View viewLayoutOne;

  public View viewLayoutTwo;

  public View viewLayoutThree;

  public View viewAvatarOne;

  public View viewAvatarOneCp;

  public View viewAvatarThree;

  public View viewAvatarTwo;

  public View viewAvatarTwoCp;

  public View viewAvatarThreeCp;

  /**
   * source is the root view to search. The fragment's fields are filled in the order the views are
   * found, and any missing or mistyped view throws before later ones are bound.
   */
  public HomeRankCloseFragment_ViewBinding(final HomeRankCloseFragment target, View source) {
    this.target = target;

    target.mViewHeaderShader = Utils.findRequiredView(source, R.id.view_header_shader, "field 'mViewHeaderShader'");
    target.mRvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'mRvRank'", RecyclerView.class);
    // Each clickable view is found once as a plain View, cast for the typed field, stored for
    // unbind, and then given its listener, which receives both this binding and the fragment.
    View view = Utils.findRequiredView(source, R.id.tv_rank_left, "field 'mTvRankLeft' and method 'onViewClicked'");
    target.mTvRankLeft = Utils.castView(view, R.id.tv_rank_left, "field 'mTvRankLeft'", TextView.class);
    viewRankLeft = view;
    view.setOnClickListener(new RankCloseLeftTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rank_right, "field 'mTvRankRight' and method 'onViewClicked'");
    target.mTvRankRight = Utils.castView(view, R.id.tv_rank_right, "field 'mTvRankRight'", TextView.class);
    viewRankRight = view;
    view.setOnClickListener(new RankCloseRightTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rank_sum, "field 'mTvRankSum' and method 'onViewClicked'");
    target.mTvRankSum = Utils.castView(view, R.id.tv_rank_sum, "field 'mTvRankSum'", TextView.class);
    viewRankSum = view;
    view.setOnClickListener(new RankCloseSumTabClickListener(this, target));
    // The three rank icons are bound as plain ImageViews with no listener.
    target.mIvRankOne = Utils.findRequiredViewAsType(source, R.id.iv_rank_one, "field 'mIvRankOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_one, "field 'mLayoutOne' and method 'onViewClicked'");
    target.mLayoutOne = Utils.castView(view, R.id.layout_one, "field 'mLayoutOne'", LinearLayout.class);
    viewLayoutOne = view;
    view.setOnClickListener(new RankCloseLayoutOneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_two, "field 'mLayoutTwo' and method 'onViewClicked'");
    target.mLayoutTwo = Utils.castView(view, R.id.layout_two, "field 'mLayoutTwo'", LinearLayout.class);
    viewLayoutTwo = view;
    view.setOnClickListener(new RankCloseLayoutTwoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_three, "field 'mLayoutThree' and method 'onViewClicked'");
    target.mLayoutThree = Utils.castView(view, R.id.layout_three, "field 'mLayoutThree'", LinearLayout.class);
    viewLayoutThree = view;
    view.setOnClickListener(new RankCloseLayoutThreeClickListener(this, target));
    target.mIvRankTwo = Utils.findRequiredViewAsType(source, R.id.iv_rank_two, "field 'mIvRankTwo'", ImageView.class);
    target.mIvRankThree = Utils.findRequiredViewAsType(source, R.id.iv_rank_three, "field 'mIvRankThree'", ImageView.class);
    // Avatars are bound as CustomImageView, while the fragment's arrays hold them as ImageView.
    view = Utils.findRequiredView(source, R.id.iv_avatar_one, "field 'mIvAvatarOne' and method 'onAvatarClick'");
    target.mIvAvatarOne = Utils.castView(view, R.id.iv_avatar_one, "field 'mIvAvatarOne'", CustomImageView.class);
    viewAvatarOne = view;
    view.setOnClickListener(new RankCloseAvatarOneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_avatar_one_cp, "field 'mIvAvatarOneCp' and method 'onAvatarClick'");
    target.mIvAvatarOneCp = Utils.castView(view, R.id.iv_avatar_one_cp, "field 'mIvAvatarOneCp'", CustomImageView.class);
    viewAvatarOneCp = view;
    view.setOnClickListener(new RankCloseAvatarOneCpClickListener(this, target));
    target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'mTvNameOne'", VipTextView.class);
    target.mTvValueOne = Utils.findRequiredViewAsType(source, R.id.tv_value_one, "field 'mTvValueOne'", TextView.class);
    // Room indicators get no listener here; bindRankList sets and clears their listeners per
    // entry.
    target.mIndicatorInRoomOne = Utils.findRequiredViewAsType(source, R.id.indicator_in_room_one, "field 'mIndicatorInRoomOne'", IndicatorView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar_two, "field 'mIvAvatarTwo' and method 'onAvatarClick'");
    target.mIvAvatarTwo = Utils.castView(view, R.id.iv_avatar_two, "field 'mIvAvatarTwo'", CustomImageView.class);
    viewAvatarTwo = view;
    view.setOnClickListener(new RankCloseAvatarTwoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_avatar_two_cp, "field 'mIvAvatarTwoCp' and method 'onAvatarClick'");
    target.mIvAvatarTwoCp = Utils.castView(view, R.id.iv_avatar_two_cp, "field 'mIvAvatarTwoCp'", CustomImageView.class);
    viewAvatarTwoCp = view;
    view.setOnClickListener(new RankCloseAvatarTwoCpClickListener(this, target));
    target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'mTvNameTwo'", VipTextView.class);
    target.mTvValueTwo = Utils.findRequiredViewAsType(source, R.id.tv_value_two, "field 'mTvValueTwo'", TextView.class);
    target.mIndicatorInRoomTwo = Utils.findRequiredViewAsType(source, R.id.indicator_in_room_two, "field 'mIndicatorInRoomTwo'", IndicatorView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar_three, "field 'mIvAvatarThree' and method 'onAvatarClick'");
    target.mIvAvatarThree = Utils.castView(view, R.id.iv_avatar_three, "field 'mIvAvatarThree'", CustomImageView.class);
    viewAvatarThree = view;
    view.setOnClickListener(new RankCloseAvatarThreeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_avatar_three_cp, "field 'mIvAvatarThreeCp' and method 'onAvatarClick'");
    target.mIvAvatarThreeCp = Utils.castView(view, R.id.iv_avatar_three_cp, "field 'mIvAvatarThreeCp'", CustomImageView.class);
    viewAvatarThreeCp = view;
    view.setOnClickListener(new RankCloseAvatarThreeCpClickListener(this, target));
    target.mTvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'mTvNameThree'", VipTextView.class);
    target.mTvValueThree = Utils.findRequiredViewAsType(source, R.id.tv_value_three, "field 'mTvValueThree'", TextView.class);
    target.mIndicatorInRoomThree = Utils.findRequiredViewAsType(source, R.id.indicator_in_room_three, "field 'mIndicatorInRoomThree'", IndicatorView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);

    // Both resources are read through the root view's context.
    Context context = source.getContext();
    // The dimension is converted to whole pixels for the current screen density; the fragment uses
    // it to size avatar URLs.
    target.mDp60 = context.getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_60);
    // The drawable is loaded without bounds; the fragment's initArrays sets them before it is
    // used.
    target.mDrawableRank = ContextCompat.getDrawable(context, R.mipmap.ic_home_crown);
  }

  /**
   * Releases the fragment's views and listeners. Calling it a second time throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    HomeRankCloseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above fail on any later call.
    this.target = null;

    // Every view field set in the constructor is reset to null, so the fragment must not use them
    // after this point.
    target.mViewHeaderShader = null;
    target.mRvRank = null;
    target.mTvRankLeft = null;
    target.mTvRankRight = null;
    target.mTvRankSum = null;
    target.mIvRankOne = null;
    target.mLayoutOne = null;
    target.mLayoutTwo = null;
    target.mLayoutThree = null;
    target.mIvRankTwo = null;
    target.mIvRankThree = null;
    target.mIvAvatarOne = null;
    target.mIvAvatarOneCp = null;
    target.mTvNameOne = null;
    target.mTvValueOne = null;
    target.mIndicatorInRoomOne = null;
    target.mIvAvatarTwo = null;
    target.mIvAvatarTwoCp = null;
    target.mTvNameTwo = null;
    target.mTvValueTwo = null;
    target.mIndicatorInRoomTwo = null;
    target.mIvAvatarThree = null;
    target.mIvAvatarThreeCp = null;
    target.mTvNameThree = null;
    target.mTvValueThree = null;
    target.mIndicatorInRoomThree = null;
    target.mToolbarLayout = null;
    target.mEmptyView = null;

    // Listeners are removed through the stored views because the fragment's typed fields were
    // nulled just above. After this, taps on these views no longer reach the listeners built in
    // the constructor.
    viewRankLeft.setOnClickListener(null);
    viewRankLeft = null;
    viewRankRight.setOnClickListener(null);
    viewRankRight = null;
    viewRankSum.setOnClickListener(null);
    viewRankSum = null;
    viewLayoutOne.setOnClickListener(null);
    viewLayoutOne = null;
    viewLayoutTwo.setOnClickListener(null);
    viewLayoutTwo = null;
    viewLayoutThree.setOnClickListener(null);
    viewLayoutThree = null;
    viewAvatarOne.setOnClickListener(null);
    viewAvatarOne = null;
    viewAvatarOneCp.setOnClickListener(null);
    viewAvatarOneCp = null;
    viewAvatarTwo.setOnClickListener(null);
    viewAvatarTwo = null;
    viewAvatarTwoCp.setOnClickListener(null);
    viewAvatarTwoCp = null;
    viewAvatarThree.setOnClickListener(null);
    viewAvatarThree = null;
    viewAvatarThreeCp.setOnClickListener(null);
    viewAvatarThreeCp = null;
  }
}
