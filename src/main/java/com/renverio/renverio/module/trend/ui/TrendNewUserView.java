/*
 * One user slot in the newly joined users block. It shows an avatar, a name and one description
 * line, and has buttons to open the profile, play the user's voice clip and start a chat. bindData
 * stores the user and the shared MusicPlayer handed down by TrendNewUserLayout, and onViewClicked
 * reads both, so a button tapped before the first bindData does nothing. The play icon's selected
 * state is set from outside through setPlayState.
 */
package com.renverio.renverio.module.trend.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.TrendNewUserBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.chat.input.BroadcastManager;
import com.app.core.util.AgeUtils;
import app.util.ImageUrlUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 类描述：动态界面-最新加入用户
 */

public class TrendNewUserView extends YTFrameLayout {

    public VipHeadView mIvAvatar;
    public VipTextView mTvName;
    public YTTextView mTvDes;
    public YTImageView mIvPlay;
    public YTTextView mTvChat;

    public TrendNewUserBean userBean;
    public MusicPlayer musicPlayer;

    /**
     * Created in the constructor, disposed on detach and replaced on the next attach.
     */
    public CompositeDisposable disposable;

    public TrendNewUserView(Context context) {
        this(context, null);
    }

    public TrendNewUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendNewUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_trend_new_user_view, this);
        ButterKnife.bind(this);
        this.disposable = new CompositeDisposable();
    }

    public void bindData(TrendNewUserBean userBean, MusicPlayer musicPlayer) {
        this.userBean = userBean;
        this.musicPlayer = musicPlayer;
        // 头像
        mIvAvatar.setHeadInfo(userBean.getHead(), userBean.getHeadFrame());
        // 昵称
        mTvName.setVipInfo(userBean.getNickname(), userBean.getVip());
        mTvName.setSelected(userBean.isWoman());
        // 描述
        String city = userBean.getCity();
        // This city value is treated as no city, so it never appears as the description.
        if (TextUtils.equals(city, "定位中")) {
            city = "";
        }
        // The description follows a fixed priority: voice type if a voice file exists, else age
        // from the birthday, else city, else empty. For example, a user with no voice file but a
        // birthday gets the age text, a hidden play button and the 打招呼 label. Only the voice case
        // shows the play button.
        if (!TextUtils.isEmpty(userBean.getVoiceFile())) {
            // 语音
            mTvDes.setText(userBean.getVoiceType());
            mIvPlay.setVisibility(VISIBLE);
            mTvChat.setText("聊天");
        } else if (!TextUtils.isEmpty(userBean.getBirthday())) {
            // 年龄
            mTvDes.setText(AgeUtils.getAge(userBean.getBirthday()));
            mIvPlay.setVisibility(GONE);
            mTvChat.setText("打招呼");
        } else if (!TextUtils.isEmpty(city)) {
            // 城市
            mTvDes.setText(city);
            mIvPlay.setVisibility(GONE);
            mTvChat.setText("撩一下");
        } else {
            mTvDes.setText("");
            mIvPlay.setVisibility(GONE);
            mTvChat.setText("撩一下");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A disposed CompositeDisposable disposes anything later added to it at once, so a new one
        // is made when the view is attached again.
        if (this.disposable == null || this.disposable.isDisposed()) {
            this.disposable = new CompositeDisposable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    public void onViewClicked(View view) {
        // The host context must be an Activity, since the avatar and chat cases cast getContext()
        // to Activity.
        switch (view.getId()) {
            case R.id.iv_avatar:
                if (this.userBean != null) {
                    ARouter.getInstance().build("/user/info")
                            .withString("ACTION_KEY_USER_ID", this.userBean.get_id())
                            .navigation((Activity) getContext(), 0);
                }
                break;
            case R.id.iv_play:
                if (this.musicPlayer != null && this.userBean != null) {
                    // The player receives the full URL built from the voice file;
                    // TrendNewUserLayout later matches that URL against each slot's voice file to
                    // update the play icon.
                    this.musicPlayer.play(ImageUrlUtils.getVoiceUrl(this.userBean.getVoiceFile()));
                }
                break;
            case R.id.tv_chat:
                if (this.userBean != null) {
                    BroadcastManager.openChatForResult((Activity) this.getContext(), this.userBean.get_id());
                }
                break;
        }
    }

    /**
     * Selected means playing; TrendNewUserLayout sets it from the shared player's callbacks.
     */
    public void setPlayState(boolean playState) {
        mIvPlay.setSelected(playState);
    }

    public TrendNewUserBean getUserBean() {
        return userBean;
    }
}
