package app.ui.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;

import com.renverio.renverio.module.other.ui.VideoCaptureActivity;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import app.ui.media.picker.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 媒体选择：读取相册返回的所选条目；作为视频选择器时，从相册或拍摄取得一个视频文件交给回调。
 */
public class MediaPicker {

    /**
     * The album puts the selected items, an ArrayList of ImageItem, into its result under this
     * key.
     */
    public static final String EXTRA_RESULT_ITEMS = "EXTRA_RESULT_ITEMS";

    public interface OnVideoPickedListener {
        void onVideoPicked(File file, String displayName);
    }

    public final Activity activity;
    public final OnVideoPickedListener listener;

    public MediaPicker(Activity activity, OnVideoPickedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The items the album returned, or null when the result carries none.
     */
    @SuppressWarnings("unchecked")
    public static List<ImageItem> getSelectedItems(Intent data) {
        if (data == null) {
            return null;
        }
        return (ArrayList<ImageItem>) data.getSerializableExtra(EXTRA_RESULT_ITEMS);
    }

    public static List<ImageItem> getImages(Intent data) {
        return getSelectedItems(data);
    }

    public static List<ImageItem> obtainResult(Intent data) {
        return getSelectedItems(data);
    }

    public static List<ImageItem> getResults(Intent data) {
        return getSelectedItems(data);
    }

    public static List<ImageItem> parseResult(Intent data) {
        return getSelectedItems(data);
    }

    /**
     * Lets the user choose between shooting a video and picking one from the album; each comes
     * back to the activity under its own request code.
     */
    public void launch(int galleryRequestCode, int cameraRequestCode) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍摄", "从相册选择"}, (dialog, which) -> {
                    if (which == 0) {
                        VideoCaptureActivity.start(activity, String.valueOf(System.currentTimeMillis()), cameraRequestCode);
                    } else {
                        PickImageActivity.startWithVideo(activity, galleryRequestCode, 1, null,
                                false, 1, false, false, 0, 0, true);
                    }
                })
                .show();
    }

    /**
     * The first item the album returned is the video.
     */
    public void handleGalleryResult(Intent data) {
        List<ImageItem> items = getSelectedItems(data);
        if (items == null || items.isEmpty()) {
            return;
        }
        deliver(items.get(0).getFilePath());
    }

    /**
     * The recorder returns the path of the recorded file.
     */
    public void handleCameraResult(Intent data) {
        if (data == null) {
            return;
        }
        deliver(data.getStringExtra("EXTRA_DATA_FILE_NAME"));
    }

    private void deliver(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.exists() && listener != null) {
            listener.onVideoPicked(file, file.getName());
        }
    }
}
