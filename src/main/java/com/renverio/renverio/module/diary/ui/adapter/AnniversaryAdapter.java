/*
 * Binds memorial-day items into recycler rows. Each row gets an icon chosen by the item's type and
 * a display name. It then shows either a date with a day count or, when the item has no positive
 * time, an add icon. Birthday types show only month and day and count toward the next yearly
 * occurrence. Other types count from the stored time itself. The partner data given to setCpData
 * is read only to name the partner's birthday row, so it should be set before rows bind.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.MemorialDays;

import app.util.DurationFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import com.renverio.renverio.R;

/**
 * Used as : 日记纪念日适配器
 */
public class AnniversaryAdapter extends BaseRvAdapter<MemorialDays.MemorialDay, AnniversaryAdapter.ViewHolder> {

    /**
     * This is the partner info. When it is null, the partner-birthday row keeps the item's own
     * name.
     */
    public MemorialDays.CpDataBean cpData;

    public AnniversaryAdapter(Context context) {
        super(context);
    }

    /**
     * The constant-first equals sends a null or unknown type to the same icon as "together". Both
     * birthday types share one icon.
     */
    public final int getIconResId(String type) {
        if ("together".equals(type)) {
            return R.mipmap.ic_anniversary_adapter_23;
        } else if ("mybirthday".equals(type)) {
            return R.mipmap.ic_anniversary_adapter_22;
        } else if ("cpbirthday".equals(type)) {
            return R.mipmap.ic_anniversary_adapter_22;
        } else if ("friend".equals(type)) {
            return R.mipmap.ic_anniversary_adapter_21;
        } else if ("hug".equals(type)) {
            return R.mipmap.ic_anniversary_adapter_24;
        } else if ("kiss".equals(type)) {
            return R.mipmap.ic_anniversary_adapter_25;
        } else {
            return R.mipmap.ic_anniversary_adapter_23;
        }
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public AnniversaryAdapter setCpData(MemorialDays.CpDataBean cpData) {
        this.cpData = cpData;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_anniversary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(final ViewHolder vh, final int position) {
        MemorialDays.MemorialDay mario = data.get(position);
        // The tip is hidden up front because holders are reused. Only the upcoming-birthday path
        // shows it again.
        vh.mTextViewTip.setVisibility(View.GONE);
        vh.mImageViewIcon.setImageResource(getIconResId(mario.getType()));
        String name = mario.getName();

        if ("mybirthday".equals(mario.getType())) {
            name = context.getString(R.string.str_name_2);
        } else if ("cpbirthday".equals(mario.getType())) {
            if (cpData != null) {
                name = String.format(context.getString(R.string.str_name),
                        UserInfoHelper.getUserDisplayName(cpData.get_id()));
            }
        }
        // Writes the chosen label back into the list item, so later reads of this item see it
        // instead of the name it arrived with.
        mario.setName(name);
        vh.mTextViewName.setText(name);

        // The time is in epoch seconds, since it is multiplied by 1000 for Date and Calendar. Zero
        // or negative means the row shows only the add icon.
        if (mario.getTime() > 0) {
            vh.mTextViewDay.setVisibility(View.VISIBLE);
            vh.mTextViewDayNum.setVisibility(View.VISIBLE);
            vh.mImageViewAdd.setVisibility(View.INVISIBLE);
            vh.mTextViewDate.setVisibility(View.VISIBLE);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            if ("mybirthday".equals(mario.getType()) || "cpbirthday".equals(mario.getType())) {
                simpleDateFormat = new SimpleDateFormat("MM月dd日");

                Calendar signDay = Calendar.getInstance();// 纪念日
                signDay.setTimeInMillis(mario.getTime() * 1000);
                Calendar today = Calendar.getInstance();  // 今天
                Calendar birthdayCompute = Calendar.getInstance();// 用于每年的比较的纪念日
                birthdayCompute.setTimeInMillis(mario.getTime() * 1000);
                // This copy keeps the birthday's month, day and time of day but takes the current
                // year. The steps below turn it into the next occurrence.
                birthdayCompute.set(Calendar.YEAR, today.get(Calendar.YEAR));
                boolean isLeaceYear = false;
                // 2月29日的纪念日在非闰年按28日计算
                if (signDay.get(Calendar.MONTH) == 1 && signDay.get(Calendar.DAY_OF_MONTH) == 29) {
                    isLeaceYear = true;
                    int year = today.get(Calendar.YEAR);
                    if (!DurationFormatter.isLeapYear(year)) {
                        birthdayCompute.set(Calendar.DAY_OF_MONTH, 28);
                    }
                }
                boolean isBirthDay = false;
                // Only month and day are compared, so the birthday counts as today whatever hour
                // is stored with it.
                if (today.get(Calendar.MONTH) == birthdayCompute.get(Calendar.MONTH) &&
                        today.get(Calendar.DAY_OF_MONTH) == birthdayCompute.get(Calendar.DAY_OF_MONTH)) {
                    isBirthDay = true;
                } else {
                    // Once this year's occurrence has passed, the date moves to next year. A Feb
                    // 29 birthday uses the 28th if next year is not a leap year. Otherwise the
                    // real day is restored, which undoes a 28th set for this year. For example, a
                    // Feb 29 birthday seen after that day in a leap year is compared against the
                    // 28th of the following year.
                    if (today.getTimeInMillis() > birthdayCompute.getTimeInMillis()) {
                        if (isLeaceYear && !DurationFormatter.isLeapYear(today.get(Calendar.YEAR) + 1)) {
                            birthdayCompute.set(Calendar.DAY_OF_MONTH, 28);
                        } else {
                            birthdayCompute.set(Calendar.DAY_OF_MONTH, signDay.get(Calendar.DAY_OF_MONTH));
                        }

                        birthdayCompute.set(Calendar.YEAR, today.get(Calendar.YEAR) + 1);
                    }
                }
                vh.mTextViewDate.setText(simpleDateFormat.format(new Date(mario.getTime() * 1000)));
                if (isBirthDay) {
                    vh.mTextViewDay.setVisibility(View.GONE);
                    // On the day itself, the unit label is hidden and the number field shows a
                    // fixed string instead of a count.
                    vh.mTextViewDayNum.setText(R.string.str_anniversary_adapter);
                } else {
                    vh.mTextViewTip.setVisibility(View.VISIBLE);
                    vh.mTextViewDayNum.setText(String.valueOf(DurationFormatter.daysBetween(birthdayCompute.getTimeInMillis() / 1000, System.currentTimeMillis() / 1000)));
                }
            } else {
                vh.mTextViewDate.setText(simpleDateFormat.format(new Date(mario.getTime() * 1000)));
                // Both arguments are in seconds, so the count runs from the original date rather
                // than from a yearly repeat.
                vh.mTextViewDayNum.setText(String.valueOf(DurationFormatter.daysBetween(mario.getTime(), System.currentTimeMillis() / 1000)));
            }

        } else {
            vh.mTextViewDay.setVisibility(View.INVISIBLE);
            vh.mTextViewDayNum.setVisibility(View.INVISIBLE);
            vh.mTextViewDate.setVisibility(View.GONE);
            vh.mImageViewAdd.setVisibility(View.VISIBLE);
        }

        // The bottom spacing shows only under the last row. With a single item, that row gets it.
        vh.mBottomSpace.setVisibility(position == data.size() - 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Views are assigned by the matching ViewBinding class, not in this constructor.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mImageViewIcon;
        public TextView mTextViewName;
        public TextView mTextViewDate;
        public TextView mTextViewTip;
        public ImageView mImageViewAdd;
        public Space mBottomSpace;
        public TextView mTextViewDayNum;
        public TextView mTextViewDay;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
