/*
 * Drives a chat input bar made of a text field, voice and keyboard toggles, an emoji panel, an
 * animated panel below the input, and action buttons backed by a list of BaseActions. The
 * constructor runs initialize, which finds the views, wires the listeners and gives each action
 * its list index; ToolbarClickListener routes the clicks. Keyboard and emoji show and hide steps
 * are posted on one Handler, so later calls can remove pending ones. Sent text becomes an
 * IMMessage for the container's account and session type, and activity results reach an action
 * through the index packed into the request code.
 */
package app.chat.input;

import android.app.Activity;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;

import app.data.cache.CustomEmojRepository;
import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;
import app.ui.toast.ToastUtils;
import app.util.ImageUrlUtils;
import app.util.ViewUtils;
import app.util.view.keyboard.KeyboardUtils;

import java.util.List;

/**
 * Implements AitTextChangeListener so outside edits, through onTextAdd and onTextDelete, land in
 * the input field and bring the keyboard up.
 */
public class MsgSendLayout implements AitTextChangeListener {

    private ImageView voiceToggle;
    private ImageView keyboardToggle;
    private EditText inputEdit;
    private TextView tipView;
    private EmojiChatPanelView emojiPanel;
    private View moreView;
    private ImageView extraButton;
    private ImageView firstActionButton;
    private ImageView secondActionButton;
    private ImageView pictureButton;
    private ImageView fifthActionButton;
    private ImageView sixthActionButton;
    private ImageView thirdActionButton;
    private ImageView cameraButton;
    private ImageView seventhActionButton;

    /**
     * Full panel height in pixels; both panel animations run between 0 and this value.
     */
    private int panelHeight;
    private boolean locked;
    /**
     * When true, most toolbar buttons show getUnavailableReason instead of acting, and the voice
     * toggle is marked activated.
     */
    private boolean disabled;
    private TextWatcher textWatcher;

    private View rootView;
    private LinearLayout panelContainer;
    private Container container;
    private List<BaseAction> actions;
    /**
     * Created in the constructor, so it runs on the constructing thread's Looper; every delayed
     * keyboard and emoji task goes through it so it can be removed again.
     */
    private Handler handler;
    /**
     * Built once by scheduleHide and reused for every later post.
     */
    private Runnable resetTask;
    /**
     * Set false by hideKeyboard; while it is false, showKeyboard moves the cursor to the end of
     * the text once, then sets it back.
     */
    private boolean keyboardReady = true;
    private boolean keyboardPending = false;
    private long lastInputTime = 0;
    /**
     * Shared by both panel animations; it is assigned in bindListeners, so showPanel and hidePanel
     * rely on bindListeners having run.
     */
    private ValueAnimator.AnimatorUpdateListener heightUpdater;

    /**
     * One listener for every toolbar button, switching on the clicked view's id.
     */
    private View.OnClickListener clickListener = new ToolbarClickListener(this);

    /**
     * Makes the emoji panel visible when run; closeEmojiPanel removes any queued run of it.
     */
    private Runnable hidePanelTask = new ShowEmojiRunnable(this);
    /**
     * Calls showKeyboard on the input field; posted with a 200 ms delay and removed again by
     * hideKeyboard.
     */
    private Runnable showKeyboardTask = new RequestFocusRunnable(this);

    public MsgSendLayout(Container container2, View view, List<BaseAction> list) {
        this(container2, view, list, true);
    }

    /**
     * Every field here is set before initialize, which reads rootView, actions and container and
     * uses the handler through its listeners.
     */
    public MsgSendLayout(Container container2, View view, List<BaseAction> list, boolean z) {
        this.container = container2;
        this.rootView = view;
        this.actions = list;
        this.handler = new Handler();
        initialize();
    }

    public EditText getInputEdit() {
        return this.inputEdit;
    }

    public Container getContainer() {
        return this.container;
    }

    public EmojiChatPanelView getEmojiPanel() {
        return this.emojiPanel;
    }

    public TextWatcher getTextWatcher() {
        return this.textWatcher;
    }

    public ImageView getVoiceToggle() {
        return this.voiceToggle;
    }

    public ImageView getKeyboardToggle() {
        return this.keyboardToggle;
    }

    public List<BaseAction> getActions() {
        return this.actions;
    }

    /**
     * HidePanelAnimListener reads this to set the panel GONE when closing ends.
     */
    public LinearLayout getPanelContainer() {
        return this.panelContainer;
    }

    public boolean isDisabled() {
        return this.disabled;
    }

    public void hideEmojiPanel() {
        this.emojiPanel.release();
    }

    public void onHide() {
    }

    public void onShow() {
    }

    public void onDestroy() {
    }

