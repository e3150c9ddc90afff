// Stand-in for the NetEase IM SDK's ChatRoomMessageBuilder: messages for a chat-room session.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class ChatRoomMessageBuilder {

    public static IMMessage createChatRoomImageMessage(String roomId, File file, String displayName) {
        return MessageBuilder.createImageMessage(roomId, SessionTypeEnum.ChatRoom, file, displayName);
    }
}
