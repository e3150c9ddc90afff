/*
 * Tracks the full-image request for one message page. When the request ends the loading view is
 * hidden, and on success the thumbnail is removed and the photo view shown. The view changes are
 * posted to the loading view so they run on the UI thread after the callback returns.
 */
package app.dallara.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.util.ViewUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

public class PagerImageLoadListener implements RequestListener<Drawable> {

    public final MessageImagePagerAdapter adapter;
    public final View loadingView;
    public final ImageView thumbView;
    public final ImageView photoView;

    public PagerImageLoadListener(MessageImagePagerAdapter adapter, View loadingView, ImageView thumbView, ImageView photoView) {
        this.adapter = adapter;
        this.loadingView = loadingView;
        this.thumbView = thumbView;
        this.photoView = photoView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Only the loading view is hidden on failure, so the thumbnail stays in place.
        loadingView.post(() -> ViewUtils.hide(loadingView));
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // All three changes run in one posted task, so the thumbnail is dismissed and the photo
        // shown together.
        loadingView.post(() -> {
            ViewUtils.hide(loadingView);
            ViewUtils.dismiss(thumbView);
            ViewUtils.show(photoView);
        });
        // Returning false lets the target display the drawable as usual; the listener only adjusts
        // the surrounding views.
        return false;
    }
}
