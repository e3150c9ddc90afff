/*
 * Binds `SeatDiceLayout`'s view fields to the inflated layout by id and attaches click listeners
 * to five views: ready, invite, master seat, dice name and rule. The constructor runs when
 * `ButterKnife.bind` is called on the layout, and it must finish before the layout builds its seat
 * array. `unbind` reverses the work: it nulls the target's fields and detaches every listener, and
 * a second call throws.
 */
package com.renverio.renverio.module.room.seatview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.MyFlowLayout;

import app.core.base.module.room.seatview.DiceNameClickListener;
import app.core.base.module.room.seatview.InviteClickListener;
import app.core.base.module.room.seatview.MasterSeatClickListener;
import app.core.base.module.room.seatview.ReadyClickListener;
import app.core.base.module.room.seatview.RuleClickListener;

public class SeatDiceLayout_ViewBinding implements Unbinder {
  /**
   * Nulled by `unbind`; a null value marks this binding as already cleared.
   */
  public SeatDiceLayout target;

  /**
   * The five clickable views are kept only so that `unbind` can remove their listeners.
   */
  public View viewReady;

  public View viewInvite;

  public View viewMasterSeat;

  public View viewDiceName;

  public View viewRule;

  public SeatDiceLayout_ViewBinding(final SeatDiceLayout target, View source) {
    this.target = target;

    View view;
    // The view with id `layout_ready` becomes `mTvReady`; the separate `layout_ready_focus` frame
    // is `mLayoutReady`.
    view = Utils.findRequiredView(source, R.id.layout_ready, "field 'mTvReady' and method 'onViewClicked'");
    target.mTvReady = Utils.castView(view, R.id.layout_ready, "field 'mTvReady'", TextView.class);
    viewReady = view;
    view.setOnClickListener(new ReadyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'mTvInvite' and method 'onViewClicked'");
    target.mTvInvite = Utils.castView(view, R.id.tv_invite, "field 'mTvInvite'", TextView.class);
    viewInvite = view;
    view.setOnClickListener(new InviteClickListener(this, target));
    target.mLayoutReady = Utils.findRequiredViewAsType(source, R.id.layout_ready_focus, "field 'mLayoutReady'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.masterSeatView, "field 'mMasterSeatView' and method 'onViewClicked'");
    target.mMasterSeatView = Utils.castView(view, R.id.masterSeatView, "field 'mMasterSeatView'", SeatDiceView.class);
    viewMasterSeat = view;
    view.setOnClickListener(new MasterSeatClickListener(this, target));
    target.mSeatView1 = Utils.findRequiredViewAsType(source, R.id.seatView1, "field 'mSeatView1'", SeatDiceView.class);
    target.mSeatView2 = Utils.findRequiredViewAsType(source, R.id.seatView2, "field 'mSeatView2'", SeatDiceView.class);
    target.mSeatView3 = Utils.findRequiredViewAsType(source, R.id.seatView3, "field 'mSeatView3'", SeatDiceView.class);
    target.mSeatView4 = Utils.findRequiredViewAsType(source, R.id.seatView4, "field 'mSeatView4'", SeatDiceView.class);
    target.mSeatView5 = Utils.findRequiredViewAsType(source, R.id.seatView5, "field 'mSeatView5'", SeatDiceView.class);
    target.mSeatView6 = Utils.findRequiredViewAsType(source, R.id.seatView6, "field 'mSeatView6'", SeatDiceView.class);
    target.mSeatView7 = Utils.findRequiredViewAsType(source, R.id.seatView7, "field 'mSeatView7'", SeatDiceView.class);
    view = Utils.findRequiredView(source, R.id.tv_dice_name, "field 'mTvDiceName' and method 'onViewClicked'");
    target.mTvDiceName = Utils.castView(view, R.id.tv_dice_name, "field 'mTvDiceName'", TextView.class);
    viewDiceName = view;
    view.setOnClickListener(new DiceNameClickListener(this, target));
    target.mLayoutDiceSetting = Utils.findRequiredViewAsType(source, R.id.layout_dice_setting, "field 'mLayoutDiceSetting'", MyFlowLayout.class);
    target.mLayoutReadyInvite = Utils.findRequiredViewAsType(source, R.id.layout_ready_invite, "field 'mLayoutReadyInvite'", LinearLayout.class);
    target.mIvAxe = Utils.findRequiredViewAsType(source, R.id.iv_axe, "field 'mIvAxe'", ImageView.class);
    // The rule view gets a listener but is not assigned to any field.
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    viewRule = view;
    view.setOnClickListener(new RuleClickListener(this, target));
  }

  @Override
  public void unbind() {
    SeatDiceLayout target = this.target;
    // Guards against a double unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReady = null;
    target.mTvInvite = null;
    target.mLayoutReady = null;
    target.mMasterSeatView = null;
    target.mSeatView1 = null;
    target.mSeatView2 = null;
    target.mSeatView3 = null;
    target.mSeatView4 = null;
    target.mSeatView5 = null;
    target.mSeatView6 = null;
    target.mSeatView7 = null;
    target.mTvDiceName = null;
    target.mLayoutDiceSetting = null;
    target.mLayoutReadyInvite = null;
    target.mIvAxe = null;

    // Listeners are detached after the target's fields are nulled, using the view references this
    // binding kept.
    viewReady.setOnClickListener(null);
    viewReady = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewMasterSeat.setOnClickListener(null);
    viewMasterSeat = null;
    viewDiceName.setOnClickListener(null);
    viewDiceName = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
  }
}
