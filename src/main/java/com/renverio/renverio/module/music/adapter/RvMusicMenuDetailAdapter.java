/*
 * Shows a group's tracks with name, singer, play state, a checkbox and a cloud icon, each drawn
 * only from the bound MusicBean. The adapter keeps no selection of its own: the checkbox mirrors
 * isSelect, so callers change the bean and rebind the row to update it.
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
import com.renverio.renverio.R;

public class RvMusicMenuDetailAdapter extends BaseRvAdapter<MusicBean, RvMusicMenuDetailAdapter.ViewHolder> {

    /**
     * Disposed by releaseResources; no method in this adapter adds to it.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public RvMusicMenuDetailAdapter(Context context) {
        super(context);
    }

    public void releaseResources() {
        disposables.dispose();
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_music_menu_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        MusicBean musicBean = data.get(position);
        holder.mTvName.setText(musicBean.getName());
        holder.mTvSinger.setText(musicBean.getSinger());
        // State 3 selects the play icon and state 2 shows the cloud icon; other states leave both
        // off. INVISIBLE keeps the cloud icon's space in the row's layout.
        holder.mIvPlayState.setSelected(musicBean.getState() == 3);
        holder.mCbSelect.setChecked(musicBean.isSelect());
        holder.mIvCloud.setVisibility(musicBean.getState() == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public CheckBox mCbSelect;

        public ImageView mIvCloud;

        public ImageView mIvPlayState;

        public TextView mTvName;

        public TextView mTvSinger;

        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

    }

}
