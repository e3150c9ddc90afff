/*
 * Connects a UserInfoDataHeaderView to the child views of a source layout. The constructor looks
 * up each required child by id and stores it in a field of the target. It attaches a click
 * listener to five of those children and reads one color and two pixel sizes from resources. The
 * five clickable views are also kept in this binding's own fields so that unbind can detach their
 * listeners later. The target's view fields stay null until the constructor has run, and unbind
 * works once: it clears those fields, and a second call throws.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;
import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;
import com.renverio.renverio.widget.LevelLayout;

import butterknife.internal.Utils;

import app.user.callback.DataHeaderBindingClickListener;
import app.user.callback.DataHeaderClickListener;
import app.user.callback.DataHeaderViewClickListener;
import app.user.callback.UserInfoDataHeaderClickHandler;
import app.user.callback.UserInfoDataHeaderClickListener;

public class UserInfoDataHeaderView_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null and then uses that null to
     * reject any later call.
     */
    public UserInfoDataHeaderView target;

    /**
     * Holds the five views that got click listeners, so unbind can remove them. layout_sub_1 and
     * layout_music_action have no field on the target, so these are the only references to them.
     */
    public View layoutExpView;
    public View voicePlayView;
    public View layoutGameView;
    public View layoutSubView;
    public View musicActionView;

    /**
     * Every lookup is a required one: if an id is missing or has the wrong type, Butterknife
     * throws with the given description string, so the layout must contain every id listed here.
     */
    public UserInfoDataHeaderView_ViewBinding(final UserInfoDataHeaderView target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, because the raw view must
        // be kept after the typed field is set.
        View view;
        target.mUserInfoBasicView = Utils.findRequiredViewAsType(source, R.id.layout_user_info_basic, "field 'mUserInfoBasicView'", UserInfoBasicView.class);
        target.mTvLevelCurrent = Utils.findRequiredViewAsType(source, R.id.tv_user_info_level_current, "field 'mTvLevelCurrent'", TextView.class);
        target.mLayoutLevelValue = Utils.findRequiredViewAsType(source, R.id.layout_user_info_level_value, "field 'mLayoutLevelValue'", LinearLayout.class);
        target.mTvLevelValue = Utils.findRequiredViewAsType(source, R.id.tv_user_info_level_value, "field 'mTvLevelValue'", TextView.class);
        target.mLayoutLevelExp = Utils.findRequiredViewAsType(source, R.id.layout_user_info_level_exp, "field 'mLayoutLevelExp'", LinearLayout.class);
        target.mLayoutLevel = Utils.findRequiredViewAsType(source, R.id.layout_user_info_level, "field 'mLayoutLevel'", LevelLayout.class);
        target.mTvHeartCurrent = Utils.findRequiredViewAsType(source, R.id.tv_user_info_heart_current, "field 'mTvHeartCurrent'", TextView.class);
        target.mLayoutHeartLevel = Utils.findRequiredViewAsType(source, R.id.layout_user_info_heart_level, "field 'mLayoutHeartLevel'", LinearLayout.class);
        target.mTvHeartExp = Utils.findRequiredViewAsType(source, R.id.tv_user_info_heart_exp, "field 'mTvHeartExp'", TextView.class);
        target.mLayoutHeartExp = Utils.findRequiredViewAsType(source, R.id.layout_user_info_heart_exp, "field 'mLayoutHeartExp'", LinearLayout.class);
        target.mLayoutHeart = Utils.findRequiredViewAsType(source, R.id.layout_user_info_heart, "field 'mLayoutHeart'", LevelLayout.class);
        target.mTvConsumeCurrent = Utils.findRequiredViewAsType(source, R.id.tv_user_info_consume_current, "field 'mTvConsumeCurrent'", TextView.class);
        target.mLayoutConsumeLevel = Utils.findRequiredViewAsType(source, R.id.layout_user_info_consume_level, "field 'mLayoutConsumeLevel'", LinearLayout.class);
        target.mTvConsumeExp = Utils.findRequiredViewAsType(source, R.id.tv_user_info_consume_exp, "field 'mTvConsumeExp'", TextView.class);
        target.mLayoutConsumeExp = Utils.findRequiredViewAsType(source, R.id.layout_user_info_consume_exp, "field 'mLayoutConsumeExp'", LinearLayout.class);
        target.mLayoutConsume = Utils.findRequiredViewAsType(source, R.id.layout_user_info_consume, "field 'mLayoutConsume'", LevelLayout.class);
        // Looked up in two steps, a plain find and then castView, because the same view fills
        // mLayoutExp and also takes a listener. The description names both uses so that an error
        // message shows which binding failed.
        view = Utils.findRequiredView(source, R.id.layout_user_info_exp, "field 'mLayoutExp' and method 'onViewClicked'");
        target.mLayoutExp = Utils.castView(view, R.id.layout_user_info_exp, "field 'mLayoutExp'", LinearLayout.class);
        layoutExpView = view;
        // The listener gets both this binding and the target, so while it stays attached the view
        // keeps both reachable.
        view.setOnClickListener(new DataHeaderClickListener(this, target));
        target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_user_info_sign, "field 'mTvSign'", TextView.class);
        target.mTvFamilyTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_info_family, "field 'mTvFamilyTitle'", TextView.class);
        target.mIvVoiceAvatar = Utils.findRequiredViewAsType(source, R.id.iv_voice_avatar, "field 'mIvVoiceAvatar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_voice_play, "field 'mIvVoicePlay' and method 'onViewClicked'");
        target.mIvVoicePlay = Utils.castView(view, R.id.iv_voice_play, "field 'mIvVoicePlay'", ImageView.class);
        voicePlayView = view;
        view.setOnClickListener(new DataHeaderBindingClickListener(this, target));
        target.mTvVoiceMain = Utils.findRequiredViewAsType(source, R.id.tv_voice_main, "field 'mTvVoiceMain'", TextView.class);
        target.mTvVoiceNo = Utils.findRequiredViewAsType(source, R.id.tv_voice_no, "field 'mTvVoiceNo'", TextView.class);
        target.mTvVoiceSub1 = Utils.findRequiredViewAsType(source, R.id.tv_voice_sub1, "field 'mTvVoiceSub1'", TextView.class);
        target.mTvVoiceSub2 = Utils.findRequiredViewAsType(source, R.id.tv_voice_sub2, "field 'mTvVoiceSub2'", TextView.class);
        target.mLayoutVoiceSub = Utils.findRequiredViewAsType(source, R.id.layout_voice_sub, "field 'mLayoutVoiceSub'", LinearLayout.class);
        // Stored as a plain View with no cast, so any view type with this id is accepted.
        view = Utils.findRequiredView(source, R.id.layout_game, "field 'mLayoutGame' and method 'onViewClicked'");
        target.mLayoutGame = view;
        layoutGameView = view;
        view.setOnClickListener(new DataHeaderViewClickListener(this, target));
        target.mLayoutGameAccount = Utils.findRequiredViewAsType(source, R.id.layout_game_account, "field 'mLayoutGameAccount'", LinearLayout.class);
        // Also kept as a plain View, and it takes no listener.
        target.mLayoutMusic = Utils.findRequiredView(source, R.id.layout_music, "field 'mLayoutMusic'");
        target.mIvMusic = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'mIvMusic'", ImageView.class);
        target.mTvMusicTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_title, "field 'mTvMusicTitle'", TextView.class);
        target.mTvMusicDes = Utils.findRequiredViewAsType(source, R.id.tv_music_des, "field 'mTvMusicDes'", TextView.class);
        // Bound only for its click, with no target field, so layoutSubView is the only handle to
        // it.
        view = Utils.findRequiredView(source, R.id.layout_sub_1, "method 'onViewClicked'");
        layoutSubView = view;
        view.setOnClickListener(new UserInfoDataHeaderClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_music_action, "method 'onViewClicked'");
        musicActionView = view;
        view.setOnClickListener(new UserInfoDataHeaderClickHandler(this, target));

        // Resources come from the source view's context, so the color and sizes follow that view's
        // configuration and theme.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorChecking = ContextCompat.getColor(context, R.color.color_checking);
        // getDimensionPixelSize rounds to whole pixels, and a non-zero dimension yields at least 1
        // pixel.
        target.mDp1 = res.getDimensionPixelSize(R.dimen.dimen_dp_1);
        target.mSp8 = res.getDimensionPixelSize(R.dimen.dimen_sp_8);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then nulled before any clearing, so a repeated call
        // hits the null check and throws IllegalStateException.
        UserInfoDataHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the target's references to the bound views. Code in the target that reads these
        // fields after unbind will see null.
        target.mUserInfoBasicView = null;
        target.mTvLevelCurrent = null;
        target.mLayoutLevelValue = null;
        target.mTvLevelValue = null;
        target.mLayoutLevelExp = null;
        target.mLayoutLevel = null;
        target.mTvHeartCurrent = null;
        target.mLayoutHeartLevel = null;
        target.mTvHeartExp = null;
        target.mLayoutHeartExp = null;
        target.mLayoutHeart = null;
        target.mTvConsumeCurrent = null;
        target.mLayoutConsumeLevel = null;
        target.mTvConsumeExp = null;
        target.mLayoutConsumeExp = null;
        target.mLayoutConsume = null;
        target.mLayoutExp = null;
        target.mTvSign = null;
        target.mTvFamilyTitle = null;
        target.mIvVoiceAvatar = null;
        target.mIvVoicePlay = null;
        target.mTvVoiceMain = null;
        target.mTvVoiceNo = null;
        target.mTvVoiceSub1 = null;
        target.mTvVoiceSub2 = null;
        target.mLayoutVoiceSub = null;
        target.mLayoutGame = null;
        target.mLayoutGameAccount = null;
        target.mLayoutMusic = null;
        target.mIvMusic = null;
        target.mTvMusicTitle = null;
        target.mTvMusicDes = null;

        // Each listener is removed before the reference is dropped. The listeners hold this
        // binding and the target, so a view that outlives the binding would otherwise keep both
        // alive.
        layoutExpView.setOnClickListener(null);
        layoutExpView = null;
        voicePlayView.setOnClickListener(null);
        voicePlayView = null;
        layoutGameView.setOnClickListener(null);
        layoutGameView = null;
        layoutSubView.setOnClickListener(null);
        layoutSubView = null;
        musicActionView.setOnClickListener(null);
        musicActionView = null;
    }
}
