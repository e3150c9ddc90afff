/*
 * Lets the user pick a contact and send them a shared item through the NIM message service. The
 * share type and payload come from intent extras, and a missing type or payload ends the screen. A
 * popup filter switches the list between recent contacts, friends and family, and each reload goes
 * through loadData. Tapping a row opens a reused confirm dialog. Confirming builds an image or
 * custom message and sends it with a callback that holds this activity and the message.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.adapter.RvUserShareAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.ItemSelectedPopupWindow;

import app.im.MessageUtil;
import app.user.callback.ShareMessageCallback;
import app.user.callback.ShareRefreshListener;
import app.core.main.module.user.model.ContactItem;
import app.user.data.UserRepository;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/share")
public class UserShareActivity extends BaseActivity {

    public EmptyView mEmptyView;
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;

    /**
     * 0 means the extra was absent; 4 means data is an image file path; other values mean data is
     * a message attachment.
     */
    public int type;
    public Serializable data;
    public int page;
    public RvUserShareAdapter adapter;

    public ItemSelectedPopupWindow filterWindow;
    /**
     * Selected list source, 0, 1 or 2, as set by the filter popup; it starts at 0.
     */
    public int filterType;

    public int mDp16;

    public CustomAlertDialog confirmDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarColorWithAlpha(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        setContentView(R.layout.activity_user_share);
        // finish does not stop onCreate, so with a missing extra the list still initializes and
        // the first load still starts.
        readIntent();
        showActionButton(getString(R.string.str_user_share_activity_3), R.mipmap.ic_user_share_activity_17, (v) -> showFilterWindow());
        initList();
        initData();
    }

    public final void readIntent() {
        type = getIntent().getIntExtra("EXTRA_USER_SHARE_TYPE", 0);
        data = getIntent().getSerializableExtra("EXTRA_USER_SHARE_DATA");
        if (type == 0 || data == null) {
            showToastRes(R.string.str_user_share_activity_4);
            finish();
        }
    }

    public final void initList() {
        mRefresh.setOnMultiPurposeListener(new ShareRefreshListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new RvUserShareAdapter(activityContext);
        adapter.setOnItemClickListener((item, position) -> showSendDialog(item));
        mRvItems.setAdapter(adapter);
    }

    public final void initData() {
        loadData(false);
    }

    public final void loadData(boolean loadMore) {
        if (loadMore) {
            ++page;
        } else {
            page = 1;
        }

        Observable observable;

        // filterType 0 is recent contacts, 1 is friends (30 per page) and 2 is family. The value
        // passed to mRefresh.setEnableLoadMore here is applied after the one set in the filter listener.
        switch (filterType) {
            case 1: {
                observable = UserRepository.instance().getFriendList(page, 30);
                mRefresh.setEnableLoadMore(true);
                break;
            }
            case 2: {
                observable = UserRepository.instance().getFamilyList();
                mRefresh.setEnableLoadMore(false);
                break;
            }
            default: {
                observable = UserRepository.instance().getRecentContactItems();
                mRefresh.setEnableLoadMore(false);
                break;
            }
        }

        // The observable is raw, so each source's item list reaches the consumer as an untyped
        // List.
        disposables.add(observable
                .subscribe((Consumer<List>) items -> {
                    // A load-more only appends and never toggles the empty view. Only a fresh load
                    // chooses between list and empty view; for example, zero items hides the list
                    // and shows the empty view.
                    if (loadMore) {
                        adapter.addData(items);
                    } else {
                        adapter.setData(items);
                        if (items.size() == 0) {
                            mRvItems.setVisibility(View.INVISIBLE);
                            ViewUtils.show(mEmptyView);
                        } else {
                            mEmptyView.setVisibility(View.INVISIBLE);
                            ViewUtils.show(mRvItems);
                        }
                    }

                    // Both indicators are finished on every result, so whichever gesture started
                    // the load stops spinning.
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }, (Consumer<Throwable>) error -> {
                    logError(error);
                    // A failed load-more steps page back: if page 3 fails it returns to 2, and the
                    // next load-more asks for 3 again.
                    if (loadMore) {
                        --page;
                    }
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }));
    }

    public final void showFilterWindow() {
        // The popup and its listener are built on first use only; later calls just show it again.
        if (null == filterWindow) {
            List<ItemSelectedPopupWindow.SelectableItem> items = new ArrayList<>();

            items.add(new ItemSelectedPopupWindow.SelectableItem(getString(R.string.str_common_select_user_fragment_2), R.mipmap.ic_user_share_activity_20));
            items.add(new ItemSelectedPopupWindow.SelectableItem(getString(R.string.str_common_select_user_fragment), R.mipmap.ic_user_share_activity_19));
            items.add(new ItemSelectedPopupWindow.SelectableItem(getString(R.string.str_user_share_activity), R.mipmap.ic_user_share_activity_18));
            filterWindow = new ItemSelectedPopupWindow(activityContext, items);
            // The recent-contacts entry is passed to addItem up front, matching the initial
            // filterType of 0.
            filterWindow.addItem(items.get(0));
            filterWindow.setSelectListener(item -> {
                filterWindow.addItem(item);

                final int newFilterType;

                // Titles are tested with contains in this order, so a title containing the first
                // string maps to 0 even if it also holds a later one. A title that matches none
                // also gives 0.
                if (item.getTitle().contains(getString(R.string.str_common_select_user_fragment_2))) {
                    newFilterType = 0;
                } else if (item.getTitle().contains(getString(R.string.str_common_select_user_fragment))) {
                    newFilterType = 1;
                } else if (item.getTitle().contains(getString(R.string.str_user_share_activity))) {
                    newFilterType = 2;
                } else {
                    newFilterType = 0;
                }

                // Picking the current filter again leaves the list as it is and sends no request.
                if (newFilterType == filterType) {
                    return;
                }

                filterType = newFilterType;
                mRefresh.setEnableLoadMore(filterType != 2);
                loadData(false);
            });
        }

        // The popup is anchored under tipView, shifted by mDp16 pixels and aligned to the end
        // edge.
        filterWindow.showAsDropDown(tipView, mDp16, 0, Gravity.END);
    }

    public final void showSendDialog(ContactItem item) {
        // The dialog is built once, but setContent and setOnConfirmListener run on every call, so
        // confirm always sends to the contact just tapped.
        if (null == confirmDialog) {
            confirmDialog = new CustomAlertDialog(activityContext)
                    .setConfirmText(getString(R.string.send))
                    .setTitle(getString(R.string.str_user_share_activity_2));
        }

        confirmDialog.setContent(item.getName())
                .setOnConfirmListener(() -> {
                    IMMessage message;

                    // Type 4 shares an image file path, other types share a custom attachment
                    if (type == 4) {
                        message = MessageBuilder
                                .createImageMessage(item.getSessionId(), item.isTeam() ? SessionTypeEnum.Team : SessionTypeEnum.P2P, new File((String) data));
                    } else {
                        message = MessageBuilder
                                .createCustomMessage(item.getSessionId(), item.isTeam() ? SessionTypeEnum.Team : SessionTypeEnum.P2P, (MsgAttachment) data);
                        // Push content is derived from the finished message, so it is set after
                        // createCustomMessage.
                        message.setPushContent(MessageUtil.getPushContent(message));
                    }

                    // Sending is asynchronous; the outcome goes to ShareMessageCallback along with
                    // this activity and the message.
                    NIMSDK.getMsgService()
                            .sendMessage(message, false)
                            .setCallback(new ShareMessageCallback(this, message));
                }).show();
    }
}
