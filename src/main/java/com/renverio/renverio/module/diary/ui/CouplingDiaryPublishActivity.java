/*
 * Gathers the entry's title, text, time-capsule day count and optional recording, then publishes
 * it through DiaryRepository. Recording, playback, permission results and publish results are
 * handled in separate listener classes, which act on this screen through the static accessors and
 * the public methods here. onClick routes every bound button. publish checks the input and either
 * publishes at once, or first uploads the voice with CosUploader on an io thread and then
 * publishes with the result delivered on the main thread.
 */
package com.renverio.renverio.module.diary.ui;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.widget.AudioPlayCommentView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.panel.RecordPanelView;

import app.diary.listeners.CouplingDiaryAudioPlayListener;
import app.diary.listeners.CouplingDiaryMapMerger;
import app.diary.listeners.CouplingDiaryPublishPermissions;
import app.diary.listeners.CouplingDiaryPublishSubscriber;
import app.diary.listeners.CouplingDiaryVoiceRecordListener;
import app.location.PermissionHelper;
import app.main.core.module.diary.data.DiaryRepository;
import app.util.StatusBarUtils;
import app.util.upload.CosUploader;
import audio.SimpleAudioPlayer;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.PermissionRequest;

/**
 * Writes a couple diary entry: a title, the text, an optional recorded voice and a time capsule
 * (the number of days before the partner can read it). The voice is uploaded first, then the entry
 * is published and the screen closes with RESULT_OK.
 */
@Route(path = "/coupling/diary/publish")
public class CouplingDiaryPublishActivity extends BaseActivity {
    public EditText mEtTitle;
    public EditText mEtContent;
    public LinearLayout mLlSelectVoice;
    public AudioPlayCommentView mApvVoice;
    public TextView mTvTimeCapsule;
    public KPSwitchPanelLinearLayout mKplPanelView;
    public RecordPanelView mRecordPanel;

    /**
     * Empty or null means the entry has no voice; deleting the voice sets it back to null.
     */
    private String recordPath;
    /**
     * Sent as voiceSeconds when there is a voice; deleting the voice resets it to 0.
     */
    private int recordLength;
    /**
     * Starts at 0 in onCreate and changes only through updateTimeCapsule.
     */
    private int canReadAfterDays;
    /**
     * While this is true, publish does nothing. It changes only through setSubmitting.
     */
    private boolean submitting;

    // Accessors used by the listeners
    public static int getRecordLength(CouplingDiaryPublishActivity activity) {
        return activity.recordLength;
    }

    /**
     * Each setter returns the value it stored, so it can be used inside an expression.
     */
    public static int setRecordLength(CouplingDiaryPublishActivity activity, int length) {
        activity.recordLength = length;
        return length;
    }

    public static String getRecordPath(CouplingDiaryPublishActivity activity) {
        return activity.recordPath;
    }

    public static String setRecordPath(CouplingDiaryPublishActivity activity, String path) {
        activity.recordPath = path;
        return path;
    }

    public static boolean setSubmitting(CouplingDiaryPublishActivity activity, boolean submitting) {
        activity.submitting = submitting;
        return submitting;
    }

