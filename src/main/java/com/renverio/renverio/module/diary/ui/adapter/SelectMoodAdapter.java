/*
 * Shows a list of MoodItem entries as rows of icon and title. createItemViewHolder inflates one
 * row layout per holder, and bindItemViewHolder fills that holder from the item at the given
 * position in the base adapter's data list.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;

import app.core.main.module.diary.model.MoodItem;
import com.renverio.renverio.R;

public class SelectMoodAdapter extends BaseRvAdapter<MoodItem, SelectMoodAdapter.ViewHolder> {

    public SelectMoodAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_mood, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        // The position must lie within data. Each bind overwrites both views, so a recycled row
        // never keeps the icon or title of its previous item.
        MoodItem item = data.get(position);

        holder.imageView.setImageResource(item.getIconRes());
        holder.textView.setText(item.getTitle());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView imageView;
        public TextView textView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
