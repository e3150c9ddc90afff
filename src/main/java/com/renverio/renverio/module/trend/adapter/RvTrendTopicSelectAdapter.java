/*
 * Lists topics for selection, each as "#name" with its post count. The base class's data list
 * supplies the items.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.TopicBean;

public class RvTrendTopicSelectAdapter extends BaseRvAdapter<TopicBean, RvTrendTopicSelectAdapter.Holder> {
    public RvTrendTopicSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public Holder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates through LayoutInflater.from(context) rather than the inflater field the other
        // adapters use. attachToRoot is false, so the RecyclerView adds the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_trend_topic_select, parent, false);
        return new Holder(view);
    }

    @Override
    public void bindItemViewHolder(Holder holder, int position) {
        TopicBean bean = data.get(position);
        // Only a leading "#" is added, unlike the "#name#" form in the topic list.
        holder.tvTitle.setText("#" + bean.getName());
        // The count is joined to a fixed literal suffix, not a string resource, so 5 shows as
        // "5条动态".
        holder.tvCount.setText(bean.getDongtaiCount() + "条动态");
    }

    static class Holder extends BaseViewHolder {
        public TextView tvTitle;
        public TextView tvCount;

        public Holder(View view) {
            super(view);
        }
    }
}
