/*
 * Shows the user's coin balance and a three-column grid of coin top-up items, and lets the user
 * pay for the chosen item with WeChat or Alipay. onCreate runs in a fixed order: read the session
 * user, build the grid and its selection listener, subscribe to the app event bus, then fill in
 * the hotline, balance and items. Selecting an item stores it in selectedShopConfig and relabels
 * the confirm button, and onViewClicked opens a PayRmbDialog whose dismiss callback routes to
 * payByWeChat or payByAlipay. Alipay completion is handled in its own subscription, while the
 * WeChat result and balance-change notices arrive as bus events, and every subscription is kept in
 * disposables.
 */
package com.renverio.renverio.module.user.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.ShopConfigBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.adapter.RvUserWalletTopupAdapter;
import com.renverio.renverio.widget.dialog.PayRmbDialog;

import app.session.AppLogger;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.data.cache.ShopConfigCache;
import app.user.data.UserRepository;
import app.util.CommonUtils;
import app.util.EventBus;
import app.util.StatusBarUtils;

import java.util.List;

/**
 * Registered under this ARouter path, so callers navigate by the path string rather than by class.
 */
@Route(path = "/user/wallet/home")
public class UserWalletHomeActivity extends BaseActivity {

    /**
     * Assigned by UserWalletHomeActivity_ViewBinding, which sets these public fields directly and
     * nulls them on unbind.
     */
    public RecyclerView mRvItems;
    public TextView mTvCoinValue;
    public TextView mTvHotLine;


    public Button mBtnOk;

    /**
     * Created on the first showPayDialog call and reused afterwards; dismissed in onDestroy.
     */
    public PayRmbDialog payDialog;

    public RvUserWalletTopupAdapter topupAdapter;

    /**
     * Session copy of the user; its coin value is updated from balance notices and saved back to
     * the session.
     */
    public UserInfoBean userInfo;

