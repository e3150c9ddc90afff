/*
 * Binds the picture screen's "more" and "download" image views to fields of the activity and wires
 * their click listeners, then undoes that in unbind. The constructor looks up each view in the
 * source tree, stores the cast ImageView on the target and keeps the raw view here. unbind may run
 * only once after construction, since clearing target makes any later call throw.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.chat.callback.WatchPictureClickListener;
import app.chat.callback.WatchPictureTapListener;

import com.renverio.renverio.R;

public class WatchPictureActivity_ViewBinding implements Unbinder {
    public WatchPictureActivity target;
    public View viewMoreView;
    public View downloadView;

    public WatchPictureActivity_ViewBinding(WatchPictureActivity target, View source) {
        this.target = target;
        //更多
        View viewMoreView = Utils.findRequiredView(source, R.id.iv_view_more, "field 'mIvViewMore' and method 'onViewClicked'");
        target.mIvViewMore = Utils.castView(viewMoreView, R.id.iv_view_more, "field 'mIvViewMore'", ImageView.class);
        // Kept on this binding so unbind can detach the listener after the target fields are
        // nulled.
        this.viewMoreView = viewMoreView;
        viewMoreView.setOnClickListener(new WatchPictureClickListener(this, target));
        //下载
        View downloadView = Utils.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'onViewClicked'");
        target.mIvDownload = Utils.castView(downloadView, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
        this.downloadView = downloadView;
        downloadView.setOnClickListener(new WatchPictureTapListener(this, target));

    }

    @Override
    public void unbind() {
        WatchPictureActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks the binding as released, so a repeated unbind reaches the
        // throw above.
        this.target = null;

        target.mIvViewMore = null;
        target.mIvDownload = null;
        // Clearing listeners drops their references to this binding and the activity held by the
        // views.
        viewMoreView.setOnClickListener(null);
        viewMoreView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;

    }
}
