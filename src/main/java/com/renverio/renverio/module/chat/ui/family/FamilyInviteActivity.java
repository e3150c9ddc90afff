/*
 * Lets the user pick members and invite them into a family; the screen is reached through the
 * "/family/invite" route. onCreate reads the family id and JSON from the intent, builds the
 * selection list, then fills it with fetchMembers. The invite action stays disabled until the
 * adapter reports at least one selected member. Inviting sends the comma-joined ids to the
 * repository. Only after that call succeeds does it message each invitee, post a family
 * notification naming inviter and invitees, show a toast and close the screen.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.widget.EmptyView;

import app.chat.input.ImNotificationManager;
import app.family.api.FamilyRepository;
import app.chat.family.adapter.FamilyMemberSelectAdapter;
import app.session.SessionManager;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

import java.util.List;

@Route(path = "/family/invite")
public class FamilyInviteActivity extends BaseActivity {
  public TextView mTvCount;
  public RecyclerView mRvItems;
  public EmptyView mEmptyView;
  public String familyId;
  public FamilyBean family;
  public FamilyMemberSelectAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chat_family_invite);

    showTipAndAction(getString(R.string.should_be_friend_tip), getString(R.string.invite),
        v -> inviteMembers());
    // The action starts disabled. The adapter's select listener turns it on only while the
    // selection is non-empty.
    setActionEnabled(false);
    setTipBackground(R.color.color_FEDDE3);
    StatusBarUtils.setColor(this, 0);
    StatusBarUtils.setLightMode(this, true);

    // The order matters here. parseIntent sets familyId before the adapter is built with it, and
    // the adapter must exist before the initData callback fills it.
    parseIntent();
    initRecyclerView();
    initData();
  }

  public final void initData() {
    disposables.add(FamilyRepository.getInstance().fetchMembers(familyId)
        .subscribe(familyMemberBeans -> {
          adapter.setData(familyMemberBeans);

          mTvCount.setText(String.format(getString(R.string.family_invite_count), familyMemberBeans.size()));
          // An empty result hides the list and shows the empty view, and a non-empty one does the
          // reverse. The count label is set in both cases, for example to 0 for an empty list.
          if (familyMemberBeans.size() == 0) {
            mRvItems.setVisibility(View.INVISIBLE);
            ViewUtils.show(mEmptyView);
          } else {
            mEmptyView.setVisibility(View.INVISIBLE);
            ViewUtils.show(mRvItems);
          }
        }, this::logError));
  }

  public final void initRecyclerView() {
    mRvItems.setLayoutManager(new LinearLayoutManager(activityContext));
    adapter = new FamilyMemberSelectAdapter(activityContext, familyId);
    adapter.setSelectListener(members -> setActionEnabled(members.size() > 0));
    mRvItems.setAdapter(adapter);
  }

  public final void inviteMembers() {
    List<BasicUserInfoBean> members = adapter.getSelectedMembers();
    // Ids are joined with a trailing comma and the last character is cut afterwards, so selections
    // a and b give "a,b". The length check skips the cut when nothing was appended.
    StringBuilder ids = new StringBuilder();
    for (BasicUserInfoBean member : members) {
      ids.append(member.get_id()).append(",");
    }
    if (ids.length() > 0) {
      ids.deleteCharAt(ids.length() - 1);
    }

    // The invite uses the id from the parsed family JSON, while member loading uses the separate
    // EXTRA_FAMILY_ID extra.
    disposables.add(FamilyRepository.getInstance()
        .inviteMembers(family.get_id(), ids.toString()).subscribe(success -> {
          // The per-member invite messages and the notification go out only after the server call
          // succeeds. On an error, logError runs and the screen stays open.
          StringBuilder names = new StringBuilder();
          for (BasicUserInfoBean member : members) {
            ImNotificationManager.sendFamilyInviteMessage(member.get_id(), family.get_id(),
                family.getName(), family.getIcon());
            names.append(member.getNickname()).append(",");
          }
          if (names.length() > 0) {
            names.deleteCharAt(names.length() - 1);
          }

          // The notification text uses the session user's nickname as the inviter and the
          // comma-joined nicknames of the selected members as the invitees.
          UserInfoBean myInfo = SessionManager.getInstance().getUserInfo();
          FamilyRepository.getInstance().sendFamilyNotification(family.get_id(),
              String.format("%s 邀请 %s 加入群聊", myInfo.getNickname(), names));
          showToastRes(R.string.send_success);

          finish();
        }, this::logError));
  }

  /**
   * The two extras are read independently of each other; family is a full FamilyBean decoded from
   * JSON with Gson.
   */
  public final void parseIntent() {
    familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
    String familyJson = getIntent().getStringExtra("EXTRA_FAMILY_DATA");
    family = new Gson().fromJson(familyJson, FamilyBean.class);
  }
}
