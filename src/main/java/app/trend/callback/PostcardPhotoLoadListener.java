/*
 * Glide listener for TrendPostcardPhotoActivity. Once an image file is ready, it stores a new
 * output path in the image cache directory and opens CropImageActivity on the downloaded file.
 */
package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendPostcardPhotoActivity;
import com.renverio.renverio.widget.picker.activity.CropImageActivity;

import app.config.AppConstants;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * TrendPostcardPhotoActivity
 */
public class PostcardPhotoLoadListener implements RequestListener<File> {

    public final TrendPostcardPhotoActivity activity;

    public PostcardPhotoLoadListener(TrendPostcardPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        // Returning false leaves Glide's normal failure handling in place, with nothing extra done
        // here.
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        // The current time in milliseconds gives each crop its own file name in the cache
        // directory.
        TrendPostcardPhotoActivity.setSelectedImage(activity,
                AppConstants.IMAGE_CACHE_DIR + System.currentTimeMillis() + ".png"
        );

        // The path is stored first because it is read back here as the crop's output. The input is
        // the downloaded file's absolute path.
        CropImageActivity.startWithMoveSelection(activity, resource.getAbsolutePath(), 2800, 2800,
                TrendPostcardPhotoActivity.getSelectedImage(activity),
                1000, false, true);
        // Returning false lets Glide still deliver the resource to its target.
        return false;
    }
}
