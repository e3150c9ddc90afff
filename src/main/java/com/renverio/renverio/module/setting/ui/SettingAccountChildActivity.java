/*
 * Manages the child accounts under the signed-in user. It lists them from the account-balance
 * request and lets the user switch to one; a child without an avatar must complete its profile
 * first. It also offers a new account paid for with coins. initRecycler must run before initData,
 * because the data callback fills adapter and adds the footer to wrappedAdapter. Switching uses
 * AccountChildLoginObserver and buying uses AccountChildSwitchObserver; both reach back into this
 * screen through the static accessors. The profile screen returns its result under request code
 * 1000, which updates the row and then switches to that account.
 */
package com.renverio.renverio.module.setting.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.AccountChildBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.setting.adapter.RvSettingAccountChildAdapter;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.PayDialog;

import app.session.SessionManager;
import app.data.cache.CustomEmojRepository;
import app.data.cache.BedConfigRepository;
import app.login.api.LoginRepository;
import app.room.socket.RoomRemoteManager;
import app.setting.listener.AccountChildSwitchObserver;
import app.setting.listener.AccountChildLoginObserver;
import app.user.data.UserRepository;
import app.util.EventBus;
import app.util.StatusBarUtils;
import app.module.common.HeaderAdapterWrapper;
import app.ui.toast.ToastUtils;

@Route(path = "/setting/account/child")
public class SettingAccountChildActivity extends BaseActivity {

    public RecyclerView mRvAccount;

    /**
     * The add-account footer. It is non-null exactly while it is attached to wrappedAdapter, which
     * keeps adding and removing paired.
     */
    public View footerView;
    /**
     * Built on first use and reused afterwards.
     */
    public PayDialog payDialog;
    /**
     * Coin price of a new account; it stays 500 until the response in initData replaces it.
     */
    public int newUserNeedCoin = 500;
    public RvSettingAccountChildAdapter adapter;
    /**
     * Wraps adapter to add footer support; the RecyclerView is given this wrapper rather than
     * adapter itself.
     */
    public HeaderAdapterWrapper wrappedAdapter;

    // Static accessors used by the observers of this screen
    public static RvSettingAccountChildAdapter getAdapter(SettingAccountChildActivity activity) {
        return activity.adapter;
    }

    public static void reloadAccountState(SettingAccountChildActivity activity) {
        activity.reloadAccountState();
    }

    public static Context getContext(SettingAccountChildActivity activity) {
        return activity.activityContext;
    }

    public static void initData(SettingAccountChildActivity activity) {
        activity.initData();
    }

    public static Context getActivityContext(SettingAccountChildActivity activity) {
        return activity.activityContext;
    }

    public static void goCompleteInfo(SettingAccountChildActivity activity, String accountUserId) {
        activity.goCompleteInfo(accountUserId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_account_child);

        showTipText(getString(R.string.setting_tip_account_child));
        setTipBackground(R.color.setting_about_tip_background);

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);

