/*
 * Bottom-anchored purchase sheet that lets the user pay a price in coins or in beans, then reports
 * the choice through OnPaySelectedListener and closes. Callers chain the setters to fill title,
 * desc, price, image and bean visibility. onDialogShown copies those fields into the views that
 * PayDialog_ViewBinding stored. It enables each pay button only when the current user's balance
 * covers that currency's cost. The bean cost comes from the coin price times the configured
 * bean-to-coin rate.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.UserInfoBean;

import app.common.core.manager.UserManager;
import app.util.ImageLoader;
import com.renverio.renverio.R;

/**
 * 支付弹窗
 */
public class PayDialog extends BaseDialog {

    /**
     * Receives "bean" or "coin" from onViewClicked. It may stay null, and then a click only
     * dismisses.
     */
    public OnPaySelectedListener listener;

    public TextView mBtnBuyBean;
    public FrameLayout mLayoutBuyBean;
    public TextView mTvBuyBean;
    public TextView mBtnBuyCoin;
    public FrameLayout mLayoutBuyCoin;
    public TextView mTvDes;
    public String desc;
    public int price;
    public String title;
    public TextView mTvTitle;
    public TextView mTvBuyCoin;
    public ImageView mIvImage;
    public String imageUrl;
    /**
     * Starts true, so the bean option shows unless a caller turns it off with setShowBean(false).
     */
    public boolean showBean = true;

    public PayDialog(Context context) {
        super(context);
    }

    public PayDialog setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public PayDialog setShowBean(boolean showBean) {
        this.showBean = showBean;
        return this;
    }

    /**
     * Stores the pay-choice listener that onViewClicked calls before dismissing.
     */
    public PayDialog setDismissCallback(OnPaySelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public PayDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public PayDialog setPrice(int price) {
        this.price = price;
        return this;
    }

    public PayDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void applyWindow(Window window) {
        // Anchors the sheet to the bottom edge and uses the shared dialog animation style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void onDialogShown() {
        UserInfoBean my = UserManager.getInstance().getUserInfo();
        // Title and desc come straight from the setters; a null value leaves the TextView empty.
        mTvTitle.setText(title);
        mTvDes.setText(desc);
        // Hides the description row when desc is null or empty, so no blank gap remains.
        mTvDes.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        mTvBuyCoin.setText(String.valueOf(price));
        int beanCoin = UserManager.getInstance().getConfig().getBeanCoinRate();
        // Bean cost is price times rate, all in int: price 5 at rate 10 gives 50 beans.
        int curBean = price * beanCoin;
        mTvBuyBean.setText(String.valueOf(curBean));
        mLayoutBuyBean.setVisibility(showBean ? View.VISIBLE: View.GONE);
        // Each button is enabled only if the balance is at least the cost. A balance of exactly 50
        // beans for a 50-bean price is enough, and 49 is not.
        mBtnBuyBean.setEnabled(my.getBean() >= curBean);
        mBtnBuyCoin.setEnabled(my.getCoin() >= price);

        // Shows the image only for a non-empty URL; otherwise it hides the view so no earlier
        // image stays visible.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.load(context, imageUrl, mIvImage);
            mIvImage.setVisibility(View.VISIBLE);
        } else {
            mIvImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // Full screen width, with the height following the content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reports the mode first, then dismisses; dismiss runs even when no listener is set.
            case R.id.btn_buy_bean:
                if (null != listener) {
                    listener.onPaySelected("bean");
                }
                dismiss();
                break;
            case R.id.btn_buy_coin:
                if (null != listener) {
                    listener.onPaySelected("coin");
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnPaySelectedListener {

        void onPaySelected(String payMode);
    }
}
