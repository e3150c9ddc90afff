/*
 * Shows report type strings as a single-choice list. Tapping a row records its index, rebinds
 * every row so only that one shows as selected, and passes the index to selectListener.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;

import app.callback.ValueCallback;

public class RvUserReportTypeAdapter extends BaseRvAdapter<String, RvUserReportTypeAdapter.ViewHolder> {

    public int selectedPosition = -1;
    public ValueCallback<Integer> selectListener;

    public RvUserReportTypeAdapter(Context context, ValueCallback<Integer> selectListener) {
        super(context);
        this.selectListener = selectListener;
    }

    /**
     * Only stores the index; rows reflect it when they are next bound.
     */
    public RvUserReportTypeAdapter setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this;
    }

    public String getSelectedItem() {
        // Any negative index, such as the initial -1, yields an empty string rather than null.
        if (selectedPosition >= 0) {
            return data.get(selectedPosition);
        }
        return "";
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycle_items_user_report_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int i) {
        holder.tvType.setText(data.get(i));
        holder.tvType.setSelected(selectedPosition == i);
        // The click uses i, the position at bind time. notifyDataSetChanged rebinds all rows, and
        // then the listener, if set, receives the index.
        holder.tvType.setOnClickListener(v -> {
            selectedPosition = i;
            notifyDataSetChanged();
            if (selectListener != null) {
                selectListener.onValue(selectedPosition);
            }
        });
    }

    static class ViewHolder extends BaseViewHolder {

        public TextView tvType;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
