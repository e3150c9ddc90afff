/*
 * Lists users for multi-selection in editing mode, with the signed-in user shown but never
 * selectable. The session user is read once in the constructor and compared by id both in the
 * click listener and in bindItemViewHolder. A click while editing on any other user toggles it in
 * selectedUsers, rebinds all rows and passes the list to selectionCallback.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberEditView;

import app.callback.ValueCallback;
import app.session.SessionManager;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RvFamilyMuteAdapter extends BaseRvAdapter<BasicUserInfoBean, RvFamilyMuteAdapter.ViewHolder> {

    public boolean editing;

    public ValueCallback<List<BasicUserInfoBean>> selectionCallback;

    /**
     * Membership checks use the bean's equals, and this same list object is what the callback
     * receives and getSelectedUsers returns.
     */
    public List<BasicUserInfoBean> selectedUsers = new ArrayList<>();

    /**
     * Read once at construction and final, so this adapter keeps comparing against the user who
     * was in the session at that time.
     */
    public final UserInfoBean currentUser;

    public RvFamilyMuteAdapter(Context context) {
        super(context);

        currentUser = SessionManager.getInstance().getUserInfo();

        // The current user can never be selected
        setOnItemClickListener((data, position) -> {
            // TextUtils.equals treats two null ids as equal. A row whose id and the current user's
            // id are both null is therefore treated as the current user and ignored.
            if (editing && !TextUtils.equals(data.get_id(), currentUser.get_id())) {
                if (selectedUsers.contains(data)) {
                    selectedUsers.remove(data);
                } else {
                    selectedUsers.add(data);
                }
                notifyDataSetChanged();

                if (selectionCallback != null) {
                    selectionCallback.onValue(selectedUsers);
                }
            }
        });
    }

    /**
     * Empties the selection without calling selectionCallback.
     */
    public void clearSelection() {
        selectedUsers.clear();

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<BasicUserInfoBean> getSelectedUsers() {
        return selectedUsers;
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
        BasicUserInfoBean bean = data.get(position);

        holder.mMemberEditView.setUserInfo(bean);
        holder.mMemberEditView.setEditing(editing);
        // The click listener checks the same id condition on its own, so keeping the current user
        // out of the selection does not depend on this enabled flag.
        holder.mMemberEditView.setEnabled(!TextUtils.equals(bean.get_id(), currentUser.get_id()));

        // The current user is checked before selection. For example, a row whose id matches
        // currentUser gets DISABLE whatever selectedUsers holds, and other rows get SELECTED or
        // NORMAL by list membership.
        if (TextUtils.equals(bean.get_id(), currentUser.get_id())) {
            holder.mMemberEditView.setSelectState(FamilyMemberEditView.SelectState.DISABLE);
        } else if (selectedUsers.contains(bean)) {
            holder.mMemberEditView.setSelectState(FamilyMemberEditView.SelectState.SELECTED);
        } else {
            holder.mMemberEditView.setSelectState(FamilyMemberEditView.SelectState.NORMAL);
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public FamilyMemberEditView mMemberEditView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
