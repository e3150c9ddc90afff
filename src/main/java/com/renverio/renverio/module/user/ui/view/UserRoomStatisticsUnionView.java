/*
 * Fills a full-width card with a room union's split rate, total and today's live time, ID, name,
 * creator avatar and an optional reward-claim row. The constructor inflates the layout into this
 * view and binds the child fields through ButterKnife. bindData stores both beans, and
 * onViewClicked reads the stored reward later. So clicks on the claim row do nothing useful until
 * bindData has run. The claim row is visible only while the reward's coin count is above zero.
 */
package com.renverio.renverio.module.user.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.user.UserRoomRewardBean;
import com.renverio.renverio.bean.user.UserRoomUnionBean;
import com.renverio.renverio.widget.VipHeadView;

import app.callback.ItemCallback;
import app.ui.toast.ToastUtils;
import app.util.DurationFormatter;
import app.util.ResourceUtils;

import java.util.Locale;

public class UserRoomStatisticsUnionView extends FrameLayout {
    public VipHeadView mIvAvatar;
    public TextView mTvUnion;
    public ImageView mIvDivide;
    public TextView mTvDivide;
    public LinearLayout mLayoutDivide;
    public TextView mTvId;
    public TextView mTvTotalTimeToday;
    public TextView mTvTotalTime;
    public TextView mTvApplyCoin;
    public LinearLayout mLayoutApply;

    /**
     * Kept by bindData so onViewClicked can check the reward that is currently shown.
     */
    public UserRoomUnionBean roomUnion;
    public UserRoomRewardBean rewardBean;
    /**
     * Notified only when the claim row is clicked and the stored reward's coin count is not zero.
     */
    public ItemCallback<View> clickListener;

    public UserRoomStatisticsUnionView(Context context) {
        this(context, null);
    }

    public UserRoomStatisticsUnionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Binding has to come after inflation, because ButterKnife looks up the child ids that the
     * inflated layout adds to this view.
     */
    public UserRoomStatisticsUnionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.user_view_room_statistics_union, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Returns this so the setter can be chained after the constructor.
     */
    public UserRoomStatisticsUnionView setClickListener(ItemCallback<View> clickListener) {
        this.clickListener = clickListener;

        return this;
    }

    /**
     * roomUnion is dereferenced straight away and must not be null; rewardBean may be null. With a
     * total rate of 30, the text reads "30%分成", because %% is the escaped percent sign.
     */
    public void bindData(UserRoomUnionBean roomUnion, UserRoomRewardBean rewardBean) {
        this.roomUnion = roomUnion;
        this.rewardBean = rewardBean;

        mTvDivide.setText(String.format(Locale.CHINA, "%d%%分成", roomUnion.getTotalRate()));
        mTvTotalTime.setText(String.format(Locale.CHINA, "总时长：%s", DurationFormatter.formatSeconds(roomUnion.getTotalLiveSeconds())));
        mTvTotalTimeToday.setText(String.format(Locale.CHINA, "今日时长：%s", DurationFormatter.formatSeconds(roomUnion.getTotalLiveSecondsToday())));
        mTvId.setText(String.format("ID：%s", roomUnion.get_id()));
        mTvUnion.setText(roomUnion.getName());

        BasicUserInfoBean creatorInfo = roomUnion.getCreatorInfo();
        // With no creator info the avatar is not touched, so a reused card keeps the previous
        // head.
        if (creatorInfo != null) {
            mIvAvatar.setHeadInfo(creatorInfo.getHead(), "");
        }

        // A null reward, zero coins or a negative count all hide the claim row.
        if (rewardBean != null && rewardBean.getCoin() > 0) {
            mLayoutApply.setVisibility(VISIBLE);

            mTvApplyCoin.setText(String.valueOf(rewardBean.getCoin()));
        } else {
            mLayoutApply.setVisibility(GONE);
        }
    }

    /**
     * Ignores clicks from any id except layout_apply and does nothing while no reward is stored.
     * Exactly zero coins shows a toast instead of forwarding the click; any other count goes to
     * the listener when one is set.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_apply) {
            if (rewardBean != null) {
                if (rewardBean.getCoin() == 0) {
                    ToastUtils.showSuccess(ResourceUtils.getString(R.string.str_kick_out_room_no_voucher));
                } else if (clickListener != null) {
                    clickListener.onItem(view);
                }
            }
        }
    }
}
