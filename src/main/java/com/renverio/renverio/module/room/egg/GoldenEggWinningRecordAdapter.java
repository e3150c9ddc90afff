/*
 * Lists the user's golden egg records, one row per RecordBean, each showing which hammer was used,
 * when it was used and the prize icon. There is a single row layout, and the matching binding
 * class fills the ViewHolder's fields.
 */
package com.renverio.renverio.module.room.egg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.egg.GoldenEggRecord;

import app.util.DurationFormatter;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.R;

public class GoldenEggWinningRecordAdapter extends BaseRvAdapter<GoldenEggRecord.RecordBean, GoldenEggWinningRecordAdapter.ViewHolder> {

    public GoldenEggWinningRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_golden_egg_winning_record, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        GoldenEggRecord.RecordBean bean = data.get(position);
        // Only a hammer type equal to "magic" shows "魔法锤" (magic hammer); any other value, null
        // included, shows "金蛋锤" (golden egg hammer), since TextUtils.equals accepts null.
        holder.hammer.setText(TextUtils.equals(bean.getHammerType(), "magic") ? "魔法锤" : "金蛋锤");
        // The time is multiplied by 1000 before formatting, so a stored 90 is passed on as 90000.
        holder.time.setText(DurationFormatter.format(bean.getTime() * 1000L, "yyyy.MM.dd HH:mm"));
        ImageLoader.load(context, ImageUrlUtils.toFullUrl(bean.getItemData().getIcon()), holder.ivPrize);
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView hammer;
        public TextView time;
        public ImageView ivPrize;

        public ViewHolder(View v) {
            super(v);
        }
    }
}
