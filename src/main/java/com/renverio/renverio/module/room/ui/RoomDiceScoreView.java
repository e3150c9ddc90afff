/*
 * Compound view showing one player's avatar and signed score for a dice round. The constructor
 * inflates the score layout and binds mIvAvatar and mTvScore through ButterKnife, and
 * bindUserScore then fills both.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;

public class RoomDiceScoreView extends LinearLayout {

    public VipHeadView mIvAvatar;
    public TextView mTvScore;

    public RoomDiceScoreView(@NonNull Context context) {
        this(context, null);
    }

    public RoomDiceScoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDiceScoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_score, this, true);
        ButterKnife.bind(this);
    }

    /**
     * userInfoBean is dereferenced directly, so it must be non-null. The sign comes only from
     * isWin, not from score: score 5 shows "+5" on a win and "-5" on a loss.
     */
    public void bindUserScore(BasicUserInfoBean userInfoBean, int score, boolean isWin) {
        mIvAvatar.setHeadInfo(userInfoBean.getHead(), userInfoBean.getHeadFrame());
        mTvScore.setText(String.format("%s%d", isWin ? "+" : "-", score));
    }
}
