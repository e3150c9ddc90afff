/*
 * Bottom dialog, four fifths of the screen tall, that shows the wish rule text taken from the
 * app's stored config.
 */
package com.renverio.renverio.module.wish.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.session.AppPrefs;
import app.util.ResourceUtils;

/**
 * 心愿规则弹窗
 */
public class WishRuleDialog extends BaseDialog {

    public YTTextView mTvContent;

    public WishRuleDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wish_rule;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AppBottomSheetDialogAnimation);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The multiply runs before the integer divide, so a 2000 px screen yields 1600 px.
        lp.height = ResourceUtils.getScreenSize(context).y * 4 / 5;
    }

    @Override
    public void initViews() {
        // The text is read once here rather than on each show, which is why onDialogShown is
        // empty. A config change appears only when initViews runs again.
        ConfigBean configBean = AppPrefs.getInstance().getConfig();
        mTvContent.setText(configBean.getWishRule());
    }

    @Override
    public void onDialogShown() {

    }
}
