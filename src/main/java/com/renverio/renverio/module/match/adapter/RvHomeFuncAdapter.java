/*
 * Shows feature entries as icon rows in two layouts. getItemViewType marks position 0 as type 0
 * and every later position as type 1, and createItemViewHolder inflates a different layout for
 * each type. bindItemViewHolder loads the icon of each entry.
 */
package com.renverio.renverio.module.match.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.InitFuncSwitchBean;
import com.renverio.renverio.R;

public class RvHomeFuncAdapter extends BaseRvAdapter<InitFuncSwitchBean, RvHomeFuncAdapter.ViewHolder> {
    public RvHomeFuncAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 0 gets the second layout. Both layouts must contain iv_icon,
        // because they share one ViewHolder and its binding.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_rv_home_func, parent, false);
            return new ViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_rv_home_func_2, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        InitFuncSwitchBean func = data.get(position);
        // The icon URL is built from the entry's id plus ".png", so id "abc" asks getFuncIconUrl
        // for "abc.png". ic_options_5 is passed as the placeholder drawable.
        ImageLoader.loadImageWithPlaceholder(context, ImageUrlUtils.getFuncIconUrl(func.get_id() + ".png"), holder.mIvIcon, R.drawable.ic_options_5);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvIcon;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
