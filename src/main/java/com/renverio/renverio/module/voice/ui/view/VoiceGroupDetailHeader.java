/*
 * Builds the header shown above a voice group's detail page: it inflates a layout, has the binding
 * class fill its view fields, then shows the group's cover, author, counters, favorite state and
 * up to three recent rewarder avatars. bindData must run before clicks do anything, since the
 * click handler, favoriting and gift sending all read the stored group. Like, favorite and gift
 * requests go through VoiceApi or UserRepository, update the group and views on success, and show
 * a toast on error. Every subscription is kept in one CompositeDisposable that release() disposes
 * together with any open reward dialog.
 */
package com.renverio.renverio.module.voice.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.callback.VoidCallback;
import app.session.SvgaCache;
import app.user.data.UserRepository;
import app.module.voice.api.VoiceApi;
import shared.app.core.module.voice.ui.view.SvgaPlaybackCallback;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.ViewUtils;
import app.ui.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class VoiceGroupDetailHeader extends FrameLayout {

    public BackgroundAnimationView mIvCoverBg;
    public YTImageView mIvCover;
    public YTTextView mTvTitle;
    public VipHeadView mIvAvatar;
    public TextView mTvName;
    public View mViewBottom;
    public ImageView mIvCountHot;
    public TextView mTvCountHot;
    public ImageView mIvCountLike;
    public SVGAImageView mSvgaLike;
    public TextView mTvCountLike;
    public ImageView mIvCountComment;
    public TextView mTvCountComment;
    public VipHeadView mIvRewardRecent3;
    public VipHeadView mIvRewardRecent2;
    public VipHeadView mIvRewardRecent1;
    public YTLinearLayout mLlRewardRecent;
    public YTImageView mIvMyReward;
    public YTImageView mIvPlayState;
    public EmptyView mEmptyView;
    public YTTextView mTvPlayAll;
    public ImageView mIvCommentSort;

    /**
     * Holds the SVGA load and every network subscription so release() can cancel them at once;
     * after it is disposed, RxJava disposes anything added to it right away.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until bindData runs; onViewClicked ignores every click while it is null.
     */
    public HomeVoiceGroupBean voiceGroup;
    /**
     * Filled in initView in the order 1, 2, 3, so index i shows the i-th rewarder url.
     */
    public VipHeadView[] recentRewardViews;
    /**
     * Pixel sizes set by the binding constructor during ButterKnife.bind, before initView runs;
     * passed to the image loader for the cover and its background.
     */
    public int mDp12;
    public int mDp20;
    public Context context;
    public RewardDialog rewardDialog;
    public YTTextView mTvCollect;
    public VoidCallback playAllListener;
    public VoidCallback giftListener;

    public VoiceGroupDetailHeader(Context context) {
        this(context, null);
    }

    public VoiceGroupDetailHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceGroupDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflation has to come before binding, because the binding looks up each required view by
        // id and throws if it is missing.
        LayoutInflater.from(context).inflate(R.layout.view_voice_group_header, this);
        ButterKnife.bind(this);

        // Runs after binding because initView reads mSvgaLike and the three reward avatar fields,
        // which are null until then.
        initView();
    }

    public VoiceGroupDetailHeader setPlayAllListener(VoidCallback playAllListener) {
        this.playAllListener = playAllListener;
        return this;
    }

    public VoiceGroupDetailHeader setGiftListener(VoidCallback giftListener) {
        this.giftListener = giftListener;
        return this;
    }

    public final void initView() {
        recentRewardViews = new VipHeadView[]{mIvRewardRecent1, mIvRewardRecent2, mIvRewardRecent3};
        // The animation file loads asynchronously, so tapping like before it arrives starts an
        // animation with no video item set.
        disposables.add(SvgaCache.getInstance().load("svga/like.svga").subscribe(videoItem -> mSvgaLike.setVideoItem(videoItem)));
        mSvgaLike.setCallback(new SvgaPlaybackCallback(this));
        // Avatars start invisible, not gone, so the row keeps its space until bindData supplies
        // rewarders.
        hideRecentRewards();
    }

    public void hideRecentRewards() {
        for (VipHeadView view : recentRewardViews) {
            view.setVisibility(INVISIBLE);
        }
    }

    public void onViewClicked(View view) {
        if (voiceGroup == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_reward_recent://礼物详情
                if (voiceGroup != null) {
                    ARouter.getInstance()
                            .build("/trend/reward")
                            .withString("trendId", voiceGroup.get_id())
                            .withBoolean("fromVoice", true)
                            .navigation();
                }
                break;
            case R.id.iv_my_reward://送礼
                showRewardDialog();
                break;
            case R.id.tv_play_all://电台全部播放
                if (playAllListener != null) {
                    playAllListener.execute();
                }
                break;
            case R.id.tv_collect:
                toggleFavorite();
                break;
            case R.id.iv_count_like://电台详情 点赞
                // The like count goes up by one only when the request succeeds; on error the count
                // stays and a toast shows the error.
                disposables.add(
                        VoiceApi.getInstance().getGroupState(voiceGroup.get_id())
                                .subscribe(bean -> {
                                    voiceGroup.setLikeCount(voiceGroup.getLikeCount() + 1);
                                    mTvCountLike.setText(CommonUtils.formatCount(voiceGroup.getLikeCount()));
                                }, (Consumer<Throwable>) ToastUtils::showError));
                // The icon is swapped for the animation straight away, without waiting for the
                // request.
                mIvCountLike.setVisibility(INVISIBLE);
                mSvgaLike.setVisibility(VISIBLE);
                mSvgaLike.startAnimation();
                break;
            default:
                break;
        }
    }

    /**
     * Call when the header leaves the screen; the disposables cannot be reused afterwards, so
     * later requests from this instance are cancelled as soon as they are added.
     */
    public void release() {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }

        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Expects a non-null group whose user data is non-null. The image comes from the cover when it
     * is not empty, otherwise from the author's head image, and the same url is used for the
     * background and the rounded cover.
     */
    public void bindData(HomeVoiceGroupBean voiceGroup) {
        this.voiceGroup = voiceGroup;
        BasicUserInfoBean userData = voiceGroup.getUserData();

        //封面 或者作者
        String url = TextUtils.isEmpty(voiceGroup.getCover()) ? ImageUrlUtils.getHeadUrl(userData.getHead()) : ImageUrlUtils.getCoverUrl(voiceGroup.getCover());
        //背景
        ImageLoader.loadBackground(context, (Object) url, (ImageView) mIvCoverBg, mDp20);
        ImageLoader.loadRounded(context, url, mIvCover, mDp12);
        mIvAvatar.setHeadInfo(userData.getHead(), "");
        mTvName.setText(userData.getNickname());
        mTvTitle.setText(voiceGroup.getName());
        //评论数量
        mTvCountComment.setText(CommonUtils.formatCount(voiceGroup.getCommentCount()));
        //点赞数
        mTvCountLike.setText(CommonUtils.formatCount(voiceGroup.getLikeCount()));
        //热度
        mTvCountHot.setText(CommonUtils.formatCount(voiceGroup.getHotValue()));
        //收藏按钮
        mTvCollect.setText(String.format("%s(%s)", ResourceUtils.getString(R.string.action_collect), CommonUtils.formatCount(voiceGroup.getFavoriteCount())));
        // Selected state shows whether the current user has already favorited the group.
        mTvCollect.setSelected(voiceGroup.isAddFavorite());
        //全部播放按钮
        mTvPlayAll.setText(String.format("%s（%d）", ResourceUtils.getString(R.string.text_play_all),voiceGroup.getMusicCount()));
        //加载打赏头像
        showRecentRewards(voiceGroup.getRewardUsers());
    }

    public void setEmptyVisible(boolean visible) {
        if (visible) ViewUtils.show(mEmptyView);
        else ViewUtils.hide(mEmptyView);
    }

    /**
     * The new state is computed before the request and written to the group only on success, so a
     * failed call leaves state and views unchanged. Example: not favorited with 5 favorites sends
     * true and, on success, shows selected with a count of 6.
     */
    public final void toggleFavorite() {

        boolean favorite = !voiceGroup.isAddFavorite();
        disposables.add(
                VoiceApi.getInstance().setGroupFavorite(voiceGroup.get_id(), favorite)
                        .subscribe(bean -> {
                            // The toast text depends on whether the group was added to or removed
                            // from favorites.
                            if (favorite) ToastUtils.showInfo(ResourceUtils.getString(R.string.action_collect));
                            else ToastUtils.showInfo(ResourceUtils.getString(R.string.remove_favorite_success));
                            voiceGroup.setAddFavorite(favorite);
                            voiceGroup.setFavoriteCount(voiceGroup.getFavoriteCount() + (favorite ? 1 : -1));
                            mTvCollect.setSelected(voiceGroup.isAddFavorite());
                            mTvCollect.setText(String.format("%s(%d)", ResourceUtils.getString(R.string.action_collect), voiceGroup.getFavoriteCount()));
                        }, (Consumer<Throwable>) ToastUtils::showError));
    }

    /**
     * The dialog is created once and reused; its dismiss callback sends the chosen gift through
     * sendGift.
     */
    public final void showRewardDialog() {
        if (rewardDialog == null) {
            rewardDialog = new RewardDialog(context);
            rewardDialog.setDismissCallback(this::sendGift);
        }
        rewardDialog.show();
    }

    /**
     * Receives the gift and count chosen in the reward dialog and sends them to the group's owner
     * with the group id and a fixed label.
     */
    public final void sendGift(ImageView imageView, GiftBean giftBean, int count) {
        disposables.add(
                UserRepository.instance()
                        .sendGiftToRoom(giftBean, count, voiceGroup.getUserid(), voiceGroup.get_id(), "歌单送礼")
                        .subscribe(call -> {
                            // After success the context is cast to BaseActivity, so this header
                            // needs an activity of that type or the cast throws.
                            ToastUtils.showResource(R.string.tip_gift_success);
                            ((BaseActivity) context).sendGift(giftBean.get_id(), "", count);
                            if (giftListener != null) {
                                giftListener.execute();
                            }
                        }, (Consumer<Throwable>) ToastUtils::showError));
    }

    /**
     * Enables the rewards row only when there is at least one url. Example: two urls fill and show
     * avatars 1 and 2 and hide avatar 3; null or an empty list hides all three and disables the
     * row.
     */
    public final void showRecentRewards(List<String> headUrls) {
        mLlRewardRecent.setEnabled(headUrls != null && headUrls.size() > 0);
        for (int i = 0; i < recentRewardViews.length; i++) {
            VipHeadView ivReward = recentRewardViews[i];
            if (headUrls != null && headUrls.size() > i) {
                ivReward.setHeadInfo(headUrls.get(i), "");
                ivReward.setVisibility(VISIBLE);
            } else {
                ivReward.setVisibility(INVISIBLE);
            }
        }
    }
}
