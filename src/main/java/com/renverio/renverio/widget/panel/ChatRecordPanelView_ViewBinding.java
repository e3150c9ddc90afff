/*
 * ButterKnife binding for ChatRecordPanelView. The constructor finds the four required child views
 * by id, stores them on the target and resolves two colour ints; unbind clears the view
 * references. ButterKnife.bind in ChatRecordPanelView.initView creates it, so these fields are set
 * before the touch listener is attached.
 */
package com.renverio.renverio.widget.panel;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.RecorderVolumeHorizontalView;

public class ChatRecordPanelView_ViewBinding implements Unbinder {
  public ChatRecordPanelView target;

  public ChatRecordPanelView_ViewBinding(ChatRecordPanelView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has a different type, and the message
    // names the field.
    target.mRecorderVolumeViewLeft = Utils.findRequiredViewAsType(source, R.id.record_volume_view_left, "field 'mRecorderVolumeViewLeft'", RecorderVolumeHorizontalView.class);
    target.mTvRecordState = Utils.findRequiredViewAsType(source, R.id.tv_record_state, "field 'mTvRecordState'", TextView.class);
    target.mRecorderVolumeViewRight = Utils.findRequiredViewAsType(source, R.id.record_volume_view_right, "field 'mRecorderVolumeViewRight'", RecorderVolumeHorizontalView.class);
    target.mIvRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'mIvRecord'", CustomImageView.class);

    Context context = source.getContext();
    // Colours are resolved to ints once here; unbind leaves them set.
    target.mColorTranslucence = ContextCompat.getColor(context, R.color.color_4d000000);
    target.mColorTransparent = ContextCompat.getColor(context, R.color.color_transparent);
  }

  @Override
  public void unbind() {
    ChatRecordPanelView target = this.target;
    // A second unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecorderVolumeViewLeft = null;
    target.mTvRecordState = null;
    target.mRecorderVolumeViewRight = null;
    target.mIvRecord = null;
  }
}
