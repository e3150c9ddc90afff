/*
 * Span-size lookup for the gift grid that gives the item at position 0 a row of its own and one
 * span to each other item.
 */
package app.user.callback;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.user.ui.UserInfoGiftFragment;

public class UserInfoGiftSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final UserInfoGiftFragment fragment;

    public UserInfoGiftSpanSizeLookup(UserInfoGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // The first item takes a whole row of four spans
        if (position == 0) {
            return 4;
        }
        // Each later position takes one span, so four of them fit in a four-span row.
        return 1;
    }
}
