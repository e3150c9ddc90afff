/*
 * Binds VoiceFriendCreateView's title, action, content, source and wave views by id, and loads the
 * change icon into the view's mDrawableChange. It also puts a ViewClickListener on the action
 * text. The view calls setBounds on that drawable right after binding, so it must be set here.
 * unbind clears the view fields and the listener but leaves mDrawableChange in place, and it
 * throws if called twice.
 */
package com.renverio.renverio.module.voicefriend.ui.view;

import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.core.common.module.voicefriend.ui.view.ViewClickListener;

public class VoiceFriendCreateView_ViewBinding implements Unbinder {
    public VoiceFriendCreateView target;

    /**
     * Keeps the tv_action view so unbind can remove its click listener after the target's fields
     * are cleared.
     */
    public View actionView;

    public VoiceFriendCreateView_ViewBinding(final VoiceFriendCreateView target, View source) {
        this.target = target;

        target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", YTImageView.class);
        View view;
        // A single lookup serves both the field and the listener; the description names both so a
        // missing view's error shows both uses.
        view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
        target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", YTTextView.class);
        actionView = view;
        // The listener is built from this binding and the target view.
        view.setOnClickListener(new ViewClickListener(this, target));
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", YTTextView.class);
        target.mTvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", YTTextView.class);
        target.mIvWave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'mIvWave'", CustomImageView.class);

        // Loaded from the source's context; no view lookup is involved, so only the drawable
        // resource has to exist.
        target.mDrawableChange = ContextCompat.getDrawable(source.getContext(), R.drawable.ic_voice_friend_change);
    }

    @Override
    public void unbind() {
        VoiceFriendCreateView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so a second unbind fails at the check above even if this one
        // throws part way.
        this.target = null;

        target.mIvTitle = null;
        target.mTvAction = null;
        target.mTvContent = null;
        target.mTvSource = null;
        target.mIvWave = null;

        // Removing the listener drops the click path's references to this binding and the target
        // view.
        actionView.setOnClickListener(null);
        actionView = null;

    }
}
