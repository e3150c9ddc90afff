/*
 * Shows one chat session's messages in a RecyclerView backed by the items list, which is handed to
 * each MsgAdapter as its data. MessageLoader queries the message service page by page, in the
 * direction the list is scrolled, and passes each page back to the adapter. Status changes and
 * locally added messages come in through two observers and land in refreshMessageItem or
 * onIncomingMessages. MessageActionHandler answers the rows' long press and failed-status button.
 * The observers are registered in the constructor and must be unregistered with onDestroy.
 */
package core.base.app.module.chat.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.renverio.renverio.R;

import java.util.ArrayList;
import java.util.List;

import app.chat.callback.AttachmentDownloadListener;
import app.chat.callback.ListItemRefresher;
import app.chat.callback.ReportHistoryCallback;
import app.chat.callback.ReportLoadCallback;
import app.chat.callback.RevokeMessageCallback;
import app.chat.callback.SessionMessageObserver;

/**
 * The message list of a chat screen: loads the session's history page by page (older ones when
 * scrolled to the top), shows incoming and sent messages, follows their status and the peer's read
 * receipts, and offers copy, delete and revoke on a long press.
 */
public class MessageListPanel {

    /**
     * Page size of each history query; a page shorter than this means there is nothing more in
     * that direction.
     */
    private static final int LOAD_MESSAGE_COUNT = 20;
    /** Own messages can be revoked this long after they were sent. */
    private static final long REVOKE_TIME_LIMIT = 2 * 60 * 1000L;

    /**
     * Supplies the activity, the session id (account), the session type and the proxy; reload
     * swaps it for another session.
     */
    public Container container;
    public final View rootView;
    public RecyclerView messageListView;
    /**
     * Oldest message first, newest last: the time marks, the receipts scan and the bottom scroll
     * all rely on this order.
     */
    public final List<IMMessage> items = new ArrayList<>();
    public MsgAdapter adapter;
    public final boolean recordOnly;
    public final boolean remote;
    /**
     * Set when a history query starts and blocks another until it is cleared by setLoading or
     * onPause.
     */
    public boolean isLoading;
    public String avatarUrl;
    /**
     * Kept so that unregistering passes the same instance that was registered.
     */
    public SessionMessageObserver localMessageObserver;

    /**
     * With a null anchor the newest page is loaded; otherwise the list opens on the page ending at
     * the anchor.
     */
    public MessageListPanel(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.rootView = rootView;
        this.recordOnly = recordOnly;
        this.remote = remote;
        init(anchor);
    }

