/*
 * Full-screen popup for typing a chat message, with an emoji panel and a text-to-speech panel
 * switched by PanelSwitchHelper. The constructor binds the views, then initPanels wires the
 * panels, the editor action and the TTS actions. showInput prefills the text, refreshes the TTS
 * button and opens either the keyboard or the emoji panel. sendText gives the text and the TTS
 * toggle to InputWindowListener and closes; dismiss detaches the TTS completion callback that
 * showInput and initPanels register. The listener is called with no null check, so it must be
 * non-null.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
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

import com.effective.android.panel.view.panel.PanelContainer;
import com.tencent.trtc.TRTCCloud;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.TTSView;

import app.game.ui.listener.GameInputEmojiHeightListener;
import app.game.ui.listener.GameInputEmojiTtsListener;
import app.game.ui.listener.GameInputTtsHeightListener;
import app.util.ResourceUtils;
import app.room.speech.TtsPlayer;
import app.ui.toast.ToastUtils;
import com.effective.android.panel.PanelSwitchHelper;

public class GameInputWindow extends PopupWindow {

    public Activity activity;

    public PanelSwitchHelper keyboardHelper;

    public TRTCCloud trtcCloud;

    public InputWindowListener listener;

    public GameInputWindow(Activity activity, TRTCCloud trtcCloud,
                           InputWindowListener listener) {
        super(activity);
        this.activity = activity;
        this.trtcCloud = trtcCloud;
        this.listener = listener;
        View view = LayoutInflater.from(activity).inflate(R.layout.window_game_input,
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
        initPanels();
    }

    public void showInput(String value, boolean showEmoji) {
        // A non-empty value goes in front of any text left in the field. For example, leftover
        // "abc" plus value "hi" gives "hiabc"; the cursor is then moved to the end.
        if (!TextUtils.isEmpty(value)) {
            Editable editable = mEtBottomInput.getText();
            if (editable != null) {
                editable.insert(0, value);
            } else {
                mEtBottomInput.setText(value);
            }
        }
        // The TTS button is selected only when TTS is available and not busy. Its image instead
        // follows whether the TTS panel is checked.
        boolean ttsAvailable = listener.isTtsAvailable() && !listener.isTtsBusy();
        mIvBottomTts.setSelected(ttsAvailable);
        mIvBottomTts.setImageResource(
                mPanelTts.isChecked() ?
                        R.drawable.selector_btn_shengbo_on
                        :
                        R.drawable.selector_btn_shengbo_off);
        mEtBottomInput.setSelection(mEtBottomInput.length());
        // Registered again on every show, because dismiss clears it.
        TtsPlayer.getInstance().setCompletionCallback(mPanelTts);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        // Posted so the panel switch runs after showAtLocation attaches the popup. showEmoji opens
        // the panel keyed by the emoji trigger's id.
        mEtBottomInput.post(() -> {
            if (showEmoji) {
                keyboardHelper.toPanelState(mIvBottomEmoji.getId());
            } else {
                keyboardHelper.toKeyboardState();
            }
        });
    }

    /**
     * Builds the panel helper only once. The emoji panel writes into the input field, and its send
     * button goes through sendText, just like the IME send action.
     */
    public final void initPanels() {
        mPanelEmoji.setEditText(mEtBottomInput);
        mPanelEmoji.setOnSendClick(this::sendText);

        if (keyboardHelper == null) {
            PanelSwitchHelper.Builder builder = new PanelSwitchHelper.Builder(activity.getWindow(), getContentView());
            // For the TTS trigger, returns true to intercept the panel switch, after a toast that
            // differs for unavailable and busy TTS. Every other view returns false.
            builder.setTriggerViewClickInterceptor(view -> {
                if (view == mIvBottomTts) {
                    if (!listener.isTtsAvailable()) {
                        ToastUtils.showResource(R.string.tips_tts_action_fail);
                        return true;
                    } else if (listener.isTtsBusy()) {
                        ToastUtils.showResource(R.string.tts_inner_error);
                        return true;
                    }
                }
                return false;
            });
            builder.addPanelHeightMeasurer(new GameInputEmojiHeightListener(this));
            builder.addPanelHeightMeasurer(new GameInputTtsHeightListener(this));
            builder.addPanelChangeListener(new GameInputEmojiTtsListener(this));
            keyboardHelper = builder.build(false);
        }

        mEtBottomInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                sendText();
                return true;
            }
            return false;
        });
        // Action 1 speaks the trimmed field text through trtcCloud and refuses empty text with a
        // toast. Action 2 stops speaking, and other values have no effect.
        mPanelTts.setOnActionChange(integer -> {
            if (integer == 1) {
                String text = mEtBottomInput.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showResource(R.string.chat_tts_text_empty);
                    return;
                }
                TtsPlayer.getInstance().speakWithMode(trtcCloud, text, true);
            } else if (integer == 2) {
                TtsPlayer.getInstance().stopSpeaking(trtcCloud);
            } else {
                integer.intValue();
            }
        });
        TtsPlayer.getInstance().setCompletionCallback(mPanelTts);
    }

    public final void sendText() {
        // Unlike the TTS path, this text is not trimmed, so whitespace-only input passes the empty
        // check and is sent as is.
        String text = mEtBottomInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showSuccess(ResourceUtils.getString(R.string.chat_tts_text_empty));
            return;
        }
        listener.onSend(text, mPanelTts.isChecked());

        mEtBottomInput.setText("");
        dismiss();
    }

    @Override
    public void dismiss() {
        // When the panel helper reports that it handled the request, the popup stays open and the
        // TTS completion callback is kept.
        if (keyboardHelper == null || !keyboardHelper.hookSystemBackByPanelSwitcher()) {
            super.dismiss();
            TtsPlayer.getInstance().setCompletionCallback(null);
        }
    }

    public YTEditText mEtBottomInput;
    public YTImageView mIvBottomTts;
    public YTImageView mIvBottomEmoji;
    public YTLinearLayout mLayoutInput;
    public EmojiPanelView mPanelEmoji;
    public TTSView mPanelTts;
    public PanelContainer mPanelContainer;

    public interface InputWindowListener {

        boolean isTtsAvailable();

        boolean isTtsBusy();

        void onSend(String value, boolean tts);
    }

    /**
     * Height in pixels, filled in by the binding from a dimension resource.
     */
    public int mPanelHeight;
}
