/*
 * Debounced ButterKnife click handler that sends a click on one bound view to the drawing input
 * panel's onViewClicked.
 */
package app.ui.panel.listeners;

import android.view.View;

import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class InputDrawPanelClickListener1 extends DebouncingOnClickListener {
  public final InputDrawPanelView_ViewBinding binding;
  public final InputDrawPanelView view;

  public InputDrawPanelClickListener1(InputDrawPanelView_ViewBinding binding,
      InputDrawPanelView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View view) {
    // Uses the panel field, because the parameter named view shadows it. The clicked view is
    // forwarded so the panel can branch on which one fired.
    this.view.onViewClicked(view);
  }
}
