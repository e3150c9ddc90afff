/*
 * Every search request goes through requestSearch, which queues a message with what 0 on handler.
 * SearchMessageHandler hands the keyword back through search to doSearch, which saves it to
 * history, redraws the history list and subscribes to the repository for the current type.
 * doSearch snapshots searchGeneration before subscribing; clearSearchResults raises the counter,
 * so results arriving after the box was emptied are dropped. setupViews creates only one of the
 * two adapters, chosen by type, and each show method uses the adapter for its own type.
 * Subscriptions are added to the inherited disposables.
 */
package com.renverio.renverio.module.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.LrcInfoListBean;
import com.renverio.renverio.bean.SearchLocalBean;
import com.renverio.renverio.bean.SearchUserListBean;
import com.renverio.renverio.module.main.adapter.RvSearchLrcAdapter;
import com.renverio.renverio.module.main.adapter.RvSearchUserAdapter;

import app.cache.SearchLocalCache;
import app.common.core.module.music.repository.MusicRepository;
import app.main.listener.SearchInputWatcher;
import app.main.listener.SearchMessageHandler;
import app.user.data.UserRepository;
import app.util.EventBus;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import app.util.view.keyboard.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:搜索页
 * <p>
 * Searches users, or lyrics when opened with type "lrc". A lyric that is picked goes back to the
 * caller as the "data" extra of RESULT_OK. With flag "common_select" a picked user is posted as
 * EVENT_TYPE_COMMON_SELECT_CLICK_SEARCH_USER and the screen closes; otherwise the user's page
 * opens. A "data" extra fills the box and searches at once. Each search is kept in the user's
 * history of that type (SearchLocalCache), listed under the box.
 */
@Route(path = "/main/search")
public class MainSearchActivity extends BaseActivity {

    /**
     * onCreate uses these views right after setContentView, so they must be bound by then;
     * MainSearchActivity_ViewBinding fills them.
     */
    public EditText mEtSearch;
    public ImageView mIvCleanInput;
    public TextView mTvCancel;
    public TextView mTvSearch;
    public RecyclerView mRvResult;
    public TextView mTvEmpty;
    public View mLayoutHistory;
    public LinearLayout mLayoutHistoryList;
    public TextView mTvClearHistory;

    /**
     * A null type, or any value other than "lrc", means user search.
     */
    public String type;
    /**
     * The only value checked is "common_select"; null or anything else opens the user's page on
     * selection.
     */
    public String flag;

    /**
     * At most one of these two is non-null, decided by type in setupViews; code that may run for
     * either type checks both for null.
     */
    public RvSearchUserAdapter userAdapter;
    public RvSearchLrcAdapter lrcAdapter;

    /**
     * Runs searches on the main looper. onDestroy drops its queued messages.
     */
    public Handler handler = new SearchMessageHandler(this, Looper.getMainLooper());

    /**
     * Raised when the results are cleared, so answers to earlier searches are not shown.
     */
    public int searchGeneration;

    /**
     * Called by the input watcher when the box becomes empty: pending searches are dropped and the
     * lists emptied.
     */
    public static void clearResults(MainSearchActivity activity) {
        activity.clearSearchResults();
    }

    /**
     * Called by SearchMessageHandler with the keyword of each message.
     */
    public static void search(MainSearchActivity activity, String keyword) {
        activity.doSearch(keyword);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_search);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightMode(this, true);

        // type must be read before setupViews, which picks the hint and the adapter from it.
        type = getIntent().getStringExtra("type");
        flag = getIntent().getStringExtra("flag");

