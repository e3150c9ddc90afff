package core.base.app.module.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderBase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.chat.callback2.MessageViewHolderRegistry;

/**
 * The adapter of a chat's message list: one item type per holder class of MessageViewHolderRegistry,
 * all in the shared message row. It remembers which messages show their time, the last message the
 * peer has read, and the peer's user info that the rows read.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    /** Messages closer than this to the last shown time show none. */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000L;

    public interface ViewHolderEventListener {
        // 长按事件响应处理
        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);

        // 发送失败或者多媒体文件下载失败指示按钮点击响应处理
        void onFailedBtnClick(IMMessage resendMessage);

        // 机器人消息的页脚点击
        void onFooterClick(IMMessage message);
    }

    private final Map<Class<? extends MsgViewHolderBase>, Integer> holder2ViewType = new HashMap<>();
    private final Set<String> timedItems = new HashSet<>();
    private IMMessage lastShowTimeItem;
    private ViewHolderEventListener eventListener;
    private String uuid;
    private final Container container;
    private BasicUserInfoBean userInfo;
    private UserInfoBean fullUserInfo;
    private String avatarUrl;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
        int viewType = 0;
        for (Class<? extends MsgViewHolderBase> holder : MessageViewHolderRegistry.getViewHolderTypes()) {
            if (holder2ViewType.containsKey(holder)) {
                continue;
            }
            viewType++;
            addItemType(viewType, R.layout.nim_message_item, holder);
            holder2ViewType.put(holder, viewType);
        }
    }

    @Override
    protected int getViewType(IMMessage message) {
        return holder2ViewType.get(MessageViewHolderRegistry.getViewHolderType(message));
    }

    @Override
    protected String getItemKey(IMMessage item) {
        return item.getUuid();
    }

    public Container getContainer() {
        return container;
    }

    /**
     * The chat screen's subscriptions, ended when the screen is destroyed.
     */
    public io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return ((com.renverio.renverio.base.BaseActivity) container.activity).disposables;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public BasicUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(BasicUserInfoBean userInfo) {
        this.userInfo = userInfo;
        notifyDataSetChanged();
    }

    public UserInfoBean getFullUserInfo() {
        return fullUserInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.fullUserInfo = userInfo;
        notifyDataSetChanged();
    }

    /** The peer's avatar, shown beside its messages in a one-to-one chat. */
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyDataSetChanged();
    }

    public void notifyDataItemChanged(int position) {
        notifyItemChanged(position);
    }

    /** Removes one message from the list, and moves the time to the next one if it carried it. */
    public void deleteItem(IMMessage message, boolean isRelocateTime) {
        if (message == null) {
            return;
        }
        int index = 0;
        for (IMMessage item : getData()) {
            if (item.isTheSame(message)) {
                break;
            }
            ++index;
        }
        if (index < getData().size()) {
            remove(index);
            if (isRelocateTime) {
                relocateShowTimeItemAfterDelete(message, index);
            }
        }
    }

    public boolean needShowTime(IMMessage message) {
        return timedItems.contains(message.getUuid());
    }

    /**
     * Marks which messages show their time: the first one, and each one more than five minutes after
     * the last shown time. With isFirst the earlier marks are dropped.
     */
    public void updateShowTimeItem(List<IMMessage> items, boolean fromStart, boolean update) {
        IMMessage anchor = fromStart ? null : lastShowTimeItem;
        for (IMMessage message : items) {
            if (setShowTimeFlag(message, anchor)) {
                anchor = message;
            }
        }
        if (update) {
            lastShowTimeItem = anchor;
        }
    }

    private boolean setShowTimeFlag(IMMessage message, IMMessage anchor) {
        boolean show = anchor == null || message.getTime() - anchor.getTime() >= SHOW_TIME_INTERVAL;
        setShowTime(message, show);
        return show;
    }

    private void setShowTime(IMMessage message, boolean show) {
        if (show) {
            timedItems.add(message.getUuid());
        } else {
            timedItems.remove(message.getUuid());
        }
    }

    private void relocateShowTimeItemAfterDelete(IMMessage messageItem, int index) {
        if (!needShowTime(messageItem)) {
            return;
        }
        setShowTime(messageItem, false);
        if (getData().size() > 0) {
            IMMessage nextItem = index == getData().size() ? getItem(index - 1) : getItem(index);
            setShowTime(nextItem, true);
            if (lastShowTimeItem == null || lastShowTimeItem.isTheSame(messageItem)) {
                lastShowTimeItem = nextItem;
            }
        } else {
            lastShowTimeItem = null;
        }
    }

    /** The uuid of the newest own message the peer has read: that row shows the receipt. */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
