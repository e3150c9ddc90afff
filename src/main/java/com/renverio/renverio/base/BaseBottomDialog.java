/*
 * Makes a BaseDialog that sits at the bottom edge, spans the full width and wraps its content
 * height.
 */
package com.renverio.renverio.base;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import com.renverio.renverio.R;

public abstract class BaseBottomDialog extends BaseDialog {
    public BaseBottomDialog(Context context) {
        super(context);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void applyWindow(Window window) {
        // Runs after BaseDialog sets its default animation, so this style replaces it.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }
}
