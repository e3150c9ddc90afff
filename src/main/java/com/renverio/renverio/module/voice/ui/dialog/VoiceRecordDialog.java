/*
 * A bottom dialog holding a recording panel that wraps its content in height. initViews makes the
 * panel visible and attaches a VoiceRecordListener built with this dialog. Dismissal releases the
 * panel.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.widget.panel.RecordPanelView;

import com.app.common.module.voice.ui.dialog.VoiceRecordListener;
import com.renverio.renverio.R;

public class VoiceRecordDialog extends BaseDialog {

    public RecordPanelView mPanelVoice;

    public VoiceRecordDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_record;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void initViews() {
        // Makes the panel visible whatever visibility the layout gives it.
        mPanelVoice.setVisibility(View.VISIBLE);
        mPanelVoice.setRecordListener(new VoiceRecordListener(this));
    }

    @Override
    public void onDialogShown() {

    }

    /**
     * Runs the base dismiss callback first, then releases the panel. The null check covers a panel
     * that was never bound or has been unbound.
     */
    @Override
    public void runDismissCallback() {
        super.runDismissCallback();
        if (null != mPanelVoice) {
            mPanelVoice.release();
        }
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

}
