/*
 * Wires the singing header layout to RoomLiveHeaderSingHolder. The constructor finds each view by
 * id in source and casts it into the matching holder field. It attaches a dedicated click listener
 * to the step button, the wait area, both seats, the top avatar and the background. It also
 * converts two dimension resources to pixel sizes stored in the holder. unbind detaches those
 * listeners and clears the holder's fields, may run only once, and ends by letting the base
 * binding clear its own.
 */
package com.renverio.renverio.module.room.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.module.room.seatview.SeatSingHeaderView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

import app.common.core.module.room.holder.SingStepClickListener;
import app.common.core.module.room.holder.SingWaitClickListener;
import app.common.core.module.room.holder.SingSeatLeftClickListener;
import app.common.core.module.room.holder.SingSeatRightClickListener;
import app.common.core.module.room.holder.SingTopAvatarClickListener;
import app.common.core.module.room.holder.SingBgClickListener;

public class RoomLiveHeaderSingHolder_ViewBinding extends RoomLiveHeaderHolder_ViewBinding {

    /**
     * Non-null from construction until unbind, which uses null to reject a second call.
     */
    public RoomLiveHeaderSingHolder target;
    /**
     * The six views that receive listeners, kept only for unbind.
     */
    public View stepView;
    public View waitView;
    public View seatLeftView;
    public View seatRightView;
    public View avatarView;
    public View rootView;

    public RoomLiveHeaderSingHolder_ViewBinding(RoomLiveHeaderSingHolder target, View source) {
        // Base views are bound first so the inherited header fields exist before this class's.
        super(target, source);
        this.target = target;
        target.mTvRoomMasterSex = Utils.findRequiredViewAsType(source, R.id.tv_room_master_sex, "field 'mTvRoomMasterSex'", TextView.class);
        target.mTvMasterNickName = Utils.findRequiredViewAsType(source, R.id.tv_room_master_name, "field 'mTvMasterNickName'", VipTextView.class);
        target.mTvStepTitle = Utils.findRequiredViewAsType(source, R.id.tv_sing_step_title, "field 'mTvStepTitle'", TextView.class);
        // Throws if the id is missing from the layout, and the description names the field and
        // method in that error. The view is cast into the field and also gets the listener.
        View view2 = Utils.findRequiredView(source, R.id.tv_sing_step, "field 'mTvSingStep' and method 'onSingClicked'");
        target.mTvSingStep = Utils.castView(view2, R.id.tv_sing_step, "field 'mTvSingStep'", TextView.class);
        stepView = view2;
        view2.setOnClickListener(new SingStepClickListener(this, target));
        target.mLayoutRoomInfo = Utils.findRequiredViewAsType(source, R.id.layout_room_info, "field 'mLayoutRoomInfo'", LinearLayout.class);
        target.mTvSingWait = Utils.findRequiredViewAsType(source, R.id.tv_sing_wait, "field 'mTvSingWait'", TextView.class);
        target.mIvSingLight = Utils.findRequiredViewAsType(source, R.id.iv_sing_light, "field 'mIvSingLight'", SVGAImageView.class);
        View view = Utils.findRequiredView(source, R.id.layout_sing_wait, "field 'mLayoutSingWait' and method 'onSingClicked'");
        target.mLayoutSingWait = Utils.castView(view, R.id.layout_sing_wait, "field 'mLayoutSingWait'", LinearLayout.class);
        waitView = view;
        view.setOnClickListener(new SingWaitClickListener(this, target));
        View view4 = Utils.findRequiredView(source, R.id.sing_seat_left, "field 'mSingSeatLeft' and method 'onSingClicked'");
        target.mSingSeatLeft = Utils.castView(view4, R.id.sing_seat_left, "field 'mSingSeatLeft'", SeatSingHeaderView.class);
        seatLeftView = view4;
        view4.setOnClickListener(new SingSeatLeftClickListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.sing_seat_right, "field 'mSingSeatRight' and method 'onSingClicked'");
        target.mSingSeatRight = Utils.castView(view3, R.id.sing_seat_right, "field 'mSingSeatRight'", SeatSingHeaderView.class);
        seatRightView = view3;
        view3.setOnClickListener(new SingSeatRightClickListener(this, target));
        View view1 = Utils.findRequiredView(source, R.id.iv_sing_top_avatar, "field 'mIvSingTopAvatar' and method 'onSingClicked'");
        target.mIvSingTopAvatar = Utils.castView(view1, R.id.iv_sing_top_avatar, "field 'mIvSingTopAvatar'", VipHeadView.class);
        avatarView = view1;
        view1.setOnClickListener(new SingTopAvatarClickListener(this, target));
        target.mTvSingTopUser = Utils.findRequiredViewAsType(source, R.id.tv_sing_top_user, "field 'mTvSingTopUser'", VipTextView.class);
        target.mLayoutGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'mLayoutGift'", LinearLayout.class);
        target.mIvGift1 = Utils.findRequiredViewAsType(source, R.id.iv_gift1, "field 'mIvGift1'", ImageView.class);
        target.mIvGift2 = Utils.findRequiredViewAsType(source, R.id.iv_gift2, "field 'mIvGift2'", ImageView.class);
        target.mIvGift3 = Utils.findRequiredViewAsType(source, R.id.iv_gift3, "field 'mIvGift3'", ImageView.class);
        // The background view takes clicks but has no holder field.
        View view5 = Utils.findRequiredView(source, R.id.view_bg, "method 'onSingClicked'");
        rootView = view5;
        view5.setOnClickListener(new SingBgClickListener(this, target));

        // Dimensions are resolved through the source view's context resources.
        Resources res = source.getContext().getResources();
        // getDimensionPixelSize rounds to whole pixels and gives at least 1 pixel for a non-zero
        // size, so 20dp at density 2 gives 40.
        target.mDp20 = res.getDimensionPixelSize(R.dimen.dimens_20dp);
        target.mDp3 = res.getDimensionPixelSize(R.dimen.dimens_3dp);
    }

    @Override
    public void unbind() {
        RoomLiveHeaderSingHolder target = this.target;
        // Throws on a second unbind instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so the guard above catches any later call.
        this.target = null;

        // The holder stops referring to the layout's views; mDp20 and mDp3 are plain ints and stay
        // as set.
        target.mTvRoomMasterSex = null;
        target.mTvMasterNickName = null;
        target.mTvStepTitle = null;
        target.mTvSingStep = null;
        target.mLayoutRoomInfo = null;
        target.mTvSingWait = null;
        target.mIvSingLight = null;
        target.mLayoutSingWait = null;
        target.mSingSeatLeft = null;
        target.mSingSeatRight = null;
        target.mIvSingTopAvatar = null;
        target.mTvSingTopUser = null;
        target.mLayoutGift = null;
        target.mIvGift1 = null;
        target.mIvGift2 = null;
        target.mIvGift3 = null;

        // Each listener was built with this binding and the holder, so it is removed before the
        // view reference is dropped.
        stepView.setOnClickListener(null);
        stepView = null;
        waitView.setOnClickListener(null);
        waitView = null;
        seatLeftView.setOnClickListener(null);
        seatLeftView = null;
        seatRightView.setOnClickListener(null);
        seatRightView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        rootView.setOnClickListener(null);
        rootView = null;

        // Base cleanup runs last, the reverse of the constructor order.
        super.unbind();
    }
}
