/*
 * Full-width bottom dialog that hosts an InputDrawPanelView. Once the dialog is shown, each value
 * the panel reports goes to the callback set through setCallback, and the dialog then closes.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.Gravity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.widget.panel.InputDrawPanelView;

import app.callback.ValueCallback;

public class RoomDrawPanelDialog extends BaseDialog {
    public ValueCallback<String> callback;
    public InputDrawPanelView mPanelView;

    public RoomDrawPanelDialog(Context context) {
        super(context);
    }

    public RoomDrawPanelDialog setCallback(ValueCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onDialogShown() {
        // callback is used without a null check, so setCallback has to be called before the dialog
        // is shown. The value is delivered before dismiss runs.
        this.mPanelView.setCallback(s -> {
            this.callback.onValue(s);
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_draw_panel;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = -1;
        layoutParams.height = -2;
    }

    @Override
    public void applyWindow(Window window) {
        // BaseDialog's own window setup runs first, then bottom gravity and the slide animation
        // are applied on top.
        super.applyWindow(window);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AppWindowAnimateBottom);
    }

    @Override
    public void initViews() {
    }
}
