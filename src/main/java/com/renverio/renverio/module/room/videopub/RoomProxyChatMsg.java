/*
 * Manages the chat list of a video room. init builds a RecyclerView whose adapter is wrapped with
 * a fixed text header. handleMessage sorts incoming messages by type: some trigger gift effects,
 * some show emoji on seats, and chat-list messages are appended. Outgoing text, gift and notice
 * messages get a short id and are sent through activity.infoSync; appendMessage caps the list and
 * scrolls it toward the newest entry. atUser holds a pending mention between mentionUser and the
 * next sendText.
 */
package com.renverio.renverio.module.room.videopub;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdMsgBean;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;

import app.module.common.HeaderAdapterWrapper;
import app.callback.VoidCallback;
import app.room.video.presenter.VideoPubBasePresenter;
import com.common.log.Logger;

import java.util.List;
import java.util.UUID;

public class RoomProxyChatMsg extends VideoPubBasePresenter {

  public LinearLayoutManager layoutManager;
  public HeaderAdapterWrapper headerAdapter;
  public RvRoomChatAdapter chatAdapter;

  public RoomUserInfoBean atUser;

  public RoomProxyChatMsg(RoomVideoPubActivity activity) {
    super(activity);
  }

  @Override
  public void release() {
    super.release();
    if (chatAdapter != null) {
      chatAdapter.release();
    }
  }

  @Override
  public void init() {
    super.init();

    // 聊天消息
    layoutManager = new LinearLayoutManager(activity);
    activity.mRvChat.setLayoutManager(layoutManager);
    chatAdapter = new RvRoomChatAdapter(activity);
    chatAdapter.setUserClickListener(bean -> activity.controllers.chatController.showUserInfoDialog(bean.get_id()));
    // Long-pressing your own entry does nothing; any other user is mentioned.
    chatAdapter.setUserLongClickListener(bean -> {
      if (!bean.get_id().equals(activity.currentUser.get_id())) {
        mentionUser(bean);// @用户
      }
    });

    chatAdapter.setWishClickListener(bean -> activity.controllers.chatController.showWishDialog());
    chatAdapter.setZodiacClickListener(bean ->{
      activity.controllers.chatController.showLuckyZodiacDialog();
    });

    headerAdapter = new HeaderAdapterWrapper(chatAdapter);
    // The header is added before the adapter is attached, so it is always position 0 and chat
    // positions are shifted by one.
    headerAdapter.addHeaderView(new ChatHeader(activity));
    activity.mRvChat.setAdapter(headerAdapter);
  }

  public void handleMessage(RoomMsgBean message, String senderId) {
    int messageType = message.getMessageType();
    // Type 13 only plays a gift with an empty description and is never added to the chat list.
    if (messageType == 13) {
      ChatGiftBean gift = message.getGiftInfo();
      activity.sendGiftWithCallback(gift.get_id(), "", gift.getCount(), null);
      return;
    }

    if (messageType == 2) {
      ChatGiftBean chatGiftBean = message.getGiftInfo();
      // 自己不是发送
      if (!TextUtils.equals(senderId, activity.currentUser.get_id())
          // 送给自己
          && TextUtils.equals(chatGiftBean.getReceiverId(), activity.currentUser.get_id())
          // 本地消息不是自己
          && !TextUtils.equals(activity.currentUser.get_id(), message.getFromAccount())
          && activity != null && !chatGiftBean.isAllRoomUsersVisible()) {
        String desc = String.format("%s送给你%d个%s", message.getUserInfo().getNickname(), chatGiftBean.getCount(), chatGiftBean.getName());
        activity.sendGiftWithCallback(chatGiftBean.get_id(), desc, chatGiftBean.getCount(), null);
      }
    }

    if (messageType == 4) {
      activity.controllers.seatController.showEmojiOnSeat(message, senderId);
      return;
    }
    // senderId overwrites fromAccount before the message is appended.
    if (RoomMsgBean.isChatListMessage(message)) {
      message.setFromAccount(senderId);
      appendMessage(message);
    }
  }

