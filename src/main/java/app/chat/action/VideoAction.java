/*
 * MediaPickAction for the video button that turns picker results into session messages. sendVideo
 * reads the clip's duration and size through a MediaPlayer before building a video message.
 * onPicked sends a picture as an image message, using the chat-room builder in chat rooms.
 */
package app.chat.action;

import android.media.MediaPlayer;
import android.net.Uri;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import com.common.log.Logger;

import java.io.File;

public class VideoAction extends MediaPickAction {

    public VideoAction() {
        super(R.drawable.nim_message_plus_video_selector, R.string.input_panel_video, true);
    }

    @Override
    public void sendVideo(File source, String cover) {
        // If the player can't be opened, duration, width and height are sent as 0, and the player
        // is released before sending.
        MediaPlayer mediaPlayer = getVideoMediaPlayer(source);
        long duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
        int height = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
        int width = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        IMMessage message = MessageBuilder.createVideoMessage(getAccount(),
                getSessionType(), source, duration, width, height, cover);
        sendMessage(message);
    }

    public final MediaPlayer getVideoMediaPlayer(File file) {
        try {
            // Returns null on any exception, so the caller falls back to zero metadata.
            return MediaPlayer.create(getActivity(), Uri.fromFile(file));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onPicked(File file) {
        Logger.log(file.getAbsolutePath());
        Container container = getContainer();
        // With no container, nothing is sent and the picked file is only logged.
        if (container != null) {
            IMMessage message;
            if (container.sessionType == SessionTypeEnum.ChatRoom) {
                message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
            } else {
                message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
            }
            sendMessage(message);
        }
    }
}
