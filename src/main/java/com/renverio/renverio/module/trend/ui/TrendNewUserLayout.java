/*
 * Header block for the trend screen that shows up to three newly joined users and a link to the
 * full list. The constructor inflates the layout, puts the three bound user slots into userViews,
 * and creates one MusicPlayer that setData hands to every slot, so the whole block shares one
 * player. The layout is that player's listener. Its callbacks find the slot whose voice file is
 * part of the played path and switch that slot's play icon.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.TrendNewUserBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import audio.AudioPlayCallback;

import java.util.List;

/**
 * 类描述：动态界面-动态最新加入布局
 */

public class TrendNewUserLayout extends YTFrameLayout implements AudioPlayCallback {

    public YTTextView mTvMore;
    public TrendNewUserView mUser1;
    public TrendNewUserView mUser2;
    public TrendNewUserView mUser3;

    public MusicPlayer musicPlayer;
    public TrendNewUserView[] userViews;

    public TrendNewUserLayout(Context context) {
        this(context, null);
    }

    public TrendNewUserLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendNewUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The block sizes itself to full width and content height; a parent that adds it with its
        // own params replaces these.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);

        LayoutInflater.from(context).inflate(R.layout.layout_trend_new_user, this);
        ButterKnife.bind(this);
        // Filled after binding, since mUser1 to mUser3 are null until then; the loops below depend
        // on all three entries being set.
        userViews = new TrendNewUserView[3];
        userViews[0] = mUser1;
        userViews[1] = mUser2;
        userViews[2] = mUser3;

        musicPlayer = new MusicPlayer(context);
        this.musicPlayer.setListener(this);
    }

    public void onViewClicked() {
        // Opens the route that TrendNewUserActivity is registered under, the full list of new
        // users.
        ARouter.getInstance().build("/trend/new_user")
                .navigation();
    }

    // 设置数据
    public void setData(List<TrendNewUserBean> dataList) {
        // Slots beyond the list length are made INVISIBLE, so they keep their space. For example,
        // two users fill slots 0 and 1 and hide slot 2, and a list longer than three shows only
        // its first three.
        for (int i = 0; i < userViews.length; i++) {
            TrendNewUserView userView = userViews[i];
            if (i < dataList.size()) {
                userView.setVisibility(VISIBLE);
                userView.bindData(dataList.get(i), this.musicPlayer);
            } else {
                userView.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onPrepared(String path) {
        for (TrendNewUserView userView : userViews) {
            // A substring test is used because the player is given the full voice URL built from
            // the file name (see TrendNewUserView.onViewClicked), not the bare file name.
            if (userView.getUserBean() != null
                    && !TextUtils.isEmpty(userView.getUserBean().getVoiceFile())
                    && path.contains(userView.getUserBean().getVoiceFile())) {
                userView.setPlayState(true);
            } else {
                // Every non-matching slot is cleared, so after a prepare only the slots matching
                // the new path show as playing.
                userView.setPlayState(false);
            }
        }
    }

    @Override
    public void onStop(String path) {
        for (TrendNewUserView userView : userViews) {
            if (userView.getUserBean() != null
                    && !TextUtils.isEmpty(userView.getUserBean().getVoiceFile())
                    && path.contains(userView.getUserBean().getVoiceFile())) {
                // Only the first matching slot is cleared; unlike onPrepared, the other slots are
                // left unchanged.
                userView.setPlayState(false);
                break;
            }
        }
    }

    @Override
    public void onInterrupt(String path) {
        for (TrendNewUserView userView : userViews) {
            if (userView.getUserBean() != null
                    && !TextUtils.isEmpty(userView.getUserBean().getVoiceFile())
                    && path.contains(userView.getUserBean().getVoiceFile())) {
                userView.setPlayState(false);
                break;
            }
        }
    }

    @Override
    public void onComplete(String path) {
        for (TrendNewUserView userView : userViews) {
            if (userView.getUserBean() != null
                    && !TextUtils.isEmpty(userView.getUserBean().getVoiceFile())
                    && path.contains(userView.getUserBean().getVoiceFile())) {
                userView.setPlayState(false);
                break;
            }
        }
    }

    /**
     * Progress updates are ignored; the play icon changes only on the callbacks above.
     */
    @Override
    public void onPlaying(String path, long progress) {

    }
}
