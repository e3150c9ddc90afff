/*
 * Drives the identify fragment's record controls from recorder events. Start marks the adapter as
 * recording and runs a timer that updates the record label. Finish either discards a short take or
 * stores its path and length and reveals the confirm, delete and trend controls. Cancel and stop
 * show a toast and reset the record state, while progress and pause are ignored.
 */
package app.solromex;

import android.view.View;

import com.renverio.renverio.R;
import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment;

import callback.RecordCallback;

import app.util.DurationFormatter;

public class SolroMexRecordCallback implements RecordCallback {

    public final SolroMexIdentifyFragment fragment;

    public SolroMexRecordCallback(SolroMexIdentifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.showToastRes(R.string.record_cancel);
        SolroMexIdentifyFragment.resetRecordState(fragment);
    }

    @Override
    public void onStop() {
        fragment.showToastRes(R.string.record_fail);
        SolroMexIdentifyFragment.resetRecordState(fragment);
    }

    @Override
    public void onFinish(String filePath, long duration) {
        // Recordings shorter than six seconds are discarded
        if (duration < 6000) {
            // Duration is in milliseconds here. A 5900 take is discarded, while 7500 passes and is
            // stored as 7 whole seconds by the integer division below.
            fragment.showToastRes(R.string.record_cancel);
            SolroMexIdentifyFragment.resetRecordState(fragment);
        } else if (fragment.mRecordButton != null) {
            if(SolroMexIdentifyFragment.getCardAdapter(fragment)!=null){
                SolroMexIdentifyFragment.getCardAdapter(fragment).setRecording(false);
            }
            SolroMexIdentifyFragment.setFilePath(fragment, filePath);
            SolroMexIdentifyFragment.setDuration(fragment, duration / 1000);
            fragment.mRecordButton.setStatus(2);
            fragment.mRecordOk.setVisibility(View.VISIBLE);
            fragment.mRecordDelete.setVisibility(View.VISIBLE);
            fragment.mTvTips.setVisibility(View.INVISIBLE);
            fragment.mCbSolroMexReleaseTrend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgress(int volume, long duration) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {
        if(SolroMexIdentifyFragment.getCardAdapter(fragment)!=null){
            SolroMexIdentifyFragment.getCardAdapter(fragment).setRecording(true);
        }
        fragment.mRecordButton.setStatus(1);
        // Each timer tick writes elapsed seconds over a fixed 60 seconds; errors are logged with
        // KLog, and completion calls callResetIdentifying.
        SolroMexIdentifyFragment.setDisposable(fragment, SolroMexIdentifyFragment.getTimer(fragment)
                .subscribe(
                        second -> fragment.mClickRecord.setText(String.format("%s/%s", DurationFormatter.formatSeconds(second), DurationFormatter.formatSeconds(60L))),
                        com.socks.library.KLog::e,
                        () -> SolroMexIdentifyFragment.callResetIdentifying(fragment)
                ));
        // Adding the timer to the composite disposable lets the fragment dispose it along with its
        // other subscriptions.
        SolroMexIdentifyFragment.getCompositeDisposable(fragment).add(SolroMexIdentifyFragment.getDisposable(fragment));
    }
}
