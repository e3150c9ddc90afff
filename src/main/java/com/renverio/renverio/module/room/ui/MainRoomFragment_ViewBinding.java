/*
 * ButterKnife-style binder for MainRoomFragment. The constructor finds the required views in the
 * inflated layout, stores them on the fragment, attaches click listeners to the rank and add
 * buttons, and loads the tab titles and colours from resources. unbind detaches the listeners and
 * clears the view fields, and it may run only once.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.listener.MainRoomClickListener;
import app.room.listener.MainRoomClickListener2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainRoomFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  public MainRoomFragment target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  public View view2131297364;
  public View view2131296476;

  public MainRoomFragment_ViewBinding(final MainRoomFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type, so a layout change fails here at bind time.
    target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
    target.mVpRoom= Utils.findRequiredViewAsType(source, R.id.vpRoom, "field 'mVpRoom'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ic_rank, "method 'onViewClicked'");
    view2131297364 = view;
    view.setOnClickListener(new MainRoomClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.imgAdd, "method 'onViewClicked'");
    view2131296476 = view;
    view.setOnClickListener(new MainRoomClickListener2(this, target));

    // Titles and colours come from the source view's context and are plain values, so unbind
    // leaves them on the fragment.
    Context context = source.getContext();
    target.mTabTitles = context.getResources().getStringArray(R.array.array_tab_titles_3);
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected_5);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_6);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator_4);
  }

  @Override
  public void unbind() {
    MainRoomFragment target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiTabs = null;
    target.mVpRoom= null;

    view2131297364.setOnClickListener(null);
    view2131297364 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
  }
}
