/*
 * Lists topics as "#name#" rows, marks the row whose name equals the selected topic's name, and
 * colors the first occurrence of the search keyword. setKeyword only stores the keyword.
 * setSelectedTopic also redraws every row, so a keyword change shows only after the list is
 * refreshed.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.TopicBean;

public class RvTrendTopicAdapter extends BaseRvAdapter<TopicBean, RvTrendTopicAdapter.TopicHolder> {

    public TopicBean selectedTopic;
    /**
     * One span instance, in the primary color, is reused for each row's highlight.
     */
    public ForegroundColorSpan highlightSpan;
    public String keyword;

    public RvTrendTopicAdapter(Context context) {
        super(context);
        highlightSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public TopicHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_chat_topic, parent, false);
        return new TopicHolder(view);
    }

    @Override
    public void bindItemViewHolder(TopicHolder holder, int position) {
        String topicText = data.get(position).getName();
        holder.textView.setText(String.format("#%s#", topicText));
        // Selection matches by name, not by object identity.
        holder.textView.setSelected(selectedTopic != null && selectedTopic.getName().equals(topicText));
        // With no keyword, or a topic that lacks it, the plain text set above stays.
        if (!TextUtils.isEmpty(keyword) && topicText.contains(keyword)) {
            // Example: topic "music" with keyword "si" gives keywordStart 2. The span then covers
            // indexes 3 to 5 of "#music#", which are the letters "si".
            int keywordStart = topicText.indexOf(keyword);
            SpannableString spanTopic = new SpannableString(String.format("#%s#", topicText));
            // Offset by one for the leading '#'
            spanTopic.setSpan(highlightSpan, keywordStart + 1, keywordStart + 1 + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.textView.setText(spanTopic);
        }
    }

    /**
     * Returns this so calls can be chained. It does not notify the adapter.
     */
    public RvTrendTopicAdapter setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public RvTrendTopicAdapter setSelectedTopic(TopicBean selectedTopic) {
        this.selectedTopic = selectedTopic;
        notifyDataSetChanged();
        return this;
    }

    static class TopicHolder extends BaseViewHolder {

        public TextView textView;

        public TopicHolder(View view) {
            super(view);
            textView = (TextView) view;
        }
    }

}
