/*
 * Shows up to three avatars of users online in a room. The constructor inflates the layout, binds
 * the three head views and collects them in slot order. setOnlineUser drops developer accounts on
 * a background scheduler, then on the main thread shows one avatar per remaining user and hides
 * unused slots. release disposes the shared CompositeDisposable, which ends all updates.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.BasicUserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RoomOnlineUserAvatarView extends FrameLayout {

    public VipHeadView mIvOnlineUser1;
    public VipHeadView mIvOnlineUser2;
    public VipHeadView mIvOnlineUser3;

    public List<VipHeadView> avatarViews = new ArrayList<>();

    public CompositeDisposable disposables = new CompositeDisposable();

    public RoomOnlineUserAvatarView(Context context) {
        this(context, null);
    }

    public RoomOnlineUserAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomOnlineUserAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.view_room_online_user_avatar, this, true);
        ButterKnife.bind(this);
        // This must follow bind, or the list would hold three nulls; the list order decides which
        // slot shows which user.
        collectAvatarViews();
    }

    public final void collectAvatarViews() {
        avatarViews.add(mIvOnlineUser1);
        avatarViews.add(mIvOnlineUser2);
        avatarViews.add(mIvOnlineUser3);
    }

    /**
     * Each call replaces the previous subscription in disposables. After release() the container is
     * disposed, so later subscriptions are disposed as soon as they are added and the avatars stop
     * updating.
     */
    public <T extends BasicUserInfoBean> void setOnlineUser(List<T> onlineUserInfoBeans) {
        disposables.clear();
        // The list must be non-null, because Observable.just rejects null.
        disposables.add(Observable.just(onlineUserInfoBeans)
                .subscribeOn(Schedulers.computation())
                .map(userInfoBeans -> {
                    List<T> result = new ArrayList<>();
                    for (T info : userInfoBeans) {
                        // Filtering runs on the computation scheduler and builds a new list, so
                        // the caller's list is not changed.
                        if (!info.isDeveloper()){
                            result.add(info);
                        }
                    }
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoBeans -> {
                    // With five users, one of them a developer, four remain: slots one to three
                    // show the first three and the fourth is not shown. With one user left, slots
                    // two and three become GONE; an empty list hides all three.
                    for (int i = 0; i < avatarViews.size(); i++) {
                        VipHeadView headView = avatarViews.get(i);
                        if (i < userInfoBeans.size()){
                            headView.setHeadInfo(userInfoBeans.get(i).getHead(), "");
                            headView.setVisibility(VISIBLE);
                        } else {
                            headView.setVisibility(GONE);
                        }
                    }
                }));
    }

    public void release() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
