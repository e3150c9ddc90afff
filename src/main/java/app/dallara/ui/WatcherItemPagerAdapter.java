/*
 * Builds ViewPager pages from a list of WatcherItem, one page per item, each showing either an
 * image or a video. Views of destroyed pages go into recycledViews, and instantiateItem takes from
 * that pool before inflating, so every bind step resets whatever state a reused view may still
 * carry. Image pages show the thumbnail under a loading view until WatcherImageLoadListener
 * reveals the full image. A long press on an image passes its bitmap, or null, to saveHandler.
 */
package app.dallara.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.dallara.FingerView;
import com.renverio.renverio.widget.dallara.WatcherVideoView;

import app.callback.ItemCallback;
import app.util.ImageLoader;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.LinkedList;

public class WatcherItemPagerAdapter extends PagerAdapter {

    public Context context;

    public ArrayList<WatcherItem> items;

    public View.OnClickListener clickListener;

    public FingerView.OnAlphaChangeListener alphaListener;

    public ItemCallback<Bitmap> saveHandler;

    /**
     * Pool of detached page views, filled by destroyItem and drained from the front by
     * instantiateItem.
     */
    public LinkedList<View> recycledViews = new LinkedList<>();

    public WatcherItemPagerAdapter(
            Context context,
            ArrayList<WatcherItem> items,
            View.OnClickListener clickListener,
            FingerView.OnAlphaChangeListener alphaListener,
            ItemCallback<Bitmap> saveHandler
    ) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
        this.alphaListener = alphaListener;
        this.saveHandler = saveHandler;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final View view = (View) object;
        container.removeView(view);
        // For example, with pages 0 to 2 attached, destroying page 0 puts its view here, and the
        // next page built takes that view instead of inflating a new one.
        recycledViews.add(view);

        ImageView imgThumb = view.findViewById(R.id.img_thumb);
        ImageView photoView = view.findViewById(R.id.photoView);

        if (imgThumb != null) {
            // Cancels pending loads and drops the images, so a request for the old item cannot
            // finish into the view after it is reused for another item.
            ImageLoader.with(imgThumb).clear(imgThumb);
        }

        if (photoView != null) {
            ImageLoader.with(photoView).clear(photoView);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        WatcherItem item = items.get(position);
        View view;
        // A view is inflated only when the pool is empty; otherwise the oldest detached view is
        // reused.
        if (recycledViews.size() == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.pager_dallara, container, false);
        } else {
            view = recycledViews.removeFirst();
        }

        FingerView fingerView = view.findViewById(R.id.finger_container);
        // Set again on every bind, so a reused view does not keep an earlier listener.
        fingerView.setOnAlphaChangeListener(alphaListener);

        View videoContainer = view.findViewById(R.id.video_container);
        View imageContainer = view.findViewById(R.id.image_container);

        // Both visibilities are set explicitly because a reused view may still show the other
        // container from its previous item.
        imageContainer.setVisibility(item.isVideo() ? View.GONE : View.VISIBLE);
        videoContainer.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);

        if (item.isVideo()) {
            bindVideo(item, videoContainer);
        } else {
            bindImage(item, imageContainer);
        }
        view.setTag(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public final void bindImage(WatcherItem item, View view) {
        ImageView photoView = view.findViewById(R.id.photoView);
        ImageView imgThumb = view.findViewById(R.id.img_thumb);

        photoView.setOnClickListener(clickListener);
        // Replaces any long-press listener left from an earlier bind. The bitmap is null when the
        // drawable is not a BitmapDrawable.
        photoView.setOnLongClickListener(v -> {
            Bitmap bitmap = null;
            Drawable drawable = photoView.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            }
            saveHandler.onItem(bitmap);
            return true;
        });

        // The thumbnail and loading view are made visible before loading, resetting a reused view
        // that may have ended in the loaded state.
        imgThumb.setVisibility(View.VISIBLE);

        View loadingView = view.findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);

        ImageLoader.withContext(context)
                .load(item.getThumbPath())
                .into(imgThumb);

        // Keeps the full image hidden until WatcherImageLoadListener shows it on success. On
        // failure it stays hidden and only the loading view is removed.
        photoView.setVisibility(View.INVISIBLE);

        ImageLoader.loadImage(
                context,
                item.getUrl(),
                photoView,
                new WatcherImageLoadListener(this, loadingView, imgThumb, photoView)
        );
    }

    public final void bindVideo(WatcherItem item, View view) {
        WatcherVideoView videoView = view.findViewById(R.id.video_view);
        // Video pages only pass the item to the video view; no click or long-press listener is set
        // on them here.
        videoView.setWatcherItem(item);
    }
}
