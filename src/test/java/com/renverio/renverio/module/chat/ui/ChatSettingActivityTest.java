/*
 * Opens ChatSettingActivity for peer 20001 after signing user 10086 into the IM and sending one
 * text, so the chat has a history to clear. The peer travels as a Parcelable BasicUserInfoBean
 * under EXTRA_TARGET_INFO; each test then acts on the settings screen and checks the IM's own
 * state rather than only its views.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Intent;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;

import app.login.api.LoginRepository;
import app.session.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings of a one-to-one chat: its alert switch, and clearing its history (in the IM and in the open chat). */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingActivityTest {

    private ChatSettingActivity settings;

    @Before
    public void open() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        LoginRepository.getInstance().loginIm(null);
        // This text gives the session with 20001 its history; clearsHistoryAfterConfirming checks
        // it is there before clearing.
        NIMSDK.getMsgService().sendMessage(MessageBuilder.createTextMessage("20001", SessionTypeEnum.P2P, "你好"), false);
        BasicUserInfoBean peer = new BasicUserInfoBean();
        peer.set_id("20001");
        peer.setNickname("小明");
        peer.setVip(0);
        // The cast chooses the putExtra overload that takes a Parcelable.
        settings = Robolectric.buildActivity(ChatSettingActivity.class, new Intent().putExtra("EXTRA_TARGET_INFO", (android.os.Parcelable) peer))
                .setup().get();
    }

    @Test
    public void switchesAlertsOff() {
        settings.findViewById(R.id.switch_alert).performClick();
        ShadowLooper.idleMainLooper();
        // One click leaves notifications off for 20001, so the switch begins in the on state.
        assertFalse(NIMSDK.getFriendService().isNeedMessageNotify("20001"));
    }

    @Test
    public void clearsHistoryAfterConfirming() {
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, new Intent().putExtra("account", "20001"))
                .setup().get();
        ShadowLooper.idleMainLooper();
        // Without a message here first, the zero count at the end would prove nothing.
        assertTrue(chat.messageHelper.getAdapter().getItemCount() > 0);
        settings.findViewById(R.id.layout_clear_history).performClick();
        ShadowLooper.idleMainLooper();
        // tv_right is the dialog's confirming button; only after it is the history cleared.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(NIMSDK.getMsgService().queryLastMessage("20001", SessionTypeEnum.P2P));
        // the open chat shows the emptied history
        assertEquals(0, chat.messageHelper.getAdapter().getItemCount());
    }
}
