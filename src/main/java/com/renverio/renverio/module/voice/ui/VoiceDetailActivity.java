/*
 * Shows one voice and its paged comments, and posts new comments. onCreate resolves the voice id,
 * wires the header-wrapped comment list, the scroll and refresh listeners, the three input panels
 * and a PanelSwitchHelper, then loads the voice and the first comment page. Sending gathers the
 * typed text, the drawings kept in pendingComments and an optional recorded clip. It uploads the
 * files on an IO thread and submits the resulting names with the text, with results delivered on
 * the main thread. The static methods read and set this activity's fields (page, offsets, reply
 * target, recording) from other classes.
 */
package com.renverio.renverio.module.voice.ui;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.effective.android.panel.PanelSwitchHelper;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader;
import com.renverio.renverio.service.HomeVoiceService;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.module.common.HeaderAdapterWrapper;
import app.module.voice.api.VoiceApi;
import app.module.voice.callback.VoiceDetailCommentListCallback;
import app.module.voice.callback.VoiceDetailCommentPostCallback;
import app.module.voice.callback.VoiceDetailCommentScrollListener;
import app.module.voice.callback.VoiceDetailHeightProvider;
import app.module.voice.callback.VoiceDetailPanelConfig;
import app.module.voice.callback.VoiceDetailPanelConfig2;
import app.module.voice.callback.VoiceDetailPanelConfig3;
import app.module.voice.callback.VoiceDetailPanelSwitchListener;
import app.module.voice.callback.VoiceDetailRecordListener;
import app.module.voice.callback.VoiceDetailRecordPermission;
import app.module.voice.callback.VoiceDetailRefreshListener;
import app.module.voice.callback.VoiceDetailResultMapper;
import app.module.voice.callback.VoiceDetailScrollListener;
import app.trend.ui.TrendCommentAdapter;
import app.util.FileUtils;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.util.upload.CosUploader;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import permissions.dispatcher.PermissionRequest;

/**
 * A voice with its player header and comments; comments are written in the bar at the bottom as
 * text, a drawing or a voice clip. Opened with the voice's id as "Voice", or without it for the
 * voice that plays now.
 */
@Route(path = "/voice/detail")
public class VoiceDetailActivity extends BaseActivity {

    public View mLayoutBar;
    public TextView mTvTitle;
    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvComment;
    public EditText mEtComment;
    public ImageView mIvCommentEmoji;
    public ImageView mIvCommentVoice;
    public ImageView mIvCommentDraw;
    public EmojiPanelView mPanelEmoji;
    public RecordPanelView mPanelVoice;
    public InputDrawPanelView mPanelDraw;

    /**
     * Panel height in pixels, set in onCreate from 280 dp.
     */
    public int mPanelHeight;

