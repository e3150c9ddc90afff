package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendPostcardPhotoActivity;
import com.renverio.renverio.widget.picker.activity.CropImageActivity;

import app.config.AppConstants;
import g.e.a.d.a_2;
import g.e.a.d.b.B;
import g.e.a.h.a.i_2;
import g.e.a.h.g_2;

import java.io.File;

/**
 * TrendPostcardPhotoActivity
 */
public class PostcardPhotoLoadListener implements g_2<File> {

    public final TrendPostcardPhotoActivity activity;

    public PostcardPhotoLoadListener(TrendPostcardPhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * Both callbacks return false. The crop screen is opened as a side effect of the success
     * callback.
     */
    @Override
    public boolean a(B e, Object model, i_2<File> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(File resource, Object model, i_2<File> target, a_2 dataSource, boolean isFirstResource) {
        // The output path must be stored before the crop screen starts, because it is read back as
        // the destination. A time of 12345 ms gives IMAGE_CACHE_DIR + "12345.png".
        TrendPostcardPhotoActivity.setSelectedImage(activity,
                AppConstants.IMAGE_CACHE_DIR + System.currentTimeMillis() + ".png"
        );

        CropImageActivity.startWithMoveSelection(activity, resource.getAbsolutePath(), 2800, 2800,
                TrendPostcardPhotoActivity.getSelectedImage(activity),
                1000, false, true);
        return false;
    }
}