        setupViews();
        // The history is drawn before any initial search, and doSearch redraws it after saving.
        showHistory();

        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            mEtSearch.setText(data);
            // Places the cursor after the text.
            mEtSearch.setSelection(data.length());
            // The box keeps the text untrimmed, but the search uses the trimmed text; for a "data"
            // value that is only spaces, requestSearch gets an empty string and nothing is
            // searched, and the keyboard is not raised either.
            requestSearch(data.trim());
        } else {
            // The keyboard is raised only when no initial keyword was given, 100 ms later, by a
            // runnable posted on the box.
            mEtSearch.postDelayed(() -> KeyboardUtils.showSoftInput(mEtSearch), 100);
        }
    }

    @Override
    public void onDestroy() {
        // Queued search messages are dropped before the activity is torn down, so none reaches
        // doSearch afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_input:
                // The watcher sees the empty text and clears the results.
                mEtSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_search:
                // Text that is empty after trimming is ignored by requestSearch.
                requestSearch(mEtSearch.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    public boolean isLrc() {
        // TextUtils.equals accepts null, so a missing type gives false.
        return TextUtils.equals(type, "lrc");
    }

    public final void setupViews() {
        ViewUtils.hide(mIvCleanInput);
        ViewUtils.gone(mTvEmpty);
        mEtSearch.setHint(isLrc() ? R.string.search_lrc_hint : R.string.search_user_hint);
        mEtSearch.addTextChangedListener(new SearchInputWatcher(this));
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search key; any other action is left to the default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requestSearch(mEtSearch.getText().toString().trim());
                return true;
            }
            return false;
        });

        mRvResult.setLayoutManager(new LinearLayoutManager(activityContext));
        if (isLrc()) {
            lrcAdapter = new RvSearchLrcAdapter(activityContext)
                    // The preview label opens the lyric page of that song.
                    .setClickListener(bean -> ARouter.getInstance().build("/music/lrc")
                            .withString("EXTRA_TITLE", bean.getName())
                            .withString("EXTRA_ID", bean.get_id())
                            .navigation());
            // Tapping a row picks the lyric, while the label listener above only opens the song's
            // lyric page.
            lrcAdapter.setOnItemClickListener((bean, position) -> selectLrc(bean));
            mRvResult.setAdapter(lrcAdapter);
        } else {
            userAdapter = new RvSearchUserAdapter(activityContext)
                    .setClickListener(this::selectUser);
            mRvResult.setAdapter(userAdapter);
        }
        // Clears only the history of the current type; the other type's entries stay.
        mTvClearHistory.setOnClickListener(v -> {
            SearchLocalCache.getInstance().clearHistory(historyType());
            showHistory();
        });
    }

    public String historyType() {
        // Key for SearchLocalCache: user searches and lyric searches are stored as separate
        // histories.
        return isLrc() ? "lrc" : "user";
    }

    /**
     * Lists the history; tapping a word searches it again.
     */
    public final void showHistory() {
        // The list is rebuilt from scratch on every call, so entries never pile up as duplicate
        // views.
        mLayoutHistoryList.removeAllViews();
        for (SearchLocalBean bean : SearchLocalCache.getInstance().getHistory(historyType())) {
            TextView item = new TextView(activityContext);
            // setPadding takes pixels, so these values are not scaled by screen density.
            item.setPadding(24, 16, 24, 16);
            item.setText(bean.getContent());
            item.setOnClickListener(v -> {
                mEtSearch.setText(bean.getContent());
                // The stored content is passed as it is, without the trim that the box and IME
                // paths apply.
                requestSearch(bean.getContent());
            });
            mLayoutHistoryList.addView(item);
        }
        // The whole history section is hidden when the cache returns no entries.
        mLayoutHistory.setVisibility(mLayoutHistoryList.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Searches go through the handler, so a newer request replaces one still queued.
     */
    public final void requestSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // removeMessages drops a search that was queued but not yet handled. For example, two taps
        // before the main looper gets to the first message leave only the second keyword to be
        // searched.
        handler.removeMessages(0);
        handler.sendMessage(handler.obtainMessage(0, keyword));
    }

    public final void doSearch(String keyword) {
        // Checked again because the handler can deliver any keyword put in a message.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        KeyboardUtils.hideSoftInput(mEtSearch);
        // The keyword is saved before the request is made, so it appears in history even if the
        // request then fails.
        SearchLocalCache.getInstance().saveSearch(keyword, historyType());
        showHistory();
        // Snapshot compared in the callback. For example, a search made at generation 0 is
        // followed by the box being emptied, which makes it 1; when that search's result arrives,
        // 0 != 1 and it is discarded.
        final int generation = searchGeneration;
        if (isLrc()) {
            disposables.add(MusicRepository.getInstance().fetchLrcList(keyword)
                    .subscribe(result -> {
                        if (generation == searchGeneration) {
                            showLrcResults(result);
                        }
                    }, this::logError));
        } else {
            disposables.add(UserRepository.instance().searchUsers(keyword)
                    .subscribe(result -> {
                        if (generation == searchGeneration) {
                            showUserResults(result);
                        }
                    }, this::logError));
        }
    }

    public final void showUserResults(SearchUserListBean bean) {
        // A null list is treated as empty, so the adapter gets an empty list and the empty text
        // shows.
        List<SearchUserListBean.SearchUserBean> list = bean.getList() == null ? new ArrayList<>() : bean.getList();
        userAdapter.setData(list);
        showEmpty(list.isEmpty());
    }

    public final void showLrcResults(LrcInfoListBean bean) {
        List<LrcInfoListBean.LrcInfoBean> list = bean.getList() == null ? new ArrayList<>() : bean.getList();
        lrcAdapter.setData(list);
        showEmpty(list.isEmpty());
    }

    public final void showEmpty(boolean empty) {
        if (empty) {
            // The text is set on every show, then the view is made visible.
            mTvEmpty.setText(R.string.search_empty);
            ViewUtils.show(mTvEmpty);
        } else {
            ViewUtils.gone(mTvEmpty);
        }
    }

    public final void clearSearchResults() {
        // Any search already subscribed now fails the generation check in its callback.
        searchGeneration++;
        // Unlike requestSearch, this drops every queued message, not only what 0.
        handler.removeCallbacksAndMessages(null);
        ViewUtils.hide(mIvCleanInput);
        ViewUtils.gone(mTvEmpty);
        if (userAdapter != null) {
            userAdapter.clearData();
        }
        if (lrcAdapter != null) {
            lrcAdapter.clearData();
        }
    }

    public final void selectUser(SearchUserListBean.SearchUserBean bean) {
        // The common_select caller receives the user through the event bus instead of a result
        // intent.
        if (TextUtils.equals(flag, "common_select")) {
            EventBus.getInstance().post(new Event<>("EVENT_TYPE_COMMON_SELECT_CLICK_SEARCH_USER", bean));
            finish();
        } else {
            ARouter.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", bean.get_id())
                    .navigation(this, 0);
        }
    }

    /**
     * The picked song's lyric text goes back to the caller, which shows it while recording.
     */
    public final void selectLrc(LrcInfoListBean.LrcInfoBean bean) {
        // The full lyric is fetched by id before returning; if the fetch fails, only logError runs
        // and the screen stays open with no result set.
        disposables.add(MusicRepository.getInstance().fetchLrc(bean.get_id())
                .subscribe(lrc -> {
                    Intent intent = new Intent();
                    intent.putExtra("data", lrc.getLyric());
                    setResult(RESULT_OK, intent);
                    finish();
                }, this::logError));
    }
}
