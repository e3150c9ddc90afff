/*
 * Lists the recordings held in RoomRecordCache and lets the user delete one or open the trend
 * release screen with its audio path and duration. initViews must run before initData, because
 * initData fills the adapter that initViews creates. Both run only in onCreate, so the list is not
 * reloaded when the screen resumes. onDestroy stops the adapter's player before the activity is
 * torn down.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.RoomRecordBean;
import com.renverio.renverio.module.user.adapter.RvUserRecordAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import app.cache.RoomRecordCache;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import com.renverio.renverio.R;

@Route(path = "/user/record")
public class UserRecordManagerActivity extends BaseActivity {

  public RvUserRecordAdapter adapter;
  public EmptyView mEmptyView;
  public RecyclerView mRvRecord;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_user_record_manager);
    showTipText(getString(R.string.str_user_record_manager_activity));
    StatusBarUtils.setColorWithAlpha(this, 0, 0);
    StatusBarUtils.setLightMode(this, true);

    initViews();
    initData();
  }

  @Override
  public void onDestroy() {
    // The null check covers the activity being destroyed before initViews created the adapter.
    if (adapter != null) {
      adapter.stopPlayer();
    }
    super.onDestroy();
  }

  public final void initData() {
    List<RoomRecordBean> records = RoomRecordCache.getInstance().getAll();

    // A null or empty cache hides the list and shows the empty view, and the adapter is left
    // unfilled.
    if (records == null || records.size() == 0) {
      mRvRecord.setVisibility(View.INVISIBLE);
      ViewUtils.showView(mEmptyView);
    } else {
      adapter.setData2(records);
      mEmptyView.setVisibility(View.INVISIBLE);
      ViewUtils.showView(mRvRecord);
    }
  }

  public final void initViews() {
    mRvRecord.setLayoutManager(new LinearLayoutManager(activityContext));
    adapter = new RvUserRecordAdapter(activityContext);
    adapter.setMoreListener(this::showDeleteDialog);
    // The release button opens the trend release screen with the record's file path and its
    // duration cast to int.
    adapter.setReleaseListener(data ->
            ARouter.getInstance()
                    .build("/trend/release")
                    .withString("EXTRA_TREND_RELEASE_AUDIO_PATH", data.getPath())
                    .withInt("EXTRA_TREND_RELEASE_AUDIO_DURATION", (int) data.getDuration())
                    .navigation());
    mRvRecord.setAdapter(adapter);
    OverScrollDecoratorHelper
        .setUpOverScroll(mRvRecord, 0);
  }

  /**
   * The action sheet offers a single item, so any choice that fires the dismiss callback removes
   * the row and passes the bean to RoomRecordCache.put.
   */
  public final void showDeleteDialog(RoomRecordBean bean) {
    (new ActionSheetDialog(activityContext))
        .setItems(new String[]{this.getString(R.string.str_family_notice_item_listener_3)})
        .setDismissCallback((dialog, position, item) -> {
          this.adapter.removeItem(bean);
          RoomRecordCache.getInstance().put(bean);
          // After the last row is removed, the screen switches to the empty view, just as initData
          // does for an empty cache.
          if (this.adapter.getItemCount() == 0) {
            this.mRvRecord.setVisibility(View.INVISIBLE);
            ViewUtils.showView(mEmptyView);
          }

        }).show();
  }
}
