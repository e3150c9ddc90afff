/*
 * Shows two preset dice-setting choices as selectable layouts. setDiceSetting marks which preset
 * the given setting matches. onViewClicked sends the chosen preset to RoomRemoteManager and then
 * runs the optional callback. The view fields are filled by ButterKnife.bind in the constructor,
 * so the setters that touch them work only after construction.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.netease.nim.uikit.R;
import com.renverio.renverio.bean.room.RoomDiceSetting;

import app.callback.VoidCallback;
import app.room.socket.RoomRemoteManager;

/**
 * 房间 骰子 快速 设置
 */
public class RoomDiceSettingFastView extends LinearLayout {

    public TextView mTvTips1;
    public TextView mTvTitle1;
    public ConstraintLayout mLayoutClassics;
    public TextView mTvTips2;
    public TextView mTvTitle2;
    public ConstraintLayout mLayoutTallyDown;
    public VoidCallback callback;
    public boolean checked;
    public RoomDiceSetting diceSetting;

    public RoomDiceSettingFastView(Context context) {
        this(context, null);
    }

    public RoomDiceSettingFastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDiceSettingFastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true must come before ButterKnife.bind, because the binding
        // looks up the child ids in this view's hierarchy and throws if they are absent.
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_setting_fast, this, true);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        // Clipping is turned off so children may draw outside this layout and its padding.
        setClipChildren(false);
        setClipToPadding(false);
        // The same horizontal padding goes on the left and right, with dp_10 on top and none at
        // the bottom.
        setPadding(getResources().getDimensionPixelOffset(R.dimen.dimen_room_dice_setting_fast_view),
                getResources().getDimensionPixelOffset(R.dimen.dp_10),
                getResources().getDimensionPixelOffset(R.dimen.dimen_room_dice_setting_fast_view),
                0);
    }

    public RoomDiceSettingFastView setCallback(VoidCallback callback) {
        this.callback = callback;
        return this;
    }

    public RoomDiceSettingFastView setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    /**
     * diceSetting must be non-null, since its methods are called at once to set each layout's
     * selected state.
     */
    public RoomDiceSettingFastView setDiceSetting(RoomDiceSetting diceSetting) {
        this.diceSetting = diceSetting;
        mLayoutClassics.setSelected(this.diceSetting.isCalssicsSetting());
        mLayoutTallyDown.setSelected(this.diceSetting.isSub1Setting());
        return this;
    }


    /**
     * Ids other than the two preset layouts fall through the switch and do nothing. For either
     * preset the remote update is requested before the callback runs, and a null callback is
     * skipped.
     */
    public void onViewClicked(View views) {
        switch (views.getId()) {
            case com.renverio.renverio.R.id.layout_classics:
                RoomRemoteManager.getInstance().updateDiceSetting(RoomDiceSetting.buildClassicsSetting());
                if (this.callback != null) this.callback.execute();
                break;
            case com.renverio.renverio.R.id.layout_tally_down:
                RoomRemoteManager.getInstance().updateDiceSetting(RoomDiceSetting.buildSub1Setting());
                if (this.callback != null) this.callback.execute();
                break;
        }
    }
}
