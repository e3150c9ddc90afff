/*
 * Shows a grid of the gifts a user holds. For the signed-in user the gifts come from the server;
 * for another user they arrive in the launching intent as JSON. Both paths turn an id-to-count map
 * into list items through buildGiftItems, which also sums the coin value into totalCoin.
 * showGiftList and showAuthDialog then read that total to decide whether the real-name
 * verification entry is offered. onCreate must read the extras before initData branches on
 * isOther, and must create the adapter before any list is shown.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.security.realidentity.RPVerify;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.adapter.RvUserGiftHomeAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.session.SessionManager;
import app.data.cache.GiftCache;
import app.common.lib.module.user.model.GiftCountItem;
import app.user.data.UserRepository;
import app.user.callback.GiftCountTypeToken;
import app.user.callback.FaceAuthListener;
import app.util.ViewUtils;
import app.util.StatusBarUtils;

import com.socks.library.KLog;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 礼物
 */

@Route(path = "/user/gift/home")
public class UserGiftHomeActivity extends BaseActivity {

    public EmptyView mEmptyView;
    public RecyclerView mRvGift;
    public TextView mTvRealAuth;

    /**
     * Written only by buildGiftItems; totalCoin is the sum of count times unit coin over every
     * listed gift.
     */
    public int totalCoin, giftCount;

    /**
     * Set true only by the certification callback in loadData, so on another user's page it stays
     * false.
     */
    public boolean dataLoaded = false;
    public boolean isOther;
    public String userName;
    public Map<String, Integer> gifts;
    public RvUserGiftHomeAdapter adapter;

    public UserInfoBean userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_gift_home);

        // Must run first, because initData branches on isOther and showGiftList reads userInfo.
        readIntentExtras();

        showTipText("");
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightStatusBar(this, true);

        initRecyclerView();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when opening the exchange screen in onViewClicked, so
        // returning from it reloads the list whatever the result code.
        if (requestCode == 1000) {
            refreshGiftList();
        }
    }

    public final void initData() {
        if (isOther) {
            showTipText(String.format(getString(R.string.hint_user_gift), userName));

            // The cache's emitted value is ignored. Once the cache emits, the items are built from
            // the intent map held in the gifts field, and buildGiftItems resolves each of its ids
            // through GiftCache.
            disposables.add(GiftCache.getInstance().getAll()
                    .subscribe(gifts -> showGiftList(buildGiftItems(this.gifts)), this::logError));
        } else {
            showTipText(getString(R.string.hint_my_gift));
            showActionLink(getString(R.string.entity_conversion_record), view -> ARouter.getInstance()
                    .build("/user/gift/history")
                    .navigation());

            loadData();
        }
    }

    public final void loadData() {
        refreshGiftList();

        // The certification result itself is not kept. Its arrival only marks the data as loaded
        // so showAuthDialog may go on, and errors are just logged.
        disposables.add(UserRepository.instance()
                .getCertification()
                .subscribe(bean -> {
                    dataLoaded = true;
                }, KLog::e));
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_convert:
                ARouter.getInstance().build("/user/gift/exchange")
                        .navigation(UserGiftHomeActivity.this, 1000);
                break;
            case R.id.tv_real_auth:
                showAuthDialog();
                break;
        }
    }

    public final void initRecyclerView() {
        mRvGift.setLayoutManager(new GridLayoutManager(activityContext, 4));
        adapter = new RvUserGiftHomeAdapter(activityContext, true);
        mRvGift.setAdapter(adapter);
    }

    public final void readIntentExtras() {
        isOther = getIntent().getBooleanExtra("EXTRA_GIFT_IS_OTHER", false);
        userInfo = SessionManager.getInstance().getUserInfo();
        if (isOther) {
            String giftData = getIntent().getStringExtra("EXTRA_GIFT_DATA");
            userName = getIntent().getStringExtra("EXTRA_GIFT_USER_NAME");

            gifts = App.getGson().fromJson(giftData, new GiftCountTypeToken(this).getType());
        }
    }

    public final void showAuthDialog() {
        // Until loadData's certification call returns, only a loading hint is shown.
        if (!dataLoaded) {
            showToastRes(R.string.hint_data_loading);
            return;
        }

        // The bar is 5000 coins: with totalCoin 4999 the user gets the not-enough dialog, which
        // quotes 5000, and at 5000 or more the verification dialog appears.
        if (totalCoin < 5000) {
            new CommonMsgDialog(activityContext)
                    .setTitle(getString(R.string.hint))
                    .setContent(String.format(getString(R.string.gift_not_enough_real_auth_hint),
                            5000, App.getInstance().getString(R.string.coin_sub)))
                    .setOkText(getString(R.string.confirm_topup))
                    .show();
        } else {
            // startRealAuth runs when this dialog is dismissed.
            new CustomAlertDialog(activityContext)
                    .setTitle(getString(R.string.a_real_auth))
                    .setContent(getString(R.string.real_auth_condition))
                    .setConfirmText(getString(R.string.confirm_real_auth))
                    .setContentCentered(false)
                    .setDismissCallback(this::startRealAuth)
                    .show();
        }
    }

    public final void startRealAuth() {
        if (!RPVerify.isInit) {
            RPVerify.init(getApplicationContext());
        }
        disposables.add(UserRepository.instance()
                .getAliAuthToken()
                .subscribe(aliSuthTokenBean -> RPVerify.start(activityContext,
                        aliSuthTokenBean.getToken(),
                        new FaceAuthListener(this)),
                        this::logError));
    }

    public final List<GiftCountItem> buildGiftItems(Map<String, Integer> map) {
        // totals are recomputed from the given map on every call
        giftCount = 0;
        totalCoin = 0;
        List<GiftCountItem> items = new ArrayList<>();
        for (String k : map.keySet()) {
            Integer v = map.get(k);
            // Missing or non-positive counts are skipped, so they add to neither total nor the
            // list.
            if (null == v || v.intValue() <= 0) {
                continue;
            }
            GiftBean bean = GiftCache.getInstance().getGiftById(k);
            giftCount += v;
            // Example: ids a→2 at 100 coins each and b→0 give giftCount 2, totalCoin 200 and a
            // single item.
            totalCoin += v * bean.getCoin();
            items.add(new GiftCountItem(v, bean));
        }
        return items;
    }

    public final void refreshGiftList() {
        // Waits for the gift cache, then fetches the user's own gifts. buildGiftItems runs
        // upstream of observeOn, so its writes to totalCoin and giftCount happen before the switch
        // to the main thread, where showGiftList reads them.
        disposables.add(GiftCache.getInstance()
                .getAll()
                .flatMap(gifts -> UserRepository.instance()
                        .getMyGifts())
                .map(bean -> buildGiftItems(bean.getGifts()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showGiftList, this::logError));
    }

    public final void showGiftList(List<GiftCountItem> giftitems) {
        if (giftitems.size() == 0) {
            ViewUtils.show(mEmptyView);
            ViewUtils.hide(mRvGift);
        } else {
            mEmptyView.setVisibility(View.INVISIBLE);
            ViewUtils.show(mRvGift);
            // totalCoin comes from the buildGiftItems call that produced giftitems. The link
            // appears only on one's own page, before real-name verification, above 1000 coins;
            // this method shows it but never hides it.
            if ((!isOther && !userInfo.isRealNameAuth()) && totalCoin > 1000) {
                mTvRealAuth.setVisibility(View.VISIBLE);
            }
            adapter.setData(giftitems);
        }
    }
}
