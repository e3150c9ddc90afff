/*
 * Holds everything that rows of every message type share, while subclasses supply the content
 * layout through getContentResId, inflateContentView and bindContentView and can change layout or
 * behaviour through the overridable flags at the end. The adapter is expected to be a MsgAdapter,
 * which provides the event listener, the peer's avatar URL, the decision whether a time label is
 * shown and the uuid of the message that carries the read receipt. Session-level clicks go to the
 * UI kit's session listener when one is set. One holder is reused, so each bind resets visibility
 * and listeners rather than relying on earlier state.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.chat.ChatBubbleBean;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import core.base.app.module.chat.ui.MsgAdapter;

/**
 * Base holder for the rows of a chat's message list. convert sets the view, context and message,
 * inflate finds the shared views and adds the subclass content layout, then refresh binds the
 * avatar, name, time, status, receipt and bubble before the subclass binds its content.
 */
public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    public Context context;
    public View view;

    /**
     * Replaced on each convert; the row shows and acts on whatever message was bound last.
     */
    public IMMessage message;

    public VipHeadView avatarLeft;
    public VipHeadView avatarRight;
    public ProgressBar progressBar;
    public VipTextView nameTextView;
    public TextView timeTextView;
    public TextView readReceiptTextView;
    public TextView ackMsgTextView;

    // 内容根节点，由基类传给子类
    public FrameLayout contentContainer;
    public FrameLayout fillContentContainer;

    public LinearLayout nameContainer;
    public ImageView nameIconView;

    public View alertButton;

    /**
     * Kept as the generic type; getMsgAdapter casts it when MsgAdapter features are needed.
     */
    public BaseMultiItemFetchLoadAdapter adapter;

    public View.OnLongClickListener longClickListener;

    // 聊天气泡，为空时使用默认背景
    public ChatBubbleBean mChatBubbleBean;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    public MsgAdapter getMsgAdapter() {
        // Throws ClassCastException if the holder was created with any other adapter type.
        return (MsgAdapter) adapter;
    }

    /**
     * Runs on every convert, including for a recycled view.
     */
    public final void inflate() {
        timeTextView = findViewById(R.id.message_item_time_text_view);
        avatarLeft = findViewById(R.id.message_item_portrait_left);
        avatarRight = findViewById(R.id.message_item_portrait_right);
        alertButton = findViewById(R.id.message_item_alert);
        progressBar = findViewById(R.id.message_item_progress);
        nameTextView = findViewById(R.id.message_item_nickname);
        contentContainer = findViewById(R.id.nim_message_item_content);
        fillContentContainer = findViewById(R.id.nim_message_item_fill_content);
        nameIconView = findViewById(R.id.nim_message_item_nick_icon);
        nameContainer = findViewById(R.id.nim_message_item_nick_container);
        readReceiptTextView = findViewById(R.id.nim_message_item_receipt);
        ackMsgTextView = findViewById(R.id.nim_ack_msg_text_view);

        // 将内容布局填充到对应的容器中并绑定控件
        FrameLayout container = isFill() ? fillContentContainer : contentContainer;
        // A reused view already has its content, so the layout is added only once; without this
        // check every rebind would add another copy.
        if (container.getChildCount() == 0) {
            LayoutInflater.from(context).inflate(getContentResId(), container, true);
        }
        // Binds the subclass's annotated fields to views inside the chosen container.
        ButterKnife.bind(this, container);

        inflateContentView();
    }

    public final void refresh() {
        // bindContentView runs last, so a subclass sees message and the shared views already set
        // up for this row.
        setHeadImageView();
        setNameTextView();
        setTimeTextView();
        setStatus();
        setOnClickListener();
        setLongClickListener();
        setContent();
        setReadReceipt();
        setAckMsg();
        bindContentView();
    }

    /**
     * 设置内容部分。居中消息没有气泡，其余按收发方向靠左或靠右并设置气泡背景
     */
    private void setContent() {
        LinearLayout contentLayout = view.findViewById(R.id.message_item_body);
        // Centered items skip the avatar-side alignment and the bubble entirely.
        if (isMiddleItem()) {
            setGravity(contentLayout, Gravity.CENTER);
            return;
        }
        setGravity(contentLayout, isReceivedMessage() ? Gravity.START : Gravity.END);
        // A bubble is applied only when both the message type and the subclass allow it; otherwise
        // any background is removed.
        if (isShowBackground(message) && isShowBubble()) {
            int background = isReceivedMessage() ? leftBackground() : rightBackground();
            // A resource id of 0 means no bubble is configured, and the current background is
            // kept.
            if (background != 0) {
                contentContainer.setBackgroundResource(background);
            }
        } else {
            contentContainer.setBackground(null);
        }
    }

    public boolean isShowBackground(IMMessage message) {
        // Images, videos and sticker attachments are drawn without a bubble.
        return message.getMsgType() != MsgTypeEnum.image && message.getMsgType() != MsgTypeEnum.video
                && !(message.getAttachment() instanceof CustomStickerAttachment);
    }

    private void setNameTextView() {
        // The name is shown only when shouldDisplayNick allows it, which by default means received
        // team messages.
        if (!shouldDisplayNick()) {
            nameTextView.setVisibility(View.GONE);
            return;
        }
        nameTextView.setVisibility(View.VISIBLE);
        nameTextView.setText(getNameText());
    }

    private void setOnClickListener() {
        contentContainer.setOnClickListener(v -> onItemClick());
        fillContentContainer.setOnClickListener(v -> onItemClick());

        // The failure button gets a click listener only when the adapter has an event listener.
        if (getMsgAdapter().getEventListener() != null) {
            alertButton.setOnClickListener(v -> getMsgAdapter().getEventListener().onFailedBtnClick(message));
        }

        // Both avatar views share one listener; which of them is visible is decided in
        // setHeadImageView.
        if (isHeadClick() && NimUIKitImpl.getSessionListener() != null) {
            View.OnClickListener listener = v -> NimUIKitImpl.getSessionListener().onAvatarClicked(context, message);
            avatarLeft.setOnClickListener(listener);
            avatarRight.setOnClickListener(listener);
        }

        if (NimUIKitImpl.getSessionListener() != null) {
            ackMsgTextView.setOnClickListener(v -> NimUIKitImpl.getSessionListener().onAckMsgClicked(context, message));
        }
    }

    /**
     * A long press runs the subclass first; if it does not take it, the list's listener gets it.
     */
    private void setLongClickListener() {
        longClickListener = v -> {
            // The list's listener is called only when the subclass returns false from
            // onItemLongClick and a listener exists; only that path reports the press as consumed.
            if (!onItemLongClick() && getMsgAdapter().getEventListener() != null) {
                getMsgAdapter().getEventListener().onViewHolderLongClick(contentContainer, view, message);
                return true;
            }
            return false;
        };
        contentContainer.setOnLongClickListener(longClickListener);
        fillContentContainer.setOnLongClickListener(longClickListener);
    }

    private void setHeadImageView() {
        VipHeadView headImageView = isReceivedMessage() ? avatarLeft : avatarRight;
        // The avatar on the other side is always hidden, so a reused row never shows both.
        VipHeadView oppositeImageView = isReceivedMessage() ? avatarRight : avatarLeft;
        oppositeImageView.setVisibility(View.GONE);
        if (!isShowHeadImage() || isMiddleItem()) {
            headImageView.setVisibility(View.GONE);
            return;
        }
        headImageView.setVisibility(View.VISIBLE);
        String avatarUrl = getMsgAdapter().getAvatarUrl();
        // In a one-to-one chat, a received message uses the URL the adapter holds for the peer;
        // all other cases load the avatar from the message.
        if (isReceivedMessage() && message.getSessionType() == SessionTypeEnum.P2P && !TextUtils.isEmpty(avatarUrl)) {
            headImageView.displayHead(avatarUrl, R.mipmap.ic_room_rank_fragment_5, headImageView.mDp60);
        } else {
            headImageView.setHeadByMessage(message);
        }
    }

    /**
     * 加载状态显示：失败显示重发按钮，发送中显示进度
     */
    private void setStatus() {
        MsgStatusEnum status = message.getStatus();
        // Progress and failure views are shown only for sent messages on holders that allow
        // status.
        if (!isShowStatus() || isReceivedMessage()) {
            progressBar.setVisibility(View.GONE);
            alertButton.setVisibility(View.GONE);
            return;
        }
        // For example, sending shows the spinner, fail shows the resend button, and any other
        // status shows neither.
        progressBar.setVisibility(status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        alertButton.setVisibility(status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
    }

    private void setTimeTextView() {
        if (getMsgAdapter().needShowTime(message)) {
            timeTextView.setVisibility(View.VISIBLE);
            // Formats as month-day hour:minute in the default locale.
            timeTextView.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(message.getTime())));
        } else {
            timeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 单聊中自己发出的最后一条已读消息显示已读
     */
    private void setReadReceipt() {
        // Only one row can show the receipt: the sent one-to-one message whose uuid equals the one
        // the adapter holds.
        if (shouldDisplayReceipt() && !isReceivedMessage() && message.getSessionType() == SessionTypeEnum.P2P
                && TextUtils.equals(getMsgAdapter().getUuid(), message.getUuid())) {
            readReceiptTextView.setVisibility(View.VISIBLE);
            readReceiptTextView.setText("已读");
        } else {
            readReceiptTextView.setVisibility(View.GONE);
        }
    }

    private void setAckMsg() {
        // Applies only to team messages that ask for acknowledgement; every other row hides the
        // label.
        if (message.getSessionType() == SessionTypeEnum.Team && message.needMsgAck()) {
            if (isReceivedMessage()) {
                ackMsgTextView.setVisibility(View.GONE);
                // Runs on each refresh of a received row, so the receipt is sent again every time
                // the row is rebound.
                NIMSDK.getTeamService().sendTeamMessageReceipt(message);// 已读消息回执
            } else {
                ackMsgTextView.setVisibility(View.VISIBLE);
                // With both counts at zero, a placeholder text is shown instead of a count.
                if (message.getTeamMsgAckCount() == 0 && message.getTeamMsgUnAckCount() == 0) {
                    ackMsgTextView.setText("还未查看");
                } else {
                    // Shows the unacknowledged count, for example 3 becomes "3人未读".
                    ackMsgTextView.setText(message.getTeamMsgUnAckCount() + "人未读");
                }
            }
        } else {
            ackMsgTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置聊天气泡，子类可据此改变文字颜色
     */
    public void setBubbleConfig(ChatBubbleBean chatBubbleBean) {
        mChatBubbleBean = chatBubbleBean;
    }

    /**
     * Plays an SVGA bubble decoration that has finished loading into its view.
     */
    public void playBubble(SVGAImageView view, SVGADrawable drawable) {
        view.setImageDrawable(drawable);
        view.startAnimation();
    }

    /**
     * A colour such as "#FF3366"; -1 when empty or not a colour.
     */
    public int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return -1;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return -1;
        }
    }

    /**
     * 设置控件布局参数
     */
    public void setLayoutParams(int width, int height, View... views) {
        for (View view : views) {
            // Edits each view's existing LayoutParams and sets them back so the new size is
            // applied.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    public void refreshCurrentItem() {
        // Before the first convert there is no message, and refresh would fail on it.
        if (message != null) {
            refresh();
        }
    }

    public final void setGravity(View view, int gravity) {
        // The cast requires the view to be a direct child of a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = gravity;
    }

    /**
     * 内容区域资源id
     */
    public abstract int getContentResId();

    /**
     * 填充内容区域
     */
    public abstract void inflateContentView();

    /**
     * 绑定内容区域
     */
    public abstract void bindContentView();

    public void bindHolder(BaseViewHolder holder) {
    }

    public <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    // 下载附件
    public void downloadAttachment() {
        // Only file-based attachments are requested; other messages are left as they are.
        if (message.getAttachment() instanceof FileAttachment) {
            NIMClient.getService(MsgService.class).downloadAttachment(message, true);
        }
    }

    // 消息发送或接收
    public boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    // 显示人名
    public String getNameText() {
        // Outside team sessions no name is returned.
        if (message.getSessionType() == SessionTypeEnum.Team) {
            return TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount());
        }
        return "";
    }

    public boolean isMiddleItem() {
        return false;
    }

    public boolean isFill() {
        return false;
    }

    // 长按事件响应处理，子类覆写
    public boolean onItemLongClick() {
        return false;
    }

    // 内容区域点击事件响应处理，子类覆写
    public void onItemClick() {
        if (NimUIKitImpl.getSessionListener() != null) {
            NimUIKitImpl.getSessionListener().onContentClick(context, message);
        }
    }

    // 头像点击是否响应监听器
    public boolean isHeadClick() {
        return true;
    }

    // 消息发送方是否显示已读回执
    public boolean shouldDisplayReceipt() {
        return true;
    }

    public boolean shouldDisplayNick() {
        // Requires a team session, a received message and a non-centered row.
        return message.getSessionType() == SessionTypeEnum.Team && isReceivedMessage() && !isMiddleItem();
    }

    // --------- 可由子类覆写的方法 -----------

    public boolean isShowHeadImage() { // 是否显示头像
        return true;
    }

    public boolean isShowBubble() { // 是否显示气泡
        return true;
    }

    public boolean isShowStatus() { // 是否显示发送状态
        return true;
    }

    public int leftBackground() { // 左边的消息气泡背景
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    public int rightBackground() { // 右边的消息气泡背景
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        // view, context and message must be set first: inflate finds views through view and
        // inflates with context, and refresh reads message.
        view = holder.getConvertView();
        this.context = holder.getContext();
        this.message = data;

        inflate();
        refresh();
        bindHolder(holder);
    }
}
