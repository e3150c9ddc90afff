package app.chat.action;

import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.File;
import java.util.List;

import app.client.core.chat.MediaHelper;
import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;

/**
 * An input-panel action that picks a video or picture, by shooting or from the album, and hands
 * the file to sendVideo or onPicked.
 */
public abstract class MediaPickAction extends BaseAction {

    private static final int PICK_REQUEST = 1;
    private static final int CAPTURE_REQUEST = 2;

    /** Whether the album also offers videos. */
    public final boolean withVideo;

    public transient MediaPicker mediaPicker;

    public MediaPickAction(int iconResId, int titleId, boolean withVideo) {
        super(iconResId, titleId);
        this.withVideo = withVideo;
    }

    public abstract void sendVideo(File source, String cover);

    public abstract void onPicked(File file);

    public final MediaPicker mediaPicker() {
        // Built on first use, so the activity is read only once the panel is shown.
        if (mediaPicker == null) {
            mediaPicker = new MediaPicker(getActivity(), (file, cover) -> sendVideo(file, cover));
        }
        return mediaPicker;
    }

    @Override
    public void onClick() {
        mediaPicker().launch(makeRequestCode(PICK_REQUEST), makeRequestCode(CAPTURE_REQUEST));
    }

    /** The album's or the camera's file goes to sendVideo when it is a video, else to onPicked. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        if (requestCode == PICK_REQUEST) {
            List<ImageItem> items = MediaPicker.getSelectedItems(data);
            if (items != null && !items.isEmpty()) {
                MediaHelper.sendPickedImage(items.get(0).getFilePath(), new MediaPickForwarder(this));
            }
        } else if (requestCode == CAPTURE_REQUEST) {
            MediaHelper.sendPickedImage(data.getStringExtra("EXTRA_DATA_FILE_NAME"), new MediaPickRelay(this));
        }
    }
}
