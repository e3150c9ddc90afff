/*
 * Wires a RoomGiftDialog to its inflated layout: the constructor finds each required child view by
 * id, casts it to the declared widget type, stores it in the dialog's fields and attaches click
 * listeners, and unbind later undoes all of that. Clickable views are also kept in this object's
 * own view fields, so unbind can still detach their listeners after the dialog's fields are
 * cleared. The constructor must run against a view tree that contains every id. unbind may run
 * only once, and a second call throws. The constructor also reads two indicator colors from the
 * source view's context into the dialog.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.RealtimeBlurView;

import butterknife.internal.Utils;

import app.dialog.listener.RoomGiftCountClickListener;
import app.dialog.listener.RoomGiftCountAltClickListener;
import app.dialog.listener.RoomGiftCountSecondaryClickListener;
import app.dialog.listener.RoomGiftCountTertiaryClickListener;
import app.dialog.listener.RoomGiftClickListener;
import app.dialog.listener.RoomGiftAltClickListener;
import app.dialog.listener.RoomGiftSecondaryClickListener;
import app.dialog.listener.RoomGiftTertiaryClickListener;
import app.dialog.listener.RoomGiftCountQuaternaryClickListener;
import app.dialog.listener.RoomGiftQuinaryClickListener;
import app.dialog.listener.RoomGiftCountQuinaryClickListener;
import app.dialog.listener.RoomGiftCountSenaryClickListener;
import app.dialog.listener.RoomGiftCountSeptenaryClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the binding between one dialog and its views; target is non-null from construction until
 * unbind.
 */
