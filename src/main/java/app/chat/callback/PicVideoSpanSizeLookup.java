/*
 * Makes date rows fill a whole grid row in the picture and video list of
 * WatchPicAndVideoMenuActivity, while each media item takes one column.
 */
package app.chat.callback;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.chat.ui.WatchPicAndVideoMenuActivity;

public class PicVideoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final WatchPicAndVideoMenuActivity activity;
    public final GridLayoutManager manager;

    public PicVideoSpanSizeLookup(WatchPicAndVideoMenuActivity activity, GridLayoutManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    /**
     * Example: with a span count of 4, a date row spans 4 columns and media items fill 4 per row
     * beneath it.
     */
    @Override
        public int getSpanSize(int position) {
            // 如果item类型是日期类型，返回整个row的span
            return WatchPicAndVideoMenuActivity.getAdapter(activity).isDateType(position) ? manager.getSpanCount() : 1;
        }
}
