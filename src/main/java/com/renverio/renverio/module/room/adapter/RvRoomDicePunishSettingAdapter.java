/*
 * Lets the user pick one punishment from a list whose first row is an editable custom entry.
 * Position 0 gets view type 1 and an EditHolder, and the other positions get view type 0 and a
 * ViewHolder with an optional gift icon. selectedPosition is shared by both kinds of row: a click
 * on either stores its position and rebinds the whole list, and getSelectedItem reads it back.
 * Edits in the custom row go through a PunishItemNameWatcher built for that row's item.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;

import app.data.cache.GiftCache;
import app.room.adapter.PunishItemNameWatcher;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.view.keyboard.KeyboardUtils;

public class RvRoomDicePunishSettingAdapter extends BaseRvAdapter<RoomDicePunishSetting.Item, BaseRvAdapter.BaseViewHolder> {
    /**
     * -1 means nothing is selected; any other value indexes data directly.
     */
    public int selectedPosition = -1;
    public String keyword;

    public RvRoomDicePunishSettingAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new ViewHolder(inflater.inflate(R.layout.item_rv_room_dice_punish, viewGroup, false));
        }
        return new EditHolder(inflater.inflate(R.layout.item_rv_room_dice_punish_custom, viewGroup, false));
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter so calls can be chained; the full rebind runs even when the keyword is
     * unchanged.
     */
    public RvRoomDicePunishSettingAdapter setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
        return this;
    }


    public RoomDicePunishSetting.Item getSelectedItem() {
        if (selectedPosition == -1) {
            return null;
        }
        // Precondition: the stored position must still be a valid index in data.
        return data.get(selectedPosition);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder baseViewHolder, int i) {
        RoomDicePunishSetting.Item item = data.get(i);
        String content = item.getName();
        if (baseViewHolder instanceof ViewHolder) {
            // Gift items get a count suffix and a picture, so a gift named Rose with count 3 reads
            // "Rose x3".
            if (TextUtils.equals("gift", item.getItemType())) {
                content = String.format("%s x%d", content, item.getItemCount());
                RvRoomDicePunishSettingAdapter.ViewHolder viewHolder = (RvRoomDicePunishSettingAdapter.ViewHolder) baseViewHolder;
                viewHolder.mIvIcon.setVisibility(View.VISIBLE);
                GiftBean bean = GiftCache.getInstance().getGiftByName(item.getName());
                // Binding writes the cached gift's id back into the item, so the item carries that
                // id only after this row has been bound.
                item.setItemId(bean.get_id());
                ImageLoader.load(context, ImageUrlUtils.toImageUrl(bean.getImg()), viewHolder.mIvIcon);
            } else {
                ((RvRoomDicePunishSettingAdapter.ViewHolder) baseViewHolder).mIvIcon.setVisibility(View.GONE);
            }
            ViewHolder viewHolder = ((ViewHolder) baseViewHolder);
            viewHolder.mTvContent.setText(content);
            // The listener keeps i from this bind, and notifyDataSetChanged rebinds every row so
            // each listener and selected state match the new selection.
            baseViewHolder.itemView.setSelected(i == selectedPosition);
            baseViewHolder.itemView.setOnClickListener(v -> {
                selectedPosition = i;
                KeyboardUtils.hideSoftInput(((RvRoomDicePunishSettingAdapter.ViewHolder) baseViewHolder).mTvContent);
                notifyDataSetChanged();

            });
        } else if (baseViewHolder instanceof EditHolder) {
            EditHolder editHolder = (EditHolder) baseViewHolder;
            editHolder.mTvContent.setText(content);
            editHolder.mTvContent.setHint("自定义");
            editHolder.mTvContent.setSelected(i == selectedPosition);
            // Each time the custom row is bound, it puts the cursor at the end and takes focus.
            editHolder.mTvContent.setSelection(editHolder.mTvContent.length());
            editHolder.mTvContent.requestFocus();
            String finalContent = content;
            editHolder.mTvContent.setOnClickListener(v -> {
                selectedPosition = i;
                // If the row text captured at bind time is the placeholder 自定义 ("custom"),
                // clicking clears the field so typing starts empty.
                if (TextUtils.equals("自定义", finalContent)) {
                    ((EditHolder) baseViewHolder).mTvContent.setText("");
                }
                KeyboardUtils.showSoftInput(((EditHolder) baseViewHolder).mTvContent);
                notifyDataSetChanged();
            });
            // Holders are reused, so the old watcher is removed before a new one for the current
            // item is added; otherwise each rebind would stack another watcher on the same field.
            if (editHolder.mWatcher != null) {
                editHolder.mTvContent.removeTextChangedListener(editHolder.mWatcher);
            }
            editHolder.mWatcher = new PunishItemNameWatcher(this, item);
            editHolder.mTvContent.addTextChangedListener(editHolder.mWatcher);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {
        public ImageView mIvIcon;
        public TextView mTvContent;

        public ViewHolder(View view) {
            super(view);
        }

    }

    static class EditHolder extends BaseViewHolder {
        public EditText mTvContent;
        PunishItemNameWatcher mWatcher;

        public EditHolder(View view) {
            super(view);
        }

    }

}
