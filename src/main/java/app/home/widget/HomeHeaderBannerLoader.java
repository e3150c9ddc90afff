/*
 * Supplies images to the banner inside HomeHeader, loading each path with the header's context and
 * its mDpBannerRadius corner radius through the app's ImageLoader.
 */
package app.home.widget;

import android.content.Context;
import android.widget.ImageView;

import com.renverio.renverio.module.home.ui.view.HomeHeader;

import app.util.ImageLoader;

public class HomeHeaderBannerLoader extends com.youth.banner.loader.ImageLoader {
    public final HomeHeader header;

    public HomeHeaderBannerLoader(HomeHeader header) {
        this.header = header;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoader.load(this.header.getContext(), path, imageView, this.header.mDpBannerRadius);
    }
}
