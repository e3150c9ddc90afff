/*
 * Connects RoomDiceHistoryStatisticsDialog to its layout. It finds the tab indicator and the
 * ViewPager by id, then resolves three tab colors through ContextCompat using the context of the
 * source view. The dialog passes these colors to TabsController. unbind clears the two view
 * references, leaves the color ints as they are and throws if it is called twice.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomDiceHistoryStatisticsDialog_ViewBinding implements Unbinder {
  public RoomDiceHistoryStatisticsDialog target;

  public RoomDiceHistoryStatisticsDialog_ViewBinding(
      RoomDiceHistoryStatisticsDialog target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);

    Context context = source.getContext();
    // ContextCompat.getColor returns a packed ARGB int, so the dialog can pass these values
    // straight to the tab builder.
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.app_selected_tab_color);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_6);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator_4);
  }

  @Override
  public void unbind() {
    RoomDiceHistoryStatisticsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The color fields are plain ints and hold no view references, so they are left set.
    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
