/*
 * Runs an abstract chat screen on the NIM SDK and its UIKit, leaving session type, sending and
 * several click hooks to subclasses. onCreate reads the session from the intent, inflates the
 * layout, loads the current user and the shared speech recorder, and subscribes to app-wide
 * events. It then builds the message list and input panel around one Container and registers SDK
 * observers before calling initData. The isP2P flag picks one of two input layouts, each wired to
 * its own EditText and the keyboard/panel switcher. onResume and onPause toggle the proximity
 * sensor and the SDK chatting account, and onDestroy undoes the global listeners and filters set
 * during creation.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.nim.custom.CustomCozyTipAttachment;
import com.renverio.renverio.nim.custom.CustomFamilyNotificationAttachment;
import com.renverio.renverio.nim.custom.CustomPropCardAttachment;
import com.renverio.renverio.nim.custom.CustomRelationAttachment;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.RecordTextView;
import com.renverio.renverio.widget.dialog.ItemSelectedPopupWindow;
import com.renverio.renverio.widget.indicator.IndicatorView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;

import app.config.AppConstants;
import app.media.audio.record.AudioRecordCallback;
import app.speech.SpeechRecorder;
import app.family.api.ChatDataRepository;
import app.chat.callback.AudioRecordListener;
import app.chat.callback.ChatEmojiListener;
import app.chat.callback.ChatPermissionHelper;
import app.chat.callback.ChatReceiptObserver;
import app.chat.callback.EarphoneModeSensorListener;
import core.base.app.module.chat.ui.MessageListPanel;
import app.chat.callback.SessionAvatarListener;
import app.chat.input.MsgSendLayout;
import app.chat.action.CallAction;
import app.chat.action.DiceAction;
import app.chat.action.ImageAction;
import app.chat.action.RoomInviteAction;
import app.chat.action.RpsAction;
import app.chat.action.VideoAction;
import app.session.SessionManager;
import app.session.AppLogger;
import app.util.ImageUrlUtils;
import app.util.EventBus;
import core.base.app.util.ShapeDrawableUtils;
import core.base.app.util.StatusBarHelper;
import core.base.app.util.ViewAnimUtils;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import app.ui.toast.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面基类
 */
public abstract class ChatBaseActivity extends BaseActivity implements ModuleProxy {

    /**
     * Created only when UIKitOptions.aitEnable is on, so it stays null otherwise; every method
     * here that uses it checks for null first.
     */
    public AitManager aitManager;
    /**
     * Built once in initInputPanel and reloaded with a fresh Container on later calls. onPause,
     * onResume, onDestroy and onBackPressed call it without a null check, so onCreate must finish
     * building it first.
     */
    public MessageListPanel messageHelper;
    /**
     * Created only when still null, so a repeated initInputPanel keeps the existing panel and the
     * action list it was built with.
     */
    public MsgSendLayout inputPanel;
    /**
     * Kept from KeyboardUtil.attach so onDestroy can pass the same listener to
     * KeyboardUtil.detach.
     */
    public ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    /**
     * Set by initSessionArgs. Event handlers compare payload session ids against it to ignore
     * messages meant for other chats.
     */
    public String sessionId;

    // 录音类
    public SpeechRecorder audioRecorder;
    /**
     * Built once with this activity and passed to the recorder on every startRecording call.
     */
    public AudioRecordCallback audioCallback;

    /**
     * True only when the session type is P2P and sessionId is listed in
     * AppConstants.SYSTEM_ACCOUNTS. It selects the system bar and its input field instead of the
     * regular input bar.
     */
    public boolean isP2P;
    /**
     * Read from the intent only when no notification message list was passed; otherwise it stays
     * null. It is handed to the message list as its starting point.
     */
    public IMMessage anchorMessage;
    public UserInfoBean userInfo;
    /**
     * Stays null when SessionManager has no user info; whatever it holds is passed to the message
     * list in initInputPanel.
     */
    public String avatarUrl;

    // 距离传感器监听
    public SensorManager sensorManager;
    /**
     * Null when the device has no sensor manager or no proximity sensor, and then onResume and
     * onPause skip the listener entirely.
     */
    public Sensor proximitySensor;
    /**
     * Constructed with the activity itself; it is registered only in onResume and unregistered in
     * onPause.
     */
    public SensorEventListener sensorListener = new EarphoneModeSensorListener(this);

    public int mColorPrimary;
    public int mColorBg;
    public int mColorTitle;
    public int mDp4, mDp16, mDp60;

    // 监听消息收到
    public Observer<List<IMMessage>> messageObserver = this::onMessagesReceived;

    // 监听消息已读回执
    public Observer<List<MessageReceipt>> receiptObserver = new ChatReceiptObserver(this);

