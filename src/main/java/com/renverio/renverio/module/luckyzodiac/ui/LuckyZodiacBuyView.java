/*
 * Panel for buying a quantity of one zodiac gift with wish cards. The host calls setData with the
 * shared info first, then setZodiacItem, which draws the gift, the balance, the per-unit price and
 * the total already bought. Reduce and increase change count and recompute the price; buy checks
 * the balance, sends the purchase, updates info, buyDict and the item locally, then reports
 * through the click and buy listeners. The listeners are set fluently, and the disposable
 * container is tied to window attachment so a pending purchase is cancelled on detach.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.luckyzodiac.LuckyZodiacInfoBean;
import com.renverio.renverio.bean.luckyzodiac.LuckyZodiacItem;

import app.callback.ItemCallback;
import app.callback.ValueCallback;
import app.shared.core.feature.zodiac.api.ZodiacBuyApi;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class LuckyZodiacBuyView extends FrameLayout {

    /**
     * Kept for image loading; string lookups use getContext().
     */
    public Context context;

    public TextView mTvMyCoin;
    public ImageView mIvZodiac;
    public TextView mTvZodiacTitle;
    public TextView mTvZodiacCoin;
    public TextView mTvSelectTitle;
    public TextView mTvPayCoin;
    public Button mBtnBuy;
    public ImageView mIvBack;
    public TextView mTvCurrentCount;
    public ImageView mIvReduce;
    public TextView mTvCount;
    public ImageView mIvIncrease;
    public ImageView mIvMyCoin;
    public TextView mTvNeedDes;
    public ImageView mIvCoin;
    public TextView mTvRuleDes;

    /**
     * Replaced on attach when it is null or isDisposed() is true, and disposed on detach. This means buy()
     * after a reattach has a usable container.
     */
    public CompositeDisposable disposables;

    /**
     * Units to buy; reset to 1 by bindData, changed by the stepper, and multiplied by the per-unit
     * price for display and for the balance check.
     */
    public int count = 1;
    /**
     * Total of all positive entries in buyDict, recomputed only by bindData.
     */
    public int boughtCount;
    /**
     * Resolved once when the view is created, then used as the suffix in the labels and the
     * insufficient-balance message.
     */
    public String coinUnit = ResourceUtils.getString(R.string.coin);
    /**
     * Guards against overlapping purchases; reset on success, on error, on insufficient balance
     * and on detach.
     */
    public boolean buying;

    /**
     * Must be set through setData before setZodiacItem; bindData returns early while it is null,
     * but the price, balance and buy code dereference it directly.
     */
    public LuckyZodiacInfoBean info;
    public LuckyZodiacItem item;

    public ItemCallback<View> clickListener;
    public ValueCallback<Integer> buyListener;
    public ItemCallback<String> messageListener;

    public LuckyZodiacBuyView(Context context) {
        this(context, null);
    }

    public LuckyZodiacBuyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyZodiacBuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Created here as well as on attach, so buy works even if it is called before the view is
        // attached.
        disposables = new CompositeDisposable();
        LayoutInflater.from(context).inflate(R.layout.view_lucky_zodiac_buy, this);
        // Populates the view fields and installs the click listeners; every method that touches
        // the views relies on this having run.
        ButterKnife.bind(this);

        initViews();
        initListeners();
    }

    public final void initViews() {

    }

    public final void initListeners() {

    }

    /**
     * Only stores the info and does not redraw; the screen refreshes when setZodiacItem calls
     * bindData.
     */
    public void setData(LuckyZodiacInfoBean info) {
        this.info = info;
    }

    public void setZodiacItem(LuckyZodiacItem item) {
        this.item = item;

        bindData();
    }

    /**
     * Fills every label from info and item; item must be set, since its gift is read without a
     * null check.
     */
    public final void bindData() {
        if (info == null) {
            return;
        }
        count = 1;

        mTvRuleDes.setText(info.getRuleDesc());
        mTvNeedDes.setText(String.format("%s%s", getContext().getString(R.string.need_any), coinUnit));

        // The balance shown is the wish card count, the same value buy compares against the cost.
        mTvMyCoin.setText(String.valueOf(info.getWishCardCount()));

        GiftBean gift = item.getGift();
        ImageLoader.load(context, ImageUrlUtils.getFullUrl(gift.getImg()), mIvZodiac);
        mTvZodiacTitle.setText(gift.getName());
        mTvZodiacCoin.setText(String.valueOf(gift.getCoin()));

        // For a per-unit price of 10 this reads as the select label, then " (10", the coin unit,
        // "/", and the one label, closed by ")".
        mTvSelectTitle.setText(String.format("%s (%d%s/%s)", getContext().getString(R.string.select), info.getNeedCoinPer(), coinUnit, getContext().getString(R.string.one)));
        Map<String, Integer> buyDict = info.getBuyDict();
        boughtCount = 0;
        // Null and non-positive values are skipped, so {a:2, b:null, c:0, d:3} gives a boughtCount
        // of 5.
        for (String key : buyDict.keySet()) {
            Integer value = buyDict.get(key);
            if (value != null && value > 0) {
                boughtCount += value;
            }
        }
        mTvCurrentCount.setText(String.format(getContext().getString(R.string.current_), boughtCount));

        updateReduceButton();
        updateCountAndPrice();
    }

    public final void updateReduceButton() {
        // Disabling the reduce icon at count 1 stops its clicks, which keeps the stepper from
        // going below 1.
        mIvReduce.setEnabled(count > 1);
    }

    public final void updateCountAndPrice() {
        mTvCount.setText(String.valueOf(count));
        // The total cost is count times the per-unit price, for example 3 × 20 = 60.
        mTvPayCoin.setText(String.valueOf(count * info.getNeedCoinPer()));

        mBtnBuy.setEnabled(count > 0);
    }

    public void refreshMyCoin() {
        mTvMyCoin.setText(String.valueOf(info.getWishCardCount()));
    }

    @Override
    public void onAttachedToWindow() {
        // A view detached earlier has a disposed container that cannot accept new work, so a fresh
        // one is created on reattach.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposing cancels an in-flight purchase so its callbacks do not run on a detached view;
        // buying is reset so a reattached view can buy again.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        buying = false;
        super.onDetachedFromWindow();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                buy();
                break;
            case R.id.iv_reduce:
                // Both stepper branches refresh the reduce button first so it disables the moment
                // count reaches 1.
                count--;
                updateReduceButton();
                updateCountAndPrice();
                break;
            case R.id.iv_increase:
                count++;
                updateReduceButton();
                updateCountAndPrice();
                break;
            case R.id.iv_back:
                if (clickListener != null) {
                    clickListener.onItem(view);
                }
                break;
            case R.id.tv_custom_count:
                /*********自定义购买**********/
                if (messageListener != null) {
                    // An empty string is sent here, unlike the insufficient-balance text that buy
                    // sends through the same listener.
                    messageListener.onItem("");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each setter returns this so the host can chain the three listener assignments.
     */
    public LuckyZodiacBuyView setClickListener(ItemCallback<View> listener) {
        this.clickListener = listener;
        return this;
    }

    public LuckyZodiacBuyView setBuyListener(ValueCallback<Integer> listener) {
        this.buyListener = listener;
        return this;
    }

    public LuckyZodiacBuyView setMessageListener(ItemCallback<String> listener) {
        this.messageListener = listener;
        return this;
    }

    public final void buy() {
        if (buying) {
            return;
        }
        // The flag is set before the balance check, so every early exit below must clear it again.
        buying = true;
        // 币不足
        if (info.getWishCardCount() < count * info.getNeedCoinPer()) {
            buying = false;
            if (messageListener != null) {
                messageListener.onItem(String.format("%s%s", coinUnit, getContext().getString(R.string.insufficient_credit_balance)));
            }
            return;
        }
        // The gift id and the count as a string go to the buy API; adding the subscription to
        // disposables lets detach cancel it.
        disposables.add(
                ZodiacBuyApi.getInstance().buy(item.getGift().get_id(), String.valueOf(count))
                        .subscribe(bean -> {
                            buying = false;

                            // The balance is replaced with the value returned by the server rather
                            // than reduced locally.
                            info.setWishCardCount(bean.getWishCardCount());
                            Map<String, Integer> buyDict = info.getBuyDict();
                            // A gift not yet in buyDict starts from 0, so a previous 2 plus a
                            // purchase of 3 is stored as 5; boughtCount is not recomputed until
                            // the next bindData.
                            Integer curCount = buyDict.get(item.getGift().get_id());
                            if (curCount == null) {
                                curCount = 0;
                            }
                            buyDict.put(item.getGift().get_id(), curCount + count);

                            item.setCount(item.getCount() + count);

                            // 视为点击返回
                            if (clickListener != null) {
                                // mIvBack is passed so the host receives the same view as for a
                                // real back tap.
                                clickListener.onItem(mIvBack);
                            }
                            // 购买成功回调
                            if (buyListener != null) {
                                // The buy listener receives the total spent, for example 3 × 10 =
                                // 30.
                                buyListener.onValue(count * info.getNeedCoinPer());
                            }
                        }, throwable -> {
                            buying = false;
                            ToastUtils.showError(throwable);
                        })
        );
    }
}
