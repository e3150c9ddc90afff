/*
 * Lists family join requests, showing the requester's avatar and name plus either accept and
 * reject buttons or a single state button. Which buttons show depends on the request's state
 * string. Accept and reject clicks both go to one RequestDecisionListener, with a boolean telling
 * which was pressed. The listener is read when the click happens, so it can be set after rows are
 * bound.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyJoinRequestBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.R;

public class RvFamilyRequestAdapter extends BaseRvAdapter<FamilyJoinRequestBean, RvFamilyRequestAdapter.ViewHolder> {

    /**
     * May stay null; clicks on accept or reject then do nothing.
     */
    public RequestDecisionListener actionListener;

    public RvFamilyRequestAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                inflater.inflate(R.layout.item_rv_family_request, parent, false)
        );
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        FamilyJoinRequestBean bean = data.get(position);

        holder.mTvName.setVipInfo(bean.getUserData().getNickname(), bean.getUserData().getVip());
        holder.mIvAvatar.setHeadInfo(bean.getUserData().getHead(), bean.getUserData().getHeadFrame());

        // State "0" means the request is still waiting for a decision
        boolean decided = !TextUtils.equals(bean.getState(), "0");

        holder.mBtnAccept.setVisibility(decided ? View.GONE : View.VISIBLE);
        holder.mBtnReject.setVisibility(decided ? View.GONE : View.VISIBLE);

        // Exactly one group is visible. For state "0", accept and reject are VISIBLE and the state
        // button is GONE; for "1", "2" or null, this is reversed.
        holder.mBtnState.setVisibility(decided ? View.VISIBLE : View.GONE);

        if (decided) {
            // Only "1" picks the first label; any other decided value, including null, gets the
            // second.
            holder.mBtnState.setText(
                    TextUtils.equals(bean.getState(), "1") ? "已同意" : "已拒绝"
            );
        }

        // Click listeners are replaced on every bind, so a recycled holder reports the bean
        // captured for its current position.
        holder.mBtnAccept.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onAction(bean, true);
            }
        });

        holder.mBtnReject.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onAction(bean, false);
            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public RvFamilyRequestAdapter setActionListener(RequestDecisionListener callback) {
        actionListener = callback;

        return this;
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public VipHeadView mIvAvatar;

        public VipTextView mTvName;

        public Button mBtnReject;

        public Button mBtnAccept;

        public Button mBtnState;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface RequestDecisionListener {

        /**
         * accepted is true from the accept button and false from the reject button.
         */
        void onAction(FamilyJoinRequestBean bean, boolean accepted);
    }
}
