/*
 * Search screen for choosing a user to report. On start it loads recent chat contacts, keeps only
 * one-to-one sessions whose ids are not excluded, fetches their profiles and lists them. Typing a
 * query and pressing search asks the user service for matches, which are listed above the recent
 * contacts. Both result lists live in fields, and refreshList merges them into the adapter while
 * sliding an empty-result bar open or shut by animating its height.
 */
package com.renverio.renverio.module.chat.ui;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.bean.SearchUserListBean;
import com.renverio.renverio.bean.user.SearchUserItem;
import config.AppConfig;
import com.renverio.renverio.module.chat.adapter.RvReportSearchAdapter;
import app.family.api.ChatDataRepository;
import app.chat.callback.ReportSearchHandler;
import app.chat.callback.SearchTextWatcher;
import app.user.data.UserRepository;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import app.util.view.keyboard.KeyboardUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

@Route(path = "/chat/report")
public class ChatReportSearchActivity extends BaseActivity {

    public LinearLayout mLayoutSearch;
    public EditText mEtSearch;
    public TextView mTvCancel;
    public LinearLayout mLayoutEmpty;
    public ImageView mIvCleanInput;
    public RecyclerView mRvResult;

    public int mDp12;
    public int mDp52;

    /**
     * Replaced wholesale by each successful search.
     */
    public List<SearchUserItem> searchResults = new ArrayList<>();
    /**
     * Filled from recent contacts and only appended to; this class never clears it.
     */
    public List<SearchUserItem> recentResults = new ArrayList<>();

    public RvReportSearchAdapter adapter;

    public ValueAnimator.AnimatorUpdateListener scrollListener;

    /**
     * Bound to the main looper, so its messages run on the UI thread; onDestroy empties and drops
     * it.
     */
    public Handler handler = new ReportSearchHandler(this, Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_report_search);

        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightMode(this, true);

        // Listeners and the adapter must exist before initData, since the contact load ends by
        // calling refreshList, which uses adapter.
        initListeners();

