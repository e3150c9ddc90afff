/*
 * Renders a custom audio or video call record in a chat row and lets the user start a new call
 * from it. bindContentView first picks the icon and label colour from the message direction and
 * attachment type. It then fills the status label from the attachment state, which may replace the
 * icon again; both steps read the inherited message and context. Tapping the row offers a new call
 * of the same kind, but only when the adapter's user info marks the peer as a friend.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.nim.custom.CustomAvchatAttachment;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.util.DurationFormatter;

public class MsgViewHolderAVChatCustom extends MsgViewHolderBase {

    /**
     * Filled by inflateContentView; bindContentView writes to both views on every bind.
     */
    public ImageView typeImage;
    public TextView statusLabel;

    public MsgViewHolderAVChatCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.chat_item_custom_avchat;
    }

    @Override
    public void inflateContentView() {
        typeImage = (ImageView) findViewById(R.id.avchat_type_image);
        statusLabel = (TextView) findViewById(R.id.tv_video_status);
    }

    @Override
    public void bindContentView() {
        // Without an attachment the method returns before touching either view, so the icon and
        // label are left as they were.
        if (message.getAttachment() == null) {
            return;
        }

        // Order matters: refreshContent may overwrite the icon set here with a "seconds" variant
        // in state 0, so swapping these calls would lose that icon.
        layoutByDirection();
        refreshContent();
    }

    private void layoutByDirection() {
        CustomAvchatAttachment attachment = (CustomAvchatAttachment) message.getAttachment();
        if (isReceivedMessage()) {
            // Any type other than "audio" is treated as video. Received calls use the input icons
            // and a grey label, sent calls use the output icons and the app orange colour.
            if (attachment.getType().equals("audio")) {
                typeImage.setImageResource(R.drawable.nim_avchat_audio_input_normal);
            } else {
                typeImage.setImageResource(R.drawable.nim_avchat_video_input_normal);
            }
            statusLabel.setTextColor(context.getResources().getColor(R.color.text_cccccc));
        } else {
            if (attachment.getType().equals("audio")) {
                typeImage.setImageResource(R.drawable.nim_avchat_audio_output_normal);
            } else {
                typeImage.setImageResource(R.drawable.nim_avchat_video_output_normal);
            }
            statusLabel.setTextColor(context.getResources().getColor(R.color.color_app_orange));
        }
    }

    private void refreshContent() {
        CustomAvchatAttachment attachment = (CustomAvchatAttachment) message.getAttachment();
        String content = "";
        // State 0 shows the call duration, the others a status text
        switch (attachment.getState()) {
            case 3:
                content = context.getString(R.string.avchat_status_failed);
                break;
            case 0:
                content = DurationFormatter.formatDuration(attachment.getDuration());
                // Example: a sent audio call in state 0 replaces the icon from layoutByDirection
                // with nim_avchat_audio_output_seconds, and the label shows the formatted
                // duration.
                int image = 0;
                if (isReceivedMessage()) {
                    if (attachment.getType().equals("audio")) {
                        image = R.drawable.nim_avchat_audio_input_seconds;
                    } else {
                        image = R.drawable.nim_avchat_video_input_seconds;
                    }
                } else {
                    if (attachment.getType().equals("audio")) {
                        image = R.drawable.nim_avchat_audio_output_seconds;
                    } else {
                        image = R.drawable.nim_avchat_video_output_seconds;
                    }
                }
                typeImage.setImageResource(image);
                break;
            // States 2 and 4 share one text; incoming messages use the opposite-side wording.
            case 2:
            case 4:
                int format = message.getDirect() == MsgDirectionEnum.In ? R.string.avchat_status_canceled_opposite : R.string.avchat_status_canceled;
                content = context.getString(format);
                break;
            case 1:
                content = context.getString(R.string.avchat_status_missed);
                break;
        }

        // A state outside 0 to 4 leaves content empty, so the label is cleared.
        statusLabel.setText(content);
    }

    @Override
    public void onItemClick() {
        super.onItemClick();

        // The dialog appears only for a non-null friend; otherwise the click does nothing beyond
        // the base behaviour.
        BasicUserInfoBean userInfo = getMsgAdapter().getUserInfo();
        if (userInfo != null && userInfo.isFriend()) {
            showTipDialog();
        }

    }

    private void showTipDialog() {
        CustomAvchatAttachment attachment = (CustomAvchatAttachment) message.getAttachment();
        // TextUtils.equals accepts a null type, which then counts as video.
        boolean audio = TextUtils.equals(attachment.getType(), "audio");
        // The prompt asks the user to confirm a voice or video call with the other side. The
        // dismiss callback starts the call with the message's session id and the audio flag.
        new CustomAlertDialog(context)
                .setContent(String.format("确定要与对方进行%s通话", audio ? "语音" : "视频"))
                .setTitle("提示")
                .setCancelText("下次")
                .setConfirmText("确定")
                .setDismissCallback(() -> App.getInstance().startChat(message.getSessionId(), audio))
                .show();
    }
}
