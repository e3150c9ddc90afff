/*
 * Connects a recording row's holder to its views. The constructor looks up each view by id inside
 * the row and stores it on the holder, and unbind later clears those references.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.AudioPlayView;

public class RvUserRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserRecordAdapter.ViewHolder target;

  public RvUserRecordAdapter$ViewHolder_ViewBinding(RvUserRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another class,
    // so the row layout must contain all five views.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    target.mSeekPlayer = Utils.findRequiredViewAsType(source, R.id.seek_player, "field 'mSeekPlayer'", AudioPlayView.class);
    target.mBtnRelease = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'mBtnRelease'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserRecordAdapter.ViewHolder target = this.target;
    // Nulling target first makes a second unbind throw instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mIvMore = null;
    target.mSeekPlayer = null;
    target.mBtnRelease = null;
    target.mTvTime = null;
  }
}
