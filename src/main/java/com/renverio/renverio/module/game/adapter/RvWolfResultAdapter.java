/*
 * Renders the end-of-game list of wolf seats. Every row shows its 1-based seat number, and an
 * occupied seat also shows its avatar with frame, nickname, a role badge and an offline label.
 * bindItemViewHolder decides what is visible and hands the role string to setIdentity, which turns
 * it into a one-character label with a background or hides the badge.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.R;

public class RvWolfResultAdapter extends BaseRvAdapter<GameWolfSeatBean, RvWolfResultAdapter.ViewHolder> {
    public RvWolfResultAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_wolf_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        GameWolfSeatBean bean = data.get(position);
        // getIndex is zero-based, so index 0 shows "1" and index 7 shows "8".
        holder.mTvSeatPos.setText(String.valueOf(bean.getIndex() + 1));
        // The seat number is set for every row; everything else is shown only when the seat is occupied.
        if (GameSeatBean.hasOccupancy(bean)) {
            GameUserInfoBean user = bean.getUser();
            holder.mIvAvatar.setVisibility(View.VISIBLE);
            holder.mTvNickname.setVisibility(View.VISIBLE);
            holder.mIvAvatar.setHeadInfo(user.getHead(), user.getHeadFrame());
            holder.mTvNickname.setVipInfo(user.getNickname(), user.getVip());
            setIdentity(holder.mTvIdentity, bean.getIdentity());
            // Offline is read from the user object here, while the spy adapter reads it from the
            // seat bean.
            holder.mLayoutOffline.setVisibility(user.isOffline() ? View.VISIBLE : View.INVISIBLE);
        } else {
            // Rows are recycled, so every view the occupied branch made visible is hidden again
            // here.
            holder.mIvAvatar.setVisibility(View.INVISIBLE);
            holder.mTvNickname.setVisibility(View.INVISIBLE);
            holder.mTvIdentity.setVisibility(View.INVISIBLE);
            holder.mLayoutOffline.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Works in two steps: the role string is first mapped to an index from 0 to 5, and the index
     * then picks the text and the drawable. A null or empty role hides the badge at once. Any
     * unlisted string, including another case such as "Wolf", leaves the index at -1 and is hidden
     * by the default branch.
     */
    public final void setIdentity(TextView view, String identity) {
        String identityName = identity == null ? "" : identity;

        if (TextUtils.isEmpty(identityName)) {
            view.setVisibility(View.INVISIBLE);
            return;
        }

        // Set visible before the lookup so that a recycled, hidden badge reappears for a known
        // role. The default case below undoes this for unknown ones.
        view.setVisibility(View.VISIBLE);
        // Map the role key to an index; unknown roles stay at -1 and hide the badge
        int identityInt = -1;
        switch (identityName) {
            case "civilian":
                identityInt = 0;
                break;

            case "wolf":
                identityInt = 1;
                break;

            case "hunter":
                identityInt = 2;
                break;

            case "witch":
                identityInt = 3;
                break;

            case "seer":
                identityInt = 4;
                break;
            case "guard":
                identityInt = 5;
                break;
        }
        // Each known case sets both text and background, so none of a previous row's badge styling
        // survives for a known role.
        switch (identityInt) {
            case 0:
                view.setText("民");
                view.setBackgroundResource(R.drawable.ic_rv_wolf_result_adapter_26);
                break;

            case 1:
                view.setText("狼");
                view.setBackgroundResource(R.drawable.ic_rv_wolf_result_adapter_28);
                break;

            case 2:
                view.setText("猎");
                view.setBackgroundResource(R.drawable.ic_rv_wolf_result_adapter_25);
                break;

            case 3:
                view.setText("巫");
                view.setBackgroundResource(R.drawable.ic_rv_wolf_result_adapter_29);
                break;

            case 4:
                view.setText("预");
                view.setBackgroundResource(R.drawable.ic_rv_wolf_result_adapter_30);
                break;

            case 5:
                view.setText("守");
                view.setBackgroundResource(R.drawable.ic_rv_wolf_result_adapter_27);
                break;

            default:
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;
        public TextView mLayoutOffline;
        public TextView mTvSeatPos;
        public TextView mTvIdentity;
        public VipTextView mTvNickname;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
