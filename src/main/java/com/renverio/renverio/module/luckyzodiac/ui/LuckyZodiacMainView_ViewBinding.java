/*
 * Binds LuckyZodiacMainView's child views and two dimension values from its inflated layout, and
 * installs click listeners on the record text and the recent-users container. The constructor runs
 * from ButterKnife.bind inside the view's constructor. unbind nulls the view fields and removes
 * both listeners.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;

import app.shared.core.feature.zodiac.view.ZodiacRecordClickListener;
import app.shared.core.feature.zodiac.view.ZodiacRecentClickListener;

public class LuckyZodiacMainView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  public LuckyZodiacMainView mTarget;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  public View mRecordView;

  public View mRecentUsersView;

  public LuckyZodiacMainView_ViewBinding(final LuckyZodiacMainView target, View source) {
    mTarget = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the member in that error.
    target.mTvCountDownTitle = Utils.findRequiredViewAsType(source, R.id.tv_count_down_title, "field 'mTvCountDownTitle'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    target.mIvCountDown = Utils.findRequiredViewAsType(source, R.id.iv_count_down, "field 'mIvCountDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'mTvRecord' and method 'onViewClicked'");
    target.mTvRecord = Utils.castView(view, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    mRecordView = view;
    // The listener is built from this binding and the target view.
    view.setOnClickListener(new ZodiacRecordClickListener(this, target));
    target.mRvZodiac = Utils.findRequiredViewAsType(source, R.id.rv_zodiac, "field 'mRvZodiac'", RecyclerView.class);
    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
    target.mLayoutRecordTitle = Utils.findRequiredView(source, R.id.layout_record_title, "field 'mLayoutRecordTitle'");
    target.mIvRecentUser1 = Utils.findRequiredViewAsType(source, R.id.iv_recent_user_1, "field 'mIvRecentUser1'", VipHeadView.class);
    target.mIvRecentUser2 = Utils.findRequiredViewAsType(source, R.id.iv_recent_user_2, "field 'mIvRecentUser2'", VipHeadView.class);
    target.mIvRecentUser3 = Utils.findRequiredViewAsType(source, R.id.iv_recent_user_3, "field 'mIvRecentUser3'", VipHeadView.class);
    // The recent-users container only gets a click listener; no target field is assigned for it.
    view = Utils.findRequiredView(source, R.id.layout_recent_users, "method 'onViewClicked'");
    mRecentUsersView = view;
    view.setOnClickListener(new ZodiacRecentClickListener(this, target));
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read as whole pixel sizes; they are assigned before initViews runs in the view constructor.
    target.mDp6 = res.getDimensionPixelSize(R.dimen.dp_6);
    target.mDp7 = res.getDimensionPixelSize(R.dimen.dp_7);
  }

  @Override
  public void unbind() {
    LuckyZodiacMainView target = mTarget;
    // Throws when called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mTvCountDownTitle = null;
    target.mTvCountDown = null;
    target.mIvCountDown = null;
    target.mTvRecord = null;
    target.mRvZodiac = null;
    target.mRvRecord = null;
    target.mLayoutRecordTitle = null;
    target.mIvRecentUser1 = null;
    target.mIvRecentUser2 = null;
    target.mIvRecentUser3 = null;

    // Removing the listeners drops the references they hold to the binding and the target.
    mRecordView.setOnClickListener(null);
    mRecordView = null;
    mRecentUsersView.setOnClickListener(null);
    mRecentUsersView = null;
  }
}
