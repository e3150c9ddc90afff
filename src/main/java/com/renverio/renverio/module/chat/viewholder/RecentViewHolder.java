/*
 * Each bind goes through convert, which looks up the row's views again and then fills them from
 * the conversation bean. For one-to-one chats, the name and avatar come from the bean's own user
 * info when it has some; otherwise the UI kit looks them up by contact id. Subclasses supply the
 * digest through getContent.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.widget.DropFakeTextView;
import com.renverio.renverio.widget.VipHeadView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.chat.callback2.RecentDropListener;

/**
 * One row of the recent conversations: the contact's avatar and name, the digest of the last
 * message, its time, and the unread count, which can be dragged away to clear it.
 */
public abstract class RecentViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, NimRecentContactBean> {

    public VipHeadView imgHead;
    public TextView tvNickname;
    public TextView tvMessage;
    public TextView tvDatetime;
    public DropFakeTextView tvUnread;

    public RecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, NimRecentContactBean recent, int position, boolean isScrolling) {
        // Views are looked up on every bind, so the fields always belong to the holder being
        // filled.
        inflate(holder);
        refresh(recent);
    }

    public void inflate(BaseViewHolder holder) {
        imgHead = holder.getView(R.id.img_head);
        tvNickname = holder.getView(R.id.tv_nickname);
        tvMessage = holder.getView(R.id.tv_message);
        tvDatetime = holder.getView(R.id.tv_date_time);
        tvUnread = holder.getView(R.id.unread_number_tip);
    }

    public void refresh(NimRecentContactBean recent) {
        BasicUserInfoBean userInfo = recent.getUserInfoBean();
        // The bean's user info is used only for one-to-one chats. Other session types, and
        // one-to-one chats whose bean has no user info, fall back to lookup by contact id.
        if (recent.getSessionType() == SessionTypeEnum.P2P && userInfo != null) {
            tvNickname.setText(userInfo.getNickname());
            imgHead.loadHead(userInfo.getHead(), R.mipmap.ic_room_rank_fragment_5, imgHead.mDp60);
        } else {
            tvNickname.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
            imgHead.setHeadByAccount(recent.getContactId());
        }
        tvMessage.setText(getContent(recent));
        tvDatetime.setText(timeText(recent.getTime()));
        updateUnreadCount(recent);
    }

    private void updateUnreadCount(NimRecentContactBean recent) {
        int unreadCount = recent.getUnreadCount();
        tvUnread.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        // The label is capped above 99: a count of 150 shows "99+" and 42 shows "42". A zero count
        // still sets the text "0", but the view is hidden.
        tvUnread.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
        // A new drop listener is attached on each bind, so dragging the badge acts on the
        // conversation now shown and not on one the recycled row held before.
        tvUnread.touchListener = new RecentDropListener(this, recent);
    }

    /** Today's messages show the hour, older ones the date. */
    private static String timeText(long time) {
        // A zero or negative time gives an empty label instead of a date near the epoch.
        if (time <= 0) {
            return "";
        }
        String pattern = DateUtils.isToday(time) ? "HH:mm" : "MM-dd";
        // A new formatter is made per call because SimpleDateFormat is not thread-safe and the
        // pattern changes between calls.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** The digest of the last message shown under the name. */
    public abstract String getContent(NimRecentContactBean recent);
}