  public void sendText(String content) {
    if (TextUtils.isEmpty(content)) {
      activity.showToast("请输入内容");
      return;
    }
    if (atUser != null) {
      // 处理@的人
      String atString = "@" + atUser.getNickname();
      // Removes the "@nickname" inserted by mentionUser before trimming. For example, "@Amy hi"
      // becomes " hi" and then "hi"; the mention travels as the separate atUser argument.
      content = content.replace(atString, "");
    }
    RoomMsgBean msgBean = RoomMsgBean.createTextMsg(content.trim(), activity.roomUserInfo, atUser);
    sendMessage(msgBean, false);
    // The mention is cleared after each send, whether or not the text still contained it.
    atUser = null;
  }

  public void mentionUser(RoomUserInfoBean memberBean) {
    atUser = memberBean;
    String atString = String.format("@%s ", memberBean.getNickname());
    activity.controllers.chatController.showInputWindow(atString, false);
  }

  public void sendGift(GiftBean giftBean, int count, BasicUserInfoBean receiverBean) {
    RoomMsgBean msgBean = RoomMsgBean.createGiftMsg(giftBean, count, receiverBean.getNickname(), activity.roomUserInfo, receiverBean.get_id());
    sendMessage(msgBean, false);
  }

  public void sendNotice(String content) {
    RoomMsgBean msgBean = RoomMsgBean.createNoticeMsg(content, activity.roomUserInfo);
    sendMessage(msgBean, false);
  }

  public void sendMessage(RoomMsgBean msgBean, boolean isShowAtTop) {
    sendMessageWithCallback(msgBean, isShowAtTop, null);
  }

  public void sendMessageWithCallback(RoomMsgBean msgBean, boolean isShowAtTop, VoidCallback callback) {
    // The message id is the first 8 hex characters of a random UUID.
    msgBean.setMessageId(UUID.randomUUID().toString().substring(0, 8));
    RoomCmdMsgBean roomCmdMsgBean = new RoomCmdMsgBean();
    roomCmdMsgBean.setMsgBody(msgBean);
    activity.infoSync.sendAsync(roomCmdMsgBean, callback);
    // Only when isShowAtTop is true is the sent message appended locally here.
    if (isShowAtTop) {
      appendMessage(msgBean);
    }
  }

  public void appendMessage(RoomMsgBean chatMessage) {
    try {
      // Past 500 items, the oldest 100 are dropped before adding. For example, 501 items become
      // 401, then 402 after the add.
      if (chatAdapter.getItemCount() > 500) {
        // 超过500条, 移除最早的100条
        List<RoomMsgBean> removeMsgs = chatAdapter.getData().subList(0, 100);
        chatAdapter.getData().removeAll(removeMsgs);
        chatAdapter.notifyDataSetChanged();
      }

      // If refreshMessage returns false, the message is added as a new row.
      if (!chatAdapter.refreshMessage(chatMessage)) {
        chatAdapter.addData(chatMessage);
      }

      int visibleIndex = layoutManager.findLastVisibleItemPosition();

      // visibleIndex counts header positions, while the gap uses the chat count. With 100 messages
      // the last header position is 100. Visible 50 gives 100-1-50=49, more than 20, so the list
      // jumps. Visible 90 gives 9, so it scrolls smoothly.
      if (visibleIndex < headerAdapter.getItemCount() - 1) {
        if ((chatAdapter.getItemCount() - 1 - visibleIndex) > 20) {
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
   * Fixed-width notice row with margins on all sides, shown as the list header.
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

      int ps = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_8);
      int pg = getResources().getDimensionPixelOffset(R.dimen.dp_10);
      getResources().getDimensionPixelOffset(R.dimen.dimen_dp_12);
      int mg = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_16);
      int hs = getResources().getDimensionPixelOffset(R.dimen.dimen_hs);
      int md = getResources().getDimensionPixelOffset(R.dimen.sp_12);

      setPadding(ps, pg, ps, pg);
      setBackgroundResource(R.drawable.ic_room_proxy_chat_msg_5);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(hs, ViewGroup.LayoutParams.WRAP_CONTENT);
      ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = mg;
      ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = mg;
      ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = mg;
      ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = ps;
      setLayoutParams(layoutParams);
      // Adds 2 px of extra line spacing on top of a 1.2 multiplier.
      setLineSpacing(2f, 1.2f);
      setTextColor(getResources().getColor(R.color.color_room_proxy_chat_msg));
      // The size is applied in pixels, because the sp dimension has already been resolved to
      // pixels by getDimensionPixelOffset.
      setTextSize(TypedValue.COMPLEX_UNIT_PX, md);
      setText(R.string.str_room_proxy_chat_msg);
    }
  }
}
