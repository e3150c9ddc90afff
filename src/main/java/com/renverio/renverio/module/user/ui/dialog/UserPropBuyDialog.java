/*
 * Bottom-anchored, full-width sheet that shows one purchasable card with its price in coins and in
 * beans and lets the user pick which currency pays. setCard must be called before the dialog is
 * shown, because onDialogShown reads card to fill the image, name, description, prices and
 * duration labels. It also enables each buy button only when the session user's balance covers
 * that price. A click on either buy button reports the card and a pay type of "bean" or "coin" to
 * the BuyListener, then dismisses.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.content.Context;
import android.view.Gravity;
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
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.UserInfoBean;

import app.util.ImageLoader;
import app.session.SessionManager;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.common.core.util.TimeUtils;

public class UserPropBuyDialog extends BaseDialog {

    public ImageView mIvImage;
    public TextView mTvName;
    public TextView mTvDes;
    public TextView mTvBuyBean;
    public TextView mBtnBuyBean;
    public LinearLayout mLayoutBuyBean;
    public TextView mTvBuyCoin;
    public TextView mBtnBuyCoin;
    public LinearLayout mLayoutBuyCoin;
    public TextView mTvDaysBean;
    public TextView mTvDaysCoin;
    public SVGAImageView mSVGAImageView;

    /**
     * Card being offered; must be set through setCard before showing, as onDialogShown
     * dereferences it without a null check.
     */
    public CardConfigBean card;

    /**
     * Optional receiver of the purchase choice; set through setDismissCallback and may stay null.
     */
    public BuyListener listener;

    public UserPropBuyDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // layout resource id
        return R.layout.dialog_user_prop_buy;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void applyWindow(Window window) {
        // Pins the window to the bottom edge; with the match-parent width set below, the sheet
        // spans the screen width.
        window.setGravity(Gravity.BOTTOM);
        // window animation style resource id
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams attributes) {
        attributes.width  = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDialogShown() {
        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
        // Head frames and chat bubbles are shown as SVGA animations loaded by card id, so the
        // static image is hidden; every other type loads the card's img into the ImageView and
        // hides the animation view.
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
        mTvBuyCoin.setText(String.valueOf(coin));

        // Bean price is the coin price times the bean-to-coin rate from session init data, e.g.
        // 100 coins at a rate of 10 gives 1000 beans.
        int beanCoinRate = SessionManager.getInstance().getInitData().getBeanCoinRate();
        int beanCount = coin * beanCoinRate;
        mTvBuyBean.setText(String.valueOf(beanCount));

        // The bean option is hidden for cards that cannot be bought with beans, but its price and
        // button state are still computed.
        mLayoutBuyBean.setVisibility(card.canBeanBuy() ? View.VISIBLE : View.GONE);

        // A button is enabled only when the balance is at least the price, so an exact balance
        // qualifies.
        mBtnBuyBean.setEnabled(userInfo.getBean() >= beanCount);
        mBtnBuyCoin.setEnabled(userInfo.getCoin() >= coin);

        int cardDays = card.getDays();
        // Days are converted to seconds before formatting, e.g. 7 days gives 604800; a zero day
        // count yields an empty suffix, and the same text goes to both price rows.
        String days = cardDays == 0 ? "" : String.format("(%s)", TimeUtils.formatDuration(cardDays * 3600 * 24));
        mTvDaysBean.setText(days);
        mTvDaysCoin.setText(days);
    }

    /**
     * Routes clicks by view id; the two buy buttons differ only in the pay type string, and the
     * dialog closes whether or not a listener is set.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy_bean:
                if (listener != null) {
                    listener.onBuy(card, "bean");
                }
                dismiss();
                break;
            case R.id.btn_buy_coin:
                if (listener != null) {
                    listener.onBuy(card, "coin");
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public UserPropBuyDialog setCard(CardConfigBean card) {
        this.card = card;
        return this;
    }

    /**
     * Installs the BuyListener notified by the buy buttons; returns this so it can be chained with
     * setCard.
     */
    public UserPropBuyDialog setDismissCallback(BuyListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Receives the chosen card and the pay type, which is "bean" or "coin" when sent from
     * onViewClicked.
     */
    public interface BuyListener {
        void onBuy(CardConfigBean card, String payType);
    }
}
