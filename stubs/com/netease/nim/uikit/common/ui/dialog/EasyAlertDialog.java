// Stand-in for the NetEase UIKit's EasyAlertDialog: a message with OK and Cancel buttons.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class EasyAlertDialog extends AlertDialog {

    public EasyAlertDialog(Context context) {
        super(context);
    }
}
