package app.dallara.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.util.ViewUtils;
import g.e.a.d.a_2;
import g.e.a.d.b.B;
import g.e.a.h.a.i_2;
import g.e.a.h.g_2;

/**
 * Switches a WatcherItem page from its thumbnail to the full image once loading ends.
 */
public class WatcherImageLoadListener implements g_2<Drawable> {

    public final WatcherItemPagerAdapter adapter;
    public final View loadingView;
    public final ImageView thumbView;
    public final ImageView photoView;

    public WatcherImageLoadListener(WatcherItemPagerAdapter adapter, View loadingView, ImageView thumbView, ImageView photoView) {
        this.adapter = adapter;
        this.loadingView = loadingView;
        this.thumbView = thumbView;
        this.photoView = photoView;
    }

    @Override
    public boolean a(B e, Object model, i_2<Drawable> target, boolean isFirstResource) {
        // On failure only the loading view is hidden, so the thumbnail stays on screen.
        loadingView.post(() -> {
            ViewUtils.hide(loadingView);
        });
        return false;
    }

    @Override
    public boolean a(Drawable resource, Object model, i_2<Drawable> target, a_2 dataSource, boolean isFirstResource) {
        // All three visibility changes run together in one posted block, so the thumbnail and
        // photoView switch at the same time.
        loadingView.post(() -> {
            ViewUtils.hide(loadingView);
            ViewUtils.dismiss(thumbView);
            ViewUtils.show(photoView);
        });
        return false;
    }
}
