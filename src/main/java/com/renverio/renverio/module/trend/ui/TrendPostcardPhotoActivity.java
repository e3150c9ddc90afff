/*
 * Lets the user pick one of the trend's images for the postcard from a three-column grid. The
 * intent supplies the trend and the current image; a tap converts the tapped image to a URL,
 * stores it in selectedImage and starts fetching it as a file, whose result goes to
 * PostcardPhotoLoadListener. The static accessors give that listener read and write access to
 * selectedImage. When a result with request code 1000 and RESULT_OK arrives, the info route is
 * opened again with the trend and the chosen image, and this screen closes.
 */
package com.renverio.renverio.module.trend.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.adapter.RvTrendPostcardPhotoAdapter;

import app.util.ImageLoader;
import app.trend.callback.PostcardPhotoLoadListener;
import app.util.ImageUrlUtils;
import app.util.StatusBarUtils;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/trend/postcard/photo")
public class TrendPostcardPhotoActivity extends BaseActivity {

    /**
     * Assigned by TrendPostcardPhotoActivity_ViewBinding.
     */
    public RecyclerView mRvItems;

    public final int maxWidth = 2800;
    public final int maxHeight = 2800;
    /**
     * onActivityResult reacts only to results started with this code.
     */
    public final int requestCode = 1000;

    public TrendListBean.TrendBean trend;
    public String selectedImage;

    /**
     * Fetches selectedImage as a file rather than a bitmap; PostcardPhotoLoadListener receives the
     * outcome.
     */
    public final void loadSelectedImage() {
        ImageLoader.with(activityContext)
                .asFile()
                .load(selectedImage)
                .listener(new PostcardPhotoLoadListener(TrendPostcardPhotoActivity.this))
                .submit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass, so a cancelled or unrelated result leaves the user on the grid.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            ARouter.getInstance()
                    .build("/trend/postcard/info")
                    .withParcelable("EXTRA_TREND_DATA", trend)
                    .withString("EXTRA_POSTCARD_SELECT_IMAGE", selectedImage)
                    .navigation();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_postcard_photo);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);
        showTipText(getString(R.string.postcard_selected_tips));
        // Must run before setupImageGrid, which reads trend.getImages().
        readIntentExtras();
        setupImageGrid();
    }

    public final void setupImageGrid() {
        mRvItems.setLayoutManager(new GridLayoutManager(activityContext, 3));
        RvTrendPostcardPhotoAdapter adapter = new RvTrendPostcardPhotoAdapter(activityContext);
        adapter.setClickListener(image -> {
            // The grid holds the raw image entries, and only the tapped one is converted to a
            // loadable URL.
            selectedImage = ImageUrlUtils.getImageUrl(image);
            loadSelectedImage();
        });
        adapter.setData(trend.getImages());
        mRvItems.setAdapter(adapter);
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        trend = intent.getParcelableExtra("EXTRA_TREND_DATA");
        selectedImage = intent.getStringExtra("EXTRA_POSTCARD_SELECT_IMAGE");
    }

    // Accessors for the selected image, used by the image load listener
    public static String getSelectedImage(TrendPostcardPhotoActivity activity) {
        return activity.selectedImage;
    }

    /**
     * Returns the value it assigns, so a caller can store and use it in one expression.
     */
    public static String setSelectedImage(TrendPostcardPhotoActivity activity, String image) {
        activity.selectedImage = image;
        return image;
    }

}
