/*
 * Shows one of three room user lists (muted, blacklisted or admins) in a RecyclerView with an
 * empty-state view, and lets any row be taken off its list. setRoomData stores the room id and
 * type, then calls loadByType, which fetches the list from RoomRemoteManager. Results land in
 * users and go through refreshView to the adapter and the optional data-change listener. A row's
 * cancel tap goes to the adapter's cancel listener, which picks the removal call by the same
 * settingType, drops the row by position and reports the adapter's remaining data. Rx work shares
 * one CompositeDisposable, which is cleared when the view leaves the window.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomUserSettingAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.callback.ValueCallback;
import app.room.socket.RoomRemoteManager;
import app.user.data.UserRepository;
import app.ui.toast.ToastUtils;

import com.common.log.Logger;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import com.renverio.renverio.R;

public class RoomUserSettingView extends LinearLayout {

    /**
     * Filled by ButterKnife.bind in the constructor from the inflated layout, together with
     * mRvUsers; null before that.
     */
    public EmptyView mEmptyView;
    public RecyclerView mRvUsers;

    /**
     * Last list received from a load; refreshView reads it and clearAdmins empties it in place.
     */
    public List<RoomUserInfoBean> users;
    public CompositeDisposable disposables;
    public RvRoomUserSettingAdapter adapter;
    /**
     * Called with the current list after each refresh and after each single-row removal, so a host
     * can keep a count in step.
     */
    public ValueCallback<List<RoomUserInfoBean>> dataChangeListener;

    public String roomId;
    // 1: muted users, 2: blacklist, 3: room admins
    public int settingType;

    public RoomUserSettingView(Context context) {
        this(context, null);
    }

    public RoomUserSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: binding needs the inflated layout to fill the view fields, and
     * initRecyclerView dereferences mRvUsers, so it runs last.
     */
    public RoomUserSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_user_setting, this, true);
        ButterKnife.bind(this);

        disposables = new CompositeDisposable();

        initRecyclerView();
    }

    /**
     * Any settingType other than 1, 2 or 3, including the default 0 when setRoomData was never
     * called, throws IllegalArgumentException.
     */
    public final void loadByType() {
        if (settingType == 1) {
            mEmptyView.setTextEmptyTips("暂无禁言名单");
            loadMuteList();
        } else if (settingType == 2) {
            mEmptyView.setTextEmptyTips("暂无黑名单");
            loadBlackList();
        } else if (settingType == 3) {
            mEmptyView.setTextEmptyTips("暂无管理员");
            loadAdmins();
        } else {
            throw new IllegalArgumentException("类型不支持");
        }
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvUsers.setLayoutManager(layoutManager);
        adapter = new RvRoomUserSettingAdapter(getContext());
        mRvUsers.setAdapter(adapter);

        // settingType is read at tap time, so a tap under an unsupported type does nothing instead
        // of throwing.
        adapter.setCancelListener((data, position) -> {
            if (settingType == 1) {
                cancelMute(data, position);
            } else if (settingType == 2) {
                removeFromBlacklist(data, position);
            } else if (settingType == 3) {
                cancelAdmin(data, position);
            }
        });
    }

    /**
     * The update is posted to the main thread through runOnMainThread before it touches any view,
     * whichever thread runs the callback.
     */
    public final void loadBlackList() {
        RoomRemoteManager.getInstance().getBlackUsers(data -> {
            users = data.getList();
            runOnMainThread(this::refreshView);
        });
    }

    public final void loadMuteList() {
        RoomRemoteManager.getInstance().getShutUpUsers(data -> {
            users = data.getList();
            runOnMainThread(this::refreshView);
        });
    }

    /**
     * A null or empty list shows the empty view and hides the list as INVISIBLE, which keeps its
     * layout space, and leaves the adapter's old data untouched; the listener is still called,
     * possibly with null.
     */
    public void refreshView() {
        if (this.adapter == null || this.mRvUsers == null) {
            return;
        }
        if (this.users == null || this.users.size() == 0) {
            this.mEmptyView.setVisibility(View.VISIBLE);
            this.mRvUsers.setVisibility(View.INVISIBLE);
        } else {
            this.mEmptyView.setVisibility(View.INVISIBLE);
            this.mRvUsers.setVisibility(View.VISIBLE);
            this.adapter.setData(this.users);
        }

        if (dataChangeListener != null) {
            dataChangeListener.onValue(users);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing stops pending loads, removals and main-thread posts from touching this view
        // after detach; clear() rather than dispose() leaves the container usable if the view is
        // attached again.
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void setOnDataChangeListener(ValueCallback<List<RoomUserInfoBean>> dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    /**
     * This load is an Rx stream tracked in disposables and refreshes with no main-thread hop;
     * errors go only to Logger.error.
     */
    public final void loadAdmins() {
        this.disposables.add(RoomRemoteManager.getInstance().requestAdmins(roomId).subscribe((data) -> {
            this.users = data.getList();
            refreshView();
        }, Logger::error));
    }

    /**
     * Sends the unmute with value 0 and removes the row at once, without waiting for a result;
     * position must still be the row's index in the adapter.
     */
    public final void cancelMute(RoomUserInfoBean user, int position) {
        RoomRemoteManager.getInstance().shutUpUser(user.get_id(), 0);
        ToastUtils.showSuccess("取消禁言成功");
        if (adapter != null) {
            adapter.removeItemAt(position);
            if (dataChangeListener != null) {
                dataChangeListener.onValue(adapter.getData());
            }
        }
    }

    /**
     * The room-side unblock and the row removal run only after the repository call succeeds; on
     * error only a failure toast appears and the row stays.
     */
    public final void removeFromBlacklist(RoomUserInfoBean user, int position) {
        disposables.add(UserRepository.instance().removeFromBlock(user.get_id()).subscribe(data -> {
            ToastUtils.showSuccess("已移出黑名单");
            RoomRemoteManager.getInstance().blackUser(user.get_id(), 0);
            if (adapter != null) {
                adapter.removeItemAt(position);
                if (dataChangeListener != null) {
                    dataChangeListener.onValue(adapter.getData());
                }
            }
        }, throwable -> ToastUtils.show("移出黑名单失败")));
    }

    /**
     * Same immediate pattern as cancelMute, revoking the admin flag with false.
     */
    public final void cancelAdmin(RoomUserInfoBean user, int position) {
        RoomRemoteManager.getInstance().updateManager(user.get_id(), false);
        ToastUtils.showSuccess("取消管理员成功");
        if (adapter != null) {
            adapter.removeItemAt(position);
            if (dataChangeListener != null) {
                dataChangeListener.onValue(adapter.getData());
            }
        }
    }

    public void setRoomData(String roomId, int settingType) {
        this.roomId = roomId;
        this.settingType = settingType;

        loadByType();
    }

    /**
     * Sends one revoke per user in the current list, then empties that list in place and
     * refreshes, so the empty view shows and the listener receives an empty list.
     */
    public void clearAdmins() {
        if (users != null) {
            for (RoomUserInfoBean user : users) {
                RoomRemoteManager.getInstance().updateManager(user.get_id(), false);
            }
        }
        if (users != null) {
            users.clear();
        }
        refreshView();
    }

    /**
     * Wraps the runnable in a one-item Observable observed on the Android main thread; tracking it
     * in disposables lets a detach cancel a run that hasn't happened yet.
     */
    public final void runOnMainThread(Runnable runnable) {
        disposables.add(Observable.just(runnable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run));
    }
}
