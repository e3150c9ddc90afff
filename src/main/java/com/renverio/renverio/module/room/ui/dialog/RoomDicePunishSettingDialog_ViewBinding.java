package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.room.dialog.listener.DicePunishSettingClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fills the dialog's public fields from the layout and resources, and wires the confirm click. The
 * tab titles and colors set here are read by initTabs.
 */
public class RoomDicePunishSettingDialog_ViewBinding implements Unbinder {
  public RoomDicePunishSettingDialog target;

  public View clickView;

  public RoomDicePunishSettingDialog_ViewBinding(final RoomDicePunishSettingDialog target,
      View source) {
    this.target = target;

    View view;
    target.mMiTabs = Utils.findRequiredViewAsType(source, 2131298202, "field 'mMiTabs'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, 2131299863, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, 2131296498, "method 'onViewClicked'");
    clickView = view;
    // The listener is given both this binding and the target. The confirm action runs
    // onViewClicked on the target.
    view.setOnClickListener(new DicePunishSettingClickListener(this, target));
    Context context = source.getContext();
    target.mTabTitles = context.getResources().getStringArray(2130903055);
    target.mColorTabSelected = ContextCompat.getColor(context, 2131099981);
    target.mColorTabNormal = ContextCompat.getColor(context, 2131099971);
    target.mColorTabIndicator = ContextCompat.getColor(context, 2131099967);
  }

  @Override
  public void unbind() {
    RoomDicePunishSettingDialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The tab titles and colors stay on the target.
    target.mMiTabs = null;
    target.mViewPager = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
