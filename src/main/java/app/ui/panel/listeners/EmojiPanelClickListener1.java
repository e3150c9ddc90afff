/*
 * Debounced ButterKnife click handler that forwards a click on a bound view to the emoji panel's
 * onViewClicked.
 */
package app.ui.panel.listeners;

import android.view.View;

import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.EmojiPanelView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EmojiPanelClickListener1 extends DebouncingOnClickListener {
  public final EmojiPanelView_ViewBinding binding;
  public final EmojiPanelView view;

  public EmojiPanelClickListener1(EmojiPanelView_ViewBinding binding,
      EmojiPanelView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View view) {
    // Calls the panel field, not the parameter that shadows it, and passes the clicked view on so
    // the panel can tell which view fired.
    this.view.onViewClicked(view);
  }
}
