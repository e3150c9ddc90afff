/*
 * Builds the home tab that lists online users under a header with a banner and game entries, and
 * pages through them with a SmartRefreshLayout. initView first settles the sex filter from the
 * stored preference or, failing that, from the user. It then creates the header and adapter,
 * subscribes to tab and user events, and loads the sign state, the banner and page 1 of users.
 * loadUsers, the refresh listener and the filter dialog all work with page and sexFilter, and
 * choosing a filter saves it and starts a refresh. A game entry joins a room fetched for its type;
 * for dice, it joins the first listed dice room or creates a new one.
 */
package com.renverio.renverio.module.home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.game.GameRoomListBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.chat.adapter.RvMainOnlineUsersAdapter;
import com.renverio.renverio.module.home.ui.view.HomeHeader2;

import app.module.common.HeaderAdapterWrapper;
import app.base.BaseFragment;
import app.util.EventBus;
import app.session.AppPrefs;
import app.session.RoomRouter;
import app.session.SessionManager;
import draw.game.service.WolfGameManager;
import app.home.click.MainHomeFragment2RefreshListener;
import app.room.socket.RoomRemoteManager;
import app.user.data.UserRepository;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

public class MainHomeFragment2 extends BaseFragment {

    public ImageView mIvSignIn;
    public View mViewPointSign;
    public FrameLayout mLayoutTabSign;
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;
    public HomeHeader2 header;

    /**
     * The sex value sent with the online-users request. initView replaces it with the stored value
     * or with "1" or "0" taken from the user.
     */
    public String sexFilter = "";

