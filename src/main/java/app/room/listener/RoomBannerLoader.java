/*
 * Supplies banner items for the room list home fragment. Each item is an ImageView with horizontal
 * padding, and its image is loaded from a string path with the fragment's banner corner radius.
 */
package app.room.listener;

import android.content.Context;
import android.widget.ImageView;

import com.renverio.renverio.module.room.ui.RoomListHomeFragment;

import app.base.BaseFragment;
import app.util.ImageLoader;


public class RoomBannerLoader extends com.youth.banner.loader.ImageLoader {

    public final RoomListHomeFragment fragment;

    public RoomBannerLoader(RoomListHomeFragment roomListHomeFragment) {

        this.fragment = roomListHomeFragment;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path must be a String, or the cast throws ClassCastException. The context the banner
        // passes in is ignored; the fragment's activity is used instead.
        ImageLoader.display(this.fragment.activity, (String) path, imageView, this.fragment.mDpBannerRadius);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(fragment.activity);
        imageView.setPadding(fragment.mDp16, 0, fragment.mDp16, 0);
        return imageView;
    }
}
