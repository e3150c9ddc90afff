/*
 * Binds the three media views of an audio row (voice player, image grid, video preview) on top of
 * the text-row binding, whose constructor binds the shared header and text views first. Unbind
 * clears these three fields and then hands over to the parent, so clearing runs from this holder's
 * fields down to the header's.
 */
package com.renverio.renverio.module.trend.adapter;

import android.view.View;

import com.renverio.renverio.R;
import com.renverio.renverio.module.trend.ui.TrendVideoPreviewView;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.NineGridView;

import butterknife.internal.Utils;

public class RvTrendListAdapter$AudioHolder_ViewBinding extends RvTrendListAdapter$TextHolder_ViewBinding {
    public RvTrendListAdapter.AudioHolder target;

    public RvTrendListAdapter$AudioHolder_ViewBinding(RvTrendListAdapter.AudioHolder target, View source) {
        // The super call must come first so the inherited fields are filled before this class adds
        // its own.
        super(target, source);

        this.target = target;

        target.apvVoice = Utils.findRequiredViewAsType(source, R.id.apv_voice, "field 'apvVoice'", AudioPlayView.class);
        target.nineGridView = Utils.findRequiredViewAsType(source, R.id.nine_grid_view, "field 'nineGridView'", NineGridView.class);
        target.videoPreviewView = Utils.findRequiredViewAsType(source, R.id.video_preview_view, "field 'videoPreviewView'", TrendVideoPreviewView.class);
    }

    @Override
    public void unbind() {
        RvTrendListAdapter.AudioHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.apvVoice = null;
        target.nineGridView = null;
        target.videoPreviewView = null;

        super.unbind();
    }
}
