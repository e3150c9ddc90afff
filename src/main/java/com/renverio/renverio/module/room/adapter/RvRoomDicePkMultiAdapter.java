/*
 * Shows the per-pair results of a multi-player dice round, one row per Result. setData must be
 * called with the whole RoomDiceResultBean as well as its result list. Each bind compares the
 * row's uids with diceResult's requester and looks up the shown player in diceResult's user list.
 * A row shows either the winner or the loser of that pair, with their head, name and seat number,
 * plus the call, the count, the punishment and whether the dice were shown.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.room.socket.SeatIconProvider;
import app.core.main.util.DiceTextHelper;

import java.util.List;

public class RvRoomDicePkMultiAdapter extends BaseRvAdapter<RoomDiceResultBean.Result, RvRoomDicePkMultiAdapter.ViewHolder> {

    /**
     * Set only through setData; binding reads it without a null check, so it must be set before
     * rows bind.
     */
    public RoomDiceResultBean diceResult;

    public RvRoomDicePkMultiAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_room_dice_pk_result_multi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {

        RoomDiceResultBean.Result item = data.get(position);
        // isWin is true when this row's loser uid equals the requester uid; it sets the win mark
        // and chooses which player the row shows.
        boolean isWin = TextUtils.equals(item.getLoserUid(), diceResult.getWhoRequest());
        holder.mTvPunish.setText(String.format("本轮惩罚  %s", item.getPunish()));
        holder.mTvLastFightType.setText(DiceTextHelper.getFightTypeText(item.getDiceLastFightType()));
        holder.mTvDiceCount.setText(String.valueOf(item.getRealCount()));
        holder.mTvDiceCallCount.setText(String.valueOf(item.getCallCount()));
        holder.mIvDicePoint.setImageResource(SeatIconProvider.getInstance().getIconId(item.getCallPoint()));
        holder.mIvDiceCallPoint.setImageResource(SeatIconProvider.getInstance().getIconId(item.getCallPoint()));
        // The flag is visible when isShow() is false, and when it is true the flag is hidden but
        // keeps its space.
        holder.mIvBushow.setVisibility(item.isShow() ? View.INVISIBLE : View.VISIBLE);
        holder.mIvWin.setSelected(isWin);

        // Scans users in order and stops at the first whose id matches, skipping null entries and
        // entries without a user.
        int size = diceResult.getUsers().size();
        for (int i = 0; i < size; i++) {
            RoomDiceResultBean.UserInfo userInfo = diceResult.getUsers().get(i);
            if (userInfo == null) continue;
            if (userInfo.getUser() == null) continue;
            BasicUserInfoBean userInfoBean = userInfo.getUser();
            // When isWin is true the row shows the pair's winner, otherwise its loser. For
            // example, if the requester lost to player B, B's name, head and seat appear.
            if (isWin) {
                if (TextUtils.equals(userInfoBean.get_id(), item.getWinnerUid())) {
                    holder.mTvName.setVipInfo(userInfoBean.getNickname(), userInfoBean.getVip());
                    holder.mIvAvatar.setHeadInfo(userInfoBean.getHead(), userInfoBean.getHeadFrame());
                    holder.mTvPos.setText(String.valueOf(userInfo.getPosition()));
                    // The seat label is selected for women, using isWoman() rather than a sex
                    // string comparison.
                    holder.mTvPos.setSelected(userInfoBean.isWoman());
                    break;
                }
            } else {
                if (TextUtils.equals(userInfoBean.get_id(), item.getLoserUid())) {
                    holder.mTvName.setVipInfo(userInfoBean.getNickname(), userInfoBean.getVip());
                    holder.mIvAvatar.setHeadInfo(userInfoBean.getHead(), userInfoBean.getHeadFrame());
                    holder.mTvPos.setText(String.valueOf(userInfo.getPosition()));
                    holder.mTvPos.setSelected(userInfoBean.isWoman());
                    break;
                }
            }

        }
    }

    /**
     * diceResult is assigned before setData2 receives the list, so any bind triggered from that
     * call already sees the new bean.
     */
    public void setData(List<RoomDiceResultBean.Result> result, RoomDiceResultBean bean) {
        diceResult = bean;
        super.setData2(result);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvWin;
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public TextView mTvPos;
        public ImageView mIvBushow;
        public TextView mTvLastFightType;
        public ImageView mIvDiceCallPoint;
        public ImageView mIvDicePoint;
        public TextView mTvDiceCallCount;
        public TextView mTvDiceCount;
        public TextView mTvPunish;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
