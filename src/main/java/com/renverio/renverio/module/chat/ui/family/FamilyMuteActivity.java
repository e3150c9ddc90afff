/*
 * Shows the muted members of one family and lets the user unmute several at once. onCreate reads
 * the family id from the intent, builds the list, then loads the muted members through
 * FamilyRepository and fills the count label and the adapter. The header action toggles between
 * edit and finish: edit puts the adapter into selection mode, and finish unmutes the selected
 * users, drops them from the list and rebuilds the label. memberCount is shared by the load and
 * removal paths and tracks how many rows the adapter holds.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.module.chat.ui.family.adapter.RvFamilyMuteAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.family.api.FamilyRepository;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Family mute activity
 */
@Route(path = "/family/mute")
public class FamilyMuteActivity extends BaseActivity {
    public TextView mTvCount;
    public RecyclerView mRvItems;
    public EmptyView mEmptyView;

    public RvFamilyMuteAdapter adapter;

    public String familyId;
    public String familyJson;
    public FamilyBean family;

    /**
     * Number of muted members currently listed; set from the server result, then lowered locally
     * on each removal.
     */
    public int memberCount;

    public View.OnClickListener cancelClickListener;
    public View.OnClickListener editClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.renverio.renverio.R.layout.activity_family_mute);

        // The two listeners install each other as the header action link, so each tap flips
        // between edit and finish mode; both are assigned here, before the header can be tapped.
        editClickListener = v -> {
            adapter.setEditing(true);
            showActionLink(getString(com.renverio.renverio.R.string.finish), cancelClickListener);
        };

        // Finishing commits the selection: selected users are unmuted and removed before the
        // adapter leaves edit mode.
        cancelClickListener = v -> {
            removeSelectedMembers();
            adapter.setEditing(false);
            showActionLink(getString(R.string.edit), editClickListener);
        };

        // Edit stays disabled until loadData finds at least one muted member.
        setActionEnabled(false);
        showTipAndAction(getString(com.renverio.renverio.R.string.tip_family_muted), getString(R.string.edit), editClickListener);
        setTipBackground(com.renverio.renverio.R.color.color_gradient_divide);

        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);

        // readIntent must run first, because loadData passes familyId to the repository and to the
        // team lookup.
        readIntent();

        setupRecyclerView();
        initData();
    }

    public final void initData() {
        loadData();
    }

    public final void setupRecyclerView() {
        mRvItems.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new RvFamilyMuteAdapter(activityContext);
        mRvItems.setAdapter(adapter);
    }

    public final void loadData() {
        disposables.add(FamilyRepository.getInstance().fetchMutedMembers(familyId).subscribe(muted -> {
            Team team = NimUIKit.getTeamProvider().getTeamById(familyId);
            memberCount = muted.size();
            // The label is the muted-member text followed by muted/total; for example, 3 muted
            // users in a 40-member team give "(3/40)" after the text.
            mTvCount.setText(String.format("%s(%d/%d)", getString(com.renverio.renverio.R.string.family_muted_member), memberCount, team.getMemberCount()));
            adapter.setData2(muted);

            setActionEnabled(memberCount > 0);

            // An empty result hides the list and shows the empty view, and a non-empty one does
            // the reverse; INVISIBLE keeps the hidden view's space in the layout.
            if (memberCount == 0) {
                mRvItems.setVisibility(View.INVISIBLE);
                ViewUtils.setVisible(mEmptyView);
            } else {
                mEmptyView.setVisibility(View.INVISIBLE);
                ViewUtils.setVisible(mRvItems);
            }
        }, throwable -> Log.e("FamilyMuteActivity", "fetchMutedMembers failed", throwable)));
    }

    public final void readIntent() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        familyJson = getIntent().getStringExtra("EXTRA_FAMILY_DATA");
        family = new Gson().fromJson(familyJson, FamilyBean.class);
    }

    public final void removeSelectedMembers() {
        List<BasicUserInfoBean> removeList = adapter.getSelectedUsers();
        // With nothing selected, finishing only leaves edit mode, with no request and no label
        // change.
        if (removeList.size() == 0) return;

        List<String> removeIds = new ArrayList<>();
        for (BasicUserInfoBean user : removeList) {
            removeIds.add(user.get_id());
        }

        FamilyRepository.getInstance().unmuteMembers(familyId, removeIds);
        // The count is adjusted locally rather than fetched again: removing 2 of 5 leaves 3, and
        // the label below is rebuilt with that value.
        memberCount -= removeList.size();

        adapter.removeData(removeList);
        // Clearing the selection after removal makes the next edit session start with nothing
        // selected.
        adapter.clearSelection();

        // The team is looked up again so the total in the label reflects its current member count.
        Team team = NimUIKit.getTeamProvider().getTeamById(familyId);
        mTvCount.setText(String.format("%s(%d/%d)", getString(com.renverio.renverio.R.string.family_muted_member), memberCount, team.getMemberCount()));
    }
}
