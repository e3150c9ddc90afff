/*
 * Shows topics as plain text rows, one TextView per row. A topic with an empty id is drawn as a
 * fixed label instead of its name.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.R;

public class RvTrendHotTopicAdapter extends BaseRvAdapter<TopicBean, RvTrendHotTopicAdapter.ViewHolder> {

    public RvTrendHotTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false applies the parent's layout params without
        // adding the view, which leaves the RecyclerView to attach it.
        Object view = inflater.inflate(R.layout.item_rv_trend_hot_topic, parent, false);
        return new ViewHolder((View) view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        TopicBean topicBean = data.get(position);
        if (TextUtils.isEmpty(topicBean.get_id())) {
            holder.mTvContent.setText(String.format("%s", "更多"));
        } else {
            // String.format with %s prints a null name as the text null.
            holder.mTvContent.setText(String.format("%s", topicBean.getName()));
        }
    }


    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView mTvContent;

        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
