/*
 * Binds the recommended emoji screen's list, batch button, empty view, refresh layout and search
 * box into the activity, and attaches listener objects to the batch button and the close icon.
 * unbind clears those fields, detaches both listeners and refuses a second call.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import app.chat.callback.EmojiRecommendActivityClickListener;
import app.chat.callback.EmojiRecommendActivityViewClick;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

public class EmojiRecommendActivity_ViewBinding implements Unbinder {
  public EmojiRecommendActivity target;

  public View batchView;

  /**
   * The close icon has no activity field; it is kept only so unbind can remove its listener.
   */
  public View closeView;

  public EmojiRecommendActivity_ViewBinding(final EmojiRecommendActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // A missing id throws when the binding is created, with this description in the message.
    batchView = view = Utils.findRequiredView(source, R.id.mTextViewBatch, "field 'mTextViewBatch' and method 'onClick'");
    target.mTextViewBatch = Utils.castView(view, R.id.mTextViewBatch, "field 'mTextViewBatch'", TextView.class);
    view.setOnClickListener(new EmojiRecommendActivityClickListener(this, target));
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.mEmptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEditTextSearch = Utils.findRequiredViewAsType(source, R.id.mEditTextSearch, "field 'mEditTextSearch'", EditText.class);
    closeView = view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view.setOnClickListener(new EmojiRecommendActivityViewClick(this, target));
  }

  @Override
  public void unbind() {
    EmojiRecommendActivity target = this.target;
    // target is nulled before anything else, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTextViewBatch = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;
    target.mEditTextSearch = null;

    batchView.setOnClickListener(null);
    batchView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
