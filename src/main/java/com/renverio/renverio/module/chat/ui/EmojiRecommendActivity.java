/*
 * Shows a paged, searchable grid of recommended emojis. loadEmojis fetches 40 items per page from
 * ChatDataRepository, replaces the adapter's data for page 1 and appends for later pages, and sets
 * the empty view, the load-more switch and the no-more-data state of the refresh layout.
 * Pull-to-refresh and load-more are handled by separate listener objects built with this activity,
 * and the static helpers let outside code trigger loads and read or set currentPage and
 * searchKeyword. The session id from the launching intent is passed to the adapter as its source,
 * and the keyboard action in the search box restarts from page 1 with the trimmed text.
 */
package com.renverio.renverio.module.chat.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.chat.adapter.RecommendEmojiAdapter;
import app.family.api.ChatDataRepository;
import app.chat.callback.EmojiRecommendLoadMoreListener;
import app.chat.callback.EmojiRecommendRefreshListener;
import app.util.StatusBarUtils;
import app.util.view.keyboard.KeyboardUtils;
import com.renverio.renverio.widget.EmptyView;
import app.ui.toast.ToastUtils;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@Route(path = "/chat/recommend/emoticons")
public class EmojiRecommendActivity extends BaseActivity {

    public RecyclerView mRecyclerView;
    public TextView mTextViewBatch;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefreshLayout;
    public EditText mEditTextSearch;

    public RecommendEmojiAdapter emojiAdapter;
    public String sessionId;
    /**
     * Last page that returned items; an empty or failed page leaves it unchanged.
     */
    public int currentPage = 1;
    /**
     * Stays null until the first search, and that null is what the first load passes to the
     * repository.
     */
    public String searchKeyword = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_recommend);
        setTipBackground(R.color.color_default_track_color);
        StatusBarUtils.setColor(this, 0);
        StatusBarUtils.setLightMode(this, true);

        this.sessionId = getIntent().getStringExtra("EXTRA_SESSION_ID");
        initView();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.mTextViewBatch:
                if (emojiAdapter != null) {
                    // The button label is set for the mode being left, then the adapter's add mode
                    // is flipped.
                    boolean addMode = emojiAdapter.getAddMode();
                    if (addMode) {
                        mTextViewBatch.setText(R.string.str_emoji_recommend_activity);
                    } else {
                        mTextViewBatch.setText(R.string.str_setting_dark_activity);
                    }
                    emojiAdapter.setAddMode(!addMode);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter keeps its own subscriptions, so they are released here separately from the
        // activity's.
        if (emojiAdapter != null) {
            emojiAdapter.clearDisposable();
        }
    }

    public final void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(super.activityContext, 4));
        emojiAdapter = new RecommendEmojiAdapter(super.activityContext);
        mRecyclerView.setAdapter(emojiAdapter);
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) new EmojiRecommendRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) new EmojiRecommendLoadMoreListener(this));

        // The first page loads while the keyword is still null.
        loadEmojis(1, searchKeyword);

        // Any editor action, not only search, starts a new page-1 load; returning true consumes
        // the event.
        mEditTextSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            searchKeyword = v.getText().toString().trim();
            KeyboardUtils.hideSoftInput(mEditTextSearch);
            loadEmojis(1, searchKeyword);
            return true;
        });

        emojiAdapter.setSource(sessionId);
    }

    public final boolean isAdapterEmpty() {
        // True for a missing adapter, a missing data list or zero items, so the empty-view checks
        // never dereference an unset list.
        return emojiAdapter == null || emojiAdapter.getData() == null || emojiAdapter.getData().size() == 0;
    }

    public final void finishRefreshing(int page) {
        // Page 1 comes from a refresh or the first load and any other page from load-more, so the
        // matching spinner is stopped.
        if (page == 1) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    public final void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        // Load-more is turned off while nothing is shown, which leaves pull-to-refresh as the way
        // to retry.
        mRefreshLayout.setEnableLoadMore(false);
    }

    public final void loadEmojis(final int page, String searchKeyword) {
        ChatDataRepository repository = ChatDataRepository.getInstance();
        disposables.add(
                repository.fetchRecommendEmoji(page,
                        40,
                        searchKeyword,
                        false)
                        .subscribe(emoji -> {
                            // Spinners stop first, so both the empty branch and the data branch
                            // leave the layout idle.
                            finishRefreshing(page);
                            if (emoji == null || emoji.getList() == null
                                    || emoji.getList().size() <= 0) {
                                // An empty first page clears old results, for example after a
                                // search with no matches; an empty later page keeps what is shown
                                // and shows the empty view only if the list is still empty.
                                if (page == 1) {
                                    emojiAdapter.clearData();
                                }
                                if (isAdapterEmpty()) {
                                    showEmptyView();
                                }
                                return;
                            }

                            mEmptyView.setVisibility(View.GONE);
                            mRefreshLayout.setEnableLoadMore(true);
                            currentPage = page;
                            if (page == 1) {
                                emojiAdapter.setData2(emoji.getList());
                            } else {
                                emojiAdapter.addData(emoji.getList());
                            }
                            // With a total of 90, the loaded count reaches 40, 80 and then 90, and
                            // only the third page matches the total and ends load-more.
                            if (emojiAdapter.getData().size() == emoji.getTotalCount()) {
                                mRefreshLayout.setNoMoreData(true);
                            } else {
                                mRefreshLayout.setNoMoreData(false);
                            }
                        }, e -> {
                            finishRefreshing(page);
                            // When nothing is loaded an error shows the empty view; otherwise it
                            // shows a toast and the existing list stays visible.
                            if (isAdapterEmpty()) {
                                showEmptyView();
                            } else {
                                ToastUtils.showError(e);
                            }
                        })
        );
    }

    public static void loadEmojisFor(EmojiRecommendActivity activity, int page, String searchKeyword) {
        activity.loadEmojis(page, searchKeyword);
    }

    public static int getCurrentPage(EmojiRecommendActivity activity) {
        return activity.currentPage;
    }

    public static String getSearchKeyword(EmojiRecommendActivity activity) {
        return activity.searchKeyword;
    }

    /**
     * Returns the value it stored, so the caller can use the assignment as an expression.
     */
    public static String setSearchKeyword(EmojiRecommendActivity activity, String searchKeyword) {
        activity.searchKeyword = searchKeyword;
        return searchKeyword;
    }
}
