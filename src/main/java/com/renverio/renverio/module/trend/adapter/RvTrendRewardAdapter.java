package com.renverio.renverio.module.trend.adapter;

import android.content.Context;

/**
 * The reward rows of a couple room user, drawn as the trend reward list draws them.
 */
public class RvTrendRewardAdapter extends RvTrendRewardListAdapter {

    public RvTrendRewardAdapter(Context context) {
        super(context);
    }
}
