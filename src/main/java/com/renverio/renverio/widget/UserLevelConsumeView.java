package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;

public class UserLevelConsumeView extends UserLevelBaseView {

    /**
     * Indexed by digit value, 0 to 9, so the order and count of ten must be kept.
     */
    public final int[] numResIds = {2131624615, 2131624616, 2131624617,
            2131624618, 2131624619, 2131624620,
            2131624621, 2131624622, 2131624623, 2131624624
    };

    public UserLevelConsumeView(Context context) {
        this(context, null);
    }

    public UserLevelConsumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLevelConsumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getBackgroundRes() {
        // Returns a constant because the base constructor calls this before numResIds is assigned.
        return 2131624625;
    }

    @Override
    public int[] getNumRes() {
        return numResIds;
    }
}