    public static MainHomeFragment2 newInstance() {
        MainHomeFragment2 args = new MainHomeFragment2();
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.layout_main_home_fragment_2);
    }

    @Override
    public void initView() {
        super.initView();
        // A null from getRawValue means no choice was saved. Then a user whose isWoman() is true
        // gets "1", and any other user, or no user info, gets "0".
        sexFilter = AppPrefs.getInstance().getRawValue();
        if (sexFilter == null) {
            UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
            sexFilter = userInfo != null && userInfo.isWoman() ? "1" : "0";
        }
        // initViews must run before initPage, because loadBanner uses header and loadUsers uses
        // the adapter that initViews creates.
        initViews();
        subscribeEvents();
        initPage();
    }

    public final void initPage() {
        refreshSignState();
        loadBanner();
        loadUsers(false);
    }

    public final void subscribeEvents() {

        // A double tap on the home tab scrolls to the top and starts a refresh 200 ms later. The
        // null check covers the binding having cleared mRefresh before the delayed task runs.
        compositeDisposable.add(
                EventBus.getInstance()
                        .toObservable(Event.class)
                        .filter((Predicate<Event>) event -> "EVENT_MAIN_TAB_DOUBLE_CLICK_HOME".equals(event.getType()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            mRvItems.smoothScrollToPosition(0);
                            mRefresh.postDelayed(() -> {
                                if (mRefresh != null) {
                                    mRefresh.autoRefresh();
                                }
                            }, 200);
                        }, com.socks.library.KLog::e)
        );
        // A single tap on the home tab reloads page 1 directly, with no scroll and no autoRefresh.
        compositeDisposable.add(
                EventBus.getInstance()
                        .toObservable(Event.class)
                        .filter((Predicate<Event>) e -> "EVENT_MAIN_TAB_CLICK_HOME".equals(e.getType()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(e -> loadUsers(false), com.socks.library.KLog::e)
        );
        //刷新标签
        compositeDisposable.add(
                EventBus.getInstance()
                        .toObservable(Event.class)
                        .filter((Predicate<Event>) e -> TextUtils.equals(e.getType(), "EVENT_TYPE_UPDATE_USER_INFO")
                                || TextUtils.equals(e.getType(), "EVENT_TYPE_UPDATE_SIGN_SETTING"))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            refreshSignState();
                        })
        );
    }

    /**
     * Skipped when the session has no user info. The dot shows only when the user has not signed
     * today and the preference allows it, and the icon depends on whether getRcp() has a non-empty
     * id.
     */
    public final void refreshSignState() {
        UserInfoBean currentUserInfo = SessionManager.getInstance().getUserInfo();
        if (currentUserInfo != null) {
            boolean isEnableShowPoint = AppPrefs.getInstance().isEnabledByDefault();
            mViewPointSign.setVisibility(!currentUserInfo.isSignedToday() && isEnableShowPoint ? View.VISIBLE : View.INVISIBLE);
            if (currentUserInfo.getRcp() != null && !TextUtils.isEmpty(currentUserInfo.getRcp().get_id())) {
                mIvSignIn.setImageResource(R.mipmap.ic_main_home_fragment_2_10);
            } else {
                mIvSignIn.setImageResource(R.mipmap.ic_main_home_fragment_2_9);
            }
        }
    }

    public final void initViews() {

        header = new HomeHeader2(activity);
        header.setOnlineSettingClick(v -> showOnlineFilter());
        // The type "dice" goes through openDiceRoom. Any other type asks WolfGameManager for room
        // info and joins the returned room id under that same type; failures go to showError.
        header.setGameListener(type -> {
            if (TextUtils.equals(type, "dice")) {
                openDiceRoom();
            } else {
                compositeDisposable.add(
                        WolfGameManager.getInstance().fetchRoomInfo(type)
                                .subscribe(bean -> RoomRouter.getInstance().joinRoom(activity, type, bean.getRoomId()),
                                        (Consumer<Throwable>) this::showError)
                );
            }
        });

        // Refresh and load-more gestures are handled by MainHomeFragment2RefreshListener, which is
        // built with this fragment.
        mRefresh.setOnMultiPurposeListener(new MainHomeFragment2RefreshListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(activity));
        onlineUsersAdapter = new RvMainOnlineUsersAdapter(activity);
        // Tapping a user opens the profile page with that user's id, started with request code 0.
        onlineUsersAdapter.setOnItemClickListener((user, position) -> {
            ARouter.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", user.get_id())
                    .navigation(activity, 0);
        });
        // The wrapper is kept in a local variable; the header stays reachable through the header
        // field.
        HeaderAdapterWrapper headerAdapter = new HeaderAdapterWrapper(onlineUsersAdapter);
        headerAdapter.addHeaderView(header);
        mRvItems.setAdapter(headerAdapter);

    }

    public final void openDiceRoom() {
        compositeDisposable.add(
                RoomRemoteManager.getInstance()
                        .getGameRoomList("dice", 1, 1)
                        .subscribe(list -> {
                            List<GameRoomListBean.GameRoomBean> diceRooms = list.getList();
                            // With no dice room listed, a new dice room is created and joined.
                            // Otherwise the first listed room is joined, using that room's own
                            // type and id.
                            if (diceRooms.isEmpty()) {
                                enterRandomRoom();
                            } else {

                                GameRoomListBean.GameRoomBean firstDiceRoom = diceRooms.get(0);
                                RoomRouter.getInstance().joinRoom(activity, firstDiceRoom.getType(), firstDiceRoom.get_id());
                            }
                        }, (Consumer<Throwable>) this::showError)
        );
    }


    public final void enterRandomRoom() {
        // The stored title is used unless it is empty; otherwise the user's nickname is used. With
        // no user info, the stored value is passed to createRoom unchanged.
        String roomTitle = AppPrefs.getInstance().getRoomTitle();
        if (TextUtils.isEmpty(roomTitle)) {
            UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
            if (userInfo != null) {
                roomTitle = userInfo.getNickname();
            }
        }

        compositeDisposable.add(
                RoomRemoteManager.getInstance()
                        .createRoom("dice", roomTitle, new RoomInfo())
                        .subscribe(openRoom -> RoomRouter.getInstance().joinRoom(activity, "dice", openRoom.getRoomid())
                                , (Consumer<Throwable>) this::showError)
        );
    }

    public final void loadBanner() {

        compositeDisposable.add(
                RoomRemoteManager.getInstance().getBanners("homeTop")
                        .subscribe(list -> header.setBanner(list.getList()), com.socks.library.KLog::e)
        );
    }

    /**
     * The 1-based page of the last online-users request. loadUsers moves it before each request
     * and undoes the move when the request fails.
     */
    public int page;
    public RvMainOnlineUsersAdapter onlineUsersAdapter;

    /**
     * Example: from page 3, a load-more sets page to 4 and asks for 20 users. If 12 come back they
     * are appended and no-more-data is set; if the request fails, page goes back to 3. A refresh
     * always requests page 1.
     */
    public final void loadUsers(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }


        compositeDisposable.add(
                UserRepository.instance()
                        .getOnlineUsers(sexFilter, page, 20)
                        .subscribe(listBean -> {
                            if (isLoadMore) {
                                onlineUsersAdapter.addData(listBean.getUsers());
                                mRefresh.finishLoadMore();
                            } else {
                                onlineUsersAdapter.setData2(listBean.getUsers());
                                mRefresh.finishRefresh();
                            }
                            // A page shorter than the request size of 20 is taken as the end of
                            // the list.
                            if (listBean.getUsers().size() < 20) {
                                mRefresh.setNoMoreData(true);
                            }
                        }, e -> {
                            // Undoing the increment makes the next load-more ask for the same page
                            // again.
                            if (isLoadMore) {
                                page--;
                                mRefresh.finishLoadMore();
                            } else {
                                page = 1;
                                mRefresh.finishRefresh();
                            }
                            showError(e);
                        })
        );
    }

    public final void showOnlineFilter() {
        // The dialog opens with the current filter. A chosen value is stored in sexFilter and in
        // the preferences, and autoRefresh then starts a refresh through the refresh listener.
        new OnlineFilterDialog(activity)
                .setFilterValue(sexFilter)
                .setCallback(value -> {
                    sexFilter = value;
                    AppPrefs.getInstance().setRawValue(sexFilter);
                    mRefresh.autoRefresh();
                })
                .show();
    }

    /**
     * Same dispatch as in MainHomeFragment. The sign tab opens the diary page when the user has a
     * non-empty getRcp() id, and the sign-in page otherwise. The rule icon opens the rank page
     * with request code 0.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_tab_sign:
                UserInfoBean currentUserInfo = SessionManager.getInstance().getUserInfo();
                if (currentUserInfo != null && currentUserInfo.getRcp() != null
                        && !TextUtils.isEmpty(currentUserInfo.getRcp().get_id())) {
                    ARouter.getInstance().build("/coupling/diary").navigation();
                } else {
                    ARouter.getInstance().build("/user/sign_in").navigation();
                }
                break;
            case R.id.iv_rule:
                ARouter.getInstance().build("/home/rank").navigation(activity, 0);
                break;
        }
    }
}
