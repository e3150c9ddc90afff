/*
 * Renders the top bar of a game room: room id, city, title, online users and count, network delay,
 * and a seconds countdown badge. Room data arrives through the bind and setter overrides. The
 * three handleCmd variants all go through handleCommand, which reads a countdown value from the
 * command and then either stops or restarts the single RxJava timer held in countDownDisposable.
 * onViewClicked passes a clicked header view to the one registered ItemCallback.
 */
package com.renverio.renverio.module.game.ui.header;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameRoomInfo;
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.module.game.ui.GameVoiceBaseHeader;
import com.renverio.renverio.widget.MarqueTextView;
import com.renverio.renverio.widget.NetRttView;
import com.renverio.renverio.widget.RoomOnlineUserAvatarView;

import app.callback.ItemCallback;
import app.callback.ValueCallback;
import app.callback.VoidCallback;

import com.common.log.Logger;
import app.util.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.renverio.renverio.R;

public class GameNormalHeader extends GameVoiceBaseHeader {

    public MarqueTextView mTvRoomName;
    public ImageView mIvFollow;
    public RoomOnlineUserAvatarView mViewOnlineUserAvatar;
    public TextView mTvOnlineCount;
    public TextView mTvRoomId;
    public TextView mTvRoomAddr;
    public NetRttView mNetRttView;
    public TextView mTvBarCountDown;
    public FrameLayout mLayoutCountDown;
    public TextView mTvNotice;
    public ImageView mIvClose;

    /**
     * Only one listener is kept: setting a new one replaces the old, and null turns click
     * forwarding off.
     */
    public ItemCallback<View> headerClickListener;
    /**
     * The one live countdown timer; startCountDown cancels it before building a new one, so
     * through these methods at most one countdown runs at a time.
     */
    public Disposable countDownDisposable;

    public GameNormalHeader(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_game_normal_header;
    }

    @Override
    public void bindRoomInfo(GameRoomInfo roomInfo, GameUserInfoBean userInfo) {
        // Without user info nothing is updated, so the previous id, city and title stay on screen.
        if (userInfo == null) {
            return;
        }

        mTvRoomId.setText(String.format("ID:%s", userInfo.getSid()));
        // A null or empty city falls back to a fixed label.
        mTvRoomAddr.setText(TextUtils.isEmpty(userInfo.getCity()) ? "布吉岛" : userInfo.getCity());
        // An empty room title falls back to the user's nickname.
        mTvRoomName.setTextWithDelay(TextUtils.isEmpty(roomInfo.getTitle()) ? userInfo.getNickname()
                : roomInfo.getTitle());
    }

    @Override
    public <T extends BasicUserInfoBean> void setOnlineUser(List<T> onlineUsers) {
        mViewOnlineUserAvatar.setOnlineUser(onlineUsers);
    }

    @Override
    public void setFollowOrShare(boolean show) {
        // The flag works opposite to the visibility: true hides the follow icon and false shows
        // it.
        mIvFollow.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setNetRtt(int allRtt) {
        mNetRttView.setRtt(allRtt);
    }

    @Override
    public void setOnHeaderViewClickListener(ItemCallback<View> listener) {
        headerClickListener = listener;
    }

    /**
     * Clicks are dropped while no listener is registered.
     */
    public void onViewClicked(View view) {
        if (headerClickListener != null) {
            headerClickListener.onItem(view);
        }
    }

    @Override
    public void setOnlineCount(int onlineCount) {
        // The count is shown followed by a fixed suffix character, for example 12 with that
        // suffix.
        mTvOnlineCount.setText(String.format("%d人", onlineCount));
    }

    @Override
    public void handleCmd(GameCmdBaseBean cmdBean) {
        handleCommand(cmdBean, null, null);
    }

    @Override
    public void handleCmdWithResult(GameCmdBaseBean cmdBean, VoidCallback finishCallback) {
        handleCommand(cmdBean, null, finishCallback);
    }

    @Override
    public void handleCmdWithLongResult(GameCmdBaseBean cmdBean, ValueCallback<Long> resultCallback) {
        handleCommand(cmdBean, resultCallback, null);
    }

    /**
     * The two callbacks are independent: resultCallback gets every remaining-seconds tick, and
     * finishCallback runs once when the count ends by itself. The public wrappers pass null for
     * whichever one they do not use.
     */
    public void handleCommand(GameCmdBaseBean cmdBean, ValueCallback<Long> resultCallback,
                                     VoidCallback finishCallback) {
        // A command without a cd value leaves the countdown alone, -1 stops it, and any other
        // value restarts it from that many seconds.
        Integer time = cmdBean.getCd();
        if (time == null) {
            return;
        }

        if (time == -1) {
            cancelCountDown();
            return;
        }

        startCountDown(time, resultCallback, finishCallback);
    }

    /**
     * Example with seconds = 3: the badge shows 3 at once, then interval emits 0, 1 and 2 one
     * second apart, which map to 2, 1 and 0. take(3) then completes, which runs finishCallback and
     * hides the badge.
     */
    public void startCountDown(int seconds, ValueCallback<Long> resultCallback, VoidCallback finishCallback) {
        // Cancelling first stops any running timer, so its ticks and completion cannot overwrite
        // the new countdown.
        cancelCountDown();
        // View updates go through runOnMainThread. The starting number appears before the first
        // tick, which interval only emits after one second.
        runOnMainThread(() -> {
            // clearAnimation stops a pulse left over from the last seconds of an earlier
            // countdown.
            mLayoutCountDown.clearAnimation();
            mLayoutCountDown.setVisibility(View.VISIBLE);
            mTvBarCountDown.setText(String.valueOf(seconds));
        });

        // After cancelCountDown the field is either null or disposed, so this check passes and a
        // fresh timer is built.
        if (countDownDisposable == null || countDownDisposable.isDisposed()) {
            countDownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                    .take(seconds)
                    .map(aLong -> seconds - aLong - 1L)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(countdown -> {
                                mTvBarCountDown.setText(String.valueOf(countdown));
                                if (resultCallback != null) {
                                    resultCallback.onValue(countdown);
                                }
                                // 剩余不超过 5 秒时播放动画
                                if (countdown <= 5L) {
                                    // The animation is restarted on each tick from 5 down to 0, or
                                    // on every tick when the countdown starts at 5 or less.
                                    ViewUtils.startAnimation(mLayoutCountDown, 5.0F);
                                }
                            },
                            Logger::error,
                            () -> {
                                // This block runs only when take completes; a disposed timer never
                                // gets here, so cancelCountDown does not call finishCallback.
                                if (finishCallback != null) {
                                    finishCallback.execute();
                                }
                                mLayoutCountDown.clearAnimation();
                                mLayoutCountDown.setVisibility(View.INVISIBLE);
                            });
            // The timer is also registered with the inherited disposables container.
            disposables.add(countDownDisposable);
        }
    }

    public void cancelCountDown() {
        runOnMainThread(() -> mLayoutCountDown.setVisibility(View.INVISIBLE));
        // Disposing stops further ticks and skips the completion block; the badge is hidden
        // separately above.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }
}
