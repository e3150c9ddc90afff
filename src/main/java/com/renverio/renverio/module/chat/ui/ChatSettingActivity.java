/*
 * Chat settings screen for a one-to-one conversation with another user. It reads the peer's
 * profile from the launching intent, shows avatar, name, gender, city and id, and reads the
 * current message-notify and blacklist states from FriendService. Taps open profile pages, the
 * report flow, a share picker or a follow setting. Other taps act directly: toggling message
 * alerts, clearing chat history through a dialog, and adding or removing the peer from the
 * blacklist through the user repository, with isBlack and its label updated on success.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import app.chat.callback.ChatSettingCallback;
import app.user.data.UserRepository;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import app.util.EventBus;
import app.util.StatusBarUtils;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import app.ui.toast.ToastUtils;

@Route(path = "/chat/setting")
public class ChatSettingActivity extends BaseActivity {

    public VipHeadView mIvAvatar;
    public VipTextView mTvUser;
    public TextView mTvSexAge;
    public TextView mTvAddr;
    public TextView mTvTime;
    public TextView mTvSjId;
    public Switch mSwitchAlert;
    public TextView mTvBlack;

    public LinearLayout mLayoutClearHistory;
    public LinearLayout mLayoutBlack;
    public LinearLayout mLayoutReport;
    public LinearLayout mLayoutCallHistory;


    public int mColorPrimary;
    public int mDp60;

    /**
     * Parcelable read from EXTRA_TARGET_INFO; every handler below uses it, so the extra must be
     * present.
     */
    public BasicUserInfoBean userInfo;

    public CustomAlertDialog blackDialog;

    /**
     * Local copy of the blacklist state. It is read from the friend service in initData and
     * flipped only after a server call succeeds, and it decides both the label text and whether a
     * tap adds or removes.
     */
    public boolean isBlack;

    /**
     * Created on first use and then reused, so its text keeps the nickname captured at creation.
     */
    public CustomAlertDialog clearHistoryDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_setting);

        showTipText(getString(R.string.chat_setting));
        setTipBackground(R.color.color_default_track_color);


        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        // Must run before initData, which reads userInfo straight away.
        loadTargetInfo();

        initViews2();

        initData();
    }

    public final void initViews2() {
    }

    public final void initData() {
        mIvAvatar.setHeadInfo(userInfo.getHead(), userInfo.getHeadFrame());
        mTvUser.setVipInfo(userInfo.getNickname(), userInfo.getVip());
        // Gender is passed as the view's selected state rather than as text.
        mTvSexAge.setSelected(userInfo.isWoman());
        mTvAddr.setText(userInfo.getCity());
        mTvSjId.setText(String.format("%s：%s", getString(R.string.str_chat_setting_activity_5), userInfo.getSid()));
        // INVISIBLE rather than GONE keeps the city's space in the row when the city is empty.
        mTvAddr.setVisibility(TextUtils.isEmpty(userInfo.getCity()) ? View.INVISIBLE : View.VISIBLE);
        // Reads whether messages from this peer currently raise notifications and shows that on
        // the switch.
        boolean defMessageNotify = NIMClient.getService(FriendService.class).isNeedMessageNotify(userInfo.get_id());
        mSwitchAlert.setChecked(defMessageNotify);

        isBlack = NIMSDK.getFriendService().isInBlackList(userInfo.get_id());
        mTvBlack.setText(getString(isBlack ? R.string.str_chat_setting_activity_2 : R.string.str_chat_setting_activity));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", userInfo.get_id())
                        .navigation();
                break;
            case R.id.layout_relation:
                ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", userInfo.get_id())
                        .withBoolean("ACTION_KEY_SHOW_RELATION", true)
                        .navigation();
                break;
            case R.id.switch_alert:
                toggleMessageNotify();
                break;
            case R.id.layout_clear_history:
            // Both entries share one confirmation dialog.
            case R.id.layout_clear_chat:
                if (clearHistoryDialog == null) {
                    // clearChatHistory is handed to the dialog as its dismiss callback, so the
                    // clear runs from the dialog rather than from this tap.
                    clearHistoryDialog = new CustomAlertDialog(activityContext)
                            .setContent(String.format(getString(R.string.str_chat_setting_activity_4), userInfo.getNickname()))
                            .setConfirmText(getString(R.string.str_room_live_fragment_56))
                            .setDismissCallback(this::clearChatHistory);
                }

                clearHistoryDialog.show();
                break;
            case R.id.layout_black:
                // Removal needs no confirmation; adding goes through blackDialog first.
                if (isBlack) {
                    removeFromBlacklist();
                } else {
                    if (blackDialog == null) {
                        blackDialog = new CustomAlertDialog(activityContext)
                                .setContent(String.format(getString(R.string.str_chat_setting_activity_3), userInfo.getNickname()))
                                .setConfirmText(getString(R.string.str_room_live_fragment_56))
                                .setDismissCallback(this::addToBlacklist);
                    }

                    blackDialog.show();
                }

                break;

            case R.id.layout_report:
            case R.id.layout_report1:
                App.getInstance().openReportSimple("聊天", userInfo.get_id(), userInfo.getNickname());
                break;
            case R.id.layout_share:
                // 分享
                CustomShareAttachment userShare = new CustomShareAttachment();
                userShare.setType("user");
                userShare.setAvatar(userInfo.getHead());
                userShare.setId(userInfo.get_id());
                userShare.setSid(userInfo.getSid());
                userShare.setName(userInfo.getNickname());

                ARouter.getInstance().build("/user/common/select")
                        .withInt("EXTRA_USER_SHARE_TYPE", 2)
                        .withSerializable("EXTRA_USER_SHARE_DATA", userShare)
                        .navigation();
                break;
            case R.id.id_chat_setting_activity_4:
                ARouter.getInstance().build("/setting/special/follow")
                        .withString("id", userInfo.get_id())
                        .navigation();
                break;
            default:
                break;
        }
    }

    public final void addToBlacklist() {
        disposables.add(UserRepository.instance().addToBlacklist(userInfo.get_id())
                .subscribe(blackListInfoBean -> {
                    // State and label change only on success; a failure just shows a warning.
                    isBlack = true;

                    ToastUtils.showInfo(getString(R.string.str_room_live_fragment_6));

                    mTvBlack.setText(getString(isBlack ? R.string.str_chat_setting_activity_2 : R.string.str_chat_setting_activity));
                }, throwable -> {
                    ToastUtils.showWarning(getString(R.string.str_room_live_fragment_5));
                }));
    }

    public final void clearChatHistory() {
        // Clears this P2P session's history through MsgService, then posts
        // EVENT_TYPE_CHAT_CLEAR_HISTORY on EventBus.
        NIMClient.getService(MsgService.class).clearChattingHistory(userInfo.get_id(), SessionTypeEnum.P2P);
        ToastUtils.showInfo(getString(R.string.str_chat_setting_activity_6));

        // Subscribers match this event by its type string, so the string must be identical on both
        // sides.
        EventBus.getInstance().post(new Event("EVENT_TYPE_CHAT_CLEAR_HISTORY"));
    }

    public final void loadTargetInfo() {
        Intent intent = getIntent();
        userInfo = intent.getParcelableExtra("EXTRA_TARGET_INFO");
    }

    public final void removeFromBlacklist() {
        disposables.add(UserRepository.instance().removeFromBlock(userInfo.get_id())
                .subscribe(blackInfoBean -> {
                    // Mirrors addToBlacklist: on success isBlack becomes false and the label
                    // switches back.
                    isBlack = false;

                    ToastUtils.showInfo(getString(R.string.str_room_live_fragment_8));
                    mTvBlack.setText(getString(isBlack ? R.string.str_chat_setting_activity_2 : R.string.str_chat_setting_activity));
                }, throwable -> {
                    ToastUtils.showWarning(getString(R.string.str_room_live_fragment_7));
                }));
    }

    public final void toggleMessageNotify() {
        // CompoundButton toggles its state before click listeners run, so this is the value the
        // user just chose; ChatSettingCallback receives it along with the activity to handle the
        // reply.
        boolean checked = mSwitchAlert.isChecked();
        ChatSettingCallback requestCallback = new ChatSettingCallback(this, checked);
        NIMClient.getService(FriendService.class).setMessageNotify(userInfo.get_id(), checked).setCallback(requestCallback);
    }
}
