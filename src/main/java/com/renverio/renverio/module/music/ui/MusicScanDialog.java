/*
 * Non-cancelable progress dialog: an icon spins continuously while scanning runs. The text shows
 * the running count and the current item, formatted from the mScanProgress template with an int
 * and then a string.
 */
package com.renverio.renverio.module.music.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

/**
 * 扫描音乐弹窗
 */
public class MusicScanDialog extends BaseDialog {
    public int scannedCount;
    public ObjectAnimator scanAnimator;

    public ImageView mIvScan;
    public TextView mTvScanProgress;
    public String mScanProgress;

    public MusicScanDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_scan;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public void onDialogShown() {
        // Each showing restarts the count at 0. The animator is restarted only when it is not
        // running, for example after onStop cancelled it, so it is never started twice.
        scannedCount = 0;
        mTvScanProgress.setText(String.format(mScanProgress, scannedCount, ""));
        if (scanAnimator != null && !scanAnimator.isStarted()) {
            scanAnimator.start();
        }
    }

    @Override
    protected void onStop() {
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
        super.onStop();
    }

    /**
     * 初始化控件.
     */
    @Override
    public void initViews() {
        // Neither back press nor an outside touch dismisses it; the caller must close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        startScanAnimation();
    }

    public final void startScanAnimation() {
        // One full turn every 2 s, repeated forever at constant speed through the linear
        // interpolator.
        scanAnimator = ObjectAnimator.ofFloat(mIvScan, "rotation", 0f, 360f);
        scanAnimator.setDuration(2000);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.start();
    }

    public void updateProgress(String music) {
        // The pre-increment makes the first call show 1 alongside that music name.
        mTvScanProgress.setText(String.format(mScanProgress, ++scannedCount, music));
    }
}
