/*
 * Fills each row of a spy-game seat list from a GameSpySeatBean. An occupied seat shows its
 * avatar, nickname and an offline marker, and an empty seat blanks them. Rows are inflated from
 * item_rv_spy_user, and the matching ViewBinding looks up their views. showNickname is fixed at
 * construction and decides for every row whether the name is drawn.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameSpySeatBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.R;

public class RvSpyUserAdapter extends BaseRvAdapter<GameSpySeatBean, RvSpyUserAdapter.ViewHolder> {
    /**
     * Applied on every bind. The hidden nickname still keeps its space because it uses INVISIBLE
     * rather than GONE.
     */
    public boolean showNickname;

    public RvSpyUserAdapter(Context context, boolean showNickname) {
        super(context);
        this.showNickname = showNickname;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_spy_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        holder.mTvNickname.setVisibility(showNickname ? View.VISIBLE : View.INVISIBLE);

        GameSeatBean bean = data.get(position);
        BasicUserInfoBean user = bean.getUser();
        if (user != null) {
            holder.mTvNickname.setVipInfo(user.getNickname(), user.getVip());
            // The selected state carries isWoman, so any selected-state styling on the text
            // reflects that flag.
            holder.mTvNickname.setSelected(user.isWoman());
            holder.mIvAvatar.setHeadInfo(user.getHead(), user.getHeadFrame());
            holder.mLayoutOffline.setVisibility(bean.isOffline() ? View.VISIBLE : View.INVISIBLE);
        } else {
            // An empty seat clears what a recycled row showed of its last player.
            holder.mTvNickname.setVipInfo("", 0);
            holder.mTvNickname.setSelected(false);
            holder.mIvAvatar.reset();
            holder.mLayoutOffline.setVisibility(View.INVISIBLE);
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipTextView mTvNickname;
        public VipHeadView mIvAvatar;
        public View mLayoutOffline;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
