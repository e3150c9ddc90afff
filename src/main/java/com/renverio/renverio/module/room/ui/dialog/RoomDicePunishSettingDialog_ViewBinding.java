/*
 * Wires a RoomDicePunishSettingDialog to its inflated layout under Butterknife's Unbinder
 * contract. The constructor looks up the tab indicator and the pager, attaches the confirm
 * button's click listener, and loads the tab titles and three tab colors from resources into the
 * dialog's public fields. unbind clears the view fields and the listener, and may run only once.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.room.dialog.listener.DicePunishSettingClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.renverio.renverio.R;

public class RoomDicePunishSettingDialog_ViewBinding implements Unbinder {
  public RoomDicePunishSettingDialog target;

  public View clickView;

  public RoomDicePunishSettingDialog_ViewBinding(final RoomDicePunishSettingDialog target,
      View source) {
    this.target = target;

    View view;
    target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The confirm button is kept in clickView so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DicePunishSettingClickListener(this, target));
    Context context = source.getContext();
    // Titles and colors are plain values, so unbind leaves them on the dialog.
    target.mTabTitles = context.getResources().getStringArray(R.array.array_tab_titles_2);
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected_5);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_6);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator_4);
  }

  @Override
  public void unbind() {
    RoomDicePunishSettingDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiTabs = null;
    target.mViewPager = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
