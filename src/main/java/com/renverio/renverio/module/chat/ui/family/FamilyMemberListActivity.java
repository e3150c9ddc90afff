/*
 * Hosts FamilyMemberListFragment for tab "0" and coordinates its edit mode through EventBus events
 * of type EVENT_TYPE_FAMILY_MEMBER_EDIT. The manager button shows only for viewer job "0" or "2".
 * The first tap starts edit mode. A tap while editing disables the button and posts cmd 1 for page
 * "0", which makes the fragment remove the selected members. The fragment later posts cmd 2, and
 * that resets the toolbar. Cmd 0 events carry a selection count for the button label.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.EditCmdBean;

import app.util.EventBus;
import app.util.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/family/view_member_list")
public class FamilyMemberListActivity extends BaseActivity {
    public TextView mTvBarTitle;
    public TextView mTextViewManager;
    public TextView mSelectAll;
    public ImageView mIvFilter;

    public String familyId, familyJob;
    public FamilyMemberListFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_members);
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        familyJob = getIntent().getStringExtra("EXTRA_FAMILY_JOB");
        setRootBackgroundColor(getResources().getColor(R.color.Page));
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);
        initManagerVisibility();
        initFragment();
        // The subscription is kept in disposables and observed on the main thread, because both
        // handlers change views.
        disposables.add(EventBus.getInstance()
                .toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("EVENT_TYPE_FAMILY_MEMBER_EDIT".equals(event.getType())) {
                        EditCmdBean cmdBean = (EditCmdBean) event.getData();
                        // cmd 0: selection count changed, cmd 2: editing finished
                        if (cmdBean.getCmd() == 0) {
                            // The value comes through the raw EditCmdBean type and is cast to int
                            // for the label.
                            updateManagerText((int) cmdBean.getValue());
                        } else if (cmdBean.getCmd() == 2) {
                            resetManagerText();
                        }
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Every click, including back, is ignored while fragment is null; initFragment sets it in
     * onCreate.
     */
    public void onViewClicked(View view) {
        if (fragment == null) return;
        switch (view.getId()) {
            case R.id.imageViewBack:
                finish();
                break;
            case R.id.textViewManager:
                // Disabling the button blocks repeated submits until resetManagerText enables it
                // again when cmd 2 arrives.
                if (fragment.isEditing()) {
                    mTextViewManager.setEnabled(false);
                    Event<EditCmdBean> event = new Event<>("EVENT_TYPE_FAMILY_MEMBER_EDIT");
                    EditCmdBean editCmdBean = new EditCmdBean<String>();
                    // Page "0" matches the tab passed in initFragment; the fragment ignores cmd
                    // events for any other page.
                    editCmdBean.setPage(String.valueOf(0)).setCmd(1);
                    event.setData(editCmdBean);
                    EventBus.getInstance().post(event);
                } else {
                    // Shows the plain manage label and swaps the filter icon for select-all before
                    // the rows enter edit mode.
                    updateManagerText(0);
                    fragment.setEditing(true);
                }
                break;
            case R.id.textViewSelectAll:
                // The fragment's clearSelection toggles select-all on its adapter.
                fragment.clearSelection();
                break;
            case R.id.imageViewFilter:
                fragment.showFilterMenu();
                break;
        }
    }

    public final void initFragment() {
        fragment = FamilyMemberListFragment.newInstance(familyId, "0", familyJob);
        switchFragment(R.id.container, fragment);
    }

    /**
     * TextUtils.equals accepts a null job, and a null job hides the button.
     */
    public final void initManagerVisibility() {
        mTextViewManager.setVisibility(TextUtils.equals(familyJob, "0") || TextUtils.equals(familyJob, "2")
                ? View.VISIBLE : View.GONE);
    }

    public final void updateManagerText(int selectedCount) {
        // A count of 0 shows the plain manage label. Example: 3 selected gives the manage_group
        // string followed by "(3)".
        mTextViewManager.setText(selectedCount == 0
                ? getString(R.string.family_member_manage)
                : getString(R.string.manage_group) + "(" + selectedCount + ")");

        mSelectAll.setVisibility(View.VISIBLE);
        mIvFilter.setVisibility(View.GONE);
    }

    public final void resetManagerText() {
        mTextViewManager.setText(R.string.family_member_manage);
        mTextViewManager.setEnabled(true);

        mSelectAll.setVisibility(View.GONE);
        mIvFilter.setVisibility(View.VISIBLE);
    }
}
