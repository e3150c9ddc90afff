/*
 * Shows a list of word beans, with one row per bean inflated from rv_item_draw_word, displaying
 * only that bean's word.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameDrawCmdWordBean;

public class RvDrawWordAdapter extends BaseRvAdapter<GameDrawCmdWordBean.WordBean, RvDrawWordAdapter.ViewHolder> {

    public RvDrawWordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.rv_item_draw_word, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        GameDrawCmdWordBean.WordBean item = data.get(position);
        // Only the text is set here, so a recycled row keeps no other state from its previous
        // word.
        holder.mTvWord.setText(item.getWord());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        /**
         * This class never assigns the field. It stays null until
         * RvDrawWordAdapter$ViewHolder_ViewBinding sets it from the row view.
         */
        public TextView mTvWord;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
