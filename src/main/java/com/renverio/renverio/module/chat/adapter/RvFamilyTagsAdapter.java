/*
 * Lets the user pick up to three family tags from a list of chips. selectedTags holds the choice
 * and setTags seeds it. Each tap on a chip toggles its tag, redraws that chip and passes the whole
 * selection to the optional selection listener. getSelectedTags returns the same live list the
 * adapter keeps changing.
 */
package com.renverio.renverio.module.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyTagBean;

import app.callback.ValueCallback;
import app.ui.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RvFamilyTagsAdapter extends BaseRvAdapter<FamilyTagBean, RvFamilyTagsAdapter.ViewHolder> {

    /**
     * Membership is tested with contains and remove, so tags match by equals; adding is refused
     * once three are held.
     */
    public List<FamilyTagBean> selectedTags = new ArrayList<>();

    public ValueCallback<List<FamilyTagBean>> selectionListener;

    public RvFamilyTagsAdapter(Context context) {
        super(context);
    }

    public RvFamilyTagsAdapter setTags(List<FamilyTagBean> dataList) {
        selectedTags.clear();
        // Replaces the selection without redrawing; rows already drawn keep their old selected
        // state until they are rebound.
        selectedTags.addAll(dataList);
        return this;
    }

    public List<FamilyTagBean> getSelectedTags() {
        return selectedTags;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_family_tags, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        FamilyTagBean tagBean = data.get(position);
        holder.mTvTag.setText(tagBean.getName());
        holder.mTvTag.setSelected(selectedTags.contains(tagBean));
        holder.mTvTag.setOnClickListener(v -> {
            if (selectedTags.contains(tagBean)) {
                selectedTags.remove(tagBean);
            } else {
                // With three tags already selected, a fourth is refused with a toast, and the
                // method returns before redrawing or notifying, so the listener sees no change.
                if (selectedTags.size() >= 3) {
                    ToastUtils.showSuccess(context.getString(R.string.str_rv_family_tags_adapter));
                    return;
                } else {
                    selectedTags.add(tagBean);
                }
            }
            notifyItemChanged(position);
            if (null != selectionListener) {
                selectionListener.onValue(selectedTags);
            }
        });
    }

    public RvFamilyTagsAdapter setSelectionListener(ValueCallback<List<FamilyTagBean>> selectionListener) {
        this.selectionListener = selectionListener;
        return this;
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvTag;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
