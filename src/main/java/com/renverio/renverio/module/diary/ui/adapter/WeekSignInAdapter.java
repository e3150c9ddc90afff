package com.renverio.renverio.module.diary.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CouplingDiaryInfo;

/**
 * One row per SignBean. The icon depends on the isMine and isCp flags, and the label is the bean's
 * week text.
 */
public class WeekSignInAdapter extends BaseRvAdapter<CouplingDiaryInfo.SignedInLogsBean.SignBean, WeekSignInAdapter.ViewHolder> {

    public WeekSignInAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(2131493532, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        CouplingDiaryInfo.SignedInLogsBean.SignBean bean = data.get(position);

        // The heart is reset on every bind because holders are recycled; only the mine-and-cp
        // branch shows it again. INVISIBLE keeps its layout space.
        holder.imageViewHeart.setVisibility(View.INVISIBLE);

        // The both-true case must be tested first, or the isMine branch alone would catch it. Each
        // of the four flag combinations gets its own icon.
        if (bean.isMine() && bean.isCp()) {
            holder.imageView.setImageResource(2131624318);
            holder.imageViewHeart.setVisibility(View.VISIBLE);
        } else if (bean.isMine()) {
            holder.imageView.setImageResource(2131624320);
        } else if (bean.isCp()) {
            holder.imageView.setImageResource(2131624319);
        } else {
            holder.imageView.setImageResource(2131624321);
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
