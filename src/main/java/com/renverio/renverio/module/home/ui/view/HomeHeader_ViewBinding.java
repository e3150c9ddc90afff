/*
 * Connects HomeHeader to its inflated layout. It finds the banner, its container and four function
 * tiles by id and assigns them to the target's fields. Each tile gets a click listener built from
 * this binding and the target. The tile views are also kept here so unbind can remove their
 * listeners. The constructor also stores the banner radius in pixels on the target. unbind clears
 * the fields and listeners and throws if called a second time.
 */
package com.renverio.renverio.module.home.ui.view;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.RatioFrameLayout;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

import app.home.widget.HomeHeaderClickListener;
import app.home.widget.HomeHeaderClickListener2;
import app.home.widget.HomeHeaderClickListener3;
import app.home.widget.HomeHeaderClickListener4;

public class HomeHeader_ViewBinding implements Unbinder {
    public HomeHeader target;

    public View identifyVoiceView;
    public View voiceControlView;
    public View matchAudioView;
    public View onlineView;

    public HomeHeader_ViewBinding(HomeHeader target, View source) {
        this.target = target;
        // Throws if the id is missing or the view has another type; the description text goes into
        // that error.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_header_banner, "field 'mBanner'", Banner.class);
        target.mLayoutBanner =
                Utils.findRequiredViewAsType(source, R.id.home_header_banner_container, "field 'mLayoutBanner'", RatioFrameLayout.class);
        // The view is found untyped first and then cast, so the same view can fill the field and
        // receive the listener.
        View identifyVoiceFunc = Utils.findRequiredView(source, R.id.home_header_func_identify_voice, "field " +
                "'mFuncIdentifyVoice' and method 'onViewClicked'");
        target.mFuncIdentifyVoice = Utils.castView(identifyVoiceFunc, R.id.home_header_func_identify_voice, "field 'mFuncIdentifyVoice'",
                HomeFucView.class);
        identifyVoiceView = identifyVoiceFunc;
        identifyVoiceFunc.setOnClickListener(new HomeHeaderClickListener(this,target));
        View voiceControlFunc = Utils.findRequiredView(source, R.id.home_header_func_voice_control, "field 'mFuncVoiceControl' and method 'onViewClicked'");
        target.mFuncVoiceControl = Utils.castView(voiceControlFunc, R.id.home_header_func_voice_control, "field 'mFuncVoiceControl'", HomeFucView.class);
        voiceControlView = voiceControlFunc;
        voiceControlFunc.setOnClickListener(new HomeHeaderClickListener2(this,target));
        View matchAudioFunc = Utils.findRequiredView(source, R.id.home_header_func_match_audio, "field 'mFuncMatchAudio' and method 'onViewClicked'");
        target.mFuncMatchAudio =
                Utils.castView(matchAudioFunc, R.id.home_header_func_match_audio, "field 'mFuncMatchAudio'", HomeFucView.class);
        matchAudioView = matchAudioFunc;
        matchAudioFunc.setOnClickListener(new HomeHeaderClickListener3(this,target));
        // The fourth tile here is the online tile, where HomeHeader2 has a chat-match tile.
        View onlineFunc = Utils.findRequiredView(source, R.id.home_header_func_online, "field 'mFuncOnline' and method 'onViewClicked'");
        target.mFuncOnline = Utils.castView(onlineFunc, R.id.home_header_func_online, "field 'mFuncOnline'", HomeFucView.class);
        onlineView = onlineFunc;
        onlineFunc.setOnClickListener(new HomeHeaderClickListener4(this,target));

        // Read at bind time from the resources of the source view's context.
        target.mDpBannerRadius = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_25);
    }

    @Override
    public void unbind() {
        HomeHeader target = this.target;
        // target is set to null right after this check, so only the first call gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mBanner = null;
        target.mLayoutBanner = null;
        target.mFuncIdentifyVoice = null;
        target.mFuncVoiceControl = null;
        target.mFuncMatchAudio = null;
        target.mFuncOnline = null;
        // Listeners are removed through the views kept in this object, since the target's fields
        // were just cleared.
        identifyVoiceView.setOnClickListener(null);
        identifyVoiceView = null;
        voiceControlView.setOnClickListener(null);
        voiceControlView = null;
        matchAudioView.setOnClickListener(null);
        matchAudioView = null;
        onlineView.setOnClickListener(null);
        onlineView = null;
    }
}
