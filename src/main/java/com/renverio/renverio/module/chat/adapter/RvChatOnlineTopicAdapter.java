/*
 * Lists chat topics as plain text rows. Each row is inflated from item_rv_chat_online_topic and
 * shows the content string of the ChatTopicBean at its position, and the holder's single text
 * field is set by its ViewBinding class.
 */
package com.renverio.renverio.module.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.ChatTopicListBean;
import com.renverio.renverio.R;

public class RvChatOnlineTopicAdapter extends BaseRvAdapter<ChatTopicListBean.ChatTopicBean, RvChatOnlineTopicAdapter.ViewHolder> {
    public RvChatOnlineTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public RvChatOnlineTopicAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_chat_online_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RvChatOnlineTopicAdapter.ViewHolder holder, int position) {
        // Only the content is shown; no other bean field is read.
        holder.tvContent.setText(data.get(position).getContent());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
