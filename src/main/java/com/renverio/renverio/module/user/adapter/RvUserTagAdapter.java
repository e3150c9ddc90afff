/*
 * Shows a list of tags in which at most one can be selected at a time. The chosen index is kept in
 * selectedPosition, where -1 means nothing is chosen. Clicks, setSelectedPosition and
 * getSelectedItem all share this one index. Every change triggers a full refresh, which makes
 * bindItemViewHolder mark only the matching row as selected.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.user.UserTagBean;

public class RvUserTagAdapter extends BaseRvAdapter<UserTagBean, RvUserTagAdapter.ViewHolder> {
    /**
     * The value -1 stands for no selection, and getSelectedItem returns null for it.
     */
    public int selectedPosition = -1;

    public RvUserTagAdapter(Context context) {
        super(context);
        // Clicking the row that is already selected clears the choice. Clicking any other row
        // moves the selection there. For example, with row 2 selected, a click on 2 gives -1 and a
        // click on 4 gives 4.
        setOnItemClickListener((item, position) -> {
            if (selectedPosition == position) {
                selectedPosition = -1;
            } else {
                selectedPosition = position;
            }
            notifyDataSetChanged();
        });
    }

    /**
     * The index is stored as given and then every row is redrawn. Pass -1 to clear the selection.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public UserTagBean getSelectedItem() {
        if (selectedPosition == -1) {
            return null;
        }

        // The stored index must still be a valid position in data when this is called.
        return data.get(selectedPosition);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.lv_user_tag, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        UserTagBean tagBean = data.get(position);
        holder.mTvItem.setText(tagBean.getName());
        // setSelected flips the view's selected state, so a state-based background can style the
        // chosen tag.
        holder.mTvItem.setSelected(position == selectedPosition);
    }

    static class ViewHolder extends BaseViewHolder {
        public TextView mTvItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
