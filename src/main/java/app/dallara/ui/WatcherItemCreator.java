/*
 * Rebuilds WatcherItem objects from a Parcel through the item's parcel constructor, and allocates
 * typed arrays for them.
 */
package app.dallara.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class WatcherItemCreator implements Parcelable.Creator<WatcherItem> {
    @Override
    public WatcherItem createFromParcel(Parcel source) {
        return new WatcherItem(source);
    }

    @Override
    public WatcherItem[] newArray(int size) {
        // The elements start as null; the caller fills them.
        return new WatcherItem[size];
    }
}
