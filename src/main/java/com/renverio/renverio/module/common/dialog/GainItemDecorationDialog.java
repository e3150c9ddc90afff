/*
 * Small wrap-content dialog showing one item's title, description and icon, with the OK button
 * closing it. Callers pass the three values through setData before show; onDialogShown copies them
 * into the bound views and loads the icon URL with ImageLoader.
 */
package com.renverio.renverio.module.common.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.util.ImageLoader;

public class GainItemDecorationDialog extends BaseDialog {

    public TextView mTvTitle;
    public ImageView mIvIcon;
    public TextView mTvDesc;
    public TextView mTvOk;

    public String title;
    public String desc;
    public String iconUrl;

    public GainItemDecorationDialog(Context context) {
        super(context);
    }

    public GainItemDecorationDialog setData(String title, String desc, String iconUrl) {
        this.title = title;
        this.desc = desc;
        this.iconUrl = iconUrl;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gain_item_decoration;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // Both dimensions wrap the content, so the dialog takes its size from the layout.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDialogShown() {
        mTvTitle.setText(title);
        mTvDesc.setText(desc);
        ImageLoader.with(mIvIcon).load(iconUrl).into(mIvIcon);
    }

    /**
     * Takes no view, since the OK button is the only clickable view this dialog binds.
     */
    public void onViewClicked() {
        dismiss();
    }
}
