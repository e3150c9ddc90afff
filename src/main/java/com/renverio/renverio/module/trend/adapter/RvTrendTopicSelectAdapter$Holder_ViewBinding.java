/*
 * Binds a topic select row holder's title and count text views by id. unbind nulls them and the
 * holder reference, and throws if called twice.
 */
package com.renverio.renverio.module.trend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvTrendTopicSelectAdapter$Holder_ViewBinding implements Unbinder {
  public RvTrendTopicSelectAdapter.Holder target;

  public RvTrendTopicSelectAdapter$Holder_ViewBinding(RvTrendTopicSelectAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_topic_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RvTrendTopicSelectAdapter.Holder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
  }
}
