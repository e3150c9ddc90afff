/*
 * Shows a full-screen transparent popup over an activity with a text field, an emoji panel and an
 * optional photo button. The constructor inflates and binds the views, and setupPanel() then wires
 * a PanelSwitchHelper that switches between the soft keyboard and the emoji panel. showInput()
 * prefills and shows the window and opens either the keyboard or the emoji panel. sendText() and
 * the photo button report through InputCallback and then dismiss. dismiss() gives the panel helper
 * the first chance to handle the close.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.panel.EmojiPanelView;

import app.room.dialog.listener.RoomVideoInputLayoutProvider;
import app.room.dialog.listener.RoomVideoInputPanelListener;
import app.ui.toast.ToastUtils;
import app.util.ResourceUtils;
import com.effective.android.panel.PanelSwitchHelper;
import com.renverio.renverio.R;

/**
 * 输入弹窗
 */
public class RoomVideoInputWindow extends PopupWindow {

    public YTEditText mEtBottomInput;
    public YTImageView mIvBottomPhoto;
    public YTImageView mIvBottomEmoji;
    public EmojiPanelView mPanelEmoji;

    public Activity activity;
    public InputCallback callback;
    /**
     * Decides whether the photo button is visible at all; whether a tap on it is allowed is set on
     * each showInput() call.
     */
    public boolean photoEnabled;

    public RoomVideoInputWindow(Activity activity, boolean picAuth, InputCallback callback) {
        super(activity);

        this.activity = activity;
        this.photoEnabled = picAuth;
        this.callback = callback;

        View view = LayoutInflater.from(activity).inflate(R.layout.window_room_video_input, null, false);

        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        // A fully transparent background, so only the inflated layout is seen.
        setBackgroundDrawable(new ColorDrawable(0));
        setInputMethodMode(INPUT_METHOD_NEEDED);
        // The window resizes with the soft keyboard instead of being covered by it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setContentView(view);

        ResourceUtils.adjustForStatusBar(view);

        // Binding must come before setupPanel(), which uses the bound views.
        ButterKnife.bind(this, view);
        setupPanel();
    }

    /**
     * Filled by the view binding from a dimension resource, not computed here.
     */
    public int mPanelHeight;
    public PanelSwitchHelper keyboardHelper;

    public final void setupPanel() {
        mIvBottomPhoto.setVisibility(photoEnabled ? View.VISIBLE : View.GONE);

        mPanelEmoji.setEditText(mEtBottomInput);
        mPanelEmoji.setOnSendClick(this::sendText);

        // Built once per window, so calling setupPanel() again keeps the same helper.
        if (keyboardHelper == null) {
            PanelSwitchHelper.Builder builder = new PanelSwitchHelper.Builder(activity.getWindow(), getContentView());
            builder.addPanelHeightMeasurer(new RoomVideoInputLayoutProvider(this));
            builder.addPanelChangeListener(new RoomVideoInputPanelListener(this));
            this.keyboardHelper = builder.build(false);
        }

        mEtBottomInput.setOnEditorActionListener((v, actionId, event) -> {
            // Sends on the keyboard's send action or on a hardware Enter key-down; an Enter key-up
            // is not handled and returns false.
            if (actionId == EditorInfo.IME_ACTION_SEND || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                sendText();
                return true;
            } else {
                return false;
            }
        });
    }

    public final void sendText() {
        String content = mEtBottomInput.getText().toString();
        // Blank input shows a toast and keeps the window open.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showSuccess("请输入信息");
            return;
        }
        callback.onTextSend(content);

        // Cleared before dismiss, so the text is gone even if the panel helper keeps the window
        // open.
        mEtBottomInput.setText("");
        dismiss();
    }

    @Override
    public void dismiss() {
        // super.dismiss runs only when keyboardHelper is null or its hookSystemBackByPanelSwitcher() returns false.
        if (keyboardHelper == null || !keyboardHelper.hookSystemBackByPanelSwitcher()) {
            super.dismiss();
        }
    }

    public void onViewClicked() {
        // The selected state, set from allowPhoto in showInput(), serves as the permission check;
        // a visible but unselected button only shows a toast.
        if (!mIvBottomPhoto.isSelected()) {
            ToastUtils.showSuccess("需要授权才能发图片");
            return;
        }
        callback.onPhotoClick();
        dismiss();
    }

    public void showInput(String text, boolean showEmoji, boolean allowPhoto) {
        if (!TextUtils.isEmpty(text)) {
            Editable editable = mEtBottomInput.getText();
            if (editable != null) {
                // The prefill is inserted at position 0, ahead of any text left over from an
                // earlier input that was not sent.
                editable.insert(0, text);
            } else {
                mEtBottomInput.setText(text);
            }
        }
        mEtBottomInput.setSelection(mEtBottomInput.length());

        // Full-screen popup anchored to the decor view at its top-left corner, 0,0.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        mIvBottomPhoto.setSelected(allowPhoto);

        // Posted so that the keyboard or panel switch runs after showing has finished rather than
        // during this call.
        mEtBottomInput.post(() -> {
            if (showEmoji) {
                // The emoji panel is addressed by the id of the emoji icon.
                keyboardHelper.toPanelState(mIvBottomEmoji.getId());
            } else {
                keyboardHelper.toKeyboardState();
            }
        });
    }

    //输入回调
    public interface InputCallback {
        /**
         * 文字发送
         *
         * @param text 内容
         */
        void onTextSend(String text);

        /**
         * 图片选择
         */
        void onPhotoClick();
    }
}
