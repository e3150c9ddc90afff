// Stand-in for the NetEase IM SDK's message service: messages and recent contacts kept in NimStore.
package com.netease.nimlib.local;

import android.net.Uri;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class MsgServiceImpl implements MsgService, MsgServiceObserve {

    private final NimStore store;

    MsgServiceImpl(NimStore store) {
        this.store = store;
    }

    // ---- storing ----

    private List<IMMessage> history(String sessionId, SessionTypeEnum type) {
        String key = NimStore.key(sessionId, type);
        List<IMMessage> list = store.data().history.get(key);
        if (list == null) {
            list = new ArrayList<>();
            store.data().history.put(key, list);
        }
        return list;
    }

    /** Stores the message (replacing an earlier copy) and updates its session's recent contact. */
    private LocalRecentContact put(IMMessage message) {
        synchronized (store) {
            // The IM keeps the profiles of the accounts it exchanges messages with.
            store.userInfo(message.getFromAccount(), true);
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                store.userInfo(message.getSessionId(), true);
            }
            List<IMMessage> list = history(message.getSessionId(), message.getSessionType());
            int index = indexOf(list, message);
            if (index >= 0) {
                list.set(index, message);
            } else {
                // Kept in time order: a message saved with an earlier time goes before later ones.
                int at = list.size();
                while (at > 0 && list.get(at - 1).getTime() > message.getTime()) {
                    at--;
                }
                list.add(at, message);
            }
            LocalRecentContact recent = recent(message.getSessionId(), message.getSessionType(), true);
            if (recent.getMessage() == null || recent.getMessage().isTheSame(message) || message.getTime() >= recent.getTime()) {
                recent.setMessage(message);
            }
            boolean countsUnread = message.getConfig() == null || message.getConfig().enableUnreadCount;
            if (index < 0 && message.getDirect() == MsgDirectionEnum.In && countsUnread && !isChatting(message)) {
                recent.unreadCount++;
            }
            return recent;
        }
    }

    private static int indexOf(List<IMMessage> list, IMMessage message) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(message)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isChatting(IMMessage message) {
        NimStore.AccountData data = store.data();
        if (MSG_CHATTING_ACCOUNT_ALL.equals(data.chattingAccount)) {
            return true;
        }
        return message.getSessionId() != null && message.getSessionId().equals(data.chattingAccount)
                && message.getSessionType() == data.chattingType;
    }

    private LocalRecentContact recent(String sessionId, SessionTypeEnum type, boolean create) {
        String key = NimStore.key(sessionId, type);
        LocalRecentContact recent = store.data().recents.get(key);
        if (recent == null && create) {
            recent = new LocalRecentContact(sessionId, type, System.currentTimeMillis());
            store.data().recents.put(key, recent);
        }
        return recent;
    }

    private void notifyRecent(RecentContact recent) {
        store.notify(NimStore.EVENT_RECENT, Collections.singletonList(recent));
    }

    private void fillOutgoing(IMMessage message) {
        if (message.getFromAccount() == null) {
            message.setFromAccount(store.getAccount());
        }
        MsgAttachment attachment = message.getAttachment();
        // Instead of uploading the file to the SDK's cloud storage and taking the URL it returns,
        // this stub uses a file URL of the local path and marks the attachment transferred at
        // once.
        if (attachment instanceof FileAttachment) {
            FileAttachment file = (FileAttachment) attachment;
            if (file.getUrl() == null && file.getPath() != null) {
                file.setUrl(Uri.fromFile(new File(file.getPath())).toString());
            }
            message.setAttachStatus(AttachStatusEnum.transferred);
        }
    }

    // ---- MsgService ----

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        // The resend flag is ignored in this stub, whereas the SDK uses it to mark a retry of a
        // message that failed to send.
        fillOutgoing(message);
        message.setDirect(MsgDirectionEnum.Out);
        if (!store.isLogined()) {
            message.setStatus(MsgStatusEnum.fail);
            put(message);
            store.notify(NimStore.EVENT_STATUS, message);
            return LocalFuture.failed(ResponseCode.RES_ETIMEOUT);
        }
        if (message.getAttachment() instanceof FileAttachment) {
            FileAttachment file = (FileAttachment) message.getAttachment();
            store.notify(NimStore.EVENT_PROGRESS, new AttachmentProgress(message.getUuid(), file.getSize(), file.getSize()));
        }
        message.setStatus(MsgStatusEnum.success);
        RecentContact recent = put(message);
        store.notify(NimStore.EVENT_STATUS, message);
        notifyRecent(recent);
        // The only receiver in this process is the logged-in account itself.
        if (message.getSessionType() == SessionTypeEnum.P2P && message.getSessionId() != null
                && message.getSessionId().equals(store.getAccount())) {
            store.notify(NimStore.EVENT_RECEIVE, Collections.singletonList(message));
        }
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        if (message.getFromAccount() == null) {
            message.setFromAccount(store.getAccount());
        }
        RecentContact recent = put(message);
        if (notify) {
            store.notify(NimStore.EVENT_RECEIVE, Collections.singletonList(message));
            notifyRecent(recent);
        }
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        if (message instanceof LocalMessage) {
            ((LocalMessage) message).setTime(time);
        }
        return saveMessageToLocal(message, notify);
    }

    @Override
    public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        message.setFromAccount(fromAccount);
        boolean own = fromAccount != null && fromAccount.equals(store.getAccount());
        message.setDirect(own ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        if (message.getStatus() == MsgStatusEnum.sending || message.getStatus() == MsgStatusEnum.draft) {
            message.setStatus(MsgStatusEnum.success);
        }
        RecentContact recent = put(message);
        store.notify(NimStore.EVENT_RECEIVE, Collections.singletonList(message));
        notifyRecent(recent);
        return LocalFuture.success(null);
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        replace(message);
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        replace(message);
    }

    private void replace(IMMessage message) {
        synchronized (store) {
            List<IMMessage> list = history(message.getSessionId(), message.getSessionType());
            int index = indexOf(list, message);
            if (index >= 0) {
                list.set(index, message);
                LocalRecentContact recent = recent(message.getSessionId(), message.getSessionType(), false);
                if (recent != null && message.isTheSame(recent.getMessage())) {
                    recent.setMessage(message);
                }
            }
        }
    }

    @Override
    public AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        // The thumb flag is ignored in this stub, which always copies the whole file, whereas the
        // SDK fetches only the thumbnail when it is true.
        if (!(message.getAttachment() instanceof FileAttachment)) {
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        FileAttachment file = (FileAttachment) message.getAttachment();
        // Files travel as local file URLs on this machine: "downloading" copies the file into the save path.
        if (file.getPath() == null && file.getUrl() != null) {
            Uri uri = Uri.parse(file.getUrl());
            if ("file".equals(uri.getScheme()) && uri.getPath() != null && new File(uri.getPath()).exists()) {
                String target = file.getPathForSave();
                if (copy(new File(uri.getPath()), new File(target))) {
                    file.setPath(target);
                }
            }
        }
        if (file.getPath() == null) {
            message.setAttachStatus(AttachStatusEnum.fail);
            store.notify(NimStore.EVENT_STATUS, message);
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        store.notify(NimStore.EVENT_PROGRESS, new AttachmentProgress(message.getUuid(), file.getSize(), file.getSize()));
        message.setAttachStatus(AttachStatusEnum.transferred);
        replace(message);
        store.notify(NimStore.EVENT_STATUS, message);
        return LocalFuture.success(null);
    }

    private static boolean copy(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public InvocationFuture<Void> revokeMessageEx(IMMessage message, String customApnsText, Map<String, Object> pushPayload) {
        if (!store.isLogined()) {
            return LocalFuture.failed(ResponseCode.RES_ETIMEOUT);
        }
        deleteChattingHistory(message);
        if (message.getSessionType() == SessionTypeEnum.P2P && message.getSessionId() != null
                && message.getSessionId().equals(store.getAccount())) {
            store.notify(NimStore.EVENT_REVOKE, new RevokeMsgNotification(message, store.getAccount(), null, pushPayload));
        }
        return LocalFuture.success(null);
    }

    @Override
    public void deleteChattingHistory(IMMessage message) {
        synchronized (store) {
            List<IMMessage> list = history(message.getSessionId(), message.getSessionType());
            int index = indexOf(list, message);
            if (index >= 0) {
                list.remove(index);
            }
            LocalRecentContact recent = recent(message.getSessionId(), message.getSessionType(), false);
            if (recent != null && message.isTheSame(recent.getMessage())) {
                recent.setMessage(list.isEmpty() ? null : list.get(list.size() - 1));
            }
        }
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        synchronized (store) {
            history(account, sessionType).clear();
        }
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return LocalFuture.success(query(null, anchor, 0, direction, limit, asc));
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByTypes(List<MsgTypeEnum> types, IMMessage anchor, long toTime,
                                                                     QueryDirectionEnum direction, int limit, boolean persist) {
        return LocalFuture.success(query(types, anchor, toTime, direction, limit, true));
    }

    /** Messages of the anchor's session before (QUERY_OLD) or after (QUERY_NEW) the anchor, nearest first taken. */
    private List<IMMessage> query(List<MsgTypeEnum> types, IMMessage anchor, long toTime, QueryDirectionEnum direction,
                                  int limit, boolean asc) {
        List<IMMessage> result = new ArrayList<>();
        synchronized (store) {
            List<IMMessage> list = history(anchor.getSessionId(), anchor.getSessionType());
            int at = indexOf(list, anchor);
            boolean old = direction == QueryDirectionEnum.QUERY_OLD;
            if (old) {
                int start = at >= 0 ? at - 1 : list.size() - 1;
                for (int i = start; i >= 0 && result.size() < limit; i--) {
                    IMMessage m = list.get(i);
                    if (at < 0 && anchor.getTime() > 0 && m.getTime() > anchor.getTime()) {
                        continue;
                    }
                    if (toTime > 0 && m.getTime() < toTime) {
                        break;
                    }
                    if (types == null || types.contains(m.getMsgType())) {
                        result.add(m);
                    }
                }
            } else {
                for (int i = at >= 0 ? at + 1 : 0; i < list.size() && result.size() < limit; i++) {
                    IMMessage m = list.get(i);
                    if (at < 0 && m.getTime() < anchor.getTime()) {
                        continue;
                    }
                    if (toTime > 0 && m.getTime() > toTime) {
                        break;
                    }
                    if (types == null || types.contains(m.getMsgType())) {
                        result.add(m);
                    }
                }
            }
            // Old messages were collected newest first, new ones oldest first.
            if (old == asc) {
                Collections.reverse(result);
            }
        }
        return result;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        synchronized (store) {
            for (List<IMMessage> list : store.data().history.values()) {
                for (IMMessage m : list) {
                    if (uuids.contains(m.getUuid())) {
                        result.add(m);
                    }
                }
            }
        }
        return LocalFuture.success(result);
    }

    @Override
    public IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        synchronized (store) {
            List<IMMessage> list = history(account, sessionType);
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return LocalFuture.success(queryRecentContactsBlock());
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> result;
        synchronized (store) {
            result = new ArrayList<>(store.data().recents.values());
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return result;
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock(int limit) {
        List<RecentContact> all = queryRecentContactsBlock();
        return limit >= 0 && limit < all.size() ? new ArrayList<>(all.subList(0, limit)) : all;
    }

    @Override
    public RecentContact queryRecentContact(String account, SessionTypeEnum sessionType) {
        synchronized (store) {
            return recent(account, sessionType, false);
        }
    }

    @Override
    public RecentContact createEmptyRecentContact(String account, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
        LocalRecentContact recent;
        synchronized (store) {
            recent = recent(account, sessionType, saveToDB);
            if (recent == null) {
                recent = new LocalRecentContact(account, sessionType, time);
            }
            recent.time = time;
            recent.setTag(tag);
        }
        if (saveToDB) {
            notifyRecent(recent);
        }
        return recent;
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        if (recent == null) {
            return;
        }
        RecentContact removed;
        synchronized (store) {
            removed = store.data().recents.remove(NimStore.key(recent.getContactId(), recent.getSessionType()));
        }
        if (removed != null) {
            store.notify(NimStore.EVENT_RECENT_DELETED, removed);
        }
    }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        deleteRecentContact(queryRecentContact(account, sessionType));
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        LocalRecentContact recent;
        synchronized (store) {
            recent = recent(account, sessionType, false);
            if (recent == null || recent.unreadCount == 0) {
                return;
            }
            recent.unreadCount = 0;
        }
        notifyRecent(recent);
    }

    @Override
    public int getTotalUnreadCount() {
        int total = 0;
        synchronized (store) {
            for (LocalRecentContact recent : store.data().recents.values()) {
                total += recent.unreadCount;
            }
        }
        return total;
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        synchronized (store) {
            store.data().chattingAccount = account;
            store.data().chattingType = sessionType;
        }
        if (account != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            clearUnreadCount(account, sessionType);
        }
    }

    @Override
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        if (message.getSessionId() != null && message.getSessionId().equals(store.getAccount())) {
            store.notify(NimStore.EVENT_RECEIPT, Collections.singletonList(new MessageReceipt(sessionId, message.getTime())));
        }
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        if (!store.isLogined()) {
            return LocalFuture.failed(ResponseCode.RES_ETIMEOUT);
        }
        notification.setFromAccount(store.getAccount());
        notification.setTime(System.currentTimeMillis());
        // The only receiver in this process is the logged-in account itself.
        if (notification.getSessionId() != null && notification.getSessionId().equals(store.getAccount())) {
            store.notify(NimStore.EVENT_CUSTOM_NOTIFICATION, notification);
        }
        return LocalFuture.success(null);
    }

    // ---- MsgServiceObserve ----

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        store.observe(NimStore.EVENT_RECEIVE, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        store.observe(NimStore.EVENT_STATUS, observer, register);
    }

    @Override
    public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
        store.observe(NimStore.EVENT_PROGRESS, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        store.observe(NimStore.EVENT_RECENT, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        store.observe(NimStore.EVENT_RECENT_DELETED, observer, register);
    }

    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        store.observe(NimStore.EVENT_RECEIPT, observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        store.observe(NimStore.EVENT_REVOKE, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        store.observe(NimStore.EVENT_CUSTOM_NOTIFICATION, observer, register);
    }
}