        initRecycler();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result, with data, from the profile screen started in goCompleteInfo
        // is handled here.
        if (requestCode == 1000 &&
                resultCode == RESULT_OK && null != data) {
            String accountUserId = data.getStringExtra("EXTRA_ACCOUNT_USER_ID");
            String accountUserName = data.getStringExtra("EXTRA_ACCOUNT_USER_NAME");
            String accountUserHead = data.getStringExtra("EXTRA_ACCOUNT_USER_HEAD");
            String accountUserSex = data.getStringExtra("EXTRA_ACCOUNT_USER_SEX");

            // Finds the child with the returned id and copies the new profile into that row. If no
            // row matches, the list stays as it is, but the switch below still runs.
            for (AccountChildBean child : adapter.getData()) {
                if (!TextUtils.equals(child.get_id(), accountUserId)) {
                    continue;
                }
                child.setHead(accountUserHead);
                child.setNickname(accountUserName);
                child.setSex(accountUserSex);
                adapter.replaceItem(child);
                break;
            }
            //切换新完善信息的账号
            onAccountSelected(accountUserId);
        }
    }

    public final void initData() {
        // The footer is removed first so a reload cannot add a second one; showAddAccountFooter
        // puts it back only when allowed.
        removeFooterView();
        disposables.add(UserRepository.instance()
                .getAccountBalance()
                .subscribe(accountBalanceBean -> {
                    newUserNeedCoin = accountBalanceBean.getBuyNewUserNeedCoin();
                    adapter.setData2(accountBalanceBean.getUsers());
                    // Developers may always add accounts; other users only while they have fewer
                    // than three. For example, 2 users shows the footer and 3 does not.
                    if (SessionManager.getInstance().getUserInfo().isDeveloper()) {
                        showAddAccountFooter();
                    } else if (accountBalanceBean.getUsers().size() < 3) {
                        showAddAccountFooter();
                    }
                }, this::logError));
    }

    public final void onAccountClicked(AccountChildBean item) {
        // A banned account only gets the ban dialog. An account without a head image must complete
        // its profile before it can be used.
        if (item.isBanLogin()) {
            showBanDialog(item.get_id(), item.getBanDesc());
            return;
        }
        if (TextUtils.isEmpty(item.getHead())) {
            goCompleteInfo(item.get_id());
        } else {
            onAccountSelected(item.get_id());
        }
    }

    public final void onAccountSelected(String accountUserId) {
        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
        // Nothing happens when there is no session user or when the chosen account is already the
        // current one.
        if (userInfo == null || TextUtils.equals(accountUserId, userInfo.get_id())) {
            return;
        }
        // A recent match blocks the switch with a toast. Having recently been in a room only asks
        // for confirmation, then posts an exit-room event before switching.
        if (App.getInstance().isRecentlyMatched()) {
            ToastUtils.showSuccess(getString(R.string.setting_tip_room_account_switch_not_allow));
            return;
        }
        if (App.getInstance().isRecentlyInRoom()) {
            //用户切换账户
            new CustomAlertDialog(activityContext)
                    .setTitle(getString(R.string.app_tip))
                    .setContent(getString(R.string.setting_tip_room_account_switch))
                    .setConfirmText(getString(R.string.setting_tip_room_account_switch_confirm))
                    .setDismissCallback(() -> {
                        EventBus.getInstance().post(new Event("EVENT_TYPE_EXIT_ROOM"));
                        switchToAccount(accountUserId);
                    })
                    .show();
        } else {
            switchToAccount(accountUserId);
        }
    }

    public final void showBanDialog(String accountUserId, String desc) {
        // The cancel button opens the report route for this account; no action is attached to the
        // confirm button here.
        new CustomAlertDialog(activityContext)
                .setTitle(getString(R.string.app_tip))
                .setContent(desc)
                .setCancelText(getString(R.string.login_age_complaint))
                .setOnCancelListener(() -> ARouter.getInstance()
                        .build("/login/report")
                        .withString("EXTRA_USER_ID", accountUserId)
                        .navigation())
                .setConfirmText(getString(R.string.setting_retry_login))
                .show();
    }

    public final void goCompleteInfo(String accountUserId) {
        ARouter.getInstance().build("/setting/account/complete")
                .withString("EXTRA_ACCOUNT_USER_ID", accountUserId)
                .navigation(this, 1000);
    }

    public final void switchToAccount(String accountUserId) {
        // The room user cache is cleared before the access-token login for the chosen account
        // starts; AccountChildLoginObserver receives the result.
        showLoading(getString(R.string.setting_account_switching));
        RoomRemoteManager.getInstance().clearUserCache();
        LoginRepository.getInstance()
                .loginByAccessToken(accountUserId)
                .subscribe(new AccountChildLoginObserver(this));
    }

    /**
     * Clears both caches and starts a fresh load of each; the empty subscribe calls only start the
     * loading.
     */
    public final void reloadAccountState() {
        BedConfigRepository.getInstance().clear();
        disposables.add(BedConfigRepository.getInstance().getAll().subscribe());

        CustomEmojRepository.getInstance().clear();
        disposables.add(CustomEmojRepository.getInstance().getAll().subscribe());
    }

    public final void removeFooterView() {
        if (null != footerView) {
            wrappedAdapter.removeFooterView(footerView);
            footerView = null;
        }
    }

    public final void initRecycler() {
        mRvAccount.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new RvSettingAccountChildAdapter(activityContext);
        // Every row tap asks for confirmation first; only the dialog's callback runs
        // onAccountClicked with its ban, profile and switch rules.
        adapter.setOnItemClickListener((item, position) -> new CustomAlertDialog(activityContext)
                .setTitle(getString(R.string.app_tip))
                .setContent(getString(R.string.setting_account_switch_tip))
                .setConfirmText(getString(R.string.setting_tip_room_account_switch_confirm))
                .setDismissCallback(() -> onAccountClicked(item))
                .show());
        wrappedAdapter = new HeaderAdapterWrapper(adapter);
        mRvAccount.setAdapter(wrappedAdapter);
    }

    public final void showAddAccountFooter() {
        if (null == footerView) {
            // Inflated against mRvAccount without attaching it, so it gets the list's layout
            // params and the wrapper can place it as a footer.
            footerView = LayoutInflater.from(activityContext).inflate(R.layout.item_add_account, mRvAccount, false);
            footerView.setOnClickListener(view -> new CustomAlertDialog(activityContext)
                    .setTitle(getString(R.string.app_tip))
                    .setContent(getString(R.string.setting_account_add_tip))
                    .setConfirmText(getString(R.string.setting_new_account_add))
                    .setDismissCallback(this::showPayDialog)
                    .show());
            wrappedAdapter.addFooterView(footerView);
        }
    }

    public final void showPayDialog() {
        if (null == payDialog) {
            payDialog = new PayDialog(activityContext);
            // The price is copied only when the dialog is first built.
            payDialog.setPrice(newUserNeedCoin);
            payDialog.setTitle(getString(R.string.pay_recharge));
            payDialog.setShowBean(true);
            // The pay dialog reports whether the user confirmed; getNewAccount receives that flag
            // and AccountChildSwitchObserver gets the result.
            payDialog.setDismissCallback(isConfirm -> UserRepository.instance()
                    .getNewAccount(isConfirm)
                    .subscribe(new AccountChildSwitchObserver(this)));
        }
        payDialog.show();
    }
}
