/*
 * Attaches the score label of a dice history statistics row to a StatisticsHolder and releases it.
 * The label is looked up by id in the holder's view, so it must be inside the right-hand layout
 * the adapter inflates. unbind throws if run twice.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvRoomDiceHistoryStatisticsAdapter$StatisticsHolder_ViewBinding implements Unbinder {
    public RvRoomDiceHistoryStatisticsAdapter.StatisticsHolder target;

    public RvRoomDiceHistoryStatisticsAdapter$StatisticsHolder_ViewBinding(RvRoomDiceHistoryStatisticsAdapter.StatisticsHolder statisticsHolder, View view) {
        this.target = statisticsHolder;
        statisticsHolder.textView = Utils.findRequiredViewAsType(view, R.id.tv_rv_room_dice_history_statistics_score, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRoomDiceHistoryStatisticsAdapter.StatisticsHolder statisticsHolder = this.target;
        if (statisticsHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        statisticsHolder.textView = null;
    }
}
