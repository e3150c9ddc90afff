/*
 * Collects text, up to 9 pictures, picked or drawn, and one voice clip, then uploads the files and
 * posts them as a comment on the trend, or as a reply when a comment is handed in. onCreate
 * requires the trend id; the optional comment only changes the hint and adds its id to the
 * request. The 9-picture limit is kept by addImage, which disables both picture buttons at 9, and
 * by onActivityResult, which stops adding at 9. sendReply needs text or at least one file, and
 * uploads every file before posting.
 */
package com.renverio.renverio.module.trend.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.widget.AudioPlayCommentView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.config.AppConstants;
import app.trend.api.TrendApi;
import app.trend.callback.ReplyAudioPermissionHelper;
import app.trend.callback.ReplyInputWatcher;
import app.trend.callback.ReplyListMapper;
import app.trend.callback.ReplyVoicePlaybackListener;
import app.trend.callback.ReplyVoiceRecordListener;
import app.trend.callback.TrendReplySaveCallback;
import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;
import app.util.FileUtils;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.util.upload.CosUploader;
import audio.SimpleAudioPlayer;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import permissions.dispatcher.PermissionRequest;

/**
 * Writes a comment on a trend, or a reply to the comment handed in, with text, a voice clip or
 * pictures; the caller reloads its comments on RESULT_OK.
 */
@Route(path = "/trend/reply")
public class TrendReplyActivity extends BaseActivity {

    public EditText mEtContent;
    public TextView mTvInputNum;
    public TextView mTvSend;
    public ImageView mIvCommentVoice;
    public ImageView mIvCommentDraw;
    public ImageView mIvCommentTake;
    public ImageView mIvVoiceDelete;
    public LinearLayout mLlSelectVoice;
    public AudioPlayCommentView mApvVoice;
    public KPSwitchPanelLinearLayout mKplPanelRoot;
    public RecordPanelView mPanelVoice;
    public InputDrawPanelView mPanelDraw;

    public String trendId;
    public CommentListBean.CommentBean replyComment;
    /**
     * Local paths of the chosen pictures, at most 9.
     */
    public List<String> images = new ArrayList<>();
    /**
     * Set by setVoicePath; null or empty means no clip is attached.
     */
    public String voicePath;
    public int voiceDuration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightStatusBar(this, true);
        inflateContent(R.layout.activity_trend_reply, true);

        trendId = getIntent().getStringExtra("trendId");
        replyComment = getIntent().getParcelableExtra("EXTRA_TREND_REPLY_DATA");
        if (TextUtils.isEmpty(trendId)) {
            showToastRes(R.string.toast_exception);
            finish();
            return;
        }
        if (replyComment != null) {
            // The hint becomes the "reply" string followed by the nickname of the comment's
            // writer.
            mEtContent.setHint(ResourceUtils.getString(R.string.reply) + replyComment.getUserData().getNickname());
        }

