/*
 * Binds the language activity's views in the Butterknife style. For each of the four options, the
 * constructor stores the check icon in the activity, casts the option's row to LinearLayout, keeps
 * a reference to the row and attaches a click listener object built from this binding and the
 * activity. One more layout is bound with no listener. unbind nulls every activity field, detaches
 * the four row listeners and throws if it is called a second time.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.core.common.module.setting.ui.ChineseSimplifiedClickListener;
import app.core.common.module.setting.ui.ChineseTwClickListener;
import app.core.common.module.setting.ui.EnglishClickListener;
import app.core.common.module.setting.ui.FollowSystemClickListener;

public class SettingLanguageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is the "already cleared" marker.
   */
  public SettingLanguageActivity target;

  /**
   * The clickable rows, kept so unbind can remove their click listeners after the activity fields
   * are cleared.
   */
  public View followSystemView;
  public View chineseSimplifiedView;
  public View chineseTwView;
  public View englishView;

  /**
   * Must complete before the activity's initCheckIcons copies the mIvCheck* fields into its array;
   * otherwise the array would hold nulls. Each required lookup fails with its description string
   * if the id is missing from the layout.
   */
  public SettingLanguageActivity_ViewBinding(final SettingLanguageActivity target, View source) {
    this.target = target;

    View view;
    // Each option follows the same steps: bind its check icon, then its row, remember the row,
    // then attach the listener for that row.
    target.mIvCheckFollowSystem = Utils.findRequiredViewAsType(source, R.id.iv_check_follow_system, "field 'mIvCheckFollowSystem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_follow_system, "field 'mLayoutFollowSystem' and method 'onViewClicked'");
    target.mLayoutFollowSystem = Utils.castView(view, R.id.layout_follow_system, "field 'mLayoutFollowSystem'", LinearLayout.class);
    followSystemView = view;
    view.setOnClickListener(new FollowSystemClickListener(this, target));
    target.mIvCheckChineseSimplified = Utils.findRequiredViewAsType(source, R.id.iv_check_chinese_simplified, "field 'mIvCheckChineseSimplified'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_chinese_simplified, "field 'mLayoutChineseSimplified' and method 'onViewClicked'");
    target.mLayoutChineseSimplified = Utils.castView(view, R.id.layout_chinese_simplified, "field 'mLayoutChineseSimplified'", LinearLayout.class);
    chineseSimplifiedView = view;
    view.setOnClickListener(new ChineseSimplifiedClickListener(this, target));
    target.mIvCheckChineseTw = Utils.findRequiredViewAsType(source, R.id.iv_check_chinese_tw, "field 'mIvCheckChineseTw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_chinese_tw, "field 'mLayoutChineseTw' and method 'onViewClicked'");
    target.mLayoutChineseTw = Utils.castView(view, R.id.layout_chinese_tw, "field 'mLayoutChineseTw'", LinearLayout.class);
    chineseTwView = view;
    view.setOnClickListener(new ChineseTwClickListener(this, target));
    target.mIvCheckEnglish = Utils.findRequiredViewAsType(source, R.id.iv_check_english, "field 'mIvCheckEnglish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_english, "field 'mLayoutEnglish' and method 'onViewClicked'");
    target.mLayoutEnglish = Utils.castView(view, R.id.layout_english, "field 'mLayoutEnglish'", LinearLayout.class);
    englishView = view;
    view.setOnClickListener(new EnglishClickListener(this, target));
    // Bound by type only, with no click handler.
    target.mLayoutDarkManual = Utils.findRequiredViewAsType(source, R.id.layout_dark_manual, "field 'mLayoutDarkManual'", LinearLayout.class);
  }

  /**
   * Clearing target first makes a repeated call throw instead of touching views that were already
   * released.
   */
  @Override
  public void unbind() {
    SettingLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's references so the views are no longer reachable from the activity after
    // unbind.
    target.mIvCheckFollowSystem = null;
    target.mLayoutFollowSystem = null;
    target.mIvCheckChineseSimplified = null;
    target.mLayoutChineseSimplified = null;
    target.mIvCheckChineseTw = null;
    target.mLayoutChineseTw = null;
    target.mIvCheckEnglish = null;
    target.mLayoutEnglish = null;
    target.mLayoutDarkManual = null;

    // Detaches each row's listener before dropping the reference, so a later click cannot call
    // into the unbound activity.
    followSystemView.setOnClickListener(null);
    followSystemView = null;
    chineseSimplifiedView.setOnClickListener(null);
    chineseSimplifiedView = null;
    chineseTwView.setOnClickListener(null);
    chineseTwView = null;
    englishView.setOnClickListener(null);
    englishView = null;
  }
}
