/*
 * Shows one trend post with its comment list and lets the viewer reply with text, a drawing or a
 * voice recording, and offers the owner or a visitor menus for pinning, visibility, deletion,
 * reporting, shielding and gifts. onCreate reads the session user, builds the comment list with a
 * header view and the input panel, binds listeners, then hands the intent to handleIntent, which
 * resets state and calls loadTrendDetail. A successful detail load fills the header and then
 * fetches the linked comment, the first comment page and the reward list. State lives in public
 * fields that the callback helper classes reach through the static accessors at the end, so trend,
 * replyComment, images, voicePath and page are shared between this activity and those helpers.
 * sendComment uploads pending files, rewrites their names into the request map and posts the
 * comment, with the result delivered to an observer that calls back here.
 */
package com.renverio.renverio.module.trend.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;

import app.trend.api.TrendApi;
import app.trend.api.TrendRepository;
import app.trend.callback.CommentLoadCallback;
import app.trend.callback.CommentPopupListener;
import app.trend.callback.DetailCommentTextWatcher;
import app.trend.callback.DetailRefreshListener;
import app.trend.callback.DetailRecordHelper;
import app.trend.callback.RecordPanelListener;
import app.trend.callback.RewardLoadCallback;
import app.trend.callback.TrendDetailCommentObserver;
import app.trend.callback.TrendDetailGiftObserver;
import app.trend.callback.TrendDetailHeaderCallback2;
import app.trend.callback.TrendDetailMapApplier;
import app.trend.callback.TrendPopupListener;
import app.core.shared.module.trend.callback.TrendUserObserver;
import app.trend.ui.TrendCommentAdapter;
import app.user.data.UserRepository;
import app.session.SessionManager;
import app.data.api.TrendApiService;
import app.session.AppLogger;
import app.util.EventBus;
import app.util.FileUtils;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import app.util.view.keyboard.KeyboardUtils;
import app.util.upload.CosUploader;
import app.module.common.HeaderAdapterWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Trend detail page.
 */
@Route(path = "/trend/detail")
public class TrendDetailActivity extends BaseActivity {

    /**
     * Id of the trend on screen; handleIntent compares a new intent's id against it and skips the
     * reload when they match.
     */
    public String trendId;
    /**
     * Optional id of a comment to show in the header; loadCommentDetail fetches it only when this
     * is non-empty.
     */
    public String commentId;

    /**
     * Null until loadTrendDetail succeeds, and set back to null whenever a new trend id arrives,
     * which is why several click handlers check it first.
     */
    public TrendListBean.TrendBean trend;
    public UserInfoBean currentUser;
    /**
     * Comment being answered; when non-null, sendComment adds its id as replyCommentId. Deleting
     * on an empty input and a new intent both clear it.
     */
    public CommentListBean.CommentBean replyComment;

    public LinearLayoutManager layoutManager;
    public TrendDetailHeaderView headerView;
    /**
     * Local paths of images waiting to be sent; the drawing panel appends here and sendComment
     * uploads every entry. handleIntent clears it.
     */
    public List<String> images = new ArrayList<>();
    public String voicePath;
    public int voiceSeconds;
    /**
     * Comment page number starting at 1; loadComments increments it for load-more and resets it
     * for a refresh, and decreasePage lets a callback step it back.
     */
    public int page = 1;

    public CommentListBean.CommentBean currentCommentBean;

    public RewardDialog rewardDialog;
    public ActionSheetDialog actionSheetDialog;
    public TrendCommentPopupWindow<TrendListBean.TrendBean> trendPopup;
    public TrendCommentPopupWindow<CommentListBean.CommentBean> commentPopup;

    public int screenWidth;

    public KPSwitchPanelLinearLayout kplPanelView;
    public EditText etComment;
    public ImageView ivCommentEmoji;
    public RecordPanelView mPanelVoice;
    public ImageView ivCommentVoice;
    public InputDrawPanelView mPanelDraw;
    public ImageView ivCommentDraw;
    public EmojiPanelView mPanelEmoji;
    public ImageView ivCommentTake;
    public ImageView ivCommentSend;
    public ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    /**
     * Panel icon that was selected when the activity paused; onStart reselects it and reopens the
     * panel, then clears it.
     */
    public View pendingFocusView;
    public InterceptLinearLayout mLayoutInput;
    public LinearLayout mLlCommentInput;

    public int dp80;
    public int dp20;
    public int dp28;

    public View mLayoutVisible;
    public TextView mTvStateReview;
    public TextView mTvVisiblePlaza;
    public TextView mTvVisibleFriend;
    public TextView mTvVisibleOwn;
    public RecyclerView mRvComment;
    public SmartRefreshLayout mRefresh;

    public TrendCommentAdapter commentAdapter;

    public String mCreditScoreTip;
    public int mDpAvatar;
    public int dp4;
    public int dp40;
    public int dp120;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: currentUser must be read before initCommentViews checks its credit score,
        // and initCommentViews must create commentAdapter and headerView before bindListeners and
        // handleIntent use them.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightStatusBar(this, true);
        inflateContent(R.layout.activity_trend_detail, true);

