/*
 * Holds the public view fields of a home screen fragment: a planet view, six HomeActionView
 * entries, a matching layout with its start and cancel controls, a match button and a more icon.
 * MainHomeCpddFragment_ViewBinding fills all of these fields.
 */
package com.renverio.renverio.module.home.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.module.home.ui.view.HomeActionView;
import com.renverio.renverio.widget.planet.view.PlanetsView;

import app.base.BaseFragment;

public class MainHomeCpddFragment extends BaseFragment {

    public ImageView mIvBarMore;
    public PlanetsView mUserCloud;
    public HomeActionView mActionMatch;
    public HomeActionView mActionOnline;
    public HomeActionView mActionDraw;
    public HomeActionView mActionSpy;
    public HomeActionView mActionWolf;
    public HomeActionView mActionIdentify;
    public LinearLayout mLayoutMatching;
    public ImageView mIvMatchStart;
    public TextView mTvMatchCancel;
    public FrameLayout mBtnMatch;

    /**
     * The binding's lookup messages name this method as the click target of the views it wires.
     */
    public void onViewClicked(View view) {
        throw null;
    }

}
