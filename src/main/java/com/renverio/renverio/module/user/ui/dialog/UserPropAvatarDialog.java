/*
 * Dialog that lets the signed-in user pick or take a photo, previews it, uploads it as an avatar
 * and hands the stored file name to a callback. The image path comes from an EVENT_PROP_TAKE_IMAGE
 * event on the app EventBus, which onDialogShown listens for. showSelectSheet opens the picker,
 * and uploadAvatar sends the stored path. selectedImagePath is the state shared between these
 * steps. Back and outside touches do not close the dialog, so it closes through its buttons or
 * after a successful upload.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import app.callback.ValueCallback;
import app.config.AppConstants;
import app.session.SessionManager;
import app.util.EventBus;
import app.util.ImageLoader;
import app.util.upload.CosUploader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class UserPropAvatarDialog extends BaseDialog {

    public TextView mTvTitle;

    public ImageView mIvSelectPhoto;

    public TextView mTvCancel;

    public TextView mTvDelete;

    public ImageView mIvClose;

    public final UserInfoBean currentUser;

    public ValueCallback<String> callback;

    /**
     * Null until an image event arrives; uploadAvatar refuses to run while it is empty.
     */
    public String selectedImagePath;

    public UserPropAvatarDialog(Context context, ValueCallback<String> callback) {
        super(context);

        this.callback = callback;
        currentUser = SessionManager.getInstance().getUserInfo();
        // With this set, Back and outside touches do not cancel the dialog.
        setCancelable(false);
        setup();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_prop_avatar;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
    }

    @Override
    public void onDialogShown() {
        disposables.add(EventBus.getInstance()
                .toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String eventType = event.getType();
                    // Other event types are ignored; a later matching event replaces the earlier
                    // path and preview.
                    if ("EVENT_PROP_TAKE_IMAGE".equals(eventType)) {
                        selectedImagePath = event.getData();
                        ImageLoader.load(context, selectedImagePath, mIvSelectPhoto);
                    }
                }, Throwable::printStackTrace));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.iv_close:
                dismiss();
                break;

            // tv_delete starts the upload, while tv_cancel and iv_close share the dismiss path.
            case R.id.tv_delete:
                uploadAvatar();
                break;

            case R.id.iv_select_photo:
                showSelectSheet();
                break;
        }
    }

    public final void uploadAvatar() {
        // When no image has been chosen, a toast is shown instead of uploading.
        if (TextUtils.isEmpty(selectedImagePath)) {
            showToastRes(R.string.str_user_prop_avatar_dialog_2);
            return;
        }

        showToastRes(R.string.str_user_prop_avatar_dialog_4);
        // Uploads on a background thread and hands the stored file name to the callback
        disposables.add(Observable.just(selectedImagePath)
                        .map(path -> {
                            UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
                            // The name uses seconds, not milliseconds: id u1 at 123456789 ms gives
                            // u1_123456.jpg, which is stored under /head/u1_123456.jpg.
                            String avatarFile = userInfo.get_id() + "_" + System.currentTimeMillis() / 1000 + ".jpg";
                            String avatarPath = "/head/" + avatarFile;
                            CosUploader.getInstance().upload(selectedImagePath, avatarPath);

                            // Only the file name, without the /head/ prefix, is passed on to the
                            // callback.
                            return avatarFile;
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(value -> {
                            if (callback != null) {
                                callback.onValue(value);
                            }
                            dismiss();
                        }, error -> {
                            showToastRes(R.string.str_user_prop_avatar_dialog_3);
                        }));
    }

    public final void setup() {
    }

    public final void showSelectSheet() {
        String[] items = {context.getString(R.string.str_items),
                context.getString(R.string.str_user_prop_avatar_dialog)};
        new ActionSheetDialog(context).setItems(items).setDismissCallback((dialog, position, item) -> {
            // Each choice gets a fresh output path built from IMAGE_DIR and the current time in
            // milliseconds.
            String outputPath = AppConstants.IMAGE_DIR + System.currentTimeMillis() + ".png";
            // The action is chosen by comparing the tapped label with the first item's text; any
            // other item opens the gallery.
            if (item.equals(context.getString(R.string.str_items))) {
                takePhoto(outputPath);
            } else {
                pickFromGallery(outputPath);
            }
        }).show();
    }

    public final void takePhoto(String imagePath) {
        // The cast throws ClassCastException unless the dialog was created with an Activity
        // context. takePhoto and pickFromGallery differ only in the third argument, 2 here and 1
        // there.
        PickImageActivity.start((Activity) context, 1000, 2, imagePath, false,
                1, true, true, 520, 520);
    }

    public final void pickFromGallery(String imagePath) {
        PickImageActivity.start((Activity) context, 1000, 1, imagePath, false,
                1, true, true, 520, 520);
    }
}