    /**
     * Puts the uploaded voice (the first of the uploaded keys) into the publish parameters.
     */
    public static void fillMap(Map map, List list) {
        // A null or empty list leaves the map unchanged. Otherwise only the first element is used,
        // converted with String.valueOf, and any others are ignored.
        if (list != null && !list.isEmpty()) {
            map.put("voice", String.valueOf(list.get(0)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupling_diary_publish);
        showTipText("");
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightMode(this, true);
        // The voice preview stays hidden until a recording exists.
        mLlSelectVoice.setVisibility(View.GONE);
        mRecordPanel.setRecordListener(new CouplingDiaryVoiceRecordListener(this));
        // Calling this with 0 makes the label match the default of zero days from the start.
        updateTimeCapsule(0);
    }

    @Override
    public void onDestroy() {
        // The player is a single shared instance, so it is stopped here to keep the recording from
        // playing on after the screen closes.
        SimpleAudioPlayer.getInstance().stop();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CouplingDiaryPublishPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_publish:
                publish();
                break;
            case R.id.iv_voice:
                // The record panel takes the keyboard's place; it starts hidden, as the panel's own init leaves it.
                mRecordPanel.setVisibility(View.VISIBLE);
                KPSwitchConflictUtil.showPanel(mKplPanelView);
                break;
            case R.id.iv_delete_voice:
                // Playback stops before the path is cleared. Clearing both path and length makes
                // publish treat the entry as text only.
                SimpleAudioPlayer.getInstance().stop();
                mApvVoice.stop();
                recordPath = null;
                recordLength = 0;
                mLlSelectVoice.setVisibility(View.GONE);
                break;
            case R.id.apv_voice:
                togglePlay();
                break;
            case R.id.tv_time_capsule:
                // The dialog opens with the current day count and reports the choice back through
                // updateTimeCapsule.
                new DialogTimeCapsule(activityContext, canReadAfterDays, this::updateTimeCapsule).show();
                break;
            default:
                break;
        }
    }

    public final void updateTimeCapsule(int days) {
        canReadAfterDays = days;
        mTvTimeCapsule.setText(DialogTimeCapsule.getLabel(days));
    }

    public final void togglePlay() {
        if (TextUtils.isEmpty(recordPath)) {
            return;
        }
        // The view's own playing flag decides which way to toggle, so the view and the player are
        // always started and stopped together to stay in step.
        if (mApvVoice.playing) {
            SimpleAudioPlayer.getInstance().stop();
            mApvVoice.stop();
        } else {
            mApvVoice.play();
            SimpleAudioPlayer.getInstance().play(this, recordPath, new CouplingDiaryAudioPlayListener(this));
        }
    }

    // region Recording permission

    public void startRecording() {
        mRecordPanel.startRecordingFile();
    }

    public void showPermissionRationale(PermissionRequest request) {
        // Cancelling the dialog cancels the permission request; dismissing it lets the request
        // proceed.
        new CustomAlertDialog(activityContext)
                .setContent(getString(R.string.permission_record_tip))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.confirm))
                .setOnCancelListener(request::cancel)
                .setDismissCallback(request::proceed)
                .show();
    }

    public void showPermissionSettingsDialog() {
        // Here, dismissing the dialog opens the app's page in the system settings.
        new CustomAlertDialog(activityContext)
                .setContent(getString(R.string.permission_record_tip))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.confirm))
                .setDismissCallback(() -> PermissionHelper.openAppSettings(activityContext))
                .show();
    }

    public void onPermissionDenied() {
        showToastRes(R.string.permission_record_tip);
    }

    // endregion

    public void showSubmitting() {
        showLoading(getString(R.string.loading));
    }

    public final void publish() {
        if (submitting) {
            return;
        }
        String title = mEtTitle.getText().toString().trim();
        String content = mEtContent.getText().toString().trim();
        // The entry needs text or a voice; a title alone is not enough. For example, the title
        // "Day one" with empty text and no recording only shows the empty-entry toast.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(recordPath)) {
            showToastRes(R.string.diary_publish_empty);
            return;
        }
        KPSwitchConflictUtil.hidePanelAndKeyboard(mKplPanelView);
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("content", content);
        // Every value is sent as a string; a capsule of 3 days goes as "3".
        params.put("canReadAfterDays", String.valueOf(canReadAfterDays));
        // Without a voice the entry is published at once. With a voice, the upload comes first.
        if (TextUtils.isEmpty(recordPath)) {
            DiaryRepository.getInstance().publishDiary(params)
                    .subscribe(new CouplingDiaryPublishSubscriber(this));
            return;
        }
        params.put("voiceSeconds", String.valueOf(recordLength));
        // Parsing as a Uri gives the file path for a file: URI and leaves a plain absolute path as
        // it is.
        String localPath = Uri.parse(recordPath).getPath();
        Observable.fromCallable(() -> {
                    // The voice goes up first; its key becomes the entry's voice.
                    String key = "/diary/" + new File(localPath).getName();
                    // The upload runs inside the callable, so it happens on the io scheduler. If
                    // it throws, the chain ends in an error and publishDiary is never called.
                    CosUploader.getInstance().upload(localPath, key);
                    List<String> keys = new ArrayList<>();
                    keys.add(key);
                    return keys;
                })
                .map(new CouplingDiaryMapMerger(params))
                .flatMap(map -> DiaryRepository.getInstance().publishDiary(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouplingDiaryPublishSubscriber(this));
    }
}
