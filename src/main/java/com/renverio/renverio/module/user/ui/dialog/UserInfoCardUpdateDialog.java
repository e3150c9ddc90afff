/*
 * Prompts the user to use a card, showing its name, image, tip and owned count, with an OK button
 * whose text and action depend on whether the count is zero. The setters only store values and
 * onDialogShown copies them into the views, so values set after showing appear only on the next
 * show. The dialog can't be cancelled by the back key or an outside touch, which leaves the close
 * icon and OK as the ways to close it.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.callback.VoidCallback;
import app.util.ResourceUtils;

public class UserInfoCardUpdateDialog extends BaseDialog {
    public TextView mTvCardCount;
    public Button mBtnOk;
    public TextView mTvTip;
    public ImageView mIvCard;
    public TextView mTvCardName;

    public VoidCallback callback;

    public UserInfoCardUpdateDialog setCardImage(int cardImage) {
        this.cardImageRes = cardImage;
        return this;
    }

    public int cardImageRes;

    public UserInfoCardUpdateDialog setTip(String tipText) {
        this.tipText = tipText;
        return this;
    }

    public String tipText;

    public UserInfoCardUpdateDialog setCallback(VoidCallback callback) {
        this.callback = callback;
        return this;
    }

    public UserInfoCardUpdateDialog setCardCount(int cardCount) {
        this.cardCount = cardCount;
        return this;
    }

    public int cardCount;

    public UserInfoCardUpdateDialog setCardName(String cardName) {
        this.cardName = cardName;
        return this;
    }

    public String cardName;

    /**
     * Same pattern as the card dialog: resource text plus "x" and the count, so a count of 0 gives
     * that text plus "x0".
     */
    public final String countFormat = ResourceUtils.getString(R.string.str_count_format) + "x%d";

    public UserInfoCardUpdateDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info_card_update;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {
        mTvCardName.setText(cardName);
        mIvCard.setImageResource(cardImageRes);
        mTvTip.setText(tipText);
        mTvCardCount.setText(String.format(countFormat, cardCount));
        // Uses the same zero test as onViewClicked, so the label and the action agree as long as
        // cardCount is unchanged.
        mBtnOk.setText(cardCount == 0 ? R.string.str_card_count : R.string.str_card_count_2);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_ok:
                // With no cards, OK opens the prop route instead of running the callback. With one
                // or more, it runs the callback if one is set. Both paths dismiss.
                if (cardCount == 0) {
                    ARouter.getInstance().build("/user/prop").navigation();
                    dismiss();
                } else {
                    if (callback != null) {
                        callback.execute();
                    }
                    dismiss();
                }
                break;
            // Tapping the card image opens the prop route but leaves the dialog open.
            case R.id.iv_card:
                ARouter.getInstance().build("/user/prop").navigation();
                break;
        }
    }
}
