/*
 * Lets the user pick game options from a list, up to maxSelect of them. Taps arrive through the
 * base adapter's item click listener or through clickItem, and both run onItemClick. onItemClick
 * updates selectedItems, redraws every row and reports the list to selectListener.
 * bindItemViewHolder marks a row selected when its bean is in selectedItems, so that list is the
 * only selection state.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.user.UserGameItemBean;

import app.callback.ValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.renverio.renverio.R;

/**
 * @数据源: 游戏配置
 */
public class RvUserInfoGameConfigAdapter extends BaseRvAdapter<UserGameItemBean, RvUserInfoGameConfigAdapter.ViewHolder> {

    /**
     * Membership uses the bean's equals, and the listener receives this same list object, not a
     * copy made here.
     */
    public List<UserGameItemBean> selectedItems = new ArrayList<>();

    /**
     * 可选择数量
     */
    public int maxSelect;

    /**
     *
     * @param maxSelect 可选择最大数量
     */
    public RvUserInfoGameConfigAdapter(Context context, int maxSelect) {
        super(context);
        this.maxSelect = maxSelect;
        // Registering in the constructor sends every row tap through the selection rules in
        // onItemClick.
        setOnItemClickListener((bean, position) -> {
            onItemClick(bean);
        });
    }

    public void clickItem(UserGameItemBean bean) {
        onItemClick(bean);
    }

    public final void onItemClick(UserGameItemBean bean) {
        if (selectedItems.contains(bean)) {
            // With maxSelect 1 or less, tapping the chosen item does nothing, so the one choice
            // cannot be cleared; no redraw or callback follows this early return.
            if (maxSelect <= 1) {
                //不允许取消唯一的选择
                return;
            } else {
                selectedItems.remove(bean);
            }
        } else {
            // Single choice swaps the selection: the old choice is cleared and the tapped one is
            // added.
            if (maxSelect == 1) {
                selectedItems.clear();
                selectedItems.add(bean);
            } else if (selectedItems.size() < maxSelect) {
                selectedItems.add(bean);
            } else {
                // Reached when the list is full, for example maxSelect 3 with three items chosen;
                // the list stays as it is, but the redraw and callback below still run.
                showToast(String.format(Locale.CHINA, context.getString(R.string.str_rv_user_info_game_config_adapter), maxSelect));
            }
        }
        // Rebinds all rows because one tap can change both the tapped row and, in single choice,
        // the row that lost its mark.
        notifyDataSetChanged();
        if (selectListener != null) {
            selectListener.onValue(selectedItems);
        }
    }

    public ValueCallback<List<UserGameItemBean>> selectListener;
    public RvUserInfoGameConfigAdapter setSelectListener(ValueCallback<List<UserGameItemBean>> selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_user_info_game_config, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        UserGameItemBean bean = data.get(position);
        holder.mTvItem.setSelected(selectedItems.contains(bean));
        holder.mTvItem.setText(bean.getName());
    }

    static class ViewHolder extends BaseViewHolder {

        public TextView mTvItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
