/*
 * Grid layout manager with vertical scrolling turned off. The span count comes from the caller,
 * and the header passed in is kept in a field.
 */
package app.room.video.presenter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.room.videopub.RoomVideoWebSetHeader;

public class VideoWebSetLayoutManager extends GridLayoutManager {
    public final RoomVideoWebSetHeader header;

    public VideoWebSetLayoutManager(RoomVideoWebSetHeader header2, Context context, int i) {
        super(context, i);
        this.header = header2;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops the `RecyclerView` from scrolling its items vertically itself.
        return false;
    }
}
