/*
 * Binds the scan icon and progress text from the dialog's view and loads the progress format
 * string from the view's resources into the dialog.
 */
package com.renverio.renverio.module.music.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class MusicScanDialog_ViewBinding implements Unbinder {
    public MusicScanDialog target;

    public MusicScanDialog_ViewBinding(MusicScanDialog target, View source) {
        this.target = target;

        target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        target.mTvScanProgress = Utils.findRequiredViewAsType(source, R.id.tv_scan_progress, "field 'mTvScanProgress'", TextView.class);

        Context ctx = source.getContext();
        Resources res = ctx.getResources();
        // The template is read once at bind time, and unbind does not clear it, unlike the two
        // views.
        target.mScanProgress = res.getString(R.string.music_scan_dialog_scan_progress);
    }

    @Override
    public void unbind() {
        MusicScanDialog target = this.target;
        // A second call throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvScan = null;
        target.mTvScanProgress = null;
    }
}
