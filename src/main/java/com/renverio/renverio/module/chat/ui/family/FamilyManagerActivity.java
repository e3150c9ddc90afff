/*
 * Shows a family's owner and its manager list; the screen is reached through "/family/manager".
 * When the family's job value is "0", it also lets the user add and remove managers. onCreate
 * parses the family, sets up the list and the edit/done link according to that job, then fills the
 * owner row and loads managers. managerCount tracks the server total and caps additions at
 * maxManagerCount; after every load or removal it is shown in the label and broadcast. Adding
 * happens on a separate screen, and an OK result from it triggers a reload.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.adapter.RvFamilyManagerAdapter;

import app.family.api.FamilyRepository;
import app.util.EventBus;
import app.util.StatusBarUtils;

import java.util.List;

@Route(path = "/family/manager")
public class FamilyManagerActivity extends BaseActivity {
  public FamilyMemberEditView mViewMemberMaster;
  public TextView mTvManagerCount;
  public LinearLayout mLayoutAdd;
  public RecyclerView mRvItems;

  /**
   * This request code is matched in onActivityResult to recognise the result coming back from the
   * add screen.
   */
  public final int REQUEST_CODE_ADD = 1000;

  public String familyId;
  public FamilyBean family;
  public RvFamilyManagerAdapter adapter;

  /**
   * The upper bound is checked before opening the add screen and is also shown in the count label.
   */
  public int maxManagerCount = 50;
  /**
   * Set from the server total on each load, and lowered locally after removals.
   */
  public int managerCount;

  /**
   * Each listener swaps the action link to the other. Each reads the other's field at click time,
   * and by then both are assigned.
   */
  public View.OnClickListener editListener;
  public View.OnClickListener doneListener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chat_family_manager);

    showTipText(getString(R.string.manager_should_know));
    setTipBackground(R.color.color_FEDDE3);
    StatusBarUtils.setColor(this, 0);
    StatusBarUtils.setLightMode(this, true);

    parseIntent();
    initRecyclerView();
    initData();
  }

  /**
   * Only layout_add is handled. At or above the cap, for example 50 of 50 managers, it shows a
   * toast instead of navigating.
   */
  public void onViewClicked(View view) {
    int vId = view.getId();
    if (vId == R.id.layout_add) {
      if (managerCount >= maxManagerCount) {
        showToastRes(R.string.too_many_managers);
        return;
      }

      ARouter.getInstance().build("/family/manager/add")
          .withString("EXTRA_FAMILY_ID", familyId)
          .navigation(this, REQUEST_CODE_ADD);
    }
  }

  public final void initRecyclerView() {
    mRvItems.setLayoutManager(new LinearLayoutManager(activityContext));
    adapter = new RvFamilyManagerAdapter(activityContext);
    mRvItems.setAdapter(adapter);

    // TextUtils.equals tolerates a null job, which simply takes the else branch: no add row and no
    // edit link.
    if (TextUtils.equals(family.getJob(), "0")) {
      editListener = v -> {
        adapter.setEditing(true);
        showActionLink(getString(R.string.done), doneListener);
      };
      // Done starts the removal request and leaves edit mode at once. The count and rows change
      // only when the server confirms.
      doneListener = v -> {
        // 移除管理员
        removeSelectedManagers();

        adapter.setEditing(false);
        showActionLink(getString(R.string.edit), editListener);
      };

      mLayoutAdd.setVisibility(View.VISIBLE);
      showActionLink(getString(R.string.edit), editListener);
    } else {
      mLayoutAdd.setVisibility(View.GONE);
    }
  }

  public final void initData() {
    // The owner row is fixed: it is not editable and is tagged with the same "0" value checked in
    // initRecyclerView.
    mViewMemberMaster.setEditing(false);
    mViewMemberMaster.setUserInfo(family.getOwner());
    mViewMemberMaster.setJobTag(true, "0");

    loadManagers();
  }

  public final void loadManagers() {
    // Fetches page 1 of 50 rows with the "2" filter. managerCount takes getTotalCount rather than
    // the size of the returned list.
    disposables.add(FamilyRepository.getInstance()
        .fetchMembersPage(familyId, 1, 50, "2")
        .subscribe(familyMemberListBean -> {
              adapter.setData(familyMemberListBean.getMemberList());

              managerCount = familyMemberListBean.getTotalCount();
              mTvManagerCount.setText(
                  String.format(getString(R.string.manager_count), managerCount, maxManagerCount));

              // Broadcasts the new count through the app EventBus after every load.
              EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_FAMILY_MANAGER_COUNT", managerCount));
            }, this::logError
        ));
  }

  public final void parseIntent() {
    familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
    String familyJson = getIntent().getStringExtra("EXTRA_FAMILY_DATA");
    family = new Gson().fromJson(familyJson, FamilyBean.class);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK from the add screen reloads the list; any other result leaves it as it is.
    if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_OK) {
      // 更新管理员
      loadManagers();
    }
  }

  // 移除管理员
  public final void removeSelectedManagers() {
    List<FamilyMemberBean> selectedManagers = adapter.getSelectedMembers();
    // Returns without a request when nothing is selected, so pressing Done with no selection only
    // leaves edit mode.
    if (selectedManagers.size() == 0) return;
    // Ids are joined the same way as elsewhere: a trailing comma is added, then the last character
    // is cut, giving "a,b" for two selections.
    StringBuilder ids = new StringBuilder();
    for (FamilyMemberBean bean : selectedManagers) {
      ids.append(bean.get_id()).append(",");
    }
    if (ids.length() > 0) {
      ids.deleteCharAt(ids.length() - 1);
    }

    disposables.add(FamilyRepository.getInstance().setMemberStatus(familyId, ids.toString())
        .subscribe(success -> {
              // 移除
              managerCount -= selectedManagers.size();

              adapter.removeData(selectedManagers);
              adapter.clearSelection();

              mTvManagerCount.setText(
                  String.format(getString(R.string.manager_count), managerCount, maxManagerCount));
              EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_FAMILY_MANAGER_COUNT", managerCount));
            }, this::logError
        ));
  }
}
