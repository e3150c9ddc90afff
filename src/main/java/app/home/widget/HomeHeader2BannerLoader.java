/*
 * Supplies images to the banner inside HomeHeader2, loading each path with the header's context
 * and its mDpBannerRadius corner radius through the app's ImageLoader.
 */
package app.home.widget;

import android.content.Context;
import android.widget.ImageView;

import com.renverio.renverio.module.home.ui.view.HomeHeader2;

import app.util.ImageLoader;

public class HomeHeader2BannerLoader extends com.youth.banner.loader.ImageLoader {
    public final HomeHeader2 header;

    public HomeHeader2BannerLoader(HomeHeader2 header) {
        this.header = header;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoader.load(this.header.getContext(), path, imageView, this.header.mDpBannerRadius);
    }
}
