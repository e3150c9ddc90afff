/*
 * Shows LocalMusicItem names in a single-text layout, one row per entry in the base class's data.
 * The row's root view is the title itself, so ParentDirHolder needs no child lookups.
 */
package com.renverio.renverio.module.music.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;

import app.common.core.module.music.model.LocalMusicItem;
import com.renverio.renverio.R;

public class RvMusicParentDirAdapter extends BaseRvAdapter<LocalMusicItem, RvMusicParentDirAdapter.ParentDirHolder> {

    public RvMusicParentDirAdapter(Context context) {
        super(context);
    }

    @Override
    public ParentDirHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_music_parent_dir, parent, false);
        return new ParentDirHolder(view);
    }

    @Override
    public void bindItemViewHolder(ParentDirHolder holder, int position) {
        holder.titleView.setText(data.get(position).getName());
    }

    static class ParentDirHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView titleView;

        public ParentDirHolder(View itemView) {
            super(itemView);
            // The cast requires item_rv_music_parent_dir to have a TextView as its root; any other
            // root fails here with a ClassCastException.
            titleView = (TextView) itemView;
        }

    }

}