    /**
     * Stays null until the adapter listener reports a selection; onViewClicked does nothing while
     * it is null.
     */
    public ShopConfigBean selectedShopConfig;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_wallet);

        // The title-bar action opens the bill screen through ARouter with request code 0.
        showTipAndAction(getString(R.string.deposit_and_pay_records), getString(R.string.kb_my), v -> ARouter.getInstance().build("/user/wallet/bill").navigation(this, 0));

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);

        // userInfo must be loaded before initData calls refreshCoinValue, and topupAdapter must
        // exist before initData calls loadTopupItems.
        loadUserInfo();

        setupRecyclerView();

        subscribeEvents();

        initData();
    }


    @Override
    public void onDestroy() {
        // Dismissed here so the dialog window is not left attached to a destroyed activity.
        if (payDialog != null) {
            payDialog.dismiss();
        }

        super.onDestroy();
    }


    public void onViewClicked() {
        if (selectedShopConfig != null) {
            showPayDialog(selectedShopConfig);
        }
    }

    /**
     * The dismiss callback is attached only when the dialog is created; later calls just replace
     * the amount and order id before showing it again.
     */
    public final void showPayDialog(ShopConfigBean shopConfig) {
        if (payDialog == null) {
            payDialog = new PayRmbDialog(activityContext);
            payDialog.setDismissCallback((shopConfigId, isWxPay) -> {
                if (isWxPay) {
                    payByWeChat(shopConfigId);
                } else {
                    payByAlipay(shopConfigId);
                }
            });
        }

        payDialog
            .setRmbAmount(CommonUtils.formatDecimal(shopConfig.getMoney()))
            .setOrderId(shopConfig.get_id())
            .show();
    }

    public final void subscribeEvents() {
        disposables.add(
            EventBus.getDefault().observe(Event.class)
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_PAY_WX": {
                            // 0 means the WeChat payment succeeded
                            if (event.<Integer>getData() == 0) {
                                AppLogger.getInstance().log("buyCoinCount", "微信支付");
                                showToastRes(R.string.pay_success);
                                finish();
                            } else {
                                showToastRes(R.string.fail_pay);
                            }

                            dismissLoading();
                            break;
                        }

                        case "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG": {
                            // A failed JSON parse or unexpected data throws inside this handler;
                            // catching it keeps the exception from reaching the subscriber.
                            try {
                                EventCustomActionBean eventCustomActionBean = event.getData();
                                // action 4: the user's coin balance changed
                                if (4 == eventCustomActionBean.getAction()) {
                                    UserInfoBean userInfoBean = App.getGson().fromJson(eventCustomActionBean.getJson(), UserInfoBean.class);
                                    // Only the coin value is taken from the parsed payload; it is
                                    // then persisted so later session reads see the new balance.
                                    userInfo.setCoin(userInfoBean.getCoin());
                                    SessionManager.getInstance().saveUserInfo(userInfo);

                                    refreshCoinValue();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                })
        );
    }

    public final void loadUserInfo() {
        userInfo = SessionManager.getInstance().getUserInfo();
    }

    public final void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRvItems.setLayoutManager(layoutManager);

        topupAdapter = new RvUserWalletTopupAdapter(this);
        topupAdapter.setListener(shopConfig -> {
            selectedShopConfig = shopConfig;
            // The button is enabled only while an item is selected, and its text then carries that
            // item's formatted price.
            mBtnOk.setEnabled(selectedShopConfig != null);
            if (selectedShopConfig != null) {
                mBtnOk.setText(String.format(getString(R.string.layout_payment_dialog_confirm_format), CommonUtils.formatDecimal(selectedShopConfig.getMoney())));
            } else {
                mBtnOk.setText(R.string.to_confirm);
            }
        });
        mRvItems.setAdapter(topupAdapter);
    }

    public final void loadTopupItems() {
        // Only items whose shop type is "coin" are listed. initData calls this once with cached
        // data and again after a refresh.
        List<ShopConfigBean> shopConfigs = ShopConfigCache.getInstance().listByShopType("coin");

        topupAdapter.setData(shopConfigs);
    }

    public final void payByAlipay(String shopConfigId) {
        // Paired with dismissLoading in both the success and the error callback.
        showSubmitting();
        disposables.add(
            UserRepository.instance().alipay(this, shopConfigId)
                .subscribe(o -> {
                    showToastRes(R.string.pay_success);
                    AppLogger.getInstance().log("buyCoinCount", "支付宝支付");

                    dismissLoading();
                    finish();
                }, throwable -> {
                    logError(throwable);

                    dismissLoading();
                })
        );
    }

    public final void payByWeChat(String shopConfigId) {
        // Without the WeChat app installed, no request is made and only a failure toast is shown.
        if (App.getWxApi().isWXAppInstalled()) {
            showSubmitting();
            disposables.add(
                UserRepository.instance().wxPay(this, shopConfigId)
                    .subscribe(jsonObject -> {
                        // This callback only dismisses the loading indicator; the success toast
                        // and finish happen in the EVENT_TYPE_PAY_WX handler in subscribeEvents.
                        dismissLoading();

                    }, throwable -> {
                        showToastRes(R.string.fail_pay);

                        dismissLoading();
                    })
            );
        } else {
            showToastRes(R.string.fail_to_start_we_chat);
        }
    }

    public final void initData() {
        try {
            // Null or malformed config JSON throws here; it is logged and the hotline view keeps
            // its layout text.
            final String secretCopy = AppPrefs.getInstance().getSecretCopy();
            ConfigBean configBean = App.getGson().fromJson(secretCopy, ConfigBean.class);

            String hotline = configBean.getHotline();
            if (!TextUtils.isEmpty(hotline)) {
                mTvHotLine.setText(hotline);
            }

        } catch (Throwable throwable) {
            com.socks.library.KLog.e(throwable);
        }

        refreshCoinValue();

        //加载商品价格配置
        loadTopupItems();
        // The refresh reloads the grid when it succeeds; on error the cached list already shown
        // stays.
        disposables.add(ShopConfigCache.getInstance().refresh().subscribe(configs -> loadTopupItems(), this::logError));
    }

    public final void refreshCoinValue() {
        // The value is converted to a String so it is shown as text; an int passed directly would
        // select the resource-id overload of setText.
        mTvCoinValue.setText(String.valueOf(userInfo.getCoin()));
    }
}
