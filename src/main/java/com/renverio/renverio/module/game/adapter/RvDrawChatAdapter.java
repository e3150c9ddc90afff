/*
 * Shows a chat feed of ChatMessage items in five row kinds: audio, gift, system, plain text and
 * LiaoTa. getItemViewType returns each message's seat index, createItemViewHolder maps that number
 * to a layout and holder class, and bindItemViewHolder tests the holder's class to fill it. System
 * rows are tinted with systemColor and all other rows with normalColor. In LiaoTa rows, each
 * listed user's nickname is a clickable span.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.span.LinkClickableSpan;

import app.callback.ItemCallback;
import draw.chat.model.ChatMessage;
import draw.chat.span.UserLinkSpan;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RvDrawChatAdapter extends BaseRvAdapter<ChatMessage, BaseRvAdapter.BaseViewHolder> {

    /**
     * Text color for system rows; it is read from resources in the constructor and can be replaced
     * through setColors.
     */
    public int systemColor;
    /**
     * Text color for nicknames and content in every non-system row.
     */
    public int normalColor;

    /**
     * Set from outside the adapter; while it is null, taps on an audio row's player do nothing.
     */
    public app.callback.ItemCallback<ChatMessage> clickListener;

    // 供点击跨度类调用的访问方法
    public static Context getContext(RvDrawChatAdapter adapter) {
        return adapter.context;
    }

    public RvDrawChatAdapter(Context context) {
        super(context);

        // Both colors are read once here. After that, only setColors changes them.
        systemColor = this.context.getResources().getColor(R.color.color_system_color);
        normalColor = this.context.getResources().getColor(R.color.color_normal_color);
    }

    public static Context contextOf(RvDrawChatAdapter adapter) {
        return adapter.context;
    }

    /**
     * The new colors reach a row only when it is bound again, so visible rows keep the old colors
     * until the list is refreshed.
     */
    public void setColors(int systemColor, int normalColor) {
        this.systemColor = systemColor;
        this.normalColor = normalColor;
    }

    @Override
    public int getItemViewType(int position) {
        // The seat index doubles as the view type: 3 gives audio, 2 gift, 1 system and 4 LiaoTa,
        // and any other value gives plain text. For example, a seat index of 0 or 7 ends in a
        // TextHolder.
        return data.get(position).getSeatIndex();
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            View view = inflater.inflate(R.layout.item_rv_draw_chat, parent, false);
            return new AudioHolder(view);
        }
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_rv_draw_chat_2, parent, false);
            return new GiftHolder(view);
        }
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_rv_draw_chat_3, parent, false);
            return new SystemHolder(view);
        }
        if (viewType == 4) {
            View view = inflater.inflate(R.layout.item_rv_draw_chat_4, parent, false);
            return new LiaoTaHolder(view);
        }
        // Fallback for every other type: a TextHolder built from the same layout as the LiaoTa
        // row, so both holders find the same three ids.
        View view = inflater.inflate(R.layout.item_rv_draw_chat_4, parent, false);
        return new TextHolder(view);
    }

    @Override
    public void bindItemViewHolder(final BaseViewHolder viewHolder, int position) {
        final ChatMessage message = data.get(position);

        if (viewHolder instanceof AudioHolder) {
            AudioHolder holder = (AudioHolder) viewHolder;
            // Colors are set on every bind, so a change made through setColors reaches recycled
            // rows.
            holder.mTvNickname.setTextColor(normalColor);
            BasicUserInfoBean userInfo = message.getUserInfo();
            // Without user info, the avatar and nickname keep whatever an earlier bind left there,
            // because nothing resets them.
            if (null != userInfo) {
                holder.mIvAvatar.setHeadInfo(userInfo.getHead(), "");
                holder.mTvNickname.setVipInfo(userInfo.getNickname() + ":", 0);
            }

            // The play-state image is selected exactly when message.isVisible() is true.
            holder.mIvPlayState.setSelected(message.isVisible());
            // The audio length comes from getScore and is printed followed by ″; for example, 12
            // becomes 12″.
            holder.mTvAudioLength.setText(String.format("%d″", message.getScore()));
            // Each bind replaces the listener with one that captures the current message, so a
            // recycled row reports its current item. clickListener is read at tap time, so a
            // listener set after binding still works.
            holder.mLayoutPlayer.setOnClickListener(view -> {
                if (null != clickListener) {
                    clickListener.onItem(message);
                }
            });
        } else if (viewHolder instanceof GiftHolder) {
            BasicUserInfoBean userInfo = message.getUserInfo();
            GiftHolder holder = (GiftHolder) viewHolder;
            holder.mTvNickname.setTextColor(normalColor);
            holder.mTvContent.setTextColor(normalColor);
            holder.mTvContent.setTextColor(normalColor);
            holder.mTvGiftX.setTextColor(normalColor);
            holder.mTvGiftCount.setTextColor(normalColor);
            if (null != userInfo) {
                holder.mIvAvatar.setHeadInfo(userInfo.getHead(), "");
                holder.mTvNickname.setVipInfo(userInfo.getNickname() + ":", 0);
            }
            holder.mTvContent.setText(message.getText());
            // The count is shown as a plain decimal string. The gift's image path goes through
            // ImageUrlUtils.getUrl before ImageLoader loads it into mIvGift.
            holder.mTvGiftCount.setText(String.valueOf(message.getCount()));
            ImageLoader.display(context, ImageUrlUtils.getUrl(message.getGift().getImg()), holder.mIvGift);
        } else if (viewHolder instanceof SystemHolder) {
            SystemHolder holder = (SystemHolder) viewHolder;
            holder.mTvContent.setTextColor(systemColor);
            holder.mTvNickname.setTextColor(systemColor);
            holder.mTvContent.setText(message.getText());
            // Modes 1 and 2 each show their own icon. Any other mode hides the icon with
            // INVISIBLE, which keeps its space in the layout.
            if (message.getMode() == 1) {
                holder.mIvAnswerState.setImageResource(R.mipmap.ic_rv_draw_chat_adapter_10);
                holder.mIvAnswerState.setVisibility(View.VISIBLE);
            } else if (message.getMode() == 2) {
                holder.mIvAnswerState.setImageResource(R.mipmap.ic_rv_draw_chat_adapter_9);
                holder.mIvAnswerState.setVisibility(View.VISIBLE);
            } else {
                holder.mIvAnswerState.setVisibility(View.INVISIBLE);
            }
        } else if (viewHolder instanceof LiaoTaHolder) {
            LiaoTaHolder holder = (LiaoTaHolder) viewHolder;
            holder.mTvNickname.setTextColor(normalColor);
            holder.mTvContent.setTextColor(normalColor);
            BasicUserInfoBean userInfo = message.getUserInfo();
            if (null != userInfo) {
                holder.mIvAvatar.setHeadInfo(userInfo.getHead(), "");
                holder.mTvNickname.setVipInfo(userInfo.getNickname() + ":", 0);
            }
            // The text is the fixed lead-in containing the bean name, then each user's nickname,
            // with 、 between names. rangeList keeps each nickname's start and end so the spans can
            // be placed once the string is final.
            RoomCmdLiaoTaBean bean = message.getLiaoTa();

            StringBuilder builder = new StringBuilder();
            List<int[]> rangeList = new ArrayList<>();

            builder.append("用").append(bean.getName()).append(" 撩了一下");
            List<RoomUserInfoBean> users = bean.getUsers();
            for (int i = 0; i < users.size(); i++) {
                BasicUserInfoBean user = users.get(i);
                int[] range = new int[2];
                // Example: a 4-character name gives a 10-character lead-in. With users A and B, A
                // gets range 10 to 12, covering A and its separator, and B, being last, gets 12 to
                // 13.
                range[0] = builder.length();
                builder.append(user.getNickname());
                if (i < users.size() - 1) {
                    builder.append("、");
                }
                range[1] = builder.length();
                rangeList.add(range);
            }
            SpannableString spannableString = new SpannableString(builder.toString());
            for (int i = 0; i < users.size(); i++) {
                RoomUserInfoBean user = users.get(i);
                int[] range = rangeList.get(i);
                // users and rangeList have the same order and size, so index i pairs each user
                // with its own range. Inclusive flags cover the whole range, including the
                // separator after a nickname.
                spannableString.setSpan(createClickableSpan(user), range[0], range[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // The TextView needs LinkMovementMethod to pass taps on to the clickable spans. A new
            // instance is set on every bind.
            holder.mTvContent.setMovementMethod(new LinkMovementMethod());
            holder.mTvContent.setText(spannableString);
        } else if (viewHolder instanceof TextHolder) {
            TextHolder holder = (TextHolder) viewHolder;
            holder.mTvNickname.setTextColor(normalColor);
            holder.mTvContent.setTextColor(normalColor);
            BasicUserInfoBean userInfo = message.getUserInfo();
            if (null != userInfo) {
                holder.mIvAvatar.setHeadInfo(userInfo.getHead(), "");
                holder.mTvNickname.setVipInfo(userInfo.getNickname() + ":", 0);
            }
            holder.mTvContent.setText(message.getText());
        }
    }

    /**
     * Each nickname gets its own UserLinkSpan, holding this adapter, the context, a fixed link
     * color and that user's bean.
     */
    public final LinkClickableSpan createClickableSpan(BasicUserInfoBean bean) {
        return new UserLinkSpan(this, context, Color.parseColor("#D9FFD916"), bean);
    }

    static class AudioHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickname;
        public ImageView mIvPlayState;
        public TextView mTvAudioLength;
        public FrameLayout mLayoutPlayer;

        public AudioHolder(View itemView) {
            super(itemView);
        }
    }

    static class GiftHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickname;
        public TextView mTvContent;
        public ImageView mIvGift;
        public TextView mTvGiftX;
        public TextView mTvGiftCount;

        public GiftHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row for a system message. It has no avatar and shows an answer-state icon chosen by the
     * message's mode.
     */
    static class SystemHolder extends BaseRvAdapter.BaseViewHolder {
        public VipTextView mTvNickname;
        public TextView mTvContent;
        public ImageView mIvAnswerState;

        public SystemHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Row for a plain text message, also used for any view type with no kind of its own.
     */
    static class TextHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickname;
        public TextView mTvContent;

        public TextHolder(View itemView) {
            super(itemView);
        }
    }


    static class LiaoTaHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickname;
        public TextView mTvContent;

        public LiaoTaHolder(View itemView) {
            super(itemView);
        }
    }
}
