/*
 * A bottom sheet dialog for helping another user use wish cards, with the same window setup as the
 * buy dialog: full width, anchored to the bottom and animated. When shown, it computes how many
 * more cards may be used for that user from the WishDetailBean and writes it into one description
 * line. Each of the two buttons closes the dialog and passes 10 or 100 to the count listener.
 * setDetail must be called before showing.
 */
package com.renverio.renverio.module.wish.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.wish.WishDetailBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.callback.ItemCallback;

/**
 * 心愿卡 - 去帮助弹窗
 */

public class WishHelpDialog extends BaseDialog {

    public YTTextView mTvDes;
    public WishDetailBean detail;
    /**
     * May be left null; a click then only closes the dialog.
     */
    public ItemCallback<Integer> countListener;

    public WishHelpDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wish_help;
    }

    /**
     * Returns this for chaining; detail is read only when the dialog is shown.
     */
    public WishHelpDialog setDetail(WishDetailBean detail) {
        this.detail = detail;
        return this;
    }

    public WishHelpDialog setCountListener(ItemCallback<Integer> countListener) {
        this.countListener = countListener;
        return this;
    }

    @Override
    public void onDialogShown() {
        // Uses getUserBoughtCount as the amount already used. For example, 200 * 0.5 = 100 with
        // 120 bought gives max(0, -20) = 0.
        int count = detail.getUserBoughtCount();
        int restCount = Math.max(0, (int) (detail.getMaxCount() * detail.getMaxPercentPerUser()) - count);
        // A share of 0.5 prints as "50.0%" because the float product keeps its decimal part.
        String percent = detail.getMaxPercentPerUser() * 100.0F + "%";
        mTvDes.setText(String.format("您还可以帮助ta使用%d张（每人不得超过总数%s）", restCount, percent));

    }

    public void onViewClicked(View view) {
        // Closes the dialog before reporting, so the listener runs with the dialog already
        // dismissed.
        dismiss();
        switch (view.getId()) {
            // The help layout reuses the buy dialog's button ids: the first button reports 10 and
            // the second 100.
            case R.id.id_wish_buy_dialog:
                if (countListener != null) {
                    countListener.onItem(10);
                }
                break;
            case R.id.id_wish_buy_dialog_2:
                if (countListener != null) {
                    countListener.onItem(100);
                }
                break;
            default:
                break;
        }
    }
}
