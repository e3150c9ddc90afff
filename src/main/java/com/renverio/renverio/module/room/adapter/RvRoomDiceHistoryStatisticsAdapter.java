/*
 * Shows per-user dice history totals by extending RvRoomUserBaseAdapter, which supplies the user
 * part of each row. createViewHolder plugs an extra right-hand layout into the RoomUserBaseView.
 * bindExtraData then writes the user's score there as a points label.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.RoomUserBaseView;

public class RvRoomDiceHistoryStatisticsAdapter extends RvRoomUserBaseAdapter<RvRoomDiceHistoryStatisticsAdapter.StatisticsHolder> {
    public RvRoomDiceHistoryStatisticsAdapter(Context context) {
        super(context);
    }

    @Override
    public RvRoomDiceHistoryStatisticsAdapter.StatisticsHolder createViewHolder(RoomUserBaseView roomUserBaseView) {
        // With a null parent, the inflated root's own layout_ attributes are not applied.
        roomUserBaseView.setRightView(this.inflater.inflate(R.layout.item_rv_room_dice_history_statistics_content, null));
        return new RvRoomDiceHistoryStatisticsAdapter.StatisticsHolder(roomUserBaseView);
    }

    @Override //继承自父类的方法
    public void bindExtraData(RvRoomDiceHistoryStatisticsAdapter.StatisticsHolder statisticsHolder, int i) {
        RoomUserInfoBean bean = data.get(i);
        // For example, a score of 12 reads 12分.
        statisticsHolder.textView.setText(String.format("%d分", bean.getScore()));
    }

    //静态内部类
    static class StatisticsHolder extends RvRoomUserBaseAdapter.UserViewHolder {
        public TextView textView;

        public StatisticsHolder(View view) {
            super(view);

        }
    }

}
