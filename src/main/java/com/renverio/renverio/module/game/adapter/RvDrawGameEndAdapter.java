/*
 * Shows a ranked list of GameDrawSeatBean entries. The first three rows get a rank image and later
 * rows get their 1-based position as text, so the data must already be in rank order. Occupied
 * seats also show the user's avatar, nickname, a score and a follow button. Callers configure the
 * adapter with the chaining setters, and currentUser is taken from the session once in the
 * constructor. Taps on the follow button pass the row's bean to clickListener.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.game.GameDrawSeatBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.callback.ItemCallback;
import app.session.SessionManager;
import com.renverio.renverio.R;

public class RvDrawGameEndAdapter extends BaseRvAdapter<GameDrawSeatBean, RvDrawGameEndAdapter.ViewHolder> {

    /**
     * This field is read when the follow button is tapped, not when the row is bound, so a
     * listener set later still reaches rows bound earlier. When it is null, taps do nothing.
     */
    public app.callback.ItemCallback<GameDrawSeatBean> clickListener;

    public boolean showTotalScore;

    /**
     * Taken from SessionManager once at construction, so a later change of the session user is not
     * seen by this adapter.
     */
    public final UserInfoBean currentUser;

    public RvDrawGameEndAdapter(Context context) {
        super(context);
        currentUser = SessionManager.getInstance().getUserInfo();
    }

    public RvDrawGameEndAdapter setClickListener(app.callback.ItemCallback<GameDrawSeatBean> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Does not notify the adapter, so rows already on screen keep the old score until they are
     * bound again.
     */
    public RvDrawGameEndAdapter setShowTotalScore(boolean showTotalScore) {
        this.showTotalScore = showTotalScore;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_draw_game_end, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        GameDrawSeatBean item = data.get(position);
        // Positions 0, 1 and 2 each swap the text rank for a distinct image. From position 3 on,
        // the text shows position + 1, so position 3 shows 4. Every branch sets both views'
        // visibility, so a recycled row never shows both.
        if (position == 0) {
            holder.mTvRank.setVisibility(View.INVISIBLE);
            holder.mIvRank.setVisibility(View.VISIBLE);
            holder.mIvRank.setImageResource(R.mipmap.ic_rv_draw_game_end_adapter_13);
        } else if (position == 1) {
            holder.mTvRank.setVisibility(View.INVISIBLE);
            holder.mIvRank.setVisibility(View.VISIBLE);
            holder.mIvRank.setImageResource(R.mipmap.ic_rv_draw_game_end_adapter_15);
        } else if (position == 2) {
            holder.mTvRank.setVisibility(View.INVISIBLE);
            holder.mIvRank.setVisibility(View.VISIBLE);
            holder.mIvRank.setImageResource(R.mipmap.ic_rv_draw_game_end_adapter_14);
        } else {
            holder.mTvRank.setVisibility(View.VISIBLE);
            holder.mIvRank.setVisibility(View.INVISIBLE);
            holder.mTvRank.setText(String.valueOf(position + 1));
        }
        // Only occupied seats fill in the avatar, nickname, score and follow state.
        if (GameSeatBean.hasOccupancy(item)) {
            BasicUserInfoBean user = item.getUser();
            holder.mIvAvatar.setHeadInfo(user.getHead(), user.getHeadFrame());
            holder.mTvNickname.setVipInfo(user.getNickname(), user.getVip());
            holder.mTvNickname.setSelected(user.isWoman());
            // When showTotalScore is set, getTotalScore is passed to the score text; otherwise
            // getScore is passed.
            if (showTotalScore) {
                holder.mTvScore.setText(
                        String.format("", item.getTotalScore()));
            } else {
                holder.mTvScore.setText(
                        String.format("", item.getScore()));
            }
            // The follow button is hidden for the current user and for users already followed
            holder.mTvFollow.setVisibility(TextUtils.equals(item.getUserId(), currentUser.get_id())
                    || user.isFollow() ?
                    View.INVISIBLE : View.VISIBLE);
        }

        // The lambda captures this row's item, so a tap reports the bean bound at that time. The
        // listener is attached even for empty seats.
        holder.mTvFollow.setOnClickListener(v -> {
            if (null != clickListener) {
                clickListener.onItem(item);
            }
        });
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvRank;
        public TextView mTvRank;
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickname;
        public TextView mTvScore;
        public TextView mTvFollow;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