    /**
     * The view fields from here down are dereferenced directly in initInputPanel and the click and
     * lifecycle handlers, so they must be bound before initInputPanel runs. Focus on the name
     * editor toggles this root view's intercept-all flag.
     */
    public InterceptLinearLayout rootView;
    public View mLayoutSystemBar;
    /**
     * Panel container that KPSwitchConflictUtil swaps with the soft keyboard. Its visibility
     * decides whether back closes the panel and whether a hidden keyboard restores the idle bar.
     */
    public KPSwitchPanelLinearLayout mKplPanelRoot;
    public View mLayoutUser;
    public InputDrawPanelView mPanelDraw;
    public TextView mTvBarRecord;
    public ImageView mIvBarMore;
    public InterceptLinearLayout mLayoutInputBar;
    public EditText mEtSystemInput;
    public ImageView mIvSystemInputSend;
    public ImageView mIvSystemInputEmoji;
    public ImageView mIvSystemInputPhoto;
    public EmojiChatPanelView mEmoticonPickerView;
    public RecordTextView mTvAudio;
    public TextView mTvRecordTip;
    public IndicatorView mIndicatorRecord;
    public ImageView mIvRecordCancel;
    public ImageView mIvBarBack;
    public TextView mTvSystemFeedBack;
    public TextView mTvSystemReport;
    public ImageView mIvUserEdit;
    public EditText mEtUserName;
    public EditText mEtInput;
    public View mLayoutInputAction;
    public ImageView mIvInputBack;
    public ImageView mIvInputEmoji;
    public ImageView mIvInputCycles;
    public ImageView mIvInputGift;
    public ImageView mIvInputSend;
    public LinearLayout mLayoutBarRight;
    public LinearLayout mLayoutBar;
    public ImageView mIvInputTake;
    public ImageView mIvInputDraw;
    public ImageView mIvInputPhoto;
    public ImageView mIvInputDice;
    public ImageView mIvInputCallAudio;
    public ImageView mIvInputCallVideo;
    public ImageView mIvInputGame;
    public ImageView mIvInputAudio;
    public ImageView mIvInputTv;
    public ImageView mIvInputTopic;
    public FrameLayout mMessageActivityListViewContainer;
    public RecyclerView mMessageListView;
    public RecyclerView mRvEmoji;
    public LinearLayout mLayoutPlayAudio;
    public LinearLayout mTextMessageLayout;

    /**
     * Subclasses perform the send. Only sendSystemInputMessage uses the result, clearing its field
     * on true; the sticker, draw-panel and event paths ignore it.
     */
    @Override
    public abstract boolean sendMessage(IMMessage message);

    /**
     * Does nothing until initInputPanel has created the list panel.
     */
    public void refreshMessageList() {
        if (messageHelper != null) {
            messageHelper.refreshMessageList();
        }
    }

