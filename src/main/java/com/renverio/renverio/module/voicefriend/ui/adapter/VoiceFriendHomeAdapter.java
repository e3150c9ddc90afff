/*
 * RecyclerView adapter for the voice-friend home list, holding VoiceFriendBean items through
 * BaseRvAdapter. Each row inflates item_voice_friend_home, and the nested ViewHolder's fields are
 * filled by its ViewBinding class. Binding sets only the avatar, and it takes the avatar from the
 * signed-in session's user info, not from the item at the position. The other holder views keep
 * what the layout gives them.
 */
package com.renverio.renverio.module.voicefriend.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.voicefriend.VoiceFriendBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.session.SessionManager;
import com.renverio.renverio.R;

/**
 * 语音交友首页适配器
 */

public class VoiceFriendHomeAdapter extends BaseRvAdapter<VoiceFriendBean, VoiceFriendHomeAdapter.ViewHolder> {


    public VoiceFriendHomeAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // passed only so the layout's own layout params are applied.
        return new ViewHolder(inflater.inflate(R.layout.item_voice_friend_home, viewGroup, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        // The item at position is not read; head and head frame come from the session user, so
        // every row gets that user's avatar.
        UserInfoBean bean = SessionManager.getInstance().getUserInfo();
        holder.mIvAvatar.setHeadInfo(bean.getHead(), bean.getHeadFrame());
    }

    /**
     * Its public fields are assigned and cleared by VoiceFriendHomeAdapter$ViewHolder_ViewBinding,
     * looked up by the ids in the row layout.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;
        public LinearLayout mLayoutTag;
        public YTTextView mTvTitle;
        public YTTextView mTvContent;
        public YTImageView mIvPlayState;
        public YTImageView mIvReport;
        public YTImageView mIvShare;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