    /**
     * The adapter must exist before initFetchLoadListener, which puts listeners on it and starts
     * the first query; the observers come last.
     */
    private void init(IMMessage anchor) {
        messageListView = rootView.findViewById(R.id.message_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(container.activity);
        messageListView.setLayoutManager(layoutManager);
        messageListView.setHasFixedSize(true);
        // With no animator, rows redrawn in place do not flash on every status change.
        messageListView.setItemAnimator(null);
        adapter = new MsgAdapter(messageListView, items, container);
        adapter.setEventListener(new MessageActionHandler(this));
        messageListView.setAdapter(adapter);
        initFetchLoadListener(anchor);
        registerObservers(true);
    }

    /** Opens the panel on another session (or the same one again) with a fresh list. */
    public void reload(Container container, IMMessage anchor) {
        // A new adapter drops the old session's time marks, receipt uuid and user info; only
        // avatarUrl is carried over. The observers from init stay registered and follow the new
        // container through isMyMessage.
        this.container = container;
        items.clear();
        adapter = new MsgAdapter(messageListView, items, container);
        adapter.setEventListener(new MessageActionHandler(this));
        adapter.setAvatarUrl(avatarUrl);
        messageListView.setAdapter(adapter);
        initFetchLoadListener(anchor);
    }

    /**
     * Fetching older pages at the top is always on; loading newer pages at the bottom is only
     * needed with an anchor, since without one the first page is already the newest.
     */
    private void initFetchLoadListener(IMMessage anchor) {
        MessageLoader loader = new MessageLoader(this, anchor);
        adapter.setOnFetchMoreListener(loader);
        if (anchor != null) {
            adapter.setOnLoadMoreListener(loader);
        }
        loader.start();
    }

    public void onResume() {
        adapter.notifyDataSetChanged();
    }

    public void onPause() {
        // Clearing the flag lets the next scroll start a query even if an earlier one has not
        // reported back.
        isLoading = false;
    }

    public void onDestroy() {
        // Must run once per panel, or both observers stay registered after the screen is gone.
        registerObservers(false);
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onInputPanelExpand() {
        scrollToBottom();
    }

    public boolean isRobotEnabled() {
        return NimUIKitImpl.getOptions().aitIMRobot;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        adapter.setAvatarUrl(avatarUrl);
    }

    public MsgAdapter getAdapter() {
        return adapter;
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    /** Redraws the row of a message that changed (its status, attachment or extension). */
    public void refreshMessageItem(IMMessage message) {
        // Looked up by uuid, so a new object for the same message replaces the old one; messages
        // not in the list are ignored.
        int index = getItemIndex(message.getUuid());
        if (index >= 0) {
            items.set(index, message);
            new ListItemRefresher(this, index).run();
        }
    }

    public void refreshMessage(IMMessage message) {
        refreshMessageItem(message);
    }

    /** A revoked message's row is taken out; the revoke tip saved after it takes its place. */
    public void refreshMessage(IMMessage message, boolean isRelocateTime) {
        removeMessage(message, isRelocateTime);
    }

    /** Takes a message's row out; with isRelocateTime its time moves to the next row. */
    public void removeMessage(IMMessage message, boolean isRelocateTime) {
        adapter.deleteItem(message, isRelocateTime);
    }

    /** After the peer's read receipt: the newest own message the peer has read shows the receipt. */
    public void refreshReceipts() {
        // Scans from the newest, so at most one message is marked; if none is read, the adapter
        // keeps its earlier uuid.
        for (int i = items.size() - 1; i >= 0; i--) {
            IMMessage message = items.get(i);
            if (message.getDirect() == MsgDirectionEnum.Out && message.isRemoteRead()) {
                adapter.setUuid(message.getUuid());
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /** Saves a message (a local tip, or one sent elsewhere) to the history and shows it. */
    public void saveMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        addMessage(message);
    }

    public void clearMessages() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    /** Shows a message this side sent, at the bottom. */
    public void addMessage(IMMessage message) {
        // A message already shown by uuid is only redrawn, so sending the same message twice never
        // adds a second row.
        if (getItemIndex(message.getUuid()) >= 0) {
            refreshMessageItem(message);
            return;
        }
        List<IMMessage> list = new ArrayList<>();
        list.add(message);
        // Marked against the last shown time before addData, so the row binds with its time flag
        // already set.
        adapter.updateShowTimeItem(list, false, true);
        adapter.addData(message);
        scrollToBottom();
    }

    /** A message added locally elsewhere (MessageListPanelHelper) for this session. */
    public void addIncomingMessage(IMMessage message) {
        List<IMMessage> list = new ArrayList<>();
        list.add(message);
        onIncomingMessages(list);
    }

    /** Received messages: those of this session are added at the bottom, each once. */
    public void onIncomingMessages(List<IMMessage> messages) {
        // A batch is filtered by session and by uuid, then shown with one redraw. Example: three
        // messages, one from another session and one already listed, add just one row.
        boolean added = false;
        List<IMMessage> addedList = new ArrayList<>();
        for (IMMessage message : messages) {
            if (isMyMessage(message) && getItemIndex(message.getUuid()) < 0) {
                items.add(message);
                addedList.add(message);
                added = true;
            }
        }
        if (added) {
            adapter.updateShowTimeItem(addedList, false, true);
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    /** Tells the peer of a one-to-one chat that its newest message has been read. */
    public void sendReceipt() {
        // Receipts only apply to one-to-one sessions with a known peer.
        if (container.account == null || container.sessionType != SessionTypeEnum.P2P) {
            return;
        }
        IMMessage message = getLastReceivedMessage();
        if (message != null) {
            NIMClient.getService(MsgService.class).sendMessageReceipt(container.account, message);
        }
    }

    private IMMessage getLastReceivedMessage() {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getDirect() == MsgDirectionEnum.In) {
                return items.get(i);
            }
        }
        return null;
    }

    /**
     * The session type and the session id must both match container; a null session id never
     * matches.
     */
    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == container.sessionType && message.getSessionId() != null
                && message.getSessionId().equals(container.account);
    }

    /**
     * Linear scan by uuid; returns -1 when the message is not in the list.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    public void scrollToBottom() {
        // Posted so it runs after pending adapter changes are laid out; the count is read inside
        // because it may have changed by then.
        messageListView.post(() -> {
            if (adapter.getItemCount() > 0) {
                messageListView.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
    }

    /**
     * A new SessionMessageObserver is built only when registering; unregistering reuses the stored
     * one.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeMsgStatus(messageStatusObserver, register);
        if (register) {
            localMessageObserver = new SessionMessageObserver(this);
        }
        MessageListPanelHelper.getInstance().registerObserver(localMessageObserver, register);
    }

    /** A message's status changed (sent, failed, read ...): its row is redrawn. */
    private final Observer<IMMessage> messageStatusObserver = message -> {
        if (isMyMessage(message)) {
            refreshMessageItem(message);
        }
    };

    /**
     * Static accessors that expose the panel's adapter, container, items and loading flag.
     */
    public static MsgAdapter getAdapter(MessageListPanel panel) {
        return panel.adapter;
    }

    public static Container getSessionInfo(MessageListPanel panel) {
        return panel.container;
    }

    public static List<IMMessage> getMessages(MessageListPanel panel) {
        return panel.items;
    }

    public static void setLoading(MessageListPanel panel, boolean loading) {
        panel.isLoading = loading;
    }

    /**
     * Loads the history: the newest page first (or the page around an anchor message), then an older
     * page each time the list is scrolled to the top, and with an anchor a newer one at the bottom.
     */
    public static class MessageLoader implements BaseFetchLoadAdapter.RequestFetchMoreListener,
            BaseFetchLoadAdapter.RequestLoadMoreListener {

        public final MessageListPanel panel;
        public IMMessage anchor;
        /**
         * Direction of the latest query; onMessageLoaded reads it to know whether the page goes on
         * top or below.
         */
        public QueryDirectionEnum direction = QueryDirectionEnum.QUERY_OLD;
        /**
         * Scroll-triggered loads wait until the first page has arrived.
         */
        public boolean firstLoad = true;

        public MessageLoader(MessageListPanel panel, IMMessage anchor) {
            this.panel = panel;
            this.anchor = anchor;
        }

        /**
         * Without an anchor, anchor() supplies the reference message for the first,
         * older-direction query.
         */
        public void start() {
            if (anchor == null) {
                loadFromLocal(QueryDirectionEnum.QUERY_OLD);
            } else {
                // The anchor and the page before it first, the newer ones as the list is scrolled down
                NIMClient.getService(MsgService.class)
                        .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                        .setCallback(new ReportLoadCallback(this));
            }
        }

        /**
         * An empty list starts from the anchor, or from an empty message for this session with
         * time 0. Otherwise newer pages continue from the last item and older ones from the first:
         * with items m1..m20, an older page is queried from m1.
         */
        private IMMessage anchor() {
            if (panel.items.isEmpty()) {
                return anchor == null
                        ? MessageBuilder.createEmptyMessage(panel.container.account, panel.container.sessionType, 0)
                        : anchor;
            }
            int index = direction == QueryDirectionEnum.QUERY_NEW ? panel.items.size() - 1 : 0;
            return panel.items.get(index);
        }

        /**
         * The direction is stored before the query so the callback sees the direction of this
         * request.
         */
        private void loadFromLocal(QueryDirectionEnum direction) {
            if (panel.isLoading) {
                return;
            }
            this.direction = direction;
            panel.isLoading = true;
            NIMClient.getService(MsgService.class)
                    .queryMessageListEx(anchor(), direction, LOAD_MESSAGE_COUNT, true)
                    .setCallback(new ReportHistoryCallback(this));
        }

        @Override
        public void onFetchMoreRequested() {
            // Ignored until the first page is in, so opening the list does not start a second
            // query.
            if (!firstLoad) {
                loadFromLocal(QueryDirectionEnum.QUERY_OLD);
            }
        }

        @Override
        public void onLoadMoreRequested() {
            if (!firstLoad) {
                loadFromLocal(QueryDirectionEnum.QUERY_NEW);
            }
        }

        public static QueryDirectionEnum getDirection(MessageLoader loader) {
            return loader.direction;
        }

        /** A page of history in the loader's direction: older ones go on top, newer ones below. */
        public static void appendHistory(MessageLoader loader, List<IMMessage> messages) {
            loader.onMessageLoaded(messages);
        }

        /** The page before the anchor: it and the anchor start the list. */
        public static void prependHistory(MessageLoader loader, List<IMMessage> messages) {
            // A null result still yields a page holding the anchor alone; the anchor goes last
            // because it is newer than the page before it.
            List<IMMessage> page = new ArrayList<>();
            if (messages != null) {
                page.addAll(messages);
            }
            page.add(loader.anchor);
            // Forced to the older direction so the page is placed on top like a fetch.
            loader.direction = QueryDirectionEnum.QUERY_OLD;
            loader.onMessageLoaded(page);
        }

        /**
         * A full page of 20 leaves more to fetch; a page of 7 ends that direction. Older pages go
         * through fetchMore (top), newer ones through loadMore (bottom).
         */
        private void onMessageLoaded(List<IMMessage> messages) {
            MsgAdapter adapter = panel.adapter;
            boolean noMore = messages.size() < LOAD_MESSAGE_COUNT;
            if (direction == QueryDirectionEnum.QUERY_OLD) {
                if (noMore) {
                    adapter.fetchMoreEnd(messages, true);
                } else {
                    adapter.fetchMoreComplete(messages);
                }
            } else {
                if (noMore) {
                    adapter.loadMoreEnd(messages, true);
                } else {
                    adapter.loadMoreComplete(messages);
                }
            }
            // Recomputed from the start over all items, because a page added on top changes which
            // message is first and so where the five-minute gaps fall.
            adapter.updateShowTimeItem(panel.items, true, true);
            adapter.notifyDataSetChanged();
            // Only after the first page: scroll to the newest message and send the read receipt.
            if (firstLoad) {
                firstLoad = false;
                panel.scrollToBottom();
                panel.sendReceipt();
            }
        }
    }

    /**
     * What a row's long press, failed-status button and robot footer do.
     */
    public static class MessageActionHandler implements MsgAdapter.ViewHolderEventListener {

        public final MessageListPanel panel;

        public MessageActionHandler(MessageListPanel panel) {
            this.panel = panel;
        }

        @Override
        public boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
            // Returning true still consumes the press, so a disabled row shows no menu.
            if (!panel.container.proxy.isLongClickEnabled(item)) {
                return true;
            }
            Context context = panel.container.activity;
            CustomAlertDialog dialog = new CustomAlertDialog(context);
            if (item.getMsgType() == MsgTypeEnum.text) {
                // Only text messages offer copy.
                dialog.addItem("复制", () -> {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, item.getContent()));
                });
            }
            // Removes the message from the local history and from the list; the time mark passes
            // to the next row.
            dialog.addItem("删除", () -> {
                NIMClient.getService(MsgService.class).deleteChattingHistory(item);
                panel.adapter.deleteItem(item, true);
            });
            // Offered only for own, successfully sent messages within the limit by the device
            // clock: sent 90 s ago it is shown, 130 s ago not.
            if (item.getDirect() == MsgDirectionEnum.Out && item.getStatus() == MsgStatusEnum.success
                    && System.currentTimeMillis() - item.getTime() < REVOKE_TIME_LIMIT) {
                dialog.addItem("撤回", () -> NIMClient.getService(MsgService.class)
                        .revokeMessageEx(item, null, null)
                        .setCallback(new RevokeMessageCallback(this, item)));
            }
            dialog.show();
            return true;
        }

        /** A failed own message is sent again; a received one whose file failed is downloaded again. */
        @Override
        public void onFailedBtnClick(IMMessage resendMessage) {
            if (resendMessage.getDirect() == MsgDirectionEnum.Out) {
                // Set to sending and redrawn before the send so the row shows progress at once.
                resendMessage.setStatus(MsgStatusEnum.sending);
                panel.refreshMessageItem(resendMessage);
                NIMClient.getService(MsgService.class).sendMessage(resendMessage, true);
            } else {
                // A received message asks for confirmation before the download is retried.
                EasyAlertDialogHelper.createOkCancelDiolag(panel.container.activity, null, "重新下载？", true,
                        new AttachmentDownloadListener(this, resendMessage)).show();
            }
        }

        @Override
        public void onFooterClick(IMMessage message) {
            // The robot footer's action is left to the proxy.
            panel.container.proxy.onItemFooterClick(message);
        }
    }
}
