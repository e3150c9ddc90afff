package com.renverio.renverio.module.chat.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMSDK;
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

/** A signed-in user opens a one-to-one chat and sends a text: the IM stores it and the list shows it. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageActivityTest {

    @Test
    public void sendsText() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        LoginRepository.getInstance().loginIm(null);
        Intent intent = new Intent().putExtra("account", "20001");
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        ((EditText) chat.findViewById(R.id.emoji_button)).setText("你好");
        chat.findViewById(R.id.letter_video).performClick();
        ShadowLooper.idleMainLooper();

        IMMessage stored = NIMSDK.getMsgService().queryLastMessage("20001", SessionTypeEnum.P2P);
        assertEquals("你好", stored.getContent());
        assertEquals(MsgStatusEnum.success, stored.getStatus());
        RecyclerView list = chat.findViewById(R.id.message_list_view);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        TextView row = list.getChildAt(0).findViewById(R.id.nim_message_item_text_body);
        assertEquals("你好", row.getText().toString());
        assertEquals("", ((EditText) chat.findViewById(R.id.emoji_button)).getText().toString());
    }
}
