/*
 * Full-screen transparent popup that collects a typed answer and passes it to a callback. The
 * constructor inflates the layout, binds the views through ButterKnife and only then wires the
 * listeners, so mEtInputAnswer is set before anything uses it. show clears the field, attaches the
 * popup to the activity's decor view and asks the panel helper for the keyboard. submit is reached
 * from the IME send action or from onViewClicked; it trims and checks the text, calls the
 * callback, then closes the popup.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;

import app.callback.ValueCallback;
import app.game.ui.listener.GameAnswerInputKeyboardListener;
import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;
import com.effective.android.panel.PanelSwitchHelper;

public class GameAnswerInputWindow extends PopupWindow {

    public Activity activity;

    public PanelSwitchHelper keyboardHelper;

    public ValueCallback<String> answerCallback;

    /**
     * The content view must be set before setupListeners runs, because the panel helper is built
     * from getContentView().
     */
    public GameAnswerInputWindow(Activity activity, ValueCallback<String> answerCallback) {
        super(activity);
        this.activity = activity;
        this.answerCallback = answerCallback;
        View view = LayoutInflater.from(activity).inflate(R.layout.window_game_answer_input,
                null, false);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(view);
        ResourceUtils.adaptView(view);
        ButterKnife.bind(this, view);
        setupListeners();
    }

    public final void setupListeners() {
        // The null check keeps the helper from being built twice if this method runs again; the
        // editor listener is simply replaced.
        if (keyboardHelper == null) {
            PanelSwitchHelper.Builder builder = new PanelSwitchHelper.Builder(activity.getWindow(), getContentView());
            builder.addPanelChangeListener(new GameAnswerInputKeyboardListener(this));
            keyboardHelper = builder.build(false);
        }

        mEtInputAnswer.setOnEditorActionListener((v, actionId, event) -> {
            // Both the IME send action and a hardware Enter key-down submit. Other actions,
            // including an Enter key-up, return false and are not consumed.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                submit();
                return true;
            }
            return false;
        });
    }

    public final void submit() {
        // Whitespace-only input trims to empty, shows the hint toast and leaves the popup open.
        String answer = mEtInputAnswer.getText().toString().trim();
        if (TextUtils.isEmpty(answer)) {
            ToastUtils.showSuccess(ResourceUtils.getString(R.string.game_input_answer_hint));
            return;
        }
        answerCallback.onValue(answer);

        mEtInputAnswer.setText("");
        dismiss();
    }

    /**
     * Opens the window when it is closed and closes it when it is open.
     */
    public void toggle() {
        if (isShowing()) {
            dismiss();
        } else {
            show();
        }
    }

    public void show() {
        mEtInputAnswer.setText("");
        showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        // Posted so the keyboard request runs after showAtLocation has attached the popup.
        mEtInputAnswer.post(() -> keyboardHelper.toKeyboardState());
    }

    @Override
    public void dismiss() {
        // When the panel helper reports that it handled the request, the popup stays open; with no
        // helper it always closes.
        if (keyboardHelper == null || !keyboardHelper.hookSystemBackByPanelSwitcher()) {
            super.dismiss();
        }
    }

    public YTEditText mEtInputAnswer;

    public void onViewClicked() {
        submit();
    }

}
