package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;

public class UserLevelExpView extends UserLevelBaseView {
    /**
     * Indexed by digit value, 0 to 9, so the order and count of ten must be kept.
     */
    public final int[] numResIds = {2131624637, 2131624638, 2131624639,
            2131624640, 2131624641, 2131624642,
            2131624643, 2131624644, 2131624645, 2131624646
    };

    public UserLevelExpView(Context context) {
        this(context, null);
    }

    public UserLevelExpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLevelExpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getBackgroundRes() {
        // Returns a constant because the base constructor calls this before numResIds is assigned.
        return 2131624647;
    }

    @Override
    public int[] getNumRes() {
        return numResIds;
    }
}
