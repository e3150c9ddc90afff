/*
 * Renders sign-in records, one row per SignBean. Each row picks one of four images from the isMine
 * and isCp flags, shows the heart only when both flags are set, and prints the bean's week text
 * below.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CouplingDiaryInfo;
import com.renverio.renverio.R;

public class WeekSignInAdapter extends BaseRvAdapter<CouplingDiaryInfo.SignedInLogsBean.SignBean, WeekSignInAdapter.ViewHolder> {

    public WeekSignInAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_week_sign_in, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        CouplingDiaryInfo.SignedInLogsBean.SignBean bean = data.get(position);

        // The heart is hidden first, so a recycled row that last showed both flags does not keep
        // it; only the first branch turns it back on.
        holder.imageViewHeart.setVisibility(View.INVISIBLE);

        // Both flags are tested together before either alone, since a single-flag branch would
        // otherwise also match a record with both flags set.
        if (bean.isMine() && bean.isCp()) {
            holder.imageView.setImageResource(R.mipmap.ic_week_sign_in_adapter_17);
            holder.imageViewHeart.setVisibility(View.VISIBLE);
        } else if (bean.isMine()) {
            holder.imageView.setImageResource(R.mipmap.ic_week_sign_in_adapter_19);
        } else if (bean.isCp()) {
            holder.imageView.setImageResource(R.mipmap.ic_week_sign_in_adapter_18);
        } else {
            holder.imageView.setImageResource(R.mipmap.ic_week_sign_in_adapter_20);
        }

        holder.textViewWeek.setText(bean.getWeek());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView imageView;
        public ImageView imageViewHeart;
        public TextView textViewWeek;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
