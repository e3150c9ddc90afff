/*
 * Debounced ButterKnife click handler that hands a click on a bound view to the text-to-speech
 * panel's onClick.
 */
package app.ui.panel.listeners;

import android.view.View;

import com.renverio.renverio.widget.panel.TTSView;
import com.renverio.renverio.widget.panel.TTSView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TTSClickListener3 extends DebouncingOnClickListener {
  public final TTSView_ViewBinding binding;
  public final TTSView view;

  public TTSClickListener3(TTSView_ViewBinding binding,
      TTSView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View view) {
    // The panel field is used, not the shadowing parameter, and the clicked view tells the panel
    // which control fired.
    this.view.onClick(view);
  }
}
