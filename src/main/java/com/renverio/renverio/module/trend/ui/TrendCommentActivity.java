/*
 * Shows one comment as a header above a paged list of its replies, and sends new replies from the
 * bottom bar. onCreate reads the comment, trend id, trend owner id and extra code from the intent,
 * closes the page when the comment or trend id is missing, then wires the adapter, header, refresh
 * listener, input and panels before loading page 1. loadComments asks the trend service for 10
 * replies per page in the header's sort order; sendComment uploads a voice clip if there is one,
 * builds the request map and posts it, and the sending flag blocks a second send in the meantime.
 * The static accessors let the callback classes read and change the activity's fields: draft,
 * reply target, sending, page and voice state.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.data.api.TrendApiService;
import app.module.common.HeaderAdapterWrapper;
import app.session.SessionManager;
import app.trend.api.TrendApi;
import app.trend.callback.CommentAudioPermissionHelper;
import app.trend.callback.CommentInputWatcher;
import app.trend.callback.CommentListCallback;
import app.trend.callback.CommentListMapper;
import app.trend.callback.CommentVoiceRecordListener;
import app.trend.callback.TrendCommentActionListener;
import app.trend.callback.TrendCommentCallback;
import app.trend.callback.TrendCommentRefreshListener;
import app.trend.callback.TrendCommentSaveCallback;
import app.trend.ui.TrendCommentAdapter;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.util.upload.CosUploader;
import app.util.ImageUrlUtils;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import permissions.dispatcher.PermissionRequest;

/**
 * One comment of a trend with the replies under it; replies are written in the bar at the bottom,
 * as text or as a voice clip.
 */
@Route(path = "/trend/comment")
public class TrendCommentActivity extends BaseActivity {

    /**
     * These view fields are assigned by TrendCommentActivity_ViewBinding and must be bound before
     * onCreate uses them.
     */
    public SmartRefreshLayout refresh;
    public RecyclerView rvComment;
    public EditText etComment;
    public ImageView ivCommentEmoji;
    public ImageView ivCommentVoice;
    public ImageView ivCommentSend;
    public KPSwitchPanelLinearLayout kplPanelRoot;
    public RecordPanelView panelVoice;
    public EmojiPanelView panelEmoji;

    /**
     * The page's own comment: replies are fetched under its id, and new replies go to it unless
     * replyTo is set.
     */
    public CommentListBean.CommentBean comment;
    public String trendId;
    /**
     * Taken from the "userId" extra; when it equals the current user's id, the menu lets that user
     * delete any reply.
     */
    public String targetUserId;
    public String manualCode;
    public UserInfoBean currentUser;

    public TrendCommentHeaderView headerView;
    public TrendCommentAdapter commentAdapter;
    public TrendCommentPopupWindow<CommentListBean.CommentBean> commentPopup;

