/*
 * Connects each view field of the spy game screen's SpyHolder to its view in the inflated layout,
 * and attaches click listeners to the ready, invite and voice-done views. The constructor looks up
 * every view by id through ButterKnife's Utils, which throws an exception naming the field when a
 * required view is missing. It writes the views into the holder's fields and keeps the three
 * clickable views in its own fields. unbind reverses this: it nulls every holder field and
 * detaches the three listeners. It can run only once, because the first call clears the target
 * reference.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

import core.common.app.module.game.view.binding.InviteClickListener;
import core.common.app.module.game.view.binding.ReadyClickListener;
import core.common.app.module.game.view.binding.VoiceDoneClickListener;

/**
 * Keeps the holder it filled plus the three views that got listeners, so that unbind can clear
 * both sides later.
 */
public class GameSpyVoiceActivity$SpyHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind call; a null value here is how unbind
     * detects a second call.
     */
    public GameSpyVoiceActivity.SpyHolder target;
    /**
     * The tv_ready, tv_invite and tv_voice_done views are kept here because unbind nulls the
     * holder's own fields first, yet still has to remove the listeners from these views
     * afterwards.
     */
    public View viewReady;
    public View viewInvite;
    public View viewVoiceDone;

    public GameSpyVoiceActivity$SpyHolder_ViewBinding(GameSpyVoiceActivity.SpyHolder target, View source) {
        this.target = target;

        // Each lookup fails during construction when the layout lacks the id or the view has
        // another type; the quoted string only names the field in that error message.
        target.mTvRoleCount = Utils.findRequiredViewAsType(source, R.id.tv_role_count, "field 'mTvRoleCount'", TextView.class);
        target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
        target.mRvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'mRvSeats'", RecyclerView.class);
        View view;
        // Clickable views are found untyped and then cast with castView rather than
        // findRequiredViewAsType, because the plain View is needed both to store here and to
        // attach the listener to.
        view = Utils.findRequiredView(source, R.id.tv_ready, "field 'mTvReady' and method 'onViewClickedWithReady'");
        target.mTvReady = Utils.castView(view, R.id.tv_ready, "field 'mTvReady'", TextView.class);
        viewReady = view;
        // The listener is built with this binding and the holder; the holder's
        // onViewClickedWithReady switches on exactly these three ids.
        view.setOnClickListener(new ReadyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_invite, "field 'mTvInvite' and method 'onViewClickedWithReady'");
        target.mTvInvite = Utils.castView(view, R.id.tv_invite, "field 'mTvInvite'", TextView.class);
        viewInvite = view;
        view.setOnClickListener(new InviteClickListener(this, target));
        target.mLayoutReady = Utils.findRequiredView(source, R.id.layout_ready, "field 'mLayoutReady'");
        target.mIvGameState = Utils.findRequiredViewAsType(source, R.id.iv_game_state, "field 'mIvGameState'", ImageView.class);
        target.mLayoutStart = Utils.findRequiredView(source, R.id.layout_start, "field 'mLayoutStart'");
        target.mTvStartWord = Utils.findRequiredViewAsType(source, R.id.tv_start_word, "field 'mTvStartWord'", TextView.class);
        target.mLayoutPk = Utils.findRequiredView(source, R.id.layout_pk, "field 'mLayoutPk'");
        target.mRvUserPk = Utils.findRequiredViewAsType(source, R.id.rv_user_pk, "field 'mRvUserPk'", RecyclerView.class);
        target.mTvPkDesc = Utils.findRequiredViewAsType(source, R.id.tv_pk_desc, "field 'mTvPkDesc'", TextView.class);
        target.mLayoutSpyGuess = Utils.findRequiredView(source, R.id.layout_spy_guess, "field 'mLayoutSpyGuess'");
        target.mIvSpyGuessAvatar = Utils.findRequiredViewAsType(source, R.id.iv_spy_guess_avatar, "field 'mIvSpyGuessAvatar'", VipHeadView.class);
        target.mTvSpyGuessName = Utils.findRequiredViewAsType(source, R.id.tv_spy_guess_name, "field 'mTvSpyGuessName'", VipTextView.class);
        target.mLayoutDeath = Utils.findRequiredView(source, R.id.layout_death, "field 'mLayoutDeath'");
        target.mIvDeathAvatar = Utils.findRequiredViewAsType(source, R.id.iv_death_avatar, "field 'mIvDeathAvatar'", VipHeadView.class);
        target.mTvDeathDes = Utils.findRequiredViewAsType(source, R.id.tv_death_des, "field 'mTvDeathDes'", TextView.class);
        target.mIvDeathRole = Utils.findRequiredViewAsType(source, R.id.iv_death_role, "field 'mIvDeathRole'", ImageView.class);
        target.mLayoutStartDesc = Utils.findRequiredView(source, R.id.layout_start_desc, "field 'mLayoutStartDesc'");
        target.mIvDescCount = Utils.findRequiredViewAsType(source, R.id.iv_desc_count, "field 'mIvDescCount'", ImageView.class);
        target.mLayoutVoiceDesc = Utils.findRequiredView(source, R.id.layout_voice_desc, "field 'mLayoutVoiceDesc'");
        target.mSpyRandomDescView = Utils.findRequiredViewAsType(source, R.id.spy_random_desc, "field 'mSpyRandomDescView'", SpyRandomDescView.class);
        target.mGameCurrentTip = Utils.findRequiredViewAsType(source, R.id.tv_voice_tips, "field 'mGameCurrentTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_voice_done, "field 'mVoiceDone' and method 'onViewClickedWithReady'");
        target.mVoiceDone = Utils.castView(view, R.id.tv_voice_done, "field 'mVoiceDone'", TextView.class);
        viewVoiceDone = view;
        view.setOnClickListener(new VoiceDoneClickListener(this, target));
        target.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.iv_voice_icon, "field 'mVoiceIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        GameSpyVoiceActivity.SpyHolder target = this.target;
        // A second unbind ends here, since the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the holder's fields are nulled; the rest of the method works
        // on the local copy.
        this.target = null;

        target.mTvRoleCount = null;
        target.mTvWord = null;
        target.mRvSeats = null;
        target.mTvReady = null;
        target.mTvInvite = null;
        target.mLayoutReady = null;
        target.mIvGameState = null;
        target.mLayoutStart = null;
        target.mTvStartWord = null;
        target.mLayoutPk = null;
        target.mRvUserPk = null;
        target.mTvPkDesc = null;
        target.mLayoutSpyGuess = null;
        target.mIvSpyGuessAvatar = null;
        target.mTvSpyGuessName = null;
        target.mLayoutDeath = null;
        target.mIvDeathAvatar = null;
        target.mTvDeathDes = null;
        target.mIvDeathRole = null;
        target.mLayoutStartDesc = null;
        target.mIvDescCount = null;
        target.mLayoutVoiceDesc = null;
        target.mSpyRandomDescView = null;
        target.mGameCurrentTip = null;
        target.mVoiceDone = null;
        target.mVoiceIcon = null;

        // Detaching the listeners drops the views' references to the listener objects that were
        // built with this binding and the holder.
        viewReady.setOnClickListener(null);
        viewReady = null;
        viewInvite.setOnClickListener(null);
        viewInvite = null;
        viewVoiceDone.setOnClickListener(null);
        viewVoiceDone = null;
    }
}
