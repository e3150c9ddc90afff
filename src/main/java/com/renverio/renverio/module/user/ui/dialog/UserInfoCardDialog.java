/*
 * Shows two card counts, message and follow, and lets the user pick at most one of them before
 * confirming. The counts are kept in fields and written to the text views by onDialogShown, or at
 * once by the setters while the dialog is already showing. Taps reach onViewClicked, which flips
 * the selection flags and keeps OK enabled only while one card is picked. It also opens the prop
 * route for either card image, and on OK hands both flags to confirmCallback before dismissing.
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

import app.callback.PairCallback;
import app.util.ResourceUtils;

public class UserInfoCardDialog extends BaseDialog {
    public TextView mTvCardMessageCount;
    public ImageView mIvSelectMessage;
    public TextView mTvCardFollowCount;
    public ImageView mIvSelectFollow;
    public Button mBtnOk;

    public int messageCount;
    public int followCount;
    public boolean messageSelected;
    public boolean followSelected;

    /**
     * Resource text followed by "x" and the count, so a count of 3 formats as that text plus "x3".
     */
    public final String countFormat = ResourceUtils.getString(R.string.str_count_format) + "x%d";

    public UserInfoCardDialog setMessageCount(int messageCount) {
        this.messageCount = messageCount;
        // While the dialog is not showing, the views are left alone and onDialogShown writes the
        // stored count later.
        if (isShowing()) {
            mTvCardMessageCount.setText(String.format(countFormat, this.messageCount));
        }
        return this;
    }

    public UserInfoCardDialog setFollowCount(int followCount) {
        this.followCount = followCount;
        if (isShowing()) {
            mTvCardFollowCount.setText(String.format(countFormat, this.followCount));
        }
        return this;
    }

    public PairCallback<Boolean> confirmCallback;

    public UserInfoCardDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info_card;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    @Override
    public void onDialogShown() {
        mTvCardFollowCount.setText(String.format(countFormat, followCount));
        mTvCardMessageCount.setText(String.format(countFormat, messageCount));
    }

    @Override
    public void initViews() {
        // Nothing is selected at first, so OK stays disabled until a card is picked.
        mBtnOk.setEnabled(false);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_message_select:
                // A card with a zero count can't be picked, so the tap is ignored and the current
                // selection stays as it was.
                if (messageCount == 0) {
                    return;
                }
                messageSelected = !messageSelected;
                mIvSelectMessage.setSelected(messageSelected);

                // Picking one card clears the other, so at most one flag is true. Toggling message
                // on enables OK, and toggling it off again leaves both flags false, which disables
                // OK.
                followSelected = false;
                mIvSelectFollow.setSelected(false);
                if (!followSelected && !messageSelected) {
                    mBtnOk.setEnabled(false);
                } else {
                    mBtnOk.setEnabled(true);
                }
                break;
            case R.id.iv_card_message:
            case R.id.iv_card_follow:
                ARouter.getInstance().build("/user/prop").navigation();
                break;
            case R.id.ll_follow_select:
                if (followCount == 0) {
                    return;
                }
                followSelected = !followSelected;
                mIvSelectFollow.setSelected(followSelected);

                messageSelected = false;
                mIvSelectMessage.setSelected(false);
                if (!followSelected && !messageSelected) {
                    mBtnOk.setEnabled(false);
                } else {
                    mBtnOk.setEnabled(true);
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_ok:
                // The callback receives (messageSelected, followSelected), and the dialog closes
                // whether or not a callback is set.
                if (confirmCallback != null) {
                    confirmCallback.onPair(messageSelected, followSelected);
                }
                dismiss();
                break;
        }
    }
}
