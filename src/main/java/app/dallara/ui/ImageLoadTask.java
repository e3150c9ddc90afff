package app.dallara.ui;

import com.renverio.renverio.widget.dallara.WatcherActivity;

import app.main.core.widget.transform.ImageTransformation;
import g.e.a.d.a_2;
import g.e.a.d.b.B;
import g.e.a.d.d.e.b_2;
import g.e.a.h.a.i_2;
import g.e.a.h.g_2;
import g.e.a.h.h_2;

import app.util.ImageLoader;

/**
 * Tries the image as a GIF first; on failure it is fetched as a bitmap, otherwise as a file.
 */
public class ImageLoadTask implements g_2<b_2> {

    /**
     * These fields are read by the bitmap and file listeners that this task creates.
     */
    public final WatcherActivity activity;
    public final String url;
    public final String localPath;

    public ImageLoadTask(WatcherActivity activity, String url, String localPath) {
        this.activity = activity;
        this.url = url;
        this.localPath = localPath;
    }

    /**
     * Error path: fetches the same url again as a bitmap with ImageTransformation applied.
     * BitmapLoadListener saves the result.
     */
    @Override
    public boolean a(B e, Object model, i_2<b_2> target, boolean isFirstResource) {
        ImageLoader.with(activity).asBitmap()
                .load(url)
                .apply(new h_2().a(new ImageTransformation()))
                .listener(new BitmapLoadListener(this))
                .submit();
        return false;
    }

    /**
     * Success path ignores the decoded resource and fetches the same url again as a file, which
     * FileLoadListener copies unchanged.
     */
    @Override
    public boolean a(b_2 resource, Object model, i_2<b_2> target, a_2 dataSource, boolean isFirstResource) {
        ImageLoader.with(activity).asFile()
                .load(url)
                .listener(new FileLoadListener(this))
                .submit();
        return false;
    }
}
