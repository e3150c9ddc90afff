/*
 * Binds a MainDiscoverFragment to its layout. The constructor fills the pager, sign marker, sign
 * tab and sign-in image fields, attaches a click listener to the sign tab, and loads the tab
 * titles and three tab colours from resources. unbind clears the view fields and detaches the
 * listener from the sign tab it kept.
 */
package com.renverio.renverio.module.match.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.core.common.module.match.ui.DiscoverSignTabClickListener;

public class MainDiscoverFragment_ViewBinding implements Unbinder {
  public MainDiscoverFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own mLayoutTabSign is nulled
   * separately.
   */
  public View signView;

  @UiThread
  public MainDiscoverFragment_ViewBinding(MainDiscoverFragment target, View source) {
    this.target = target;

    target.mVpDiscover = Utils.findRequiredViewAsType(source, R.id.vp_discover, "field 'mVpDiscover'", ViewPager.class);
    target.mViewPointSign = Utils.findRequiredView(source, R.id.view_point_sign, "field 'mViewPointSign'");
    View view = Utils.findRequiredView(source, R.id.layout_tab_sign, "field 'mLayoutTabSign' and method 'onViewClicked'");
    target.mLayoutTabSign = Utils.castView(view, R.id.layout_tab_sign, "field 'mLayoutTabSign'", FrameLayout.class);
    signView = view;
    view.setOnClickListener(new DiscoverSignTabClickListener(this, target));
    target.mImageViewSignIn = Utils.findRequiredViewAsType(source, R.id.image_view_sign_in, "field 'mImageViewSignIn'", ImageView.class);

    Context context = source.getContext();
    // mTabTitles holds the discover_tabs string array in resource order.
    target.mTabTitles = context.getResources().getStringArray(R.array.discover_tabs);
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.txt_primary);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.txt_regular);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.primary);
  }

  @Override
  public void unbind() {
    MainDiscoverFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the cleanup makes a second unbind throw at the check above instead of
    // failing on the already-null signView.
    this.target = null;

    target.mVpDiscover = null;
    target.mViewPointSign = null;
    target.mLayoutTabSign = null;
    target.mImageViewSignIn = null;

    signView.setOnClickListener(null);
    signView = null;
  }
}
