/*
 * Lists a user's music as numbered rows showing title and singer, with a delete icon when the
 * adapter is editable. editable is set by the constructor, and deleteListener is set through a
 * chaining setter. A tap on the icon hands that row's bean to the listener, which does any actual
 * removal.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.user.UserInfoMusicBean;

import app.callback.ItemCallback;
import com.renverio.renverio.R;

/**
 * @数据源: 用户个人中心-音乐
 */
public class RvUserInfoMusicAdapter extends BaseRvAdapter<UserInfoMusicBean, RvUserInfoMusicAdapter.ViewHolder> {

    public boolean editable; //如果可编辑，就显示删除按钮

    public RvUserInfoMusicAdapter(Context context, boolean editable) {
        super(context);
        this.editable = editable;
    }

    public app.callback.ItemCallback<UserInfoMusicBean> deleteListener;
    public RvUserInfoMusicAdapter setDeleteListener(app.callback.ItemCallback<UserInfoMusicBean> deleteListener) {
        this.deleteListener = deleteListener;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_user_info_music, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        UserInfoMusicBean bean = data.get(position);
        // Numbers start at 1, so position 0 shows "1".
        holder.mTvIndex.setText(String.valueOf(position + 1));
        holder.mTvMusicTitle.setText(bean.getTitle());
        holder.mTvMusicAuthor.setText(bean.getSinger());

        // INVISIBLE keeps the icon's space, so titles line up whether or not rows can be edited.
        holder.mIvDelete.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        if (editable) {
            // The listener field is read at tap time, so a listener set after binding still works.
            holder.mIvDelete.setOnClickListener(v -> {
                if (deleteListener != null) {
                    deleteListener.onItem(bean);
                }
            });
        } else {
            // Cleared because holders are recycled and could otherwise keep a listener from an
            // earlier editable bind.
            holder.mIvDelete.setOnClickListener(null);
        }
    }

    static class ViewHolder extends BaseViewHolder {

        public TextView mTvIndex;
        public TextView mTvMusicTitle;
        public TextView mTvMusicAuthor;
        public ImageView mIvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
