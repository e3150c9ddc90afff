/*
 * Shows the users on a video link as a row of avatars only. Each item's head value goes to
 * VipHeadView with an empty second argument, and no clicks are handled here.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;

/**
 * 视频房间, 视频连线用户列表
 */
public class RvRoomVideoUserAdapter extends BaseRvAdapter<RoomUserInfoBean, RvRoomVideoUserAdapter.ViewHolder> {

    public RvRoomVideoUserAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.room_rv_video_user_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        // The RoomUserInfoBean from data is held as a BasicUserInfoBean, which compiles only
        // because it is a subtype. Only getHead is needed.
        BasicUserInfoBean bean = data.get(position);
        holder.mIvAvatar.setHeadInfo(bean.getHead(), "");
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
