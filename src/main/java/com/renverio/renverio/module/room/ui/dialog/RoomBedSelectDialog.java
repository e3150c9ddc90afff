/*
 * Shows a bottom sheet grid of bed configurations for a room and reports the tapped bed to a
 * callback set by the caller. Callers set the room flags and the current selection with
 * setSelection, and the callback with setCallback, before the dialog is shown. initViews builds a
 * four-column grid and its adapter. onDialogShown then styles that adapter from the flags,
 * subscribes to the repository's sorted bed list, works out which position to highlight, and
 * passes the list to the adapter.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomBedConfigBean;
import com.renverio.renverio.module.room.adapter.RvRoomSleepBedAdapter;
import com.renverio.renverio.widget.MaxHeightLinearLayout;

import app.callback.ItemCallback;
import app.data.cache.BedConfigRepository;
import app.util.ResourceUtils;

public class RoomBedSelectDialog extends BaseDialog {

  public RecyclerView mRvItems;
  public TextView mTvTitle;
  public MaxHeightLinearLayout mLayoutContainer;

  public boolean mIsFree;
  public boolean mIsVip;
  public boolean mIsCoupleRoom;
  /**
   * Holds either a bed id or a plain position number; onDialogShown tries both readings.
   */
  public String mSelectedId;
  public RvRoomSleepBedAdapter mAdapter;
  public ItemCallback<RoomBedConfigBean> mCallback;

  public RoomBedSelectDialog(Context context) {
    super(context);
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_select_bed;
  }

  @Override
  public void applyWindow(Window window) {
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.BottomInOutSpeed);
  }

  @Override
  public void applyLayoutParams(WindowManager.LayoutParams params) {
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
  }

  /**
   * Stores the flags that onDialogShown reads. isTempRoom is kept in mIsVip, which drives both the
   * adapter's lock display and the repository query.
   */
  public RoomBedSelectDialog setSelection(boolean isCoupleRoom,
                                                boolean isTempRoom,
                                                boolean isFree,
                                                String selectedId) {
    mIsCoupleRoom = isCoupleRoom;
    mIsVip = isTempRoom;
    mIsFree = isFree;
    mSelectedId = selectedId;
    return this;
  }

  public RoomBedSelectDialog setCallback(ItemCallback<RoomBedConfigBean> callback) {
    mCallback = callback;
    return this;
  }

  @Override
  public void initViews() {
    // Four columns per row; the list shows at most three rows.
    int itemHeight = (int) (ResourceUtils.getScreenSize(context).x / 4 * 90 / 85f);
    mLayoutContainer.setMaxHeight(itemHeight * 3);

    mRvItems.setLayoutManager(new GridLayoutManager(context, 4));
    mAdapter = new RvRoomSleepBedAdapter(context);
    // With no callback set, a tap does nothing. With one, the dialog stays open for a bed that
    // costs coins and has not been obtained, and closes for any other bed.
    mAdapter.setBedClickListener(item -> {
      if (mCallback != null) {
        mCallback.onItem(item);
        if (item.getCoin() == 0 || item.isGet()) {
          dismiss();
        }
      }
    });
    mRvItems.setAdapter(mAdapter);
  }

  @Override
  public void onDialogShown() {
    mTvTitle.setText(mIsCoupleRoom ? "情侣房形象" : "大通铺形象");
    mAdapter.setShowLock(mIsVip)
        .setCompact(mIsCoupleRoom)
        .setDark(mIsFree);

    // The subscription is added to the inherited disposables container, and each show adds another
    // one.
    disposables.add(BedConfigRepository
        .getInstance()
        .observeSortedBeds(mIsCoupleRoom, mIsFree, mIsVip)
        .subscribe(list -> {
          // The position defaults to 0. A numeric mSelectedId becomes the position; a null or
          // non-numeric one makes parseInt throw, and the exception is swallowed here.
          int selectedPosition = 0;
          try {
            selectedPosition = Integer.parseInt(mSelectedId);
          }
          catch (Exception ignored) {
          }
          // An item whose id equals mSelectedId takes priority over the numeric reading. For
          // example, "3" selects the item with id "3" if there is one, and otherwise index 3.
          if (!TextUtils.isEmpty(mSelectedId)) {
            for (int i = 0; i < list.size(); i++) {
              RoomBedConfigBean item = list.get(i);
              if (TextUtils.equals(mSelectedId, item.get_id())) {
                selectedPosition = i;
                break;
              }
            }
          }
          mAdapter.setSelectedPosition(selectedPosition);
          mAdapter.setData2(list);
        }));
  }
}
