/*
 * Keeps the recent-conversation list: loadRecentList fetches contacts from ChatDataRepository, and
 * onRecentContactsLoaded replaces items, clears cached, sorts, redraws and reports the unread
 * total through callback. Observers for recent contacts, friends and team members are registered
 * in initView and removed in onDestroy, and a bus event of type EVENT_TYPE_REFRESH_CHAT_RECENT
 * also triggers a reload. The static helpers give the callback classes access to items, cached,
 * adapter and touchListener. The notification tip follows the system setting on each resume; the
 * shield tip stays hidden once its closing is saved in shared preferences.
 */
package com.renverio.renverio.module.chat.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.LazyLoadFragment;
import app.chat.adapter.RecentContactAdapter;
import app.chat.callback.RecentFragmentContactObserver;
import app.chat.callback.RecentFragmentContactsCallback;
import app.chat.callback.RecentFragmentContactsObserver;
import app.chat.callback.RecentFragmentItemClickListener;
import app.chat.callback.RecentFragmentRefreshListener;
import app.chat.callback.RecentFragmentShieldAnimationListener;
import app.chat.callback.RecentFragmentTeamMemberObserver;
import app.chat.callback.RecentFragmentTipsAnimationListener;
import app.family.api.ChatDataRepository;
import app.util.EventBus;

/**
 * 消息页的最近会话列表：置顶会话在前，其余按最后消息时间倒序；长按可置顶或删除会话。
 * Also shows a tip while the app's notifications are off, and a one-time shield tip.
 */
public class ChatRecentFragment extends LazyLoadFragment {

    /** The tag of a conversation pinned to the top. */
    public static final long RECENT_TAG_STICKY = 1;

    /**
     * Shared preferences file holding the shield tip flag; the key is set true when the user
     * closes that tip and nothing here resets it.
     */
    private static final String PREFS = "chat_recent";
    private static final String KEY_SHIELD_TIPS_CLOSED = "shield_tips_closed";

    public RecyclerView mRvChat;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;
    public LinearLayout mLlTips;
    public LinearLayout mLlShieldTips;
    public int mColorDelete;
    /**
     * Start height, in pixels, of the collapse animation for both tips.
     */
    public int mTipsHeight;

    /**
     * Shared with the adapter by reference, so every change here needs a notifyDataSetChanged call
     * before it shows.
     */
    public final List<NimRecentContactBean> items = new ArrayList<>();
    /** Changes that came in while an unread badge was being dragged. */
    public final Map<String, RecentContact> cached = new HashMap<>();
    public RecentContactAdapter adapter;
    public RecentContactsCallback callback;
    public RecentFragmentItemClickListener touchListener;