public class RoomGiftDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as released,
   * which is how unbind detects a repeated call.
   */
  public RoomGiftDialog target;

  /**
   * Each view field keeps the clicked view itself rather than the dialog's typed field, so its
   * listener can still be removed in unbind after the target's fields are nulled.
   */
  public View viewLayoutContent;

  public View viewTvRecharge;

  public View viewLayoutCountInput;

  public View viewTvReward;

  /**
   * The preset count views from here on are never stored on the dialog, so these fields are the
   * only references this binding keeps to them.
   */
  public View viewTvCount1;

  public View viewTvCount2;

  public View viewTvCount10;

  public View viewTvCount66;

  public View viewTvCount520;

  public View viewTvCount188;

  public View viewTvCount1314;

  /**
   * Unlike the preset counts, this view is also assigned to the dialog's mTvCountInput field.
   */
  public View viewTvCountInput;

  public View viewTvInputCountOk;

  /**
   * All lookups happen eagerly; Butterknife's Utils throws IllegalStateException quoting the
   * description string when an id is absent, so a layout missing any of these ids fails here
   * rather than later with a null field.
   */
  public RoomGiftDialog_ViewBinding(RoomGiftDialog target, View source) {
    this.target = target;

    View view;
    // layout_content is both stored in a field and made clickable, so it is fetched once with
    // findRequiredView and then cast, instead of being looked up again with
    // findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent' and method 'onViewClicked'");
    // castView checks the found view against InterceptLinearLayout and reports the field
    // description on a type mismatch.
    target.mLayoutContent = Utils.castView(view, R.id.layout_content, "field 'mLayoutContent'", InterceptLinearLayout.class);
    viewLayoutContent = view;
    // Each clickable view gets its own listener instance built from this binding and the dialog.
    view.setOnClickListener(new RoomGiftClickListener(this, target));
    target.mVpGift = Utils.findRequiredViewAsType(source, R.id.vp_gift, "field 'mVpGift'", ViewPager.class);
    target.mIndicatorGift = Utils.findRequiredViewAsType(source, R.id.indicator_gifts, "field 'mIndicatorGift'", MagicIndicator.class);
    target.mCbGIveRoom = Utils.findRequiredViewAsType(source, R.id.cb_give_room, "field 'mCbGIveRoom'", CheckBox.class);
    target.mIvMyCoin = Utils.findRequiredViewAsType(source, R.id.iv_my_coin, "field 'mIvMyCoin'", ImageView.class);
    target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mIvCountArrow = Utils.findRequiredViewAsType(source, R.id.iv_count_arrow, "field 'mIvCountArrow'", ImageView.class);
    target.mRvMic = Utils.findRequiredViewAsType(source, R.id.rv_mic, "field 'mRvMic'", RecyclerView.class);
    target.mCbGiveAll = Utils.findRequiredViewAsType(source, R.id.cb_give_all, "field 'mCbGiveAll'", CheckBox.class);
    target.mBlurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'mBlurView'", RealtimeBlurView.class);
    // Kept as a plain View with no cast and no listener.
    target.mLayoutCount = Utils.findRequiredView(source, R.id.layout_count, "field 'mLayoutCount'");
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onViewClicked'");
    target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    viewTvRecharge = view;
    view.setOnClickListener(new RoomGiftAltClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_count_input, "field 'mLayoutCountInput' and method 'onViewClicked'");
    target.mLayoutCountInput = Utils.castView(view, R.id.layout_count_input, "field 'mLayoutCountInput'", LinearLayout.class);
    viewLayoutCountInput = view;
    view.setOnClickListener(new RoomGiftSecondaryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'mTvReward' and method 'onViewClicked'");
    target.mTvReward = Utils.castView(view, R.id.tv_reward, "field 'mTvReward'", TextView.class);
    viewTvReward = view;
    view.setOnClickListener(new RoomGiftTertiaryClickListener(this, target));
    // Its description names onCountClicked rather than onViewClicked, matching the preset count
    // views further down.
    view = Utils.findRequiredView(source, R.id.tv_count_input, "field 'mTvCountInput' and method 'onCountClicked'");
    target.mTvCountInput = Utils.castView(view, R.id.tv_count_input, "field 'mTvCountInput'", TextView.class);
    viewTvCountInput = view;
    view.setOnClickListener(new RoomGiftCountQuaternaryClickListener(this, target));
    // The edit text itself gets no listener; only the OK view next to it is clickable.
    target.mEtInputCount = Utils.findRequiredViewAsType(source, R.id.et_input_count, "field 'mEtInputCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_input_count_ok, "field 'mTvInputCountOk' and method 'onViewClicked'");
    target.mTvInputCountOk = Utils.castView(view, R.id.tv_input_count_ok, "field 'mTvInputCountOk'", TextView.class);
    viewTvInputCountOk = view;
    view.setOnClickListener(new RoomGiftQuinaryClickListener(this, target));
    target.mLayoutInputCount = Utils.findRequiredViewAsType(source, R.id.layout_input_count, "field 'mLayoutInputCount'", LinearLayout.class);
    target.userLayout = Utils.findRequiredView(source, R.id.user_layout, "field 'userLayout'");
    target.mLayoutCoin = Utils.findRequiredView(source, R.id.layout_coin, "field 'mLayoutCoin'");
    target.mTvBackpackGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_backpack_gift_count, "field 'mTvBackpackGiftCount'", TextView.class);
    // Preset count views are found only to attach listeners, so there is no cast and no dialog
    // field.
    view = Utils.findRequiredView(source, R.id.tv_count_1, "method 'onCountClicked'");
    viewTvCount1 = view;
    view.setOnClickListener(new RoomGiftCountQuinaryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_30, "method 'onCountClicked'");
    viewTvCount2 = view;
    view.setOnClickListener(new RoomGiftCountSenaryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_10, "method 'onCountClicked'");
    viewTvCount10 = view;
    view.setOnClickListener(new RoomGiftCountSeptenaryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_66, "method 'onCountClicked'");
    viewTvCount66 = view;
    view.setOnClickListener(new RoomGiftCountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_520, "method 'onCountClicked'");
    viewTvCount520 = view;
    view.setOnClickListener(new RoomGiftCountAltClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_188, "method 'onCountClicked'");
    viewTvCount188 = view;
    view.setOnClickListener(new RoomGiftCountSecondaryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_1314, "method 'onCountClicked'");
    viewTvCount1314 = view;
    view.setOnClickListener(new RoomGiftCountTertiaryClickListener(this, target));

    // Both colors are resolved once here into int values on the dialog; the normal color comes
    // from this app's resources and the selected color from the uikit library's.
    Context context = source.getContext();
    target.mColorIndicatorNormal = ContextCompat.getColor(context, R.color.color_indicator_normal_3);
    target.mColorIndicatorSelected = ContextCompat.getColor(context, com.netease.nim.uikit.R.color.white);
  }

  @Override
  public void unbind() {
    // The dialog is copied to a local before the field is cleared, so the rest of the method can
    // still reach it.
    RoomGiftDialog target = this.target;
    // Guards against a second unbind, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every dialog field set above so the dialog holds no views after unbinding; views found
    // only with findRequiredViewAsType need no listener cleanup.
    target.mLayoutContent = null;
    target.mVpGift = null;
    target.mIndicatorGift = null;
    target.mCbGIveRoom = null;
    target.mIvMyCoin = null;
    target.mTvMyCoin = null;
    target.mTvCount = null;
    target.mIvCountArrow = null;
    target.mRvMic = null;
    target.mCbGiveAll = null;
    target.mBlurView = null;
    target.mLayoutCount = null;
    target.mTvRecharge = null;
    target.mLayoutCountInput = null;
    target.mTvReward = null;
    target.mTvCountInput = null;
    target.mEtInputCount = null;
    target.mTvInputCountOk = null;
    target.mLayoutInputCount = null;
    target.userLayout = null;
    target.mLayoutCoin = null;
    target.mTvBackpackGiftCount = null;

    // Listeners are detached through this binding's own references, because the dialog fields are
    // already null and the preset count views never had one.
    viewLayoutContent.setOnClickListener(null);
    viewLayoutContent = null;
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewLayoutCountInput.setOnClickListener(null);
    viewLayoutCountInput = null;
    viewTvReward.setOnClickListener(null);
    viewTvReward = null;
    viewTvCount1.setOnClickListener(null);
    viewTvCount1 = null;
    viewTvCount2.setOnClickListener(null);
    viewTvCount2 = null;
    viewTvCount10.setOnClickListener(null);
    viewTvCount10 = null;
    viewTvCount66.setOnClickListener(null);
    viewTvCount66 = null;
    viewTvCount520.setOnClickListener(null);
    viewTvCount520 = null;
    viewTvCount188.setOnClickListener(null);
    viewTvCount188 = null;
    viewTvCount1314.setOnClickListener(null);
    viewTvCount1314 = null;
    viewTvCountInput.setOnClickListener(null);
    viewTvCountInput = null;
    viewTvInputCountOk.setOnClickListener(null);
    viewTvInputCountOk = null;
  }
}
