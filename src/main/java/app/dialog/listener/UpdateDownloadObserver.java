/*
 * Drives the update dialog's controls from a stream of download progress values. Subscribing
 * switches the dialog into a downloading state and each value moves the progress bar. Completion
 * or failure restores the close icon and re-enables the button.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.UpdateDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UpdateDownloadObserver implements Observer<Integer> {
	public final UpdateDialog dialog;

	public UpdateDownloadObserver(UpdateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onComplete() {
		UpdateDialog.setDownloaded(dialog, true);
		// The close icon stays invisible for a forced update, so that dialog still offers no close
		// control after the download.
		dialog.mIvClose.setVisibility(UpdateDialog.isForced(dialog) ? View.INVISIBLE : View.VISIBLE);
		dialog.mBtnUpdate.setText("立即安装");
		dialog.mBtnUpdate.setEnabled(true);
		UpdateDialog.installApk(dialog);
	}

	@Override
	public void onSubscribe(Disposable d) {
		// Hands the subscription to the dialog's disposable container before the UI changes, so it
		// is held along with the dialog's other subscriptions.
		UpdateDialog.getDisposables(dialog).add(d);
		dialog.mProgress.setVisibility(View.VISIBLE);
		dialog.mBtnUpdate.setText("下载中");
		dialog.mBtnUpdate.setEnabled(false);
		dialog.mIvClose.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onNext(Integer integer) {
		dialog.mProgress.setProgress(integer);
	}

	@Override
	public void onError(Throwable e) {
		dialog.mIvClose.setVisibility(UpdateDialog.isForced(dialog) ? View.INVISIBLE : View.VISIBLE);
		dialog.mBtnUpdate.setText("立即下载");
		dialog.mBtnUpdate.setEnabled(true);
		dialog.mProgress.setVisibility(View.GONE);
		UpdateDialog.logError(dialog, e);
	}
}
