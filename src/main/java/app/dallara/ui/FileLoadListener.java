/*
 * Handles the file request that ImageLoadTask starts after a successful GIF decode. It copies the
 * file Glide downloaded to the task's local path, then hands that path to the activity. A failure
 * only shows a download-failed toast.
 */
package app.dallara.ui;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import app.util.FileUtils;
import app.ui.toast.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class FileLoadListener implements RequestListener<File> {

    public final ImageLoadTask loadTask;

    public FileLoadListener(ImageLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        ToastUtils.show(loadTask.activity.getString(R.string.img_down_failed));
        // Returning false keeps Glide's normal failure handling after the toast.
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        // prepareFile runs on the destination before copyFile writes into it.
        FileUtils.prepareFile(loadTask.localPath);
        // The source is the file Glide produced for this request, read through its absolute path.
        FileUtils.copyFile(resource.getAbsolutePath(), loadTask.localPath);
        WatcherActivity.saveImageFrom(loadTask.activity, loadTask.localPath);
        // Returning true consumes the file, so the request's target does not receive it.
        return true;
    }
}
