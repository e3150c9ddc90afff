/*
 * Decides how a remote image is saved. This task is the listener on a GIF request, and each of its
 * two callbacks starts a second request for the same url, whose listener writes the result to
 * localPath. The activity, url and localPath held here are read by BitmapLoadListener and
 * FileLoadListener through the task reference passed to them.
 */
package app.dallara.ui;

import com.renverio.renverio.widget.dallara.WatcherActivity;

import app.main.core.widget.transform.ImageTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import app.util.ImageLoader;

/**
 * Tries the image as a GIF first; on failure it is fetched as a bitmap, otherwise as a file.
 */
public class ImageLoadTask implements RequestListener<GifDrawable> {

    public final WatcherActivity activity;
    public final String url;
    /**
     * Destination of the saved image; both follow-up listeners write here.
     */
    public final String localPath;

    public ImageLoadTask(WatcherActivity activity, String url, String localPath) {
        this.activity = activity;
        this.url = url;
        this.localPath = localPath;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // On this path the bitmap goes through ImageTransformation before BitmapLoadListener saves
        // it.
        ImageLoader.with(activity).asBitmap()
                .load(url)
                .apply(new RequestOptions().transform(new ImageTransformation()))
                .listener(new BitmapLoadListener(this))
                .submit();
        // Returning false leaves Glide's normal failure handling in place; the bitmap request runs
        // on its own.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // A GIF that decoded is saved by copying the downloaded file, so the stored file is the
        // downloaded data rather than a decoded image.
        ImageLoader.with(activity).asFile()
                .load(url)
                .listener(new FileLoadListener(this))
                .submit();
        // Returning false lets the GIF request finish as usual; the saving happens in the separate
        // file request.
        return false;
    }
}
