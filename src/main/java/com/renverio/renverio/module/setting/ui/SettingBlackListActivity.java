/*
 * Shows the user's blacklist as a paged list with pull-to-refresh and an edit toggle that switches
 * the adapter into remove mode. loadBlackList either resets to page 1 or advances one page, then
 * fetches 20 entries. SettingBlackListRefreshListener and SettingBlackListLoadCallback reach
 * pageNum and the adapter through the static accessors. onDestroy has the adapter dispose its own
 * subscriptions.
 */
package com.renverio.renverio.module.setting.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.setting.adapter.RvSettingBlackAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.setting.listener.SettingBlackListRefreshListener;
import app.setting.listener.SettingBlackListLoadCallback;
import app.user.data.UserRepository;
import app.util.StatusBarUtils;

@Route(path = "/setting/black")
public class SettingBlackListActivity extends BaseActivity {

  /**
   * Current page, counted from 1. It is set by loadBlackList and adjusted by the listener classes
   * through the accessors.
   */
  public int pageNum;
  public RvSettingBlackAdapter adapter;

  public RecyclerView mRvBlack;

  public EmptyView mEmptyView;

  public SmartRefreshLayout mRefresh;

  // Accessors used by the listener classes
  public static void loadBlackListOf(SettingBlackListActivity activity, boolean init) {
    activity.loadBlackList(init);
  }

  public static RvSettingBlackAdapter adapterOf(SettingBlackListActivity activity) {
    return activity.adapter;
  }

  public static int setPageNumOf(SettingBlackListActivity activity, int pageNum) {
    activity.pageNum = pageNum;
    return pageNum;
  }

  // Returns the page number before it is decremented
  public static int decrementPageNumOf(SettingBlackListActivity activity) {
    // Post-decrement: with pageNum 3 this returns 3 and leaves 2.
    return activity.pageNum--;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting_black_list);
    setTipBackground(R.color.color_default_track_color);
    StatusBarUtils.setStatusBarColor(this, 0);
    StatusBarUtils.setLightMode(this, true);

    showTipAndAction(getString(R.string.str_setting_black_list_activity), getString(R.string.edit), v -> {
      // Each tap flips remove mode and swaps the action label, so the label always reflects the
      // mode a tap would leave.
      boolean removable = !adapter.isRemovable();
      adapter.setRemovable(removable);
      showActionText(getString(removable ? R.string.str_setting_dark_activity : R.string.edit));
    });
    initRecyclerView();
    initData();
  }

  @Override
  public void onDestroy() {
    // Null check covers the case where onCreate did not reach initRecyclerView.
    if (adapter != null) {
      adapter.disposeAll();
    }
    super.onDestroy();
  }

  public final void initRecyclerView() {
    mRefresh.setOnMultiPurposeListener(new SettingBlackListRefreshListener(this));

    adapter = new RvSettingBlackAdapter(activityContext);
    LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
    mRvBlack.setLayoutManager(layoutManager);
    mRvBlack.setAdapter(adapter);
  }

  public final void initData() {
    loadBlackList(false);
  }

  public final void loadBlackList(boolean init) {
    // true advances one page (for example 2 becomes 3), and false resets to page 1. The callback
    // receives init so it knows which kind of load produced the result.
    if (init) {
      pageNum++;
    } else {
      pageNum = 1;
    }

    UserRepository.instance()
        .getBlacklist(pageNum, 20)
        .subscribe(new SettingBlackListLoadCallback(this, init));
  }
}
