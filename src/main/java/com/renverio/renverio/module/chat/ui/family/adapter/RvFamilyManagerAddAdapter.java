/*
 * Shows family members as plain rows, using the same row layout and member view as the manager
 * list. There is no editing flag, selection or click handling here. So binding only hands each
 * bean to the member view, and the row's select and editing state is never set by this adapter.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberEditView;
import com.renverio.renverio.R;

public class RvFamilyManagerAddAdapter extends BaseRvAdapter<FamilyMemberBean, RvFamilyManagerAddAdapter.ViewHolder> {

    public RvFamilyManagerAddAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_member_list, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        // The position indexes directly into the base adapter's data list, so it must lie within
        // that list's size.
        FamilyMemberBean bean = data.get(position);

        holder.mMemberEditView.setUserInfo(bean);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public FamilyMemberEditView mMemberEditView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
