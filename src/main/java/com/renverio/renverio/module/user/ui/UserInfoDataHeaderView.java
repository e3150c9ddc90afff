/*
 * A header for the profile data list that renders one user's level, consume and heart levels,
 * signature, voice-identification card, game-account cards and music-card summary. It can also
 * play that user's voice sample. bindUserInfo stores the user and the readOnly flag, then fills
 * each section. updateGameAccounts and updateMusicCard read mUserInfo, so they must run after it
 * is set. Clicks are routed by view id through onViewClicked. The selected state of mIvVoicePlay
 * stands for "playing" and is kept in step by the AudioPlayCallback methods of a lazily created
 * MusicPlayer.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import audio.AudioPlayCallback;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.bean.solromex.IdentifyVoiceBean;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import app.session.SessionManager;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameViewDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;
import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.widget.LevelLayout;

import java.util.List;

public class UserInfoDataHeaderView extends LinearLayout implements AudioPlayCallback {
    public ImageView mIvVoiceAvatar;
    public ImageView mIvVoicePlay;
    public TextView mTvVoiceMain;
    public LinearLayout mLayoutVoiceSub;
    public TextView mTvVoiceSub1;
    public TextView mTvVoiceSub2;
    public TextView mTvVoiceNo;
    public ImageView mIvMusic;
    public TextView mTvMusicTitle;
    public TextView mTvMusicDes;
    public View mLayoutMusic;

    public UserInfoBasicView mUserInfoBasicView;
    public int mDp1;
    public int mSp8;
    public int mColorChecking;
    public MusicPlayer mMusicPlayer;
    // 属性
    public OtherUserInfo mUserInfo;
    /**
     * Set in bindUserInfo. When true it blocks the voice-identification entry, and it is passed to
     * the basic view's setSkipDelta.
     */
    public boolean readOnly;
    public TextView mTvFamilyTitle;

    public UserInfoDataHeaderView(Context context) {
        this(context, null);
    }

    public UserInfoDataHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoDataHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflates the header layout into this view (attach is true), and ButterKnife then fills
        // the fields. Fields are null until this completes.
        LayoutInflater.from(getContext()).inflate(R.layout.header_user_info, this, true);
        ButterKnife.bind(this);
    }

    // data

    public void bindUserInfo(OtherUserInfo userInfo, boolean readOnly) {
        mUserInfo = userInfo;
        this.readOnly = readOnly;

        // The session user supplies the exp values, which are used only when viewing your own
        // profile.
        UserInfoBean userInfoBean = SessionManager.getInstance().getUserInfo();

        mUserInfoBasicView.setUserInfo(userInfo);
        mUserInfoBasicView.setSkipDelta(readOnly);
        mUserInfoBasicView.showTitle(userInfo.getTitle());

        mTvLevelCurrent.setText(String.valueOf(userInfo.getLevel()));
        mTvConsumeCurrent.setText(String.valueOf(userInfo.getConsumeLevel()));
        mTvHeartCurrent.setText(String.valueOf(userInfo.getHeartLevel()));
        // Exp texts come from the session's own data, not from userInfo, and are set only for
        // yourself. For others these views keep whatever text they already had.
        if (isSelf()) {
            mTvLevelValue.setText(String.valueOf(userInfoBean.getExp()));
            mTvConsumeExp.setText(String.valueOf(userInfoBean.getConsumeValue()));
            mTvHeartExp.setText(String.valueOf(userInfoBean.getHeartValue()));
        }
        mTvSign.setText(userInfo.getTextSign());

        // The family title hides when the groups list is null or empty.
        if (mUserInfo.getGroups() == null || mUserInfo.getGroups().size() <= 0) {
            mTvFamilyTitle.setVisibility(GONE);
        } else {
            mTvFamilyTitle.setVisibility(VISIBLE);
        }


        // 声音表
        IdentifyResult voiceData = userInfo.getVoiceData();
        if (voiceData == null) {
            ImageLoader.load(getContext(), R.mipmap.ic_user_info_data_header_view_5, mIvVoiceAvatar);
            // INVISIBLE keeps the play button's space in the layout. With no voice data, the
            // sub-voice row is removed and the no-voice hint is shown instead.
            mIvVoicePlay.setVisibility(View.INVISIBLE);
            mTvVoiceMain.setText("声秘人");
            mTvVoiceNo.setVisibility(View.VISIBLE);
            mLayoutVoiceSub.setVisibility(View.GONE);
        } else {
            // The avatar URL is built from the main voice's id.
            ImageLoader.load(getContext(), ImageUrlUtils.getVoiceAvatarUrl(voiceData.getMainVoice().get_id()), mIvVoiceAvatar);
            mIvVoicePlay.setVisibility(View.VISIBLE);
            mTvVoiceMain.setText(voiceData.getMainVoice().getName());
            mTvVoiceNo.setVisibility(View.GONE);
            List<IdentifyVoiceBean> subs = voiceData.getSubVoices();
            // Sub-voice texts are set only for entries that exist. With fewer than two, the unset
            // slot is cleared.
            mTvVoiceSub1.setText(subs != null && subs.size() > 0 ? subs.get(0).getName() : "");
            mTvVoiceSub2.setText(subs != null && subs.size() > 1 ? subs.get(1).getName() : "");
            mLayoutVoiceSub.setVisibility(View.VISIBLE);
        }

        // Both read mUserInfo, which was assigned at the top of this method.
        updateGameAccounts();

        updateMusicCard();
    }

    public void release() {
        // The player exists only if a voice was played at least once.
        if (mMusicPlayer != null) {
            mMusicPlayer.release();
        }

        if (null != mUserInfoBasicView) {
            mUserInfoBasicView.release();
        }
    }

    @Override
    public void onStop(String s) {
        // Stop, complete and interrupt clear the selected state; prepared sets it; onPlaying
        // ignores progress.
        mIvVoicePlay.setSelected(false);
    }

    @Override
    public void onPrepared(String s) {
        mIvVoicePlay.setSelected(true);
    }

    @Override
    public void onComplete(String s) {
        mIvVoicePlay.setSelected(false);
    }

    @Override
    public void onPlaying(String s, long l) {

    }

    @Override
    public void onInterrupt(String s) {
        mIvVoicePlay.setSelected(false);
    }


    // user info

    public final void initMusicPlayer() {
        // Created on first play and reused after that; this view receives its callbacks.
        if (mMusicPlayer == null) {
            mMusicPlayer = new MusicPlayer(getContext());
            mMusicPlayer.setListener(this);
        }
    }

    public final boolean isSelf() {
        return null != mUserInfo &&
                TextUtils.equals(mUserInfo.get_id(), SessionManager.getInstance().getUserInfo().get_id());
    }

    // game account
    public View mLayoutGame;
    public LinearLayout mLayoutGameAccount;

    public final ViewGroup.MarginLayoutParams createGameItemParams() {
        // A new params object is made for each item because a LayoutParams instance belongs to one
        // child. The right margin is 10 × mDp1.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.rightMargin = mDp1 * 10;
        return params;
    }

    public final void updateGameAccounts() {
        // Clearing first stops repeated binds from stacking duplicate cards.
        mLayoutGameAccount.removeAllViews();

        boolean isSelf = isSelf();
        List<UserInfoGameCardBean> gameCards = mUserInfo.getGameCards();
        if (gameCards == null || gameCards.isEmpty()) {
            // 没有游戏账户
            if (isSelf) {
                // 自己
                UserInfoGameAccountView gameAccountView = new UserInfoGameAccountView(getContext());
                // For yourself with no cards, one empty card opens the update dialog. For others
                // the whole section is hidden.
                gameAccountView.updateGameCard(null, true);
                gameAccountView.setOnClickListener(v -> new UserInfoGameUpdateDialog(getContext()).show());
                mLayoutGameAccount.addView(gameAccountView, createGameItemParams());
                mLayoutGame.setVisibility(View.VISIBLE);
            } else {
                // 他人
                mLayoutGame.setVisibility(View.GONE);
            }
        } else {
            // 有游戏账户
            mLayoutGame.setVisibility(View.VISIBLE);
            for (UserInfoGameCardBean gameCard : gameCards) {
                UserInfoGameAccountView gameAccountView = new UserInfoGameAccountView(getContext());
                gameAccountView.updateGameCard(gameCard, isSelf);
                // isSelf is captured at bind time. Yourself: the edit dialog opens with all cards
                // and the tapped one. Others: a view dialog opens with the nickname and the
                // current card list.
                gameAccountView.setOnClickListener(v -> {
                    if (isSelf) {
                        new UserInfoGameUpdateDialog(getContext()).initWithCards(gameCards, gameCard).show();
                    } else {
                        new UserInfoGameViewDialog(getContext()).setData(mUserInfo.getNickname(), mUserInfo.getGameCards()).show();
                    }
                });
                mLayoutGameAccount.addView(gameAccountView, createGameItemParams());
            }
            // The add tile appears only for yourself with fewer than three cards. With two cards
            // you get two cards plus the tile; with three cards, no tile.
            if (isSelf && gameCards.size() < 3) {
                UserInfoGameAccountAddView addView = new UserInfoGameAccountAddView(getContext());
                addView.setOnClickListener(v -> new UserInfoGameUpdateDialog(getContext()).initWithCards(gameCards, null).show());
                mLayoutGameAccount.addView(addView, createGameItemParams());
            }
        }
    }

    // music card

    public final void updateMusicCard() {
        boolean isSelf = isSelf();
        // The count decides visibility, while the titles come from iterating getSongCards
        // separately.
        int count = mUserInfo.getSongCardsCount();
        if (count > 0) {
            // 有音乐卡
            mLayoutMusic.setVisibility(View.VISIBLE);
            mIvMusic.setSelected(false);
            mTvMusicTitle.setEnabled(true);
            mTvMusicDes.setEnabled(true);
            mTvMusicTitle.setText("我擅长的音乐歌单");
            // Builds the count, a fixed suffix, then each title in corner brackets followed by a
            // space. For example, cards "A" and "B" give "2", the suffix, then "「A」 「B」 ".
            StringBuilder sb = new StringBuilder();
            sb.append(mUserInfo.getSongCardsCount()).append("个歌单丨");
            for (UserInfoMusicBean songCard : mUserInfo.getSongCards()) {
                sb.append("「").append(songCard.getTitle()).append("」 ");
            }
            mTvMusicDes.setText(sb.toString());
        } else {
            if (isSelf) {
                // 自己
                mLayoutMusic.setVisibility(View.VISIBLE);
                // Your own empty music card shows a guide style: icon selected, texts disabled,
                // and text taken from string resources.
                mIvMusic.setSelected(true);
                mTvMusicTitle.setEnabled(false);
                mTvMusicDes.setEnabled(false);
                mTvMusicTitle.setText(R.string.title_user_info_music_card_guide_title);
                mTvMusicDes.setText(R.string.title_user_info_music_card_guide_des);
            } else {
                // 他人
                mLayoutMusic.setVisibility(View.GONE);
            }
        }
    }

    // listener

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_sub_1:
                // 声音鉴定入口
                if (!readOnly && mUserInfo != null && mUserInfo.getVoiceData() == null) {
                    ARouter.getInstance().build("/solromex/identify").navigation();
                }
                break;
            case R.id.iv_voice_play:
                // 播放/停止声音
                if (mUserInfo != null) {
                    // The selected state means "playing". A tap while selected stops playback.
                    // Otherwise the icon is marked selected before the player prepares, and the
                    // callbacks then correct it.
                    if (mIvVoicePlay.isSelected()) {
                        mMusicPlayer.stop();
                        mIvVoicePlay.setSelected(false);
                    } else {
                        mIvVoicePlay.setSelected(true);
                        initMusicPlayer();
                        mMusicPlayer.play(ImageUrlUtils.getVoiceFileUrl(mUserInfo.getVoiceData().getFileName()));
                    }
                }
                break;
            case R.id.layout_music_action:
                // 音乐卡
                if (mUserInfo != null) {
                    new UserInfoMusicDialog(getContext()).setUser(mUserInfo.get_id(), mUserInfo.getNickname()).show();
                }
                break;
            case R.id.layout_user_info_exp:
                // 切换等级/经验显示，仅自己可见
                if (!isSelf()) {
                    // Only you can toggle this; the early return leaves expanded unchanged.
                    return;
                }
                // Collapsed: for all three levels, hide the values, show the exp rows and start
                // the animations. Expanded: reverse the rows and switch animation off without
                // starting it.
                if (!expanded) {
                    mLayoutLevelValue.setVisibility(View.INVISIBLE);
                    mLayoutLevelExp.setVisibility(View.VISIBLE);
                    mLayoutLevel.setAnimated(true).startAnimation();
                    mLayoutHeartLevel.setVisibility(View.INVISIBLE);
                    mLayoutHeartExp.setVisibility(View.VISIBLE);
                    mLayoutHeart.setAnimated(true).startAnimation();
                    mLayoutConsumeLevel.setVisibility(View.INVISIBLE);
                    mLayoutConsumeExp.setVisibility(View.VISIBLE);
                    mLayoutConsume.setAnimated(true).startAnimation();
                } else {
                    mLayoutLevelValue.setVisibility(View.VISIBLE);
                    mLayoutLevelExp.setVisibility(View.INVISIBLE);
                    mLayoutLevel.setAnimated(false);
                    mLayoutHeartLevel.setVisibility(View.VISIBLE);
                    mLayoutHeartExp.setVisibility(View.INVISIBLE);
                    mLayoutHeart.setAnimated(false);
                    mLayoutConsumeLevel.setVisibility(View.VISIBLE);
                    mLayoutConsumeExp.setVisibility(View.INVISIBLE);
                    mLayoutConsume.setAnimated(false);
                }

                // Flipped after the views change, so the next tap reverses the layout.
                expanded = !expanded;
                break;
        }
    }

    // sign

    public TextView mTvSign;

    // level

    public LevelLayout mLayoutLevel;
    public TextView mTvLevelCurrent;
    public LinearLayout mLayoutLevelValue;
    public LinearLayout mLayoutLevelExp;
    public LinearLayout mLayoutExp;
    public TextView mTvLevelValue;
    public LevelLayout mLayoutHeart;
    public TextView mTvHeartCurrent;
    public LinearLayout mLayoutHeartLevel;
    public LinearLayout mLayoutHeartExp;
    public TextView mTvHeartExp;
    public LevelLayout mLayoutConsume;
    public TextView mTvConsumeCurrent;
    public LinearLayout mLayoutConsumeLevel;
    public LinearLayout mLayoutConsumeExp;
    public TextView mTvConsumeExp;

    /**
     * Starts false, so the first tap on your own header expands the exp rows.
     */
    public boolean expanded;
}
