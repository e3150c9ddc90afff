/*
 * Renders one LuckyZodiacRecordBean per row, showing the time, the drawn result, the purchased
 * gift with its number of portions, and the winnings. The purchased gift is read through
 * getBuyGift for both the purchase and win texts; LuckyZodiacRecordView attaches it to each record
 * before the records reach this adapter.
 */
package com.renverio.renverio.module.luckyzodiac.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.luckyzodiac.LuckyZodiacRecordBean;

import app.util.DurationFormatter;

import java.util.Locale;

public class RvLuckyZodiacRecordAdapter extends BaseRvAdapter<LuckyZodiacRecordBean, RvLuckyZodiacRecordAdapter.ViewHolder> {

    public RvLuckyZodiacRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_lucky_zodiac_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        LuckyZodiacRecordBean record = data.get(position);

        // The time is multiplied by 1000 to turn seconds into milliseconds, and the 1000L keeps
        // the product long even if getTime returns an int. The pattern puts the date and the clock
        // time on two lines.
        holder.mTvTime.setText(DurationFormatter.format(record.getTime() * 1000L, "MM-dd\nHH:mm:ss"));
        // The luck gift is read only for opened records; an unopened record shows the fixed
        // not-published label instead.
        if (record.isOpen()) {
            holder.mTvResult.setText(record.getLuckGift().getName());
        } else {
            holder.mTvResult.setText("未公布");
        }
        // For example, a gift named X bought twice gives "X(2份)"; the fixed locale keeps the
        // number formatting the same on every device.
        holder.mTvBuy.setText(String.format(Locale.CHINA, "%s(%d份)", record.getBuyGift().getName(), record.getCount()));
        // The win column has three states: a win shows "name x count", an opened draw that was
        // lost shows "无", and a draw not yet opened stays empty.
        if (record.isWin()) {
            holder.mTvWin.setText(String.format(Locale.CHINA, "%sx%d", record.getBuyGift().getName(), record.getCount()));
        } else {
            holder.mTvWin.setText(record.isOpen() ? "无" : "");
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView mTvTime;

        public TextView mTvResult;

        public TextView mTvBuy;

        public TextView mTvWin;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
