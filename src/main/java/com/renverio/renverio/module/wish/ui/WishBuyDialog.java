/*
 * A bottom sheet dialog for using wish cards: full width, wrap-content height, anchored to the
 * bottom and animated with ActionSheetDialogAnimation. When it is shown, it reads the
 * WishDetailBean to show how many cards the user has used and how many more they may use. Each of
 * the two buttons closes the dialog and passes 10 or 100 to the count listener. setDetail must be
 * called before showing, because onDialogShown reads detail directly.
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
 * 心愿卡 - 购买弹窗
 */

public class WishBuyDialog extends BaseDialog {

    /**
     * Read only in onDialogShown; it is never copied, so a later setDetail affects only the next
     * showing.
     */
    public WishDetailBean detail;
    public YTTextView mTvTitle;
    public YTTextView mTvDes;
    /**
     * May be left null; a click then only closes the dialog.
     */
    public ItemCallback<Integer> countListener;

    public WishBuyDialog(Context context) {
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
        return R.layout.dialog_wish_buy;
    }
    
    /**
     * Returns this so it can be chained with setCountListener before the dialog is shown.
     */
    public WishBuyDialog setDetail(WishDetailBean detail) {
        this.detail = detail;
        return this;
    }

    @Override
    public void onDialogShown() {
        int count = detail.getMyCount();
        // The per-user cap is maxCount times the per-user share, cut down to an int, minus the
        // cards already used, and never below 0. For example, 200 * 0.5 = 100 with 30 used gives
        // 70; with 120 used it gives max(0, -20) = 0.
        int restCount = Math.max(0, (int) (detail.getMaxCount() * detail.getMaxPercentPerUser()) - count);
        // Concatenating the float product keeps a decimal part, so a share of 0.5 shows as
        // "50.0%".
        String percent = detail.getMaxPercentPerUser() * 100.0F + "%";
        // mTvTitle and mTvDes are filled by WishBuyDialog_ViewBinding.
        mTvTitle.setText(String.format("当前已使用%d张幸运卡", count));
        mTvDes.setText(String.format("您还可以使用%d张（每人不得超过总数%s）", restCount, percent));
    }

    public void onViewClicked(View view) {
        // Dismisses first on every click, even for an unknown id, and only then reports the count.
        dismiss();
        switch (view.getId()) {
            // The first button reports 10 and the second reports 100; these are the only two ids
            // the binding wires to this method.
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

    /**
     * Returns this so it can be chained with setDetail.
     */
    public WishBuyDialog setCountListener(ItemCallback<Integer> countListener) {
        this.countListener = countListener;
        return this;
    }
}
