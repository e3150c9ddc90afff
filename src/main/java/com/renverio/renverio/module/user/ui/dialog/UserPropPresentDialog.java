/*
 * Dialog for giving a card to another user, with a chosen quantity and a choice of paying in beans
 * or coins. setCard must precede showing; onDialogShown resets the count to 1, fills the card's
 * image, texts and prices, and hides the bean option. The present button opens a user-select page,
 * and the pick comes back through the EventBus subscription made in initViews, which stores
 * targetUser and shows that user's head and nickname. A buy button then sends card, target id, pay
 * type and count to the PresentListener, but only once a target has been chosen.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;

import app.util.ImageLoader;
import app.session.SessionManager;
import app.util.EventBus;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.common.core.util.TimeUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class UserPropPresentDialog extends BaseDialog {

    public ImageView mIvImage;
    public TextView mTvName;
    public TextView mTvDes;
    public TextView mTvCoin;
    public TextView mTvBuyBean;
    public TextView mBtnBuyBean;
    public LinearLayout mLayoutBuyBean;
    public TextView mTvBuyCoin;
    public TextView mBtnBuyCoin;
    public LinearLayout mLayoutBuyCoin;
    public TextView mTvDaysBean;
    public TextView mTvDaysCoin;
    public ImageView mIvCountMinus;
    public TextView mTvCount;
    public ImageView mIvHead;
    public TextView mTvNickname;
    public TextView mTvTipChooseUser;
    public SVGAImageView mSVGAImageView;

    /**
     * Card being given; read without null checks by onDialogShown, setCount and the event handler.
     */
    public CardConfigBean card;
    /**
     * Recipient chosen on the select page; null until an event delivers one, and while null
     * submitGift refuses to send.
     */
    public BasicUserInfoBean targetUser;
    /**
     * Quantity to give, kept at 1 or more; reset to 1 each time the dialog is shown.
     */
    public int count = 1;

    public PresentListener listener;

    public UserPropPresentDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // layout resource id
        return R.layout.dialog_user_prop_present;
    }

    @Override
    public void initViews() {
        // receives the user picked on the common select page
        disposables.add(EventBus.getInstance().toObservable(Event.class).subscribe(event -> {
            String type = event.getType();
            if ("EVENT_TYPE_COMMON_SELECT_TYPEprops_give".equals(type)) {
                // Assigned before the null check, so an event without data clears the choice while
                // the views keep showing the earlier user.
                targetUser = event.getData();
                if (targetUser != null) {
                    mTvTipChooseUser.setVisibility(View.INVISIBLE);
                    mIvHead.setVisibility(View.VISIBLE);
                    ImageLoader.with(mIvHead).load(ImageUrlUtils.getHeadUrl(targetUser.getHead())).transform(new CircleCrop()).into(mIvHead);
                    mTvNickname.setText(targetUser.getNickname());
                    // Re-checks the coin button against the single-card price once a recipient is
                    // known.
                    mBtnBuyCoin.setEnabled(SessionManager.getInstance().getUserInfo().getCoin() >= card.getCoin());
                }
            }
        }));
    }

    @Override
    public void applyWindow(Window window) {
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams attributes) {
        // The window wraps its content in both directions, and applyWindow adds no gravity or
        // animation.
        attributes.width  = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDialogShown() {
        count = 1;
        // Bean payment is hidden on every show, though its price and button state are still set
        // below.
        mLayoutBuyBean.setVisibility(View.GONE);

        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
        if ("headFrame".equals(card.getType())) {
            ImageLoader.with(context).asSvga().load(ImageUrlUtils.getHeadFrameUrl(card.get_id())).into(mSVGAImageView);
            mIvImage.setVisibility(View.GONE);
            mSVGAImageView.setVisibility(View.VISIBLE);

        } else if("chatBubble".equals(card.getType())) {
            ImageLoader.with(context).asSvga().load(ImageUrlUtils.getChatBubbleUrl(card.get_id())).into(mSVGAImageView);
            mIvImage.setVisibility(View.GONE);
            mSVGAImageView.setVisibility(View.VISIBLE);

        }else {
            mIvImage.setVisibility(View.VISIBLE);
            mSVGAImageView.setVisibility(View.GONE);
            ImageLoader.loadImage(context, ImageUrlUtils.getImageUrl(card.getImg()), mIvImage);

        }
        mTvName.setText(card.getName());
        mTvDes.setText(card.getDesc());

        int coin = card.getCoin();
        mTvCoin.setText(String.valueOf(coin));

        // Runs after mTvCoin shows the unit price, so the total label starts at one card's coin
        // price.
        setCount(count);

        int beanCoinRate = SessionManager.getInstance().getInitData().getBeanCoinRate();
        int beanCount = coin * beanCoinRate;
        mTvBuyBean.setText(String.valueOf(beanCount));

        int cardDays = card.getDays();
        String days = cardDays == 0 ? "" : String.format("(%s)", TimeUtils.formatDuration(cardDays * 3600 * 24));
        mTvDaysBean.setText(days);
        mTvDaysCoin.setText(days);

        // Both buttons compare the balance with the single-card price, not with the total for
        // count.
        mBtnBuyBean.setEnabled(userInfo.getBean() >= beanCount);
        mBtnBuyCoin.setEnabled(userInfo.getCoin() >= coin);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Minus and plus step the count through setCount, which refuses values below 1 with a
            // tip and leaves the count unchanged.
            case R.id.user_prop_present_dialog_iv_count_minus:
                setCount(count - 1);
                break;
            case R.id.iv_count_plus:
                setCount(count + 1);
                break;
            case R.id.user_prop_present_dialog_btn_present:
                // Opens the select page with type props_give; its result arrives through the
                // subscription in initViews.
                ARouter.getInstance().build("/user/common/select").withString("type", "props_give").navigation();
                break;
            case R.id.user_prop_present_dialog_btn_buy_bean:
                submitGift("bean");
                break;
            case R.id.user_prop_present_dialog_btn_buy_coin:
                submitGift("coin");
                break;
            case R.id.user_prop_present_dialog_iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public UserPropPresentDialog setCard(CardConfigBean card) {
        this.card = card;
        return this;
    }

    public UserPropPresentDialog setDismissCallback(PresentListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Validates and applies a new quantity, then updates the labels; e.g. a 50-coin card at count
     * 3 shows 150 as the coin total and 3 in the counter. No upper bound is checked.
     */
    public final void setCount(int count) {
        if (count < 1) {
            // string resource id of the minimum-count tip
            showToastRes(R.string.str_user_prop_present_dialog_2);
            return;
        }

        // Disables minus at 1 so the user cannot step below the minimum.
        mIvCountMinus.setEnabled(count > 1);

        this.count = count;
        mTvBuyCoin.setText(String.valueOf(card.getCoin() * this.count));
        mTvCount.setText(String.valueOf(this.count));
    }

    /**
     * Without a target it shows a tip and leaves the dialog open; otherwise it notifies the
     * listener if one is set and dismisses.
     */
    public final void submitGift(String payType) {
        if (targetUser == null) {
            // string resource id of the no-target tip
            showToastRes(R.string.str_user_prop_present_dialog);
            return;
        }

        if (listener != null) {
            listener.onPresent(card, targetUser.get_id(), payType, count);
        }
        dismiss();
    }

    /**
     * Receiver of a gift request: target is the chosen user's _id, payType is "bean" or "coin",
     * and count is the quantity.
     */
    public interface PresentListener {
        void onPresent(CardConfigBean card, String target, String payType, int count);
    }
}
