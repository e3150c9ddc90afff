package app.dallara.ui;

import android.graphics.Bitmap;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import app.util.ImageSaver;
import app.ui.toast.ToastUtils;
import g.e.a.d.a_2;
import g.e.a.d.b.B;
import g.e.a.h.a.i_2;
import g.e.a.h.g_2;

/**
 * Saves the bitmap fetched by an ImageLoadTask to its localPath, then passes that path to the
 * activity.
 */
public class BitmapLoadListener implements g_2<Bitmap> {

    public final ImageLoadTask loadTask;

    public BitmapLoadListener(ImageLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    /**
     * On error only a toast is shown, and nothing is written to localPath.
     */
    @Override
    public boolean a(B e, Object model, i_2<Bitmap> target, boolean isFirstResource) {
        ToastUtils.show(loadTask.activity.getString(R.string.img_down_failed));
        return false;
    }

    @Override
    public boolean a(Bitmap resource, Object model, i_2<Bitmap> target, a_2 dataSource, boolean isFirstResource) {
        // The bitmap is written first so the path already holds the image when it is handed over.
        ImageSaver.saveBitmap(resource, loadTask. localPath);
        WatcherActivity.saveImageFrom(loadTask.activity, loadTask.localPath);
        return true;
    }
}
