/*
 * Shows room theme cards in two forms, chosen by whether the bean has a description. A bean with a
 * description is a preset: it shows the description and a theme image and has no actions. Any
 * other bean is a custom theme. Its image comes from the custom-theme URL, its title shows the
 * review state, and its delete icon or add frame reports the bean to the one callback given to the
 * constructor.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomThemeBean;
import com.renverio.renverio.widget.ThemeItemView;

import app.util.ImageLoader;
import app.callback.ItemCallback;
import app.util.ImageUrlUtils;

public class RvRoomThemeCustomAdapter extends BaseRvAdapter<RoomThemeBean, RvRoomThemeCustomAdapter.ViewHolder> {

    public app.callback.ItemCallback<RoomThemeBean> listener;

    public RvRoomThemeCustomAdapter(Context context, app.callback.ItemCallback<RoomThemeBean> listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View layoutView = inflater.inflate(R.layout.fragment_item_rv_room_theme_custom, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RoomThemeBean bean = data.get(position);
        // A null or an empty description both fall through to the custom branch below.
        if (!TextUtils.isEmpty(bean.getDesc())) {
            holder.mTvDesc.setVisibility(View.VISIBLE);
            holder.mTvDesc.setText(bean.getDesc());
            holder.mTvTitle.setVisibility(View.INVISIBLE);
            holder.mIvDelete.setVisibility(View.INVISIBLE);
            holder.mLayoutAdd.setVisibility(View.INVISIBLE);
            holder.mLayoutTheme.setVisibility(View.VISIBLE);
            ImageLoader.with(context).asBitmap().load(ImageUrlUtils.getThemeImageUrl(bean.getImgName())).into(holder.mIvTheme);
            // Clearing both listeners stops a recycled preset row from keeping a click handler set
            // for an earlier custom row.
            holder.mIvDelete.setOnClickListener(null);
            holder.mLayoutAdd.setOnClickListener(null);
            return;
        }
        holder.mTvDesc.setVisibility(View.INVISIBLE);
        ImageLoader.with(context).asBitmap().load(ImageUrlUtils.getCustomThemeImageUrl(bean.getImgName())).into(holder.mIvTheme);
        // State "0" gives the under-review label. Any other state, null included, gives the
        // rejected label, which the next line hides when the state is "1".
        holder.mTvTitle.setText(TextUtils.equals("0", bean.getState()) ? "审核中" : "已驳回");
        holder.mTvTitle.setVisibility(TextUtils.equals("1", bean.getState()) ? View.INVISIBLE : View.VISIBLE);
        // A null or empty id marks the slot for adding a theme, so exactly one of the theme frame
        // and the add frame is visible.
        holder.mLayoutTheme.setVisibility(TextUtils.isEmpty(bean.get_id()) ? View.INVISIBLE : View.VISIBLE);
        holder.mLayoutAdd.setVisibility(TextUtils.isEmpty(bean.get_id()) ? View.VISIBLE : View.INVISIBLE);
        // Delete shows only for a saved theme that is not under review: an id with state "2" gives
        // VISIBLE, while state "0" gives INVISIBLE.
        holder.mIvDelete.setVisibility(TextUtils.isEmpty(bean.get_id()) || TextUtils.equals("0", bean.getState()) ? View.INVISIBLE : View.VISIBLE);
        // The delete icon and the add frame send the same bean to the same listener, so the
        // callback alone does not say which one was tapped.
        holder.mIvDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItem(bean);
            }
        });
        holder.mLayoutAdd.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItem(bean);
            }
        });
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvTheme;
        public TextView mTvTitle;
        public TextView mTvDesc;
        public ImageView mIvDelete;
        public FrameLayout mLayoutTheme;
        public FrameLayout mLayoutAdd;
        public ThemeItemView mLayoutBg;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
