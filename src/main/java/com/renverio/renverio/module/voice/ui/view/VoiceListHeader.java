/*
 * Header for a voice list: inflates a layout with a play icon and label, lets the binding class
 * fill both fields, and lets callers set the icon's selected state to match playback.
 */
package com.renverio.renverio.module.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;

public class VoiceListHeader extends FrameLayout {

    public ImageView mIvPlay;
    public TextView mTvPlay;

    public VoiceListHeader(Context context) {
        this(context, null);
    }

    public VoiceListHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated before binding because the binding requires both views to be
        // present.
        LayoutInflater.from(context).inflate(R.layout.view_voice_list_header, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this);
    }

    /**
     * Sets only the icon's selected state; the label text is left unchanged.
     */
    public void setPlayState(boolean play) {
        mIvPlay.setSelected(play);
    }

}
