/*
 * Lists family members for mentioning, where row 0 is an all-members entry. In single mode a tap
 * passes the member to a listener. In multi mode taps change selectedMembers. Row 0 and member
 * rows exclude each other: choosing row 0 replaces the selection with it alone, and member rows
 * cannot be toggled while fixedMember is selected. That exclusion holds when fixedMember is the
 * bean shown at row 0. remainingCount gates row 0 in multi mode and every tap in single mode.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class AitMemberAdapter extends BaseRvAdapter<FamilyMemberBean, AitMemberAdapter.ViewHolder> {

    public OnMemberClickListener memberClickListener;
    /**
     * Kept at 0 or above by setRemainingCount. Row 0 shows it as 剩余N次.
     */
    public int remainingCount;
    public boolean multiSelect;
    public FamilyMemberBean fixedMember;
    /**
     * getSelectedMembers returns this live list, not a copy.
     */
    public List<FamilyMemberBean> selectedMembers = new ArrayList<>();

    public interface OnMemberClickListener {
        void onMemberClick(FamilyMemberBean bean);
    }

    public AitMemberAdapter(Context context) {
        super(context);
        setOnItemClickListener((bean, position) -> {
            if (multiSelect) {
                // Row 0 is ignored when no uses remain. Otherwise it toggles. If it was not
                // selected, the whole selection is replaced: [A, B] plus a tap on row 0 gives [row
                // 0 bean].
                if (position == 0) {
                    if (remainingCount <= 0) {
                        return;
                    }

                    if (this.selectedMembers.contains(bean)) {
                        this.selectedMembers.remove(bean);
                    } else {
                        this.selectedMembers.clear();
                        this.selectedMembers.add(bean);
                    }
                    notifyDataSetChanged();
                } else {
                    // Member rows are frozen while fixedMember is selected. Otherwise a tap
                    // toggles the member, and only that row is refreshed.
                    if (!this.selectedMembers.contains(fixedMember)) {
                        if (this.selectedMembers.contains(bean)) {
                            this.selectedMembers.remove(bean);
                        } else {
                            this.selectedMembers.add(bean);
                        }
                        notifyItemChanged(position);
                    }
                }
            } else {
                // In single mode a count of 0 blocks taps on every row, not only row 0.
                if (remainingCount <= 0) {
                    return;
                }

                if (memberClickListener != null) {
                    memberClickListener.onMemberClick(bean);
                }
            }

        });
    }

    public void setRemainingCount(int remainingCount) {
        // A negative count such as -3 becomes 0. Only row 0 is refreshed, since only it shows the
        // count and depends on it for its enabled state.
        this.remainingCount = remainingCount < 0 ? 0 : remainingCount;
        notifyItemChanged(0);
    }

    public void clearSelection() {
        // This does not notify the adapter, so the caller must refresh the rows.
        this.selectedMembers.clear();
    }

    public List<FamilyMemberBean> getSelectedMembers() {
        return selectedMembers;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setOnMemberClickListener(OnMemberClickListener memberClickListener) {
        this.memberClickListener = memberClickListener;
    }

    public void setFixedMember(FamilyMemberBean fixedMember) {
        this.fixedMember = fixedMember;
    }

    /**
     * All rows are refreshed, because checkbox visibility depends on this flag.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ait_member, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        FamilyMemberBean bean = data.get(position);

        // The checkbox is enabled unless fixedMember is selected and this is a member row, or this
        // is row 0 with no uses left. The selected state still reflects membership in
        // selectedMembers.
        if (multiSelect) {
            holder.checkButton.setVisibility(View.VISIBLE);
            holder.checkButton.setEnabled(true);

            if (selectedMembers.contains(fixedMember) && position > 0) {
                holder.checkButton.setEnabled(false);
            }
            holder.checkButton.setSelected(selectedMembers.contains(bean));

            if (position == 0 && remainingCount <= 0) {
                holder.checkButton.setEnabled(false);
            }
        } else {
            holder.checkButton.setVisibility(View.GONE);
        }

        // Row 0 loads the bean's head info but then replaces the image with a fixed icon, hides
        // the headwear, and shows the fixed label 全体成员 with vip level 0.
        if (position == 0) {
            holder.remainingTimes.setVisibility(View.VISIBLE);
            holder.remainingTimes.setText("剩余" + remainingCount + "次");
            holder.vipHeadView.setHeadInfo(bean.getHead(), bean.getHeadFrame());
            holder.vipHeadView.getIvHead().setImageResource(R.mipmap.ic_ait_member_adapter_5);
            holder.vipHeadView.getIvHeadwear().setVisibility(View.INVISIBLE);
            holder.vipTextView.setVipInfo("全体成员", 0);
            holder.job.setVisibility(View.INVISIBLE);
        } else {
            holder.remainingTimes.setVisibility(View.GONE);

            holder.vipHeadView.setHeadInfo(bean.getHead(), bean.getHeadFrame());
            holder.vipTextView.setVipInfo(bean.getNickname(), bean.getVip());
            holder.job.setVisibility(View.VISIBLE);
            // isManager is checked before isMaster, and isMaster before isTourists, so the first
            // true flag picks the tag. With none true, the tag is hidden but keeps its space.
            if (bean.isManager()) {
                holder.job.setBackgroundResource(R.drawable.ic_ait_member_adapter_13);
                holder.job.setText("管理");
            } else if (bean.isMaster()) {
                holder.job.setBackgroundResource(R.drawable.ic_ait_member_adapter_14);
                holder.job.setText("群主");
            } else if (bean.isTourists()) {
                holder.job.setBackgroundResource(R.drawable.ic_ait_member_adapter_15);
                holder.job.setText("游客");
            } else {
                holder.job.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The view fields are filled by the matching view binding.
     */
    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView vipHeadView;
        public VipTextView vipTextView;
        public TextView job;
        public TextView remainingTimes;
        public ImageView checkButton;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
