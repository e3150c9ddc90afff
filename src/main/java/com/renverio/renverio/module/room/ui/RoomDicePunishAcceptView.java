/*
 * Punishment prompt shown after a single dice fight. setData fills the two player slots the same
 * way the result card does and records the winner as targetUser. It also reads the punishment
 * item: a gift item is looked up in GiftCache to show its image and total coin cost, and a bean
 * item shows a ticket icon and its count. The accept button reports the gift, its count and the
 * winner through PunishActionListener, and the transfer button reports only the winner. Either
 * button then calls dismiss, which removes the view and notifies resultListener.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.callback.VoidCallback;
import app.data.cache.GiftCache;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.core.main.util.DiceTextHelper;

import java.util.List;

public class RoomDicePunishAcceptView extends FrameLayout {

    /**
     * Receives the user's choice from the two buttons. Each method is called at most once per
     * click, and only when its required values are set.
     */
    public interface PunishActionListener {

        /**
         * Called by the transfer button with the winning user.
         */
        void onUserSelected(BasicUserInfoBean bean);

        /**
         * Called by the accept button with the resolved gift, the punish item's count and the
         * winning user.
         */
        void onGiftSelected(GiftBean gift, int count, BasicUserInfoBean target);
    }

    /**
     * 骰子类型
     */
    public TextView mTvDiceType;

    /**
     * 分数
     */
    public TextView mTvScore;

    /**
     * 头像1
     */
    public VipHeadView mIvAvatar1;

    /**
     * 头像2
     */
    public VipHeadView mIvAvatar2;

    /**
     * 胜利1
     */
    public ImageView mIvWin1;

    /**
     * 胜利2
     */
    public ImageView mIvWin2;

    /**
     * 昵称1
     */
    public VipTextView mTvName1;

    /**
     * 昵称2
     */
    public VipTextView mTvName2;

    /**
     * 惩罚图标
     */
    public ImageView mIvPunishIcon;

    /**
     * 惩罚名
     */
    public TextView mTvPunishName;

    /**
     * 消耗金币
     */
    public TextView mTvPunishCoin;

    /**
     * Runs from dismiss after the view has been removed from a ViewGroup parent.
     */
    public VoidCallback resultListener;
    /**
     * When null, both buttons only dismiss the view.
     */
    public PunishActionListener actionListener;

    /**
     * The winning user from the latest setData. It is assigned only when the winner's entry is
     * found among the users.
     */
    public BasicUserInfoBean targetUser;


    /**
     * punishItem is replaced on every single-result setData call. gift is assigned only for "gift"
     * items and is cleared for other punish items.
     */
    public RoomDicePunishSetting.Item punishItem;
    public GiftBean gift;

    public RoomDicePunishAcceptView(@NonNull Context context) {
        this(context, null);
    }

    public RoomDicePunishAcceptView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDicePunishAcceptView(@NonNull Context context,
                                    @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_punish_accept, this, true);
        // Unlike the result cards, no click listener is set on the view itself, so only the two
        // buttons close it.
        ButterKnife.bind(this);
    }

    /**
     * Both setters return this so they can be chained.
     */
    public RoomDicePunishAcceptView setResultListener(VoidCallback listener) {
        resultListener = listener;
        return this;
    }

    public RoomDicePunishAcceptView setActionListener(PunishActionListener listener) {
        actionListener = listener;
        return this;
    }

    /**
     * The view's id picks the action. An id that is not one of the two buttons does nothing and
     * does not dismiss.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_accept:
                // Requires a gift, so it fires only after setData has resolved a gift item. For a
                // bean item gift is null, and accepting just dismisses.
                if (actionListener != null
                        && gift != null
                        && punishItem != null
                        && targetUser != null
                ) {
                    actionListener.onGiftSelected(gift, punishItem.getItemCount(), targetUser);
                }
                // Dismisses even when the callback was skipped.
                dismiss();
                break;
            case R.id.btn_transfer:
                // Needs only the winner, so it works for any punish type.
                if (actionListener != null
                        && targetUser != null
                ) {
                    actionListener.onUserSelected(targetUser);
                }
                dismiss();
                break;
            default:
                break;
        }

    }

    /**
     * 设置数据
     */
    public void setData(RoomDiceResultBean resultBean) {

        // Neither list is null-checked before use, so users must be non-null when results holds
        // exactly one entry.
        List<RoomDiceResultBean.UserInfo> users = resultBean.getUsers();
        List<RoomDiceResultBean.Result> results = resultBean.getResults();

        // Any other result count leaves the view and all stored state unchanged.
        if (results != null && results.size() == 1) {

            final RoomDiceResultBean.Result result = results.get(0);

            final String diceLastFightType = result.getDiceLastFightType();
            mTvDiceType.setText(DiceTextHelper.getTypeText(diceLastFightType));
            // For example, a score of 5 shows as x5倍.
            mTvScore.setText(String.format("x%d倍", result.getScore()));

            //赢家
            final String winner = result.getWinnerUid();
            //输家
            final String loser = result.getLoserUid();
            //发起人
            final String sponsor = result.getDiceLastFightUid();

            // Same slot rules as the result card: the sponsor is always slot 1, and slot 2 is the
            // winner when the sponsor lost, otherwise the loser. Each entry and its user must be
            // non-null.
            for (RoomDiceResultBean.UserInfo user : users) {

                if (TextUtils.equals(user.getUser().get_id(), sponsor)) {
                    mTvName1.setVipInfo(user.getUser().getNickname(), user.getUser().getVip());
                    mIvAvatar1.setHeadInfo(user.getUser().getHead(), user.getUser().getHeadFrame());
                    final boolean isWin = TextUtils.equals(sponsor, winner);
                    mIvWin1.setSelected(isWin);
                    if (isWin) {
                        // When the sponsor won, the sponsor becomes the target.
                        targetUser = user.getUser();
                    }

                    continue;
                }

                if (!TextUtils.equals(sponsor, winner)
                        && TextUtils.equals(user.getUser().get_id(), winner)) {
                    mTvName2.setVipInfo(user.getUser().getNickname(), user.getUser().getVip());
                    mIvAvatar2.setHeadInfo(user.getUser().getHead(), user.getUser().getHeadFrame());
                    mIvWin2.setSelected(true);
                    // When the sponsor lost, the other player becomes the target.
                    targetUser = user.getUser();
                    continue;
                }

                if (TextUtils.equals(user.getUser().get_id(), loser)) {
                    mTvName2.setVipInfo(user.getUser().getNickname(), user.getUser().getVip());
                    mIvAvatar2.setHeadInfo(user.getUser().getHead(), user.getUser().getHeadFrame());
                    mIvWin2.setSelected(false);
                }

            }

            // Assigned before the null check, so a result without punish data still replaces the
            // previous item with null.
            punishItem = result.getPunishData();
            // Without an item, the name, icon and cost views keep what they showed before.
            if (punishItem == null) return;
            mTvPunishName.setText(punishItem.getName());
            // Cleared here so a bean or other item never carries over a gift from an earlier call.
            gift = null;

            // The item type is matched against the literal strings gift and bean. Any other type
            // sets only the name.
            if (TextUtils.equals(punishItem.getItemType(), "gift")) {
                gift = GiftCache.getInstance().getGiftById(punishItem.getItemId());
                ImageLoader.loadImage(
                        getContext(),
                        ImageUrlUtils.getFullUrl(gift.getImg()),
                        mIvPunishIcon
                );
                // Shows the total cost. For example, an item count of 5 and a gift coin value of
                // 20 show 100.
                mTvPunishCoin.setText(String.valueOf(punishItem.getItemCount() * gift.getCoin()));
            } else if (TextUtils.equals(punishItem.getItemType(), "bean")) {
                mIvPunishIcon.setImageResource(R.mipmap.icon_ticket);
                mTvPunishCoin.setText(String.valueOf(punishItem.getItemCount()));
            }
        }
    }

    /**
     * Shared by both buttons. It is final, so subclasses cannot change how the prompt closes.
     */
    public final void dismiss() {
        final ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
            // Only a view that was actually removed from a ViewGroup parent notifies
            // resultListener.
            if (resultListener != null) {
                resultListener.execute();
            }
        }
    }
}