    /**
     * true switches to voice mode: the tip view takes the text field's place, the more view is
     * hidden and the keyboard toggle is activated. false brings the field back and shows the
     * keyboard.
     */
    public void setInputMode(boolean selected) {
        this.voiceToggle.setSelected(selected);
        if (selected) {
            this.tipView.setVisibility(View.VISIBLE);
            this.keyboardToggle.setActivated(true);
            ViewUtils.hideView(this.moreView);
            this.inputEdit.setVisibility(View.GONE);
            return;
        }
        this.inputEdit.setVisibility(View.VISIBLE);
        this.tipView.setVisibility(View.GONE);
        KeyboardUtils.showKeyboard(this.inputEdit);
        this.keyboardToggle.setActivated(false);
    }

    /**
     * findViews must come first because bindListeners and configureInput dereference the fields it
     * fills. clearInput(false) keeps any existing text. Each action gets its position in the list,
     * which is the index handleActivityResult decodes from a request code.
     */
    public final void initialize() {
        findViews();
        bindListeners();
        configureInput();
        clearInput(false);
        for (int index = 0; index < this.actions.size(); index++) {
            this.actions.get(index).setIndex(index);
            this.actions.get(index).setContainer(this.container);
        }
    }

    public final void findViews() {
        this.voiceToggle = this.rootView.findViewById(R.id.voice_input_button);
        this.firstActionButton = this.rootView.findViewById(R.id.grab_income);
        this.secondActionButton = this.rootView.findViewById(R.id.raise_beans);
        this.thirdActionButton = this.rootView.findViewById(R.id.rightActionButton);
        this.pictureButton = this.rootView.findViewById(R.id.wallet_section);
        this.cameraButton = this.rootView.findViewById(R.id.open_gift_window);
        this.fifthActionButton = this.rootView.findViewById(R.id.vert_preview);
        this.sixthActionButton = this.rootView.findViewById(R.id.user_banner);
        this.seventhActionButton = this.rootView.findViewById(R.id.send_sticker);
        this.keyboardToggle = this.rootView.findViewById(R.id.music_button);
        this.extraButton = this.rootView.findViewById(R.id.letter_video);
        this.inputEdit = this.rootView.findViewById(R.id.emoji_button);
        this.tipView = this.rootView.findViewById(R.id.xb_bitmap_chia);
        this.emojiPanel = this.rootView.findViewById(R.id.xb_activity_empty);
        this.panelContainer = this.rootView.findViewById(R.id.xb_root_layout);
        this.moreView = this.rootView.findViewById(R.id.more);
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        this.panelHeight = this.rootView.getResources().getDimensionPixelOffset(R.dimen.chat_panel_height);
    }

    public final void bindListeners() {
        this.keyboardToggle.setOnClickListener(this.clickListener);
        this.voiceToggle.setOnClickListener(this.clickListener);
        this.firstActionButton.setOnClickListener(this.clickListener);
        this.secondActionButton.setOnClickListener(this.clickListener);
        this.thirdActionButton.setOnClickListener(this.clickListener);
        this.pictureButton.setOnClickListener(this.clickListener);
        this.cameraButton.setOnClickListener(this.clickListener);
        this.fifthActionButton.setOnClickListener(this.clickListener);
        this.sixthActionButton.setOnClickListener(this.clickListener);
        this.seventhActionButton.setOnClickListener(this.clickListener);
        this.extraButton.setOnClickListener(this.clickListener);
        this.emojiPanel.setListener(new EmojiPanelListener(this));
        // On each frame the animated int becomes the container's layout height; calling
        // setLayoutParams is what makes the new height apply on the next layout pass.
        this.heightUpdater = animator -> {
            ViewGroup.LayoutParams layoutParams = this.panelContainer.getLayoutParams();
            layoutParams.height = ((Integer) animator.getAnimatedValue()).intValue();
            this.panelContainer.setLayoutParams(layoutParams);
        };
    }

