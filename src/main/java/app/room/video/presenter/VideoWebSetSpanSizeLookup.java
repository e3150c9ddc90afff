/*
 * Span size lookup for the web set grid: position 0 takes 2 spans, and every other position takes
 * 1.
 */
package app.room.video.presenter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.room.videopub.RoomVideoWebSetActivity;

public class VideoWebSetSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RoomVideoWebSetActivity activity;

    public VideoWebSetSpanSizeLookup(RoomVideoWebSetActivity activity) {
        this.activity = activity;
    }

    // The first item (header) spans the full row
    @Override
    public int getSpanSize(int position) {
        // With a two-span grid, position 0 fills a whole row and later items sit two per row.
        return position == 0 ? 2 : 1;
    }
}