    /**
     * Collapses in two steps: the input panel first dismisses its own emoji view and keyboard,
     * then the shared panel root is hidden and the action row restored.
     */
    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.dismissEmojiAndKeyboard(false);
        hidePanelAndKeyboard();
    }

    /**
     * Left empty so item taps do nothing unless a subclass overrides it.
     */
    @Override
    public void onItemClick(IMMessage message) {
    }

    /**
     * Blocks long press only for family notification attachments; every other message, including
     * other custom types, allows it.
     */
    @Override
    public boolean isLongClickEnabled(IMMessage message) {
        if (message.getAttachment() instanceof CustomFamilyNotificationAttachment) {
            return false;
        }
        return true;
    }

    /**
     * Inserts an @-mention of the robot that sent the message at the input's current cursor
     * position. It runs only when ait support exists and the list reports robots as enabled.
     */
    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager == null) {
            return;
        }
        if (messageHelper.isRobotEnabled()) {
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            UserInfo robotInfo = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
            aitManager.insertAitRobot(robotInfo.getAccount(), robotInfo.getName(), inputPanel.getSelectionStart());
        }
    }

    /**
     * Subclass hooks for list and input events. Avatar taps, resends and long presses come from
     * the list; the gift, custom and editor hooks are called from the click and editor listeners
     * below.
     */
    public abstract void onMessageAvatarClick(IMMessage message);

    public abstract void onMessageResend(IMMessage message);

    public abstract void onMessageLongPress(IMMessage message);

    /**
     * When this returns false, updateSendGiftButton always shows the send button and never the
     * gift button.
     */
    public abstract boolean isGiftEnabled();

    /**
     * Reached from a click on layout_user in onViewClicked.
     */
    public abstract void onSendGift();

    /**
     * Reached from a click on iv_bar_more_2 in onViewClicked.
     */
    public abstract void onSendCustom();

    /**
     * Called when the name editor reports IME_ACTION_DONE and again whenever it loses focus, so it
     * can run twice for one edit.
     */
    public abstract void onEditorDone();


    /**
     * Static entry point so code holding the activity can send the system-bar text through the
     * same empty-check path.
     */
    public static void sendInputText(ChatBaseActivity activity) {
        activity.sendSystemInputMessage();
    }

    /**
     * Sets or clears a UIKit-wide forward filter, so it affects every screen until cleared. Per
     * the inline comments, a true result keeps a message out of forwarding. Worked cases: an
     * incoming image still transferring gives true, any custom message with an attachment gives
     * true, a robot reply sent by the robot gives true, and a plain text message gives false.
     */
    public static void setForwardFilter(boolean setFilter) {
        if (!setFilter) {
            NimUIKit.setMsgForwardFilter(null);
        } else {
            NimUIKit.setMsgForwardFilter(message -> {
                // 收到的消息附件传输中或传输失败时不进入转发流程
                if (message.getDirect() == MsgDirectionEnum.In &&
                        (message.getAttachStatus() == AttachStatusEnum.transferring
                                || message.getAttachStatus() == AttachStatusEnum.fail)) {
                    return true;
                }

                // 不支持转发的消息类型
                if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null) {
                    // This rule covers every custom attachment type alike, including stickers sent
                    // by this screen.
                    return true;
                }

                // 机器人回复的消息不支持转发
                return message.getMsgType() == MsgTypeEnum.robot
                        && message.getAttachment() != null
                        && ((RobotAttachment) message.getAttachment()).isRobotSend();
            });
        }
    }

    /**
     * Restores the action row, hides both the switch panel and the keyboard, and clears the emoji
     * selection before asking the input panel to show its own panel. It is shared by back press,
     * list taps and collapse requests.
     */
    @Override
    public void hidePanelAndKeyboard() {
        setInputActionVisible(false);
        KPSwitchConflictUtil.hidePanelAndKeyboard(mKplPanelRoot);
        mIvInputEmoji.setSelected(false);
        if (inputPanel != null) {
            inputPanel.showPanel();
        }
    }

    /**
     * Forwarded to the list panel. Every keyboard or panel toggle in initSystemInput calls this,
     * so the list can react to a height change.
     */
    @Override
    public void onInputPanelExpand() {
        messageHelper.onInputPanelExpand();
    }

    /**
     * Called last in initInputPanel, after all listeners and panels exist.
     */
    public abstract void refreshInputState();

    /**
     * When launched from a notification, the session id comes from the first message in the extra
     * list, which must then hold at least one message, and the anchor stays null. Otherwise the id
     * comes from the "account" extra and the anchor from "anchor". getSessionType is called here,
     * before any layout is inflated, so subclasses must answer it without views.
     */
    public final void initSessionArgs() {
        Intent intent = getIntent();
        List<IMMessage> messages = (List<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (messages != null) {
            sessionId = messages.get(0).getSessionId();
        } else {
            sessionId = intent.getStringExtra("account");
            anchorMessage = (IMMessage) intent.getSerializableExtra("anchor");
        }
        isP2P = getSessionType() == SessionTypeEnum.P2P && AppConstants.SYSTEM_ACCOUNTS.contains(sessionId);
        AppLogger.getInstance().log("Chat", "enter:" + getSessionType() + ":" + sessionId);
    }

    /**
     * Leaves proximitySensor null when either the service or the sensor is missing; the lifecycle
     * methods test both before touching the listener.
     */
    public final void initSensor() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
    }

    /**
     * Order: sensor lookup, then SDK observers and global filters, then the subclass initData.
     * onCreate calls this after initInputPanel, so incoming messages always find a list panel.
     */
    public final void initSessionComponents() {
        initSensor();
        registerObservers(true);

        initData();
    }

    /**
     * The subscription goes into the disposables held by BaseActivity and is delivered on the main
     * thread. Each event type checks that its target panel exists, because the subscription is
     * made before initInputPanel builds them. Unknown types are ignored.
     */
    public final void registerEventBus() {
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_REFRESH_MESSAGE_CHAT":
                            if (messageHelper != null) {
                                messageHelper.refreshMessageList();
                            }
                            break;
                        case "EVENT_TYPE_REFRESH_CUSTOM_EMOJI":
                            if (inputPanel != null) {
                                // A custom emoji refresh re-runs the input panel's onShow.
                                inputPanel.onShow();
                            }
                            break;
                        case "EVENT_TYPE_REFRESH_ITEM_MESSAGE":
                            if (messageHelper != null) {
                                messageHelper.refreshMessageItem(event.getData());
                            }
                            break;
                        case "EVENT_TYPE_EMOJI_REFRESH":
                            if (inputPanel != null) {
                                inputPanel.onDestroy();
                            }
                            break;
                        // Inserted messages are added only when their session id matches this
                        // chat, so other chats' messages are dropped.
                        case "EVENT_TYPE_INSERT_MESSAGE_CHAT":
                            if (messageHelper != null) {
                                IMMessage imMessage = event.getData();
                                if (TextUtils.equals(imMessage.getSessionId(), sessionId)) {
                                    messageHelper.addMessage(imMessage);
                                }
                            }
                            break;
                        // Braces scope the locals here. The bundle's session id shadows the field,
                        // so the comparison uses this.sessionId explicitly. Missing width or
                        // height keys read as 0 from the Bundle. The sticker is sent as a custom
                        // message with empty text content.
                        case "EVENT_TYPE_SEND_RECOMMEND_EMOJI": {
                            Bundle bundle = event.getData();
                            String sessionId = bundle.getString("EXTRA_SESSION_ID");
                            if (TextUtils.equals(this.sessionId, sessionId)) {
                                String emojiName = bundle.getString("EXTRA_EMOJI_NAME");
                                int width = bundle.getInt("EXTRA_WIDTH");
                                int height = bundle.getInt("EXTRA_HEIGHT");
                                CustomStickerAttachment attachment = new CustomStickerAttachment();
                                attachment.setName(emojiName);
                                attachment.setWidth(width);
                                attachment.setHeight(height);
                                IMMessage msg = MessageBuilder.createCustomMessage(this.sessionId, getSessionType(), "", attachment);
                                sendMessage(msg);
                            }
                            break;
                        }
                        // Clearing history reloads the list with a fresh Container and the
                        // original anchor, not with a newly built panel.
                        case "EVENT_TYPE_CHAT_CLEAR_HISTORY":
                            if (messageHelper != null) {
                                Container container = new Container(this, sessionId, getSessionType(), this);
                                messageHelper.reload(container, anchorMessage);
                            }
                            break;
                        default:
                            break;
                    }
                }));

        // Subclass subscriptions are added after the shared one.
        initChatSubscriptions();
    }

    public abstract void initChatSubscriptions();

    /**
     * Symmetric switch. True adds the receive observer, the receipt observer (only when UIKit
     * options ask for receipt handling), the revoke filter and the forward filter. False removes
     * the same observers and sets both global filters to null. The observers call back into this
     * activity, so onDestroy must call it with false.
     */
    public final void registerObservers(boolean register) {
        NIMSDK.getMsgServiceObserve().observeReceiveMessage(messageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            NIMSDK.getMsgServiceObserve().observeMessageReceipt(receiptObserver, register);
        }
        if (register) {
            registerMsgRevokeFilter();
        } else {
            NimUIKit.setMsgRevokeFilter(null);
        }
        setForwardFilter(register);
    }

    /**
     * 消息撤回过滤器
     */
    private void registerMsgRevokeFilter() {
        // Returns true for custom messages with cozy-tip, prop-card or relation attachments, and
        // for avchat, notification and tip messages; everything else returns false. Example: a
        // custom sticker message gives false, while a tip message gives true.
        NimUIKit.setMsgRevokeFilter(message -> {
                    if (message.getMsgType() == MsgTypeEnum.custom) {
                        MsgAttachment attachment = message.getAttachment();
                        if (attachment instanceof CustomCozyTipAttachment
                                || attachment instanceof CustomPropCardAttachment
                                || attachment instanceof CustomRelationAttachment) {
                            return true;
                        }
                        return false;
                    } else if (message.getMsgType() == MsgTypeEnum.avchat
                            || message.getMsgType() == MsgTypeEnum.notification || message.getMsgType() == MsgTypeEnum.tip) {
                        return true;
                    }
                    return false;
                }
        );
    }

    /**
     * Builds a tip message that exists only locally. Unread counting is turned off and the status
     * is forced to success. It is saved locally with the flag false and then added to the list
     * directly so it appears at once; messageHelper must already exist.
     */
    public void sendTipMessage(String tip) {
        IMMessage message = MessageBuilder.createTipMessage(this.sessionId, getSessionType());
        message.setContent(tip);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        messageHelper.addMessage(message);
    }

    /**
     * ***************************** life cycle ***********************************
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters. Session args set sessionId and isP2P before the layout is inflated, and
        // the views must be inflated before initInputPanel reads them. Observers are registered
        // only once the list panel exists.
        initSessionArgs();
        initStatusBar();
        loadUserInfo();
        initAudioRecorder();

        // Subscribed before the panels are built; the handlers' null checks cover that gap.
        registerEventBus();

        initInputPanel();
        initSessionComponents();

    }

    public final void initStatusBar() {
        // Sets a white status bar with light-mode icons, then inflates the shared chat layout into
        // the activity.
        StatusBarHelper.setColor(this, getResources().getColor(R.color.white));
        StatusBarHelper.setLightMode(this, true);
        inflateContent(R.layout.activity_chat_base, true);
    }

    public final void loadUserInfo() {
        // Keeps avatarUrl null when no user is stored, and that null is still passed to the list
        // panel.
        userInfo = SessionManager.getInstance().getUserInfo();
        if (userInfo != null) {
            avatarUrl = ImageUrlUtils.getAvatarUrl(userInfo.getHead());
        }
    }

    public final void initAudioRecorder() {
        // Uses the shared recorder instance and caps each recording at 180 seconds; onDestroy
        // releases it through the static release call.
        audioRecorder = SpeechRecorder.getInstance();
        audioRecorder.setMaxSeconds(180);
        audioCallback = new AudioRecordListener(this);
    }

    public final void initInputPanel() {
        // The session listener is global to UIKit and is cleared to null again in onDestroy.
        NimUIKit.setSessionListener(new SessionAvatarListener(this));

        // System-account chats show the system bar and the record text and hide the input bar and
        // the more button; all other chats get the reverse.
        mLayoutSystemBar.setVisibility(isP2P ? View.VISIBLE : View.GONE);
        mLayoutInputBar.setVisibility(isP2P ? View.GONE : View.VISIBLE);
        mIvBarMore.setVisibility(isP2P ? View.GONE : View.VISIBLE);
        mTvBarRecord.setVisibility(isP2P ? View.VISIBLE : View.GONE);

        // The name editor starts disabled and unfocused, and focus goes to the regular input
        // field.
        mEtUserName.setEnabled(false);
        mEtUserName.clearFocus();
        mEtInput.requestFocus();

        // One Container is shared by the list, the input panel and the system emoji listener, so
        // they all address the same session.
        Container container = new Container(this, sessionId, getSessionType(), this);
        if (messageHelper == null) {
            messageHelper = new MessageListPanel(container, rootView, anchorMessage, false, false);
        } else {
            messageHelper.reload(container, anchorMessage);
        }
        if (inputPanel == null) {
            inputPanel = new MsgSendLayout(container, rootView, createInputActions());
        }
        // Must run after the input panel exists, because ait wiring attaches to it.
        initAitManager();

        UserInfo robotInfo = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId);
        // The input is locked when sessionId is itself a robot account.
        inputPanel.setLocked(robotInfo != null);

        messageHelper.setAvatarUrl(avatarUrl);

        // Returning false lets the editor also apply its default IME handling after onEditorDone.
        mEtUserName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // 调上层的编辑完成接口
                onEditorDone();
            }
            return false;
        });

        // Losing focus ends the edit; gaining focus opens the keyboard. The root view's intercept
        // flag follows focus in both cases.
        mEtUserName.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                onEditorDone();
            } else {
                KeyboardUtil.showKeyboard(mEtUserName);
            }
            rootView.setInterceptAll(hasFocus);
        });

        // 画板
        mPanelDraw.setCallback(filePath -> {
            IMMessage message = MessageBuilder.createImageMessage(sessionId, getSessionType(), new File(filePath));
            sendMessage(message);
            KPSwitchConflictUtil.showKeyboard(mKplPanelRoot, mEtInput);
        });

        // 语音
        mTvAudio.setOnRecordStateListener(state -> {
            switch (state) {
                case 1:
                    ChatPermissionHelper.requestAudioPermission(this);
                    break;
                case 2:
                    mLayoutPlayAudio.setSelected(false);
                    mIndicatorRecord.setVisibility(View.VISIBLE);
                    mIndicatorRecord.startAnimation();
                    mIvRecordCancel.setVisibility(View.INVISIBLE);
                    mTvRecordTip.setText(R.string.str_chat_base_activity_5);
                    break;
                case 3:
                    mLayoutPlayAudio.setSelected(true);
                    mIndicatorRecord.stopAnimation();
                    mIndicatorRecord.setVisibility(View.INVISIBLE);
                    mIvRecordCancel.setVisibility(View.VISIBLE);
                    mTvRecordTip.setText(R.string.str_chat_base_activity_4);
                    break;
                case 4:
                    audioRecorder.finishRecording();
                    mIndicatorRecord.stopAnimation();
                    ViewAnimUtils.hide(mLayoutPlayAudio);
                    break;
                case 5:
                    audioRecorder.cancel();
                    mIndicatorRecord.stopAnimation();
                    ViewAnimUtils.hide(mLayoutPlayAudio);
                    break;
                default:
                    break;
            }
        });

        // 系统消息输入栏
        initSystemInput(container);

        // Runs only after both input modes are fully wired.
        refreshInputState();
    }

    /**
     * Each branch attaches the keyboard listener and the panel conflict handling to a different
     * EditText. The system branch uses mEtSystemInput, and the other uses mEtInput with the send
     * and gift buttons.
     */
    private void initSystemInput(Container container) {
        if (isP2P) {
            mEmoticonPickerView.setListener(new ChatEmojiListener(this, container));
            int dp14 = getResources().getDimensionPixelOffset(R.dimen.dp_14);
            // Software layers are set on both buttons before they get round white backgrounds with
            // a 14dp corner radius.
            mTvSystemFeedBack.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mTvSystemFeedBack.setBackground(ShapeDrawableUtils.createRoundDrawable(activityContext, Color.WHITE, dp14));

            mTvSystemReport.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mTvSystemReport.setBackground(ShapeDrawableUtils.createRoundDrawable(activityContext, Color.WHITE, dp14));

            // Sends on the IME send action, or on an Enter key-down when a key event is present,
            // and consumes only those. A null event with another action falls through as
            // unhandled.
            mEtSystemInput.setOnEditorActionListener((v, actionId, event) -> {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()) {
                    sendSystemInputMessage();
                    handled = true;
                }
                return handled;
            });
            // An open keyboard swaps the feedback and report buttons for send. When the keyboard
            // closes, they come back only if the switch panel is also closed, so opening the emoji
            // panel keeps the send state.
            keyboardListener = KeyboardUtil.attach(this, mKplPanelRoot, isVisible -> {
                if (isVisible) {
                    mTvSystemFeedBack.setVisibility(View.GONE);
                    mTvSystemReport.setVisibility(View.GONE);
                    mIvSystemInputSend.setVisibility(View.VISIBLE);
                    mIvSystemInputEmoji.setSelected(false);
                } else if (!mKplPanelRoot.isVisible()) {
                    mTvSystemFeedBack.setVisibility(View.VISIBLE);
                    mTvSystemReport.setVisibility(View.VISIBLE);
                    mIvSystemInputSend.setVisibility(View.GONE);
                }
                onInputPanelExpand();
            });
            // When a trigger gains focus, the emoji trigger is selected and focus returns to the
            // input, while any other trigger clears focus. When the panel closes, the input is
            // refocused. The trigger view's selected state mirrors hasFocus, and no sub-panels are
            // registered.
            KPSwitchConflictUtil.attach(mKplPanelRoot, mEtSystemInput, (v, hasFocus) -> {
                if (hasFocus) {
                    switch (v.getId()) {
                        case R.id.iv_system_input_emoji:
                            mIvSystemInputEmoji.setSelected(true);
                            mEtSystemInput.requestFocus();
                            break;
                        default:
                            mEtSystemInput.clearFocus();
                            break;
                    }
                } else {
                    mEtSystemInput.requestFocus();
                }
                onInputPanelExpand();
                v.setSelected(hasFocus);
            }, new KPSwitchConflictUtil.SubPanelAndTrigger[0]);
        } else {
            // An open keyboard folds the action row and shows send. A closed keyboard with the
            // panel also closed restores the row, switches to gift and lets the input panel show
            // its panel.
            keyboardListener = KeyboardUtil.attach(
                    this, mKplPanelRoot, isVisible -> {
                        if (isVisible) {
                            if (inputPanel != null) {
                                inputPanel.onKeyboardShown();
                            }
                            setInputActionVisible(true);
                            updateSendGiftButton(true);
                        } else if (!mKplPanelRoot.isVisible()) {
                            setInputActionVisible(false);
                            updateSendGiftButton(false);
                            if (inputPanel != null) {
                                inputPanel.showPanel();
                            }
                        }
                        onInputPanelExpand();
                    });
            // The emoji trigger switches from the audio button back to the text field and shows
            // send; other triggers clear focus and show gift. In both cases the input panel gets
            // onKeyboardShown.
            KPSwitchConflictUtil.attach(mKplPanelRoot, mEtInput, (view, hasFocus) -> {
                if (hasFocus) {
                    switch (view.getId()) {
                        case R.id.iv_input_emoji:
                            mIvInputEmoji.setSelected(true);
                            mIvInputEmoji.setActivated(false);
                            setInputActionVisible(true);
                            updateSendGiftButton(true);
                            mEtInput.setVisibility(View.VISIBLE);
                            mTvAudio.setVisibility(View.GONE);
                            mEtInput.requestFocus();
                            break;
                        default:
                            mEtInput.clearFocus();
                            updateSendGiftButton(false);
                            break;
                    }
                    if (inputPanel != null) {
                        inputPanel.onKeyboardShown();
                    }
                } else {
                    mEtInput.requestFocus();
                }
                onInputPanelExpand();
                view.setSelected(hasFocus);
            }, new KPSwitchConflictUtil.SubPanelAndTrigger[0]);
        }
    }

    /**
     * true while typing: the action row folds away and the back arrow that brings it back shows;
     * false restores the row and hides the arrow.
     */
    public final void setInputActionVisible(boolean visible) {
        mLayoutInputAction.setVisibility(visible ? View.GONE : View.VISIBLE);
        mIvInputBack.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Example: with gifts enabled, true shows send and hides gift, and false does the reverse.
     * With gifts disabled, send is always shown and the argument is ignored.
     */
    public void updateSendGiftButton(boolean hasKeyContent) {
        if (!isGiftEnabled()) {
            mIvInputSend.setVisibility(View.VISIBLE);
            mIvInputGift.setVisibility(View.GONE);
            return;
        }
        mIvInputSend.setVisibility(hasKeyContent ? View.VISIBLE : View.GONE);
        mIvInputGift.setVisibility(!hasKeyContent ? View.VISIBLE : View.GONE);
    }

    /**
     * Routes clicks by view id; ids not listed do nothing. The report and menu routes open through
     * ARouter with request code 0.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.iv_bar_more_2:
                onSendCustom();
                break;
            case R.id.tv_bar_record:
                showMoreMenu();
                break;
            case R.id.iv_input_back:
                setInputActionVisible(false);
                break;
            case R.id.iv_system_input_send:
                sendSystemInputMessage();
                break;
            case R.id.layout_user:
                onSendGift();
                break;
            case R.id.messageActivityLayout:
                mEtUserName.clearFocus();
                hidePanelAndKeyboard();
                break;
            case R.id.tv_system_feed_back:
                App.getInstance().showDefaultReport();
                break;
            case R.id.tv_system_report:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/chat/report").navigation(this, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a two-item menu. A selection is matched by its title text against the first item's
     * string, so any other item opens the violation route. The menu drops down from mLayoutBar at
     * its end edge, offset by mDp16.
     */
    public final void showMoreMenu() {
        List<ItemSelectedPopupWindow.SelectableItem> values = new ArrayList<>();
        values.add(new ItemSelectedPopupWindow.SelectableItem(getString(R.string.str_chat_base_activity), R.mipmap.ic_chat_base_activity_9));
        values.add(new ItemSelectedPopupWindow.SelectableItem(getString(R.string.str_use_violation_log_activity_2), R.mipmap.ic_chat_base_activity_10));
        ItemSelectedPopupWindow window = new ItemSelectedPopupWindow(this, values);
        window.setSelectListener(item -> {
            if (TextUtils.equals(item.getTitle(), getString(R.string.str_chat_base_activity))) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/service").navigation(this, 0);
            } else {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/violation").navigation(this, 0);
            }
        });
        window.showAsDropDown(mLayoutBar, mDp16, 0, Gravity.END);
    }

    /**
     * Empty text only shows a toast and sends nothing. The field is cleared only when sendMessage
     * returns true, so a failed send leaves the text in place for retry.
     */
    public final void sendSystemInputMessage() {
        String content = mEtSystemInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastHelper.showShort(getString(R.string.str_room_live_fragment_42));
            return;
        }

        IMMessage message = MessageBuilder.createTextMessage(sessionId, getSessionType(), content);
        if (sendMessage(message)) {
            mEtSystemInput.setText("");
        }
    }

    /**
     * Priority order: the list panel may consume back first, then an open switch panel is closed,
     * and only then does the activity handle it.
     */
    @Override
    public void onBackPressed() {
        if (messageHelper.onBackPressed()) {
            return;
        }
        if (mKplPanelRoot.getVisibility() == View.VISIBLE) {
            hidePanelAndKeyboard();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // In multi-window mode the panel ignores its recommended height.
        mKplPanelRoot.setIgnoreRecommendHeight(isInMultiWindowMode);
    }

    /**
     * Mirrors onResume. It drops the sensor listener and sets the SDK chatting account to none, so
     * this session is no longer marked as open. The input and list panels are then paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        NIMSDK.getMsgService().setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        inputPanel.onHide();
        messageHelper.onPause();
    }

    /**
     * Registers the sensor only when one was found, resumes the list, marks this session as the
     * SDK chatting account and routes the volume keys to the music stream.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        messageHelper.onResume();
        NIMSDK.getMsgService().setChattingAccount(sessionId, getSessionType());
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onDestroy() {
        // Tears down in order. The list is destroyed first; observers are removed and the global
        // revoke and forward filters are cleared. Then the emoji panel, ait state, emoji picker,
        // recorder and session listener are released, the keyboard listener is detached and the
        // repository's bubble cache is cleared before super runs.
        messageHelper.onDestroy();
        registerObservers(false);
        if (inputPanel != null) {
            inputPanel.hideEmojiPanel();
        }
        if (aitManager != null) {
            aitManager.reset();
        }
        if (mEmoticonPickerView != null) {
            mEmoticonPickerView.release();
        }
        SpeechRecorder.release();
        // 取消监听 sessionListener
        NimUIKit.setSessionListener(null);
        KeyboardUtil.detach(this, keyboardListener);
        ChatDataRepository.getInstance().clearBubbleCache();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to the permission helper, which decides which of the tip or
        // recording methods below to call.
        ChatPermissionHelper.onPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to ait (when present), then to the input panel, then to the
        // list, without checking the request code here.
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }

        inputPanel.handleActivityResult(requestCode, resultCode, data);
        messageHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * ************************ 音频录制 ***********************
     */
    public void startRecording() {
        String audioPath = AppConstants.AUDIO_CACHE_DIR + System.currentTimeMillis() + "";
        audioRecorder.start(audioPath, audioCallback);
        ViewAnimUtils.show(mLayoutPlayAudio);
        mLayoutPlayAudio.setSelected(false);
        mIndicatorRecord.setVisibility(View.VISIBLE);
        mIndicatorRecord.startAnimation();
        mIvRecordCancel.setVisibility(View.INVISIBLE);
        mTvRecordTip.setText(R.string.str_chat_base_activity_5);
    }

    /**
     * Delegates to the permission helper, which handles the request for this activity.
     */
    public void checkStoragePermission() {
        ChatPermissionHelper.requestStoragePermission(this);
    }

    public void checkAudioPermission() {
        ChatPermissionHelper.requestAudioPermission(this);
    }

    /**
     * Shows a confirm dialog bound to the permission request, so the user's choice can continue or
     * cancel it.
     */
    public void requestStoragePermission(permissions.dispatcher.PermissionRequest callback) {
        showConfirmDialog(getString(R.string.str_chat_base_activity_3), callback);
    }

    /**
     * Rationale variant shown through the same confirm dialog path.
     */
    public void requestStorageRationale(permissions.dispatcher.PermissionRequest callback) {
        showConfirmDialog("未获得存储权限，无法发送附件消息，请允许存储权限", callback);
    }

    /**
     * Permission feedback is shown as short toasts from here to the last tip method.
     */
    public void showAudioPermissionTip() {
        showToast(getString(R.string.str_chat_base_activity_3));
    }

    public void showRecordPermissionTip() {
        showToast(getString(R.string.str_chat_base_activity_2));
    }

    public void showStorageDeniedTip() {
        showToast("未获得存储权限，无法发送附件消息，请到设置允许存储权限");
    }

    public void showStorageDeniedFileTip() {
        showToast("未获得存储权限，无法发送附件消息，请到设置允许存储权限");
    }


    /**
     * Runs as the SDK receive observer. A null or empty batch is ignored; otherwise the list takes
     * the batch and then sends read receipts.
     */
    public final void onMessagesReceived(List<IMMessage> messages) {
        if (CommonUtil.isEmpty(messages)) {
            return;
        }
        messageHelper.onIncomingMessages(messages);
        messageHelper.sendReceipt();
    }

    /**
     * Wires ait in both directions: it watches the input panel's text and reports changes back to
     * the panel. When aitEnable is off, nothing is created and aitManager stays null.
     */
    public final void initAitManager() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        if (options.aitEnable) {
            aitManager = new AitManager(this, null, options.aitIMRobot);
            inputPanel.setTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

    public void setAitListener(AitManager.AitListener aitListener) {
        if (aitManager != null) {
            aitManager.setAitListener(aitListener);
        }
    }

    /**
     * Seven actions in fixed order, two of them CallAction with opposite flags. They are used only
     * when the input panel is first created.
     */
    public List<BaseAction> createInputActions() {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new CallAction(true));
        actions.add(new CallAction(false));
        actions.add(new ImageAction());
        actions.add(new VideoAction());
        actions.add(new RoomInviteAction());
        actions.add(new DiceAction());
        actions.add(new RpsAction());
        return actions;
    }


    /**
     * ************************ 获取聊天类型 ***********************
     */

    public abstract SessionTypeEnum getSessionType();

    /**
     * Called at the end of initSessionComponents, after the observers and filters are registered.
     */
    public abstract void initData();

}
