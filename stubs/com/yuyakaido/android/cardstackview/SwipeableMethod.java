// Stand-in for CardStackView (com.yuyakaido.android.cardstackview.SwipeableMethod): whether cards go by code, by hand, or both.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual,
    Automatic,
    Manual,
    None;

    public boolean canSwipeAutomatically() {
        return this == AutomaticAndManual || this == Automatic;
    }

    public boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
