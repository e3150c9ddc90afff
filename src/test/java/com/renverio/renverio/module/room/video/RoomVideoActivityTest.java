package com.renverio.renverio.module.room.video;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The private video room: made from a chat's invite, opened by the friend from its card, a video and a message shared. */
@RunWith(BackendRunner.class)
public class RoomVideoActivityTest {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** 一起看 opens the owner's room and sends its card; the friend opens the card; a pick from 搜索 plays for both, and a message shows. */
    @Test
    public void anInviteOpensTheRoomForBothAndTheOwnersVideoAndWordsReachTheFriend() {
        String url = "https://movies.example/sunset.mp4";
        Backend.server().store().add("movieConfigs", "{name: '晚霞', url: '" + url + "', isRaw: true}");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600000, 0));
        Backend.signIn("10086");
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, new Intent().putExtra("account", "10010")).setup().get();
        chat.findViewById(R.id.vert_preview).performClick(); // 一起看
        Backend.await();
        RoomVideoActivity owner = Robolectric.buildActivity(RoomVideoActivity.class, nextStarted()).setup().get();
        Backend.await();
        assertTrue(owner.isOwner);
        assertEquals(View.VISIBLE, owner.mLayoutGuide.getVisibility());
        IMMessage card = NIMSDK.getMsgService().queryLastMessage("10010", SessionTypeEnum.P2P);

        // the friend finds the card in the chat with the owner and opens it
        Backend.signIn("10010");
        NIMSDK.getMsgService().insertLocalMessage(MessageBuilder.createCustomMessage("10086", SessionTypeEnum.P2P, card.getAttachment()), "10086");
        ChatMessageActivity friendChat = Robolectric.buildActivity(ChatMessageActivity.class, new Intent().putExtra("account", "10086")).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = friendChat.findViewById(R.id.message_list_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        rows.getChildAt(0).findViewById(R.id.nim_message_item_content).performClick();
        Backend.await();
        RoomVideoActivity friend = Robolectric.buildActivity(RoomVideoActivity.class, nextStarted()).setup().get();
        Backend.await();
        assertFalse(friend.isOwner);
        assertEquals(owner.roomId, friend.roomId);
        assertEquals(View.VISIBLE, friend.mTvWaitPlay.getVisibility());

        // the owner picks a video under 搜索
        owner.findViewById(R.id.iv_fetch_search).performClick();
        Backend.await(); // the route's interceptors run on ARouter's worker
        ShadowActivity.IntentForResult toSearch;
        do { // the rooms' own starts come first
            toSearch = shadowOf(owner).getNextStartedActivityForResult();
        } while (toSearch.requestCode != 1);
        RoomVideoSearchActivity search = Robolectric.buildActivity(RoomVideoSearchActivity.class, toSearch.intent).setup().get();
        Backend.await();
        int row = 0;
        while (!"晚霞".equals(search.adapter.getData().get(row).getName())) {
            row++;
        }
        search.mRvItems.measure(0, 0);
        search.mRvItems.layout(0, 0, 720, 1280);
        search.mRvItems.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(owner).receiveResult(toSearch.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        owner.mVideoPlayer.rightButton.performClick(); // 同步 before the server has the start time: nothing to sync to yet
        Backend.await();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(url, friend.mVideoPlayer.jzDataSource.getCurrentUrl().toString());
        assertEquals(View.VISIBLE, friend.mLayoutVideo.getVisibility());
        assertEquals(View.INVISIBLE, friend.mTvWaitPlay.getVisibility());

        // a message from the owner shows in the friend's chat
        owner.findViewById(R.id.tv_input).performClick();
        owner.proxies.roomProxy.inputWindow.mEtBottomInput.setText("开始了");
        owner.proxies.roomProxy.inputWindow.mEtBottomInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Backend.await();
        boolean shown = false;
        for (RoomMsgBean message : friend.proxies.chatMsgProxy.chatAdapter.getData()) {
            shown |= "开始了".equals(message.getText());
        }
        assertTrue(shown);
    }
}
