/*
 * Shows family members in one of several background layouts, chosen by listType, headerMode and
 * the group sizes, with an edit mode for picking members. In edit mode a tap on an eligible member
 * toggles it and posts EVENT_TYPE_FAMILY_MEMBER_EDIT with cmd 0 and the new selected count. Other
 * taps open /user/info. Members whose job is "0", and the signed-in user, are never selectable and
 * are drawn disabled. currentUser is read once, when the adapter is built.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.family.EditCmdBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberEditView;

import app.session.SessionManager;
import app.util.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class MemberListAdapter extends BaseRvAdapter<FamilyMemberBean, MemberListAdapter.ViewHolder> {

    /**
     * "2", "0" or any other value selects the background scheme in bindItemViewHolder.
     */
    public String listType;
    public boolean editMode;
    public boolean headerMode;
    public UserInfoBean currentUser;

    /**
     * Used only by the non-header "0" layout, as an offset for the group boundary positions.
     */
    public int groupCount = 1;
    public int firstGroupSize;
    public int secondGroupSize;

    public List<FamilyMemberBean> selectedMembers = new ArrayList<>();


    public MemberListAdapter(Context context) {
        super(context);
        currentUser = SessionManager.getInstance().getUserInfo();
        setOnItemClickListener((bean, position) -> {
            // Requires currentUser to be non-null, since its id is read on every tap.
            if (editMode && !TextUtils.equals("0", bean.getJob()) && !TextUtils.equals(bean.get_id(), currentUser.get_id())) {
                if (selectedMembers.contains(bean)) {
                    selectedMembers.remove(bean);
                } else {
                    selectedMembers.add(bean);
                }
                // Only the tapped row is redrawn, and the event carries the selection size after
                // the change.
                notifyItemChanged(position);
                Event event = new Event<>("EVENT_TYPE_FAMILY_MEMBER_EDIT");
                event.setData(new EditCmdBean<>().setValue(selectedMembers.size())
                        .setCmd(0));
                EventBus.getInstance().post(event);
            } else {
                // Outside edit mode, and for members who cannot be selected, a tap opens the user
                // page instead.
                ARouter.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", bean.get_id())
                        .navigation();
            }
        });
    }

    public MemberListAdapter setHeaderMode(boolean headerMode) {
        this.headerMode = headerMode;
        return this;
    }

    public void setFirstGroupSize(int firstGroupSize) {
        this.firstGroupSize = firstGroupSize;
    }

    public MemberListAdapter setListType(String listType) {
        this.listType = listType;
        return this;
    }

    public void setSecondGroupSize(int secondGroupSize) {
        this.secondGroupSize = secondGroupSize;
    }

    /**
     * Only sizes are compared. With 5 eligible members and 3 selected, all 5 become selected. With
     * 5 selected, the selection is cleared. Either way the same edit event is posted with the new
     * count.
     */
    public void toggleSelectAll() {
        //过滤间长和当前用户
        List<FamilyMemberBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            FamilyMemberBean bean = data.get(i);
            if (!TextUtils.equals("0", bean.getJob()) && !TextUtils.equals(bean.get_id(), currentUser.get_id())) {
                list.add(bean);
            }
        }
        if (selectedMembers.size() != list.size()) {
            selectedMembers.clear();
            selectedMembers.addAll(list);
        } else {
            selectedMembers.clear();
        }
        notifyDataSetChanged();
        Event event = new Event<>("EVENT_TYPE_FAMILY_MEMBER_EDIT");
        event.setData(new EditCmdBean<>().setValue(selectedMembers.size())
                .setCmd(0));
        EventBus.getInstance().post(event);
    }

    public MemberListAdapter setGroupCount(int groupCount) {
        this.groupCount = groupCount;
        return this;
    }

    public List<FamilyMemberBean> getSelectedMembers() {
        return selectedMembers;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_member_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Clears the selection both when entering and when leaving edit mode. No edit event is posted.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        this.selectedMembers.clear();
        notifyDataSetChanged();
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        FamilyMemberBean bean = data.get(position);
        // Every row is reset to white first because holders are reused, and only boundary rows get
        // a drawable below.
        holder.itemView.setBackgroundColor(Color.WHITE);
        // Uses drawable 13 for a one-item list, 14 for the first row and 15 for the last row.
        if (TextUtils.equals(listType, "2")) {
            if (data.size() == 1) {
                holder.itemView.setBackgroundResource(R.drawable.ic_member_list_adapter_13);
            } else if (position == 0) {
                holder.itemView.setBackgroundResource(R.drawable.ic_member_list_adapter_14);
            } else if (position == data.size() - 1) {
                holder.itemView.setBackgroundResource(R.drawable.ic_member_list_adapter_15);
            } else {
                //如果position位于各组的第一个，那么背景色应为白色
                if (position == firstGroupSize || position == (firstGroupSize + secondGroupSize)) {
                    holder.itemView.setBackgroundColor(Color.WHITE);
                }
            }
        } else if (TextUtils.equals(listType, "0")) {
            // With firstGroupSize 3 and secondGroupSize 2, row 0 gets 14, row 3 gets 15, row 4
            // gets 14 and row 5 gets 15. Rows 1 and 2 stay white. Drawable 13 replaces these for
            // an empty first group at row 0, or for a second group of one at firstGroupSize + 1.
            if (headerMode) {
                if ((position == 0 && firstGroupSize == 0) ||
                        (position == firstGroupSize + 1 && secondGroupSize == 1)) {
                    holder.itemView.setBackgroundResource(R.drawable.ic_member_list_adapter_13);
                } else if (position == 0 || position == firstGroupSize + 1) {
                    holder.itemView.setBackgroundResource(R.drawable.ic_member_list_adapter_14);
                } else if (position == firstGroupSize || position == firstGroupSize + secondGroupSize) {
                    holder.itemView.setBackgroundResource(R.drawable.ic_member_list_adapter_15);
                }
            } else {
                //存在有的group只有1各成员的情况
                if (position == groupCount - 1 || (position == groupCount && firstGroupSize == 1)
                        || (position == firstGroupSize + groupCount && secondGroupSize == 1)) {
                    holder.itemView.setBackgroundResource(R.drawable.ic_member_list_adapter_13);
                } else if (position == groupCount && firstGroupSize > 1) {
                    holder.itemView.setBackgroundResource(R.drawable.ic_member_list_adapter_14);
                } else if (position == firstGroupSize && firstGroupSize > 1) {
                    holder.itemView.setBackgroundResource(R.drawable.ic_member_list_adapter_15);
                } else if (position == firstGroupSize + groupCount && secondGroupSize > 1) {
                    holder.itemView.setBackgroundResource(R.drawable.ic_member_list_adapter_14);
                } else if (position == (firstGroupSize + secondGroupSize + groupCount) - 1) {
                    holder.itemView.setBackgroundResource(R.drawable.ic_member_list_adapter_15);
                }
            }
        } else {
            // Any other listType treats the whole list as one block: 13 for a single item, 14 for
            // the first row and 15 for the last.
            if (data.size() == 1) {
                holder.itemView.setBackgroundResource(R.drawable.ic_member_list_adapter_13);
            } else if (position == 0) {
                holder.itemView.setBackgroundResource(R.drawable.ic_member_list_adapter_14);
            } else if (position == data.size() - 1) {
                holder.itemView.setBackgroundResource(R.drawable.ic_member_list_adapter_15);
            }
        }

        holder.mMemberEditView.setFamilyMemberBean(bean);
        holder.mMemberEditView.setJobTag(true, bean.getJob());
        holder.mMemberEditView.setEditing(editMode);
        // Ineligible members are drawn disabled in both modes. Eligible ones show SELECTED or
        // NORMAL according to membership in selectedMembers.
        if (TextUtils.equals("0", bean.getJob()) || TextUtils.equals(bean.get_id(),currentUser.get_id())) {
            holder.mMemberEditView.setSelectState(FamilyMemberEditView.SelectState.DISABLE);
            holder.mMemberEditView.setEnabled(false);
        } else {
            holder.mMemberEditView.setSelectState(selectedMembers.contains(bean) ?
                    FamilyMemberEditView.SelectState.SELECTED : FamilyMemberEditView.SelectState.NORMAL);
            holder.mMemberEditView.setEnabled(true);
        }
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public FamilyMemberEditView mMemberEditView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
