/*
 * Shows a room reward summary. setRewardInfo stores the reward data and fills the rate, next rate,
 * today's total and claimable coins, and onViewClicked handles taps on the apply button once that
 * data is set. With zero claimable coins the tap only shows a toast; otherwise it is passed to the
 * callback registered through setRewardClickListener.
 */
package com.renverio.renverio.module.user.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.user.UserRoomRewardBean;

import app.callback.ItemCallback;
import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;

import java.util.Locale;
import com.renverio.renverio.R;

public class UserRoomStatisticsNormalView extends FrameLayout {

    public LinearLayout mLayoutPercent;

    public TextView mTvTodayPercent;

    public TextView mTvTodayCoin;

    public LinearLayout mLayoutRewardToday;

    public TextView mTvTomorrowPercent;

    public LinearLayout mLayoutRewardTomorrow;

    public TextView mTvApplyCoin;

    public TextView mTvApply;

    /**
     * The last reward data shown; it is null until setRewardInfo runs, and taps are ignored while
     * it is null.
     */
    public UserRoomRewardBean rewardBean;
    public ItemCallback<View> clickListener;

    public UserRoomStatisticsNormalView(Context context) {
        this(context, null);
    }

    public UserRoomStatisticsNormalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserRoomStatisticsNormalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        LayoutInflater.from(context).inflate(R.layout.view_user_room_statistics_normal, this, true);
        ButterKnife.bind(this);
    }


    /**
     * Example: with getCoin() of 0 a toast appears and the callback is skipped; with 50 the
     * callback, if set, receives the tapped view.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_apply && rewardBean != null) {
            if (rewardBean.getCoin() == 0) {
                ToastUtils.showSuccess(ResourceUtils.getString(R.string.str_user_room_statistics_normal_view));
            } else if (clickListener != null) {
                clickListener.onItem(view);
            }
        }
    }

    /**
     * rewardBean must be non-null. When room rewards are disabled the percent row is hidden, but
     * its texts are still filled.
     */
    public void setRewardInfo(UserRoomRewardBean rewardBean) {
        this.rewardBean = rewardBean;

        mLayoutPercent.setVisibility(rewardBean.isRoomRewardEnable() ? VISIBLE : GONE);
        // %d needs an integer rate: a rate of 15 ends as the label, a space and "15%", since %%
        // prints a literal percent sign.
        mTvTodayPercent.setText(String.format(Locale.CHINA, "%s %d%%",
                ResourceUtils.getString(R.string.str_user_room_statistics_normal_view_2), rewardBean.getRate()));
        mTvTomorrowPercent.setText(String.format(Locale.CHINA, "%d%%", rewardBean.getNextRate()));
        mTvTodayCoin.setText(String.valueOf(rewardBean.getTodayTotal()));
        mTvApplyCoin.setText(String.valueOf(rewardBean.getCoin()));
    }

    public UserRoomStatisticsNormalView setRewardClickListener(ItemCallback<View> callback) {
        clickListener = callback;
        return this;
    }
}
