/*
 * Drives a room's chat list. init wires a RecyclerView with a chat adapter wrapped under a
 * slow-mode tips header. Incoming room messages are filtered and appended. Outgoing text, gift and
 * notice messages are wrapped in a command message and sent through the activity's room panel.
 * Appending trims the list and scrolls toward the newest entry. A mention chosen by long-pressing
 * a user is held in atUser until the next text message is sent.
 */
package com.renverio.renverio.module.room.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.module.common.HeaderAdapterWrapper;
import app.callback.VoidCallback;
import app.room.video.controller.RoomVideoController;
import com.common.log.Logger;

import com.netease.nim.uikit.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdMsgBean;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;

import java.util.UUID;

public class RoomProxyChatMsg extends RoomVideoController {

    public LinearLayoutManager layoutManager;

    public RvRoomChatAdapter chatAdapter;

    public HeaderAdapterWrapper headerAdapter;

    /**
     * Set by insertAtUser and cleared after each sendTextMessage; its nickname is stripped from
     * the typed text and the user is passed separately to the message factory.
     */
    public RoomUserInfoBean atUser;

    public RoomProxyChatMsg(RoomVideoActivity activity) {
        super(activity);
    }

    @Override
    public void release() {
        super.release();
        if (null != chatAdapter) {
            chatAdapter.release();
        }
    }

    @Override
    public void init() {
        super.init();
        layoutManager = new LinearLayoutManager(activity);
        activity.mRvChat.setLayoutManager(layoutManager);

        chatAdapter = new RvRoomChatAdapter(activity);
        chatAdapter.setUserClickListener(roomMsgBean -> activity.showUserInfoDialog(roomMsgBean.get_id()));
        chatAdapter.setUserLongClickListener(userBean -> {
            // Long-pressing your own entry does nothing, so you cannot mention yourself.
            if (!userBean.get_id().equals(activity.currentUser.get_id())) {
                insertAtUser(userBean);
            }
        });
        headerAdapter = new HeaderAdapterWrapper(chatAdapter);
        ChatHeader header = new ChatHeader(activity);
        headerAdapter.addHeaderView(header);
        activity.mRvChat.setAdapter(headerAdapter);
    }

    public void handleIncomingMsg(RoomMsgBean roomMsgBean, String fromAccount) {
        // Type 13 only triggers the gift call with empty text and returns, so it never reaches the
        // chat list.
        if (roomMsgBean.getMessageType() == 13) {
            ChatGiftBean giftInfo = roomMsgBean.getGiftInfo();

            activity.sendGiftWithCallback(giftInfo.get_id(), "", giftInfo.getCount(), null);
            return;
        }

        if (roomMsgBean.getMessageType() == 2) {
            ChatGiftBean giftInfo = roomMsgBean.getGiftInfo();
            // Type 2 triggers the gift call with a "sender gave you N items" text only when all of
            // these hold: the gift is addressed to the current user, neither sender field is the
            // current user, and the gift is not shown to the whole room. The message then still
            // goes on to the chat-list check below.
            if (!TextUtils.equals(fromAccount, activity.currentUser.get_id()) && TextUtils.equals(giftInfo.getReceiverId(), activity.currentUser.get_id()) && !TextUtils.equals(activity.currentUser.get_id(), roomMsgBean.getFromAccount()) && null != activity && !giftInfo.isAllRoomUsersVisible()) {

                activity.sendGiftWithCallback(giftInfo.get_id(),
                        String.format("%s送给你%d个%s", roomMsgBean.getUserInfo().getNickname(), giftInfo.getCount(), giftInfo.getName()),
                        giftInfo.getCount(), null);
            }
        }

        if (!RoomMsgBean.isChatListMessage(roomMsgBean)) {
            return;
        }
        roomMsgBean.setFromAccount(fromAccount);
        appendMessage(roomMsgBean);
    }

