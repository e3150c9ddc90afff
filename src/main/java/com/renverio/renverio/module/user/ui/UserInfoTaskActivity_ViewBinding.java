/*
 * Binds the task activity's views by id into its public fields, attaches a click listener to each
 * of the seven clickable views and reads the top bar color resource into mColorBar. Each clickable
 * view is also kept in a field of its own so unbind can detach its listener. The constructor must
 * run before UserInfoTaskActivity.setupViews, which reads mAppBar, the task boxes and other bound
 * fields. unbind reverses the bindings and may be called only once.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.LevelLayout;
import com.renverio.renverio.widget.TaskBoxView;

import butterknife.internal.Utils;

import app.user.callback.TaskBindingClickListener;
import app.user.callback.TaskButterClickListener;
import app.user.callback.TaskClickListener;
import app.user.callback.TaskRecyclerClickListener;
import app.user.callback.TaskViewClickListener;
import app.user.callback.UserInfoTaskActivityClickHandler;
import app.user.callback.UserInfoTaskActivityClickListener;

/**
 * Holds the bound activity until unbind; a null target marks the binding as cleared.
 */
public class UserInfoTaskActivity_ViewBinding implements Unbinder {
  public UserInfoTaskActivity target;

  /**
   * Kept so unbind can clear this view's listener; the other view fields below serve the same
   * purpose for their views.
   */
  public View viewBeansBill;

  public View viewTaskBox10;

  public View viewTaskBox40;

  public View viewTaskBox70;

  public View viewTaskBox100;

  public View viewBarBack;

