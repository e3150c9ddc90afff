/*
 * Shows a ranked list of golden egg winners with one row layout and two display modes chosen by
 * setDisplayMode. In mode 1 each row shows the winning time and the prize icon and hides the
 * score. In any other mode, including the default 0, a row shows the score and hides the time and
 * icon. The rank shown is the row position plus one, not a value taken from the data.
 */
package com.renverio.renverio.module.room.egg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.egg.RankBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.util.DurationFormatter;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.R;

public class GoldenEggWinningListAdapter extends BaseRvAdapter<RankBean, GoldenEggWinningListAdapter.ViewHolder> {

    /**
     * Read on every bind, so a change only affects rows bound afterwards; rows already on screen
     * keep their old look until they are rebound.
     */
    public int displayMode = 0;

    public GoldenEggWinningListAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the adapter so the call can be chained.
     */
    public GoldenEggWinningListAdapter setDisplayMode(int mode) {
        displayMode = mode;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_golden_egg_winning_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RankBean rankBean = data.get(position);
        BasicUserInfoBean user = rankBean.getUserData();
        // Position 0 shows rank "1".
        holder.rank.setText(String.valueOf(position + 1));
        holder.vipHeadView.setHeadInfo(user.getHead(), user.getHeadFrame());
        holder.vipTextView.setVipInfo(user.getNickname(), user.getVip());
        // The name view's selected state is set from the user's isWoman flag.
        holder.vipTextView.setSelected(user.isWoman());
        holder.score.setText(String.valueOf(rankBean.getCostValue()));
        if (displayMode == 1) {
            holder.ivPrize.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.VISIBLE);
            // The stored time is multiplied by 1000 before formatting with the yyyy.MM.dd HH:mm
            // pattern, so a value of 60 is passed on as 60000.
            holder.time.setText(DurationFormatter.format(rankBean.getTime() * 1000L, "yyyy.MM.dd HH:mm"));
            ImageLoader.load(context, ImageUrlUtils.toFullUrl(rankBean.getItemData().getIcon()), holder.ivPrize);
            // INVISIBLE keeps the score's space in the row, whereas the hidden views in the other
            // branch use GONE.
            holder.score.setVisibility(View.INVISIBLE);
        } else {
            // Both branches set all three visibilities, because holders are recycled between rows.
            holder.ivPrize.setVisibility(View.GONE);
            holder.time.setVisibility(View.GONE);
            holder.score.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Row views are filled into these fields by the matching binding class.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView rank;
        public VipHeadView vipHeadView;
        public VipTextView vipTextView;
        public TextView score;
        public ImageView ivPrize;
        public TextView time;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
