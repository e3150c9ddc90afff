/*
 * Connects HomeHeader2 to its inflated layout. Each required view is found by id. The banner, its
 * container, the tiles and the setting icon are stored in the target's fields. The four tiles and
 * four game entries get click listeners built from this binding and the target. The clickable
 * views are also kept in this object's own fields, because unbind needs them to remove the
 * listeners and the game entries have no field on the target. Construction also stores the banner
 * corner radius in pixels. unbind undoes all of this and can succeed only once.
 */
package com.renverio.renverio.module.home.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.RatioFrameLayout;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

import app.home.widget.HomeHeader2ClickListener;
import app.home.widget.HomeHeader2ClickListener2;
import app.home.widget.HomeHeader2ClickListener3;
import app.home.widget.HomeHeader2ClickListener4;
import app.home.widget.HomeHeader2GameClickListener;
import app.home.widget.HomeHeader2GameClickListener2;
import app.home.widget.HomeHeader2GameClickListener3;
import app.home.widget.HomeHeader2GameClickListener4;

public class HomeHeader2_ViewBinding implements Unbinder {
    public HomeHeader2 target;

    /**
     * These references are kept only so unbind can clear their click listeners.
     */
    public View identifyVoiceView;
    public View voiceControlView;
    public View matchAudioView;
    public View matchChatView;
    public View drawGameView;
    public View spyGameView;
    public View wolfGameView;
    public View diceView;

    public HomeHeader2_ViewBinding(HomeHeader2 target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted description names the field in that message.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_header_banner, "field 'mBanner'", Banner.class);
        target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.home_header_banner_container, "field 'mLayoutBanner'",
                RatioFrameLayout.class);
        // The description names both the field and the click method, because this one view serves
        // both.
        View identifyVoiceFunc = Utils.findRequiredView(source, R.id.home_header_func_identify_voice, "field " +
                "'mFuncIdentifyVoice' and method 'onViewClicked'");
        // castView checks that the found view is a HomeFucView before it is assigned to the field.
        target.mFuncIdentifyVoice = Utils.castView(identifyVoiceFunc, R.id.home_header_func_identify_voice, "field" +
                " 'mFuncIdentifyVoice'", HomeFucView.class);
        identifyVoiceView = identifyVoiceFunc;
        identifyVoiceFunc.setOnClickListener(new HomeHeader2ClickListener(this,target));
        View voiceControlFunc = Utils.findRequiredView(source, R.id.home_header_func_voice_control, "field " +
                "'mFuncVoiceControl' and method 'onViewClicked'");
        target.mFuncVoiceControl = Utils.castView(voiceControlFunc, R.id.home_header_func_voice_control, "field" +
                " 'mFuncVoiceControl'", HomeFucView.class);
        voiceControlView = voiceControlFunc;
        voiceControlFunc.setOnClickListener(new HomeHeader2ClickListener2(this,target));
        View matchAudioFunc = Utils.findRequiredView(source, R.id.home_header_func_match_audio, "field 'mFuncMatchAudio'" +
                " and method 'onViewClicked'");
        target.mFuncMatchAudio = Utils.castView(matchAudioFunc, R.id.home_header_func_match_audio, "field 'mFuncMatchAudio'",
                HomeFucView.class);
        matchAudioView = matchAudioFunc;
        matchAudioFunc.setOnClickListener(new HomeHeader2ClickListener3(this,target));
        View matchChatFunc = Utils.findRequiredView(source, R.id.home_header_func_match_chat, "field 'mFuncMatchChat'" +
                " and method 'onViewClicked'");
        target.mFuncMatchChat = Utils.castView(matchChatFunc, R.id.home_header_func_match_chat, "field 'mFuncMatchChat'",
                HomeFucView.class);
        matchChatView = matchChatFunc;
        matchChatFunc.setOnClickListener(new HomeHeader2ClickListener4(this,target));
        target.mIvOnlineSetting = Utils.findRequiredViewAsType(source, R.id.home_header_iv_online_setting, "field " +
                "'mIvOnlineSetting'", ImageView.class);
        // One local is reused for the four game views; each is saved to its own field before the
        // next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.draw_game, "method 'onGameClicked'");
        drawGameView = view;
        view.setOnClickListener(new HomeHeader2GameClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.spy_game, "method 'onGameClicked'");
        spyGameView = view;
        view.setOnClickListener(new HomeHeader2GameClickListener2(this,target));
        view = Utils.findRequiredView(source, R.id.wolf_game, "method 'onGameClicked'");
        wolfGameView = view;
        view.setOnClickListener(new HomeHeader2GameClickListener3(this,target));
        view = Utils.findRequiredView(source, R.id.dice, "method 'onGameClicked'");
        diceView = view;
        view.setOnClickListener(new HomeHeader2GameClickListener4(this,target));

        // The dimension is read as whole pixels, so getDimensionPixelSize rounds it.
        target.mDpBannerRadius = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_25);
    }

    @Override
    public void unbind() {
        HomeHeader2 target = this.target;
        // Because target is cleared first, a second call fails here and does not touch state that
        // was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mBanner = null;
        target.mLayoutBanner = null;
        target.mFuncIdentifyVoice = null;
        target.mFuncVoiceControl = null;
        target.mFuncMatchAudio = null;
        target.mFuncMatchChat = null;
        target.mIvOnlineSetting = null;
        // Each listener was built with this binding and the target; setting null takes it off the
        // view.
        identifyVoiceView.setOnClickListener(null);
        identifyVoiceView = null;
        voiceControlView.setOnClickListener(null);
        voiceControlView = null;
        matchAudioView.setOnClickListener(null);
        matchAudioView = null;
        matchChatView.setOnClickListener(null);
        matchChatView = null;
        drawGameView.setOnClickListener(null);
        drawGameView = null;
        spyGameView.setOnClickListener(null);
        spyGameView = null;
        wolfGameView.setOnClickListener(null);
        wolfGameView = null;
        diceView.setOnClickListener(null);
        diceView = null;
    }
}
