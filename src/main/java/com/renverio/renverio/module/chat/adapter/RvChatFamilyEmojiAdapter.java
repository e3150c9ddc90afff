/*
 * Shows emoji beans as rounded images, each loaded from the emoji URL built from its image name.
 * The corner radius and the layout come from the com.netease.nim.uikit R class.
 */
package com.renverio.renverio.module.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.netease.nim.uikit.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RecommendEmoji;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

public class RvChatFamilyEmojiAdapter extends
    BaseRvAdapter<RecommendEmoji.EmojiBean, RvChatFamilyEmojiAdapter.ViewHolder> {

    public final int cornerRadius;

    public RvChatFamilyEmojiAdapter(Context context) {
        super(context);
        // getDimensionPixelOffset truncates to whole pixels, while the family list uses
        // getDimensionPixelSize, which rounds.
        cornerRadius = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_chat_family_emoji, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RecommendEmoji.EmojiBean item = data.get(position);

        // Unlike the other emoji lists, this URL is loaded as is, without resizing or making a
        // thumbnail.
        ImageLoader.loadRound(
            context,
            ImageUrlUtils.emojiUrl(item.getImgName()),
            holder.mIvEmoji, cornerRadius);
    }

    static class ViewHolder extends BaseViewHolder {

        public ImageView mIvEmoji;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
