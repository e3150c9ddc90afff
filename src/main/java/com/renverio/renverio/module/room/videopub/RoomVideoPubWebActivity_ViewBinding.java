/*
 * Binds RoomVideoPubWebActivity's WebView and discover-video layout from the view hierarchy, and
 * attaches a VideoPubWebViewClick listener to the activity's root view. unbind clears both fields,
 * detaches that listener and marks the binding as cleared, so a second call throws.
 */
package com.renverio.renverio.module.room.videopub;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import app.room.video.presenter.VideoPubWebViewClick;
import com.renverio.renverio.R;

public class RoomVideoPubWebActivity_ViewBinding implements Unbinder {
    public RoomVideoPubWebActivity target;

    /**
     * Holds the root view that got the click listener, so unbind can remove it.
     */
    public View view2131299138;

    public RoomVideoPubWebActivity_ViewBinding(final RoomVideoPubWebActivity target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mLayoutDiscoverVideo = Utils.findRequiredViewAsType(source, R.id.layout_discover_video, "field 'mLayoutDiscoverVideo'", LinearLayout.class);
        // Bound only for its click listener; no activity field is written for this view.
        view = Utils.findRequiredView(source, R.id.id_room_video_pub_web_activity, "method 'onViewClicked'");
        view2131299138 = view;
        view.setOnClickListener(new VideoPubWebViewClick(this, target));
    }

    /**
     * Clears this.target first, using a local copy, so the null check makes any later call throw
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        RoomVideoPubWebActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWebView = null;
        target.mLayoutDiscoverVideo = null;

        // Non-null here because the constructor either assigned it or threw.
        view2131299138.setOnClickListener(null);
        view2131299138 = null;
    }
}
