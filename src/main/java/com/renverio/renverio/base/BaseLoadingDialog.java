/*
 * A loading dialog with no views to bind and nothing to do on show, whose window spans the
 * screen's width and the screen size's y value in height.
 */
package com.renverio.renverio.base;

import android.content.Context;
import android.view.WindowManager;

import app.util.ViewUtils;
import com.renverio.renverio.R;

public class BaseLoadingDialog extends BaseDialog {
    public BaseLoadingDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_base_loading;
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
