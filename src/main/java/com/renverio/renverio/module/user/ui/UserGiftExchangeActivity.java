/*
 * Shows the gifts the user holds, lets them choose how many of each to exchange, and submits the
 * exchange. loadData waits for the gift cache to emit, fetches the held-gift map, turns it into
 * GiftCountItem rows in collectGifts, and then fills the adapter, title count and summary on the
 * main thread. The adapter's exchange listener calls updateSummary whenever a selection changes.
 * confirmExchange reads back the summary texts that updateSummary wrote as its input, and a
 * successful exchange reloads the list.
 */
package com.renverio.renverio.module.user.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.MyGiftBean;
import com.renverio.renverio.module.user.adapter.RvUserGiftExchangeAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.data.cache.GiftCache;
import app.common.lib.module.user.model.GiftCountItem;
import app.user.data.UserRepository;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

import io.reactivex.ObservableSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 礼物兑换
 */
@Route(path = "/user/gift/exchange")
public class UserGiftExchangeActivity extends BaseActivity {

    /**
     * View fields are public because UserGiftExchangeActivity_ViewBinding assigns them and clears
     * them again in unbind.
     */
    public TextView mTvCount;
    public TextView mTvExchangeLog;
    public EmptyView mEmptyView;
    public RecyclerView mRvGift;
    public TextView mTvExchangeCount;
    public TextView mTvExchangeCoin;
    public TextView mTvExchangeBean;
    public TextView mTvNextStep;
    public View mLayoutBottom;

    public RvUserGiftExchangeAdapter mAdapter;
    /**
     * Sum of all positive held counts. collectGifts resets and rebuilds it on each load, and the
     * title shows it.
     */
    public int totalCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_gift_exchange);
        showTipText(String.format("%s%s", ResourceUtils.getString(R.string.tip_bag), ResourceUtils.getString(R.string.coin)));
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setStatusBarMode(this, true);
        // initRecycler must run before initData so that mAdapter exists when loadData's subscriber
        // fills it.
        initRecycler();
        initData();
    }

    public final void initRecycler() {
        mRvGift.setLayoutManager(new LinearLayoutManager(activityContext));
        mAdapter = new RvUserGiftExchangeAdapter(activityContext);
        // The adapter passes its item list back, and updateSummary recomputes all three totals
        // from that list.
        mAdapter.setExchangeListener(this::updateSummary);
        mRvGift.setAdapter(mAdapter);
    }

    public final void initData() {
        loadData();
    }

    public final void loadData() {
        // The cached gift list is ignored. The flatMap only orders the held-gift request after the
        // cache has emitted, so the getGiftById lookups in collectGifts run afterwards. The map
        // step runs before observeOn, so totalCount is written before the main-thread subscriber
        // reads it.
        disposables.add(GiftCache.getInstance().getAll().flatMap((Function<List<GiftBean>, ObservableSource<MyGiftBean>>) gifts -> UserRepository.instance().getMyGifts())
                .map(it -> collectGifts(it.getGifts()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // With no held gifts, the bottom bar holding the exchange button is hidden.
                    if (items.size() == 0) {
                        ViewUtils.show(mEmptyView);
                        mLayoutBottom.setVisibility(View.GONE);
                    } else {
                        mLayoutBottom.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setData2(items);
                    // Label followed by totalCount in parentheses. For example, held counts of 3
                    // and 4 produce "(7)".
                    mTvCount.setText(String.format("%s(%d)", ResourceUtils.getString(R.string.exchange), totalCount));
                    // Recomputes the summary from the fresh rows so the totals match the newly
                    // loaded list.
                    updateSummary(items);
                }, this::logError));
    }

    /**
     * Converts the gift-id-to-count map into adapter rows, skipping counts that are null or not
     * positive. The held count is passed as both of the first two constructor arguments.
     */
    public final List<GiftCountItem> collectGifts(Map<String, Integer> gifts) {
        List<GiftCountItem> result = new ArrayList<>();
        totalCount = 0;
        for (String giftId : gifts.keySet()) {
            Integer count = gifts.get(giftId);
            // For example, {"a": 2, "b": 0} yields one row and totalCount 2.
            if (count != null && count > 0) {
                totalCount += count;
                GiftBean gift = GiftCache.getInstance().getGiftById(giftId);
                result.add(new GiftCountItem(count, count, gift));
            }
        }
        return result;
    }

    /**
     * Reached through the click listeners set in the view binding. Only the log and next-step ids
     * act on a click.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exchange_log:
                ARouter.getInstance().build("/user/gift/exchange_log").navigation();
                break;
            case R.id.tv_next_step:
                confirmExchange();
                break;
            default:
                break;
        }
    }

    public final void exchange() {
        // Sends the adapter's current rows. On success it shows a toast and reloads, and the
        // reload rebuilds rows, totalCount and the summary.
        disposables.add(UserRepository.instance().exchangeGifts(mAdapter.getData())
                .subscribe(it -> {
                    showToastRes(R.string.msg_order_exchanged);
                    loadData();
                }, this::logError));
    }

    /**
     * Totals the selected counts and their exchange value, split into bean or coin by each gift's
     * isBean flag.
     */
    public final void updateSummary(List<GiftCountItem> items) {
        int myGiftCount = 0;
        int coinFromGift = 0;
        int beanFromGift = 0;
        for (GiftCountItem it : items) {
            int count = it.getSelectedCount();
            GiftBean gift = it.getGift();
            // an exchange yields 60% of the gifts' coin value
            int totalVirtual = (int) (count * 0.6f * gift.getCoin());
            if (gift.isBean()) {
                beanFromGift += totalVirtual;
            } else {
                coinFromGift += totalVirtual;
            }
            myGiftCount += count;
        }
        mTvExchangeCount.setText(String.valueOf(myGiftCount));
        mTvExchangeCoin.setText(String.valueOf(coinFromGift));
        mTvExchangeBean.setText(String.valueOf(beanFromGift));
    }

    /**
     * Validates using the texts updateSummary last wrote, not fresh data, so the summary must be
     * current. The checks run in order: an empty list, then nothing selected, then a zero yield.
     */
    public final void confirmExchange() {
        CharSequence count = mTvExchangeCount.getText();
        if (mAdapter.getData().size() == 0) {
            showToastRes(R.string.msg_bag_gift_empty);
        } else if (TextUtils.equals(count, "0")) {
            showToastRes(R.string.msg_un_select_exchange);
        } else {
            CharSequence coin = mTvExchangeCoin.getText();
            CharSequence bean = mTvExchangeBean.getText();
            // Both totals can be "0" even with gifts selected. For example, one gift worth 1 gives
            // (int) 0.6 = 0.
            if (TextUtils.equals(coin, "0") && TextUtils.equals(bean, "0")) {
                showToastRes(R.string.msg_coin_is_not_enough);
            } else {
                // Five placeholders: selected count, coin label, coin total, jade label, bean
                // total.
                String message = String.format("本次兑换礼物数量(%s)，对应%s（%s），对应%s（%s）",
                        count,
                        App.getInstance().getString(R.string.coin),
                        coin,
                        App.getInstance().getString(R.string.jade),
                        bean);
                // exchange is registered as the dialog's dismiss callback.
                new CustomAlertDialog(activityContext)
                        .setTitle(ResourceUtils.getString(R.string.prompt))
                        .setContent(message)
                        .setDismissCallback(this::exchange)
                        .show();
            }
        }
    }

}
