/*
 * Supplies UserLevelBaseView with the background and the ten digit images used by this level
 * display.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.renverio.renverio.R;

public class UserLevelContributionView extends UserLevelBaseView {

    /**
     * setLevel reads entry d for digit d, so the order must run from 0 to 9 and stay ten long. The
     * field is not yet set during the super constructor, but only setLevel reads it, and that runs
     * later.
     */
    public final int[] numResIds = {R.mipmap.ic_num_res_ids_52, R.mipmap.ic_num_res_ids_53, R.mipmap.ic_num_res_ids_54,
            R.mipmap.ic_user_level_contribution_view_33, R.mipmap.ic_user_level_contribution_view_34, R.mipmap.ic_user_level_contribution_view_35,
            R.mipmap.ic_user_level_contribution_view_36, R.mipmap.ic_user_level_contribution_view_37, R.mipmap.ic_user_level_contribution_view_38, R.mipmap.ic_user_level_contribution_view_39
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
        // A plain resource constant, which is safe for the base constructor to read before this
        // class's field initializers run.
        return R.mipmap.ic_user_level_contribution_view_40;
    }

    @Override
    public int[] getNumRes() {
        return numResIds;
    }
}
