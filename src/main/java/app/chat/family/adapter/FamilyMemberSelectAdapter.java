/*
 * RecyclerView adapter for picking family members, where each row is a FamilyMemberEditView in
 * editing mode. A tap toggles that member in selectedMembers and reports the whole list to
 * selectListener. Binding shows each row as selected, normal or disabled, based on that list and
 * the member's job.
 */
package app.chat.family.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberEditView;

import app.callback.ValueCallback;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberSelectAdapter extends BaseRvAdapter<FamilyMemberBean, FamilyMemberSelectAdapter.MemberViewHolder> {

    /**
     * Membership is tested with contains, so it depends on the beans' equals. The same list object
     * is passed to the listener and returned by getSelectedMembers, so holders of it see later
     * toggles.
     */
    public List<BasicUserInfoBean> selectedMembers = new ArrayList<>();

    public String label;

    public ValueCallback<List<BasicUserInfoBean>> selectListener;

    public FamilyMemberSelectAdapter(Context context, String label) {
        super(context);
        this.label = label;
        // notifyItemChanged rebinds only the tapped row so that bindItemViewHolder shows its new
        // state. The listener is told after that.
        setOnItemClickListener((bean, position) -> {
            if (selectedMembers.contains(bean)) {
                selectedMembers.remove(bean);
            } else {
                selectedMembers.add(bean);
            }
            notifyItemChanged(position);
            if (selectListener != null) {
                selectListener.onValue(selectedMembers);
            }
        });
    }

    public List<BasicUserInfoBean> getSelectedMembers() {
        return selectedMembers;
    }

    public FamilyMemberSelectAdapter setSelectListener(ValueCallback<List<BasicUserInfoBean>> selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    public MemberViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_member_select, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(MemberViewHolder holder, int position) {
        FamilyMemberBean bean = data.get(position);
        // Members that already hold a job other than "6" cannot be selected
        boolean disable = !TextUtils.isEmpty(bean.getJob()) && !TextUtils.equals(bean.getJob(), "6");
        holder.editView.setUserInfo(bean);
        holder.editView.setEditing(true);
        // Disabled rows take precedence and show DISABLE even when the member is in
        // selectedMembers.
        if (disable) {
            holder.editView.setEnabled(false);
            holder.editView.setSelectState(FamilyMemberEditView.SelectState.DISABLE);
        } else {
            holder.editView.setEnabled(true);
            // Every bind sets a state on both branches, so a recycled view never keeps the
            // previous row's selection.
            holder.editView.setSelectState(selectedMembers.contains(bean)
                    ? FamilyMemberEditView.SelectState.SELECTED : FamilyMemberEditView.SelectState.NORMAL);
        }
    }

    static class MemberViewHolder extends BaseRvAdapter.BaseViewHolder {

        public FamilyMemberEditView editView;

        public MemberViewHolder(View itemView) {
            super(itemView);
            editView = (FamilyMemberEditView) itemView;
        }
    }
}
