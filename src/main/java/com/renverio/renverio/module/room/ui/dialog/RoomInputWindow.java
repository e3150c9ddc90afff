/*
 * Full-screen transparent popup for typing room chat, with an emoji panel, a text-to-speech panel
 * and a photo button under the input. The constructor inflates the layout, binds the views and
 * calls initPanels. initPanels builds a PanelSwitchHelper that switches between keyboard and
 * panels, and wires the send paths. show fills in text and button states, displays the popup, then
 * posts a switch to either the emoji panel or the keyboard. sendInput passes the text and the TTS
 * checkbox state to the listener, clears the field and dismisses, while the TTS panel speaks or
 * stops text through TtsPlayer on the given TRTCCloud.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.WindowManager;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.effective.android.panel.view.panel.PanelContainer;
import com.tencent.trtc.TRTCCloud;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.TTSView;

import app.room.dialog.listener.EmojiPanelHeightProvider;
import app.room.dialog.listener.InputWindowPanelListener;
import app.room.dialog.listener.TtsPanelHeightProvider;
import app.room.speech.TtsPlayer;
import app.ui.toast.ToastUtils;

import app.util.ResourceUtils;
import com.effective.android.panel.PanelSwitchHelper;

public class RoomInputWindow extends PopupWindow {
    public Activity activity;
    public PanelSwitchHelper keyboardHelper;
    public OnRoomInputListener listener;
    public YTEditText mEtBottomInput;
    public YTImageView mIvBottomEmoji;
    public YTImageView mIvBottomInputPhoto;
    public YTImageView mIvBottomTts;
    public YTLinearLayout mLayoutInput;
    public PanelContainer mPanelContainer;
    public EmojiPanelView mPanelEmoji;
    /**
     * Set by the binding from the panel_height dimension resource.
     */
    public int mPanelHeight;
    public TTSView mPanelTts;
    public TRTCCloud trtcCloud;

    public interface OnRoomInputListener {
        boolean isMuted();

        boolean isOnMic();

        void onPhotoClick();

        void onSend(String text, boolean tts);
    }

    public RoomInputWindow(Activity activity, TRTCCloud tRTCCloud, OnRoomInputListener onRoomInputListener) {
        super(activity);
        this.activity = activity;
        this.trtcCloud = tRTCCloud;
        this.listener = onRoomInputListener;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.window_room_input, null, false);
        // Focus lets the edit text inside the popup take keyboard input. Input method mode 1 is
        // INPUT_METHOD_NEEDED, and ADJUST_RESIZE resizes the window for the keyboard so the input
        // row stays above it.
        setFocusable(true);
        setWidth(-1);
        setHeight(-1);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setInputMethodMode(1);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(inflate);
        ResourceUtils.fitSystemWindow(inflate);
        ButterKnife.bind(this, inflate);
        initPanels();
    }

    public final void initPanels() {
        this.mPanelEmoji.setEditText(this.mEtBottomInput);
        this.mPanelEmoji.setOnSendClick(this::sendInput);
        // The helper is built only once. A repeated initPanels call keeps the existing helper but
        // still rewires the listeners below.
        if (this.keyboardHelper == null) {
            PanelSwitchHelper.Builder builder = new PanelSwitchHelper.Builder(this.activity.getWindow(), getContentView());
            // The TTS panel only opens while on the mic and not muted
            builder.setTriggerViewClickInterceptor(view -> {
                // Returning true consumes the click so the panel switch does not happen, and the
                // toast explains why.
                if (view == this.mIvBottomTts) {
                    if (!this.listener.isOnMic()) {
                        ToastUtils.show("需要上麦才能使用");
                        return true;
                    }
                    if (this.listener.isMuted()) {
                        ToastUtils.show("闭麦状态无法使用");
                        return true;
                    }
                }
                return false;
            });
            builder.addPanelHeightMeasurer(new EmojiPanelHeightProvider(this));
            builder.addPanelHeightMeasurer(new TtsPanelHeightProvider(this));
            builder.addPanelChangeListener(new InputWindowPanelListener(this));
            this.keyboardHelper = builder.build(false);
        }
        this.mEtBottomInput.setOnEditorActionListener((view, i, keyEvent) -> {
            // Sends on the IME send action (4) or on an Enter key-down (key code 66, action 0).
            // Any other action returns false so the editor handles it itself.
            if (i != 4 && (keyEvent == null || 66 != keyEvent.getKeyCode() || keyEvent.getAction() != 0)) {
                return false;
            }
            sendInput();
            return true;
        });
        this.mPanelTts.setOnActionChange(num -> {
            // Action 1 speaks the trimmed input over TRTC, but only when it is not empty. Action 2
            // stops speaking, and any other value changes nothing.
            if (num.intValue() == 1) {
                String trim = this.mEtBottomInput.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.show("请在输入框输入文本内容~");
                    return;
                }
                TtsPlayer.getInstance().speakWithMode(this.trtcCloud, trim, true);
            } else if (num.intValue() == 2) {
                TtsPlayer.getInstance().stopSpeaking(this.trtcCloud);
            } else {
                num.intValue();
            }
        });
        TtsPlayer.getInstance().setCompletionCallback(this.mPanelTts);
    }

    public final void sendInput() {
        // Unlike the TTS path, this text is not trimmed, so whitespace-only input is sent as it
        // is.
        String text = this.mEtBottomInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showSuccess("请输入信息");
            return;
        }
        // The TTS checkbox state goes along with the text. The field is cleared before dismiss so
        // a reopened window starts empty.
        this.listener.onSend(text, this.mPanelTts.isChecked());
        this.mEtBottomInput.setText("");
        dismiss();
    }

    @Override
    public void dismiss() {
        // When keyboardHelper.hookSystemBackByPanelSwitcher() returns true the popup stays open. Without a helper it always
        // closes.
        if (keyboardHelper == null || !keyboardHelper.hookSystemBackByPanelSwitcher()) {
            super.dismiss();
        }
    }

    /**
     * The photo button's selected state, set from photoEnabled in show, acts as the permission
     * flag. When selected, the photo request is sent and the window closes; otherwise a toast is
     * shown.
     */
    public void onViewClicked() {
        if (this.mIvBottomInputPhoto.isSelected()) {
            this.listener.onPhotoClick();
            dismiss();
            return;
        }
        ToastUtils.showSuccess("需要授权才能发图片");
    }

    public void show(String text, boolean showEmoji, boolean photoEnabled) {
        if (!TextUtils.isEmpty(text)) {
            Editable editable = this.mEtBottomInput.getText();
            if (editable != null) {
                // Given text is inserted at the start, ahead of anything left in the field, and
                // the cursor is moved to the end below.
                editable.insert(0, text);
            } else {
                this.mEtBottomInput.setText(text);
            }
        }
        boolean photoSelected = false;
        // The TTS button is selected only when on the mic and not muted, matching the click
        // interceptor. Its icon follows the panel's checked state separately.
        this.mIvBottomTts.setSelected(this.listener.isOnMic() && !this.listener.isMuted());
        YTImageView ttsView = this.mIvBottomTts;
        int i = this.mPanelTts.isChecked() ? R.drawable.ic_chat_room_tts_selected : R.drawable.ic_chat_room_tts_normal;
        ttsView.setImageResource(i);
        EditText editText = this.mEtBottomInput;
        editText.setSelection(editText.length());
        YTImageView photoView = this.mIvBottomInputPhoto;
        if (photoEnabled) {
            photoSelected = true;
        }
        photoView.setSelected(photoSelected);
        showAtLocation(this.activity.getWindow().getDecorView(), 0, 0, 0);
        // The state switch runs after showAtLocation returns. keyboardHelper is non-null by then
        // because initPanels ran in the constructor.
        this.mEtBottomInput.post(() -> {
            if (showEmoji) {
                this.keyboardHelper.toPanelState(this.mIvBottomEmoji.getId());
            } else {
                this.keyboardHelper.toKeyboardState();
            }
        });
    }
}
