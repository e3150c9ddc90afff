/*
 * Shows a dialog that cannot be cancelled and reports how many units of a named currency were
 * received. The count is set with a chained setter before showing, onDialogShown formats it into
 * the label from the binding, and the confirm button is the only way to dismiss it.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

public class BeanFetchDialog extends BaseDialog {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_coin_fetch;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public void initViews() {

    }

    public TextView mTvBeansCount;

    public int beanCount;

    public BeanFetchDialog(Context context) {
        super(context);
        // Both the back key and a touch outside are disabled, so the dialog stays open until
        // confirm is pressed.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public BeanFetchDialog setBeanCount(int count) {
        this.beanCount = count;
        return this;
    }

    @Override
    public void onDialogShown() {
        // The unit name comes from a string resource, followed by "x" and the count; a count of 5
        // ends in "x5". The count is read at show time, so it must be set before show.
        mTvBeansCount.setText(String.format("获得了 %sx%d", App.getInstance().getString(R.string.string_ying_dou), beanCount));
    }

    public void onViewClicked() {
        dismiss();
    }
}
