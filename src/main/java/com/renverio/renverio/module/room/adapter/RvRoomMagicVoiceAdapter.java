/*
 * Lists room feature items as icon-and-name rows with one item marked enabled. Binding draws a
 * highlight background behind the enabled item and a VIP badge for pinned ones. A row click clears
 * the old enabled item through getSelectedPosition, enables the clicked one, redraws both rows and
 * passes the item to the listener from setItemClickListener. Pinned items are refused with a toast
 * unless the session user's VIP level is above zero.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.UserInfoBean;

import app.callback.ValueCallback;
import app.room.config.RoomFeatureItem;
import app.session.SessionManager;
import app.ui.toast.ToastUtils;
import com.renverio.renverio.R;

public class RvRoomMagicVoiceAdapter extends BaseRvAdapter<RoomFeatureItem, RvRoomMagicVoiceAdapter.ViewHolder> {

    /**
     * Read once from SessionManager when the adapter is built.
     */
    public UserInfoBean userInfo;

    public RvRoomMagicVoiceAdapter(Context context) {
        super(context);
        userInfo = SessionManager.getInstance().getUserInfo();
    }

    public ValueCallback<RoomFeatureItem> listener;

    // Clears the enabled item and returns its position, or 0 when none is enabled
    public int getSelectedPosition() {
        for (int i = 0; i < data.size(); i++) {
            RoomFeatureItem item = data.get(i);
            if (item.getEnabled()) {
                item.setEnabled(false);
                return i;
            }
        }
        return 0;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_room_magic_voice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        final RoomFeatureItem item = data.get(position);
        // getSortOrder() supplies the drawable resource id for the icon.
        holder.mImageView.setImageResource(item.getSortOrder());
        holder.mTextViewName.setText(item.getName());

        if (item.getEnabled()) {
            holder.mImageView.setBackgroundResource(R.drawable.ic_rv_room_magic_voice_adapter_5);
        } else {
            holder.mImageView.setBackground(null);
        }

        holder.mImageViewVip.setVisibility(item.getPinned() ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(v -> {
            if (item.getPinned() && userInfo.getVip() <= 0) {
                ToastUtils.show("需要VIP才能使用");
                return;
            }
            // Runs before setEnabled(true) so getSelectedPosition disables the previous item, not
            // the clicked one; with nothing enabled it returns 0 and row 0 is only redrawn.
            notifyItemChanged(getSelectedPosition());
            item.setEnabled(true);
            notifyItemChanged(position);
            // The listener is optional; with none set, the click only updates the rows.
            if (listener != null) {
                listener.onValue(item);
            }
        });
    }

    public void setItemClickListener(ValueCallback<RoomFeatureItem> listener) {
        this.listener = listener;
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mImageView;
        public ImageView mImageViewVip;
        public TextView mTextViewName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
