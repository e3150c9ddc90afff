/*
 * Connects UserInfoRelationFragment to its inflated layout. It looks up each required view by id,
 * writes it into the fragment's public fields, and attaches a separate click listener instance to
 * each of the four relation slots. The slot views are also kept here so that unbind can detach
 * their listeners. Unbinding nulls the fragment's fields and may happen only once.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;
import com.renverio.renverio.module.user.ui.view.UserRelationView;

import app.user.callback.RelationFragmentBindingClickListener;
import app.user.callback.RelationFragmentClickListener;
import app.user.callback.RelationFragmentViewClickListener;
import app.user.callback.UserInfoRelationClickListener;

public class UserInfoRelationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public UserInfoRelationFragment target;

  public View relationCpView;

  public View relationGuardView;

  public View relationTeacherView;

  public View relationMasterView;

  @UiThread
  public UserInfoRelationFragment_ViewBinding(final UserInfoRelationFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or has the wrong type, so
    // a layout change fails at bind time rather than later.
    target.mRvTudi = Utils.findRequiredViewAsType(source, R.id.rv_tudi, "field 'mRvTudi'", RecyclerView.class);
    target.mRvGirls = Utils.findRequiredViewAsType(source, R.id.rv_girls, "field 'mRvGirls'", RecyclerView.class);
    target.mRvGays = Utils.findRequiredViewAsType(source, R.id.rv_gays, "field 'mRvGays'", RecyclerView.class);
    target.mRvPet = Utils.findRequiredViewAsType(source, R.id.rv_pet, "field 'mRvPet'", RecyclerView.class);
    target.mUserInfoBasicView = Utils.findRequiredViewAsType(source, R.id.user_info_basic, "field 'mUserInfoBasicView'", UserInfoBasicView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_relation, "field 'mRefresh'", SmartRefreshLayout.class);
    // The view is found first as a plain View so it can be cast for the field and also kept for
    // unbind, which must detach its click listener.
    view = Utils.findRequiredView(source, R.id.relation_cp, "field 'mRelationCp' and method 'onViewClicked'");
    target.mRelationCp = Utils.castView(view, R.id.relation_cp, "field 'mRelationCp'", UserRelationView.class);
    relationCpView = view;
    // Each slot gets its own listener class constructed with this binding and the fragment.
    view.setOnClickListener(new UserInfoRelationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.relation_guard, "field 'mRelationGuard' and method 'onViewClicked'");
    target.mRelationGuard = Utils.castView(view, R.id.relation_guard, "field 'mRelationGuard'", UserRelationView.class);
    relationGuardView = view;
    view.setOnClickListener(new RelationFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.relation_teacher, "field 'mRelationTeacher' and method 'onViewClicked'");
    target.mRelationTeacher = Utils.castView(view, R.id.relation_teacher, "field 'mRelationTeacher'", UserRelationView.class);
    relationTeacherView = view;
    view.setOnClickListener(new RelationFragmentBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.relation_master, "field 'mRelationMaster' and method 'onViewClicked'");
    target.mRelationMaster = Utils.castView(view, R.id.relation_master, "field 'mRelationMaster'", UserRelationView.class);
    relationMasterView = view;
    view.setOnClickListener(new RelationFragmentViewClickListener(this, target));
    target.mTvTitleTudi = Utils.findRequiredViewAsType(source, R.id.tv_tudi, "field 'mTvTitleTudi'", TextView.class);
    target.mTvTitleGirls = Utils.findRequiredViewAsType(source, R.id.tv_girls, "field 'mTvTitleGirls'", TextView.class);
    target.mTvTitleGay = Utils.findRequiredViewAsType(source, R.id.tv_gays, "field 'mTvTitleGay'", TextView.class);
    target.mTvTitlePet = Utils.findRequiredViewAsType(source, R.id.tv_pet, "field 'mTvTitlePet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoRelationFragment target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTudi = null;
    target.mRvGirls = null;
    target.mRvGays = null;
    target.mRvPet = null;
    target.mUserInfoBasicView = null;
    target.mRefresh = null;
    target.mRelationCp = null;
    target.mRelationGuard = null;
    target.mRelationTeacher = null;
    target.mRelationMaster = null;
    target.mTvTitleTudi = null;
    target.mTvTitleGirls = null;
    target.mTvTitleGay = null;
    target.mTvTitlePet = null;

    // Listeners are detached before the view references are dropped, so a leftover click cannot
    // reach the unbound fragment.
    relationCpView.setOnClickListener(null);
    relationCpView = null;
    relationGuardView.setOnClickListener(null);
    relationGuardView = null;
    relationTeacherView.setOnClickListener(null);
    relationTeacherView = null;
    relationMasterView.setOnClickListener(null);
    relationMasterView = null;
  }
}