        initData();
    }

    public final void initData() {
        loadRecentContacts();
    }

    @Override
    public void onDestroy() {
        // Removes every pending callback and message first, so nothing queued runs against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_input:
                mEtSearch.setText("");
                break;
            case R.id.tv_cancel_2:
                finish();
                break;
            default:
                break;
        }
    }

    public final void initRecyclerView() {
        mRvResult.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new RvReportSearchAdapter(activityContext);
        // Navigating with this activity and request code 0 starts the profile screen for a result.
        adapter.setItemClickListener(item -> ARouter.getInstance().build("/user/info")
                .withString("ACTION_KEY_USER_ID", item.getUser().get_id()).navigation(ChatReportSearchActivity.this, 0));
        adapter.setReportClickListener(item -> {
            // Opens the report flow with an empty first argument plus the user's id and nickname,
            // then closes this screen.
            App.getInstance().openReportSimple("", item.getUser().get_id(), item.getUser().getNickname());
            finish();
        });
        mRvResult.setAdapter(adapter);
    }

    public final void showEmptyLayout() {
        mLayoutEmpty.setVisibility(View.VISIBLE);
        // Grows the bar from 0 to mDp52 pixels over 200 ms; scrollListener copies each animated
        // value into the layout height.
        ValueAnimator animator = ValueAnimator.ofInt(0, mDp52).setDuration(200);
        animator.addUpdateListener(scrollListener);
        animator.start();
    }

    public final void showKeyboard2() {
        KeyboardUtils.showSoftInput(mEtSearch);
    }

    public final void hideEmptyLayout() {
        int height = mLayoutEmpty.getHeight();
        // A zero height means the bar is collapsed or not yet laid out, so no animation runs;
        // otherwise it animates from the full mDp52 down to 0.
        if (height != 0) {
            ValueAnimator animator = ValueAnimator.ofInt(mDp52, 0).setDuration(200);
            animator.addUpdateListener(scrollListener);
            animator.start();
        }
    }

    public final void initListeners() {

        // Shared by both animations: it writes the current int value as the bar's height and
        // reapplies the params so the layout is redone.
        scrollListener = animation -> {
            ViewGroup.LayoutParams params = mLayoutEmpty.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            mLayoutEmpty.setLayoutParams(params);
        };


        mEtSearch.setHint(R.string.str_chat_report_search_activity);
        mEtSearch.addTextChangedListener(new SearchTextWatcher(this));
        // On the keyboard's search action the trimmed text is searched even when empty; returning
        // false lets the editor's default handling continue.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mEtSearch);
                String key = mEtSearch.getText().toString().trim();
                ViewUtils.hide(mIvCleanInput);
                search(key);
            }
            return false;
        });
        // Focusing the box shows only recent contacts and collapses the empty bar.
        mEtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                refreshList(false);
            }
        });
        initRecyclerView();

        mEtSearch.postDelayed(this::showKeyboard2, 100);
    }

    public final void loadRecentContacts() {
        disposables.add(ChatDataRepository.getInstance().loadRecentContacts()
                .subscribe(nimRecentContactBeans -> {

                    List<String> loadFriendIdList = new ArrayList<>();

                    // Example: P2P contacts a and c plus a team session give "a,c"; any id in
                    // AppConfig.excludedContactIds is skipped.
                    for (NimRecentContactBean recentContactBean : nimRecentContactBeans) {
                        // 只处理P2P
                        if (recentContactBean.getSessionType() != SessionTypeEnum.P2P) {
                            continue;
                        }

                        if (!AppConfig.excludedContactIds.contains(recentContactBean.getContactId())) {
                            loadFriendIdList.add(recentContactBean.getContactId());
                        }
                    }

                    String friendIds = TextUtils.join(",", loadFriendIdList);

                    // The profile request is nested inside the contact callback and tracked in the
                    // same disposables as the outer request.
                    disposables.add(ChatDataRepository.getInstance().fetchFriendIds(friendIds)
                            .subscribe(basicUserInfoBeans -> {
                                for (BasicUserInfoBean userInfoBean : basicUserInfoBeans) {
                                    SearchUserItem searchUserItem = new SearchUserItem(SearchUserItem.TYPE_RECENT, userInfoBean);
                                    recentResults.add(searchUserItem);
                                }

                                // Recent rows are appended, then the list is redrawn without
                                // search results.
                                refreshList(false);
                            }, (Consumer<Throwable>) this::logError));
                }, (Consumer<Throwable>) this::logError));
    }

    /**
     * Passing true means a search has finished: search results go first, followed by recents, and
     * the empty bar opens only when the search found nothing. Example: 0 matches and 3 recents
     * give 3 rows with the bar open, while 2 matches give 5 rows with the bar shut. Passing false
     * shows only recents and shuts the bar.
     */
    public final void refreshList(boolean empty) {
        List<SearchUserItem> items = new ArrayList<>();
        if (empty) {
            items.addAll(searchResults);
        }
        items.addAll(recentResults);

        adapter.setData(items);

        if (empty && searchResults.isEmpty()) {
            showEmptyLayout();
        } else {
            hideEmptyLayout();
        }
    }

    public static void searchFromActivity(ChatReportSearchActivity ac, String key) {
        ac.search(key);
    }

    public final void search(String key) {
        requestSearch(key);
    }

    public final void requestSearch(String key) {
        // Failures are only logged, so the previous list stays on screen.
        disposables.add(UserRepository.instance().searchUsers(key)
                .subscribe((Consumer<SearchUserListBean>) this::onSearchSuccess, (Consumer<Throwable>) this::logError));
    }

    /**
     * Each returned user becomes a TYPE_SEARCH item, replacing the previous search's results.
     */
    public final void onSearchSuccess(SearchUserListBean bean) {
        searchResults.clear();
        for (SearchUserListBean.SearchUserBean userBean : bean.getList()) {
            SearchUserItem searchUserItem = new SearchUserItem(SearchUserItem.TYPE_SEARCH, userBean);
            searchResults.add(searchUserItem);
        }

        refreshList(true);
    }
}