    public void sendTextMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            activity.showToast("请输入内容");
            return;
        }
        // Example: after insertAtUser for "Ann" the input holds "@Ann hi"; removing "@Ann" leaves
        // " hi", which trim turns into "hi".
        if (atUser != null) {
            msg = msg.replace("@" + atUser.getNickname(), "");
        }

        RoomMsgBean message = RoomMsgBean.createTextMsg(msg.trim(), activity.selfRoomUserInfo, atUser);

        sendMessage(message, false);

        atUser = null;
    }

    public void insertAtUser(RoomUserInfoBean user) {
        atUser = user;

        String atUserName = String.format("@%s ", user.getNickname());
        activity.proxies.roomProxy.showInputWindow(atUserName, false);
    }

    public void sendGiftMessage(GiftBean giftBean, int number, BasicUserInfoBean userBean) {
        RoomMsgBean message = RoomMsgBean.createGiftMsg(giftBean, number, userBean.getNickname(),
                activity.selfRoomUserInfo, userBean.get_id());
        sendMessage(message, false);
    }

    public void sendNoticeMessage(String notice) {
        RoomMsgBean noticeMsg = RoomMsgBean.createNoticeMsg(notice, activity.selfRoomUserInfo);
        sendMessage(noticeMsg, false);
    }

    public void sendMessage(RoomMsgBean message, boolean appendLocally) {
        sendMessageWithCallback(message, appendLocally, null);
    }

    public void sendMessageWithCallback(RoomMsgBean message, boolean appendLocally, VoidCallback callback) {
        //取UUID的前8位作为消息ID
        message.setMessageId(UUID.randomUUID().toString().substring(0, 8));
        RoomCmdMsgBean msgBean = new RoomCmdMsgBean();
        msgBean.setMsgBody(message);
        activity.roomPanel.sendAsync(msgBean, callback);

        // The send helpers above all pass false, so their messages are not added to the list here.
        if (appendLocally) {
            appendMessage(message);
        }
    }

    public void appendMessage(RoomMsgBean message) {
        try {
            // Once there are more than 500 entries, the first 100 are removed before adding. For
            // example, 501 entries drop to 401, and the new message makes 402.
            if (chatAdapter.getItemCount() > 500) {
                chatAdapter.getData().removeAll(chatAdapter.getData().subList(0, 100));
                chatAdapter.notifyDataSetChanged();
            }

            chatAdapter.addData(message);
            // Despite the name, this is the last visible position, counted in the wrapped adapter
            // that includes the header.
            int firstVisible = layoutManager.findLastVisibleItemPosition();
            if (firstVisible < headerAdapter.getItemCount() - 1) {
                // A gap of more than 20 items jumps instantly and a smaller gap animates. With 100
                // entries and position 50 visible, 99 - 50 = 49, so the list jumps; with position
                // 90 visible, the gap is 9 and the scroll animates.
                if (chatAdapter.getItemCount() - 1 - firstVisible > 20) {
                    layoutManager.scrollToPosition(headerAdapter.getItemCount() - 1);
                } else {
                    activity.mRvChat.smoothScrollToPosition(headerAdapter.getItemCount() - 1);
                }
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Fixed-width rounded text block shown as the list's header, displaying the slow-mode tips
     * string.
     */
    static class ChatHeader extends AppCompatTextView {

        public ChatHeader(Context context) {
            this(context, null);
        }

        public ChatHeader(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public ChatHeader(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            int pDefault = getResources().getDimensionPixelOffset(R.dimen.dp_15);
            int pDefault10 = getResources().getDimensionPixelOffset(R.dimen.dp_10);
            int pDefault20 = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_12);
            int mDefault20 = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_16);
            int lineWidth = getResources().getDimensionPixelOffset(R.dimen.dp_200);
            int textSize = getResources().getDimensionPixelOffset(R.dimen.sp_12);

            setPadding(pDefault, pDefault10, pDefault, pDefault10);
            setBackgroundResource(R.drawable.shape_bg_fff7f7f8_r_6dp);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(lineWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = mDefault20;
            params.leftMargin = mDefault20;
            params.topMargin = mDefault20;
            params.bottomMargin = pDefault;
            setLayoutParams(params);
            // Adds 2 px of extra line spacing and scales the line height by 1.2.
            setLineSpacing(2, 1.2f);
            setTextColor(getResources().getColor(R.color.color_333333));
            // The size comes from a dimension already converted to pixels, so it is applied as raw
            // pixels rather than sp.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            setText(R.string.str_message_about_slow_mode_tips);
        }
    }

}
