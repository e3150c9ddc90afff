/*
 * Plays the dice animations with SVGA: a shake animation and a result animation picked by type,
 * shown with two players' avatars and names. The constructor inflates and binds the layout before
 * initView, because initView attaches callbacks to the bound SVGA views. One SVGAParser is created
 * there and used for every later result animation.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.room.listener.DiceHideCallback;
import app.room.listener.DiceShakeHideCallback;
import app.room.listener.DiceSvgaCallback;

import app.util.ViewUtils;
import com.renverio.renverio.R;

public class RoomDiceEffectsView extends FrameLayout {

    public SVGAImageView mSvgaDiceShake;
    public SVGAImageView mSvgaDice;
    public VipHeadView mIvAvatarLeft;
    public VipTextView mTvNameLeft;
    public VipHeadView mIvAvatarRight;
    public VipTextView mTvNameRight;

    public SVGAParser svgaParser;

    public RoomDiceEffectsView(Context context) {
        this(context, null);
    }

    public RoomDiceEffectsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDiceEffectsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become direct children of this view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_effects, this, true);
        ButterKnife.bind(this);

        // Must follow ButterKnife.bind, since initView uses mSvgaDiceShake and mSvgaDice.
        initView();
    }

    public final void initView() {
        svgaParser = new SVGAParser(getContext());
        // Each animation view gets its own callback object that holds this view.
        mSvgaDiceShake.setCallback(new DiceShakeHideCallback(this));
        mSvgaDice.setCallback(new DiceHideCallback(this));
    }

    public void playShake() {
        // The shake view is made visible before it starts.
        ViewUtils.showView(mSvgaDiceShake);
        mSvgaDiceShake.startAnimation();
    }

    /**
     * The player info is updated before the type is checked, so even an unknown type hides and
     * refills the player views without playing anything.
     */
    public void playDiceEffect(String type, BasicUserInfoBean user1, BasicUserInfoBean user2) {
        updateUserInfo(user1, user2);
        String url = null;
        // Types map to asset files: "open", "pi", "fanPi" and "piJing" each have their own file,
        // and any other value, including null, leaves url null.
        if (TextUtils.equals(type, "open")) {
            url = "svga/room_dice_open.svga";
        } else if (TextUtils.equals(type, "pi")) {
            url = "svga/room_dice_pi.svga";
        } else if (TextUtils.equals(type, "fanPi")) {
            url = "svga/room_dice_fan_pi.svga";
        } else if (TextUtils.equals(type, "piJing")) {
            url = "svga/room_dice_pi_jing.svga";
        }
        if (TextUtils.isEmpty(url)) return;
        // The asset is decoded asynchronously, and the decoded result goes to DiceSvgaCallback.
        svgaParser.decodeFromAssets(url, new DiceSvgaCallback(this));
    }

    public final void updateUserInfo(BasicUserInfoBean user1, BasicUserInfoBean user2) {
        // All four player views are hidden first; this method only fills them in.
        mIvAvatarLeft.setVisibility(INVISIBLE);
        mTvNameLeft.setVisibility(INVISIBLE);
        mIvAvatarRight.setVisibility(INVISIBLE);
        mTvNameRight.setVisibility(INVISIBLE);

        // user1 fills the left side and user2 the right; neither may be null.
        mIvAvatarLeft.setHeadInfo(user1.getHead(), "");
        mIvAvatarRight.setHeadInfo(user2.getHead(), "");

        mTvNameLeft.setVipInfo(user1.getNickname(), 0);
        mTvNameRight.setVipInfo(user2.getNickname(), 0);
    }
}
