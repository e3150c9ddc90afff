package app.dallara.ui;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import app.util.ImageSaver;
import app.ui.toast.ToastUtils;
import g.e.a.d.a_2;
import g.e.a.d.b.B;
import g.e.a.h.a.i_2;
import g.e.a.h.g_2;

import java.io.File;

/**
 * Copies the downloaded file to the task's localPath, then passes that path to the activity.
 */
public class FileLoadListener implements g_2<File> {

    public final ImageLoadTask loadTask;

    public FileLoadListener(ImageLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public boolean a(B e, Object model, i_2<File> target, boolean isFirstResource) {
        // On error only a toast is shown, and nothing is written to localPath.
        ToastUtils.show(loadTask.activity.getString(R.string.img_down_failed));
        return false;
    }

    @Override
    public boolean a(File resource, Object model, i_2<File> target, a_2 dataSource, boolean isFirstResource) {
        // The destination is prepared before copying. saveImageFrom runs only after the copy, so
        // the path already holds the image.
        ImageSaver.prepareFile(loadTask.localPath);
        ImageSaver.copyFile(resource.getAbsolutePath(), loadTask.localPath);
        WatcherActivity.saveImageFrom(loadTask.activity, loadTask.localPath);
        return true;
    }
}
