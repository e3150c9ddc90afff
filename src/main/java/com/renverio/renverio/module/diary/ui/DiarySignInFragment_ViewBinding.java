/*
 * Binds the sign-in fragment's layout to its public view fields and wires its click listeners, in
 * ButterKnife's binder pattern. The constructor looks up each view by id in the source view and
 * stores it on the target. Three views, the heart and the two month buttons, also get click
 * listeners, each built with this binding and the fragment. unbind reverses this exactly once: it
 * clears the fragment's view fields and detaches the listeners.
 */
package com.renverio.renverio.module.diary.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.calendarview.CalendarView;

import butterknife.internal.Utils;

import app.diary.listeners.DiarySignInClickListener1;
import app.diary.listeners.DiarySignInClickListener2;
import app.diary.listeners.DiarySignInClickListener3;

public class DiarySignInFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  public DiarySignInFragment target;

  /**
   * The three click-wired views are kept so unbind can remove their listeners.
   */
  public View viewHeart;

  public View viewAddZoom;

  public View viewLessZoom;

  public DiarySignInFragment_ViewBinding(final DiarySignInFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws, naming the field, when the id is absent or the
    // view has another type, so a layout mismatch surfaces at bind time.
    target.mVipHeadViewMe = Utils.findRequiredViewAsType(source, R.id.mVipHeadViewMe, "field 'mVipHeadViewMe'", VipHeadView.class);
    target.mVipHeadViewYou = Utils.findRequiredViewAsType(source, R.id.mVipHeadViewYou, "field 'mVipHeadViewYou'", VipHeadView.class);
    target.mTextViewMissYouDay = Utils.findRequiredViewAsType(source, R.id.mTextViewMissYouDay, "field 'mTextViewMissYouDay'", TextView.class);
    target.mTextViewYouMissDay = Utils.findRequiredViewAsType(source, R.id.mTextViewYouMissDay, "field 'mTextViewYouMissDay'", TextView.class);
    target.mVipNameMe = Utils.findRequiredViewAsType(source, R.id.mVipNameMe, "field 'mVipNameMe'", VipTextView.class);
    target.mVipNameYou = Utils.findRequiredViewAsType(source, R.id.mVipNameYou, "field 'mVipNameYou'", VipTextView.class);
    target.mTextViewTogetherDay = Utils.findRequiredViewAsType(source, R.id.mTextViewTogetherDay, "field 'mTextViewTogetherDay'", TextView.class);
    target.mTextViewTogether = Utils.findRequiredViewAsType(source, R.id.mTextViewTogether, "field 'mTextViewTogether'", TextView.class);
    target.mRecyclerViewWeek = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewWeek, "field 'mRecyclerViewWeek'", RecyclerView.class);
    target.mTextViewBottomTip = Utils.findRequiredViewAsType(source, R.id.mTextViewBottomTip, "field 'mTextViewBottomTip'", TextView.class);
    target.mGroupSignIn = Utils.findRequiredViewAsType(source, R.id.mGroupSignIn, "field 'mGroupSignIn'", Group.class);
    target.mGroupSignInResult = Utils.findRequiredViewAsType(source, R.id.mGroupSignInResult, "field 'mGroupSignInResult'", Group.class);
    target.mImageViewMoodMe = Utils.findRequiredViewAsType(source, R.id.mImageViewMoodMe, "field 'mImageViewMoodMe'", ImageView.class);
    target.mImageViewMoodYou = Utils.findRequiredViewAsType(source, R.id.mImageViewMoodYou, "field 'mImageViewMoodYou'", ImageView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.mCalendarView, "field 'mCalendarView'", CalendarView.class);
    target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
    // The heart is both a field and a click target, so it is found once, cast separately, and also
    // kept in viewHeart.
    view = Utils.findRequiredView(source, R.id.mImageViewHeart, "field 'mImageViewHeart' and method 'onClick'");
    target.mImageViewHeart = Utils.castView(view, R.id.mImageViewHeart, "field 'mImageViewHeart'", ImageView.class);
    viewHeart = view;
    view.setOnClickListener(new DiarySignInClickListener1(this,target));
    target.mTextViewExp = Utils.findRequiredViewAsType(source, R.id.mTextViewExp, "field 'mTextViewExp'", TextView.class);
    target.mTextViewBean = Utils.findRequiredViewAsType(source, R.id.mTextViewBean, "field 'mTextViewBean'", TextView.class);
    target.mTextViewCard = Utils.findRequiredViewAsType(source, R.id.mTextViewCard, "field 'mTextViewCard'", TextView.class);
    target.mImageViewExp = Utils.findRequiredViewAsType(source, R.id.mImageViewExp, "field 'mImageViewExp'", ImageView.class);
    target.mImageViewBean = Utils.findRequiredViewAsType(source, R.id.mImageViewBean, "field 'mImageViewBean'", ImageView.class);
    target.mImageViewCard = Utils.findRequiredViewAsType(source, R.id.mImageViewCard, "field 'mImageViewCard'", ImageView.class);
    // The two month buttons have no fields; they are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.mImageViewLessZoom, "method 'onClick'");
    viewLessZoom = view;
    view.setOnClickListener(new DiarySignInClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.mImageViewAddZoom, "method 'onClick'");
    viewAddZoom = view;
    view.setOnClickListener(new DiarySignInClickListener3(this,target));
  }

  @Override
  public void unbind() {
    DiarySignInFragment target = this.target;
    // A second unbind throws, because the first call clears target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets fragment code detect that views are gone; the heart animation's
    // update listener checks mImageViewHeart for this.
    target.mVipHeadViewMe = null;
    target.mVipHeadViewYou = null;
    target.mTextViewMissYouDay = null;
    target.mTextViewYouMissDay = null;
    target.mVipNameMe = null;
    target.mVipNameYou = null;
    target.mTextViewTogetherDay = null;
    target.mTextViewTogether = null;
    target.mRecyclerViewWeek = null;
    target.mTextViewBottomTip = null;
    target.mGroupSignIn = null;
    target.mGroupSignInResult = null;
    target.mImageViewMoodMe = null;
    target.mImageViewMoodYou = null;
    target.mCalendarView = null;
    target.mTextViewDate = null;
    target.mImageViewHeart = null;
    target.mTextViewExp = null;
    target.mTextViewBean = null;
    target.mTextViewCard = null;
    target.mImageViewExp = null;
    target.mImageViewBean = null;
    target.mImageViewCard = null;

    // Each listener was built with this binding and the fragment, so detaching them drops those
    // references from the views.
    viewHeart.setOnClickListener(null);
    viewHeart = null;
    viewLessZoom.setOnClickListener(null);
    viewLessZoom = null;
    viewAddZoom.setOnClickListener(null);
    viewAddZoom = null;
  }
}
