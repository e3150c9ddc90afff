/*
 * Shows a full-screen transparent popup where the user types a red packet code and sends it. The
 * constructor inflates the layout, binds the views with ButterKnife and then builds a
 * PanelSwitchHelper for keyboard switching; showWithCode opens the window, shows the expected code
 * and raises the keyboard. Sending from the send icon or from the keyboard's send or Enter key
 * goes through submitInput. submitInput rejects empty text, passes the text to sendCallback,
 * clears the field and closes the window. The dismiss override lets the helper claim a close
 * request first, so back or an outside touch closes the window only when the helper does not.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renverio.renverio.R;

import butterknife.ButterKnife;

import app.callback.ValueCallback;
import app.room.dialog.listener.RoomRedPacketInputWindowCallback;
import app.ui.toast.ToastUtils;
import app.util.ResourceUtils;
import com.effective.android.panel.PanelSwitchHelper;

public class RoomRedPacketInputWindow extends PopupWindow {

    public TextView mTvRedPackerCode;
    public EditText mEtRedPacketInput;

    public Activity activity;
    public PanelSwitchHelper popupHelper;

    public ValueCallback<String> sendCallback;

    public RoomRedPacketInputWindow(Activity activity, ValueCallback<String> sendCallback) {
        super(activity);
        this.activity = activity;
        this.sendCallback = sendCallback;

        View root = LayoutInflater.from(activity).inflate(R.layout.window_input_red_packet, null, false);
        // Focusable so the EditText can take input and the keyboard can appear inside the popup.
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        // A color of 0 is fully transparent, so the Activity stays visible behind the full-screen
        // window.
        setBackgroundDrawable(new ColorDrawable(0));
        // The popup asks for the input method, and ADJUST_RESIZE lets its content shrink above the
        // keyboard instead of being covered.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(root);

        ResourceUtils.adaptView(root);
        // Must come before setupPopup, which uses mEtRedPacketInput and would otherwise find it
        // null.
        ButterKnife.bind(this, root);
        setupPopup();
    }

    public final void setupPopup() {
        // The helper is built only once; later calls just reinstall the editor listener.
        if (popupHelper == null) {
            PanelSwitchHelper.Builder builder = new PanelSwitchHelper.Builder(activity.getWindow(), getContentView());
            builder.addPanelChangeListener(new RoomRedPacketInputWindowCallback(this));
            popupHelper = builder.build(false);
        }

        mEtRedPacketInput.setOnEditorActionListener((v, actionId, event) -> {
            // event is null for plain IME actions, so the Enter check guards against null; only
            // key-down counts, so one Enter press sends once rather than twice.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null
                    && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                submitInput();
                // Returning true consumes the action so the editor does not handle it again.
                return true;
            }
            return false;
        });
    }

    public final void submitInput() {
        String input = mEtRedPacketInput.getText().toString();

        // Empty text shows a toast and leaves the window open.
        if (TextUtils.isEmpty(input)) {
            ToastUtils.show("请输入口令");
            return;
        }

        // sendCallback is used without a null check, so the constructor's argument must not be
        // null.
        sendCallback.onValue(input);

        mEtRedPacketInput.setText("");
        if (popupHelper != null) {
            // The return value is ignored here, and super.dismiss bypasses the override below, so
            // a successful send always closes the window.
            popupHelper.hookSystemBackByPanelSwitcher();
        }
        super.dismiss();
    }

    @Override
    public void dismiss() {
        // When the helper's hookSystemBackByPanelSwitcher() returns true, the window stays open.
        if (popupHelper != null && popupHelper.hookSystemBackByPanelSwitcher()) {
            // ignored
        } else {
            super.dismiss();
        }
    }

    public void onSendClicked() {
        submitInput();
    }

    public void onViewClicked() {
        // Copies the displayed code into the input and moves the cursor to its end; for example, a
        // six-character code leaves the cursor at 6.
        mEtRedPacketInput.setText(mTvRedPackerCode.getText());
        mEtRedPacketInput.setSelection(mEtRedPacketInput.length());
    }

    public void showWithCode(String code) {
        // Anchored to the decor view at 0,0 with no gravity, so the full-screen window covers the
        // Activity.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        mTvRedPackerCode.setText(code);
        // Clears any text left from an earlier showing before the keyboard opens.
        mEtRedPacketInput.setText("");
        // Posted so toKeyboardState() runs after the window is shown; popupHelper exists because the constructor
        // built it.
        mEtRedPacketInput.post(() -> popupHelper.toKeyboardState());
    }
}
