// Stand-in for CardStackView (com.yuyakaido.android.cardstackview.StackFrom): the side the cards behind peek out from.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None,
    Top,
    Bottom,
    Left,
    Right
}