        mEtContent.addTextChangedListener(new ReplyInputWatcher(this));
        mPanelVoice.setRecordListener(new ReplyVoiceRecordListener(this));
        // A drawn picture is added and the keyboard comes back in place of the draw panel.
        mPanelDraw.setCallback(path -> {
            addImage(path);
            KPSwitchConflictUtil.showKeyboard(mKplPanelRoot, mEtContent);
        });
        KPSwitchConflictUtil.attach(mKplPanelRoot, mEtContent, (view, switchToPanel) -> {
            mIvCommentVoice.setSelected(false);
            mIvCommentDraw.setSelected(false);
            if (switchToPanel) {
                mEtContent.clearFocus();
            } else {
                mEtContent.requestFocus();
            }
            view.setSelected(switchToPanel);
        }, new KPSwitchConflictUtil.SubPanelAndTrigger(mPanelVoice, mIvCommentVoice),
                new KPSwitchConflictUtil.SubPanelAndTrigger(mPanelDraw, mIvCommentDraw));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                sendReply();
                break;
            case R.id.iv_comment_take:
                // Request code 3 is the one onActivityResult checks; the allowance is what is left
                // of 9, e.g. with 4 pictures up to 5 more.
                PickImageActivity.start(this, 3, 1, AppConstants.imageDir + System.currentTimeMillis() + ".jpg",
                        true, 9 - images.size(), false, false, 0, 0);
                break;
            case R.id.apv_voice:
                // The view's state and the shared player are toggled together.
                if (mApvVoice.playing) {
                    SimpleAudioPlayer.getInstance().stop();
                    mApvVoice.stop();
                } else {
                    mApvVoice.play();
                    SimpleAudioPlayer.getInstance().play(this, voicePath, new ReplyVoicePlaybackListener(this));
                }
                break;
            case R.id.iv_voice_delete:
                // Removing the clip stops playback, clears its path and length, hides it and
                // resets the record panel; the picture buttons follow the picture count.
                SimpleAudioPlayer.getInstance().stop();
                mApvVoice.stop();
                voicePath = null;
                voiceDuration = 0;
                mLlSelectVoice.setVisibility(View.GONE);
                mPanelVoice.resetRecord();
                mIvCommentDraw.setEnabled(images.size() < 9);
                mIvCommentTake.setEnabled(images.size() < 9);
                break;
            default:
                break;
        }
    }

    /**
     * Pictures and a voice clip are uploaded first; their names then go with the text to the server.
     */
    public final void sendReply() {
        // Panel and keyboard close before the checks, so an empty send still closes them.
        KPSwitchConflictUtil.hidePanelAndKeyboard(mKplPanelRoot);
        Map<String, Object> map = new HashMap<>();
        map.put("dtid", trendId);
        String content = mEtContent.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        // A copy, so adding the clip's path leaves images unchanged.
        List<String> paths = new ArrayList<>(images);
        if (!TextUtils.isEmpty(voicePath)) {
            map.put("voiceSeconds", voiceDuration);
            paths.add(voicePath);
        }
        // Neither text nor a file means nothing to send, and a hint toast is shown.
        if (TextUtils.isEmpty(content) && paths.isEmpty()) {
            showToastRes(R.string.comment_hint);
            return;
        }
        if (replyComment != null) {
            map.put("replyCommentId", replyComment.get_id());
        }
        Observable.fromIterable(paths)
                .map(item -> {
                    if (item.startsWith("file://")) {
                        item = item.replace("file://", "");
                    }
                    // Files for which FileUtils.isMedia is true keep the bare name, others get
                    // ".jpg"; putReplyList later sorts the names by that suffix.
                    String name = ImageUrlUtils.generateName() + (FileUtils.isMedia(item) ? "" : ".jpg");
                    CosUploader.getInstance().upload(item, "/dongtai/" + name);
                    return name;
                })
                .collect((Callable<ArrayList>) ArrayList::new, List::add)
                .subscribeOn(Schedulers.io())
                .map(new ReplyListMapper(map))
                .flatMapObservable(params -> TrendApi.getInstance().postComment((Map<String, Object>) params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrendReplySaveCallback(this));
    }

    /**
     * Puts the uploaded ".jpg" names into "images" and the other name into "voice".
     */
    public static Map<String, Object> putReplyList(Map<String, Object> map, List<String> fileNames) throws Exception {
        return TrendDetailActivity.buildCommentParams(map, fileNames);
    }

    /**
     * No limit check here; the callers check the count before adding.
     */
    public final void addImage(String path) {
        images.add(path);
        boolean more = images.size() < 9;
        mIvCommentTake.setEnabled(more);
        mIvCommentDraw.setEnabled(more);
    }

    public static void setVoicePath(TrendReplyActivity activity, String voicePath) {
        activity.voicePath = voicePath;
    }

    public static void setVoiceDuration(TrendReplyActivity activity, int voiceDuration) {
        activity.voiceDuration = voiceDuration;
    }

    public void startRecording() {
        mPanelVoice.startRecordingFile();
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
        ReplyAudioPermissionHelper.onAudioPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPanelVoice.handleActivityResult(requestCode, resultCode, data);
        // Only results for request 3 with data add pictures; e.g. with 8 held and 3 returned, only
        // the first is added.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK && data != null) {
            List<ImageItem> items = MediaPicker.parseResult(data);
            for (ImageItem item : items) {
                if (images.size() < 9) {
                    addImage(item.getPath());
                }
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While a panel shows, releasing back closes the panel and keyboard instead of leaving the
        // page.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && mKplPanelRoot.getVisibility() == View.VISIBLE) {
            mIvCommentVoice.setSelected(false);
            mIvCommentDraw.setSelected(false);
            KPSwitchConflictUtil.hidePanelAndKeyboard(mKplPanelRoot);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        // Stops the shared player, so a clip does not keep playing after the page is gone.
        SimpleAudioPlayer.getInstance().stop();
        mPanelVoice.release();
        super.onDestroy();
    }
}
