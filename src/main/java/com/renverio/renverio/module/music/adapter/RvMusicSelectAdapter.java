/*
 * Shows music rows with a checkbox and tracks which beans the user picked. selectedMusic is the
 * only selection state: bind checks each row against it, while selectAll, clearSelection and
 * toggleSelection change it and then ask for a redraw. getSelectedMusic hands out this live list,
 * not a copy.
 */
package com.renverio.renverio.module.music.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.MusicBean;

import java.util.ArrayList;
import com.renverio.renverio.R;

public class RvMusicSelectAdapter extends BaseRvAdapter<MusicBean, RvMusicSelectAdapter.ViewHolder> {

    /**
     * Membership is tested with contains and remove, so it follows MusicBean equality, and
     * toggleSelection never adds a bean already held.
     */
    public ArrayList<MusicBean> selectedMusic = new ArrayList<>();

    public RvMusicSelectAdapter(Context context) {
        super(context);
    }

    public ArrayList<MusicBean> getSelectedMusic() {
        return selectedMusic;
    }

    public void selectAll() {
        // Cleared first so that repeated calls do not duplicate entries.
        selectedMusic.clear();
        selectedMusic.addAll(data);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedMusic.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_music_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        final MusicBean bean = data.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mTvSinger.setText(bean.getSinger());
        // State 2 disables the play icon; state 3 shows it selected.
        holder.mIvPlayState.setEnabled(bean.getState() != 2);
        holder.mIvPlayState.setSelected(bean.getState() == 3);

        if (bean.isScan()) {
            holder.mTvName.setEnabled(bean.getState() != 2);
            holder.mTvSinger.setEnabled(bean.getState() != 2);
        } else {
            holder.mTvName.setEnabled(true);
            holder.mTvSinger.setEnabled(true);
            holder.rootView.setEnabled(true);
        }
        boolean selected = selectedMusic.contains(bean);
        holder.mCbMusic.setChecked(selected);
    }

    public void toggleSelection(MusicBean music, int position) {
        if (selectedMusic.contains(music)) {
            selectedMusic.remove(music);
        } else {
            selectedMusic.add(music);
        }
        // Only the toggled row redraws, while selectAll and clearSelection redraw every row;
        // position must be the row of music.
        notifyItemChanged(position);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvPlayState;
        public TextView mTvName;
        public TextView mTvSinger;
        public CheckBox mCbMusic;

        public View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
        }
    }
}
