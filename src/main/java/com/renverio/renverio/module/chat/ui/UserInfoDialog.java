/*
 * Shows another user's profile in a full-width dialog anchored to the bottom of the screen, then
 * routes taps on it to profile navigation, follow or chat, copying the id, playlists, or listener
 * callbacks. The caller sets userId through setUserId before showing. onDialogShown calls
 * fetchUserInfo, which passes the result to bindUserInfo, which ends with updateMusicSection. The
 * userInfo field stays null until that binding runs, and most click branches return early while it
 * is null. Every network subscription is added to the inherited disposables container.
 */
package com.renverio.renverio.module.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.SquareImageView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.session.SessionManager;
import app.user.data.UserRepository;
import app.chat.input.BroadcastManager;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.ui.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserInfoDialog extends BaseDialog {
    public VipTextView mTvName;
    public ImageView mIvAddr;
    public TextView mTvAddr;
    public View mViewAddr;
    public TextView mTvSjId;
    public UserTitleView mIvTitleView;
    public TextView mTvSignature;
    public TextView mTvLevelCurrent;
    public TextView mTvHeartCurrent;
    public TextView mTvConsumeCurrent;
    public EmptyView mEmptyViewTrend;
    public SquareImageView mIvPhotoOne;
    public SquareImageView mIvPhotoTwo;
    public SquareImageView mIvPhotoThree;
    public SquareImageView mIvPhotoFour;
    public LinearLayout mLayoutTrendPhoto;
    public Button mBtnFollow;
    public VipHeadView mIvAvatar;
    public View mLayoutMusic;
    public ImageView mIvMusic;
    public TextView mTvMusicTitle;
    public TextView mTvMusicDes;
    /**
     * Filled by initViews in on-screen order, and bindUserInfo pairs slot i with the i-th trend
     * image, so at most four images are ever shown.
     */
    public List<ImageView> photoViews = new ArrayList<>(4);
    /**
     * Null until bindUserInfo stores the fetched profile; click handlers and updateMusicSection
     * read this cached copy rather than refetching.
     */
    public OtherUserInfo userInfo;
    public ActionListener listener;
    /**
     * Read only by fetchUserInfo, so it must be set before the dialog is shown.
     */
    public String userId;

    public UserInfoDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDialogShown() {
        // Loading starts only once the dialog is visible, so a userId set after construction is
        // still picked up.
        fetchUserInfo();
    }

    @Override
    public void initViews() {
        // The order here fixes which image URL each slot receives: index 0 gets the first trend
        // image.
        photoViews.add(mIvPhotoOne);
        photoViews.add(mIvPhotoTwo);
        photoViews.add(mIvPhotoThree);
        photoViews.add(mIvPhotoFour);
    }

    /**
     * Dispatches on view id; the binding class attaches a listener to each clickable view listed
     * here.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
                if (userInfo == null) {
                    return;
                }
                // The cast requires the dialog to have been built with an Activity context, or the
                // navigation throws ClassCastException; request code 0 is passed.
                ARouter.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", userInfo.get_id())
                        .navigation((Activity) context, 0);
                break;
            case R.id.btn_follow:
                if (userInfo == null) {
                    return;
                }
                // When already following, the button works as a chat entry: a non-friend with no
                // recent P2P contact goes through startChat for a result, and anyone else opens
                // directly. When not following, the tap sends a follow request instead.
                if (userInfo.isFollow()) {
                    // Not a friend and no existing P2P conversation yet
                    if (!userInfo.isFriend() && NIMSDK.getMsgService()
                            .queryRecentContact(userInfo.get_id(), SessionTypeEnum.P2P) == null) {
                        startChat(userInfo.get_id());
                        break;
                    }
                    BroadcastManager.openChat(userInfo.get_id());
                    break;
                }
                followUser();
                break;
            case R.id.btn_back:
                if (userInfo == null) {
                    return;
                }
                // The dialog is dismissed before the listener runs; btn_back reports onChat,
                // btn_close onBlock and tv_report onReport, each with the cached profile.
                dismiss();
                if (listener != null) {
                    listener.onChat(userInfo);
                }
                break;
            case R.id.tv_sj_id:
                // Copies whatever the label shows, which is the sid once bound or the layout's
                // default text before that.
                CommonUtils.copyToClipboard(context, mTvSjId.getText().toString());
                showToastRes(R.string.str_trend_item_action_listener);
                break;
            case R.id.layout_music:
                if (userInfo != null) {
                    new UserInfoMusicDialog(getContext()).setUser(userInfo.get_id(), userInfo.getNickname()).show();
                }
                break;
            case R.id.btn_close:
                if (userInfo == null) {
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onBlock(userInfo);
                }
                break;
            case R.id.layout_trend:
                if (userInfo == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", userInfo.get_id())
                        .withBoolean("ACTION_KEY_SHOW_TREND", true)
                        .navigation((Activity) context, 0);
                break;
            case R.id.tv_report:
                if (userInfo == null) {
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onReport(userInfo);
                }
                break;
        }
    }

    /**
     * On success the cached profile is marked as followed and the button is relabelled, so the
     * next tap takes the chat path. On error only a warning toast is shown and the follow state is
     * left unchanged. Requires userInfo to be non-null, which onViewClicked checks first.
     */
    public final void followUser() {
        disposables.add(UserRepository.instance()
                .followUser(userInfo.get_id())
                .subscribe(bean -> {
                    userInfo.setFollow(true);
                    mBtnFollow.setText(ResourceUtils.getString(
                            userInfo.isFollow() ? R.string.str_user_info_dialog : R.string.str_user_info_dialog_4));
                }, throwable -> {
                    ToastUtils.showWarning(context.getString(R.string.str_room_live_fragment_37));
                }));
    }

    public final void startChat(String userId) {
        BroadcastManager.openChatForResult((Activity) context, userId);
    }

    /**
     * TextUtils.equals treats two null ids as equal; returns false while no profile has been
     * bound.
     */
    public final boolean isSelfUser() {
        return userInfo != null
                && TextUtils.equals(userInfo.get_id(), SessionManager.getInstance().getUserInfo().get_id());
    }

    /**
     * Keeps the content from appearing faster than 200 ms after the request. If the request fails,
     * logError handles it and nothing is bound, so userInfo stays null and most taps do nothing.
     */
    public final void fetchUserInfo() {
        long startTime = System.currentTimeMillis();
        disposables.add(UserRepository.instance()
                .getOtherUserInfo(userId)
                .subscribe(userInfo -> {
                    // Bind no earlier than 200 ms after the request started
                    long offset = 200L - (System.currentTimeMillis() - startTime);
                    // Example: a response after 120 ms gives offset 80, so binding waits 80 ms on
                    // the main thread; one after 250 ms gives -50 and binds at once. Exactly 200
                    // ms gives 0, which takes the delay path with no wait.
                    if (offset < 0) {
                        bindUserInfo(userInfo);
                    } else {
                        // Added to disposables so that a pending delayed bind is disposed together
                        // with the request.
                        disposables.add(Observable.just(userInfo)
                                .delay(offset, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::bindUserInfo));
                    }
                }, this::logError));
    }

    /**
     * The parameter shadows the field, hence the explicit this; storing it first lets later steps
     * and click handlers read the same object.
     */
    public final void bindUserInfo(OtherUserInfo userInfo) {
        this.userInfo = userInfo;
        this.mTvLevelCurrent.setText(String.valueOf(this.userInfo.getLevel()));
        this.mTvConsumeCurrent.setText(String.valueOf(this.userInfo.getConsumeLevel()));
        this.mTvHeartCurrent.setText(String.valueOf(this.userInfo.getHeartLevel()));
        this.mBtnFollow.setText(ResourceUtils.getString(
                this.userInfo.isFollow() ? R.string.str_user_info_dialog : R.string.str_user_info_dialog_4));
        this.mIvAvatar.setHeadInfo(this.userInfo.getHead(), this.userInfo.getHeadFrame());
        this.mTvName.setSelected(this.userInfo.isWoman());
        this.mTvName.setVipInfo(this.userInfo.getNickname(), this.userInfo.getVip());
        this.mIvTitleView.setUserTitle(this.userInfo.getTitle());
        this.mTvSjId.setText(this.userInfo.getSid());
        String addr = this.userInfo.getCity();
        // Icon, text and separator are hidden or shown together, and both branches set visibility
        // explicitly so a rebind always updates them.
        if (TextUtils.isEmpty(addr)) {
            this.mIvAddr.setVisibility(View.GONE);
            this.mTvAddr.setVisibility(View.GONE);
            this.mViewAddr.setVisibility(View.GONE);
        } else {
            this.mIvAddr.setVisibility(View.VISIBLE);
            this.mTvAddr.setVisibility(View.VISIBLE);
            this.mViewAddr.setVisibility(View.VISIBLE);
            this.mTvAddr.setText(addr);
        }
        this.mTvSignature.setText(this.userInfo.getTextSign());
        List<String> photos = this.userInfo.getDongtaiImgs();
        // INVISIBLE keeps the strip's space while the empty view is shown in its place.
        if (photos == null || photos.size() == 0) {
            mLayoutTrendPhoto.setVisibility(View.INVISIBLE);
            mEmptyViewTrend.setVisibility(View.VISIBLE);
        } else {
            mLayoutTrendPhoto.setVisibility(View.VISIBLE);
            mEmptyViewTrend.setVisibility(View.INVISIBLE);
            // Example: with 2 images, slots 0 and 1 become visible and load through buildImageUrl,
            // while slots 2 and 3 turn invisible; any images beyond the fourth are ignored.
            for (int i = 0; i < photoViews.size(); i++) {
                ImageView view = photoViews.get(i);
                if (i < photos.size()) {
                    view.setVisibility(View.VISIBLE);
                    ImageLoader.display(getContext(), ImageUrlUtils.buildImageUrl(photos.get(i)), view);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Runs last because it reads the field assigned at the top of this method.
        updateMusicSection();
    }

    /**
     * Returns this so setters can be chained before showing.
     */
    public UserInfoDialog setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * The listener may stay null; every callback site checks it before use.
     */
    public UserInfoDialog setDismissCallback(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Has three states. A user with playlists gets an enabled summary, your own profile without
     * playlists gets a selected icon with disabled prompt text, and anyone else without playlists
     * has the section hidden. Requires userInfo to be bound.
     */
    public final void updateMusicSection() {
        boolean selfUser = isSelfUser();
        if (userInfo.getSongCardsCount() > 0) {
            mLayoutMusic.setVisibility(View.VISIBLE);
            mIvMusic.setSelected(false);
            mTvMusicTitle.setEnabled(true);
            mTvMusicDes.setEnabled(true);
            mTvMusicTitle.setText("我擅长的音乐歌单");
            // Example: a count of 2 with titles A and B builds 2个歌单丨「A」 「B」 with a trailing space.
            StringBuilder builder = new StringBuilder("");
            builder.append(userInfo.getSongCardsCount()).append("个歌单丨");
            for (UserInfoMusicBean bean : userInfo.getSongCards()) {
                builder.append('「').append(bean.getTitle()).append("」 ");
            }

            mTvMusicDes.setText(builder.toString());
        } else if (selfUser) {
            mLayoutMusic.setVisibility(View.VISIBLE);
            mIvMusic.setSelected(true);
            mTvMusicTitle.setEnabled(false);
            mTvMusicDes.setEnabled(false);
            mTvMusicTitle.setText(R.string.str_user_info_dialog_3);
            mTvMusicDes.setText(R.string.str_user_info_dialog_2);
        } else {
            mLayoutMusic.setVisibility(View.GONE);
        }
    }

    /**
     * Each callback receives the cached profile after the dialog has been dismissed.
     */
    public interface ActionListener {
        void onChat(OtherUserInfo user);

        void onBlock(OtherUserInfo user);

        void onReport(OtherUserInfo user);

    }
}
