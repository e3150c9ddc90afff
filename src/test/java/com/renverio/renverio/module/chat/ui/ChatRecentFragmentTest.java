package com.renverio.renverio.module.chat.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.main.ui.MainActivity;

import app.login.api.LoginRepository;
import app.session.SessionManager;
import app.user.data.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** The message tab lists the conversation with a friend after a message, with its last text. */
@RunWith(RobolectricTestRunner.class)
public class ChatRecentFragmentTest {

    @Test
    public void showsConversationAfterMessage() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        LoginRepository.getInstance().loginIm(null);
        UserRepository.instance().addFriend("20001");
        NIMSDK.getMsgService().sendMessage(MessageBuilder.createTextMessage("20001", SessionTypeEnum.P2P, "你好"), false);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_chat).performClick();
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper();

        RecyclerView list = main.findViewById(R.id.rv_chat);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals("你好", ((TextView) list.getChildAt(0).findViewById(R.id.tv_message)).getText().toString());
    }
}
