/*
 * Gives UserLevelBaseView one background image and ten digit images for its level display.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.renverio.renverio.R;

public class UserLevelConsumeView extends UserLevelBaseView {

    /**
     * Indexed by digit, so entry d is drawn for digit d and exactly ten entries (0 to 9) are
     * needed. The field is still null while the super constructor runs, which does no harm because
     * only setLevel reads it.
     */
    public final int[] numResIds = {R.mipmap.ic_num_res_ids_49, R.mipmap.ic_num_res_ids_50, R.mipmap.ic_num_res_ids_51,
            R.mipmap.ic_user_level_consume_view_33, R.mipmap.ic_user_level_consume_view_34, R.mipmap.ic_user_level_consume_view_35,
            R.mipmap.ic_user_level_consume_view_36, R.mipmap.ic_user_level_consume_view_37, R.mipmap.ic_user_level_consume_view_38, R.mipmap.ic_user_level_consume_view_39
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
        // Returns a resource constant, so it gives a valid value even when the base constructor
        // calls it before this class's fields are set.
        return R.mipmap.ic_user_level_consume_view_40;
    }

    @Override
    public int[] getNumRes() {
        return numResIds;
    }
}
