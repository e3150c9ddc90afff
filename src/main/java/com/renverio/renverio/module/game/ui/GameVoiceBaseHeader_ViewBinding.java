/*
 * Looks up layout_notice onto GameVoiceBaseHeader.mLayoutNotice and clears it on unbind.
 */
package com.renverio.renverio.module.game.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class GameVoiceBaseHeader_ViewBinding implements Unbinder {
    public GameVoiceBaseHeader target;

    public GameVoiceBaseHeader_ViewBinding(GameVoiceBaseHeader gameVoiceBaseHeader, View view) {
        this.target = gameVoiceBaseHeader;
        // A required lookup: a header layout without layout_notice makes binding throw.
        gameVoiceBaseHeader.mLayoutNotice = Utils.findRequiredView(view, R.id.layout_notice, "field 'mLayoutNotice'");
    }

    @Override
    public void unbind() {
        GameVoiceBaseHeader gameVoiceBaseHeader = this.target;
        if (gameVoiceBaseHeader == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first so that a repeated unbind throws.
        this.target = null;
        gameVoiceBaseHeader.mLayoutNotice = null;
    }
}
