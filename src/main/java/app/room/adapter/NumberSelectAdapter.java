/*
 * Lists integers as a single-choice set of text items. Tapping one marks it selected, rebinds
 * every row, and passes the number to the callback.
 */
package app.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;

import app.callback.ValueCallback;
import com.renverio.renverio.R;

public class NumberSelectAdapter extends BaseRvAdapter<Integer, NumberSelectAdapter.NumberViewHolder> {

    /**
     * This starts at 0, so the first number shows as selected before any tap.
     */
    public int selectedPosition = 0;
    public ValueCallback<Integer> callback;

    public NumberSelectAdapter(Context context, ValueCallback<Integer> callback) {
        super(context);
        this.callback = callback;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public NumberViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_number_select, parent, false);
        return new NumberViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(NumberViewHolder holder, int position) {
        final Integer item = data.get(position);
        holder.textView.setText(String.valueOf(item));
        holder.textView.setSelected(selectedPosition == position);
        // The lambda keeps the position from this bind. Because notifyDataSetChanged rebinds all
        // rows, every listener is refreshed with current positions.
        holder.textView.setOnClickListener(v -> {
            selectedPosition = position;
            // Rebinding every row is what clears the old selection and marks the new one through
            // setSelected.
            notifyDataSetChanged();
            if (callback != null) {
                callback.onValue(item);
            }
        });
    }

    static class NumberViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView textView;

        public NumberViewHolder(View itemView) {
            super(itemView);
            // The item layout's root must be a TextView, since the whole item view is cast to one.
            this.textView = (TextView) itemView;
        }
    }
}
