/*
 * Connects GameGiftDialog to its layout: it finds each required view by id, stores it in the
 * dialog's fields and attaches a separate click listener object to every clickable view. Each
 * lookup's description names the handler, onViewClicked or onCountClicked, for that view. It also
 * resolves the dialog's colors and pixel sizes. unbind reverses the work by clearing the dialog's
 * view fields and detaching every listener. A second call to unbind throws.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.RealtimeBlurView;

import app.dialog.listener.GameGiftCountClick;
import app.dialog.listener.GameGiftCountClickAlt;
import app.dialog.listener.GameGiftCountClickExtra;
import app.dialog.listener.GameGiftCountClickFourth;
import app.dialog.listener.GameGiftCountClickFifth;
import app.dialog.listener.GameGiftCountClickSixth;
import app.dialog.listener.GameGiftCountClickSeventh;
import app.dialog.listener.GameGiftCountClickListener;
import app.dialog.listener.GameGiftViewClick;
import app.dialog.listener.GameGiftViewClickAlt;
import app.dialog.listener.GameGiftViewClickExtra;
import app.dialog.listener.GameGiftViewClickFourth;
import app.dialog.listener.GameGiftViewClickFifth;

public class GameGiftDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the guard against unbinding twice.
   */
  public GameGiftDialog target;
  /**
   * Every view that gets a listener is kept here so unbind can detach it, including the
   * preset-count views that the dialog has no fields for.
   */
  public View contentLayoutView;
  public View rechargeView;
  public View layoutCountInputView;
  public View rewardView;
  public View countInputView;
  public View inputCountOkView;
  public View count1314View;
  public View count520View;
  public View count188View;
  public View count66View;
  public View count30View;
  public View count10View;
  public View count1View;

  public GameGiftDialog_ViewBinding(GameGiftDialog target, View source) {
    this.target = target;
    View view;
    // A required lookup fails with an exception carrying this description when the id is missing
    // from the layout, so a layout change breaks binding at once rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent' and method 'onViewClicked'");
    // castView checks that the found view is an InterceptLinearLayout before storing it, because
    // the dialog calls setInterceptAll on it.
    target.mLayoutContent = Utils.castView(view, R.id.layout_content, "field 'mLayoutContent'",
                                           InterceptLinearLayout.class);
    contentLayoutView = view;
    // Each listener object gets both the binding and the dialog. The description above names
    // onViewClicked as the handler for layout_content.
    view.setOnClickListener(new GameGiftViewClick(this, target));
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mRvMic = Utils.findRequiredViewAsType(source, R.id.rv_mic, "field 'mRvMic'", RecyclerView.class);
    target.mCbGiveAll = Utils.findRequiredViewAsType(source, R.id.cb_give_all, "field 'mCbGiveAll'", CheckBox.class);
    target.mBlurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'mBlurView'", RealtimeBlurView.class);
    // Bound as a plain View with no cast and no listener; the dialog only shows or collapses it.
    target.mLayoutCount = Utils.findRequiredView(source, R.id.layout_count, "field 'mLayoutCount'");
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onViewClicked'");
    target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'",
                                        TextView.class);
    rechargeView = view;
    view.setOnClickListener(new GameGiftViewClickAlt(this, target));
    view = Utils.findRequiredView(source, R.id.layout_count_input, "field 'mLayoutCountInput' and method 'onViewClicked'");
    target.mLayoutCountInput = Utils.castView(view, R.id.layout_count_input, "field 'mLayoutCountInput'",
                                              LinearLayout.class);
    layoutCountInputView = view;
    view.setOnClickListener(new GameGiftViewClickExtra(this, target));
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'mTvReward' and method 'onViewClicked'");
    target.mTvReward = Utils.castView(view, R.id.tv_reward, "field 'mTvReward'", TextView.class);
    rewardView = view;
    view.setOnClickListener(new GameGiftViewClickFourth(this, target));
    // tv_count_input goes to onCountClicked, unlike the other panel controls, so opening the
    // typing panel also collapses the preset menu.
    view = Utils.findRequiredView(source, R.id.tv_count_input, "field 'mTvCountInput' and method 'onCountClicked'");
    target.mTvCountInput = Utils.castView(view, R.id.tv_count_input, "field 'mTvCountInput'",
                                          TextView.class);
    countInputView = view;
    view.setOnClickListener(new GameGiftCountClickFifth(this, target));
    target.mEtInputCount = Utils.findRequiredViewAsType(source, R.id.et_input_count, "field 'mEtInputCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_input_count_ok, "field 'mTvInputCountOk' and method 'onViewClicked'");
    target.mTvInputCountOk = Utils.castView(view, R.id.tv_input_count_ok, "field 'mTvInputCountOk'",
                                            TextView.class);
    inputCountOkView = view;
    // The OK button of the typing panel is routed to onViewClicked, where the typed count is
    // checked and applied.
    view.setOnClickListener(new GameGiftViewClickFifth(this, target));
    target.mLayoutInputCount = Utils.findRequiredViewAsType(source, R.id.layout_input_count, "field 'mLayoutInputCount'",
                                                            LinearLayout.class);
    // The seven preset views are kept only here for unbinding. Their descriptions name only the
    // method, because the dialog has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_count_1314, "method 'onCountClicked'");
    count1314View = view;
    view.setOnClickListener(new GameGiftCountClickSixth(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_520, "method 'onCountClicked'");
    count520View = view;
    view.setOnClickListener(new GameGiftCountClickSeventh(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_188, "method 'onCountClicked'");
    count188View = view;
    view.setOnClickListener(new GameGiftCountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_66, "method 'onCountClicked'");
    count66View = view;
    view.setOnClickListener(new GameGiftCountClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_30, "method 'onCountClicked'");
    count30View = view;
    view.setOnClickListener(new GameGiftCountClickAlt(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_10, "method 'onCountClicked'");
    count10View = view;
    view.setOnClickListener(new GameGiftCountClickExtra(this, target));
    view = Utils.findRequiredView(source, R.id.tv_count_1, "method 'onCountClicked'");
    count1View = view;
    view.setOnClickListener(new GameGiftCountClickFourth(this, target));

    // Colors and sizes are resolved once, from the inflated view's context.
    final Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorIndicatorNormal = ContextCompat.getColor(context, R.color.color_indicator_normal);
    // The selected indicator color is read from the uikit package's R class, not from this app's
    // resources.
    target.mColorIndicatorSelected = ContextCompat.getColor(context, com.netease.nim.uikit.R.color.white);

    // getDimensionPixelSize converts each dimension to whole pixels for the current screen
    // density.
    target.dp2 = res.getDimensionPixelSize(R.dimen.dimen_dp_2);
    target.dp0_5 = res.getDimensionPixelSize(R.dimen.dimen_dp_0_5);
    target.dp116 = res.getDimensionPixelSize(R.dimen.dimen_dp_116);
  }

  @Override
  public void unbind() {
    GameGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before anything else so that a second call hits the guard above.
    this.target = null;

    // After this, any dialog method that touches these views would fail, so unbind belongs at the
    // end of the dialog's life.
    target.mLayoutContent = null;
    target.mRvItems = null;
    target.mTvMyCoin = null;
    target.mTvCount = null;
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

    // Listeners are removed before the references are dropped, because each listener object holds
    // this binding and the dialog.
    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    layoutCountInputView.setOnClickListener(null);
    layoutCountInputView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    countInputView.setOnClickListener(null);
    countInputView = null;
    inputCountOkView.setOnClickListener(null);
    inputCountOkView = null;
    count1314View.setOnClickListener(null);
    count1314View = null;
    count520View.setOnClickListener(null);
    count520View = null;
    count188View.setOnClickListener(null);
    count188View = null;
    count66View.setOnClickListener(null);
    count66View = null;
    count30View.setOnClickListener(null);
    count30View = null;
    count10View.setOnClickListener(null);
    count10View = null;
    count1View.setOnClickListener(null);
    count1View = null;
  }
}
