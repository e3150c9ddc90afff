/*
 * Shows a paged list of game rooms for one room type, which is read from the fragment arguments.
 * loadData and the refresh and scroll listeners call loadRooms, and loadRooms hands each response
 * to a RoomGameListCallback. Those helper objects receive the fragment itself and reach its state
 * through the static accessors at the bottom. The page counter is the shared state they keep in
 * step. A main-tab double-click event that names this fragment scrolls the list to the top and
 * then starts a pull-to-refresh.
 */
package com.renverio.renverio.module.room.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.fragment.app.Fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.game.GameRoomListBean;
import com.renverio.renverio.module.game.adapter.RvGameListAdapter;
import com.renverio.renverio.widget.TouchCallbackRecycleView;
import com.renverio.renverio.widget.layoutmanager.SmoothLinearLayoutManager;

import app.base.LazyLoadFragment;
import app.session.RoomRouter;
import app.room.socket.RoomRemoteManager;
import app.room.listener.RoomGameListCallback;
import app.room.listener.RoomListRefreshListener;
import app.room.listener.RoomListScrollListener;
import app.util.EventBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RoomListFragment extends LazyLoadFragment {
    public String roomType;

    /**
     * Number of the last page requested. It is reset to 1 for a fresh load and advanced by one for
     * each load-more.
     */
    public int page;
    /**
     * Set to true on every lazy load and never cleared in this class. The home fragment's onResume
     * reads it through isNeedRefresh to decide whether to reload.
     */
    public boolean needRefresh;
    public int scrollY;

    public TouchCallbackRecycleView mRvRoom;
    public SmartRefreshLayout mRefresh;
    public View mEmptyView;

    public LinearLayoutManager layoutManager;
    public RvGameListAdapter adapter;

    public static RoomListFragment newInstance() {
        return new RoomListFragment();
    }

    /**
     * Lazy-load entry point. It always fetches page 1, replacing what is shown rather than
     * appending.
     */
    @Override
    public void loadData() {
        needRefresh = true;
        loadRooms(false);
    }

    @Override
    public void initView() {
        // The views are bound by super.initView, so they must exist before initView4 configures
        // them and before the event handler can touch mRvRoom or mRefresh.
        super.initView();
        initView4();
        subscribeEvents();
    }

    public final void subscribeEvents() {
        super.compositeDisposable.add(EventBus.getInstance().toObservable(Event.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Event event) -> {
                    if ("EVENT_MAIN_TAB_DOUBLE_CLICK_ROOM".equals(event.getType())) {
                        // The event carries the fragment whose tab was double-clicked, compared by
                        // identity. Of several list fragments in the pager, only that one reacts.
                        if (this == (Fragment) event.getData()) {
                            mRvRoom.scrollToPosition(0);

                            // The refresh is delayed 200 ms after the jump to the top. The null
                            // check covers the layout being unbound before the delayed task runs.
                            mRefresh.postDelayed(() -> {
                                if (mRefresh != null) {
                                    mRefresh.autoRefresh();
                                }
                            }, 200);
                        }
                    }
                }));
    }

    public final void initView4() {
        // Arguments must be set before the view is created, or getArguments returns null here. The
        // type may be a comma-separated list of room types, passed to the server as is.
        roomType = getArguments().getString("EXTRA_ROOM_TYPE");

        mRefresh.setOnMultiPurposeListener(new RoomListRefreshListener(this));
        layoutManager = new SmoothLinearLayoutManager(getContext());
        mRvRoom.setLayoutManager(layoutManager);
        mRvRoom.addOnScrollListener(new RoomListScrollListener(this));

        adapter = new RvGameListAdapter(getContext());
        // A tapped item joins its room, using the item's own id and type.
        adapter.setOnItemClickListener((item, position) ->
                enterRoom(item.get_id(), item.getType()));
        mRvRoom.setAdapter(adapter);
    }

    public final void enterRoom(String roomId, String type) {
        RoomRouter.getInstance().joinRoom(activity, type, roomId);
    }

    /**
     * more=false restarts at page 1, while more=true moves to the next page, so page 3 becomes 4.
     */
    public final void loadRooms(boolean more) {
        if (more) {
            page++;
        } else {
            page = 1;
        }

        Observable<GameRoomListBean> observable;
        // The history list is fetched without paging and shows no room status. Every other type
        // asks for 30 rooms of the current page.
        if (TextUtils.equals("history", roomType)) {
            observable = RoomRemoteManager.getInstance().getGameRooms();
            adapter.setShowStatus(false);
        } else {
            observable = RoomRemoteManager.getInstance().getGameRoomList(roomType, page, 30);
        }

        observable
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(roomsBean -> {
                    // A first page replaces the list, so it passes through unfiltered.
                    if (!more) {
                        return roomsBean;
                    }

                    // drop rooms that are already shown
                    List<GameRoomListBean.GameRoomBean> filter = new ArrayList<>();
                    for (GameRoomListBean.GameRoomBean roomBean : roomsBean.getList()) {
                        // Filtering relies on GameRoomBean equality. If 30 rooms come back and 2
                        // of them are already in the adapter, only 28 are delivered.
                        if (!adapter.getData().contains(roomBean)) {
                            filter.add(roomBean);
                        }
                    }
                    roomsBean.setList(filter);
                    return roomsBean;
                })
                .subscribe(new RoomGameListCallback(this, more));
    }

    /**
     * Static accessors through which the listener and callback objects read and change this
     * fragment's state.
     */
    public static int getScrollY(RoomListFragment fragment) {
        return fragment.scrollY;
    }

    public static int setScrollY(RoomListFragment fragment, int scrollY) {
        fragment.scrollY = scrollY;
        return scrollY;
    }

    public static io.reactivex.disposables.CompositeDisposable getDisposables(RoomListFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static LinearLayoutManager getLayoutManager(RoomListFragment fragment) {
        return fragment.layoutManager;
    }

    public static RvGameListAdapter getAdapter(RoomListFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Returns the page value from before the decrement: page 4 returns 4 and leaves 3.
     */
    public static int getAndDecrementPage(RoomListFragment fragment) {
        return fragment.page--;
    }

    /**
     * Returns the value it stored.
     */
    public static int setPage(RoomListFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static void loadFromFragment(RoomListFragment fragment, boolean more) {
        fragment.loadRooms(more);
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_room_list);
    }
}
