/*
 * Footer view for a profile that shows play counts and win rates for four games, dice, draw, spy
 * and wolf, from the stats object of an OtherUserInfo. It inflates its layout into itself and
 * binds its views with ButterKnife when constructed. setUserInfo fills the numbers, and a click
 * opens the record screen for the stored user.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.game.GameStatsBean;

public class UserInfoDataFooterView extends LinearLayout {

    public View mViewDiceBg;
    public TextView mTvDiceTitleCount;
    public TextView mTvDiceCount;
    public TextView mTvDiceTitleRate;
    public TextView mTvDiceRate;

    public View mViewDrawBg;
    public TextView mTvDrawTitleCount;
    public TextView mTvDrawCount;
    public TextView mTvDrawTitleRate;
    public TextView mTvDrawRate;

    public View mViewSpyBg;
    public TextView mTvSpyTitleCount;
    public TextView mTvSpyCount;
    public TextView mTvSpyTitleRate;
    public TextView mTvSpyRate;

    public View mViewWolfBg;
    public TextView mTvWolfTitleCount;
    public TextView mTvWolfCount;
    public TextView mTvWolfTitleRate;
    public TextView mTvWolfRate;

    public TextView mTvGameHistory;

    public OtherUserInfo userInfo;

    /**
     * Both shorter constructors chain to the three-argument one, so the inflate and bind always
     * happen.
     */
    public UserInfoDataFooterView(Context context) {
        this(context, null);
    }

    public UserInfoDataFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoDataFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Fills the parent's width and wraps its content height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Attaching to this view makes the layout's children direct children of this view.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_user_info_data_footer, this, true);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        // Does nothing until setUserInfo has stored a user.
        if (null != userInfo) {
            ARouter.getInstance()
                    .build("/user/info/user_record")
                    .withString("EXTRA_USER_ID", userInfo.get_id())
                    .navigation();
        }
    }

    public void setUserInfo(OtherUserInfo userInfo) {
        this.userInfo = userInfo;
        // Requires a non-null user and stats object; neither is checked.
        GameStatsBean info = this.userInfo.getGameStats();
        int totalCount = info.getDiceGameTotalCount();
        mTvDiceCount.setText(String.valueOf(totalCount));
        if (totalCount != 0) {
            // The win rate is wins times 100 over total, cut to a whole number: 7 wins in 9 games
            // gives 77.77…, shown as "77%".
            float percent = (info.getDiceGameWinCount() * 100.0f) / totalCount;
            mTvDiceRate.setText(String.format("%s%%", (int)percent));
        } else {
            // A zero total shows "0%" instead of dividing by zero.
            mTvDiceRate.setText("0%");
        }

        int totalCount2 = info.getDrawGameTotalCount();
        mTvDrawCount.setText(String.valueOf(totalCount2));
        if (totalCount2 != 0) {
            float percent = (info.getDrawGameWinCount() * 100.0f) / totalCount2;
            mTvDrawRate.setText(String.format("%s%%", (int)percent));
        } else {
            mTvDrawRate.setText("0%");
        }

        int totalCount3 = info.getSpyGameTotalCount();
        // Unlike dice and draw, the spy and wolf counts are written only when non-zero; a zero
        // total leaves the count text as it was and sets only the rate.
        if (totalCount3 != 0) {
            mTvSpyCount.setText(String.valueOf(totalCount3));
            float percent = (info.getSpyGameWinCount() * 100.0f) / totalCount3;
            mTvSpyRate.setText(String.format("%s%%", (int)percent));
        } else {
            mTvSpyRate.setText("0%");
        }

        int totalCount4 = info.getWolfGameTotalCount();
        if (totalCount4 != 0) {
            mTvWolfCount.setText(String.valueOf(totalCount4));
            float percent = (info.getWolfGameWinCount() * 100.0f) / totalCount4;
            mTvWolfRate.setText(String.format("%s%%", (int)percent));
        } else {
            mTvWolfRate.setText("0%");
        }
    }
}
