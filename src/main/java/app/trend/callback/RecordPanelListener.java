/*
 * Connects the record panel to TrendDetailActivity. Starting a recording calls
 * DetailRecordHelper.startRecord. A finished recording hides the panel and the keyboard, then
 * stores its uri, its duration and a has-record flag on the activity.
 */
package app.trend.callback;

import android.net.Uri;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import com.renverio.renverio.widget.panel.RecordPanelView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

/**
 * TrendDetailActivity
 */
public class RecordPanelListener implements RecordPanelView.RecordListener {

    public final TrendDetailActivity activity;

    public RecordPanelListener(TrendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordStart() {
        DetailRecordHelper.startRecord(activity);
    }

    @Override
    public void onRecordOk(Uri uri, int duration) {
        KPSwitchConflictUtil.hidePanelAndKeyboard(activity.kplPanelView);
        // The panel and keyboard are hidden even when the result is discarded. A null uri or a
        // zero duration leaves the stored recording untouched.
        if (uri != null && duration != 0) {
            TrendDetailActivity.setRecordPath(activity, uri.toString());
            TrendDetailActivity.setRecordDuration(activity, duration);
            TrendDetailActivity.setHasRecord(activity, true);
        }
    }
}
