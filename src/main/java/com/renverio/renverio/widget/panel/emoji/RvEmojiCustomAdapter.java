/*
 * Adapts the custom-emoji beans to grid cells, each inflated from item_rv_emoji_custom. The "ADD"
 * entry shows a bundled icon, and every other bean's image is loaded from a URL built from its
 * image name. Item data and the click callbacks come from BaseRvAdapter.
 */
package com.renverio.renverio.widget.panel.emoji;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CustomEmojBean;

import app.util.ImageUrlUtils;
import app.util.ImageLoader;
import com.renverio.renverio.R;

public class RvEmojiCustomAdapter extends BaseRvAdapter<CustomEmojBean, RvEmojiCustomAdapter.ViewHolder> {

  public RvEmojiCustomAdapter(Context context) {
    super(context);
  }

  @Override
  public void bindItemViewHolder(ViewHolder holder, int position) {
    CustomEmojBean bean = data.get(position);

    // Matches the sentinel bean that EmojiChatPanelView inserts at position 0, so no network load
    // is made for it.
    if (TextUtils.equals("ADD", bean.getImgName())) {
      holder.mIvEmoji.setImageResource(R.mipmap.ic_rv_emoji_custom_adapter_5);
    } else {
      String url = ImageUrlUtils.getCustomEmojiUrl(bean.getImgName());

      ImageLoader.loadImage(context, url, holder.mIvEmoji);
    }
  }

  @Override
  public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_rv_emoji_custom, parent, false);
    return new ViewHolder(view);
  }

  /**
   * mIvEmoji is filled in by the generated ViewHolder binding, not in this constructor.
   */
  static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

    public ImageView mIvEmoji;

    public ViewHolder(View view) {
      super(view);
    }
  }
}
