/*
 * Forwards debounced clicks to the answer input window; ButterKnife's base class drops rapid
 * repeat clicks before doClick runs.
 */
package app.game.ui.listener;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameAnswerInputWindow;
import com.renverio.renverio.module.game.ui.dialog.GameAnswerInputWindow_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GameAnswerInputClickListener extends DebouncingOnClickListener {
  public final GameAnswerInputWindow_ViewBinding binding;

  public final GameAnswerInputWindow window;

  public GameAnswerInputClickListener(GameAnswerInputWindow_ViewBinding binding,
      GameAnswerInputWindow window) {
    this.binding = binding;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    // No view is passed on, so every view wired to this listener runs the same window action.
    window.onViewClicked();
  }
}
