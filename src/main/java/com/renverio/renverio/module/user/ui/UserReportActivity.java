/*
 * Collects a report: a reason picked from a three-column grid, a free-text description, and up to
 * three pictures held as ordered local paths in imagePaths. The index of a path in that list is
 * its slot number. Picture slots, delete icons and the submit button all go through onViewClicked.
 * Adding, removing or returning from the picker changes imagePaths and then redraws every slot
 * with showImages. On submit, the pictures are uploaded on an I/O thread, and their generated
 * names, with an optional target picture first, are combined with the form fields into one
 * feedback request. The activity finishes with RESULT_OK only when that request succeeds.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.adapter.RvUserReportTypeAdapter;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.config.AppConstants;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.location.PermissionHelper;
import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;
import app.user.callback.CameraPermissionHelper;
import app.user.callback.ReportMapper;
import app.user.data.UserRepository;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.StatusBarUtils;
import app.util.upload.CosUploader;
import app.util.view.keyboard.KeyboardUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import permissions.dispatcher.PermissionRequest;

/**
 * Report of a user, a trend, a comment, a room or a family: the user picks a reason, describes it
 * and may attach up to three pictures. Pictures are uploaded under "/feedback/" and the report goes
 * to the feedback path with type "report".
 */
@Route(path = "/user/report")
public class UserReportActivity extends BaseActivity {
    /**
     * Caps both the number of slots drawn and the count the album picker is allowed to return.
     */
    public static final int MAX_IMAGES = 3;
    /**
     * Shared by the camera and album paths, so onActivityResult handles both results the same way.
     */
    public static final int REQUEST_PICK_IMAGE = 1001;

    public TextView mTvTarget;
    public RecyclerView mRvType;
    public EditText mEtContent;
    public TextView mTvCount;
    public ImageView mIvImage1;
    public ImageView mIvImage2;
    public ImageView mIvImage3;
    public ImageView mIvDelete1;
    public ImageView mIvDelete2;
    public ImageView mIvDelete3;
    public TextView mTvSubmit;

    public RvUserReportTypeAdapter typeAdapter;
    /**
     * Order matters: index 0 fills slot 1, and removing an entry shifts later pictures down one
     * slot.
     */
    public List<String> imagePaths = new ArrayList<>();

