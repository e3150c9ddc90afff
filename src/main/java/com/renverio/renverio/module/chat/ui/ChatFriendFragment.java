/*
 * Shows the user's friends as a paged, refreshable list with a total-count label. loadPage updates
 * page and totalCount, fetches 30 users per page, and hands the result to FriendListCallback along
 * with whether to append it. The static helpers at the bottom expose page requests, the
 * disposable, the adapter, the layout manager, a page step-back, and read and write access to
 * totalCount.
 */
package com.renverio.renverio.module.chat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.chat.adapter.RvChatFriendAdapter;

import app.base.LazyLoadFragment;
import app.family.api.ChatDataRepository;
import app.chat.callback.ChatFriendRefreshListener;
import app.chat.callback.FriendListCallback;
import app.chat.callback.FriendListScrollListener;
import app.util.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.functions.Predicate;
import com.renverio.renverio.R;

public class ChatFriendFragment extends LazyLoadFragment {

    public RecyclerView mRvFriend;

    public TextView mTvFriendCount;

    public SmartRefreshLayout mRefresh;

    public View mEmptyView;

    public RvChatFriendAdapter adapter;
    public int page;
    public int totalCount;
    public LinearLayoutManager layoutManager;

    public static ChatFriendFragment newInstance() {
        return new ChatFriendFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_chat_friend);
    }

    @Override
    public void initView() {
        super.initView();
        initView2();
    }

    @Override
    public void loadData() {
        loadPage(false);
    }

    public final void initView2() {
        // The label shows 0 until a page result arrives; the string resource must take exactly one
        // format argument.
        mTvFriendCount.setText(String.format(getString(R.string.str_friend_list_callback), 0));

        layoutManager = new LinearLayoutManager(getContext());
        mRvFriend.setLayoutManager(layoutManager);

        adapter = new RvChatFriendAdapter(getContext());
        adapter.setOnItemClickListener((bean, position) -> {
            openUserInfo(bean);
        });

        mRvFriend.setAdapter(adapter);

        // The refresh listener and the scroll listener are both built with this fragment, so they
        // act on the same page and adapter state.
        mRefresh.setOnMultiPurposeListener(new ChatFriendRefreshListener(this));

        mRvFriend.addOnScrollListener(new FriendListScrollListener(this));

        compositeDisposable.add(EventBus.getInstance()
                .toObservable(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_SWITCH_ACCOUNT"))
                .subscribe(event -> {
                    loadPage(false);
                }));
    }

    public final void loadPage(boolean append) {
        // append moves to the next page, while a fresh load goes back to page 1 and zeroes
        // totalCount; for example, after pages 1 and 2, append requests page 3 and a refresh
        // requests page 1 again.
        if (append) page++;
        else {
            totalCount = 0;
            page = 1;
        }
        // The page size is fixed at 30, and append is passed through so the callback knows whether
        // to add to the list or replace it.
        ChatDataRepository.getInstance()
                .fetchUserInfoPage(page, 30)
                .subscribe(new FriendListCallback(this, append));
    }


    public final void openUserInfo(BasicUserInfoBean userInfo) {
        // Opens the /user/info route, passing the user's id under ACTION_KEY_USER_ID.
        ARouter.getInstance().build("/user/info")
                .withString("ACTION_KEY_USER_ID", userInfo.get_id())
                .navigation();
    }

    public static void requestPage(ChatFriendFragment fragment, boolean append) {
        fragment.loadPage(append);
    }

    public static io.reactivex.disposables.CompositeDisposable getDisposable(ChatFriendFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static RvChatFriendAdapter getAdapter(ChatFriendFragment fragment) {
        return fragment.adapter;
    }

    /**
     * This is a post-decrement, so it returns the page number before stepping back; for example,
     * page 3 returns 3 and leaves page at 2.
     */
    public static int decrementPage(ChatFriendFragment fragment) {
        return fragment.page--;
    }

    public static LinearLayoutManager getLayoutManager(ChatFriendFragment fragment) {
        return fragment.layoutManager;
    }

    public static int getTotalCount(ChatFriendFragment fragment) {
        return fragment.totalCount;
    }

    /**
     * Stores the value and returns it unchanged, so a caller can assign and use it in one
     * expression.
     */
    public static int setTotalCount(ChatFriendFragment fragment, int totalCount) {
        fragment.totalCount = totalCount;
        return totalCount;
    }
}
