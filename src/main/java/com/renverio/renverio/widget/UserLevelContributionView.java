package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;

public class UserLevelContributionView extends UserLevelBaseView {

    /**
     * Indexed by digit value, 0 to 9, so the order and the count of ten must be kept.
     */
    public final int[] numResIds = {2131624626, 2131624627, 2131624628,
            2131624629, 2131624630, 2131624631,
            2131624632, 2131624633, 2131624634, 2131624635
    };

    public UserLevelContributionView(Context context) {
        this(context, null);
    }

    public UserLevelContributionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLevelContributionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getBackgroundRes() {
        // Returns a constant because the base constructor calls this before numResIds is assigned.
        return 2131624636;
    }

    @Override
    public int[] getNumRes() {
        return numResIds;
    }
}
