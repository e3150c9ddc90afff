/*
 * Same forwarding as GameDrawSettingClickListener: debounced clicks reach the draw setting
 * dialog's onViewClicked along with the clicked view.
 */
package app.game.ui.listener;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GameDrawSettingClickListener2 extends DebouncingOnClickListener {
  public final GameDrawSettingDialog_ViewBinding binding;

  public final GameDrawSettingDialog dialog;

  public GameDrawSettingClickListener2(GameDrawSettingDialog_ViewBinding binding,
      GameDrawSettingDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's debounce flag is static, so a click here briefly blocks clicks on every
    // debounced view until the next main-thread pass.
    dialog.onViewClicked(view);
  }
}
