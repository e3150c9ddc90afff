package com.renverio.renverio.base;

import android.content.Context;
import android.view.WindowManager;

import app.util.ViewUtils;

/**
 * Dialog as wide as the screen and as tall as the screen size's y value.
 */
public class BaseLoadingDialog extends BaseDialog {
    public BaseLoadingDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131493292;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.height = ViewUtils.getScreenSize(context).y;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onDialogShown() {
    }
}
