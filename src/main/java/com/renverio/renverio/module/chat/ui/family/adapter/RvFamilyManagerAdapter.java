/*
 * Shows family members in a list whose rows can be toggled into a multi-selection while editing is
 * on. A click goes through the base adapter's item click listener, which adds or removes the bean
 * in selectedMembers, rebinds every row and passes the list to selectionCallback.
 * bindItemViewHolder reads editing and selectedMembers to draw each row. That is why each change
 * to either one is followed by notifyDataSetChanged.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberEditView;

import app.callback.ValueCallback;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RvFamilyManagerAdapter extends BaseRvAdapter<FamilyMemberBean, RvFamilyManagerAdapter.ViewHolder> {

    public boolean editing;

    public ValueCallback<List<FamilyMemberBean>> selectionCallback;

    /**
     * contains and remove rely on the bean's equals. The same list object is passed to the
     * callback and returned by getSelectedMembers.
     */
    public List<FamilyMemberBean> selectedMembers = new ArrayList<>();

    public RvFamilyManagerAdapter(Context context) {
        super(context);
        // In editing mode a click toggles the member's selection
        setOnItemClickListener((data, position) -> {
            // With editing off, a click changes nothing and fires no callback.
            if (editing) {
                if (selectedMembers.contains(data)) {
                    selectedMembers.remove(data);
                } else {
                    selectedMembers.add(data);
                }
                // Rebinds all rows rather than only the clicked one, so every row's select state
                // is redrawn from selectedMembers.
                notifyDataSetChanged();

                if (selectionCallback != null) {
                    selectionCallback.onValue(selectedMembers);
                }
            }
        });
    }

    /**
     * Does not call selectionCallback, so a listener keeps the last list it was given until the
     * next click.
     */
    public void clearSelection() {
        selectedMembers.clear();

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so a caller's edits change which rows show as selected on
     * the next rebind.
     */
    public List<FamilyMemberBean> getSelectedMembers() {
        return selectedMembers;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_member_list, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        FamilyMemberBean bean = data.get(position);

        holder.mMemberEditView.setUserInfo(bean);
        holder.mMemberEditView.setEditing(editing);

        // A row shows SELECTED only while its bean is in selectedMembers; everything else is
        // NORMAL.
        holder.mMemberEditView.setSelectState(
                selectedMembers.contains(bean) ? FamilyMemberEditView.SelectState.SELECTED : FamilyMemberEditView.SelectState.NORMAL
        );
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public FamilyMemberEditView mMemberEditView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
