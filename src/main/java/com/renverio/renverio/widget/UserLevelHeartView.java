package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;

public class UserLevelHeartView extends UserLevelBaseView {

    /**
     * Indexed by digit value, 0 to 9, so the order and count of ten must be kept.
     */
    public final int[] numResIds = {2131624648, 2131624649, 2131624650,
            2131624651, 2131624652, 2131624653,
            2131624654, 2131624655, 2131624656, 2131624657
    };

    public UserLevelHeartView(Context context) {
        this(context, null);
    }

    public UserLevelHeartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLevelHeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getBackgroundRes() {
        // Returns a constant because the base constructor calls this before numResIds is assigned.
        return 2131624658;
    }

    @Override
    public int[] getNumRes() {
        return numResIds;
    }
}
