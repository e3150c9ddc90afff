/*
 * Hands UserLevelBaseView one background and ten digit images for this level display.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.renverio.renverio.R;

public class UserLevelHeartView extends UserLevelBaseView {

    /**
     * Looked up by digit value, so the array must keep ten entries in digit order. It is unset
     * during the super constructor, and that does no harm because only setLevel reads it.
     */
    public final int[] numResIds = {R.mipmap.ic_num_res_ids_58, R.mipmap.ic_num_res_ids_59, R.mipmap.ic_num_res_ids_60,
            R.mipmap.ic_user_level_heart_view_25, R.mipmap.ic_start_drawable_5, R.mipmap.ic_user_level_heart_view_26,
            R.mipmap.ic_end_drawable_5, R.mipmap.ic_user_level_heart_view_27, R.mipmap.ic_user_level_heart_view_28, R.mipmap.ic_user_level_heart_view_29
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
        // Returns a constant, so the base constructor can call it before this class's fields are
        // initialised.
        return R.mipmap.ic_user_level_heart_view_30;
    }

    @Override
    public int[] getNumRes() {
        return numResIds;
    }
}
