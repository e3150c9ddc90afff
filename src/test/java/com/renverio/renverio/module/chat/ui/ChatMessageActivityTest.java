package com.renverio.renverio.module.chat.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;

import app.login.api.LoginRepository;
import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A signed-in user's one-to-one chat: sending a text, the chat's history and incoming messages, a failed send. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageActivityTest {

    private ChatMessageActivity chat;

    /** Each test signs in its own user: the IM keeps its data per account for the whole test class. */
    private void signIn(String id) {
        UserInfoBean user = new UserInfoBean();
        user.set_id(id);
        SessionManager.getInstance().saveUserInfo(user);
        LoginRepository.getInstance().loginIm(null);
    }

    private void open(String peer) {
        chat = Robolectric.buildActivity(ChatMessageActivity.class, new Intent().putExtra("account", peer)).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private void type(String text) {
        ((EditText) chat.findViewById(R.id.emoji_button)).setText(text);
        chat.findViewById(R.id.letter_video).performClick();
        ShadowLooper.idleMainLooper();
    }

    private View row(int position) {
        RecyclerView list = chat.findViewById(R.id.message_list_view);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list.getChildAt(position);
    }

    private String textAt(int position) {
        return ((TextView) row(position).findViewById(R.id.nim_message_item_text_body)).getText().toString();
    }

    @Test
    public void sendsText() {
        signIn("10086");
        open("20001");
        type("你好");

        IMMessage stored = NIMSDK.getMsgService().queryLastMessage("20001", SessionTypeEnum.P2P);
        assertEquals("你好", stored.getContent());
        assertEquals(MsgStatusEnum.success, stored.getStatus());
        assertEquals("你好", textAt(0));
        assertEquals("", ((EditText) chat.findViewById(R.id.emoji_button)).getText().toString());
    }

    @Test
    public void showsHistoryAndIncomingMessagesOfThisChatOnly() {
        signIn("10087");
        NIMSDK.getMsgService().insertLocalMessage(MessageBuilder.createTextMessage("20001", SessionTypeEnum.P2P, "在吗"), "20001");
        open("20001");
        NIMSDK.getMsgService().insertLocalMessage(MessageBuilder.createTextMessage("20002", SessionTypeEnum.P2P, "别处"), "20002");
        NIMSDK.getMsgService().insertLocalMessage(MessageBuilder.createTextMessage("20001", SessionTypeEnum.P2P, "回我"), "20001");
        ShadowLooper.idleMainLooper();

        assertEquals(2, chat.messageHelper.getAdapter().getItemCount());
        assertEquals("在吗", textAt(0));
        assertEquals("回我", textAt(1));
    }

    @Test
    public void failedSendShowsRetryTip() {
        signIn("10088");
        open("20001");
        NIMClient.getService(AuthService.class).logout();
        type("你好");

        assertEquals(View.VISIBLE, row(0).findViewById(R.id.message_item_alert).getVisibility());
        assertTrue(textAt(1).startsWith("网络可能连接异常"));
    }
}
