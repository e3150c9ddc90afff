/*
 * A bottom-anchored, full-width dialog for typing a purchase quantity. When the user presses Done
 * or Enter, initViews parses the text into count, falling back to 1 when parsing fails, and
 * dismisses. The dismiss callback set in the constructor then reports count to countListener, and
 * it also fires when the dialog is dismissed any other way. The keyboard is opened once the input
 * field has been posted to its view's queue.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.callback.ValueCallback;
import app.util.view.keyboard.KeyboardUtils;

/**
 * 自定义购买数量弹窗
 */
public class LuckyZodiacCountCustomDialog extends BaseDialog {

    public EditText mEtCount;

    /**
     * Starts at 0 and keeps its last value, so a dismissal without Done reports 0 the first time
     * and the previous entry afterwards.
     */
    public int count;

    public ValueCallback<Integer> countListener;

    public LuckyZodiacCountCustomDialog(Context context) {
        super(context);
        // Reporting happens on every dismissal, not only after Done, so the listener must accept
        // values that were never typed in.
        setDismissCallback(() -> {
            if (countListener != null) {
                countListener.onValue(count);
            }
        });
    }

    @Override
    public void onDialogShown() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lucky_zodiac_custom_count;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
    }

    @Override
    public void initViews() {
        mEtCount.setOnEditorActionListener((v, actionId, event) -> {
            // Soft keyboards usually send the Done action with a null event, while hardware Enter
            // arrives as a key event; only the down press counts, so one press does not submit
            // twice.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                String countStr = mEtCount.getText().toString();
                try {
                    // Empty text, letters, or a number too large for an int such as "99999999999"
                    // all throw and fall back to 1.
                    count = Integer.parseInt(countStr);
                } catch (Exception e) {
                    count = 1;
                }
                dismiss();
                return true;
            }
            return false;
        });

        // Posting defers opening the keyboard until the field has been attached and laid out.
        this.mEtCount.post(() -> KeyboardUtils.showKeyboard(mEtCount));
    }
}
