/*
 * A bottom-anchored dialog for picking a trend topic. It pages through either recommended topics
 * or keyword search results from TrendApi, 30 at a time, and shows them in a flow-laid list. It
 * reports the chosen topic, a newly created topic, or null after clearing, through the
 * ValueCallback. searchTopics and loadRecommendTopics share page, keyword and searching, so
 * whichever ran last decides what a load-more continues. The view fields and pixel sizes come from
 * the view binding, and pending handler messages are dropped on dismiss.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.module.trend.adapter.RvTrendTopicAdapter;
import com.renverio.renverio.widget.layoutmanager.FlowLayoutManager;

import app.callback.ValueCallback;
import app.trend.api.TrendApi;
import app.trend.callback.TopicDialogHandler;
import app.common.core.module.trend.listener.TopicSearchWatcher;
import app.trend.callback.TopicDialogRefreshListener;
import app.util.ResourceUtils;
import app.util.ViewUtils;
import app.util.view.keyboard.KeyboardUtils;
import app.client.core.widget.decoration.GridSpaceDecoration;

import jp.wasabeef.recyclerview.animators.FlipInRightYAnimator;

public class TrendTopicDialog extends BaseDialog {


    public TextView mTvClose;
    public TextView mTvAdd;
    public EditText mEtSearch;
    public ImageView mIvCleanInput;
    public LinearLayout mLayoutSearch;
    public ImageView mIvCleanSelected;
    public LinearLayout mLayoutSelected;
    public TextView mTvRecommend;
    public TextView mTvSelected;
    public RecyclerView mRvTopics;
    public SmartRefreshLayout mRefresh;

    public int mDp55;
    public int mDp19;
    public int mDp15;

    public boolean searching;
    public String keyword;
    public int page;
    public RvTrendTopicAdapter adapter;
    public ValueCallback<TopicBean> callback;
    public TopicBean selectedTopic;

    /**
     * Bound to the main looper so its messages run on the UI thread; runDismissCallback removes
     * every pending message and callback.
     */
    public Handler handler = new TopicDialogHandler(this, Looper.getMainLooper());
    /**
     * Evaluated once when the dialog object is built, after the BaseDialog constructor has run;
     * applyLayoutParams derives the window height from it.
     */
    public final int screenHeight = ResourceUtils.getScreenSize(context).y;

    public TrendTopicDialog(Context context, ValueCallback<TopicBean> callback) {
        super(context);
        this.callback = callback;
    }

    // Static accessors used by the dialog's handler and listener classes
    public static void searchTopics(TrendTopicDialog dialog, String str, boolean isLoadMore) {
        dialog.searchTopics(str, isLoadMore);
    }

    public static boolean isSearching(TrendTopicDialog dialog) {
        return dialog.searching;
    }

    public static String getKeyword(TrendTopicDialog dialog) {
        return dialog.keyword;
    }

    public static void loadRecommendTopics(TrendTopicDialog dialog, boolean isLoadMore) {
        dialog.loadRecommendTopics(isLoadMore);
    }

    public static Handler getHandler(TrendTopicDialog dialog) {
        return dialog.handler;
    }

    @Override
    public void runDismissCallback() {
        super.runDismissCallback();
        KeyboardUtils.hideKeyboard(mEtSearch);
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Starts a keyword search. keyword and searching are set before the request, so the static
     * accessors already report the search while it is in flight, and the adapter gets the keyword
     * at once.
     */
    public final void searchTopics(String str, boolean isLoadMore) {
        if (isLoadMore) {
            page += 1;
        } else {
            page = 1;
        }
        keyword = str;
        searching = true;
        adapter.setKeyword(keyword);
        disposables.add(TrendApi.getInstance()
                .searchTopics(str, page, 30)
                .subscribe(result -> {
                    ViewUtils.hide(mTvRecommend);
                    if (isLoadMore) {
                        adapter.addData(result.getList());
                        mRefresh.finishLoadMore();
                    } else {
                        adapter.setData(result.getList());
                        mRefresh.finishRefresh();
                        // Creating a topic is offered only when a first-page search returns no
                        // items.
                        mTvAdd.setEnabled(result.getList().size() == 0);
                    }
                    // Fewer than 30 items marks the last page, e.g. 12 results turn off further
                    // load-more.
                    if (result.getList().size() < 30) {
                        mRefresh.setNoMoreData(true);
                    }
                }, error -> {
                    // Undo the page step taken above so the next load-more asks for the same page
                    // again, e.g. a failed request for page 4 leaves page at 3.
                    if (isLoadMore) {
                        page--;
                        mRefresh.finishLoadMore();
                    } else {
                        page = 1;
                        mRefresh.finishRefresh();
                    }
                }));
    }

    /**
     * Does nothing when no keyword is set. Every "#" is stripped and the stripped text is kept in
     * keyword, so "#music#" becomes "music" for both the request and the returned topic's name.
     */
    public final void createTopic() {
        if (!TextUtils.isEmpty(keyword)) {
            keyword = keyword.replaceAll("#", "");
            final String name = keyword;
            disposables.add(TrendApi.getInstance()
                    .createTopic(name)
                    .subscribe(topic -> {
                        showToastRes(R.string.create_success);

                        // The reply's topic id is copied into _id and the name is set from the
                        // request before the topic is handed on.
                        topic.set_id(topic.getTopicId());
                        topic.setName(name);
                        if (callback != null) {
                            callback.onValue(topic);
                        }
                        selectedTopic = topic;
                        adapter.setSelectedTopic(selectedTopic);
                        // cancel() also fires the cancel listener registered in initViews, which
                        // hides the keyboard.
                        cancel();
                    }, this::logError));
        }
    }

    /**
     * Switches back to the recommended list: keyword and the adapter keyword are cleared,
     * searching becomes false, and the add button stays disabled in this mode. Paging, rollback
     * and end-of-list follow the same rules as searchTopics.
     */
    public final void loadRecommendTopics(boolean isLoadMore) {
        if (isLoadMore) {
            page += 1;
        } else {
            page = 1;
        }
        keyword = "";
        searching = false;
        adapter.setKeyword("");
        mTvAdd.setEnabled(false);
        disposables.add(TrendApi.getInstance()
                .getTopicList(page, 30)
                .subscribe(result -> {
                    ViewUtils.show(mTvRecommend);
                    if (isLoadMore) {
                        adapter.addData(result.getList());
                        mRefresh.finishLoadMore();
                    } else {
                        adapter.setData(result.getList());
                        mRefresh.finishRefresh();
                    }
                    if (result.getList().size() < 30) {
                        mRefresh.setNoMoreData(true);
                    }
                }, error -> {
                    if (isLoadMore) {
                        page--;
                        mRefresh.finishLoadMore();
                    } else {
                        page = 1;
                        mRefresh.finishRefresh();
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trend_topic;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_add:
                createTopic();
                break;
            case R.id.iv_clean_input:
                mEtSearch.setText("");
                break;
            // Clears the selection and reports null to the callback, so the callback must accept a
            // null topic.
            case R.id.iv_clean_selected:
                mLayoutSelected.setVisibility(View.GONE);
                selectedTopic = null;
                adapter.setSelectedTopic(selectedTopic);
                if (callback != null) {
                    callback.onValue(selectedTopic);
                }
                break;
        }
    }

    @Override
    public void onDialogShown() {
        // Runs on each show: the selected-topic bar mirrors selectedTopic, and the search box is
        // emptied.
        if (selectedTopic != null) {
            showSelectedTopic(selectedTopic);
        } else {
            mLayoutSelected.setVisibility(View.GONE);
        }
        mEtSearch.setText("");
    }

    @Override
    public void initViews() {
        // Closing through cancel(), as item taps and topic creation do, hides the soft keyboard
        // here; runDismissCallback covers dismissal.
        setOnCancelListener(dialog -> KeyboardUtils.hideKeyboard(mEtSearch));

        mEtSearch.addTextChangedListener(new TopicSearchWatcher(this));

        mRefresh.setOnMultiPurposeListener(new TopicDialogRefreshListener(this));

        mRvTopics.setLayoutManager(new FlowLayoutManager());

        mRvTopics.addItemDecoration(new GridSpaceDecoration(0, 0, mDp19, mDp15));

        mRvTopics.setItemAnimator(new FlipInRightYAnimator());

        adapter = new RvTrendTopicAdapter(context);
        // A tapped topic is reported, remembered as the selection and highlighted in the adapter,
        // then the dialog closes.
        adapter.setOnItemClickListener((item, position) -> {
            if (callback != null) {
                callback.onValue(item);
            }
            selectedTopic = item;
            adapter.setSelectedTopic(selectedTopic);
            cancel();
        });
        mRvTopics.setAdapter(adapter);
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams attributes) {
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Leaves a strip of mDp55 pixels above the dialog, e.g. a 2340 px screen with mDp55 of 165
        // gives 2175 px.
        attributes.height = screenHeight - mDp55;
    }


    /**
     * Shows the bar for a topic, e.g. "music" renders as "#music# "; unlike selectTopic it leaves
     * the adapter highlight untouched.
     */
    public final void showSelectedTopic(TopicBean topic) {
        this.selectedTopic = topic;
        mTvSelected.setSelected(true);
        mTvSelected.setText(String.format("#%s# ", topic.getName()));
        mLayoutSelected.setVisibility(View.VISIBLE);
    }

    /**
     * Updates the selection and the adapter highlight without touching the selected-topic bar.
     */
    public void selectTopic(TopicBean topic) {
        selectedTopic = topic;
        adapter.setSelectedTopic(selectedTopic);
    }
}
