/*
 * Binds a list of titles to rows showing an image, a description, a progress count, a state button
 * and an optional remaining time. Gained titles (state "1") show a load or unload button when
 * selectable is set, or a plain gained label otherwise. Other titles show a waiting label with no
 * click action. A click reports an id through onItemClickListener: the row's id to load that
 * title, or "-1" to unload the one matching selectedId. The setters only store values, so rows
 * must be bound again for a change to show.
 */
package com.renverio.renverio.module.title.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.title.TitleBean;

import app.callback.ValueCallback;
import app.session.SessionManager;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.common.core.util.TimeUtils;

public class TitleAdapter extends BaseRvAdapter<TitleBean, TitleAdapter.ViewHolder>  {
    /**
     * When true, gained titles get a clickable load or unload button.
     */
    public boolean selectable;
    public ValueCallback<String> onItemClickListener;
    /**
     * Id of the title currently in use. A null value matches no row.
     */
    public String selectedId;

    public TitleAdapter(Context context) {
        super(context);
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setOnItemClickListener(ValueCallback<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        // data, inflater and context come from BaseRvAdapter.
        TitleBean item = data.get(position);
        ImageLoader.loadImage(context, ImageUrlUtils.getImageUrl(item.getImg()), holder.mIvTitle);
        holder.mTvDesc.setText(item.getDesc());
        // Uses full-width parentheses, so a count of 3 out of 5 shows "（3/5）".
        holder.mTvCount.setText(String.format("（%d/%d）", item.getCount(), item.getNeedCount()));
        // Hidden first because rows are recycled. Only a gained title with a future expiry shows
        // it again.
        holder.mTvExpire.setVisibility(View.GONE);

        if ("1".equals(item.getState())) {
            if (selectable) {
                // 可选状态，称号是否已被选定
                String clickId;
                if (item.get_id().equals(selectedId)) {
                    // 已被选，点击为卸下
                    holder.mTvState.setText(R.string.unload);

                    holder.mTvState.setBackgroundResource(R.drawable.bg_primary_border_r4);
                    holder.mTvState.setTextColor(context.getResources().getColor(R.color.main_primary));

                    // "-1" tells the listener to unload the current title.
                    clickId = "-1";
                } else {
                    holder.mTvState.setText(R.string.load);

                    holder.mTvState.setBackgroundResource(R.drawable.bg_dcdcdc_border_r4);
                    holder.mTvState.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.white));

                    clickId = item.get_id();
                }

                // The listener is read at click time, so one set after binding is still used.
                // clickId is fixed when the row is bound.
                holder.mTvState.setOnClickListener(v -> {
                    if (null != onItemClickListener) {
                        onItemClickListener.onValue(clickId);
                    }
                });
            } else {
                // 不可选状态
                holder.mTvState.setText(R.string.title_gained);

                holder.mTvState.setBackground(null);
                holder.mTvState.setTextColor(context.getResources().getColor(R.color.text_gray_9b));
            }

            // Server time in milliseconds is divided by 1000 to match the unit it is compared
            // with. An expiry 3600 ahead passes 3600 to formatDuration.
            long now = SessionManager.getInstance().getServerTime() / 1000;
            if (item.getExpireAt() > now) {
                String remainingTime = TimeUtils.formatDuration(item.getExpireAt() - now);
                holder.mTvExpire.setVisibility(View.VISIBLE);
                holder.mTvExpire.setText(String.format("%s%s", context.getString(R.string.remaining_time), remainingTime));
            }
        } else {
            holder.mTvState.setText(R.string.wait_for_get);

            holder.mTvState.setBackground(null);
            holder.mTvState.setTextColor(context.getResources().getColor(R.color.text_unclick));

            // Removes any click action left over from a recycled row.
            holder.mTvState.setOnClickListener(null);
        }
    }

    /**
     * TitleAdapter$ViewHolder_ViewBinding fills these fields.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvTitle;
        public TextView mTvDesc;
        public TextView mTvCount;
        public TextView mTvState;
        public TextView mTvExpire;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