    /**
     * Does nothing if the panel is already visible. Otherwise it sets the container VISIBLE before
     * the 0-to-panelHeight growth so the growth can be seen, and asks the container proxy to hide
     * its panel and keyboard.
     */
    public void showPanel() {
        if (this.panelContainer.getVisibility() != View.VISIBLE) {
            this.panelContainer.setVisibility(View.VISIBLE);
            ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{0, this.panelHeight});
            ofInt.addUpdateListener(this.heightUpdater);
            ofInt.addListener(new ShowPanelAnimListener(this));
            ofInt.start();
            this.container.proxy.hidePanelAndKeyboard();
        }
    }

    /**
     * The soft keyboard came up: the panel below the input folds away.
     */
    public void onKeyboardShown() {
        hidePanel();
    }

    /**
     * Does nothing unless the panel is visible. After starting the shrink, the voice toggle's
     * activated state follows the disabled flag and the keyboard toggle's follows whether voice
     * mode is selected.
     */
    public void hidePanel() {
        if (this.panelContainer.getVisibility() == View.VISIBLE) {
            ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{this.panelHeight, 0});
            ofInt.addUpdateListener(this.heightUpdater);
            ofInt.addListener(new HidePanelAnimListener(this));
            ofInt.start();
            this.voiceToggle.setActivated(this.disabled);
            this.keyboardToggle.setActivated(this.voiceToggle.isSelected());
        }
    }

    public final void configureInput() {
        // Multi-line input, showing at most four lines.
        this.inputEdit.setInputType(EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE);
        this.inputEdit.setSingleLine(false);
        this.inputEdit.setMaxLines(4);
        // A finger-down requests the keyboard with a delay; returning false leaves the touch to
        // the EditText for focus and cursor placement.
        this.inputEdit.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                showKeyboardInput(true);
            }
            return false;
        });
        this.inputEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            // keyEvent is null for IME actions, so the Enter test is guarded. Only the Enter
            // key-down sends, which gives one send per press; returning true consumes the event.
            if (i == EditorInfo.IME_ACTION_SEND || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
                sendText();
                return true;
            }
            return false;
        });
        this.inputEdit.addTextChangedListener(new InputTextWatcher(this));
    }

    /**
     * Closes the emoji panel and shows the text field first. With useDelay true, showKeyboardTask
     * runs 200 ms later; with false the keyboard is hidden instead, which also removes any pending
     * show.
     */
    public final void showKeyboardInput(boolean useDelay) {
        closeEmojiPanel();
        clearPendingState();
        this.inputEdit.setVisibility(View.VISIBLE);
        if (useDelay) {
            this.handler.postDelayed(this.showKeyboardTask, 200);
        } else {
            hideKeyboard();
        }
    }

    /**
     * Removing hidePanelTask stops a queued run from making the emoji panel visible again after it
     * is set GONE here.
     */
    public final void closeEmojiPanel() {
        this.keyboardToggle.setSelected(false);
        this.handler.removeCallbacks(this.hidePanelTask);
        if (this.emojiPanel != null) {
            this.emojiPanel.setVisibility(View.GONE);
        }
    }

    public void setEmojiEnabled(boolean enabled) {
        this.emojiPanel.setShowCustom(enabled);
    }

    /**
     * Empty text shows a prompt toast and sends nothing. The field is cleared only when the proxy
     * reports the message as sent, so a refused send keeps the typed text.
     */
    public final void sendText() {
        String text = this.inputEdit.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showSuccess("请输入内容");
            return;
        }
        IMMessage textMessage = buildTextMessage(text);
        if (this.container.proxy.sendMessage(textMessage)) {
            clearInput(true);
        }
    }

    public IMMessage buildTextMessage(String str) {
        return MessageBuilder.createTextMessage(this.container.account, this.container.sessionType, str);
    }

    /**
     * Reports whether the emoji panel was visible at call time, because the hide itself runs later
     * on the handler. Passing true makes scheduleHide post with no delay.
     */
    public boolean dismissEmojiAndKeyboard(boolean useDelay) {
        boolean visible = this.emojiPanel != null && this.emojiPanel.getVisibility() == View.VISIBLE;
        scheduleHide(useDelay);
        return visible;
    }

    /**
     * After focusing, it asks the activity's input method service to show the keyboard and tells
     * the proxy the input panel expanded.
     */
    public final void showKeyboard(EditText editText) {
        editText.requestFocus();
        if (!this.keyboardReady) {
            editText.setSelection(editText.getText().length());
            this.keyboardReady = true;
        }
        ((InputMethodManager) this.container.activity.getSystemService("input_method")).showSoftInput(editText, 0);
        this.container.proxy.onInputPanelExpand();
    }

    /**
     * Clearing keyboardReady makes the next showKeyboard put the cursor at the end. Removing
     * showKeyboardTask stops a pending delayed show from reopening the keyboard.
     */
    public final void hideKeyboard() {
        this.keyboardReady = false;
        this.handler.removeCallbacks(this.showKeyboardTask);
        ((InputMethodManager) this.container.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.inputEdit.getWindowToken(), 0);
        this.inputEdit.clearFocus();
    }

    /**
     * true empties the field, as after a send; false leaves the text in place.
     */
    public final void clearInput(boolean useHint) {
        if (useHint) {
            this.inputEdit.setText("");
        }
        handleFocus(this.inputEdit);
    }

    public final void clearPendingState() {
    }

    /**
     * immediate true posts resetTask with zero delay, otherwise after the system double-tap
     * timeout. Each call posts one more run of the same task.
     */
    public final void scheduleHide(boolean immediate) {
        if (this.resetTask == null) {
            this.resetTask = () -> {
                hideKeyboard();
                clearPendingState();
                closeEmojiPanel();
            };
        }
        this.handler.postDelayed(this.resetTask, immediate ? 0 : (long) ViewConfiguration.getDoubleTapTimeout());
    }

    public final void handleFocus(EditText editText) {
        if (this.locked) {
        }
    }

    /**
     * A visible field with no emoji panel showing only gets the delayed keyboard request. A
     * visible field with the emoji panel open, or a hidden field, goes through showKeyboardInput,
     * which closes the panel and shows the field. The text is inserted at once, before the
     * keyboard appears.
     */
    @Override
    public void onTextAdd(String content, int start, int length) {
        if (this.inputEdit.getVisibility() == View.VISIBLE) {
            if (this.emojiPanel == null || this.emojiPanel.getVisibility() != View.VISIBLE) {
                this.handler.postDelayed(this.showKeyboardTask, 200);
            } else {
                showKeyboardInput(true);
            }
        } else {
            showKeyboardInput(true);
        }
        // start must lie within 0..length of the current text, or the Editable throws
        // IndexOutOfBoundsException.
        this.inputEdit.getEditableText().insert(start, content);
    }

    /**
     * A hidden field is shown through showKeyboardInput, while a visible one only gets the delayed
     * keyboard request; the Editable changes at once.
     */
    @Override
    public void onTextDelete(int start, int length) {
        if (this.inputEdit.getVisibility() != View.VISIBLE) {
            showKeyboardInput(true);
        } else {
            this.handler.postDelayed(this.showKeyboardTask, 200);
        }
        this.inputEdit.getEditableText().replace(start, (start + length) - 1, "");
    }

    public int getSelectionStart() {
        return this.inputEdit.getSelectionStart();
    }

    public void setTextWatcher(TextWatcher textWatcher2) {
        this.textWatcher = textWatcher2;
    }

    /**
     * The voice toggle's activated state mirrors the flag, the same rule hidePanel applies.
     */
    public void setDisabled(boolean flag) {
        this.disabled = flag;
        if (this.voiceToggle != null) {
            this.voiceToggle.setActivated(this.disabled);
        }
    }

    public void setLocked(boolean locked2) {
        this.locked = locked2;
    }

    /**
     * Picks one of three toast texts: one for P2P sessions, one for Team sessions, and a general
     * one for any other session type.
     */
    public String getUnavailableReason() {
        return this.container.sessionType == SessionTypeEnum.P2P ? "非好友不能使用此功能" : this.container.sessionType == SessionTypeEnum.Team ? "游客不能使用此功能" : "暂时无法使用此功能";
    }

    /**
     * Request code 300 is handled here; any other code goes to the action whose index is packed
     * into it.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        List<ImageItem> images;
        // Any result other than RESULT_OK, including a cancel, is dropped.
        if (resultCode == Activity.RESULT_OK) {
            // request code 300 returns picked images that are added as a custom emoji
            if (requestCode == 300) {
                // Only the first picked image is used, and a null or empty list ends the call with
                // nothing done. Its path is added with a generated name ending in .png, and the
                // outcome goes to UploadCallback.
                if ((images = MediaPicker.getImages(intent)) != null && images.size() > 0) {
                    String path = images.get(0).getPath();
                    CustomEmojRepository.getInstance().addEmoji(path, ImageUrlUtils.generateName() + ".png").subscribe(new UploadCallback(this));
                    return;
                }
                return;
            }
            // bits 8-15 hold the action index plus one, the low byte is the action's own request code
            int i3 = (requestCode << 16) >> 24;
            // Example: 515 is 0x0203, so i3 is 2 and the action at index 1 gets 0x03. 300 is
            // 0x012C and would decode to index 0, which is why it is tested first. The arithmetic
            // shift carries bit 15 into the sign, so such codes give a negative index. An i3 of 0
            // means no action and the result is dropped.
            if (i3 != 0) {
                int i4 = i3 - 1;
                // An index below zero, or at or past actions.size(), is logged and ignored.
                if (((i4 >= 0 ? 0 : 1) | (i4 < this.actions.size() ? 0 : 1)) != 0) {
                    AbsNimLog.d("MsgSendLayout", "request code out of actions' range");
                    return;
                }
                BaseAction baseAction = this.actions.get(i4);
                // A null entry in the list is skipped.
                if (baseAction != null) {
                    baseAction.onActivityResult(requestCode & 0xff, resultCode, intent);
                }
            }
        }
    }

}
