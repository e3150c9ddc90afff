/*
 * Shows a centered, content-sized dialog that tells the user which item they obtained. The caller
 * attaches a GoldenEggResult with setResult before the dialog is shown. When it appears,
 * onDialogShown loads the item icon into the SVGA view and writes the item name and count into the
 * tip text. The views and the submit button are attached by the companion binding class, and
 * onClick closes the dialog only for the submit button.
 */
package com.renverio.renverio.module.room.egg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.egg.GoldenEggResult;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

import java.util.Locale;

public class GoldenEggAcquisitionDialog extends BaseDialog {

    public SVGAImageView svgaImageView;
    public TextView mTextViewTip;
    /**
     * Stays null until setResult is called, and while it is null onDialogShown leaves both views
     * untouched.
     */
    public GoldenEggResult result;

    public GoldenEggAcquisitionDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_golden_egg_acquisition;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDialogShown() {
        // Nothing is filled in without a result, so setResult has to run before the dialog is
        // shown.
        if (result == null) return;
        ImageLoader.load(context, ImageUrlUtils.toFullUrl(result.getIcon()), svgaImageView);
        // Reads "获得<name> x<count>" using the default locale; a name "Rose" with count 3 gives
        // "获得Rose x3".
        mTextViewTip.setText(String.format(Locale.getDefault(), "获得%s x%d", result.getName(), result.getCount()));
    }

    /**
     * Returns the dialog so the call can be chained.
     */
    public GoldenEggAcquisitionDialog setResult(GoldenEggResult result) {
        this.result = result;
        return this;
    }


    /**
     * Only the view with id tv_submit dismisses the dialog; a click on any other view does
     * nothing.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            dismiss();
        }
    }

    @Override
    public void applyWindow(Window window) {
        super.applyWindow(window);
        window.setGravity(Gravity.CENTER);
    }
}
