/*
 * Displays a plain text chat message, colored by direction and optionally by the sender's chat
 * bubble config, with emoji handling and red highlighting of forced-push mentions. bindContentView
 * applies the direction color first and then lets setBubbleConfig override it, so the order of
 * those two calls decides which color wins. Mentions are highlighted only on received messages
 * whose push option forces a push.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.chat.ChatBubbleBean;

import app.session.SessionManager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.renverio.renverio.R;

public class MsgViewHolderText extends MsgViewHolderBase {
    public TextView bodyTextView;
    public int mTextColor, mTextColorRight;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        layoutDirection();
        setBubbleConfig(mChatBubbleBean);
        // Taps on the text are forwarded to this holder's onItemClick; long presses reuse the
        // inherited longClickListener.
        bodyTextView.setOnClickListener(v -> onItemClick());
        String displayText = getDisplayText();
        SpannableString spannableString = new SpannableString(displayText);
        MemberPushOption pushOption = message.getMemberPushOption();
        if (isReceivedMessage() && pushOption != null && pushOption.isForcePush()) {
            List<String> accounts = pushOption.getForcePushList();
            // A null or empty force-push list counts as an all-members mention; otherwise only the
            // current user's nickname is highlighted, and only if their id is in the list.
            if (accounts == null || accounts.isEmpty()) {
                setAitSpan(spannableString, "@" + "全体成员");
            } else {
                UserInfoBean userInfoBean = SessionManager.getInstance().getUserInfo();
                if (accounts.contains(userInfoBean.get_id())) {
                    setAitSpan(spannableString, "@" + userInfoBean.getNickname());
                }
            }
        }
        // No other line sets the body text, so this call is what puts the spanned content into
        // bodyTextView.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, spannableString, 0);
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    // Colors every occurrence of the mention text red
    private void setAitSpan(SpannableString str, String name) {
        // Quoting makes names containing regex characters, e.g. "a.b", match literally; 0xFFFF0000
        // below is opaque red.
        String pattern = Pattern.quote(name);
        Matcher matcher = Pattern.compile(pattern).matcher(str);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFFF0000);
            str.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public String getDisplayText() {
        return message.getContent();
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_text;
    }

    @Override
    public void setBubbleConfig(ChatBubbleBean chatBubbleBean) {
        super.setBubbleConfig(chatBubbleBean);
        // Without a bubble or its config, the direction color from layoutDirection stays.
        if (chatBubbleBean == null || chatBubbleBean.getConfig() == null)
            return;
        String config_receive = chatBubbleBean.getConfig().getReceive_textColor();
        String config_send = chatBubbleBean.getConfig().getSend_textColor();
        int textColor = isReceivedMessage() ? parseColor(config_receive) : parseColor(config_send);
        // A parseColor result of -1 is taken as no usable color, leaving the earlier color in
        // place.
        if (textColor != -1) {
            bodyTextView.setTextColor(textColor);
        }
    }

    /**
     * Received messages use mTextColor and sent ones mTextColorRight, both resolved by the binding
     * class.
     */
    private void layoutDirection() {
        if (isReceivedMessage()) {
            bodyTextView.setTextColor(mTextColor);
        } else {
            bodyTextView.setTextColor(mTextColorRight);
        }
    }
}
