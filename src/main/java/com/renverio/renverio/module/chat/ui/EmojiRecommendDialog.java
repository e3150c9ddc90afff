/*
 * Dialog showing one recommended emoji: its image, the uploader's nickname, and buttons to add it
 * to the user's own set or send it into a chat. Callers set the emoji, session id and
 * added-listener through the setters before showing, and onDialogShown copies the emoji into the
 * views each time the dialog appears. Adding goes through CustomEmojRepository and reports back
 * through the listener, while sending posts an Event on the app EventBus and does not call the
 * listener.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.RecommendEmoji;
import app.data.cache.CustomEmojRepository;
import app.util.EventBus;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.ui.toast.ToastUtils;

import com.socks.library.KLog;

public class EmojiRecommendDialog extends BaseDialog {

    /**
     * Must be set before the add or send button is tapped, because both read it without a null
     * check.
     */
    public RecommendEmoji.EmojiBean emoji;
    public int dp100;
    public ImageView mImageView;
    public TextView mTextViewName;
    public TextView mTextViewAdd;
    /**
     * Called only after a successful add, with the emoji already marked as added; it must be set
     * before add is tapped.
     */
    public OnEmojiAddedListener listener;
    public String sessionId;

    public EmojiRecommendDialog(Context context) {
        super(context);
    }

    public interface OnEmojiAddedListener {
        void onEmojiAdded(RecommendEmoji.EmojiBean data);
    }

    public void setDismissCallback(OnEmojiAddedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_emoji_recommend;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // The window sizes itself to its content in both directions.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onDialogShown() {
        if (emoji != null) {
            // Without user data, a fixed fallback string stands in for the nickname.
            if (emoji.getUserData() != null) {
                mTextViewName.setText(emoji.getUserData().getNickname());
            } else {
                mTextViewName.setText(R.string.str_emoji_recommend_dialog_3);
            }

            String imgUrl = ImageUrlUtils.getImageUrl(emoji.getImgName());
            ImageLoader.load(super.context, imgUrl,
                    mImageView);

            // An emoji that is already added gets a disabled button, so its add request cannot be
            // sent from this showing.
            if (emoji.isIsAdd()) {
                mTextViewAdd.setText(super.context.getString(R.string.str_emoji_recommend_dialog_2));
                mTextViewAdd.setEnabled(false);
            } else {
                mTextViewAdd.setText(super.context.getString(R.string.str_emoji_recommend_dialog));
                mTextViewAdd.setEnabled(true);
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_add:
                super.disposables.add(
                        CustomEmojRepository.getInstance().addEmojis(emoji.getImgName())
                                .subscribe(bean -> {
                                    ToastUtils.show(super.context.getString(R.string.str_chat_response_callback_2));
                                    // The emoji object is updated in place, so a caller holding
                                    // the same object sees isAdd set.
                                    this.emoji.setIsAdd(true);
                                    listener.onEmojiAdded(this.emoji);
                                    dismiss();
                                }, e -> {
                                    // On failure the error's message is shown, or its string form
                                    // when it has no message, and the dialog closes.
                                    KLog.e(e);
                                    ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
                                    dismiss();
                                })
                );
                break;
            case R.id.mTextViewSend:
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_SESSION_ID", sessionId);
                bundle.putString("EXTRA_EMOJI_NAME", emoji.getImgName());
                // The size comes from the loaded drawable's bounds, so the image must have
                // finished loading before send is tapped.
                bundle.putInt("EXTRA_WIDTH", mImageView.getDrawable().getBounds().width());
                bundle.putInt("EXTRA_HEIGHT", mImageView.getDrawable().getBounds().height());
                Event event = new Event("EVENT_TYPE_SEND_RECOMMEND_EMOJI", bundle);
                EventBus.getInstance().post(event);
                dismiss();
                break;
        }
    }

    public EmojiRecommendDialog setEmoji(RecommendEmoji.EmojiBean emoji) {
        this.emoji = emoji;
        return this;
    }

    public EmojiRecommendDialog setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }
}
