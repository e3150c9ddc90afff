/*
 * Shows a family's icon, name, description, tags and per-field review flags, and lets the user
 * start an edit of each when the family allows it. The family id and a JSON copy of the family
 * arrive as intent extras; loadFamilyInfo replaces that copy with the repository's result, and
 * refreshUi draws it. Name and description edits open /family/info/update_text and tag edits open
 * /family/tags; an icon is picked or shot through PickImageActivity, returned in onActivityResult
 * and uploaded here. Update events for this family patch the held FamilyBean and its views, then
 * reload the review flags.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyReviewStateBean;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import app.config.AppConstants;
import app.family.api.FamilyRepository;
import app.util.EventBus;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import com.renverio.renverio.R;

@Route(path = "/family/info/update")
public class FamilyUpdateInfoActivity extends BaseActivity {

    public SmartRefreshLayout mScrollView;
    public FamilyTagView mFamilyTagView;
    public TextView mTvName;
    public TextView mTvDesc;
    public ImageView mIvIcon;
    public LinearLayout mLayoutDesc;
    public LinearLayout mLayoutTag;
    public LinearLayout mLayoutName;
    public LinearLayout mLayoutIcon;

    /**
     * Corner radius passed to ImageLoader for the icon.
     */
    public int mCorner;
    public TextView mTvNameChecking;
    public TextView mTvIconChecking;
    public TextView mTvDescChecking;
    public ImageView mIvMoreIcon;
    public ImageView mIvMoreDesc;
    public ImageView mIvMoreName;
    public ImageView mIvMoreTag;

    /**
     * Parsed from the intent JSON and later replaced by loadFamilyInfo; canUpdate refuses every
     * edit while it is null.
     */
    public FamilyBean family;
    public String familyId;

    /**
     * Request code for the image picker; onActivityResult checks for the same value as the literal
     * 1000.
     */
    public final int requestCode = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_update_info);
        showTipText(getString(R.string.str_family_update_info_activity_2));
        setTipBackground(R.color.color_default_track_color);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);
        // readIntentExtras must run first, because the event filter and getFamily both read
        // familyId and family.
        readIntentExtras();
        initEmptyHook();
        observeUpdateEvents();
        initData();
    }

    public final void initData() {
        loadFamilyInfo();
    }

    public void onViewClicked(View view) {

        // Every click is ignored, the tag row included, while canUpdate is false.
        if (!canUpdate()) {
            return;
        }

        switch (view.getId()) {
            case R.id.layout_desc:
                openTextEditor("desc", mTvDesc.getText().toString());
                break;
            case R.id.layout_name:
                openTextEditor("name", mTvName.getText().toString());
                break;
            case R.id.layout_icon:
                showPickIconSheet(requestCode);
                break;
            case R.id.layout_tag:
                if (family != null) {
                    // Copied into an ArrayList because that is the type withStringArrayList takes.
                    ArrayList<String> tags = new ArrayList<>(family.getTags());
                    ARouter.getInstance().build("/family/tags")
                      .withString("EXTRA_FAMILY_ID", familyId)
                      .withStringArrayList("EXTRA_FAMILY_DATA", tags)
                      .navigation();
                }
                break;
        }

    }

    public final boolean canUpdate() {
        if (family == null) {
            return false;
        }
        return family.canUpdateInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data for request code 1000 starts an upload; the
        // picked file's path from file_path is sent under the key icon.
        if (resultCode == RESULT_OK & data != null && requestCode == 1000) {
            String fileName = data.getStringExtra("file_path");
            uploadInfo("icon", fileName);
        }
    }

    public final void observeUpdateEvents() {
        // Events of this type must carry a FamilyBean as their data, or the cast in the filter
        // throws.
        disposables.add(
                EventBus.getInstance().observe(Event.class)
                        .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_FAMILY_INFO"))
                        // Events for another family id, or events that arrive before the
                        // family is set, are dropped here.
                        .filter(event -> (family != null)
                                && TextUtils.equals(((FamilyBean) event.getData()).get_id(), familyId))
                        .map(event -> (FamilyBean) event.getData())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // These handlers run on the main thread because of observeOn above.
                            // Each field is copied only when the event carries a non-empty value,
                            // so a partial update leaves the other fields as they were.
                            if (!TextUtils.isEmpty(result.getBgImg())) {
                                family.setBgImg(result.getBgImg());
                            }
                            if (!TextUtils.isEmpty(result.getIcon())) {
                                family.setIcon(result.getIcon());
                                ImageLoader.load(activityContext,
                                        ImageUrlUtils.toFullUrl(family.getIcon()),
                                        mIvIcon, mCorner);
                            }
                            if (!TextUtils.isEmpty(result.getName())) {
                                family.setName(result.getName());
                                mTvName.setText(family.getName());

                            }
                            if (!TextUtils.isEmpty(result.getDesc())) {
                                family.setDesc(result.getDesc());
                                mTvDesc.setText(family.getDesc());
                            }
                            // Tags are applied whenever the list is non-null, so an empty list
                            // clears the tag row.
                            if (result.getTags() != null) {
                                family.setTags(result.getTags());
                                mFamilyTagView.setTags(family.getTags());
                            }
                            // The review flags are fetched again after each applied update.
                            loadReviewState();
                        })
        );

    }

    public final void readIntentExtras() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        String str = getIntent().getStringExtra("EXTRA_FAMILY_DATA");
        // Gson yields null for a missing extra, which leaves family null until loadFamilyInfo
        // succeeds.
        family = new Gson().fromJson(str, FamilyBean.class);
    }

    public final void loadReviewState() {
        disposables.add(
                FamilyRepository.getInstance().fetchReviewState(familyId)
                        .subscribe(bean -> {
                            FamilyReviewStateBean.State state = bean.getKeysState();
                            // Each checking label is visible when its field state equals "0" and
                            // INVISIBLE otherwise, so the label keeps its space either way.
                            mTvNameChecking.setVisibility(
                                    TextUtils.equals(state.getName(), "0") ? View.VISIBLE : View.INVISIBLE
                            );
                            mTvIconChecking.setVisibility(
                                    TextUtils.equals(state.getIcon(), "0") ? View.VISIBLE : View.INVISIBLE
                            );
                            mTvDescChecking.setVisibility(
                                    TextUtils.equals(state.getDesc(), "0") ? View.VISIBLE : View.INVISIBLE
                            );
                        }, this::logError)
        );
    }

    public final void initEmptyHook() {
    }

    public final void refreshUi() {

        // The review flags are requested on every redraw, whether or not the family can be edited.
        loadReviewState();

        boolean canUpdate = canUpdate();

        // The title tip and the more arrows below both follow canUpdate; the arrows are GONE when
        // editing is not allowed.
        showTipText(getString(canUpdate ? R.string.str_family_update_info_activity : R.string.str_family_update_info_activity_2));

        // Reads family without a null check; refreshUi is called only from the success path of
        // loadFamilyInfo, after family has been set.
        ImageLoader.load(
                activityContext, ImageUrlUtils.toFullUrl(family.getIcon()),
                mIvIcon, mCorner
        );
        mTvName.setText(family.getName());
        mTvDesc.setText(family.getDesc());
        mFamilyTagView.setTags(family.getTags());

        int resId = canUpdate ? View.VISIBLE : View.GONE;
        mIvMoreIcon.setVisibility(resId);
        mIvMoreDesc.setVisibility(resId);
        mIvMoreName.setVisibility(resId);
        mIvMoreTag.setVisibility(canUpdate ? View.VISIBLE : View.GONE);
    }

    public final void loadFamilyInfo() {
        disposables.add(
                FamilyRepository.getInstance()
                        .getFamily(familyId, family)
                        .subscribe(family -> {
                            this.family = family;
                            refreshUi();
                        }, this::logError)
        );
    }

    public final void showPickIconSheet(int requestCode) {
        String[] items = {
                super.activityContext.getString(R.string.str_items),
                super.activityContext.getString(R.string.str_user_prop_avatar_dialog)
        };
        new ActionSheetDialog(super.activityContext)
                .setItems(items)
                .setDismissCallback((dialog, index, content) -> {

                    // A new file name for each pick: with the clock at 12345 ms, the path is
                    // IMAGE_DIR followed by 12345.png.
                    String filePath = AppConstants.IMAGE_DIR + System.currentTimeMillis() + ".png";

                    // Only the first option's label is compared; any other choice, which means the
                    // second, takes a photo.
                    if (content.equals(activityContext.getString(R.string.str_items))) {
                        pickImageFromAlbum(filePath, requestCode);
                    } else {
                        takePhoto(filePath, requestCode);
                    }

                })
                .show();
    }

    public final void takePhoto(String filePath, int requestCode) {

        int maxWidth = 520;
        int maxHeight = 520;

        // Both launchers cap the image at 520 by 520 and differ from pickImageFromAlbum only in
        // the third argument, 1 here and 2 there; the result returns through onActivityResult with
        // requestCode.
        PickImageActivity.start(
                (Activity) super.activityContext,
                requestCode,
                1,
                filePath, false, 1, true, true, maxWidth, maxHeight
        );

    }

    public final void pickImageFromAlbum(String filePath, int requestCode) {

        int maxWidth = 520;
        int maxHeight = 520;

        PickImageActivity.start(
                (Activity) super.activityContext,
                requestCode,
                2,
                filePath, false, 1, true, true, maxWidth, maxHeight
        );

    }

    public final void uploadInfo(String key, String value) {

        // The loading state is dismissed and a toast is shown in the success callback; the views
        // themselves are not changed here.
        showSubmitting();

        disposables.add(
                FamilyRepository.getInstance()
                        .uploadFamilyImage(familyId, key, value)
                        .subscribe(bean -> {
                            dismissLoading();
                            ToastUtils.showInfo(getString(R.string.str_family_update_info_activity_3));
                        }, this::logError)
        );

    }

    public final void openTextEditor(String type, String content) {

        // The editor receives the field key, "name" or "desc" as passed by onViewClicked, along
        // with the text currently shown for that field.
        ARouter.getInstance().build("/family/info/update_text")
                .withString("EXTRA_FAMILY_ID", familyId)
                .withString("EXTRA_FAMILY_UPDATE_TYPE", type)
                .withString("EXTRA_FAMILY_UPDATE_VALUE", content)
                .navigation();

    }

}
