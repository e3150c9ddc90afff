/*
 * Shows spy-game records taken from RequestParams items, and each item's page value picks its row
 * type. Page 1 gives a plain text row that shows the key. Page 2 gives a row whose views are never
 * filled. Any other page gives a record row that shows the key as the name, plus a position
 * number.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;

import draw.chat.model.RequestParams;

public class RvSpyRecordAdapter extends BaseRvAdapter<RequestParams, BaseRvAdapter.BaseViewHolder> {

    public RvSpyRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new TextHolder(inflater.inflate(R.layout.rv_item_spy_record_text, parent, false));
        } else if (viewType == 2) {
            return new BaseViewHolder(inflater.inflate(R.layout.rv_item_spy_record_ex, parent, false));
        } else {
            return new RecordHolder(inflater.inflate(R.layout.rv_item_spy_record, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's page value is used directly as the view type, which createItemViewHolder
        // matches against 1 and 2.
        return data.get(position).getPage();
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        RequestParams item = data.get(position);
        // A page-2 holder is a plain BaseViewHolder and matches neither branch, so it keeps its
        // layout as inflated. Record rows show size plus one, so a size of 0 reads "1".
        if (holder instanceof TextHolder) {
            ((TextHolder) holder).textView.setText(item.getKey());
        } else if (holder instanceof RecordHolder) {
            ((RecordHolder) holder).mTvName.setText(item.getKey());
            ((RecordHolder) holder).mTvPos.setText(String.valueOf(item.getSize() + 1));
        }
    }

    public static class RecordHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvPos;
        public TextView mTvName;

        public RecordHolder(View itemView) {
            super(itemView);
        }
    }

    public static class TextHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView textView;

        public TextHolder(View itemView) {
            super(itemView);
            // The root of rv_item_spy_record_text must itself be a TextView, or this cast throws
            // ClassCastException.
            textView = (TextView) itemView;
        }
    }
}
