package com.renverio.renverio.module.chat.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.App;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.nim.custom.CustomApplyFriendAttachment;
import com.renverio.renverio.nim.custom.CustomCozyTipAttachment;
import com.renverio.renverio.nim.custom.CustomTruthAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.session.SessionManager;

import server.ImServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An audio call through the IM and TRTC stand-ins and the stand-in server: the peer accepts, a truth topic of the
 * server's drawn through the 更多 menu's entry and in its row, a friend apply sent to the peer, one the peer sends and
 * the user agrees to, the call record when it is hung up.
 */
@RunWith(BackendRunner.class)
public class ChatAvchatActivityTest {

    /** What the peer's client sends through the IM. */
    private static void peer(String json) {
        ImServer.send("10086", "10010", json);
        Backend.await();
    }

    /** The last message of the call's list with an attachment of the kind. */
    private static IMMessage last(ChatAvchatActivity call, Class<?> kind) {
        IMMessage found = null;
        for (IMMessage message : call.chatAdapter.getData()) {
            if (kind.isInstance(message.getAttachment())) {
                found = message;
            }
        }
        return found;
    }

    /** The message's row as the call's list makes it, laid out at the screen's width. */
    private static View row(ChatAvchatActivity call, IMMessage message) {
        int position = call.chatAdapter.getData().indexOf(message);
        RecyclerView.Adapter adapter = call.chatAdapter;
        RecyclerView.ViewHolder holder = adapter.createViewHolder(call.mRvChat, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        holder.itemView.layout(0, 0, 720, holder.itemView.getMeasuredHeight());
        return holder.itemView;
    }

    /** The call to the peer as the app starts it, the peer accepting (one call a class: a second one in the JVM gets no answer). */
    static ChatAvchatActivity accepted(boolean audio) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        Backend.signIn("10086");
        for (int i = 0; i < 50 && SessionManager.getInstance().currentUser == null; i++) {
            Backend.await(); // the first request may reach the server after await found it quiet
        }
        Backend.await();

        App.getInstance().startChat("10010", audio);
        Intent started = null;
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        ChatAvchatActivity call = Robolectric.buildActivity(ChatAvchatActivity.class, started).setup().get();
        Backend.await();
        assertEquals(1, call.callState);

        peer("{\"action\":\"clientCall\",\"state\":16}");
        assertEquals(3, call.callState);
        return call;
    }

    @Test
    public void callJob() throws Exception {
        ChatAvchatActivity call = accepted(true);

        call.findViewById(R.id.btn_audio_online_more).performClick();
        Backend.await();
        TextView truthEntry = call.popFunction.getContentView().findViewById(R.id.tv_switch_camera);
        assertEquals("真心话", truthEntry.getText().toString()); // the 更多 entry says what it does
        truthEntry.performClick();
        Backend.await();
        assertFalse(call.popFunction.isShowing());
        assertEquals("你做过最勇敢的一件事是什么？", ((CustomTruthAttachment) last(call, CustomTruthAttachment.class).getAttachment()).getContent());
        View truth = row(call, last(call, CustomTruthAttachment.class));
        TextView question = truth.findViewById(R.id.nim_message_item_text_body);
        assertEquals("\u201c你做过最勇敢的一件事是什么？\u201d", question.getText().toString());
        assertTrue(truth.findViewById(R.id.sms_msg_tv_tag_left).getRight() <= question.getLeft()); // the drawn topic's tag beside it
        View tip = row(call, last(call, CustomCozyTipAttachment.class));
        assertTrue(tip.getHeight() < tip.getWidth() / 4); // the call's opening tip is one low row, not a column of copies

        call.mTvChatApplyFriend.performClick();
        Backend.await();
        IMMessage applied = call.chatAdapter.getData().get(call.chatAdapter.getData().size() - 1);
        assertEquals("我已向ta发出好友申请，等待ta的同意", applied.getContent());
        assertEquals(MsgStatusEnum.success, applied.getStatus()); // the notice went out to the peer

        Backend.server().store().add("friendApplies", "{\"_id\": \"fa1\", \"userid\": \"10010\", \"targetid\": \"10086\", \"state\": \"0\"}");
        peer("{\"action\":\"clientAvchat\",\"type\":\"friend\",\"content\":\"fa1\"}");
        row(call, last(call, CustomApplyFriendAttachment.class)).findViewById(R.id.tv_agree).performClick();
        Backend.await();
        assertTrue(call.targetUserInfo.isFriend());

        call.callDuration = 42;
        call.findViewById(R.id.btn_audio_online_hangup).performClick();
        Backend.await();
        assertTrue(call.isFinishing());
        assertTrue(Backend.server().logLines().contains("call record: 10086 -> 10010, 42 s, chat"));
    }
}
