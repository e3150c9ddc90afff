/*
 * Shows bed choices as images. Each row marks whether the bed needs VIP and whether the user lacks
 * it, and one row at selectedPosition is highlighted. The click handler set in the constructor
 * checks the user's VIP level and may move the selection before passing the bed to
 * bedClickListener. The look flags choose which image each bed loads. The setters only store
 * values and do not refresh rows.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.RoomBedConfigBean;

import app.callback.ValueCallback;
import app.session.SessionManager;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.R;

public class RvRoomSleepBedAdapter extends BaseRvAdapter<RoomBedConfigBean, RvRoomSleepBedAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first bed is highlighted until changed.
     */
    public int selectedPosition = 0;
    public ValueCallback<RoomBedConfigBean> bedClickListener;
    /**
     * showLock, isDark and isCompact are passed to getImage on each bind and choose the image
     * variant.
     */
    public boolean showLock;
    public boolean isDark;
    public boolean isCompact;

    public RvRoomSleepBedAdapter setShowLock(boolean showLock) {
        this.showLock = showLock;
        return this;
    }

    public RvRoomSleepBedAdapter setDark(boolean dark) {
        isDark = dark;
        return this;
    }

    /**
     * Only stores the index; call it before rows are bound or follow it with a refresh.
     */
    public RvRoomSleepBedAdapter setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this;
    }

    public RvRoomSleepBedAdapter setBedClickListener(ValueCallback<RoomBedConfigBean> bedClickListener) {
        this.bedClickListener = bedClickListener;
        return this;
    }

    public RvRoomSleepBedAdapter setCompact(boolean compact) {
        isCompact = compact;
        return this;
    }

    public RvRoomSleepBedAdapter(Context context) {
        super(context);
        setOnItemClickListener((item, position) -> {
            // Any VIP level above 0 counts as VIP.
            boolean vip = SessionManager.getInstance().getUserInfo().getVip() > 0;
            if (item.isNeedVip() && !vip) {
                // A VIP-only bed tapped without VIP shows a toast and returns early. Neither the
                // selection nor bedClickListener changes.
                showToast("此床位需要开通VIP哦~");
                return;
            }
            // Only free or already owned beds can be selected
            if (item.getCoin() == 0 || item.isGet()) {
                selectedPosition = position;
                // The whole list is refreshed so the old highlight clears and the new one shows.
                notifyDataSetChanged();
            }

            // The listener gets every click that passes the VIP check, including paid, unowned
            // beds that did not become selected.
            if (bedClickListener != null) {
                bedClickListener.onValue(item);
            }
        });
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int type) {

        View itemView = inflater.inflate(R.layout.item_rv_room_sleep_bed, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RoomBedConfigBean entity = data.get(position);
        // Highlight travels through the row's selected state, set true only at selectedPosition
        // and false elsewhere.
        holder.itemView.setSelected(selectedPosition == position);
        // The image path depends on the three flags, so changing them needs a rebind to show.
        final String url = ImageUrlUtils.buildImageUrl(entity.getImage(isDark, isCompact, showLock));
        ImageLoader.load(context, url, holder.mIvBed);
        holder.mIvVip.setVisibility(entity.isNeedVip() ? View.VISIBLE : View.INVISIBLE);

        // The not-owned marker uses the same test as selection: free beds (coin 0) and owned beds
        // hide it. A bed costing 30 that is not owned shows it.
        holder.mIvNotHas.setVisibility(entity.getCoin() == 0 || entity.isGet() ? View.INVISIBLE : View.VISIBLE);
    }


    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvBed;
        public ImageView mIvVip;
        public ImageView mIvNotHas;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
