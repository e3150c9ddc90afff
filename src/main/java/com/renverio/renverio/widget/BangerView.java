/*
 * A frame that inflates view_banger into itself and drives two SVGA animations, burn and boom,
 * each given a callback from app.module.common that receives this view. startBurn starts only the
 * burn animation. A ValueCallback set through setOnBangerEndListener is stored and exposed through
 * the static getBangerEndListener; this class never invokes it.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import app.callback.ValueCallback;
import app.module.common.BangerBoomListener;
import app.module.common.BangerCallbackListener;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;

public class BangerView extends FrameLayout {

    public SVGAImageView mSvgaBurn;

    public SVGAImageView mSvgaBoom;

    public ValueCallback<View> bangerEndListener;

    public static ValueCallback<View> getBangerEndListener(BangerView view) {
        return view.bangerEndListener;
    }

    public BangerView(Context context) {
        this(context, null);
    }

    public BangerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BangerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views become children here and bind(this) can find
        // them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_banger, this, true);
        ButterKnife.bind(this);

        // Must follow bind, since both SVGA fields are null before it.
        mSvgaBurn.setCallback(new BangerBoomListener(this));
        mSvgaBoom.setCallback(new BangerCallbackListener(this));
    }

    public void setOnBangerEndListener(ValueCallback<View> callback) {
        this.bangerEndListener = callback;
    }


    public void startBurn(){
        mSvgaBurn.startAnimation();
    }

}
