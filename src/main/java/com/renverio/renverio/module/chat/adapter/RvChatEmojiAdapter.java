/*
 * Shows the user's custom emoji with an add placeholder at the front and supports a multi-select
 * mode. setData2 resets the selection and puts the shared addItem at index 0. setSelectMode
 * removes that placeholder while selecting and restores it afterward. In select mode each sticker
 * click toggles its item in selectedItems, rebinds the row and passes the list to the
 * SelectionListener.
 */
package com.renverio.renverio.module.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CustomEmojBean;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RvChatEmojiAdapter extends BaseRvAdapter<CustomEmojBean, RvChatEmojiAdapter.ViewHolder> {

    public boolean selectMode;
    /**
     * Holds the chosen beans; membership checks use CustomEmojBean equality through contains and
     * remove.
     */
    public List<CustomEmojBean> selectedItems = new ArrayList<>();
    // 列表首位的“添加”占位项
    public CustomEmojBean addItem = new CustomEmojBean();
    public SelectionListener listener;

    public RvChatEmojiAdapter(Context context, SelectionListener listener) {
        super(context);

        // The placeholder is recognised everywhere by this image name, not by identity.
        addItem.setImgName("ADD");

        this.listener = listener;
    }

    @Override
    public void setData2(List<CustomEmojBean> data) {
        // The placeholder is inserted after the base call stores the list, so that list must
        // accept insertion at index 0.
        super.setData2(data);
        // 重置选择状态
        selectMode = false;
        selectedItems.clear();
        // 在首位插入添加按钮
        this.data.add(0, addItem);
    }

    public boolean getSelectMode() {
        return selectMode;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_chat_emoji, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        CustomEmojBean item = data.get(position);
        // The placeholder row uses a fixed drawable instead of a loaded image.
        if ("ADD".equals(item.getImgName())) {
            holder.ivSticker.setImageResource(R.mipmap.ic_rv_chat_emoji_adapter_5);
        } else {
            // Clears any background, then loads a thumbnail sized to the holder's 100dp pixel
            // value.
            holder.ivSticker.setBackground(null);
            String imageUrl = ImageUrlUtils.thumbnailUrl(ImageUrlUtils.emojiUrl(item.getImgName()), holder.dp100);
            ImageLoader.load(context, imageUrl, holder.ivSticker);
        }
        holder.ivSelect.setVisibility(selectMode && !"ADD".equals(item.getImgName()) ? View.VISIBLE : View.GONE);
        // The selected state is read from selectedItems, so a rebound row reflects the latest
        // toggle.
        holder.ivSelect.setSelected(selectedItems.contains(item));

        // Only real items in select mode get a toggle handler; all others get null, so a recycled
        // view keeps no old handler.
        if (getSelectMode() && !"ADD".equals(item.getImgName())) {
            holder.ivSticker.setOnClickListener(v -> {
                if (!selectedItems.contains(item)) {
                    selectedItems.add(item);
                } else {
                    selectedItems.remove(item);
                }

                // Rebinds just this row to update its mark, then gives the listener the live list,
                // not a copy.
                notifyItemChanged(position);
                listener.onSelectionChanged(selectedItems);
            });
        } else {
            holder.ivSticker.setOnClickListener(null);
        }
        // This runs after the listener is set because setOnClickListener makes the view clickable;
        // here the placeholder is made unclickable again.
        holder.ivSticker.setClickable(!"ADD".equals(item.getImgName()));
    }

    /**
     * Entering select mode removes the placeholder, which moves real items down one index, and
     * keeps any existing selections. Leaving it puts the placeholder back at 0 if it is absent and
     * clears the selections. For example, [ADD, a, b] becomes [a, b] and then returns to [ADD, a,
     * b].
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (this.selectMode) {
            this.data.remove(addItem);
        } else {
            if (!this.data.contains(addItem)) {
                this.data.add(0, addItem);
            }
            this.selectedItems.clear();
        }

        notifyDataSetChanged();
    }

    static class ViewHolder extends BaseViewHolder {

        public ImageView ivSticker;
        // 多选状态下的选中标记
        public ImageView ivSelect;

        /**
         * Pixel size of 100dp, filled in by the view binding and used as the thumbnail size.
         */
        public int dp100;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 定义传递回调接口
    public interface SelectionListener {

        void onSelectionChanged(List<CustomEmojBean> items);
    }
}
