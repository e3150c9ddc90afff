/*
 * Shows a list of user tasks. Each row shows the task name, an experience reward or a description,
 * credit and bean rewards, a status button and a progress line. Values come from the task's score,
 * credit score, bean amount, done count and count limit. The daily sign-in task, identified by its
 * id, gets a status button that is always enabled. Other tasks enable the button only when the
 * done count exactly equals the limit.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.UserTaskListBean;

public class RvUserTaskAdapter extends BaseRvAdapter<UserTaskListBean.UserTaskBean, RvUserTaskAdapter.ViewHolder> {

    public RvUserTaskAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.lv_user_task, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        UserTaskListBean.UserTaskBean taskBean = data.get(position);
        holder.mTvName.setText(taskBean.getName());
        // A score of zero swaps the experience label for the description text. A non-zero score
        // shows the experience label instead, for example "+20" followed by a fixed suffix.
        if (taskBean.getScore() == 0) {
            holder.mTvExp.setVisibility(View.GONE);
            holder.mTvDesc.setVisibility(View.VISIBLE);
            holder.mTvDesc.setText(taskBean.getDesc());
        } else {
            holder.mTvExp.setText(String.format("+%d经验", taskBean.getScore()));
            holder.mTvExp.setVisibility(View.VISIBLE);
            holder.mTvDesc.setVisibility(View.GONE);
        }

        holder.mTvScore.setText(String.format("+%d积分", taskBean.getCreditScore()));
        // The bean suffix is read from string resources through the App instance rather than the
        // adapter's context.
        holder.mTvBean.setText(String.format("+%d%s",
                taskBean.getBean(), App.getInstance().getString(R.string.user_bean)));

        // Both reward texts are filled first and then hidden when their value is zero or less. For
        // example, a credit score of 0 hides the score view even though its text reads "+0".
        holder.mTvScore.setVisibility(taskBean.getCreditScore() <= 0 ? View.GONE : View.VISIBLE);
        holder.mTvBean.setVisibility(taskBean.getBean() <= 0 ? View.GONE : View.VISIBLE);

        //签到任务单独处理
        if ("signDaily".equalsIgnoreCase(taskBean.get_id())) {
            // The button stays clickable whether or not today's sign-in is done. Only the
            // background and the label change once the done count reaches the limit.
            holder.mTvStatus.setEnabled(true);

            holder.mTvStatus.setBackgroundResource(taskBean.getDoneCount() < taskBean.getCountLimit() ? R.drawable.button_blue_corner25 : R.drawable.button_blue_set_corner25);
            holder.mTvStatus.setText(taskBean.getDoneCount() < taskBean.getCountLimit() ? "去签到" : "已完成");
        } else {
            // The button is enabled only for an exact match. For example, done 2 of limit 3 is
            // disabled, done 3 of 3 is enabled, and done 4 of 3 is disabled while still showing
            // the completed label.
            holder.mTvStatus.setEnabled(taskBean.getDoneCount() == taskBean.getCountLimit());

            holder.mTvStatus.setBackgroundResource(taskBean.getDoneCount() < taskBean.getCountLimit() ? R.drawable.button_red_corner25 : R.drawable.button_blue_set_corner25);
            holder.mTvStatus.setText(taskBean.getDoneCount() < taskBean.getCountLimit() ? "未完成" : "已完成");
        }


        // The done count is capped at the limit, so done 5 with limit 3 gives "(3/3) ". Only the
        // voice match task adds extra text after the space.
        String des = String.format("(%d/%d) %s",
                (taskBean.getDoneCount() > taskBean.getCountLimit() ? taskBean.getCountLimit() : taskBean.getDoneCount()),
                taskBean.getCountLimit(),
                "voiceMatchCall".equalsIgnoreCase(taskBean.get_id()) ? "超过3分钟" : "");
        holder.mTvDes.setText(des);
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvName;
        public TextView mTvExp;
        public TextView mTvDesc;
        public TextView mTvScore;
        public TextView mTvBean;
        public TextView mTvDes;
        public TextView mTvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