  public View viewLayoutExp;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type;
   * the quoted text names the field in that error.
   */
  public UserInfoTaskActivity_ViewBinding(final UserInfoTaskActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found, cast into the activity field, stored and then given
    // its listener.
    View view;
    target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRvTask'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTvLevelCurrent = Utils.findRequiredViewAsType(source, R.id.tv_level_current, "field 'mTvLevelCurrent'", TextView.class);
    target.mLayoutLevelCurrent = Utils.findRequiredViewAsType(source, R.id.layout_level_current, "field 'mLayoutLevelCurrent'", LinearLayout.class);
    target.mTvLevelNeed = Utils.findRequiredViewAsType(source, R.id.tv_level_need, "field 'mTvLevelNeed'", TextView.class);
    target.mLayoutLevelExp = Utils.findRequiredViewAsType(source, R.id.layout_level_exp, "field 'mLayoutLevelExp'", LinearLayout.class);
    target.mLayoutLevel = Utils.findRequiredViewAsType(source, R.id.layout_level, "field 'mLayoutLevel'", LevelLayout.class);
    target.mTvHeartCurrent = Utils.findRequiredViewAsType(source, R.id.tv_heart_current, "field 'mTvHeartCurrent'", TextView.class);
    target.mLayoutHeartCurrent = Utils.findRequiredViewAsType(source, R.id.layout_heart_current, "field 'mLayoutHeartCurrent'", LinearLayout.class);
    target.mTvHeartExp = Utils.findRequiredViewAsType(source, R.id.tv_heart_exp, "field 'mTvHeartExp'", TextView.class);
    target.mLayoutHeartExp = Utils.findRequiredViewAsType(source, R.id.layout_heart_exp, "field 'mLayoutHeartExp'", LinearLayout.class);
    target.mLayoutHeart = Utils.findRequiredViewAsType(source, R.id.layout_heart, "field 'mLayoutHeart'", LevelLayout.class);
    target.mTvConsumeCurrent = Utils.findRequiredViewAsType(source, R.id.tv_consume_current, "field 'mTvConsumeCurrent'", TextView.class);
    target.mLayoutConsumeCurrent = Utils.findRequiredViewAsType(source, R.id.layout_consume_current, "field 'mLayoutConsumeCurrent'", LinearLayout.class);
    target.mTvConsumeExp = Utils.findRequiredViewAsType(source, R.id.tv_consume_exp, "field 'mTvConsumeExp'", TextView.class);
    target.mLayoutConsumeExp = Utils.findRequiredViewAsType(source, R.id.layout_consume_exp, "field 'mLayoutConsumeExp'", LinearLayout.class);
    target.mLayoutConsume = Utils.findRequiredViewAsType(source, R.id.layout_consume, "field 'mLayoutConsume'", LevelLayout.class);
    target.mTvBeansCount = Utils.findRequiredViewAsType(source, R.id.tv_beans_count, "field 'mTvBeansCount'", TextView.class);
    // Lookup and cast are split so the uncast view can be kept in viewBeansBill; the description
    // names onViewClicked as the handler.
    view = Utils.findRequiredView(source, R.id.tv_beans_bill, "field 'mTvBeansBill' and method 'onViewClicked'");
    target.mTvBeansBill = Utils.castView(view, R.id.tv_beans_bill, "field 'mTvBeansBill'", TextView.class);
    viewBeansBill = view;
    // Each clickable view gets its own listener class, built with this binding and the target
    // activity.
    view.setOnClickListener(new TaskClickListener(this, target));
    target.mTvTodayExp = Utils.findRequiredViewAsType(source, R.id.tv_today_exp, "field 'mTvTodayExp'", TextView.class);
    target.mProgressTask = Utils.findRequiredViewAsType(source, R.id.progress_task, "field 'mProgressTask'", ProgressBar.class);
    // The four boxes follow the same pattern; their ids match the box cases in onViewClicked.
    view = Utils.findRequiredView(source, R.id.task_box_10, "field 'mTaskBox10' and method 'onViewClicked'");
    target.mTaskBox10 = Utils.castView(view, R.id.task_box_10, "field 'mTaskBox10'", TaskBoxView.class);
    viewTaskBox10 = view;
    view.setOnClickListener(new TaskBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.task_box_40, "field 'mTaskBox40' and method 'onViewClicked'");
    target.mTaskBox40 = Utils.castView(view, R.id.task_box_40, "field 'mTaskBox40'", TaskBoxView.class);
    viewTaskBox40 = view;
    view.setOnClickListener(new TaskViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.task_box_70, "field 'mTaskBox70' and method 'onViewClicked'");
    target.mTaskBox70 = Utils.castView(view, R.id.task_box_70, "field 'mTaskBox70'", TaskBoxView.class);
    viewTaskBox70 = view;
    view.setOnClickListener(new TaskRecyclerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.task_box_100, "field 'mTaskBox100' and method 'onViewClicked'");
    target.mTaskBox100 = Utils.castView(view, R.id.task_box_100, "field 'mTaskBox100'", TaskBoxView.class);
    viewTaskBox100 = view;
    view.setOnClickListener(new TaskButterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
    target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
    viewBarBack = view;
    view.setOnClickListener(new UserInfoTaskActivityClickListener(this, target));
    // Tapping this header toggles the collapsed experience rows in onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_exp, "field 'mLayoutExp' and method 'onViewClicked'");
    target.mLayoutExp = Utils.castView(view, R.id.layout_exp, "field 'mLayoutExp'", LinearLayout.class);
    viewLayoutExp = view;
    view.setOnClickListener(new UserInfoTaskActivityClickHandler(this, target));
    target.mLayoutBar = Utils.findRequiredViewAsType(source, R.id.layout_bar, "field 'mLayoutBar'", LinearLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);

    // ContextCompat.getColor picks the theme-aware lookup on newer platforms and the older
    // resource call before them.
    Context context = source.getContext();
    // Used as the end color of the top bar fade set up in setupViews.
    target.mColorBar = ContextCompat.getColor(context, R.color.color_bar);
  }

  @Override
  public void unbind() {
    UserInfoTaskActivity target = this.target;
    // A second call throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the state check above catches any repeat call.
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views; code reading them after
    // unbind sees null.
    target.mRvTask = null;
    target.mRefresh = null;
    target.mTvLevelCurrent = null;
    target.mLayoutLevelCurrent = null;
    target.mTvLevelNeed = null;
    target.mLayoutLevelExp = null;
    target.mLayoutLevel = null;
    target.mTvHeartCurrent = null;
    target.mLayoutHeartCurrent = null;
    target.mTvHeartExp = null;
    target.mLayoutHeartExp = null;
    target.mLayoutHeart = null;
    target.mTvConsumeCurrent = null;
    target.mLayoutConsumeCurrent = null;
    target.mTvConsumeExp = null;
    target.mLayoutConsumeExp = null;
    target.mLayoutConsume = null;
    target.mTvBeansCount = null;
    target.mTvBeansBill = null;
    target.mTvTodayExp = null;
    target.mProgressTask = null;
    target.mTaskBox10 = null;
    target.mTaskBox40 = null;
    target.mTaskBox70 = null;
    target.mTaskBox100 = null;
    target.mIvBarBack = null;
    target.mLayoutExp = null;
    target.mLayoutBar = null;
    target.mAppBar = null;

    // Listeners are detached before clearing the fields, since these fields are this binding's
    // only references to those views.
    viewBeansBill.setOnClickListener(null);
    viewBeansBill = null;
    viewTaskBox10.setOnClickListener(null);
    viewTaskBox10 = null;
    viewTaskBox40.setOnClickListener(null);
    viewTaskBox40 = null;
    viewTaskBox70.setOnClickListener(null);
    viewTaskBox70 = null;
    viewTaskBox100.setOnClickListener(null);
    viewTaskBox100 = null;
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewLayoutExp.setOnClickListener(null);
    viewLayoutExp = null;
  }
}
