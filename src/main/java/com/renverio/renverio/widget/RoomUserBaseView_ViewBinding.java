/*
 * Links a RoomUserBaseView to its layout. The constructor resolves six required child views by id,
 * then reads a default index color and a pixel size into the view's fields; unbind nulls the six
 * view references and refuses a second call.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.renverio.renverio.module.room.ui.RoomUserTagView;

public class RoomUserBaseView_ViewBinding implements Unbinder {

    public RoomUserBaseView target;

    public RoomUserBaseView_ViewBinding(RoomUserBaseView target, View source) {
        this.target = target;

        // The ids, the color and the dimension come from the R class imported here, so the layout
        // must hold views whose ids match it; a missing id or a wrong type makes the lookup throw.
        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
        target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
        target.mLayoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'mLayoutRight'", FrameLayout.class);
        target.mViewRoomTag = Utils.findRequiredViewAsType(source, R.id.user_tag_view, "field 'mViewRoomTag'", RoomUserTagView.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // setIndex uses this color whenever no color is passed.
        target.mIndexColor = ContextCompat.getColor(context, R.color.color_33);

        target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        RoomUserBaseView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only the view references are cleared; mIndexColor and mDp60 keep their values.
        this.target = null;

        target.mTvIndex = null;
        target.mIvAvatar = null;
        target.mTvNickName = null;
        target.mIvSex = null;
        target.mLayoutRight = null;
        target.mViewRoomTag = null;
    }
}
