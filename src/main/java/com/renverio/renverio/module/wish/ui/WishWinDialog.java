/*
 * Dialog that announces a user fulfilled a wish, showing their avatar, their nickname, and the
 * gift's name and image. setDetail must be called before the dialog is shown. onDialogShown reads
 * detail to fill the views and skips all filling when detail or its result user is null.
 */
package com.renverio.renverio.module.wish.ui;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.wish.WishDetailBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

/**
 * 心愿报喜弹窗
 */
public class WishWinDialog extends BaseDialog {

    public VipHeadView mIvAvatar;
    public YTTextView mTvDes;
    public YTTextView mTvGift;
    public YTImageView mIvGift;

    public WishDetailBean detail;

    public WishWinDialog(Context context) {
        super(context);
        // Back presses and outside taps do not close it. The close view, handled in onViewClicked,
        // dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wish_win;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDialogShown() {
        if (null != detail) {
            BasicUserInfoBean userInfoBean = detail.getResultUserData();
            if (null != userInfoBean) {
                mIvAvatar.setHeadInfo(userInfoBean.getHead(), userInfoBean.getHeadFrame());
                mTvDes.setText(String.format("恭喜 %s 实现了心愿", userInfoBean.getNickname()));
                // Gift data is not null-checked, so a detail that has a result user must also
                // carry gift data.
                mTvGift.setText(String.format("获得：%s", detail.getGiftData().getName()));
                // The image path goes through ImageUrlUtils.getFullUrl before loading.
                ImageLoader.loadImage(context, ImageUrlUtils.getFullUrl(detail.getGiftData().getImg()), mIvGift);
            }
        }
    }

    /**
     * Returns this for chaining, as in new WishWinDialog(context).setDetail(detail).show().
     */
    public WishWinDialog setDetail(WishDetailBean detail) {
        this.detail = detail;
        return this;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
