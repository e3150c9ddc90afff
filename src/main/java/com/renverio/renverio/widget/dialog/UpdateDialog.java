/*
 * Shows an app-update prompt with release notes, where one button first downloads the package and
 * then installs it. setUpdateInfo must be called before the views are initialised, because
 * initViews copies the content into the text view and hides the close icon for a forced update.
 * The download goes through LoginHelper with an UpdateDownloadObserver built from this dialog.
 * Once downloaded is true, the next button press installs the package instead of downloading it
 * again.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.callback.VoidCallback;
import app.helper.LoginHelper;
import app.dialog.listener.UpdateDownloadObserver;

import io.reactivex.disposables.CompositeDisposable;

public class UpdateDialog extends BaseDialog {

    public TextView mTvContent;
    public ImageView mIvClose;
    public ProgressBar mProgress;
    public Button mBtnUpdate;

    public String content;
    public String url;
    public boolean forced;

    /**
     * Decides between install and download in onViewClicked; in the shown code it is written only
     * through setDownloaded.
     */
    public boolean downloaded;

    public VoidCallback listener;

    public UpdateDialog(Context context) {
        super(context);
    }

    // Accessors used by UpdateDownloadObserver
    public static CompositeDisposable getDisposables(UpdateDialog dialog) {
        return dialog.disposables;
    }

    public static boolean isForced(UpdateDialog dialog) {
        return dialog.forced;
    }

    public static void installApk(UpdateDialog dialog) {
        dialog.installApk();
    }

    public static void logError(UpdateDialog dialog, Throwable e) {
        dialog.logError(e);
    }

    /**
     * Returns the value it stores, so a caller can set and test it in one expression.
     */
    public static boolean setDownloaded(UpdateDialog dialog, boolean downloaded) {
        dialog.downloaded = downloaded;
        return downloaded;
    }

    @Override
    public void onDialogShown() {

    }

    @Override
    public void initViews() {
        // Neither the back key nor an outside touch closes the dialog, so closing it depends on
        // the close icon, which is invisible for a forced update.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mTvContent.setText(content);
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        mIvClose.setVisibility(forced ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public UpdateDialog setUpdateInfo(String content, String url, boolean forced, VoidCallback listener) {
        this.content = content;
        this.url = url;
        this.forced = forced;
        this.listener = listener;

        return this;
    }

    // region OnClick

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Dismisses before notifying, so the listener runs while the dialog is already
                // closing.
                dismiss();
                if (listener != null) {
                    listener.execute();
                }
                break;
            case R.id.btn_update:
                if (downloaded) {
                    installApk();
                } else {
                    downloadApk();
                }
                break;
            default:
                break;
        }
    }

    // endregion

    public final void downloadApk() {
        // Subscribes a new observer, built from this dialog, to the download of the url set in
        // setUpdateInfo.
        LoginHelper.getInstance()
                .download(url)
                .subscribe(new UpdateDownloadObserver(this));
    }

    public final void installApk() {
        // Uses the context field that this dialog has from BaseDialog.
        LoginHelper.getInstance()
                .install(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update;
    }
}
