/*
 * Lists MusicEffectBean entries as image-and-title tiles, taking the drawable id and title
 * straight from each bean. Selection and clicks are not handled in this adapter.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.MusicEffectBean;

public class RvRoomVoiceEffectAdapter extends BaseRvAdapter<MusicEffectBean, RvRoomVoiceEffectAdapter.ViewHolder> {

    public RvRoomVoiceEffectAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item keeps its layout params and
        // the RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.room_rv_voice_effect_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        MusicEffectBean bean = data.get(position);
        // The bean's image id is used directly as a drawable resource id.
        holder.mImageView.setImageResource(bean.getImageResourceId());
        holder.mTextViewName.setText(bean.getTitle());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mImageView;
        public TextView mTextViewName;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
