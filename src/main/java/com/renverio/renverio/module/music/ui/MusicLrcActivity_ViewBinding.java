/*
 * Binds the lyric text view of the lyrics activity into its field, and releases it again in
 * unbind.
 */
package com.renverio.renverio.module.music.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

public class MusicLrcActivity_ViewBinding implements Unbinder {
    public MusicLrcActivity target;

    public MusicLrcActivity_ViewBinding(MusicLrcActivity target, View source) {
        this.target = target;

        target.mTvLrc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_lrc, "field 'mTvLrc'", TextView.class);
    }

    @Override
    public void unbind() {
        MusicLrcActivity target = this.target;
        // Unbinding twice throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLrc = null;
    }
}
