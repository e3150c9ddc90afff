/*
 * Wires MusicExplorerActivity to its layout. It finds nine views by id, stores them in the
 * activity's fields and attaches a listener object to six clickable ones. Each clickable view is
 * also kept in a field of this binding, so unbind can detach its listener after nulling the
 * activity fields. unbind may run only once.
 */
package com.renverio.renverio.module.music.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.core.base.module.music.ui.MusicExplorerBackParentClickListener;
import app.core.base.module.music.ui.MusicExplorerBarAllClickListener;
import app.core.base.module.music.ui.MusicExplorerBarArrowClickListener;
import app.core.base.module.music.ui.MusicExplorerBarBackClickListener;
import app.core.base.module.music.ui.MusicExplorerCurrentDirClickListener;
import app.core.base.module.music.ui.MusicExplorerOkClickListener;

public class MusicExplorerActivity_ViewBinding implements Unbinder {
  public MusicExplorerActivity target;

  /**
   * The six View fields keep the clickable views only for unbind; the activity has its own typed
   * references.
   */
  public View barBackView;

  public View barAllView;

  public View backParentView;

  public View barArrowView;

  public View okView;

  public View currentDirView;

  /**
   * source is the root view that must hold all nine ids.
   */
  public MusicExplorerActivity_ViewBinding(MusicExplorerActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views the lookup and the cast are separate steps, so the untyped View can be
    // kept and given a listener. A missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
    target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
    barBackView = view;
    // Each listener object is built with this binding and the activity.
    view.setOnClickListener(new MusicExplorerBarBackClickListener(this, target));
    // Title, current-path text and the list are bound without listeners.
    target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bar_all, "field 'mTvBarAll' and method 'onViewClicked'");
    target.mTvBarAll = Utils.castView(view, R.id.tv_bar_all, "field 'mTvBarAll'", TextView.class);
    barAllView = view;
    view.setOnClickListener(new MusicExplorerBarAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back_parent, "field 'mIvBackParent' and method 'onViewClicked'");
    target.mIvBackParent = Utils.castView(view, R.id.iv_back_parent, "field 'mIvBackParent'", ImageView.class);
    backParentView = view;
    view.setOnClickListener(new MusicExplorerBackParentClickListener(this, target));
    target.mTvCurrentDir = Utils.findRequiredViewAsType(source, R.id.tv_current_dir, "field 'mTvCurrentDir'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bar_arrow, "field 'mIvBarArrow' and method 'onViewClicked'");
    target.mIvBarArrow = Utils.castView(view, R.id.iv_bar_arrow, "field 'mIvBarArrow'", ImageView.class);
    barArrowView = view;
    view.setOnClickListener(new MusicExplorerBarArrowClickListener(this, target));
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'mRvFile'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    okView = view;
    view.setOnClickListener(new MusicExplorerOkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_current_dir, "field 'mLayoutCurrentDir' and method 'onViewClicked'");
    target.mLayoutCurrentDir = Utils.castView(view, R.id.layout_current_dir, "field 'mLayoutCurrentDir'", LinearLayout.class);
    currentDirView = view;
    view.setOnClickListener(new MusicExplorerCurrentDirClickListener(this, target));
  }

  @Override
  public void unbind() {
    MusicExplorerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind throw at the check above.
    this.target = null;

    target.mIvBarBack = null;
    target.mTvBarTitle = null;
    target.mTvBarAll = null;
    target.mIvBackParent = null;
    target.mTvCurrentDir = null;
    target.mIvBarArrow = null;
    target.mRvFile = null;
    target.mBtnOk = null;
    target.mLayoutCurrentDir = null;

    // Removing each listener drops the view's reference to it, and through it the references to
    // this binding and the activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barAllView.setOnClickListener(null);
    barAllView = null;
    backParentView.setOnClickListener(null);
    backParentView = null;
    barArrowView.setOnClickListener(null);
    barArrowView = null;
    okView.setOnClickListener(null);
    okView = null;
    currentDirView.setOnClickListener(null);
    currentDirView = null;
  }
}
