/*
 * Shared base for the chat rows of this package. convert stores the row view, context and message,
 * then inflate finds the common views, inflates the subclass content layout into the normal or the
 * fill container, binds its fields and calls inflateContentView. refresh then sets avatars,
 * nickname, time, send status, click handlers, gravity and bubble, and team read receipts, and
 * calls bindContentView last. Subclasses supply the content layout and both content hooks, and
 * choose placement through isFill, isMiddleItem and isShowBubble. Every refresh step reads the
 * message field, so convert must set it first.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.content.Context;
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
import com.renverio.renverio.R;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public abstract class AvchatMsgHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    public Context context;
    public View view;

    /**
     * Bound row; null until the first convert, which is why refreshCurrentItem checks it.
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

    public LinearLayout nameContainer;
    public ImageView nameIconView;

    public View alertButton;

    public BaseMultiItemFetchLoadAdapter adapter;

    public View.OnLongClickListener longClickListener;
    /**
     * Content root used when isFill returns true; setContent never gives it a bubble background.
     */
    public FrameLayout fillContentContainer;


    public AvchatMsgHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    /**
     * Runs on every convert, also for a recycled row, so all lookups are repeated each time.
     */
    public final void inflate() {
        timeTextView = (TextView) findViewById(R.id.message_item_time_text_view);
        avatarLeft = findViewById(R.id.message_item_portrait_left);
        avatarRight = findViewById(R.id.message_item_portrait_right);
        alertButton = findViewById(R.id.message_item_alert);
        progressBar = (ProgressBar) findViewById(R.id.message_item_progress);
        nameTextView = (VipTextView) findViewById(R.id.message_item_nickname);
        contentContainer = (FrameLayout) findViewById(R.id.nim_message_item_content);

        fillContentContainer = (FrameLayout) findViewById(R.id.nim_message_item_fill_content);
        nameIconView = (ImageView) findViewById(R.id.nim_message_item_nick_icon);
        nameContainer = (LinearLayout) findViewById(R.id.nim_message_item_nick_container);
        readReceiptTextView = (TextView) findViewById(R.id.nim_message_item_receipt);
        ackMsgTextView = (TextView) findViewById(R.id.nim_ack_msg_text_view);

        // 将内容布局填充到对应的容器中并绑定控件
        if (isFill()) {
            // The child-count check inflates the content layout only the first time a row view is
            // used; a recycled row keeps its content and is only rebound.
            if (fillContentContainer.getChildCount() == 0) {
                LayoutInflater.from(context).inflate(getContentResId(), fillContentContainer, true);
            }

            // ButterKnife.bind assigns the subclass fields through its matching _ViewBinding
            // class, so it must run before inflateContentView touches them.
            ButterKnife.bind(this, fillContentContainer);
        } else {
            if (contentContainer.getChildCount() == 0) {
                LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
            }

            ButterKnife.bind(this, contentContainer);
        }

        // Called on every convert, so listeners set there are replaced each time.
        inflateContentView();
    }

    /**
     * bindContentView runs last, so any text or visibility a subclass sets there wins over the
     * shared steps.
     */
    public final void refresh() {
        setHeadImageView();
        setNameTextView();
        setTimeTextView();
        setStatus();
        setOnClickListener();
        setContent();
        setAckMsg();
        bindContentView();
    }

    /**
     * 设置内容部分。应该对不同的消息类型进行分拣，根据需要选择不同的背景
     */
    private void setContent() {
        // message_item_body must sit in a FrameLayout, because setGravity casts its layout params
        // to FrameLayout.LayoutParams.
        LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.message_item_body);
        // Middle items are centered and get no bubble; other rows go to the start when received
        // and to the end when sent.
        if (isMiddleItem()) {
            setGravity(contentLayout, Gravity.CENTER);
        } else {
            if (isReceivedMessage()) {
                setGravity(contentLayout, Gravity.START);

                // 设置左边背景
                if (isShowBackground(message)) {
                    // The bubble goes only on contentContainer, so holders that use the fill
                    // container never show one.
                    if (isShowBubble()) {
                        contentContainer.setBackgroundResource(leftBackground());
                    }
                }

            } else {
                setGravity(contentLayout, Gravity.END);

                // 设置右边背景
                if (isShowBackground(message)) {
                    if (isShowBubble()) {
                        contentContainer.setBackgroundResource(rightBackground());
                    }
                }

            }
        }
    }

    /**
     * False for image and video messages and for sticker attachments, which are drawn without a
     * bubble even when isShowBubble is true.
     */
    private boolean isShowBackground(IMMessage message) {
        return message.getMsgType() != MsgTypeEnum.image && message.getMsgType() != MsgTypeEnum.video
                && !(message.getAttachment() instanceof CustomStickerAttachment);
    }

    private void setNameTextView() {
        if (!shouldDisplayNick()) {
            nameTextView.setVisibility(View.GONE);
            return;
        }
        nameTextView.setVisibility(View.VISIBLE);
        nameTextView.setText(getNameText());
    }

    private void setOnClickListener() {
        // Both containers get the same listener, so onItemClick fires whichever one holds the
        // content.
        contentContainer.setOnClickListener(v -> onItemClick());
        fillContentContainer.setOnClickListener(v -> onItemClick());

        // Avatar clicks are wired only when a session listener exists at refresh time; each click
        // looks the listener up again.
        if (this.isHeadClick() && NimUIKitImpl.getSessionListener() != null) {
            View.OnClickListener listener = v -> NimUIKitImpl.getSessionListener().onAvatarClicked(context, message);
            avatarLeft.setOnClickListener(listener);
            avatarRight.setOnClickListener(listener);
        }

        if (NimUIKitImpl.getSessionListener() != null) {
            ackMsgTextView.setOnClickListener(v -> NimUIKitImpl.getSessionListener().onAckMsgClicked(context, message));
        }
    }

    private void setHeadImageView() {
        VipHeadView headImageView;
        VipHeadView oppositeImageView;

        if (isReceivedMessage()) {
            headImageView = avatarLeft;
            oppositeImageView = avatarRight;
        } else {
            headImageView = avatarRight;
            oppositeImageView = avatarLeft;
        }

        // Both avatars are hidden for every message; the branch only decides which one is the own
        // side.
        oppositeImageView.setVisibility(View.GONE);
        headImageView.setVisibility(View.GONE);
    }

    /**
     * 加载状态显示
     */
    private void setStatus() {
        MsgStatusEnum status = message.getStatus();
        // fail shows the alert view, sending shows the progress bar, and every other status hides
        // both.
        switch (status) {
            case fail:
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.VISIBLE);
                break;
            case sending:
                progressBar.setVisibility(View.VISIBLE);
                alertButton.setVisibility(View.GONE);
                break;
            default:
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.GONE);
                break;
        }
    }

    private void setTimeTextView() {
        // The timestamp is hidden for every message.
        timeTextView.setVisibility(View.GONE);

    }

    private void setAckMsg() {
        // Receipts apply only to team messages that request an ack; every other row hides the ack
        // label.
        if (message.getSessionType() == SessionTypeEnum.Team && message.needMsgAck()) {
            if (isReceivedMessage()) {
                ackMsgTextView.setVisibility(View.GONE);
                // Sent on each refresh of a received row, so rebinding the same message repeats
                // the call.
                NIMSDK.getTeamService().sendTeamMessageReceipt(message);// 已读消息回执
            } else {
                ackMsgTextView.setVisibility(View.VISIBLE);
                // With no counts reported yet the label shows the not-viewed text; otherwise it
                // shows the unread count, e.g. 3 unacked members gives "3人未读".
                if (message.getTeamMsgAckCount() == 0 && message.getTeamMsgUnAckCount() == 0) {
                    ackMsgTextView.setText("还未查看");
                } else {
                    ackMsgTextView.setText(message.getTeamMsgUnAckCount() + "人未读");
                }
            }
        } else {
            ackMsgTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置控件布局参数
     */
    public void setLayoutParams(int width, int height, View... views) {
        // Each view must already have layout params; the values are used raw, so callers pass
        // pixels or a LayoutParams constant.
        for (View view : views) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * For a redraw without a new convert; does nothing before the first bind.
     */
    public void refreshCurrentItem() {
        if (message != null) {
            refresh();
        }
    }

    /**
     * Edits the params object in place without calling setLayoutParams, so the change shows on the
     * next layout pass.
     */
    public final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = gravity;
    }

    /**
     * *******************************抽象方法*************************************
     */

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


    /**
     * Empty hook, run after refresh with the adapter's holder.
     */
    public void bindHolder(BaseViewHolder holder) {
    }

    public <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    // 下载附件
    public void downloadAttachment() {
        // Only FileAttachment instances are downloaded; custom attachments and a null attachment
        // are skipped.
        if (message.getAttachment() != null) {
            if (message.getAttachment() instanceof FileAttachment) {
                NIMClient.getService(MsgService.class).downloadAttachment(message, true);
            }
        }
    }

    // 消息发送或接收
    public boolean isReceivedMessage() {
        // Direction In means received; every other direction counts as sent.
        return message.getDirect() == MsgDirectionEnum.In;
    }

    // 显示人名
    public String getNameText() {
        if (message.getSessionType() == SessionTypeEnum.Team) {
            // Team rows show the sender's display name in that team; other sessions get an empty
            // string.
            return TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount());
        } else {
            return "";
        }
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
    }

    // 头像点击是否响应监听器
    public boolean isHeadClick() {
        return true;
    }

    // 消息发送方是否显示已读回执
    public boolean shouldDisplayReceipt() {
        return false;
    }

    public boolean shouldDisplayNick() {
        // True only for a received team message that is not a middle item.
        boolean isP2PMessage = message.getSessionType() == SessionTypeEnum.Team;
        return isP2PMessage
                && isReceivedMessage() && !isMiddleItem();
    }


    // --------- 可由子类覆写的方法 -----------

    public boolean isShowHeadImage() { // 是否显示头像
        return false;
    }

    public boolean isShowBubble() { // 是否显示气泡
        return true;
    }

    public int leftBackground() { // 左边的消息气泡背景
        return R.drawable.selector_message_item_left_bg;
    }

    public int rightBackground() { // 右边的消息气泡背景
        return R.drawable.selector_message_item_left_bg;
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        // All three fields must be set before inflate and refresh, which read them throughout.
        view = holder.getConvertView();
        this.context = holder.getContext();
        this.message = data;

        inflate();
        refresh();
        bindHolder(holder);
    }
}
