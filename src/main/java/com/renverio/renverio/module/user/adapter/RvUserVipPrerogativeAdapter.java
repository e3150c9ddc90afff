/*
 * Renders a read-only list of VipPrerogative items, each row showing an icon, a title and a
 * description. Every row is inflated from one layout. Binding copies the three bean values into
 * the holder's views, with no click handling or selection state.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;

import app.main.common.module.user.bean.VipPrerogative;

public class RvUserVipPrerogativeAdapter extends BaseRvAdapter<VipPrerogative, RvUserVipPrerogativeAdapter.ViewHolder> {

    public RvUserVipPrerogativeAdapter(Context context) {
        super(context);
    }

    @Override
    public RvUserVipPrerogativeAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_rv_user_vip_prerogative, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(RvUserVipPrerogativeAdapter.ViewHolder holder, int position) {
        // position indexes straight into the inherited data list.
        VipPrerogative bean = data.get(position);

        // The bean supplies a resource id, not a loaded image, so the icon is resolved from app
        // resources at bind time.
        holder.mIvIcon.setImageResource(bean.getIconRes());
        holder.mTvTitle.setText(bean.getTitle());
        holder.mTvDes.setText(bean.getDes());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;

        @BindView(R.id.tv_title)
        public TextView mTvTitle;

        @BindView(R.id.tv_des)
        public TextView mTvDes;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
