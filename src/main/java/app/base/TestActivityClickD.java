/*
 * Click listener on ButterKnife's DebouncingOnClickListener, which filters out rapid repeat
 * clicks. Every click it accepts is handed with its view to TestActivity.onViewClicked.
 */
package app.base;

import android.view.View;

import com.renverio.renverio.base.TestActivity;
import com.renverio.renverio.base.TestActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TestActivityClickD extends DebouncingOnClickListener {
  public final TestActivity_ViewBinding binding;
  public final TestActivity activity;

  public TestActivityClickD(TestActivity_ViewBinding binding, TestActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onViewClicked(p);
  }
}
