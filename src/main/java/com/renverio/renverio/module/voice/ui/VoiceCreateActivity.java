/*
 * Runs a form that either uploads a new voice built from a music extra or edits an existing voice
 * passed in as JSON. It collects a title, a description, one tag, a group and a cover. onCreate
 * reads the "Voice", "Group" and "Data" extras, and the submit action picks edit mode only when
 * there is no music but there is a voice. A cover can come from the image picker as a local path,
 * or from one of three recent thumbnails holding stored names, which AppPrefs keeps as a
 * comma-joined list. Submitting runs an Rx chain that uploads the cover, builds the bean and calls
 * the API, and its disposable is added to the activity's disposables.
 */
package com.renverio.renverio.module.voice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.bean.voice.HomeVoiceTagBean;
import com.renverio.renverio.module.voice.ui.dialog.VoiceGroupDialog;
import com.renverio.renverio.module.voice.ui.dialog.VoiceTagDialog;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import app.session.AppPrefs;
import app.module.voice.api.VoiceApi;
import app.module.voice.callback.VoiceCreateResultMapper;
import app.config.AppConstants;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.util.ImageUrlUtils;
import app.util.ImageLoader;
import app.util.upload.CosUploader;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/voice/create")
public class VoiceCreateActivity extends BaseActivity {

    public YTImageView mIvCover;
    public YTImageView mIvCoverChange;
    public YTFrameLayout mLayoutCover;
    public LinearLayout mLayoutCoverRecent;
    public YTEditText mEtTitle;
    public YTEditText mEtDesc;
    public TextView mTvTag;
    public YTTextView mTvGroup;
    public YTImageView mIvRecentCover1;
    public YTImageView mIvRecentCover2;
    public YTImageView mIvRecentCover3;

    public VoiceGroupDialog groupDialog;
    public VoiceTagDialog tagDialog;

