/*
 * Shows a list of available identification tests, one IdentifyTestBean per row, reusing the log
 * row layout. Each bind loads the test's head image, sets the title and description, and picks a
 * tag image from the test type. The time view's visibility follows the showTime flag given to the
 * constructor.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.identify.IdentifyTestBean;

import app.util.ImageUrlUtils;
import app.util.ImageLoader;
import com.renverio.renverio.R;

public class RvIdentifyTestAdapter extends BaseRvAdapter<IdentifyTestBean, RvIdentifyTestAdapter.ViewHolder> {

    /**
     * Read on every bind, so changing it only affects rows bound afterwards unless the list is
     * refreshed.
     */
    public boolean showTime;

    public RvIdentifyTestAdapter(Context context, boolean showTime) {
        super(context);
        this.showTime = showTime;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        // Uses the log layout on purpose, so the view ids match what the binding class looks up.
        return new ViewHolder(inflater.inflate(R.layout.item_rv_identify_log, viewGroup, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder viewHolder, int i) {
        IdentifyTestBean data = this.data.get(i);

        // INVISIBLE rather than GONE keeps the time view's space, so rows have the same height
        // whether or not the time is shown.
        viewHolder.mTvTime.setVisibility(showTime ? View.VISIBLE : View.INVISIBLE);
        // Unlike the log adapter, the icon is loaded without rounded corners.
        ImageLoader.loadImage(context, ImageUrlUtils.toImageUrl(data.getHead()), viewHolder.mIvIcon);
        viewHolder.mTvTitle.setText(data.getTitle());
        viewHolder.mTvDesc.setText(data.getDesc());
        // The tag images match the ones the log adapter uses for the same test types; there is no
        // "voice" case here, so a voice test gets the default tag.
        if (TextUtils.equals(data.getType(), "love")) {
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_rv_identify_log_adapter_32);
        } else if (TextUtils.equals(data.getType(), "career")) {
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_rv_identify_log_adapter_29);
        } else if (TextUtils.equals(data.getType(), "character")) {
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_rv_identify_log_adapter_30);
        } else if (TextUtils.equals(data.getType(), "psychology")) {
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_rv_identify_log_adapter_33);
        } else if (TextUtils.equals(data.getType(), "social")) {
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_rv_identify_log_adapter_34);
        } else {
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_rv_identify_log_adapter_30);
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvIcon;
        public TextView mTvTitle;
        public ImageView mIvTag;
        public TextView mTvDesc;
        public TextView mTvTime;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
