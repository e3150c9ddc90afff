/*
 * Calls the picture viewer's savePicture when the dialog item this listener is attached to is
 * clicked.
 */
package app.chat.callback;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity;

public class SavePictureClickListener implements CustomAlertDialog.onSeparateItemClickListener {
    public final WatchPictureActivity activity;

    public SavePictureClickListener(WatchPictureActivity watchPictureActivity) {
        activity = watchPictureActivity;
    }

    @Override
    public void onClick() {
        activity.savePicture();
    }
}
