/*
 * Adapts a room ranking to a RecyclerView, one row per RoomRankBean. Each row shows a position
 * label, an avatar with frame, a nickname, a labelled score with an icon, and an indicator that is
 * visible only when the ranked user is in a room. Tapping the indicator asks RoomRouter to join
 * that user's room. The score icon depends on valueLabel: the default label picks charmIcon and
 * any other label picks wealthIcon.
 */
package com.renverio.renverio.module.home.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.session.RoomRouter;
import app.util.CommonUtils;

public class RvHomeRankAdapter extends BaseRvAdapter<RoomRankListBean.RoomRankBean, RvHomeRankAdapter.ViewHolder> {

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvIndex;
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickName;
        public TextView mTvValue;
        public IndicatorView mIndicatorInRoom;
        public int mDp60;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public String valueLabel = "魅力";
    public Drawable charmIcon;
    public Drawable wealthIcon;

    public RvHomeRankAdapter(Context context) {
        super(context);
        // Both icons are loaded once per adapter and shared by all rows; Context.getDrawable needs
        // API level 21 or later.
        charmIcon = context.getDrawable(R.mipmap.icon_group_value_emoji);
        wealthIcon = context.getDrawable(R.mipmap.icon_group_value_light);

        // setCompoundDrawables draws nothing without bounds, so each icon is sized here to its own
        // minimum width and height.
        charmIcon.setBounds(0, 0, charmIcon.getMinimumWidth(), charmIcon.getMinimumHeight());
        wealthIcon.setBounds(0, 0, wealthIcon.getMinimumWidth(), wealthIcon.getMinimumHeight());
    }

    public RvHomeRankAdapter setValueLabel(String valueLabel) {
        this.valueLabel = valueLabel;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View item = inflater.inflate(R.layout.item_rv_home_rank, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RoomRankListBean.RoomRankBean bean = data.get(position);

        // the top three are shown separately, so the list starts at rank 4
        holder.mTvIndex.setText(String.valueOf(position + 4));
        holder.mTvNickName.setVipInfo(bean.getNickname(), bean.getVip());
        // The selected state is true only for sex "0", the same code that OnlineFilterDialog uses
        // for its first option; any other value, or null, leaves it unselected.
        holder.mTvNickName.setSelected("0".equals(bean.getSex()));
        holder.mIvAvatar.setHeadInfo(bean.getHead(), bean.getHeadFrame());

        // Uses an ASCII colon, unlike the full-width one in the close-value adapter; for a label L
        // and a formatted score S, the text is "L:S".
        holder.mTvValue.setText(String.format("%s:%s", valueLabel, CommonUtils.formatCount(bean.getScore())));
        // TextUtils.equals accepts a null label, which picks wealthIcon; only an exact match of
        // the default label picks charmIcon.
        holder.mTvValue.setCompoundDrawables(TextUtils.equals(valueLabel, "魅力") ? charmIcon : wealthIcon, null, null, null);

        holder.mIndicatorInRoom.setVisibility(bean.isInRoom() ? View.VISIBLE : View.GONE);
        // The listener is set even when the indicator is hidden, and it captures this row's bean,
        // so a tap joins the room data bound at that time.
        holder.mIndicatorInRoom.setOnClickListener(v -> {
            RoomRouter.getInstance().joinRoom(context, bean.getRoomData());
        });
    }
}