    /**
     * The reply chosen as target of the next send; while null, sends go to comment.
     */
    public CommentListBean.CommentBean replyTo;
    public final List<String> mentionList = new ArrayList<>();
    /**
     * The last text sent; it starts empty, so the first non-empty text is never blocked as a
     * repeat.
     */
    public String draft = "";
    /**
     * Set by sendComment to 1 for a voice reply and 0 for a text reply.
     */
    public int replyType;
    public String voicePath;
    public int voiceDuration;
    public boolean hasVoice;
    /**
     * True from the start of a send until doOnError or setSending clears it; while true,
     * sendComment returns at once.
     */
    public boolean sending;
    /**
     * 1-based page of replies last requested.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightStatusBar(this, true);
        inflateContent(R.layout.activity_trend_comment, true);

        comment = getIntent().getParcelableExtra("comment");
        trendId = getIntent().getStringExtra("trendId");
        targetUserId = getIntent().getStringExtra("userId");
        manualCode = getIntent().getStringExtra("manualCode");
        currentUser = SessionManager.getInstance().getUserInfo();
        // Both the comment and the trend id are needed for every request, so the page closes with
        // a toast without them.
        if (comment == null || TextUtils.isEmpty(trendId)) {
            showToastRes(R.string.toast_exception);
            finish();
            return;
        }

        rvComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new TrendCommentAdapter(this, true);
        // Menus opened from the list pass secondaryComment false, so deleting there removes only
        // that row.
        commentAdapter.setOnItemClickListener((TrendCommentAdapter.OnMoreClickListener) (view, data) -> handleCommentAction(data, false, 0));
        // The wrapper puts headerView above the replies, so the RecyclerView gets the wrapper, not
        // commentAdapter.
        HeaderAdapterWrapper wrapper = new HeaderAdapterWrapper(commentAdapter);
        headerView = new TrendCommentHeaderView(activityContext);
        headerView.setCommentData(comment);
        headerView.setEventListener(new TrendCommentCallback(this));
        wrapper.addHeaderView(headerView);
        rvComment.setAdapter(wrapper);

        refresh.setOnMultiPurposeListener(new TrendCommentRefreshListener(this));
        etComment.addTextChangedListener(new CommentInputWatcher(this));
        // The send icon starts disabled while the input is empty.
        ivCommentSend.setEnabled(false);
        panelVoice.setRecordListener(new CommentVoiceRecordListener(this));
        panelEmoji.setEditText(etComment);
        panelEmoji.setSendText(ResourceUtils.getString(R.string.send));
        // The emoji panel's own send button sends the bar's text.
        panelEmoji.setOnSendClick(() -> sendComment(false));
        // On each panel switch both trigger icons are cleared and the tapped one is selected only
        // when a panel opens; focus leaves the input while a panel shows.
        KPSwitchConflictUtil.attach(kplPanelRoot, etComment, (view, switchToPanel) -> {
            ivCommentEmoji.setSelected(false);
            ivCommentVoice.setSelected(false);
            if (switchToPanel) {
                etComment.clearFocus();
            } else {
                etComment.requestFocus();
            }
            view.setSelected(switchToPanel);
        }, new KPSwitchConflictUtil.SubPanelAndTrigger(panelEmoji, ivCommentEmoji),
                new KPSwitchConflictUtil.SubPanelAndTrigger(panelVoice, ivCommentVoice));

        // First load: page 1 with the no-more-data state reset.
        loadComments(false);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                handleCommentAction(comment, true, 0);
                break;
            case R.id.iv_comment_send:
                // When checkCreditScore returns true for the score from getCreditScore(3), the
                // send is dropped.
                if (App.getInstance().checkCreditScore(activityContext,
                        SessionManager.getInstance().getCreditScore(3).getScore(), "")) {
                    return;
                }
                sendComment(false);
                break;
            default:
                break;
        }
    }

    /**
     * A static form so that callback classes can reload or page the list.
     */
    public static void loadComments(TrendCommentActivity activity, boolean loadMore) {
        activity.loadComments(loadMore);
    }

