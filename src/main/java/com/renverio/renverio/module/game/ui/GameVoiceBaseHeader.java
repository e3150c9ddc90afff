/*
 * Abstract base for a game voice room header view. The constructor inflates the layout a subclass
 * names and binds its views. Subclasses receive room info, online counts, users and game commands
 * through the abstract methods. runOnMainThread queues work on the Android main thread and keeps
 * each subscription in disposables. cancelTasks disposes them all, after which queued work no
 * longer runs.
 */
package com.renverio.renverio.module.game.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import app.callback.ItemCallback;
import app.callback.ValueCallback;
import app.callback.VoidCallback;
import com.common.log.Logger;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameRoomInfo;
import com.renverio.renverio.bean.game.GameUserInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class GameVoiceBaseHeader extends LinearLayout {
    public View mLayoutNotice;
    /**
     * Shared by runOnMainThread and cancelTasks. Once disposed it stays disposed, and RxJava
     * disposes anything added afterwards immediately, so runOnMainThread calls made after
     * cancelTasks are dropped.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public GameVoiceBaseHeader(Context context) {
        this(context, null);
    }

    public GameVoiceBaseHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameVoiceBaseHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // getLayoutId is called from the superclass constructor, before subclass field
        // initializers run, so implementations must return a constant rather than read instance
        // fields.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this);
    }

    public abstract void setOnHeaderViewClickListener(ItemCallback<View> callback);

    public abstract int getLayoutId();

    public void runOnMainThread(Runnable runnable) {
        disposables.add(Observable.just(runnable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run, (Consumer<Throwable>) Logger::error));
    }

    public abstract void bindRoomInfo(GameRoomInfo roomInfo, GameUserInfoBean userInfo);

    public abstract void setFollowOrShare(boolean isFollowOrShared);

    public abstract void setOnlineCount(int count);

    public abstract <T extends BasicUserInfoBean> void setOnlineUser(List<T> users);

    public abstract void handleCmdWithResult(GameCmdBaseBean cmdBaseBean, VoidCallback callback);

    public abstract void handleCmdWithLongResult(GameCmdBaseBean cmdBaseBean, ValueCallback<Long> callback);

    public abstract void handleCmd(GameCmdBaseBean cmdBaseBean);

    /**
     * Empty by default, so subclasses need not override it.
     */
    public void setNetRtt(int rtt) {}

    public void cancelTasks() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
