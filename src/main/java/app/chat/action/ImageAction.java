/*
 * Album-button action that sends a picked or captured picture or video to the current session. A
 * click launches a lazily built MediaPicker. On the result, pictures go through MediaHelper and an
 * ImageSendCallback back into sendImageFile, while videos go to the picker, whose callback reads
 * the clip's length and size and builds a video message.
 */
package app.chat.action;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.client.core.chat.MediaHelper;
import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;

import java.io.File;
import java.util.List;

public class ImageAction extends BaseAction {

    // Capture results may carry either an image or a video
    private static final int VIDEO_CAMERA_REQUEST = 1;
    private static final int VIDEO_REQUEST = 2;

    /**
     * Created on first use by videoHelper(), and null until then, so read it through that method
     * rather than directly.
     */
    public transient MediaPicker videoHelper;

    public ImageAction() {
        super(R.drawable.nim_message_plus_album_selector, R.string.input_panel_photo);
    }

    public static void dispatchImage(ImageAction action, File imageFile) {
        action.sendImageFile(imageFile);
    }

    public final void sendImageFile(File imageFile) {
        IMMessage message;
        // Chat rooms need their own message builder; with no container, the ordinary builder and
        // session type are used.
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), imageFile, imageFile.getName());
        } else {
            message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), imageFile, imageFile.getName());
        }
        sendMessage(message);
    }

    public final void initVideoMessageHelper() {
        // When the metadata can't be read, duration, width and height all go out as 0, and the
        // player is released before sending so it is not held open.
        videoHelper = new MediaPicker(getActivity(), (file, cover) -> {
            MediaPlayer mediaPlayer = getVideoMediaPlayer(file);
            long duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
            int height = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
            int width = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            IMMessage message = MessageBuilder.createVideoMessage(getAccount(),
                    getSessionType(), file, duration, width, height, cover);
            sendMessage(message);
        });
    }

    public final MediaPlayer getVideoMediaPlayer(File file) {
        try {
            // Any failure while opening the file yields null, which the caller treats as unknown
            // metadata.
            return MediaPlayer.create(getActivity(), Uri.fromFile(file));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final MediaPicker videoHelper() {
        if (videoHelper == null) {
            initVideoMessageHelper();
        }
        return videoHelper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == VIDEO_REQUEST) {
            // A picture from the album goes out as the camera's still does; a video to the video helper.
            List<ImageItem> items = MediaPicker.getSelectedItems(data);
            // Only the first selected item is checked; an empty or null selection, or a first item
            // that is a video, goes to the video helper.
            if (items != null && !items.isEmpty() && !items.get(0).isVideo()) {
                MediaHelper.sendPickedImage(items.get(0).getFilePath(), new ImageSendCallback(this));
            } else {
                videoHelper().handleGalleryResult(data);
            }
        } else if (requestCode == VIDEO_CAMERA_REQUEST) {
            // A missing flag counts as false, so such results take the video path.
            if (data.getBooleanExtra("EXTRA_DATA_IS_IMAGE", false)) {
                MediaHelper.sendPickedImage(data.getStringExtra("EXTRA_DATA_FILE_NAME"), new ImageSendCallback(this));
            } else {
                videoHelper().handleCameraResult(data);
            }
        }
    }

    @Override
    public void onClick() {
        videoHelper().launch(makeRequestCode(VIDEO_REQUEST), makeRequestCode(VIDEO_CAMERA_REQUEST));
    }
}
