/*
 * Shows a paged list of follow relations, 20 per page. Type 0 from the arguments asks for the
 * follow list of the signed-in user's id; any other value asks for the following list. Views are
 * set up once the view exists, and loads start at page 1 on every resume and on the lazy loadData
 * call. UserFollowDataCallback applies the results, and the static accessors let the listener and
 * callback classes read and change page, total, adapter, layout manager and disposables.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.bean.FollowListBean;
import com.renverio.renverio.module.user.adapter.RvUserInfoFollowAdapter;

import app.base.LazyLoadFragment;
import app.user.data.UserRepository;
import app.user.callback.UserFollowDataCallback;
import app.user.callback.UserFollowLoadMoreListener;
import app.user.callback.UserFollowRefreshListener;
import app.user.callback.UserFollowScrollListener;
import app.session.SessionManager;

import io.reactivex.Observable;
import com.renverio.renverio.R;

public class UserFollowFragment extends LazyLoadFragment {

    public int page;

    public RvUserInfoFollowAdapter adapter;

    public LinearLayoutManager layoutManager;

    /**
     * Assigned through setTotal; nothing in this class sets it directly.
     */
    public int total;

    public int type;
    public LinearLayout mEmptyView;
    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvFollow;

    /**
     * Fragments must be made here, since onViewCreated reads type from these arguments.
     */
    public static UserFollowFragment newInstance(int type) {
        UserFollowFragment userFollowFragment = new UserFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        userFollowFragment.setArguments(bundle);
        return userFollowFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_user_follow);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before initViews, which uses type to decide whether items show a menu.
        this.type = getArguments().getInt("type");
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1.
        loadData(false);
    }

    @Override
    public void loadData() {
        loadData(false);
    }

    public final void loadData(boolean isMore) {
        if (isMore) {
            this.page++;
        } else {
            this.page = 1;
        }
        requestFollowList(this.page).subscribe(new UserFollowDataCallback(this, isMore));
    }

    // Accessors used by the listener and callback classes.
    public static void loadDataFor(UserFollowFragment userFollowFragment, boolean isMore) {
        userFollowFragment.loadData(isMore);
    }

    public static int getTotal(UserFollowFragment fragment) {
        return fragment.total;
    }

    /**
     * Returns the page before the decrement: with page 3 it returns 3 and leaves 2.
     */
    public static int decrementPage(UserFollowFragment fragment) {
        return fragment.page--;
    }

    public static io.reactivex.disposables.CompositeDisposable getDisposables(UserFollowFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static RvUserInfoFollowAdapter getAdapter(UserFollowFragment fragment) {
        return fragment.adapter;
    }

    public static LinearLayoutManager getLayoutManager(UserFollowFragment fragment) {
        return fragment.layoutManager;
    }

    /**
     * Both setters return the value they stored.
     */
    public static int setPage(UserFollowFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static int setTotal(UserFollowFragment fragment, int total) {
        fragment.total = total;
        return total;
    }

    public final Observable<FollowListBean> requestFollowList(int pageNum) {
        if (this.type == 0) {
            // Reads the session's user info, so a user must be signed in for type 0.
            return UserRepository.instance().getFollowList(SessionManager.getInstance().getUserInfo().get_id(), pageNum, 20);
        }
        return UserRepository.instance().getFollowingList(pageNum, 20);
    }

    public final void initViews() {
        this.mRefresh.setOnMultiPurposeListener(new UserFollowRefreshListener(this));
        // Item menus show only for type 1, so any other non-zero type gets the following list
        // without menus.
        this.adapter = new RvUserInfoFollowAdapter(this.activity).setShowMenu(this.type == 1);
        // A tap opens the user info route with the tapped item's user id.
        this.adapter.setOnItemClickListener((userFollow, position) -> {
            ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", userFollow.getUserData().get_id()).navigation();
        });
        this.layoutManager = new LinearLayoutManager(this.activity);
        this.mRvFollow.setLayoutManager(this.layoutManager);
        // Two scroll listeners are added, each holding this fragment.
        this.mRvFollow.addOnScrollListener(new UserFollowScrollListener(this));
        this.mRvFollow.addOnScrollListener(new UserFollowLoadMoreListener(this));
        this.mRvFollow.setAdapter(this.adapter);
    }
}
