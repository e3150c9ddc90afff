/*
 * Debounced ButterKnife click handler that passes a click on one bound view to the record panel's
 * onViewClicked.
 */
package app.ui.panel.listeners;

import android.view.View;

import com.renverio.renverio.widget.panel.RecordPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RecordPanelClickListener10 extends DebouncingOnClickListener {
  public final RecordPanelView_ViewBinding binding;
  public final RecordPanelView view;

  public RecordPanelClickListener10(RecordPanelView_ViewBinding binding,
      RecordPanelView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View view) {
    // this.view is the panel, while the parameter is the clicked view. The panel receives that
    // view and decides what the click means.
    this.view.onViewClicked(view);
  }
}
