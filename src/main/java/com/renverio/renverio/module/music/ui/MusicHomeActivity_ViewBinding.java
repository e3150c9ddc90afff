/*
 * Binds the music home screen's views and resources into a MusicHomeActivity. The constructor
 * looks up each required view by id, casts it, stores it in the activity's public field, and
 * attaches click listeners to the back, add and play-state views. It then loads the tab titles,
 * three tab colors and four pixel sizes that the activity's init steps read. unbind reverses this
 * once: it clears the fields and the listeners, and a second call throws.
 */
package com.renverio.renverio.module.music.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.music.listener.MusicHomeClick1;
import app.music.listener.MusicHomeClick2;
import app.music.listener.MusicHomeClick3;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MusicHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings are already
   * gone.
   */
  public MusicHomeActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the activity
   * fields are nulled.
   */
  public View viewBack;

  public View viewAdd;

  public View viewPlayerState;

  public MusicHomeActivity_ViewBinding(final MusicHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // each listed view must exist in activity_music_home.
    view = Utils.findRequiredView(source, R.id.iv_music_bar_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_music_bar_back, "field 'mIvBack'", ImageView.class);
    viewBack = view;
    // Each clickable view gets its own listener class, built with both this binding and the
    // activity.
    view.setOnClickListener(new MusicHomeClick1(this,target));
    target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_music_tabs, "field 'mMiTabs'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.tv_music_bar_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_music_bar_add, "field 'mTvAdd'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new MusicHomeClick2(this,target));
    target.mVpMusic = Utils.findRequiredViewAsType(source, R.id.vp_music, "field 'mVpMusic'", ViewPager.class);
    target.mLayoutBar = Utils.findRequiredViewAsType(source, R.id.layout_music_bar, "field 'mLayoutBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_music_player_state, "field 'mIvPlayerState' and method 'onViewClicked'");
    target.mIvPlayerState = Utils.castView(view, R.id.iv_music_player_state, "field 'mIvPlayerState'", ImageView.class);
    viewPlayerState = view;
    view.setOnClickListener(new MusicHomeClick3(this,target));
    target.mTvPlayerTimeProgress = Utils.findRequiredViewAsType(source, R.id.tv_music_player_time_progress, "field 'mTvPlayerTimeProgress'", TextView.class);
    target.mSeekPlayer = Utils.findRequiredViewAsType(source, R.id.sk_music_player, "field 'mSeekPlayer'", SeekBar.class);
    target.mLayoutPlayer = Utils.findRequiredViewAsType(source, R.id.layout_music_player, "field 'mLayoutPlayer'", LinearLayout.class);

    // Resources come from the source view's context, which uses the same configuration the layout
    // was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTabTitles = res.getStringArray(R.array.array_tab_titles);
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected_4);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_5);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator_5);
    // Dimension values are converted to whole pixels here, so the activity uses them directly as
    // popup size, offset and bar height.
    target.mPopWidth = res.getDimensionPixelSize(R.dimen.dimen_pop_width);
    target.mPopHeight = res.getDimensionPixelSize(R.dimen.dimen_pop_height);
    target.mDp8 = res.getDimensionPixelSize(R.dimen.dimen_dp_8);
    target.mPlayerHeight = res.getDimensionPixelSize(R.dimen.dimen_player_height);
  }

  @Override
  public void unbind() {
    MusicHomeActivity target = this.target;
    // Guards against unbinding twice: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so a later unbind hits the guard even if
    // something below throws.
    this.target = null;

    target.mIvBack = null;
    target.mMiTabs = null;
    target.mTvAdd = null;
    target.mVpMusic = null;
    target.mLayoutBar = null;
    target.mIvPlayerState = null;
    target.mTvPlayerTimeProgress = null;
    target.mSeekPlayer = null;
    target.mLayoutPlayer = null;

    // The listeners are removed from the kept view references, since the activity fields pointing
    // to the same views are already null.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewPlayerState.setOnClickListener(null);
    viewPlayerState = null;
  }
}
