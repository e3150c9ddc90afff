/*
 * Shows VIP plans from the shop config cache in a three-column grid, lets the user pick one and
 * pays for it with WeChat or Alipay through a PayRmbDialog that is reused between opens. onCreate
 * first subscribes to the event bus, then builds the grid and adapter, then loads data. That order
 * matters because initData writes into mAdapter. The adapter's selection listener stores
 * mSelectedShop and drives the open button; a click opens the dialog, whose dismiss callback picks
 * the payment channel. Alipay success is handled in its own subscription, while a WeChat payment
 * finishes the screen only when a pay event with code 0 arrives on the bus.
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
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.ShopConfigBean;
import com.renverio.renverio.module.user.adapter.RvUserVipOpenAdapter;
import com.renverio.renverio.widget.dialog.PayRmbDialog;

import app.user.data.UserRepository;
import app.session.AppLogger;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.data.cache.ShopConfigCache;
import app.util.CommonUtils;
import app.util.EventBus;
import app.util.StatusBarUtils;

import java.util.List;

@Route(path = "/user/vip/open")
public class UserVipOpenActivity extends BaseActivity {

    public RecyclerView mRvVip;
    public TextView mTvHotLine;
    public Button mBtnOpen;

    public RvUserVipOpenAdapter mAdapter;
    /**
     * Null until the grid reports a choice; while null the open button stays disabled and clicks
     * do nothing.
     */
    public ShopConfigBean mSelectedShop;
    /**
     * Created on first use in showPayDialog and reused after that.
     */
    public PayRmbDialog mPayDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip_coin_open);
        showTipText(getString(R.string.vip_msg));
        StatusBarUtils.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightMode(this, true);
        observePayEvent();
        initRecycler();
        initData();
    }

    @Override
    public void onDestroy() {
        // An open dialog is dismissed before the activity goes away, because a dialog left showing
        // on a destroyed activity leaks its window.
        if (mPayDialog != null) {
            mPayDialog.dismiss();
        }
        super.onDestroy();
    }

    public void onViewClicked() {
        // Guards against a click arriving before any plan was picked.
        if (mSelectedShop != null) {
            showPayDialog(mSelectedShop);
        }
    }

    public final void observePayEvent() {
        // The subscription goes into disposables with this screen's other requests; only events of
        // type EVENT_TYPE_PAY_WX are acted on, and any other type falls through.
        disposables.add(EventBus.getInstance().toObservable(Event.class).subscribe(type -> {
            switch (type.getType()) {
                case "EVENT_TYPE_PAY_WX":
                    // The event data must be an Integer here; the cast unboxes it to the result
                    // code.
                    int type1 = (int) type.getData();
                    dismissLoading();
                    // result code 0 means the WeChat payment succeeded
                    if (type1 == 0) {
                        showToastRes(R.string.pay_successful);
                        AppLogger.getInstance().log("buyCoinCount", "微信支付");
                        // 支付成功后更新用户角色信息
                        SessionManager.getInstance().fetchUserInfo().subscribe();
                        finish();
                    } else {
                        // On failure the screen stays open so the user can try again.
                        showToastRes(R.string.pay_failed);
                    }
                    break;
            }
        }));
    }

    public final void initData() {
        try {
            // The stored config is JSON; if parsing fails or yields null, the exception is caught
            // below and the hotline view keeps its layout text.
            String appSecret = AppPrefs.getInstance().getSecretCopy();
            ConfigBean configBean = App.getGson().fromJson(appSecret, ConfigBean.class);
            String hotLine = configBean.getHotline();
            if (!TextUtils.isEmpty(hotLine)) {
                mTvHotLine.setText(hotLine);
            }
        } catch (Throwable throwable) {
            com.socks.library.KLog.e(throwable);
        }

        // Cached VIP entries are shown at once so the grid is filled while the refresh runs; on
        // success the list is read again from the cache, and on error the error is logged and the
        // cached list stays.
        List<ShopConfigBean> list = ShopConfigCache.getInstance().listByShopType("vip");
        mAdapter.setData2(list);
        disposables.add(ShopConfigCache.getInstance().refresh()
                .subscribe(configs -> mAdapter.setData2(ShopConfigCache.getInstance().listByShopType("vip")), this::logError));
    }

    public final void initRecycler() {
        mRvVip.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new RvUserVipOpenAdapter(this);
        mAdapter.setListener(shopConfigBean -> {
            mSelectedShop = shopConfigBean;
            // Button state follows the selection: enabled with a price label for a plan, disabled
            // with the default label for null.
            mBtnOpen.setEnabled(mSelectedShop != null);

            if (mSelectedShop != null) {
                // The price is formatted by CommonUtils.formatDecimal and put into the vip_format
                // pattern, so the label changes with each pick.
                mBtnOpen.setText(String.format(getString(R.string.vip_format), CommonUtils.formatDecimal(mSelectedShop.getMoney())));
            } else {
                mBtnOpen.setText(R.string.btn_buy_vip);
            }
        });

        mRvVip.setAdapter(mAdapter);
        // Starts disabled because nothing is selected until the listener fires.
        mBtnOpen.setEnabled(false);
    }

    public final void showPayDialog(ShopConfigBean shopConfigBean) {
        if (mPayDialog == null) {
            mPayDialog = new PayRmbDialog(activityContext);
            // The callback's boolean picks the channel, and its string is handed unchanged to the
            // matching pay method.
            mPayDialog.setDismissCallback((type, isWXpay) -> {
                if (isWXpay) {
                    payByWechat(type);
                } else {
                    payByAlipay(type);
                }
            });
        }

        // Amount and order id are set again on every show, so the reused dialog always reflects
        // the plan passed in.
        mPayDialog
                .setRmbAmount(CommonUtils.formatDecimal(shopConfigBean.getMoney()))
                .setOrderId(shopConfigBean.get_id())
                .show();
    }

    public final void payByAlipay(String orderStr) {
        // Loading is cleared on both success and error.
        showSubmitting();
        disposables.add(UserRepository.instance().alipay(this, orderStr)
                .subscribe(resp -> {
                    showToastRes(R.string.pay_successful);
                    AppLogger.getInstance().log("buyCoinCount", "支付宝支付");
                    // 支付成功后更新用户角色信息
                    SessionManager.getInstance().fetchUserInfo().subscribe();
                    dismissLoading();

                    // The screen finishes only on success; on error the user stays here.
                    finish();
                }, throwable -> {
                    logError(throwable);
                    dismissLoading();
                }));
    }

    public final void payByWechat(String amount) {
        // Without the WeChat app installed, no request is made and no loading is shown.
        if (!App.getWxApi().isWXAppInstalled()) {
            showToastRes(R.string.please_install_wx);
            return;
        }
        showSubmitting();

        disposables.add(UserRepository.instance().wxPay(this, amount)
                .subscribe(resp -> {
                    // A successful request only clears loading; the toast, the user refresh and
                    // finish() come from the EVENT_TYPE_PAY_WX handler in observePayEvent.
                    dismissLoading();
                }, throwable -> {
                    showToastRes(R.string.pay_failed);
                    dismissLoading();
                }));
    }
}
