/*
 * A dialog that offers a VIP upgrade from the match flow. It only supplies its layout and leaves
 * the base dialog's hooks empty. The close view dismisses the dialog. The open view routes to
 * "/user/vip/open" with request code 0 and then dismisses.
 */
package com.renverio.renverio.module.match.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

public class MatchVipDialog extends BaseDialog {
    public MatchVipDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_match_vip;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams wlp) {

    }

    /**
     * The click listeners set up in MatchVipDialog_ViewBinding call this; ids other than the two
     * handled here do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                dismiss();
                break;
            case R.id.open_vip_view:
                // context is cast to Activity so the route can start with a request code; this
                // throws ClassCastException if the dialog was built with a non-Activity context.
                ARouter.getInstance()
                        .build("/user/vip/open")
                        .navigation((Activity) context, 0);
                dismiss();
                break;
        }
    }
}