    /**
     * Final so registerObservers(false) passes the very instances that were registered earlier;
     * each observer is built with this fragment.
     */
    public final RecentFragmentContactsObserver contactsObserver = new RecentFragmentContactsObserver(this);
    public final RecentFragmentContactObserver friendObserver = new RecentFragmentContactObserver(this);
    public final RecentFragmentTeamMemberObserver teamMemberObserver = new RecentFragmentTeamMemberObserver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_chat_recent);
    }

    @Override
    public void initView() {
        super.initView();
        mRvChat.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecentContactAdapter(mRvChat, items);
        mRvChat.setAdapter(adapter);
        touchListener = new RecentFragmentItemClickListener(this);
        mRvChat.addOnItemTouchListener(touchListener);
        mRefresh.setOnMultiPurposeListener(new RecentFragmentRefreshListener(this));
        // Created before any load because onRecentContactsLoaded and refreshUnreadCount both call
        // it.
        callback = new RecentFragmentContactsCallback(this);

        registerObservers(true);
        // Any bus Event whose type equals this string reloads the whole list; events of other
        // types are filtered out.
        compositeDisposable.add(EventBus.getInstance()
                .toObservable(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_REFRESH_CHAT_RECENT"))
                .subscribe(event -> loadRecentList(this)));

        // Both tips are set once here; only the notification tip is checked again in onResume.
        refreshTips();
        refreshShieldTips(this);
    }

    @Override
    public void loadData() {
        loadRecentList(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run before initView has bound the views, so the null check skips the
        // refresh then. Re-reading on resume picks up a change made in the system settings screen
        // opened below.
        if (mLlTips != null) {
            refreshTips();
        }
    }

    @Override
    public void onDestroy() {
        // Without this the SDK and UIKit keep observers that hold a destroyed fragment.
        registerObservers(false);
        super.onDestroy();
    }

    /**
     * true adds and false removes the same three observers; initView and onDestroy call it once
     * each.
     */
    public final void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contactsObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
    }

    public void onViewClicked(View view) {
        // Reached from the debounced click listeners; ids other than these three do nothing.
        switch (view.getId()) {
            // 关闭通知提示
            case R.id.id_chat_recent_fragment:
                collapse(mLlTips, new RecentFragmentTipsAnimationListener(this));
                break;
            // 去开启通知
            case R.id.id_chat_recent_fragment_2:
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // The package extra tells the settings screen which app to show; onResume rereads
                // the setting when the user returns.
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
                startActivity(intent);
                break;
            // 关闭屏蔽提示，不再显示
            case R.id.id_chat_recent_fragment_3:
                // The flag is saved before the animation starts, so refreshShieldTips keeps the
                // tip hidden later even if the animation never finishes.
                prefs().edit().putBoolean(KEY_SHIELD_TIPS_CLOSED, true).apply();
                collapse(mLlShieldTips, new RecentFragmentShieldAnimationListener(this));
                break;
        }
    }

    /** Shrinks a tip from the tips' height to nothing; the listener hides it at the end. */
    private void collapse(View tips, android.animation.AnimatorListenerAdapter endListener) {
        // Each frame writes the animated value into the tip's layout height, e.g. with mTipsHeight
        // 120 it steps from 120 down to 0 over 300 ms; setLayoutParams makes the layout redraw at
        // each step.
        ValueAnimator animator = ValueAnimator.ofInt(mTipsHeight, 0);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = tips.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            tips.setLayoutParams(params);
        });
        animator.addListener(endListener);
        animator.setDuration(300);
        animator.start();
    }

    /** The notification tip shows while the app may not post notifications. */
    private void refreshTips() {
        boolean enabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        mLlTips.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Replaces the list wholesale, so any changes held in cached are dropped with it; the empty
     * view shows only for an empty result, and finishRefresh ends the pull-to-refresh spinner.
     */
    public final void onRecentContactsLoaded(List<NimRecentContactBean> list) {
        items.clear();
        items.addAll(list);
        cached.clear();
        sortRecentContacts(items);
        adapter.notifyDataSetChanged();
        mEmptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        mRefresh.finishRefresh();
        refreshUnreadCount();
        callback.onRecentContactsLoaded();
    }

    private void refreshUnreadCount() {
        // Sums each item's unread count, e.g. 2 + 0 + 5 gives 7, and hands the total to callback;
        // an empty list reports 0.
        int unreadCount = 0;
        for (NimRecentContactBean item : items) {
            unreadCount += item.getUnreadCount();
        }
        callback.onUnreadCountChange(unreadCount);
    }

    /** Pinned conversations first, then the newest. */
    public static void sortRecentContacts(List<NimRecentContactBean> list) {
        Collections.sort(list, (o1, o2) -> {
            // Only the sticky bit is compared, so sticky is -1, 0 or 1: with o1 pinned and o2 not
            // it is -1 and o1 sorts first. Ties fall to time, newer first, e.g. time 200 before
            // 100; other tag bits do not affect order.
            long sticky = (o2.getTag() & RECENT_TAG_STICKY) - (o1.getTag() & RECENT_TAG_STICKY);
            if (sticky != 0) {
                return sticky > 0 ? 1 : -1;
            }
            return Long.compare(o2.getTime(), o1.getTime());
        });
    }

    public static void loadRecentList(ChatRecentFragment fragment) {
        // On error the spinner stops and showError runs, while items is left alone, so the old
        // list stays shown.
        fragment.compositeDisposable.add(ChatDataRepository.getInstance().loadRecentContacts()
                .subscribe(fragment::onRecentContactsLoaded, throwable -> {
                    fragment.mRefresh.finishRefresh();
                    fragment.showError(throwable);
                }));
    }

    /** Redraws the list; with unreadChanged the total unread count is handed on again. */
    public static void refreshRecentList(ChatRecentFragment fragment, boolean unreadChanged) {
        // Items are not re-sorted here, only redrawn.
        fragment.adapter.notifyDataSetChanged();
        if (unreadChanged) {
            fragment.refreshUnreadCount();
        }
    }

    public static void refreshAitState(ChatRecentFragment fragment) {
        fragment.adapter.notifyDataSetChanged();
    }

    public static void refreshShieldTips(ChatRecentFragment fragment) {
        // A missing key reads as false, so the tip shows until the user closes it.
        boolean closed = fragment.prefs().getBoolean(KEY_SHIELD_TIPS_CLOSED, false);
        fragment.mLlShieldTips.setVisibility(closed ? View.GONE : View.VISIBLE);
    }

    /** Pin or unpin the conversation, or delete it with its history. */
    public static void showRecentItemMenu(ChatRecentFragment fragment, NimRecentContactBean recent, int position) {
        CustomAlertDialog dialog = new CustomAlertDialog(fragment.getContext());
        boolean sticky = (recent.getTag() & RECENT_TAG_STICKY) != 0;
        dialog.addItem(sticky ? "取消置顶" : "置顶该聊天", () -> {
            // Only the sticky bit flips and the other bits are kept, e.g. tag 6 becomes 7 when
            // pinned and 7 goes back to 6 when unpinned.
            long tag = sticky ? recent.getTag() & ~RECENT_TAG_STICKY : recent.getTag() | RECENT_TAG_STICKY;
            recent.setTag(tag);
            // Hands the new tag to the SDK for this session, then re-sorts the local list rather
            // than reloading it.
            NIMClient.getService(MsgService.class)
                    .createEmptyRecentContact(recent.getContactId(), recent.getSessionType(), tag, recent.getTime(), true);
            sortRecentContacts(fragment.items);
            fragment.adapter.notifyDataSetChanged();
        });
        dialog.addItem("删除该聊天", () -> {
            // Removes the SDK's recent entry and the session's message history, then the local
            // item; the unread total is reported again since the deleted item's count no longer
            // adds in.
            NIMClient.getService(MsgService.class).deleteRecentContact(recent);
            NIMClient.getService(MsgService.class).clearChattingHistory(recent.getContactId(), recent.getSessionType());
            fragment.items.remove(recent);
            fragment.adapter.notifyDataSetChanged();
            fragment.mEmptyView.setVisibility(fragment.items.isEmpty() ? View.VISIBLE : View.GONE);
            fragment.refreshUnreadCount();
        });
        dialog.show();
    }

    public static Map<String, RecentContact> getRecentContactMap(ChatRecentFragment fragment) {
        // The live map itself, not a copy, so callers that change it change the fragment's state.
        return fragment.cached;
    }

    /** The list's item touch listener, whose gestures a badge drag switches off. */
    public static RecentFragmentItemClickListener getRecyclerView(ChatRecentFragment fragment) {
        return fragment.touchListener;
    }

    public static RecentContactsCallback getContactListener(ChatRecentFragment fragment) {
        return fragment.callback;
    }

    public static List<NimRecentContactBean> getRecentItems(ChatRecentFragment fragment) {
        // The live list shared with the adapter; callers that change it must also notify the
        // adapter.
        return fragment.items;
    }

    public static RecentContactAdapter getAdapter(ChatRecentFragment fragment) {
        return fragment.adapter;
    }
}