    public String reportType;
    public boolean isMatch;
    public String targetId;
    public String targetName;
    public String trendId;
    public String trendCommentId;
    public String autoContent;
    public String familyId;
    public String targetImageCos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_report);
        showTipText(getString(R.string.report));
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightMode(this, true);
        // Extras are read before initViews, which uses them for the target label, the prefilled
        // text and the report type. The view fields must already be bound at this point, because
        // initViews writes to them.
        readExtras();
        initViews();
    }

    public final void readExtras() {
        Intent intent = getIntent();
        reportType = intent.getStringExtra("EXTRA_USER_REPORT_TYPE");
        isMatch = intent.getBooleanExtra("EXTRA_USER_REPORT_IS_MATCH", false);
        targetId = intent.getStringExtra("EXTRA_USER_REPORT_TARGET_ID");
        targetName = intent.getStringExtra("EXTRA_USER_REPORT_TARGET_NAME");
        trendId = intent.getStringExtra("EXTRA_USER_REPORT_TREND_ID");
        trendCommentId = intent.getStringExtra("EXTRA_USER_REPORT_TREND_COMMENT_ID");
        autoContent = intent.getStringExtra("EXTRA_USER_REPORT_AUTO_CONTENT");
        familyId = intent.getStringExtra("EXTRA_USER_REPORT_FAMILY_ID");
        targetImageCos = intent.getStringExtra("EXTRA_USER_REPORT_TARGET_IMAGE_COS");
    }

    public final void initViews() {
        // With a name of abc and an id of 42, the label reads abc(42). With no id, it shows only
        // the name, and a null name becomes an empty string.
        mTvTarget.setText(TextUtils.isEmpty(targetId)
                ? StringUtils.defaultString(targetName)
                : String.format("%s(%s)", StringUtils.defaultString(targetName), targetId));

        // Each selection in the grid re-evaluates whether submit may be enabled.
        typeAdapter = new RvUserReportTypeAdapter(activityContext, position -> updateSubmitState());
        mRvType.setLayoutManager(new GridLayoutManager(activityContext, 3));
        mRvType.setAdapter(typeAdapter);
        typeAdapter.setData2(Arrays.asList(getResources().getStringArray(R.array.user_report_types)));

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 200; for example, 35 characters show
                // as 35/200.
                mTvCount.setText(String.format("%d/200", s.length()));
            }
        });
        // A report opened from a message carries the message text as its description.
        if (!TextUtils.isEmpty(autoContent)) {
            mEtContent.setText(autoContent);
        }
        // Sets the counter directly as well, because when there is no prefilled text the watcher
        // never fires. Submit starts disabled until a reason is selected.
        mTvCount.setText(String.format("%d/200", mEtContent.length()));
        showImages();
        updateSubmitState();
    }

    public void onViewClicked(View view) {
        // Picture and delete ids map to zero-based slot indices into imagePaths.
        switch (view.getId()) {
            case R.id.iv_image_1:
                onImageClicked(0);
                break;
            case R.id.iv_image_2:
                onImageClicked(1);
                break;
            case R.id.iv_image_3:
                onImageClicked(2);
                break;
            case R.id.iv_delete_1:
                removeImage(0);
                break;
            case R.id.iv_delete_2:
                removeImage(1);
                break;
            case R.id.iv_delete_3:
                removeImage(2);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * A filled slot does nothing; the first empty one asks for the camera or the album.
     */
    public final void onImageClicked(int index) {
        // Any index at or beyond the current count opens the sheet, but showImages keeps only the
        // first empty slot visible.
        if (index < imagePaths.size()) {
            return;
        }
        String camera = getString(R.string.take_photo);
        String album = getString(R.string.select_from_album);
        new ActionSheetDialog(activityContext)
                .setItems(new String[]{camera, album})
                .setDismissCallback((dialog, which, item) -> {
                    if (TextUtils.equals(camera, item)) {
                        CameraPermissionHelper.requestCameraPermission(this);
                    } else if (TextUtils.equals(album, item)) {
                        // The album picker may return at most the slots left; with one picture
                        // held, it is allowed 2.
                        PickImageActivity.start(this, REQUEST_PICK_IMAGE, 1, newImagePath(), true,
                                MAX_IMAGES - imagePaths.size(), false, false, 0, 0);
                    }
                })
                .show();
    }

    public final String newImagePath() {
        // The name is the current time in milliseconds, so two calls within the same millisecond
        // produce the same path.
        return AppConstants.imageDir + System.currentTimeMillis() + ".jpg";
    }

    public void openCamera() {
        PickImageActivity.start(this, REQUEST_PICK_IMAGE, 2, newImagePath());
    }

    public void showPermissionRationale(PermissionRequest request) {
        // Cancelling the dialog cancels the pending permission request, and its dismiss callback
        // lets the request proceed.
        new CustomAlertDialog(activityContext)
                .setContent(getString(R.string.permission_camera_tip))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.confirm))
                .setOnCancelListener(request::cancel)
                .setDismissCallback(request::proceed)
                .show();
    }

    public void showSettingsDialog() {
        // Its dismiss callback sends the user to this app's system settings page.
        new CustomAlertDialog(activityContext)
                .setContent(getString(R.string.permission_camera_tip))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.confirm))
                .setDismissCallback(() -> PermissionHelper.openAppSettings(activityContext))
                .show();
    }

    public void onPermissionDenied() {
        showToastRes(R.string.permission_camera_tip);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Calls super first, then passes the request code and grant results to the camera
        // permission helper.
        CameraPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes, or a missing result intent leave the pictures
        // untouched.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            List<ImageItem> items = MediaPicker.obtainResult(data);
            if (items != null) {
                for (ImageItem item : items) {
                    // Stops adding at three and skips empty paths. With two pictures held and two
                    // returned, only the first returned picture is kept.
                    if (imagePaths.size() < MAX_IMAGES && !TextUtils.isEmpty(item.getPath())) {
                        imagePaths.add(item.getPath());
                    }
                }
            }
            // Slots are redrawn even when the picker returned no list.
            showImages();
        }
    }

    public final void removeImage(int index) {
        // An index past the end is ignored. Removing index 0 from [a, b] leaves [b], and slot 2
        // then shows the add icon.
        if (index < imagePaths.size()) {
            imagePaths.remove(index);
            showImages();
        }
    }

    /**
     * Filled slots show their picture and a delete icon; the first empty slot shows the add icon
     * and the ones after it are hidden.
     */
    public final void showImages() {
        ImageView[] images = {mIvImage1, mIvImage2, mIvImage3};
        ImageView[] deletes = {mIvDelete1, mIvDelete2, mIvDelete3};
        // With one picture held, slot 1 shows it with its delete icon, slot 2 shows the add icon,
        // and slot 3 is INVISIBLE. INVISIBLE keeps its space in the layout, unlike GONE.
        for (int i = 0; i < MAX_IMAGES; i++) {
            if (i < imagePaths.size()) {
                images[i].setVisibility(View.VISIBLE);
                ImageLoader.load(activityContext, imagePaths.get(i), images[i]);
                deletes[i].setVisibility(View.VISIBLE);
            } else if (i == imagePaths.size()) {
                images[i].setVisibility(View.VISIBLE);
                images[i].setImageResource(R.drawable.ic_report_add_image);
                deletes[i].setVisibility(View.GONE);
            } else {
                images[i].setVisibility(View.INVISIBLE);
                deletes[i].setVisibility(View.GONE);
            }
        }
    }

    public final void updateSubmitState() {
        // The null check covers calls made before the adapter is assigned; a selected position of
        // -1 or less keeps submit disabled.
        mTvSubmit.setEnabled(typeAdapter != null && typeAdapter.selectedPosition >= 0);
    }

    public final void submit() {
        // A report without a selected reason stops here with a toast, before the keyboard is
        // hidden or anything is sent.
        String reason = typeAdapter.getSelectedItem();
        if (TextUtils.isEmpty(reason)) {
            showToast("请选择举报类型");
            return;
        }
        String content = mEtContent.getText().toString().trim();
        KeyboardUtils.hideKeyboard(mEtContent);

        Map<String, Object> map = new androidx.collection.ArrayMap<>();
        map.put("type", "report");
        // The user id key is always present, as an empty string when no target id was passed. The
        // trend, comment and family keys below are added only when non-empty.
        map.put("heUid", StringUtils.defaultString(targetId));
        map.put("reason", reason);
        map.put("desc", content);
        map.put("reportType", getReportType());
        if (!TextUtils.isEmpty(trendId)) {
            map.put("trendId", trendId);
        }
        if (!TextUtils.isEmpty(trendCommentId)) {
            map.put("commentId", trendCommentId);
        }
        if (!TextUtils.isEmpty(familyId)) {
            map.put("gid", familyId);
        }

        // The button stays disabled while the request runs and is re-enabled only through the API
        // error path.
        mTvSubmit.setEnabled(false);
        showLoading(getString(R.string.submitting));
        // Each picked picture is uploaded as "/feedback/<name>.jpg"; the bare names, with the
        // already uploaded target picture first, become the report's "images".
        Observable.fromIterable(new ArrayList<>(imagePaths))
                .map(path -> {
                    String filePath = path.startsWith("file://") ? path.replace("file://", "") : path;
                    // Each upload gets a freshly generated name. Only the bare name is kept, while
                    // the remote path adds the /feedback/ prefix.
                    String imageId = ImageUrlUtils.generateName() + ".jpg";
                    CosUploader.getInstance().upload(filePath, "/feedback/" + imageId);
                    return imageId;
                })
                .toList()
                .toObservable()
                .map(names -> {
                    List<String> images = new ArrayList<>();
                    // A target picture passed by the caller is already remote, so it is not
                    // uploaded and is placed first. Two picked pictures with a target picture give
                    // three names.
                    if (!TextUtils.isEmpty(targetImageCos)) {
                        images.add(targetImageCos);
                    }
                    images.addAll(names);
                    return images;
                })
                .map(new ReportMapper(map))
                .subscribeOn(Schedulers.io())
                .flatMap(params -> UserRepository.instance().submitFeedback((Map<String, Object>) params))
                .subscribe(new ResponseObserver<ResponseBean>() {
                    @Override
                    public void onStart(Disposable d) {
                        super.onStart(d);
                        // The subscription is added to disposables so it can be disposed together
                        // with the activity's other subscriptions.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        super.onSuccess(responseBean);
                        dismissLoading();
                        showToastRes(R.string.report_success);
                        // RESULT_OK lets the opening screen see that a report was sent before this
                        // activity finishes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void handleApiError(ApiException e) {
                        super.handleApiError(e);
                        dismissLoading();
                        // Lets the user retry; the loading indicator is dismissed and the server's
                        // message is shown.
                        mTvSubmit.setEnabled(true);
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * The screen that opened the report names its kind; a family report and a match call name none,
     * so theirs is given here.
     */
    public final String getReportType() {
        // A caller-supplied kind wins. With none and a family id of 7, the result is 群聊; with
        // neither, it is 匹配 for a match and an empty string otherwise.
        if (!TextUtils.isEmpty(reportType)) {
            return reportType;
        }
        if (!TextUtils.isEmpty(familyId)) {
            return "群聊";
        }
        return isMatch ? "匹配" : "";
    }

    /**
     * Puts the uploaded picture names into the report map, comma separated.
     */
    public static void fillReportMap(Map map, List list) {
        // For [a.jpg, b.jpg], this stores a.jpg,b.jpg; an empty list stores an empty string.
        map.put("images", StringUtils.join(list, ","));
    }
}
