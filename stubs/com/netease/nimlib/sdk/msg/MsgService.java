// Stand-in for the NetEase IM SDK's MsgService: sending, storing and querying messages and recent contacts.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;
import java.util.Map;

public interface MsgService {

    String MSG_CHATTING_ACCOUNT_ALL = "all";

    String MSG_CHATTING_ACCOUNT_NONE = null;

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time);

    InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount);

    void updateIMMessageStatus(IMMessage message);

    void updateIMMessage(IMMessage message);

    AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb);

    InvocationFuture<Void> revokeMessageEx(IMMessage message, String customApnsText, Map<String, Object> pushPayload);

    void deleteChattingHistory(IMMessage message);

    void clearChattingHistory(String account, SessionTypeEnum sessionType);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    InvocationFuture<List<IMMessage>> queryMessageListByTypes(List<MsgTypeEnum> types, IMMessage anchor, long toTime,
                                                              QueryDirectionEnum direction, int limit, boolean persist);

    InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids);

    IMMessage queryLastMessage(String account, SessionTypeEnum sessionType);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    List<RecentContact> queryRecentContactsBlock();

    List<RecentContact> queryRecentContactsBlock(int limit);

    RecentContact queryRecentContact(String account, SessionTypeEnum sessionType);

    RecentContact createEmptyRecentContact(String account, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB);

    void deleteRecentContact(RecentContact recent);

    void deleteRecentContact2(String account, SessionTypeEnum sessionType);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    int getTotalUnreadCount();

    void setChattingAccount(String account, SessionTypeEnum sessionType);

    InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message);

    InvocationFuture<Void> sendCustomNotification(CustomNotification notification);
}
