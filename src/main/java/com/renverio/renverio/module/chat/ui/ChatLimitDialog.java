/*
 * Bottom-anchored, non-cancelable dialog shown when a user's chat with another user is restricted;
 * it explains the restriction and offers a horizontal gift list as a way to unlock chatting.
 * Callers configure it through the chained setters, and initViews then reads banData to choose the
 * title and body text by tip type. The view fields are filled by ChatLimitDialog_ViewBinding,
 * which also routes clicks on the close and confirm views into onViewClicked. onViewClicked
 * reports the outcome through limitListener (closed) or giftSelectedListener (gift chosen and
 * affordable).
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.module.chat.adapter.RvChatLimitGiftAdapter;
import com.renverio.renverio.module.common.dialog.BalanceNotEnoughDialog;
import com.renverio.renverio.widget.span.LinkClickableSpan;

import lib.app.core.callback.ActionCallback;
import app.callback.ValueCallback;
import lib.app.core.manager.AppManager;
import lib.app.core.manager.data.GiftManager;
import app.chat.callback.ViolationLinkSpan;

public class ChatLimitDialog extends BaseDialog {

    /**
     * Receives the chosen gift only after the coin check in onViewClicked passes and the dialog
     * has been dismissed.
     */
    public ValueCallback<GiftBean> giftSelectedListener;
    public RvChatLimitGiftAdapter giftAdapter;

    /**
     * Read in initViews, so setBanData must be called before initViews runs; if it is still null
     * there, the dialog dismisses itself.
     */
    public UserBanDataBean banData;

    /**
     * Built once in the constructor and reused for whichever message branch applies in initViews.
     */
    public final ForegroundColorSpan highlightSpan;
    public final LinkClickableSpan linkSpan;

    public ActionCallback limitListener;

    public TextView mTvTitle;

    public TextView mTvContent;

    public RecyclerView mRvItems;

    /**
     * Turning off both back-button cancel and outside-touch cancel means the close view is the way
     * out that leads to limitListener.
     */
    public ChatLimitDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        highlightSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_text_color));
        linkSpan = new ViolationLinkSpan(this, context, context.getResources().getColor(R.color.color_primary_2), context);
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_limit;
    }

    @Override
    public void initViews() {
        // Gift items scroll horizontally in a single row.
        mRvItems.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        giftAdapter = new RvChatLimitGiftAdapter(context);
        mRvItems.setAdapter(giftAdapter);
        // The subscription is kept in disposables; the adapter is filled whenever the gift list
        // emits, which may be after the text below is already set.
        disposables.add(GiftManager.getInstance().getGiftList().subscribe(gifts -> {
            giftAdapter.setData2(gifts);
        }));

        // Without LinkMovementMethod, the clickable span placed on the trailing link text would
        // not react to taps.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        if (banData == null) {
            dismiss();
        } else {
            // For example, a tip type of 41 becomes 4 and takes the first branch; values other
            // than 1 to 4 after this step leave the title and content unchanged.
            int tips = banData.getBanTipType();
            // Two-digit tip types are handled like their leading digit
            if (tips >= 10) {
                tips = tips / 10;
            }
            if (tips == 4) {
                mTvTitle.setText("您今天的状态好像有点不对哦");
                StringBuilder bannerContent = new StringBuilder();
                // Each range holds start and end offsets into the builder, taken just before and
                // after the appended text so that the spans cover exactly that text.
                int[] highRange = new int[2];
                int[] linkRange = new int[2];
                bannerContent.append("为保证其它用户不受骚扰，向他人发送广告消息或者邀请添加QQ/微信等行为是平台禁止的行为，您今日私聊陌生人功能已被系统自动限制，剩余解除限制时间");
                highRange[0] = bannerContent.length();
                // Remaining minutes until the stranger-message limit ends
                bannerContent.append((banData.getStrangerMsgendTs() - AppManager.getInstance().getCurrentTime() / 1000) / 60).append("分钟");
                highRange[1] = bannerContent.length();
                bannerContent.append("，或送个礼物解锁聊天功能 ");
                linkRange[0] = bannerContent.length();
                bannerContent.append("查看>");
                linkRange[1] = bannerContent.length();
                SpannableString spannableString = new SpannableString(bannerContent.toString());
                // The highlight covers the minute count plus its unit suffix; the link span in the
                // next call covers only the final appended text.
                spannableString.setSpan(highlightSpan, highRange[0], highRange[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(linkSpan, linkRange[0], linkRange[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvContent.setText(spannableString);

            } else if (tips == 3) {
                // This branch has no time value or spans, so the content is set as a plain string.
                mTvTitle.setText("ta设置了拒绝接收陌生人消息");
                mTvContent.setText("您可以试试发些优质的动态展现自己，或送个小礼物解锁聊天功能");
            } else if (tips == 2) {
                mTvTitle.setText("请珍惜每个跟您聊天的人");
                // Same construction as the first branch, but it applies only the highlight and
                // adds no link.
                StringBuilder bannerContent = new StringBuilder();
                int[] highRange = new int[2];
                bannerContent.append("您私聊好像有点频繁，请喝杯茶，休息");
                highRange[0] = bannerContent.length();
                bannerContent.append((banData.getStrangerMsgendTs() - AppManager.getInstance().getCurrentTime() / 1000) / 60).append("分钟");
                highRange[1] = bannerContent.length();
                bannerContent.append("再来找ta聊天吧。您可以试试发些优质的动态展现自己，或送个小礼物解锁聊天功能");
                SpannableString spannableString = new SpannableString(bannerContent.toString());
                spannableString.setSpan(highlightSpan, highRange[0], highRange[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvContent.setText(spannableString);

            } else if (tips == 1) {
                mTvTitle.setText("您今天状态好像不对哦");
                // Same layout as the first branch, with a highlighted minute count and a trailing
                // link, but a different lead sentence.
                StringBuilder bannerContent = new StringBuilder();
                int[] highRange = new int[2];
                int[] linkRange = new int[2];
                bannerContent.append("为保证其它用户不受骚扰，向他人发送低俗消息是平台禁止的行为，您今日私聊陌生人功能已被系统自动限制，剩余解除限制时间");
                highRange[0] = bannerContent.length();
                bannerContent.append((banData.getStrangerMsgendTs() - AppManager.getInstance().getCurrentTime() / 1000) / 60).append("分钟");
                highRange[1] = bannerContent.length();
                bannerContent.append("，或送个礼物解锁聊天功能 ");
                linkRange[0] = bannerContent.length();
                bannerContent.append("查看>");
                linkRange[1] = bannerContent.length();
                SpannableString spannableString = new SpannableString(bannerContent.toString());
                spannableString.setSpan(highlightSpan, highRange[0], highRange[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(linkSpan, linkRange[0], linkRange[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvContent.setText(spannableString);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Dismisses first, then notifies limitListener if one is set.
            case R.id.iv_close:
                dismiss();
                if (limitListener != null) {
                    limitListener.onAction();
                }
                break;
            case R.id.tv_confirm:
                GiftBean giftBean = giftAdapter.getSelectedGift();
                // With nothing selected, a toast is shown and the dialog stays open.
                if (giftBean == null) {
                    showToast("请选择礼物");
                } else {
                    // A balance equal to the gift price passes; a lower balance opens a balance
                    // dialog on top and keeps this one open.
                    if (AppManager.getInstance().getUserInfo().getCoin() < giftBean.getCoin()) {
                        new BalanceNotEnoughDialog(context).show();
                    } else {
                        dismiss();
                        if (giftSelectedListener != null) {
                            giftSelectedListener.onValue(giftBean);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each setter stores its value and returns this, so calls can be chained before showing the
     * dialog.
     */
    public ChatLimitDialog setOnGiftSelectedListener(ValueCallback<GiftBean> listener) {
        this.giftSelectedListener = listener;
        return this;
    }

    public ChatLimitDialog setBanData(UserBanDataBean banData) {
        this.banData = banData;
        return this;
    }

    public ChatLimitDialog setOnLimitListener(ActionCallback limitListener) {
        this.limitListener = limitListener;
        return this;
    }

    /**
     * Empty: showing the dialog triggers no extra work.
     */
    @Override
    public void onDialogShown() {

    }
}