    public String voiceId;
    public HomeVoiceBean voice;
    public VoiceDetailHeader header;
    public TrendCommentAdapter commentAdapter;
    public PanelSwitchHelper panelSwitchHelper;
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * The comment being replied to; when set, its id goes out as replyCommentId with the next
     * send.
     */
    public CommentListBean.CommentBean replyTarget;
    /**
     * Local paths of drawings waiting to be uploaded; each finished drawing is added here and sent
     * at once.
     */
    public final List<String> pendingComments = new ArrayList<>();
    /**
     * Path and length of the last recording, set through the static setters and sent only by a
     * voice reply.
     */
    public String recordPath;
    public int recordLength;
    /**
     * scrollOffset and inputOffset are only stored here; the static accessors below read and write
     * them.
     */
    public int scrollOffset;
    public int inputOffset;
    /**
     * Comment page last requested; it is 1 after each refresh.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);
        inflateContent(R.layout.activity_voice_detail, true);

        voiceId = getIntent().getStringExtra("Voice");
        // Falls back to the playing voice only when the extra is missing or empty.
        if (TextUtils.isEmpty(voiceId) && HomeVoiceService.getCurrentVoice() != null) {
            voiceId = HomeVoiceService.getCurrentVoice().get_id();
        }
        // With no id at all, the screen closes before any view is set up. That is why onDestroy
        // and dispatchKeyEvent check for null.
        if (TextUtils.isEmpty(voiceId)) {
            showToastRes(R.string.toast_exception);
            finish();
            return;
        }
        mPanelHeight = ResourceUtils.dpToPx(280);

        mRvComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new TrendCommentAdapter(this, true);
        // The header sits at adapter position 0 ahead of the comments, so scrolling to position 0
        // brings the voice header back.
        HeaderAdapterWrapper wrapper = new HeaderAdapterWrapper(commentAdapter);
        header = new VoiceDetailHeader(activityContext);
        // The reward listener simply fetches the voice again.
        header.setOnRewardListener(this::loadVoice);
        wrapper.addHeaderView(header);
        mRvComment.setAdapter(wrapper);
        mRvComment.addOnScrollListener(new VoiceDetailScrollListener(this));
        mRvComment.addOnScrollListener(new VoiceDetailCommentScrollListener(this));
        mRefresh.setOnMultiPurposeListener(new VoiceDetailRefreshListener(this));

        mPanelVoice.setRecordListener(new VoiceDetailRecordListener(this));
        mPanelEmoji.setEditText(mEtComment);
        mPanelEmoji.setSendText(ResourceUtils.getString(R.string.send));
        mPanelEmoji.setOnSendClick(() -> sendComment(false));
        // A finished drawing is queued and sent immediately, together with any typed text.
        mPanelDraw.setCallback(path -> {
            pendingComments.add(path);
            sendComment(false);
        });
        // Built after every panel is configured; its measurers, change listener and scroll
        // measurer are all given this activity.
        panelSwitchHelper = new PanelSwitchHelper.Builder(getWindow(), mRvComment.getRootView())
                .addPanelHeightMeasurer(new VoiceDetailPanelConfig(this))
                .addPanelHeightMeasurer(new VoiceDetailPanelConfig2(this))
                .addPanelHeightMeasurer(new VoiceDetailPanelConfig3(this))
                .addPanelChangeListener(new VoiceDetailPanelSwitchListener(this))
                .addContentScrollMeasurer(new VoiceDetailHeightProvider(this))
                .build(false);

        // Both loads start only after the views and adapters exist, since their results are
        // written into them.
        loadVoice();
        loadComments(false);
    }

    public final void loadVoice() {
        // No schedulers are set on this stream, and an error is only logged through showApiError.
        disposables.add(VoiceApi.getInstance().getVoice(voiceId)
                .subscribe(data -> {
                    voice = data;
                    header.setVoiceData(data);
                    mTvTitle.setText(data.getName());
                }, this::showApiError));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                // The menu needs the loaded voice, so this button does nothing until loadVoice has
                // succeeded.
                if (voice != null) {
                    new com.renverio.renverio.module.voice.ui.dialog.VoiceMenuDialog(activityContext).setVoice(voice).show();
                }
                break;
            case R.id.tv_comment_send:
                sendComment(false);
                break;
            case R.id.layout_bar:
                mRvComment.smoothScrollToPosition(0);
                break;
            default:
                break;
        }
    }

    public static void refreshComments(VoiceDetailActivity activity) {
        activity.loadVoice();
        activity.loadComments(false);
    }

    public static void loadComments(VoiceDetailActivity activity, boolean loadMore) {
        activity.loadComments(loadMore);
    }

    public final void loadComments(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
            // A refresh also clears the no-more-data state, so load-more works again after the end
            // of the list was reached.
            mRefresh.resetNoMoreData();
        }
        // Asks for 10 comments a page, with I/O work on the IO thread. The result and loadMore go
        // to VoiceDetailCommentListCallback on the main thread.
        VoiceApi.getInstance().getCommentList(voiceId, page, 10, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VoiceDetailCommentListCallback(this, loadMore));
    }

    /**
     * Sends the text, the pending drawings and, with voiceReply, the recorded clip; files are
     * uploaded first and their names go with the text to the server.
     */
    public final void sendComment(boolean voiceReply) {
        // The panels are reset even when the checks below end up sending nothing.
        panelSwitchHelper.resetState();
        Map<String, Object> map = new HashMap<>();
        map.put("dtid", voiceId);
        String content = mEtComment.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        // A copy, so drawings queued while the upload runs do not change this send.
        List<String> paths = new ArrayList<>(pendingComments);
        // The clip is added only for a voice reply, with its length as voiceSeconds.
        if (voiceReply && !TextUtils.isEmpty(recordPath)) {
            map.put("voiceSeconds", recordLength);
            paths.add(recordPath);
        }
        // Nothing to send: an empty box, no drawings and voiceReply false return here with no
        // request made.
        if (TextUtils.isEmpty(content) && paths.isEmpty()) {
            return;
        }
        if (replyTarget != null) {
            map.put("replyCommentId", replyTarget.get_id());
        }
        // Each path is stripped, uploaded and renamed in order, so the collected names keep the
        // drawings first and the clip last. VoiceDetailResultMapper then builds the parameters
        // from the names and the map, submitVoice posts them, and VoiceDetailCommentPostCallback
        // gets the result on the main thread. Worked case: text "hi", one drawing and a 5-second
        // voice reply give dtid, content "hi" and voiceSeconds 5, followed by two names.
        Observable.fromIterable(paths)
                .map(item -> {
                    if (item.startsWith("file://")) {
                        item = item.replace("file://", "");
                    }
                    // Media files keep the bare generated name, and any other file gets ".jpg".
                    String name = ImageUrlUtils.generateName() + (FileUtils.isMedia(item) ? "" : ".jpg");
                    // The upload call runs inside map, on the IO thread chosen by subscribeOn,
                    // before the name is passed on.
                    CosUploader.getInstance().upload(item, "/dongtai/" + name);
                    return name;
                })
                .collect((Callable<ArrayList>) ArrayList::new, List::add)
                .subscribeOn(Schedulers.io())
                .map(new VoiceDetailResultMapper(map))
                .flatMapObservable(params -> VoiceApi.getInstance().submitVoice((Map<String, Object>) params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VoiceDetailCommentPostCallback(this, voiceReply));
    }

    /**
     * Puts the uploaded ".jpg" names into "images" and the other name into "voice".
     */
    public static Map<String, Object> fillDetailMap(Map<String, Object> map, List<String> fileNames) throws Exception {
        // Delegates to the trend screen's builder. Uploaded names a.jpg and b would give "images"
        // with a.jpg and "voice" set to b.
        return TrendDetailActivity.buildCommentParams(map, fileNames);
    }

    public void showApiError(Throwable throwable) {
        logError(throwable);
    }

    public void startRecording() {
        mPanelVoice.startRecordingFile();
    }

    public void showPermissionRationale(PermissionRequest request) {
        showConfirmDialog(ResourceUtils.getString(R.string.permission_record_tip), request);
    }

    public void onRecordPermissionDenied() {
        showToast(ResourceUtils.getString(R.string.permission_record_tip));
    }

    /**
     * Recording was refused for good: opens the app's system settings to allow it there.
     */
    public void showPermissionSettings() {
        showToast(ResourceUtils.getString(R.string.permission_record_never_ask));
        // Targets this app's own details page in system settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        // startActivity throws ActivityNotFoundException, a RuntimeException, when nothing handles
        // the intent. It is swallowed here, so only the toast remains.
        try {
            startActivity(intent);
        } catch (RuntimeException ignored) {
        }
    }

    public static void setTitleVisible(VoiceDetailActivity activity, boolean visible) {
        activity.mTvTitle.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static int getScrollOffset(VoiceDetailActivity activity) {
        return activity.scrollOffset;
    }

    public static void setScrollOffset(VoiceDetailActivity activity, int scrollOffset) {
        activity.scrollOffset = scrollOffset;
    }

    /**
     * The scroll over which the bar fades in: the header's height less the bar's.
     */
    public static int getMaxScrollOffset(VoiceDetailActivity activity) {
        // Example: a header 600 px high under a 150 px bar gives 450. The value is floored at 1,
        // so before layout, when both heights are 0, it returns 1 rather than 0.
        return Math.max(1, activity.header.getHeight() - activity.mLayoutBar.getHeight());
    }

    public static ArgbEvaluator getArgbEvaluator(VoiceDetailActivity activity) {
        return activity.argbEvaluator;
    }

    public static void setInputOffset(VoiceDetailActivity activity, int inputOffset) {
        activity.inputOffset = inputOffset;
    }

    /**
     * The free space under the last comment, which an opening panel may cover without scrolling.
     */
    public static int getTopOffset(VoiceDetailActivity activity) {
        return activity.inputOffset;
    }

    public static RecordPanelView getRecordPanel(VoiceDetailActivity activity) {
        return activity.mPanelVoice;
    }

    public static TrendCommentAdapter getCommentAdapter(VoiceDetailActivity activity) {
        return activity.commentAdapter;
    }

    public static VoiceDetailHeader getEmptyView(VoiceDetailActivity activity) {
        return activity.header;
    }

    public static List<String> getPendingComments(VoiceDetailActivity activity) {
        return activity.pendingComments;
    }

    public static void setReplyTarget(VoiceDetailActivity activity, CommentListBean.CommentBean replyTarget) {
        activity.replyTarget = replyTarget;
    }

    public static void setRecordPath(VoiceDetailActivity activity, String recordPath) {
        activity.recordPath = recordPath;
    }

    public static void setRecordLength(VoiceDetailActivity activity, int recordLength) {
        activity.recordLength = recordLength;
    }

    /**
     * A finished recording goes out at once as a voice comment.
     */
    public static void setRecordReady(VoiceDetailActivity activity, boolean ready) {
        // A false value does nothing.
        if (ready) {
            activity.sendComment(true);
        }
    }

    /**
     * After a comment is posted the list is read again, so the new comment and count show.
     */
    public static void updateCommentCount(VoiceDetailActivity activity) {
        activity.loadComments(false);
    }

    public static void resetLoading(VoiceDetailActivity activity) {
        // Steps the comment page back one: from 3 to 2, so the next loadComments(true) asks for
        // page 3 again.
        activity.page--;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Record permission results go to VoiceDetailRecordPermission after the base class has
        // seen them.
        VoiceDetailRecordPermission.onRecordPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed to the voice panel.
        mPanelVoice.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's release is offered to the panel helper; when it reports the press as
        // handled, the event stops here.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && panelSwitchHelper != null && panelSwitchHelper.hookSystemBackByPanelSwitcher()) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        // Resources are released before super.onDestroy. The null checks cover a screen that
        // closed early in onCreate.
        if (commentAdapter != null) {
            commentAdapter.disposeSubscriptions();
        }
        if (header != null) {
            header.release();
        }
        if (mPanelVoice != null) {
            mPanelVoice.release();
        }
        super.onDestroy();
    }
}