        currentUser = SessionManager.getInstance().getUserInfo();

        initCommentViews();

        bindListeners();

        handleIntent(getIntent());
    }

    // ================================================================
    // Listeners
    // ================================================================

    public final void bindListeners() {
        // Listens on the main thread for user-info updates; other event types fall through the
        // switch and are ignored.
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_UPDATE_USER_INFO":
                            currentUser = SessionManager.getInstance().getUserInfo();
                            // A credit score below 80 makes the input layout intercept every
                            // touch; a score of 79 blocks input, 80 does not. While blocked, the
                            // open panel or keyboard is closed and the panel icons unselected so
                            // nothing stays open out of reach.
                            boolean intercept = currentUser.getCreditScore() < 80;
                            mLayoutInput.setInterceptAll(intercept);
                            if (intercept) {
                                KPSwitchConflictUtil.hidePanelAndKeyboard(kplPanelView);
                                ivCommentEmoji.setSelected(false);
                                ivCommentVoice.setSelected(false);
                            }
                            break;
                    }
                }, com.socks.library.KLog::e));

        mRefresh.setOnMultiPurposeListener(new DetailRefreshListener(this));

        // Tapping a comment makes it the reply target, prefixes the hint with the reply text and
        // the author's nickname, and opens the keyboard.
        commentAdapter.setOnItemClickListener((com.renverio.renverio.base.BaseRvAdapter.ItemCallback<CommentListBean.CommentBean>) (data, position) -> {
            replyComment = data;
            etComment.setHint(ResourceUtils.getString(R.string.reply) + data.getUserData().getNickname());
            KPSwitchConflictUtil.showKeyboard(kplPanelView, etComment);

            // The scroll adjustment below only runs when the panel area is already showing.
            if (!kplPanelView.isVisible()) return;

            // One is added because HeaderAdapterWrapper puts the header at adapter position 0. If
            // the last item is then fully visible the list stacks from the end; with five comments
            // the item count is 6, so a last visible position of 5 turns stacking on.
            layoutManager.scrollToPositionWithOffset(position + 1, 0);
            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                layoutManager.setStackFromEnd(true);
            } else {
                layoutManager.setStackFromEnd(false);
            }
        });

        // The adapter position gets the same header offset, since showCommentPopup looks the row
        // up by layout position.
        commentAdapter.setOnItemLongClickListener((data, position) -> {
            showCommentPopup(data, position + 1);
        });

        // Opens the full comment page, passing the trend author's id and the trend's gift code
        // only when isCodeManual is true; otherwise manualCode is null.
        commentAdapter.setOnItemClickListener((TrendCommentAdapter.OnMoreClickListener) (view1, data) -> {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/trend/comment")
                    .withParcelable("comment", data)
                    .withString("trendId", trend.get_id())
                    .withString("userId", trend.getUserData().get_id())
                    .withString("manualCode", trend.isCodeManual() ? trend.getGiftCode() : null)
                    .navigation();
        });

        // Pressing delete on an empty input cancels reply mode and restores the default hint,
        // consuming the key; with text present it returns false so normal deletion happens.
        etComment.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (TextUtils.isEmpty(etComment.getText().toString())) {
                    replyComment = null;
                    etComment.setHint(R.string.comment_hint);
                    return true;
                }
            }
            return false;
        });

        etComment.addTextChangedListener(new DetailCommentTextWatcher(this));

        mPanelVoice.setRecordListener(new RecordPanelListener(this));
        // A finished drawing is appended to images and sent at once, along with whatever text is
        // in the input, then the panel closes.
        mPanelDraw.setCallback(path -> {
            images.add(path);
            sendComment(false);
            KPSwitchConflictUtil.hidePanelAndKeyboard(kplPanelView);
        });

        // When the keyboard appears the panel icons are cleared and, if a reply target exists, the
        // list scrolls it into view using the header offset. indexOf returns -1 when the target is
        // no longer in the adapter data, and then nothing scrolls.
        keyboardListener = KeyboardUtils.registerKeyboardListener(this, kplPanelView, visible -> {
            if (visible) {
                ivCommentEmoji.setSelected(false);
                ivCommentVoice.setSelected(false);
                ivCommentDraw.setSelected(false);
                if (replyComment != null) {
                    int index = commentAdapter.getData().indexOf(replyComment);
                    if (index != -1) {
                        layoutManager.scrollToPositionWithOffset(index + 1, 0);
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                            layoutManager.setStackFromEnd(true);
                        } else {
                            layoutManager.setStackFromEnd(false);
                        }
                    }
                }
            }
        });
        // On each panel-icon tap all three icons are cleared; when changed is true the input drops
        // focus and the tapped icon is selected, otherwise the input takes focus and the icon
        // stays unselected.
        KPSwitchConflictUtil.attach(kplPanelView, etComment, (focus, changed) -> {
            ivCommentEmoji.setSelected(false);
            ivCommentVoice.setSelected(false);
            ivCommentDraw.setSelected(false);
            if (changed) {
                etComment.clearFocus();
            } else {
                etComment.requestFocus();
            }
            focus.setSelected(changed);
        });
    }

    // ================================================================
    // Data loading
    // ================================================================

    public final void loadTrendDetail() {
        // On success the header gets the data first, then the linked comment, the first comment
        // page and the rewards load; loadRewardList reads trend, so it must come after the
        // assignment. On failure only logging happens and the labels stay hidden as handleIntent
        // left them.
        disposables.add(TrendApi.getInstance().getTrendDetail(trendId)
                .subscribe(data -> {
                    trend = data;
                    headerView.setTrendData(trend);
                    bindTrendInfo();
                    loadCommentDetail();
                    loadComments(false);
                    loadRewardList();
                }, throwable -> {
                    logError(throwable);
                    AppLogger.getInstance().error("Trend Detail", "getTrendDetail 异常", throwable);
                }));
    }

    public final void bindTrendInfo() {
        // The visibility row is shown only to the trend's author; INVISIBLE keeps its space in the
        // layout for everyone else.
        String userId = SessionManager.getInstance().getUserInfo().get_id();
        mLayoutVisible.setVisibility(
                TextUtils.equals(trend.getUserData().get_id(), userId)
                        ? View.VISIBLE : View.INVISIBLE);

        mTvStateReview.setVisibility(trend.isReview() ? View.VISIBLE : View.GONE);
        updateVisibilityLabels();
    }

    public final void updateVisibilityLabels() {
        // All three labels are hidden first, then at most one is shown: 0 shows plaza, 10 shows
        // friend, 110 or 120 shows own, and any other value leaves all three hidden.
        int visibility = trend.getVisibleLimit();
        mTvVisiblePlaza.setVisibility(View.GONE);
        mTvVisibleFriend.setVisibility(View.GONE);
        mTvVisibleOwn.setVisibility(View.GONE);
        switch (visibility) {
            case 0:
                mTvVisiblePlaza.setVisibility(View.VISIBLE);
                break;
            case 10:
                mTvVisibleFriend.setVisibility(View.VISIBLE);
                break;
            case 110:
            case 120:
                mTvVisibleOwn.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A refresh sets page to 1 and clears the no-more-data flag; load-more advances page before
     * the request, so a failed load-more leaves page one ahead unless decreasePage is called.
     */
    public final void loadComments(boolean more) {
        if (more) {
            page++;
        } else {
            page = 1;
            mRefresh.resetNoMoreData();
        }
        // Requests 10 comments per page, sorted with 1 when the header's ascending flag is set and
        // -1 otherwise; CommentLoadCallback receives the result together with the more flag.
        App.getManager().createService(TrendApiService.class)
                .getComments(trendId, page, 10, headerView.mCommentSortAsc ? 1 : -1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentLoadCallback(this, more));
    }

    public final void loadCommentDetail() {
        // Only runs when a comment id came with the intent; no error handler is attached.
        if (TextUtils.isEmpty(commentId)) return;
        disposables.add(TrendApi.getInstance().getCommentDetail(commentId)
                .subscribe(data -> {
                    currentCommentBean = data;
                    headerView.setCurrentCommentBean(currentCommentBean);
                }));
    }

    public final void loadRewardList() {
        // Fetches the first page of 3 rewards for the current trend, so trend must already be
        // loaded.
        TrendApi.getInstance().getRewardList(trend.get_id(), 1, 3)
                .subscribe(new RewardLoadCallback(this));
    }

    // ================================================================
    // Interaction: send comment
    // ================================================================

    public final void sendComment(boolean fromPanel) {
        // The request needs the trend id, so nothing can be sent before the detail has loaded.
        if (trend == null) {
            showToastRes(R.string.toast_exception);
            return;
        }
        // The keyboard and panel close before validation, so they close even when there is nothing
        // to send.
        KeyboardUtils.hideSoftInput(etComment);
        KPSwitchConflictUtil.hidePanelAndKeyboard(kplPanelView);

        Map<String, Object> map = new HashMap<>();
        map.put("dtid", trend.get_id());
        String content = etComment.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }

        // Collects every local file that must be uploaded, images first and the voice recording
        // last, in the order the upload names are later collected.
        List<String> imagePathList = new ArrayList<>();
        if (images.size() != 0) {
            map.put("images", images);
            imagePathList.addAll(images);
        }
        if (!TextUtils.isEmpty(voicePath)) {
            map.put("voice", voicePath);
            map.put("voiceSeconds", voiceSeconds);
            imagePathList.add(voicePath);
        }

        // Text alone, files alone or both are accepted; with neither the method shows a toast and
        // stops.
        if (TextUtils.isEmpty(content) && imagePathList.isEmpty()) {
            showToast("");
            return;
        }

        if (replyComment != null) {
            map.put("replyCommentId", replyComment.get_id());
        }

        Observable.fromIterable(imagePathList)
                .map(item -> {
                    if (item.startsWith("file://")) {
                        item = item.replace("file://", "");
                    }
                    String name = ImageUrlUtils.generateName();
                    if (FileUtils.isMedia(item)) {
                        name = name + "";
                    } else {
                        name = name + ".jpg";
                    }
                    String key = "/dongtai/" + name;
                    CosUploader.getInstance().upload(item, key);
                    return name;
                })
                .collect((Callable<ArrayList>) ArrayList::new, List::add)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new TrendDetailMapApplier(map))
                .flatMapObservable(map2 -> TrendApi.getInstance().postComment((Map<String, Object>) map2))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrendDetailCommentObserver(this, fromPanel));
    }

    /**
     * Puts the uploaded ".jpg" names into "images" and any other name into "voice".
     */
    public static Map<String, Object> buildCommentParams(Map<String, Object> map, List<String> fileNames) throws Exception {
        // The images key in the given map is always overwritten, and voice only when a non-.jpg
        // name appears, with the last such name winning. For ["x.jpg", "y"] images is built from
        // x.jpg alone and voice becomes y, replacing any raw path stored there earlier.
        List<String> imageNames = new ArrayList<>();
        for (String name : fileNames) {
            if (name.endsWith(".jpg")) {
                imageNames.add(name);
                continue;
            }
            map.put("voice", name);
        }
        map.put("images", org.apache.commons.lang3.StringUtils.join(imageNames, ""));
        return map;
    }

    // ================================================================
    // Click handling
    // ================================================================

    public void onViewClicked(View view) {
        // Each of the three input actions runs checkCreditScore with the score from
        // getCreditScore(3); when it returns true the click stops there.
        switch (view.getId()) {
            case R.id.view_left:
                finish();
                break;
            case R.id.view_right:
                // view_right needs the loaded trend to decide between the owner menu and the
                // visitor menu.
                if (trend == null) break;
                if (currentUser.get_id().equals(trend.getUserData().get_id())) {
                    showMoreMenu();
                } else {
                    showOtherMenu();
                }
                break;
            case R.id.tv_right_action:
                if (trend == null) break;
                followOrUnfollow(trend);
                break;
            // Tapping the input area itself only runs the credit check; when it passes, nothing
            // else happens here.
            case R.id.layout_input:
                if (App.getInstance().checkCreditScore(activityContext,
                        SessionManager.getInstance().getCreditScore(3).getScore(),
                        "")) {
                    return;
                }
                break;
            case R.id.iv_comment_send:
                if (App.getInstance().checkCreditScore(activityContext,
                        SessionManager.getInstance().getCreditScore(3).getScore(),
                        "")) {
                    return;
                }
                sendComment(false);
                break;
            case R.id.iv_comment_take:
                if (App.getInstance().checkCreditScore(activityContext,
                        SessionManager.getInstance().getCreditScore(3).getScore(),
                        "")) {
                    return;
                }
                // The reply page is opened for result with request code 2, which onActivityResult
                // matches to reload the first comment page.
                if (trend != null) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/trend/reply")
                            .withString("trendId", trend.get_id())
                            .withParcelable("EXTRA_TREND_REPLY_DATA", replyComment)
                            .navigation(this, 2);
                }
                break;
        }
    }

    // ================================================================
    // Popup menus
    // ================================================================

    public final void showMoreMenu() {
        // A trend under review offers only delete; otherwise the owner gets pin or unpin, share
        // card when the trend has images, a visibility toggle and delete. Developer accounts also
        // get refresh, like and dislike entries.
        List<String> items = new ArrayList<>();
        if (trend.isReview()) {
            items.add(getString(R.string.delete));
        } else {
            items.add(getString(trend.isTop() ? R.string.cancel_top : R.string.top));
            if (trend.getImages() != null && trend.getImages().size() > 0) {
                items.add(getString(R.string.share_card));
            }
            items.add(getString(trend.isOnlySelfVisible() ? R.string.watch_show_friend : R.string.only_see_my));
            items.add(getString(R.string.delete));
        }
        if (SessionManager.getInstance().getUserInfo().isDeveloper()) {
            items.add(getString(R.string.refresh));
            items.add(getString(R.string.like));
            items.add(getString(R.string.dislike));
        }
        // One dialog is created lazily and reused; the dismiss callback hands the chosen label to
        // onMoreActionSelected, which matches it against the same string resources.
        if (actionSheetDialog == null) {
            actionSheetDialog = new ActionSheetDialog(activityContext);
        }
        actionSheetDialog.setItems(items.toArray(new String[0]))
                .setDismissCallback((position, action, item) -> onMoreActionSelected(trend, item))
                .show();
    }

    public final void showOtherMenu() {
        // Visitors get report and shield, share card when images exist, and the developer entries
        // for developer accounts.
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.report));
        items.add(getString(R.string.shield));
        if (trend.getImages() != null && trend.getImages().size() > 0) {
            items.add(getString(R.string.share_card));
        }
        if (SessionManager.getInstance().getUserInfo().isDeveloper()) {
            items.add(getString(R.string.refresh));
            items.add(getString(R.string.like));
            items.add(getString(R.string.dislike));
        }
        if (actionSheetDialog == null) {
            actionSheetDialog = new ActionSheetDialog(activityContext);
        }
        actionSheetDialog.setItems(items.toArray(new String[0]))
                .setDismissCallback((position, action, item) -> onMoreActionSelected(trend, item))
                .show();
    }

    /**
     * The popup is created once and reused. Delete shows only for the trend author and report only
     * for others, both judged from the loaded trend; copy shows only when the given trend has
     * content. It drops from the header's split view at an x offset of screenWidth / 2 - dp80.
     */
    public final void showTrendPopup(TrendListBean.TrendBean trend) {
        if (trendPopup == null) {
            trendPopup = new TrendCommentPopupWindow<>(activityContext, new TrendPopupListener(this));
        }
        View anchor = headerView.mViewSplit;
        TrendCommentPopupWindow popup = trendPopup;
        popup.setDeleteVisible(currentUser.get_id().equals(this.trend.getUserData().get_id()), false);
        popup.setReportVisible(!currentUser.get_id().equals(this.trend.getUserData().get_id()));
        popup.setCopyVisible(!TextUtils.isEmpty(trend.getContent()));
        popup.setItem(trend);
        trendPopup.showAsDropDown(anchor, screenWidth / 2 - dp80, dp20);
    }

    /**
     * position is a layout position that already includes the header offset. findViewByPosition
     * returns null for rows that are not laid out, and then no popup appears.
     */
    public final void showCommentPopup(CommentListBean.CommentBean data, int position) {
        if (commentPopup == null) {
            commentPopup = new TrendCommentPopupWindow<>(activityContext, new CommentPopupListener(this));
        }
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null) return;
        View anchor = itemView.findViewById(R.id.iv_toolbar);
        if (anchor == null) return;
        TrendCommentPopupWindow popup = commentPopup;
        // Delete shows for the trend author or the comment's author, with the developer flag
        // passed as the second argument; report shows for anyone but the comment's author.
        popup.setDeleteVisible(currentUser.get_id().equals(trend.getUserData().get_id())
                        || data.getUserData().get_id().equals(currentUser.get_id()),
                currentUser.isDeveloper());
        popup.setReportVisible(!data.getUserData().get_id().equals(currentUser.get_id()));
        popup.setCopyVisible(!TextUtils.isEmpty(data.getContent()));
        popup.setItem(data);
        commentPopup.showAsDropDown(anchor, screenWidth / 2 - dp80, dp28 / 2);
    }

    /**
     * Chosen items are matched by their label text against string resources, so a menu label and
     * its branch here must use the same resource.
     */
    public final void onMoreActionSelected(TrendListBean.TrendBean trend, String action) {
        if (getString(R.string.cancel_follow).equals(action)
                || getString(R.string.follow_with).equals(action)) {
            followOrUnfollow(trend);
        } else if (getString(R.string.report).equals(action)) {
            App.getInstance().openReportFull("", trend.getUserData().get_id(),
                    trend.getUserData().getNickname(), trend.get_id(), null);
        } else if (getString(R.string.shield).equals(action)) {
            // Shielding asks for confirmation, records the block in the session and closes the
            // page.
            new CustomAlertDialog(activityContext)
                    .setContent(getString(R.string.shield_ta_hint))
                    .setConfirmText(getString(R.string.shield))
                    .setDismissCallback(() -> {
                        SessionManager.getInstance().blockTrend(trend.get_id());
                        finish();
                    })
                    .show();
        } else if (getString(R.string.delete).equals(action)) {
            deleteTrend(trend);
        } else if (getString(R.string.top).equals(action)
                || getString(R.string.cancel_top).equals(action)) {
            toggleTop(trend);
        } else if (getString(R.string.only_see_my).equals(action)
                || getString(R.string.watch_show_friend).equals(action)) {
            setTrendVisibility(trend);
        } else if (getString(R.string.share_card).equals(action)) {
            if (this.trend != null && this.trend.getImages() != null && this.trend.getImages().size() > 0) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/trend/postcard/info")
                        .withParcelable("EXTRA_TREND_DATA", this.trend)
                        .navigation();
            }
        } else if (getString(R.string.refresh).equals(action)) {
            // The developer refresh asks for confirmation, refetches the trend detail and only
            // shows a toast; this page's data is not replaced.
            new CustomAlertDialog(activityContext)
                    .setContent(getString(R.string.developer_refresh_content))
                    .setConfirmText(getString(R.string.shield))
                    .setDismissCallback(() -> {
                        disposables.add(
                                TrendRepository.getInstance().fetchTrendDetail(trend.get_id())
                                        .subscribe(item -> {
                                            showToastRes(R.string.already_refresh_please_refresh);
                                        }));
                    })
                    .show();
        } else if (getString(R.string.like).equals(action)) {
            // Developer like and dislike set the like state for this trend with the type "dongtai"
            // and report success with a toast.
            disposables.add(TrendRepository.getInstance().setLikeState(trend.get_id(), true, "dongtai")
                    .subscribe(item -> showToastRes(R.string.develop_current_like_state), this::logError));
        } else if (getString(R.string.dislike).equals(action)) {
            disposables.add(TrendRepository.getInstance().setLikeState(trend.get_id(), false, "dongtai")
                    .subscribe(item -> showToastRes(R.string.develop_reset_like_state), this::logError));
        }
    }

    // ================================================================
    // Business operations
    // ================================================================

    public final void followOrUnfollow(final TrendListBean.TrendBean trend) {
        // Calls unfollow when the author is already followed and follow otherwise;
        // TrendUserObserver receives the result with the same user object.
        final UserInfoBean user = trend.getUserData();
        (user.isFollowHe()
                ? UserRepository.instance().unfollowUser(user.get_id())
                : UserRepository.instance().followUser(user.get_id()))
                .subscribe(new TrendUserObserver(this, user));
    }

    public final void toggleTop(final TrendListBean.TrendBean trend) {
        // Requests the opposite of the current pin state and writes the local flag only after
        // success: an unpinned trend sends true, then gets "1" and the top_succeed toast.
        boolean oppositeTop = !trend.isTop();
        disposables.add(TrendApi.getInstance().setTopicFollowState(trend.get_id(), oppositeTop)
                .subscribe(item -> {
                    trend.setSetTop(oppositeTop ? "1" : "0");
                    showToastRes(oppositeTop ? R.string.top_succeed : R.string.cancel_top_succeed);
                }, this::logError));
    }

    public final void setTrendVisibility(final TrendListBean.TrendBean trend) {
        // Flips self-only visibility and, after success, writes 110 or 0, so the labels switch
        // between own and plaza; this toggle never writes 10.
        final boolean oppositeMute = !trend.isOnlySelfVisible();
        disposables.add(TrendApi.getInstance().setTopicMuteState(trend.get_id(), oppositeMute)
                .subscribe(item -> {
                    trend.setVisibleLimit(oppositeMute ? 110 : 0);
                    updateVisibilityLabels();
                }, this::logError));
    }

    public final void copyToClipboard(String data) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies the text as plain-text clip data under a fixed label.
        ClipData clipData = ClipData.newPlainText("Label", data);
        cm.setPrimaryClip(clipData);
    }

    public final void deleteTrend(final TrendListBean.TrendBean trend) {
        // On success the page closes, since the trend it shows no longer exists.
        disposables.add(TrendApi.getInstance().deleteTrend(trend.get_id())
                .subscribe(item -> {
                    showToastRes(R.string.delete_succeed);
                    finish();
                }, this::logError));
    }

    public final void deleteComment(CommentListBean.CommentBean data) {
        // Only a toast follows success; the comment is not removed from the adapter here.
        disposables.add(TrendApi.getInstance().deleteComment(data.get_id())
                .subscribe(item -> {
                    showToastRes(R.string.delete_succeed);
                }, this::logError));
    }

    public final void showRewardDialog() {
        // The dialog and its callback are created once; each confirmed gift goes to onRewardSent
        // with the chosen gift and count.
        if (rewardDialog == null) {
            rewardDialog = new RewardDialog(activityContext);
            rewardDialog.setDismissCallback((view, gift, count) -> {
                onRewardSent(view, gift, count);
            });
        }
        rewardDialog.show();
    }

    public final void onRewardSent(ImageView view, GiftBean gift, int count) {
        // Sends the gift to the trend's author for this trend; TrendDetailGiftObserver gets the
        // gift and count.
        TrendApi.getInstance().sendGift(trend.get_id(), gift, count, trend.getUserData().get_id())
                .subscribe(new TrendDetailGiftObserver(this, gift, count));
    }

    // ================================================================
    // UI-only
    // ================================================================

    public void startVoiceRecording() {
        mPanelVoice.startRecordingFile();
    }

    public void onRecordPermissionDenied() {
        showToast(ResourceUtils.getString(R.string.permission_record_tip));
    }

    public void onRecordPermissionNeverAsk() {
        showToast(ResourceUtils.getString(R.string.permission_record_never_ask));
    }

    /**
     * Recording permission callbacks from DetailRecordHelper end in these methods: start
     * recording, toast on denial or never-ask, or a rationale dialog that carries the pending
     * request.
     */
    public void showRecordRationale(permissions.dispatcher.PermissionRequest request) {
        showConfirmDialog(ResourceUtils.getString(R.string.permission_record_tip), request);
    }

    public final void initCommentViews() {
        // Uses the same below-80 rule as the user-info event handler so input is blocked from the
        // start.
        mLayoutInput.setInterceptAll(currentUser.getCreditScore() < 80);

        // Screen width feeds the x offset of both popups.
        screenWidth = ResourceUtils.getScreenSize(activityContext).x;
        mPanelEmoji.setEditText(etComment);
        mPanelEmoji.setSendText(ResourceUtils.getString(R.string.send));
        mPanelEmoji.setOnSendClick(() -> sendComment(false));

        layoutManager = new LinearLayoutManager(this);
        mRvComment.setLayoutManager(layoutManager);
        commentAdapter = new TrendCommentAdapter(this, true);
        // The header is wrapped in as the first row, which shifts every comment's adapter position
        // by one; that is the source of the +1 used in the click handlers.
        HeaderAdapterWrapper wrap = new HeaderAdapterWrapper(commentAdapter);
        headerView = new TrendDetailHeaderView(activityContext);
        headerView.setEventListener(new TrendDetailHeaderCallback2(this));
        wrap.addHeaderView(headerView);
        mRvComment.setAdapter(wrap);

        ((SimpleItemAnimator) Objects.requireNonNull(mRvComment.getItemAnimator())).setSupportsChangeAnimations(false);

        // The input wraps onto up to four lines.
        etComment.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etComment.setSingleLine(false);
        etComment.setMaxLines(4);
        // Either the IME send action or an Enter key-down sends the comment and consumes the
        // event; any other action is left to the default handling.
        etComment.setOnEditorActionListener((v, actionId, event) -> {
            boolean doSend = false;
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                doSend = true;
            }
            if (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && KeyEvent.ACTION_DOWN == event.getAction()) {
                doSend = true;
            }
            if (doSend) {
                sendComment(false);
            }
            return doSend;
        });
    }

    public final void handleIntent(Intent intent) {
        // A new intent with the same trend id changes nothing, so reopening the same trend keeps
        // the current state.
        String id = intent.getStringExtra("trendId");
        if (TextUtils.equals(trendId, id)) {
            return;
        } else {
            trendId = id;
        }
        // Without a trend id the page cannot load anything, so it shows a toast and closes.
        if (TextUtils.isEmpty(trendId)) {
            showToast("");
            finish();
            return;
        }
        // Per-trend state is reset before loading so nothing from the previous trend, such as its
        // reply target, images or comments, carries over.
        commentId = intent.getStringExtra("commentId");
        trend = null;
        replyComment = null;
        headerView.resetState();
        images.clear();
        commentAdapter.clearData();

        // The owner row and all status labels stay hidden until bindTrendInfo runs for the new
        // trend.
        mLayoutVisible.setVisibility(View.INVISIBLE);
        mTvStateReview.setVisibility(View.GONE);
        mTvVisiblePlaza.setVisibility(View.GONE);
        mTvVisibleFriend.setVisibility(View.GONE);
        mTvVisibleOwn.setVisibility(View.GONE);

        loadTrendDetail();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back-key release while the panel area is visible closes the panel and keyboard and
        // consumes the event instead of leaving the page.
        if (event.getAction() == KeyEvent.ACTION_UP
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (kplPanelView.getVisibility() == View.VISIBLE) {
                ivCommentEmoji.setSelected(false);
                ivCommentVoice.setSelected(false);
                KPSwitchConflictUtil.hidePanelAndKeyboard(kplPanelView);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void hideKeyboard() {
        // Closing the keyboard also closes any panel and unselects the emoji and voice icons.
        ivCommentEmoji.setSelected(false);
        ivCommentVoice.setSelected(false);
        KPSwitchConflictUtil.hidePanelAndKeyboard(kplPanelView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The voice panel sees every result first; a successful return from the reply page,
        // request code 2, then reloads the first comment page.
        mPanelVoice.handleActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && requestCode == 2) {
            loadComments(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The panel icon recorded in onPause is reselected and its panel reopened once, then the
        // record is cleared so later starts do nothing.
        runOnMainSafely(() -> {
            if (pendingFocusView != null) {
                pendingFocusView.setSelected(true);
                KPSwitchConflictUtil.showPanel(kplPanelView);
                pendingFocusView = null;
            }
        });
    }

    @Override
    public void onPause() {
        // Only one icon is remembered, checked in the order draw, voice, emoji, so the first
        // selected one wins.
        if (ivCommentDraw.isSelected()) {
            pendingFocusView = ivCommentDraw;
        } else if (ivCommentVoice.isSelected()) {
            pendingFocusView = ivCommentVoice;
        } else if (ivCommentEmoji.isSelected()) {
            pendingFocusView = ivCommentEmoji;
        }
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onDestroy() {
        // The keyboard listener, adapter subscriptions, drawing popups, recorder, reward dialog
        // and header resources are released before the base class is destroyed.
        if (keyboardListener != null) {
            KeyboardUtils.unregisterKeyboardListener(this, keyboardListener);
        }
        if (commentAdapter != null) {
            commentAdapter.disposeSubscriptions();
        }
        if (null != mPanelDraw) {
            mPanelDraw.dismissPopups();
        }
        if (mPanelVoice != null) {
            mPanelVoice.release();
        }
        if (null != rewardDialog) {
            rewardDialog.dismiss();
        }
        if (headerView != null) {
            headerView.release();
        }
        super.onDestroy();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // In multi-window mode the panel ignores its recommended height.
        kplPanelView.setIgnoreRecommendHeight(isInMultiWindowMode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to DetailRecordHelper, which routes them to the recording
        // permission methods above.
        DetailRecordHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * These static methods are the entry points the callback helper classes use to reach this
     * activity's methods and fields.
     */
    public static void refresh(TrendDetailActivity activity) {
        activity.loadTrendDetail();
    }

    public static void reloadComments(TrendDetailActivity activity) {
        activity.loadComments(false);
    }

    public static void loadComments(TrendDetailActivity activity, boolean more) {
        activity.loadComments(more);
    }

    /**
     * Undoes one load-more increment; there is no lower bound, so a call at page 1 gives 0.
     */
    public static void decreasePage(TrendDetailActivity activity) {
        activity.page--;
    }

    public static void onGiftSent(TrendDetailActivity activity) {
        activity.loadRewardList();
    }

    public static void handleTrendClicked(TrendDetailActivity activity, TrendListBean.TrendBean trend) {
        activity.showTrendPopup(trend);
    }

    /**
     * Same owner-or-visitor choice as the view_right click, keyed on the given trend's author,
     * with a null guard.
     */
    public static void handleTrendMoreClicked(TrendDetailActivity activity, TrendListBean.TrendBean trend) {
        if (trend == null) return;
        if (activity.currentUser.get_id().equals(trend.getUserData().get_id())) {
            activity.showMoreMenu();
        } else {
            activity.showOtherMenu();
        }
    }

    public static void handleRewardClicked(TrendDetailActivity activity) {
        activity.showRewardDialog();
    }

    public static void handleCommentLongClicked(TrendDetailActivity activity, CommentListBean.CommentBean comment, int position) {
        activity.showCommentPopup(comment, position);
    }

    /**
     * Delegates to buildCommentParams with the same map and name list.
     */
    public static Map<String, Object> fillTrendMap(Map<String, Object> map, List<String> fileNames) throws Exception {
        return buildCommentParams(map, fileNames);
    }

    public static void copyText(TrendDetailActivity activity, String text) {
        activity.copyToClipboard(text);
    }

    public static android.content.Context getAitSource(TrendDetailActivity activity) {
        return activity.activityContext;
    }

    public static TrendListBean.TrendBean getTrend(TrendDetailActivity activity) {
        return activity.trend;
    }

    public static String getTrendId(TrendDetailActivity activity) {
        return activity.trendId;
    }

    public static UserInfoBean getCurrentUser(TrendDetailActivity activity) {
        return activity.currentUser;
    }

    public static TrendCommentAdapter getCommentAdapter(TrendDetailActivity activity) {
        return activity.commentAdapter;
    }

    public static TrendDetailHeaderView getHeaderView(TrendDetailActivity activity) {
        return activity.headerView;
    }

    public static LinearLayoutManager getLayoutManager(TrendDetailActivity activity) {
        return activity.layoutManager;
    }

    public static CommentListBean.CommentBean getReplyComment(TrendDetailActivity activity) {
        return activity.replyComment;
    }

    public static void setReplyComment(TrendDetailActivity activity, CommentListBean.CommentBean replyComment) {
        activity.replyComment = replyComment;
    }

    /**
     * Returns the live images list rather than a copy, so a caller's additions are uploaded by the
     * next sendComment.
     */
    public static List<String> getPendingItems(TrendDetailActivity activity) {
        return activity.images;
    }

    /**
     * setVoicePath and setRecordPath write the same field, as do the two duration setters below.
     */
    public static void setVoicePath(TrendDetailActivity activity, String voicePath) {
        activity.voicePath = voicePath;
    }

    public static void setVoiceDuration(TrendDetailActivity activity, int voiceSeconds) {
        activity.voiceSeconds = voiceSeconds;
    }

    public static void setRecordPath(TrendDetailActivity activity, String voicePath) {
        activity.voicePath = voicePath;
    }

    public static void setRecordDuration(TrendDetailActivity activity, int voiceSeconds) {
        activity.voiceSeconds = voiceSeconds;
    }

    /**
     * A finished recording goes out at once as a voice comment.
     */
    public static void setHasRecord(TrendDetailActivity activity, boolean hasRecord) {
        // Sends with fromPanel set to true; false leaves the stored recording unsent.
        if (hasRecord) {
            activity.sendComment(true);
        }
    }

    public static void deleteTrend(TrendDetailActivity activity, TrendListBean.TrendBean trend) {
        activity.deleteTrend(trend);
    }

    public static void deleteComment(TrendDetailActivity activity, CommentListBean.CommentBean comment) {
        activity.deleteComment(comment);
    }
}