    /**
     * Non-null only for a new upload; together with voice it decides between create and edit.
     */
    public MusicBean music;
    public HomeVoiceGroupBean group;
    /**
     * Used only for the group label in edit mode; an update changes the group id only when the
     * user picks a group, which sets group.
     */
    public HomeVoiceGroupBean initialGroup;
    public HomeVoiceTagBean tag;
    /**
     * Holds either a local file path or a bare stored cover name; uploadCover tells the two apart
     * by checking for a "/".
     */
    public String coverPath;
    public HomeVoiceBean voice;
    /**
     * Filled by the view binding from a dimension resource and passed to every round image load.
     */
    public int mDp6;
    /**
     * The three recent-cover thumbnails, in the order that matches the saved name list.
     */
    public ImageView[] recentCovers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voice_activity_create);

        String voiceJson = getIntent().getStringExtra("Voice");
        // Gson returns null for a null string, so a missing "Voice" extra leaves voice null.
        voice = App.getGson().fromJson(voiceJson, HomeVoiceBean.class);

        String groupJson = getIntent().getStringExtra("Group");
        initialGroup = App.getGson().fromJson(groupJson, HomeVoiceGroupBean.class);

        // A null result here means no new audio was passed, which is what allows edit mode.
        music = getIntent().getParcelableExtra("Data");
        showTipAndAction(ResourceUtils.getString(R.string.edit), ResourceUtils.getString(R.string.submit), v -> onSubmitClicked());

        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setStatusBarLightMode(this, true);

        initRecentCovers();
        initData();
    }

    @Override
    public void onDestroy() {
        // Dismissing showing dialogs before the window goes away avoids a leaked-window error.
        if (groupDialog != null && groupDialog.isShowing()) {
            groupDialog.dismiss();
        }
        if (tagDialog != null && tagDialog.isShowing()) {
            tagDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Prefills only in edit mode, and only with the first tag. coverPath stays null here, so on
     * submit uploadCover falls back to the voice's existing cover.
     */
    public final void initData() {
        if (voice != null) {
            mEtTitle.setText(voice.getName());
            // Moves the cursor to the end of the prefilled text.
            mEtTitle.setSelection(mEtTitle.length());
            mEtDesc.setText(voice.getDesc());
            mEtDesc.setSelection(mEtDesc.length());

            List<String> tags = voice.getTags();
            if (tags != null && !tags.isEmpty()) {
                mTvTag.setText(tags.get(0));
            }

            if (initialGroup != null) {
                mTvGroup.setText(initialGroup.getName());
            }

            if (!TextUtils.isEmpty(voice.getCover())) {
                ImageLoader.loadRoundImage(activityContext, ImageUrlUtils.getImageUrl(voice.getCover()), mIvCover, mDp6);
                mIvCoverChange.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With no saved names, showRecentCovers is not called and the thumbnails keep the visibility
     * from the layout.
     */
    public final void initRecentCovers() {
        recentCovers = new ImageView[]{mIvRecentCover1, mIvRecentCover2, mIvRecentCover3};

        String coversStr = AppPrefs.getInstance().getStringValue();
        if (!TextUtils.isEmpty(coversStr)) {
            showRecentCovers(coversStr.split(","));
        }
    }

    /**
     * Example: covers ["a","b"] shows and tags thumbnails 0 and 1, and thumbnail 2 turns
     * INVISIBLE, keeping its space, with its tag cleared. Names beyond the third are ignored.
     */
    public final void showRecentCovers(String[] covers) {
        for (int i = 0; i < recentCovers.length; i++) {
            ImageView iv = recentCovers[i];
            if (i < covers.length) {
                iv.setVisibility(View.VISIBLE);
                String cover = covers[i];
                ImageLoader.loadRoundImage(activityContext, ImageUrlUtils.getImageUrl(cover), iv, mDp6);
                iv.setTag(R.id.tag_voice_cover, cover);
            } else {
                // The tag is cleared so a hidden thumbnail cannot still supply an old cover name.
                iv.setVisibility(View.INVISIBLE);
                iv.setTag(R.id.tag_voice_cover, null);
            }
        }
    }

    /**
     * The recent thumbnails are not handled here; they go through onRecentCoverClicked.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tag:
                showTagDialog();
                break;
            case R.id.tv_group:
                showGroupDialog();
                break;
            case R.id.layout_cover:
                pickImage();
                break;
            default:
                break;
        }
    }

    public void onRecentCoverClicked(View v) {
        // The tag holds a bare stored name with no "/", so uploadCover reuses it instead of
        // uploading again.
        coverPath = (String) v.getTag(R.id.tag_voice_cover);

        ImageLoader.loadRoundImage(activityContext, ImageUrlUtils.getImageUrl(coverPath), mIvCover, mDp6);
        mIvCoverChange.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for a square 500 by 500 crop written under IMAGE_DIR with a timestamp file name.
     * Request code 1000 must match the check in onActivityResult.
     */
    public final void pickImage() {
        int width = 500;
        int height = width;
        PickImageActivity.startWithCrop(this,
                1000,
                1,
                AppConstants.IMAGE_DIR + System.currentTimeMillis() + ".jpg",
                false,
                1,
                true,
                true,
                false,
                width,
                height);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker request that carries data is used; its
        // "file_path" extra holds the cropped local path.
        if (requestCode == 1000 && (resultCode == RESULT_OK & data != null)) {
            setCover(data.getStringExtra("file_path"));
        }
    }

    public final void setCover(String filePath) {
        // A local path contains "/", so this cover gets uploaded on submit.
        coverPath = filePath;
        ImageLoader.loadRoundImage(activityContext, filePath, mIvCover, mDp6);
        mIvCoverChange.setVisibility(View.VISIBLE);
    }

    public final void showTagDialog() {
        // The dialog is built once and reused; each selection updates both the label and tag.
        if (tagDialog == null) {
            tagDialog = new VoiceTagDialog(activityContext)
                    .setSelectListener(item -> {
                        mTvTag.setText(item.getName());
                        tag = item;
                    });
        }
        tagDialog.show();
    }

    public final void showGroupDialog() {
        // Built lazily and reused in the same way as the tag dialog; a pick sets group, which
        // submit requires.
        if (groupDialog == null) {
            groupDialog = new VoiceGroupDialog(activityContext, item -> {
                mTvGroup.setText(item.getName());
                group = item;
            });
        }
        groupDialog.show();
    }

    public final void onSubmitClicked() {
        // Without music and without a voice this still goes to submit, which stops at its first
        // check with a toast.
        if (music == null && voice != null) {
            // 此时认为是更新voice
            updateVoice();
        } else {
            submit();
        }
    }

    /**
     * Checks music, group, title, description, tag and cover in that order; the first one missing
     * shows its toast and returns. showSubmitting runs only after every check passes.
     */
    public final void submit() {
        if (music == null) {
            showToastRes(R.string.str_voice_empty_tip);
            return;
        }
        if (group == null) {
            showToastRes(R.string.str_voice_empty_group_tip);
            return;
        }
        String title = mEtTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToastRes(R.string.title_is_empty);
            return;
        }
        String desc = mEtDesc.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            showToastRes(R.string.desc_is_empty);
            return;
        }
        if (tag == null) {
            showToastRes(R.string.str_voice_empty_tag_tip);
            return;
        }
        if (TextUtils.isEmpty(coverPath)) {
            showToastRes(R.string.cover_is_empty);
            return;
        }

        showSubmitting();

        HomeVoiceBean bean = new HomeVoiceBean();
        bean.setName(title);
        bean.setDesc(desc);
        if (tag != null) {
            ArrayList<String> tags = new ArrayList<>();
            tags.add(tag.getName());
            bean.setTags(tags);
        }
        // The duration comes from the chosen music, not from the form.
        bean.setSeconds(music.getSeconds());
        // just("") emits a single item to start the chain. subscribeOn(io) moves the blocking
        // cover upload and the API call off the calling thread. uploadMusic receives the group id,
        // the music's local path and bean. On success it shows a toast, sets RESULT_OK and
        // finishes; errors go to logError.
        disposables.add(Observable.just("")
                .map(ignore -> uploadCover())
                .map(new VoiceCreateResultMapper(bean))
                .subscribeOn(Schedulers.io())
                .flatMap((Function) ((Function<HomeVoiceBean, ObservableSource>) bean1 -> VoiceApi.getInstance()
                        .uploadMusic(group.get_id(), music.getLocalPath(), bean)))
                .subscribe(ignore -> {
                    showToastRes(R.string.str_voice_upload_success);
                    setResult(RESULT_OK);
                    finish();
                }, (Consumer<Throwable>) this::logError));
    }

    /**
     * Unlike submit, the group is optional here, and the voice's existing tags or cover satisfy
     * the tag and cover checks.
     */
    public final void updateVoice() {
        String title = mEtTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToastRes(R.string.title_is_empty);
            return;
        }
        String desc = mEtDesc.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            showToastRes(R.string.desc_is_empty);
            return;
        }

        if (tag == null && (voice.getTags() == null || voice.getTags().isEmpty())) {
            showToastRes(R.string.str_voice_empty_tag_tip);
            return;
        }

        if (TextUtils.isEmpty(coverPath) && TextUtils.isEmpty(voice.getCover())) {
            showToastRes(R.string.cover_is_empty);
            return;
        }

        showSubmitting();

        if (group != null) {
            // The group id changes only when the user picked a group in this session.
            voice.setGroupId(group.get_id());
        }

        voice.setName(title);
        voice.setDesc(desc);
        if (tag != null) {
            // A newly picked tag replaces the whole list with a single entry.
            ArrayList<String> tags = new ArrayList<>();
            tags.add(tag.getName());
            voice.setTags(tags);
        }
        // uploadCover yields a new name, a reused name or the existing cover. setVoiceCover writes
        // that into voice, and the same mutated voice is sent to updateMusic.
        disposables.add(Observable.just("")
                .map(ignore -> uploadCover())
                .map(url -> setVoiceCover(voice, url))
                .subscribeOn(Schedulers.io())
                .flatMap((Function) ((Function<HomeVoiceBean, ObservableSource>) bean1 -> VoiceApi.getInstance().updateMusic(bean1)))
                .subscribe(ignore -> {
                    showToastRes(R.string.str_voice_upload_success2);
                    setResult(RESULT_OK);
                    finish();
                }, (Consumer<Throwable>) this::logError));
    }

    /**
     * Mutates the given bean and returns it, so it can serve as a map step.
     */
    public static HomeVoiceBean setVoiceCover(HomeVoiceBean voice, String url) throws Exception {
        voice.setCover(url);
        return voice;
    }

    /**
     * Returns null when there is no coverPath and no voice, returns a bare name unchanged, and
     * otherwise uploads the local file under "/musicCover/<new name>.jpg" and returns the new
     * name. The upload blocks the calling thread. A newly uploaded name is put at the front of the
     * saved recent list.
     */
    public final String uploadCover() throws Exception {
        String cover = null;
        if (!TextUtils.isEmpty(coverPath)) {
            if (!coverPath.contains("/")) {
                // 不是本地路径，直接使用
                cover = coverPath;
            } else {
                cover = ImageUrlUtils.newFileName() + ".jpg";
                String coverKey = "/musicCover/" + cover;
                CosUploader.getInstance().upload(coverPath, coverKey);

                String coversStr = AppPrefs.getInstance().getStringValue();
                List<String> coverList = new ArrayList<>();
                if (!TextUtils.isEmpty(coversStr)) {
                    // Arrays.asList is fixed-size, so it is copied into an ArrayList that can take
                    // the insert at index 0.
                    coverList.addAll(Arrays.asList(coversStr.split(",")));
                }
                // Names already in the list are not removed; only the length is capped.
                coverList.add(0, cover);
                List<String> covers;
                if (coverList.size() > 3) {
                    // Keeps the three newest names: with "x,y,z" saved and new name "n", the saved
                    // value becomes "n,x,y".
                    covers = coverList.subList(0, 3);
                } else {
                    covers = coverList;
                }
                String save = TextUtils.join(",", covers);
                AppPrefs.getInstance().setStringValue(save);
            }
        } else if (voice != null) {
            cover = voice.getCover();
        }
        return cover;
    }
}
