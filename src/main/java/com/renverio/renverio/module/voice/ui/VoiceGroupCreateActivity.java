/*
 * Lets the user create a new voice group or edit an existing one, giving it a title and a cover
 * image. onCreate fixes the mode once: a JSON group in the "Data" extra means edit, and no group
 * means create. The confirm action then runs submitCreate or submitUpdate. A picked cover returns
 * through onActivityResult into coverPath. On submit, any new cover is uploaded by CosUploader on
 * an IO thread, and its generated file name, not the local path, goes to updateGroup. On success
 * the screen returns RESULT_OK and finishes.
 */
package com.renverio.renverio.module.voice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import app.config.AppConstants;
import app.module.voice.api.VoiceApi;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.StatusBarUtils;
import app.util.upload.CosUploader;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/voice/create/group")
public class VoiceGroupCreateActivity extends BaseActivity {
    /**
     * Local path of a newly picked cover; stays null until a pick succeeds, and in edit mode null
     * means keep the group's existing cover.
     */
    public String coverPath;
    public int mDp12;
    public YTEditText mEtTitle;
    public YTImageView mIvCover;
    public YTImageView mIvCoverChange;
    /**
     * Null in create mode; set only from the Data extra in onCreate.
     */
    public HomeVoiceGroupBean group;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 must match the request code in pickCover. A null
        // result intent is ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK & (data != null)) {
            showCover(data.getStringExtra("file_path"));
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.layout_cover) {
            pickCover();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_voice_create);
        String string = getIntent().getStringExtra("Data");
        if (!TextUtils.isEmpty(string)) {
            this.group = App.getGson().fromJson(string, HomeVoiceGroupBean.class);
        }
        // The mode check runs at click time, so it reads whatever group holds then.
        showTipAndAction(getString(this.group == null ? R.string.voice_upload_title_create : R.string.voice_upload_title_edit), getString(R.string.confirm), view -> {
            if (this.group == null) {
                submitCreate();
            } else {
                submitUpdate();
            }
        });
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        initViews();
        initData();
    }

    public final void initViews() {
    }

    public final void initData() {
        if (this.group != null) {
            // The change badge appears only when the existing group already has a cover.
            if (!TextUtils.isEmpty(this.group.getCover())) {
                ImageLoader.loadRounded(this.activityContext, ImageUrlUtils.toUrl(this.group.getCover()), this.mIvCover, this.mDp12);
                this.mIvCoverChange.setVisibility(View.VISIBLE);
            }
            this.mEtTitle.setText(this.group.getName());
            this.mEtTitle.setSelection(this.mEtTitle.length());
        }
    }

    public final void submitCreate() {
        String title = this.mEtTitle.getText().toString();
        // Title is checked before cover, so only the first missing field is reported.
        if (TextUtils.isEmpty(title)) {
            showToastRes(R.string.voice_upload_tips7);
        } else if (TextUtils.isEmpty(this.coverPath)) {
            showToastRes(R.string.voice_upload_tips9);
        } else {
            showSubmitting();
            // subscribeOn moves this map onto an IO thread, where the upload runs synchronously.
            // The lambda returns the remote name, a unique name plus .jpg stored under
            // /musicCover/.
            this.disposables.add(Observable.just(this.coverPath).map(path -> {
                String fileName = ImageUrlUtils.uniqueName() + ".jpg";
                CosUploader.getInstance().upload(path, "/musicCover/" + fileName);
                return fileName;
            }).subscribeOn(Schedulers.io()).flatMapSingle((Function) ((Function<String, SingleSource>) fileName -> {
                // A null group id is what separates creation from the same call in submitUpdate.
                // singleOrError fails unless the response emits exactly one item.
                return VoiceApi.getInstance().updateGroup(title, fileName, null).singleOrError();
            })).subscribe(bean -> {
                showToastRes(R.string.voice_upload_tips8);
                // -1 is Activity.RESULT_OK, which VoiceGroupDetailActivity checks before reloading
                // its voices.
                setResult(-1);
                finish();
            }, (Consumer<Throwable>) this::logError));
        }
    }

    public final void submitUpdate() {
        String title = this.mEtTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToastRes(R.string.voice_upload_tips7);
        } else if (TextUtils.isEmpty(this.coverPath) && TextUtils.isEmpty(this.group.getCover())) {
            showToastRes(R.string.voice_upload_tips9);
        } else {
            showSubmitting();
            // The empty string only triggers the chain; the map reads coverPath itself on the IO
            // thread.
            this.disposables.add(Observable.just("").map(ignored -> {
                String coverName;
                if (!TextUtils.isEmpty(this.coverPath)) {
                    coverName = ImageUrlUtils.uniqueName() + ".jpg";
                    CosUploader.getInstance().upload(this.coverPath, "/musicCover/" + coverName);
                } else {
                    // When no new cover was picked nothing is uploaded, and the group's stored
                    // cover name is sent back unchanged.
                    coverName = this.group.getCover();
                }
                return coverName;
            }).subscribeOn(Schedulers.io()).flatMapSingle((Function) ((Function<String, SingleSource>) coverName -> {
                return VoiceApi.getInstance().updateGroup(title, coverName, this.group.get_id()).singleOrError();
            })).subscribe(bean -> {
                showToastRes(R.string.save_success);
                setResult(-1);
                finish();
            }, (Consumer<Throwable>) this::logError));
        }
    }

    public final void pickCover() {
        // Request code 1000 is the one onActivityResult checks. The cropped image is written to a
        // timestamp-named .jpg in AppConstants.IMAGE_DIR.
        PickImageActivity.startWithCrop(this, 1000, 1, AppConstants.IMAGE_DIR + System.currentTimeMillis() + ".jpg", false, 1, true, true, false, 500, 500);
    }

    public final void showCover(String path) {
        // Stores the path for the next submit; the upload itself waits until then.
        this.coverPath = path;
        ImageLoader.loadRounded(this.activityContext, path, this.mIvCover, this.mDp12);
        this.mIvCoverChange.setVisibility(View.VISIBLE);
    }
}
