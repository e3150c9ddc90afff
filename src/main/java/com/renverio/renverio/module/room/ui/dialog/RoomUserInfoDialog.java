/*
 * Bottom dialog showing a room user's profile: levels, avatar, nickname, id, city, signature, up
 * to four trend photos and song lists, with follow/chat, gift, mention and report actions. Callers
 * pass the user with setUserIdentity and then show it; onDialogShown calls loadUserInfo only if
 * the user changed or the last load did not finish. loadUserInfo fetches the profile from
 * RoomRemoteManager and holds it until at least 200 ms after the request began, then bindUserInfo
 * optionally merges the user's room state and renders through updateUserInfoViews. Clicks reach
 * onViewClicked through the view binding's listeners; gift, report and mention go to the
 * OnUserActionListener. onStop cancels pending requests.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomUserState;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.SquareImageView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.session.SessionManager;
import app.room.socket.RoomRemoteManager;
import app.user.data.UserRepository;
import app.chat.input.BroadcastManager;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.ui.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RoomUserInfoDialog extends BaseDialog {
  public ImageView mIvReport;
  public VipHeadView mIvAvatar;
  public VipTextView mTvNickName;
  public UserTitleView mIvTitleView;
  public TextView mTvSjId;
  public ImageView mIvAddr;
  public TextView mTvAddr;
  public View mViewAddr;
  public TextView mTvSignature;
  public EmptyView mEmptyViewTrend;
  public LinearLayout mLayoutTrendPhoto;
  public Button mBtnFollow;
  public Button mBtnGiveGift;
  public Button mBtnAit;
  public SquareImageView mIvPhotoOne;
  public SquareImageView mIvPhotoTwo;
  public SquareImageView mIvPhotoThree;
  public SquareImageView mIvPhotoFour;
  public TextView mTvTreasureValue;
  public TextView mTvUsercpValue;
  public TextView mTvContributionValue;
  public View mLayoutMusic;
  public ImageView mIvMusic;
  public TextView mTvMusicTitle;
  public TextView mTvMusicDes;

  /**
   * Profile currently rendered; null until the first bind or setUserInfo, and most click actions
   * do nothing while it is null.
   */
  public RoomUserInfoBean userInfo;
  public OnUserActionListener listener;

  public String userId;
  public String roomId;
  /**
   * When true, bindUserInfo also requests the user's room state (manager, blacklist, mute and
   * image-auth expiry).
   */
  public boolean checkRoomState;

  /**
   * Created in initViews and cleared in onStop, which cancels pending loads, delayed binds and
   * follow requests.
   */
  public io.reactivex.disposables.CompositeDisposable disposables2;
  /**
   * The four photo slots in display order, filled once in initViews.
   */
  public List<ImageView> trendPhotos = new ArrayList<>(4);
  /**
   * Set by setUserIdentity to true only when a new account id was given.
   */
  public boolean needsReload;
  /**
   * True from the start of loadUserInfo until bindUserInfo runs, so a dismiss during loading
   * leaves it set and the next show retries.
   */
  private boolean loadPending;
  public boolean hideReport;
  /**
   * Pixel size filled in by the view binding from a dimension resource.
   */
  public int mDp80;

  public RoomUserInfoDialog(Context context, boolean hideReport) {
    super(context);
    this.hideReport = hideReport;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_room_user_info;
  }

  @Override
  public void applyWindow(Window window) {
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
  }

  @Override
  public void applyLayoutParams(WindowManager.LayoutParams params) {
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
  }

  @Override
  public void initViews() {
    disposables2 = new io.reactivex.disposables.CompositeDisposable();
    mIvReport.setVisibility(hideReport ? View.INVISIBLE : View.VISIBLE);
    trendPhotos.add(mIvPhotoOne);
    trendPhotos.add(mIvPhotoTwo);
    trendPhotos.add(mIvPhotoThree);
    trendPhotos.add(mIvPhotoFour);
  }

  /**
   * While hidden the value is only stored; views change on the next updateUserInfoViews call.
   */
  public void setUserInfo(RoomUserInfoBean userInfo) {
    this.userInfo = userInfo;
    if (isShowing()) {
      updateUserInfoViews();
    }
  }

  /**
   * An empty account or room id leaves every field, including needsReload, unchanged; repeating
   * the same account skips the reload even if roomId or checkState differ, and those are then not
   * stored.
   */
  public RoomUserInfoDialog setUserIdentity(String accountId, String roomId, boolean checkState) {
    if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(roomId)) {
      if (!accountId.equals(this.userId)) {
        this.userId = accountId;
        this.roomId = roomId;
        this.checkRoomState = checkState;
        needsReload = true;
      } else {
        needsReload = false;
      }
    }
    return this;
  }

  @Override
  public void onDialogShown() {
    // Skips the request when setUserIdentity was given the same user as before, unless the last
    // load was cut off by a dismiss.
    if (!needsReload && !loadPending) {
      return;
    }
    loadUserInfo();
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (disposables2 != null) {
      // clear, unlike dispose, leaves the container usable, so the next show can add new requests.
      disposables2.clear();
    }
  }

  public final void loadUserInfo() {
    // Start time for the 200 ms minimum before the profile appears.
    long start = System.currentTimeMillis();
    // Set before subscribing so a cancelled or failed request is retried on the next show.
    loadPending = true;
    disposables2.add(RoomRemoteManager.getInstance().getUserInfo(roomId, userId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
          // Time still owed: a reply after 50 ms gives left = 150 and a 150 ms delay; after 250 ms
          // left = -50 and it binds at once; exactly 200 ms goes through a zero delay.
          long left = 200 - (System.currentTimeMillis() - start);
          if (left < 0) {
            bindUserInfo(result);
            return;
          }
          // Added to the same container so onStop also cancels the delayed bind.
          disposables2.add(Observable.just(result)
              .delay(left, TimeUnit.MILLISECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(this::bindUserInfo));
        }, this::logError));
  }

  public final void bindUserInfo(RoomUserInfoBean result) {
    loadPending = false;
    // The state callback fills the result and renders again through runAsync, while the lines
    // below already render the result without the state first.
    if (checkRoomState) {
      RoomRemoteManager.getInstance().getUserState(userId, null, userStateBean -> {
        RoomUserState userState = userStateBean.getData();
        result.setRoomAdmin(userState.isManager());
        result.setBlack(userState.isBlack());
        result.setShutUpExpireAt(userState.getShutUpExpireAt());
        result.setImgAuthExpireAt(userState.getImgAuthExpireAt());
        userInfo = result;
        runAsync(this::updateUserInfoViews);
      });
    } else if (NIMSDK.getFriendService().isInBlackList(userId)) {
      result.setBlack(true);
    }
    userInfo = result;
    updateUserInfoViews();
  }

  public final void updateUserInfoViews() {
    if (userInfo == null) {
      return;
    }
    // 贡献值等级
    mTvContributionValue.setText(String.valueOf(userInfo.getContributionLevel()));
    mTvUsercpValue.setText(String.valueOf(userInfo.getHeartLevel()));
    mTvTreasureValue.setText(String.valueOf(userInfo.getConsumeLevel()));

    // 用户信息相关
    mBtnFollow.setText(userInfo.isFollow() ? "聊天" : "+关注");
    mIvAvatar.setHeadInfo(userInfo.getHead(), userInfo.getHeadFrame());
    mTvNickName.setSelected(userInfo.isWoman());
    mTvNickName.setVipInfo(userInfo.getNickname(), userInfo.getVip());
    mIvTitleView.setUserTitle(userInfo.getTitle());
    mTvSjId.setText(userInfo.getSid());

    // Icon, text and separator are hidden together when the city is empty.
    String address = userInfo.getCity();
    if (TextUtils.isEmpty(address)) {
      mIvAddr.setVisibility(View.GONE);
      mTvAddr.setVisibility(View.GONE);
      mViewAddr.setVisibility(View.GONE);
    } else {
      mIvAddr.setVisibility(View.VISIBLE);
      mTvAddr.setVisibility(View.VISIBLE);
      mViewAddr.setVisibility(View.VISIBLE);
      mTvAddr.setText(address);
    }

    mTvSignature.setText(userInfo.getTextSign());

    List<String> photos = userInfo.getDongtaiImgs();
    // Null or empty list shows the empty view instead of the photo row.
    if (photos != null && photos.size() != 0) {
      mLayoutTrendPhoto.setVisibility(View.VISIBLE);
      mEmptyViewTrend.setVisibility(View.INVISIBLE);
      for (int i = 0; i < trendPhotos.size(); i++) {
        ImageView trendIv = trendPhotos.get(i);
        // Slots past the photo count turn invisible and keep their space; e.g. two photos show
        // slots 0 and 1. Photos beyond the fourth are never shown.
        if (i < photos.size()) {
          trendIv.setVisibility(View.VISIBLE);
          ImageLoader.loadImage(getContext(), ImageUrlUtils.formatImageUrl(photos.get(i)), trendIv);
        } else {
          trendIv.setVisibility(View.INVISIBLE);
        }
      }
    } else {
      mLayoutTrendPhoto.setVisibility(View.INVISIBLE);
      mEmptyViewTrend.setVisibility(View.VISIBLE);
    }

    updateMusicSection();
  }

  /**
   * Three states: song lists present, the own profile with none (a create prompt), or another user
   * with none (section hidden). Called only after updateUserInfoViews has checked userInfo.
   */
  public final void updateMusicSection() {
    boolean isOwn = isSelf();
    if (userInfo.getSongCardsCount() > 0) {
      mLayoutMusic.setVisibility(View.VISIBLE);
      mIvMusic.setSelected(false);
      mTvMusicTitle.setEnabled(true);
      mTvMusicDes.setEnabled(true);
      mTvMusicTitle.setText("我擅长的音乐歌单");

      StringBuilder musicDesBuilder = new StringBuilder();
      // Builds the count then each title in corner brackets, e.g. two lists give "2个歌单丨「A」 「B」 ".
      musicDesBuilder.append(userInfo.getSongCardsCount());
      musicDesBuilder.append("个歌单丨");
      for (UserInfoMusicBean bean : userInfo.getSongCards()) {
        musicDesBuilder.append("「");
        musicDesBuilder.append(bean.getTitle());
        musicDesBuilder.append("」 ");
      }
      mTvMusicDes.setText(musicDesBuilder.toString());
    } else if (isOwn) {
      mLayoutMusic.setVisibility(View.VISIBLE);
      mIvMusic.setSelected(true);
      mTvMusicTitle.setEnabled(false);
      mTvMusicDes.setEnabled(false);
      mTvMusicTitle.setText("创建歌单");
      mTvMusicDes.setText("给大家看看我喜欢或擅长的歌吧~");
    } else {
      mLayoutMusic.setVisibility(View.GONE);
    }
  }

  public final boolean isSelf() {
    // Compares the profile id with the logged-in session user's id.
    return userInfo != null && TextUtils.equals(userInfo.get_id(), SessionManager.getInstance().getUserInfo().get_id());
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Report, avatar, trend photo, follow, gift and mention need a loaded profile; copying the
      // id only reads the text view.
      case R.id.mIvReport:
        if (userInfo == null) {
          return;
        }
        if (listener != null) {
          listener.onReport(userInfo);
        }
        break;
      case R.id.mIvAvatar:
        if (userInfo == null) {
          return;
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/info")
            .withString("ACTION_KEY_USER_ID", userInfo.get_id())
            .navigation((Activity) context, 0);
        break;
      case R.id.mLayoutTrendPhoto:
        if (userInfo == null) {
          return;
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/info")
            .withString("ACTION_KEY_USER_ID", userInfo.get_id())
            .withBoolean("ACTION_KEY_SHOW_TREND", true)
            .navigation((Activity) context, 0);
        break;
      case R.id.mBtnFollow:
        if (userInfo == null) {
          return;
        }
        // 已经关注
        if (userInfo.isFollow()) {
          // 不是好友并尚未建立会话
          if (!userInfo.isFriend() && NIMSDK.getMsgService().queryRecentContact(userInfo.get_id(), SessionTypeEnum.P2P) == null) {
            openChat(userInfo.get_id());
          } else {
            BroadcastManager.openChat(userInfo.get_id());
          }
        } else {
          followUser();
        }
        break;
      case R.id.mBtnGiveGift:
        if (userInfo == null) {
          return;
        }
        if (listener != null) {
          listener.onGiveGift(userInfo);
        }
        break;
      case R.id.mBtnAit:
        if (userInfo == null) {
          return;
        }
        if (listener != null) {
          listener.onAit(userInfo);
        }
        break;
      case R.id.mLayoutMusic:
        if (userInfo != null) {
          new UserInfoMusicDialog(getContext())
              .setUser(userInfo.get_id(), userInfo.getNickname())
              .show();
        }
        break;
      // Copies the displayed id text, so it works even before a profile is bound.
      case R.id.mTvSjId:
        CommonUtils.copyToClipboard(context, mTvSjId.getText().toString());
        showToast("复制成功");
        break;
    }
  }

  /**
   * On success marks the profile followed and relabels the button to chat; on failure shows a
   * warning toast and leaves the state unchanged.
   */
  public final void followUser() {
    disposables2.add(UserRepository.instance().followUser(userInfo.get_id())
        .subscribe(data -> {
          userInfo.setFollow(true);
          mBtnFollow.setText(userInfo.isFollow() ? "聊天" : "+关注");
        }, throwable -> {
          ToastUtils.showWarning("关注失败");
        }));
  }

  public final void openChat(String id) {
    BroadcastManager.openChatForResult((Activity) context, id);
  }

  /**
   * Stores the OnUserActionListener used for gift, report and mention clicks.
   */
  public RoomUserInfoDialog setDismissCallback(OnUserActionListener listener) {
    this.listener = listener;
    return this;
  }

  /**
   * Callbacks for the actions this dialog hands back to its host; each receives the bound profile.
   */
  public interface OnUserActionListener {
    void onGiveGift(RoomUserInfoBean user);
    void onReport(RoomUserInfoBean user);
    void onAit(RoomUserInfoBean user);
  }
}
