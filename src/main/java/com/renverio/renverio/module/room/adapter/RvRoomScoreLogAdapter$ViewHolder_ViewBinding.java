/*
 * Looks up the seven row views of the score log holder by id and stores them in the holder's
 * fields through ButterKnife. unbind then releases them. Two avatar views, a nickname, a tag view,
 * the score and the scorer count are bound. currentUser is not a view and is left untouched here.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomScoreLogAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomScoreLogAdapter.ViewHolder target;

    /**
     * Every lookup throws when the inflated row lacks the id or holds a different view class. The
     * score log layout must contain all seven ids with these types.
     */
    public RvRoomScoreLogAdapter$ViewHolder_ViewBinding(RvRoomScoreLogAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mIvAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'mIvAvatar2'", VipHeadView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
        target.mViewRoomTag = Utils.findRequiredViewAsType(source, R.id.view_room_tag, "field 'mViewRoomTag'", RoomUserTagView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mTvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'mTvUserCount'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRoomScoreLogAdapter.ViewHolder target = this.target;
        // Nulling target before clearing the fields makes any later unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvIndex = null;
        target.mIvAvatar = null;
        target.mIvAvatar2 = null;
        target.mTvNickName = null;
        target.mViewRoomTag = null;
        target.mTvScore = null;
        target.mTvUserCount = null;
    }
}
