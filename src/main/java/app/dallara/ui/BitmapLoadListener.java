/*
 * Handles the bitmap fallback request that ImageLoadTask starts when the image could not be
 * decoded as a GIF. A failed load shows a download-failed toast. A successful one writes the
 * bitmap to the task's local path and then hands that path to the activity.
 */
package app.dallara.ui;

import android.graphics.Bitmap;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import app.util.FileUtils;
import app.ui.toast.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

public class BitmapLoadListener implements RequestListener<Bitmap> {

    public final ImageLoadTask loadTask;

    public BitmapLoadListener(ImageLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        ToastUtils.show(loadTask.activity.getString(R.string.img_down_failed));
        // Returning false lets Glide go on with its own failure handling after the toast.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        FileUtils.saveBitmap(resource, loadTask. localPath);
        // Runs only after saveBitmap, so the activity gets a path the bitmap was just written to.
        WatcherActivity.saveImageFrom(loadTask.activity, loadTask.localPath);
        // Returning true marks the bitmap as handled, so Glide does not pass it on to the
        // request's target.
        return true;
    }
}
