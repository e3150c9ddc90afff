/*
 * Shows lyric search results in a `RecyclerView`, one row per `LrcInfoBean` from the base
 * adapter's `data` list. Each row shows the bean's name, its singer and its duration as text from
 * `DurationFormatter`. Tapping the preview label hands that row's bean to an optional item
 * callback. The base class inflates rows through `createItemViewHolder` and fills them through
 * `bindItemViewHolder`.
 */
package com.renverio.renverio.module.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.LrcInfoListBean;

import app.callback.ItemCallback;
import app.util.DurationFormatter;
import com.renverio.renverio.R;

public class RvSearchLrcAdapter extends BaseRvAdapter<LrcInfoListBean.LrcInfoBean, RvSearchLrcAdapter.ViewHolder> {
    /**
     * This may stay null; in that case preview taps do nothing.
     */
    public app.callback.ItemCallback<LrcInfoListBean.LrcInfoBean> clickListener;

    public RvSearchLrcAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the adapter so the setter can be chained after the constructor.
     */
    public RvSearchLrcAdapter setClickListener(app.callback.ItemCallback<LrcInfoListBean.LrcInfoBean> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public RvSearchLrcAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves the new row detached, because the `RecyclerView` attaches it to the
        // parent itself.
        View view = this.inflater.inflate(R.layout.item_rv_search_lrc, parent, false);
        return new RvSearchLrcAdapter.ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(final RvSearchLrcAdapter.ViewHolder holder, final int position) {
        // The bean is captured in a final local, so the click lambda reports the item bound at
        // this moment even after the holder is recycled for another position.
        final LrcInfoListBean.LrcInfoBean bean = this.data.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mTvSinger.setText(bean.getSinger());
        holder.mTvDuration.setText(DurationFormatter.formatDuration(bean.getDuration()));
        holder.mTvPreview.setOnClickListener(v -> {
            // The listener is read when the tap happens, not when the row is bound, so a listener
            // set after binding still receives clicks.
            if (clickListener != null) {
                clickListener.onItem(bean);
            }
        });
    }

    /**
     * The generated binding class in this package assigns these fields from the row layout.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvDuration;
        public TextView mTvName;
        public TextView mTvPreview;
        public TextView mTvSinger;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
