/*
 * Recreates VerticalViewPager saved state from a parcel, passing along the class loader so nested
 * parcelable state can be read back, and supplies typed arrays of that state when asked.
 */
package app.module.common;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

import com.renverio.renverio.widget.VerticalViewPager;

public final class PagerSavedStateCreator implements ParcelableCompatCreatorCallbacks<VerticalViewPager.SavedState> {
    @Override
    public VerticalViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new VerticalViewPager.SavedState(in, loader);
    }

    @Override
    public VerticalViewPager.SavedState[] newArray(int size) {
        return new VerticalViewPager.SavedState[size];
    }
}