    /**
     * Loading more moves to the next page before the request; a fresh load goes back to page 1 and
     * clears the refresh layout's no-more-data state. decrementPage lets a callback step the page
     * back.
     */
    public final void loadComments(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
            refresh.resetNoMoreData();
        }
        // Asks for 10 replies per page, sorted with -1 when headerView.sortDesc is set and 1
        // otherwise; e.g. loading more from page 2 requests page 3, replies 21 to 30.
        App.getManager().createService(TrendApiService.class)
                .getCommentReplies(comment.get_id(), page, 10, headerView.sortDesc ? -1 : 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentListCallback(this, loadMore));
    }

    /**
     * The menu of a comment: copy, report and, for its writer or the trend's owner, delete; deleting
     * the page's own comment (secondaryComment) closes the page.
     */
    public static void handleCommentAction(TrendCommentActivity activity, CommentListBean.CommentBean comment,
                                           boolean secondaryComment, int index) {
        activity.handleCommentAction(comment, secondaryComment, index);
    }

    /**
     * A new popup is built on each call. mine means the comment was written by the current user.
     */
    public final void handleCommentAction(CommentListBean.CommentBean data, boolean secondaryComment, int index) {
        commentPopup = new TrendCommentPopupWindow<>(activityContext, new TrendCommentActionListener(this, secondaryComment));
        boolean mine = data.getUserData().get_id().equals(currentUser.get_id());
        // Delete shows for the comment's writer or the trend's owner, with the developer flag
        // passed along; report is hidden on one's own comment; copy only shows when there is text,
        // so a voice-only reply has none.
        commentPopup.setItem(data)
                .setDeleteVisible(currentUser.get_id().equals(targetUserId) || mine, currentUser.isDeveloper())
                .setReportVisible(!mine)
                .setCopyVisible(!TextUtils.isEmpty(data.getContent()));
        // The page's own comment anchors to the header, a reply to the list.
        View anchor = secondaryComment ? headerView : rvComment;
        commentPopup.showAtView(anchor);
    }

    /**
     * Sends the bar's text, or with voiceReply the recorded clip, as a reply to the chosen reply or
     * else to the page's comment. The same text is not sent twice in a row.
     */
    public final void sendComment(boolean voiceReply) {
        if (sending) {
            return;
        }
        String content = etComment.getText().toString();
        // A text send needs text; a voice send goes on with an empty bar.
        if (!voiceReply && TextUtils.isEmpty(content)) {
            return;
        }
        // Text equal to the last sent text is refused with a toast, e.g. sending "hi" twice in a
        // row.
        if (!voiceReply && TextUtils.equals(content, draft)) {
            showToastRes(R.string.comment_send_too_fast);
            return;
        }
        // Panel and keyboard close before the voice check, so a voice send without a clip still
        // closes them.
        KPSwitchConflictUtil.hidePanelAndKeyboard(kplPanelRoot);
        Map<String, Object> map = new HashMap<>();
        map.put("dtid", trendId);
        // Goes to the chosen reply when there is one, otherwise to the page's comment.
        map.put("replyCommentId", replyTo != null ? replyTo.get_id() : comment.get_id());
        List<String> paths = new ArrayList<>();
        if (voiceReply) {
            // A voice send needs hasVoice set and a non-empty path.
            if (!hasVoice || TextUtils.isEmpty(voicePath)) {
                return;
            }
            replyType = 1;
            map.put("voiceSeconds", voiceDuration);
            paths.add(voicePath);
        } else {
            replyType = 0;
            // The text is kept as draft before the request goes out; setDraft lets a callback
            // change it.
            draft = content;
            map.put("content", content);
        }
        // Set only after every early return, so a refused call never leaves sending stuck at true.
        sending = true;
        Observable.fromIterable(paths)
                .map(item -> {
                    if (item.startsWith("file://")) {
                        item = item.replace("file://", "");
                    }
                    String name = ImageUrlUtils.generateName();
                    CosUploader.getInstance().upload(item, "/dongtai/" + name);
                    return name;
                })
                .collect((Callable<ArrayList>) ArrayList::new, List::add)
                .subscribeOn(Schedulers.io())
                .map(new CommentListMapper(map))
                .flatMapObservable(params -> TrendApi.getInstance().postComment((Map<String, Object>) params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> sending = false)
                .subscribe(new TrendCommentSaveCallback(this, voiceReply));
    }

    /**
     * Puts the uploaded ".jpg" names into "images" and the other name into "voice".
     */
    public static Map<String, Object> putCommentList(Map<String, Object> map, List<String> fileNames) throws Exception {
        // Shares the parameter building of TrendDetailActivity.buildCommentParams.
        return TrendDetailActivity.buildCommentParams(map, fileNames);
    }

    /**
     * The request is kept in the activity's disposables. With finishOnDelete the page closes,
     * otherwise the reply's row is removed by equals; errors go to logError.
     */
    public static void deleteComment(TrendCommentActivity activity, CommentListBean.CommentBean data, boolean finishOnDelete) {
        activity.disposables.add(TrendApi.getInstance().deleteComment(data.get_id())
                .subscribe(item -> {
                    activity.showToastRes(R.string.delete_succeed);
                    if (finishOnDelete) {
                        activity.finish();
                    } else {
                        activity.commentAdapter.removeItem(data);
                    }
                }, activity::logError));
    }

    public static TrendCommentAdapter getCommentAdapter(TrendCommentActivity activity) {
        return activity.commentAdapter;
    }

    public static String getDraft(TrendCommentActivity activity) {
        return activity.draft;
    }

    public static void setDraft(TrendCommentActivity activity, String draft) {
        activity.draft = draft;
    }

    /**
     * Puts the cursor after the new text.
     */
    public static void setInputText(TrendCommentActivity activity, String text) {
        activity.etComment.setText(text);
        activity.etComment.setSelection(activity.etComment.getText().length());
    }

    public static UserInfoBean getCurrentUser(TrendCommentActivity activity) {
        return activity.currentUser;
    }

    public static String getTrendId(TrendCommentActivity activity) {
        return activity.trendId;
    }

    public static String getTargetUserId(TrendCommentActivity activity) {
        return activity.targetUserId;
    }

    public static List<String> getMentionList(TrendCommentActivity activity) {
        return activity.mentionList;
    }

    public static void setReplyTo(TrendCommentActivity activity, CommentListBean.CommentBean replyTo) {
        activity.replyTo = replyTo;
    }

    public static void setReplyType(TrendCommentActivity activity, int replyType) {
        activity.replyType = replyType;
    }

    public static void setSending(TrendCommentActivity activity, boolean sending) {
        activity.sending = sending;
    }

    public static void setVoicePath(TrendCommentActivity activity, String voicePath) {
        activity.voicePath = voicePath;
    }

    /**
     * A finished recording is sent at once as a voice reply.
     */
    public static void setVoiceDuration(TrendCommentActivity activity, int voiceDuration) {
        activity.voiceDuration = voiceDuration;
    }

    /**
     * Setting true sends a voice reply at once, so voicePath and voiceDuration must be set before
     * this call.
     */
    public static void setHasVoice(TrendCommentActivity activity, boolean hasVoice) {
        activity.hasVoice = hasVoice;
        if (hasVoice) {
            activity.sendComment(true);
        }
    }

    /**
     * Steps back the page that loadComments moved forward.
     */
    public static void decrementPage(TrendCommentActivity activity) {
        activity.page--;
    }

    public void startRecording() {
        panelVoice.startRecordingFile();
    }

    public void showRationale(PermissionRequest request) {
        showConfirmDialog(ResourceUtils.getString(R.string.permission_record_tip), request);
    }

    public void onRecordDenied() {
        showToast(ResourceUtils.getString(R.string.permission_record_tip));
    }

    public void onRecordPermanentlyDenied() {
        showToast(ResourceUtils.getString(R.string.permission_record_never_ask));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The audio helper is given every permission result, after the base class.
        CommentAudioPermissionHelper.onAudioPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The voice panel is given every activity result.
        panelVoice.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While a panel shows, releasing back closes the panel and keyboard and consumes the key
        // instead of leaving the page.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && kplPanelRoot.getVisibility() == View.VISIBLE) {
            ivCommentEmoji.setSelected(false);
            ivCommentVoice.setSelected(false);
            KPSwitchConflictUtil.hidePanelAndKeyboard(kplPanelRoot);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        // Null checks, because onCreate can finish before these are created.
        if (commentAdapter != null) {
            commentAdapter.disposeSubscriptions();
        }
        if (headerView != null) {
            headerView.dispose();
        }
        if (panelVoice != null) {
            panelVoice.release();
        }
        super.onDestroy();
    }
}
