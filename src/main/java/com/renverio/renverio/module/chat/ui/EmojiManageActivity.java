/*
 * Screen for managing the user's custom emoji set: a four-column grid loaded from
 * CustomEmojRepository, a select mode toggled from the title bar, and bottom-bar actions that move
 * the selected emojis to the top or delete them. The adapter reports the current selection through
 * a callback that updates selectedEmojis and enables or disables the action buttons. The initial
 * load and every successful upload, delete or move end in loadEmojiList, which also resets the
 * selection. Tapping the adapter's ADD item opens the image picker, whose result returns through
 * onActivityResult and is uploaded; all repository subscriptions go into the inherited
 * disposables.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CustomEmojBean;
import app.data.cache.CustomEmojRepository;
import com.renverio.renverio.module.chat.adapter.RvChatEmojiAdapter;
import app.util.StatusBarUtils;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import app.picker.ImagePickDialog;
import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.util.List;
import java.util.Objects;

@Route(path = "/chat/emoji")
public class EmojiManageActivity extends BaseActivity {

  public SmartRefreshLayout mRefresh;
  public ImageView mIvBarBackWhite;
  public TextView mTvBarTitleWhite;
  public TextView mTvBarTitleBarWhiteRight;
  public RecyclerView mRvEmoji;
  public TextView mTvStick;
  public TextView mTvDelete;
  public LinearLayout mLlBottomBar;

  public RvChatEmojiAdapter emojiAdapter;
  /**
   * Latest selection reported by the adapter; null outside select mode and after clearSelection.
   */
  public List<CustomEmojBean> selectedEmojis;
  /**
   * Built on the first delete request and reused for later ones.
   */
  public CustomAlertDialog deleteDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_emoji_manage);
    StatusBarUtils.setColor(this, 0, 0);
    StatusBarUtils.setLightMode(this, true);
    setupRecyclerView();
    loadEmojiList();
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.mIvBarBackWhite:
        finish();
        break;
      case R.id.mTvBarTitleBarWhiteRight:
        // The right title's selected state tracks select mode: when it was off, this turns it on,
        // shows the bottom bar and puts the adapter in select mode; when it was on, everything is
        // switched back and clearSelection also resets the buttons and the stored list.
        boolean selected = mTvBarTitleBarWhiteRight.isSelected();
        mTvBarTitleBarWhiteRight.setSelected(!selected);
        mTvBarTitleBarWhiteRight.setText(getString(selected ? R.string.str_emoji_manage_activity_3 : R.string.str_setting_dark_activity));
        mLlBottomBar.setVisibility(selected ? View.GONE : View.VISIBLE);
        emojiAdapter.setSelectMode(!selected);
        if (selected) {
          clearSelection();
        }
        break;
      case R.id.mTvStick:
        stickSelectedEmojis();
        break;
      case R.id.mTvDelete:
        showDeleteConfirm();
        break;
      default:
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 300 is the request code passed to PickImageActivity
    if (requestCode == 300 && data != null) {
      List<ImageItem> imageList = MediaPicker.obtainResult(data);
      // Missing or empty picker results are ignored, so no upload starts and no loading popup
      // appears.
      if (imageList != null && imageList.size() > 0) {
        uploadEmojis(imageList);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // While selecting, back only leaves select mode; a second press closes the screen.
    if (emojiAdapter.getSelectMode()) {
      clearSelection();
      return;
    }
    super.onBackPressed();
  }

  public final void setupRecyclerView() {
    mTvBarTitleWhite.setText(R.string.str_emoji_manage_activity_2);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
    mRvEmoji.setLayoutManager(gridLayoutManager);
    ((SimpleItemAnimator) Objects.requireNonNull(mRvEmoji.getItemAnimator())).setSupportsChangeAnimations(false);
    emojiAdapter = new RvChatEmojiAdapter(this, bean -> {
      selectedEmojis = bean;
      // With three emojis selected, the delete label becomes its base text followed by (3) and
      // both actions are enabled; an empty selection restores the plain label and disables them.
      if (bean.size() > 0) {
        mTvDelete.setText(String.format("%s(%d)", getString(R.string.str_family_notice_item_listener_3), bean.size()));
        mTvDelete.setEnabled(true);
        mTvStick.setEnabled(true);
      } else {
        mTvDelete.setText(getString(R.string.str_family_notice_item_listener_3));
        mTvDelete.setEnabled(false);
        mTvStick.setEnabled(false);
      }
    });
    emojiAdapter.setOnItemClickListener((bean, position) -> {
      // Only the adapter's ADD placeholder item reacts to clicks here; request code 300 is the one
      // onActivityResult checks for.
      if ("ADD".equals(bean.getImgName())) {
        ImagePickDialog.ImagePickOptions options = new ImagePickDialog.ImagePickOptions();
        options.cropEnabled = true;
        PickImageActivity.start(this, 300, 1,
            options.outputPath, options.cropEnabled, options.maxCount,
            true, false, 0, 0);
      }
    });
    mRvEmoji.setAdapter(emojiAdapter);
  }

  public final void loadEmojiList() {
    disposables.add(
        CustomEmojRepository.getInstance().refresh()
            .subscribe(bean -> {
              // Selection is reset before the new data is set, so items selected in the old list
              // are not kept after a delete, move or upload.
              clearSelection();
              emojiAdapter.setData2(bean);
            }, this::logError)
    );
  }

  public final void clearSelection() {
    selectedEmojis = null;
    mTvDelete.setText(R.string.str_family_notice_item_listener_3);
    mTvDelete.setEnabled(false);
    mTvStick.setEnabled(false);
    emojiAdapter.setSelectMode(false);
    mLlBottomBar.setVisibility(View.GONE);
    mTvBarTitleBarWhiteRight.setSelected(false);
    mTvBarTitleBarWhiteRight.setText(R.string.str_emoji_manage_activity_3);
  }

  public final void deleteSelectedEmojis() {
    // Does nothing without a selection; on success the reload also leaves select mode.
    if (selectedEmojis != null && selectedEmojis.size() > 0) {
      disposables.add(
          CustomEmojRepository.getInstance().deleteEmojis(selectedEmojis)
              .subscribe(bean -> loadEmojiList(), this::logError)
      );
    }
  }

  public final void showDeleteConfirm() {
    // The confirm listener calls deleteSelectedEmojis, which reads selectedEmojis at confirm time,
    // not when the dialog was built.
    if (deleteDialog == null) {
      deleteDialog = new CustomAlertDialog(super.activityContext);
      deleteDialog.setContent(getString(R.string.str_emoji_manage_activity));
      deleteDialog.setConfirmText(getString(R.string.str_family_notice_item_listener_3));
      deleteDialog.setOnConfirmListener(this::deleteSelectedEmojis);
    }
    deleteDialog.show();
  }

  public final void stickSelectedEmojis() {
    // Same guard and reload path as deletion, but asks the repository to move the selection to the
    // front.
    if (selectedEmojis != null && selectedEmojis.size() > 0) {
      disposables.add(
          CustomEmojRepository.getInstance().moveEmojisToTop(selectedEmojis)
              .subscribe(bean -> loadEmojiList(), this::logError)
      );
    }
  }

  /**
   * Uploads the picked images and reloads the list on success. The loading popup closes either way.
   */
  public final void uploadEmojis(List<ImageItem> imageList) {
    // The popup is shown before subscribing; the reload that follows a successful upload runs its
    // own request without a popup.
    showLoading(getString(R.string.str_user_prop_avatar_dialog_4));
    disposables.add(CustomEmojRepository.getInstance().uploadEmojis(imageList)
        .doFinally(this::dismissLoading)
        .subscribe(bean -> loadEmojiList(), this::logError)
    );
  }
}
