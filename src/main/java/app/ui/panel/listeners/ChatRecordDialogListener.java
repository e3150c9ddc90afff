/*
 * Dialog callback that, on confirmation, ends the panel's audio recording using the stored mode;
 * cancelling does nothing.
 */
package app.ui.panel.listeners;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.renverio.renverio.widget.panel.ChatRecordPanelView;

public class ChatRecordDialogListener implements EasyAlertDialogHelper.OnDialogActionListener {

  public final ChatRecordPanelView panel;
  public final int mode;

  public ChatRecordDialogListener(ChatRecordPanelView panel, int mode) {
    this.panel = panel;
    this.mode = mode;
  }

  @Override
  public void doCancelAction() {
  }

  @Override
  public void doOkAction() {
    // Passes true plus the mode given at construction to the panel's recorder.
    ChatRecordPanelView.getAudioRecorder(panel).handleEndRecord(true, mode);
  }
}
