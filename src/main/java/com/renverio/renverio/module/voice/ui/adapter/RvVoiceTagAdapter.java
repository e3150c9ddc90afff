/*
 * Shows each HomeVoiceTagBean's name in a single TextView per row. It inflates
 * item_rv_user_info_game_config and fills mTvItem from BaseRvAdapter's data list by position.
 */
package com.renverio.renverio.module.voice.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.voice.HomeVoiceTagBean;
import com.renverio.renverio.R;

/**
 * 语音标签适配器
 */

public class RvVoiceTagAdapter extends BaseRvAdapter<HomeVoiceTagBean, RvVoiceTagAdapter.ViewHolder> {
    public RvVoiceTagAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_rv_user_info_game_config, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        HomeVoiceTagBean bean = data.get(position);
        // Only the name is shown; any other fields of the tag bean are ignored here.
        holder.mTvItem.setText(bean.getName());
    }

    /**
     * mTvItem is assigned by RvVoiceTagAdapter$ViewHolder_ViewBinding, not by this constructor.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvItem;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
