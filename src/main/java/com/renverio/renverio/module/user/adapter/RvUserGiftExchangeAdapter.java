/*
 * Lists gifts with their owned count and lets the user choose how many of each to exchange. Each
 * row shows a total worked out from the count and the gift's coin value. Exchangeable gifts can be
 * stepped between 0 and the owned count with add and subtract buttons, one step per tap or
 * repeatedly while a button is held. Each step writes the number into the row's count field, and
 * the holder's change callback stores a count on the item and passes the whole list to the
 * exchange listener. Repetition while held runs on one RxJava interval shared by all rows, so
 * starting one cancels any other.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.widget.LongPressImageView;

import app.util.ImageLoader;
import app.callback.ValueCallback;
import app.user.callback.GiftExchangeCountWatcher;
import app.common.lib.module.user.model.GiftCountItem;
import app.util.ImageUrlUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.renverio.renverio.R;

public class RvUserGiftExchangeAdapter extends BaseRvAdapter<GiftCountItem, RvUserGiftExchangeAdapter.ViewHolder> {

    /**
     * Receives the full data list each time a row's count callback fires.
     */
    private ValueCallback<List<GiftCountItem>> exchangeListener;

    public RvUserGiftExchangeAdapter(Context context) {
        super(context);
    }

    /**
     * The single repeat timer for whichever button is held, shared across all rows.
     */
    private Disposable timerDisposable;

    /**
     * Does nothing when no timer has started or it is already disposed.
     */
    private void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    public RvUserGiftExchangeAdapter setExchangeListener(ValueCallback<List<GiftCountItem>> exchangeListener) {
        this.exchangeListener = exchangeListener;
        return this;
    }

    @Override
    public RvUserGiftExchangeAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_user_gift_exchange, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RvUserGiftExchangeAdapter.ViewHolder holder, int position) {
        GiftCountItem item = data.get(position);
        GiftBean gift = item.getGift();
        // With a null gift the method returns without touching any view.
        if (gift != null) {
            ImageLoader.with(context)
                    .load(ImageUrlUtils.getGiftImageUrl(gift.getImg()))
                    .into(holder.mIvGift);
            holder.mTvName.setText(gift.getName());

            // INVISIBLE rather than GONE keeps the notice's space in the layout.
            holder.mTvNotExchange.setVisibility(gift.canExchange() ? View.INVISIBLE : View.VISIBLE);

            holder.mTvTotalCount.setText(String.valueOf(item.getCount()));
            // Uses the owned count, not the selected count. Examples: count 3 and coin 10 give 18;
            // count 1 and coin 5 give 3; count 1 and coin 1 give 0, because the cast truncates
            // 0.6.
            int totalCoin = (int) (item.getCount() * 0.6f * gift.getCoin());
            holder.mTvTotalCoin.setText(String.valueOf(totalCoin));

            if (gift.isBean()) {
                holder.mTvTotalType.setText(R.string.str_rv_user_gift_exchange_adapter);
            } else {
                holder.mTvTotalType.setText(R.string.str_rv_user_gift_exchange_adapter_2);
            }

            // Both buttons and the field's selected state follow the same canExchange flag.
            holder.mIvAdd.setEnabled(gift.canExchange());
            holder.mIvSubtract.setEnabled(gift.canExchange());
            holder.mEtExchangeCount.setSelected(gift.canExchange());

            if (gift.canExchange()) {
                // Action codes from LongPressImageView: 1 starts repeated stepping, 2 stops it,
                // and 3 makes a single step.
                holder.mIvAdd.setOnActionChange(integer -> {
                    if (integer == 1) {
                        cancelTimer();
                        // Any earlier timer, including one from another row, is cancelled before
                        // this one replaces the shared field; an overwritten timer could not be
                        // stopped any more. observeOn moves each tick to the main thread so the
                        // views can be updated.
                        timerDisposable = Observable
                                .interval(50L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    // While held, step every 6th tick at first, then every 2nd, then every tick
                                    if (aLong >= 40L || aLong > 20L && aLong % 2L == 0L || aLong % 6L == 0L) {
                                        // Reaching the owned count ends the repetition. With count
                                        // 5, the first qualifying tick after the selection reaches
                                        // 5 cancels the timer.
                                        if (item.getSelectedCount() >= item.getCount()) {
                                            cancelTimer();
                                            return;
                                        }

                                        item.setSelectedCount(item.getSelectedCount() + 1);
                                        holder.mEtExchangeCount.setText(String.valueOf(item.getSelectedCount()));
                                    }
                                });
                    } else if (integer == 2) {
                        // Code 2 ends any running repetition.
                        cancelTimer();
                    } else if (integer == 3) {
                        // A single tap at the maximum is ignored.
                        if (item.getSelectedCount() >= item.getCount()) {
                            return;
                        }
                        item.setSelectedCount(item.getSelectedCount() + 1);
                        holder.mEtExchangeCount.setText(String.valueOf(item.getSelectedCount()));
                    }
                });
                // Mirrors the add handler but counts down, with zero as the floor.
                holder.mIvSubtract.setOnActionChange(integer -> {
                    if (integer == 1) {
                        cancelTimer();
                        timerDisposable = Observable
                                .interval(50L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    // Ticks are 50 ms apart, and the ones that step are 0, 6, 12
                                    // and 18, then every even tick from 22 to 38, then every tick
                                    // from 40 on. The && binds tighter than the ||.
                                    if (aLong >= 40L || aLong > 20L && aLong % 2L == 0L || aLong % 6L == 0L) {
                                        // Reaching zero stops the timer.
                                        if (item.getSelectedCount() <= 0) {
                                            cancelTimer();
                                            return;
                                        }

                                        item.setSelectedCount(item.getSelectedCount() - 1);
                                        holder.mEtExchangeCount.setText(String.valueOf(item.getSelectedCount()));
                                    }
                                });
                    } else if (integer == 2) {
                        cancelTimer();
                    } else if (integer == 3) {
                        // Tapping subtract at zero leaves the count unchanged.
                        if (item.getSelectedCount() <= 0) {
                            return;
                        }
                        item.setSelectedCount(item.getSelectedCount() - 1);
                        holder.mEtExchangeCount.setText(String.valueOf(item.getSelectedCount()));
                    }
                });
            } else {
                // Non-exchangeable rows clear the callbacks, so a reused holder cannot keep
                // stepping the item it showed before.
                holder.mIvAdd.setOnActionChange(null);
                holder.mIvSubtract.setOnActionChange(null);
            }

            // The callback is replaced on every bind, so it always updates the item at this
            // position. It hands the whole list to the listener, not just this item.
            holder.setChangeListener(count -> {
                item.setSelectedCount(count);

                if (exchangeListener != null) {
                    exchangeListener.onValue(data);
                }
            });
            // Non-exchangeable rows always show 0, whatever count is stored. The text is set after
            // setChangeListener, so a watcher that reaches the holder's callback finds the one for
            // this item.
            holder.mEtExchangeCount.setText(gift.canExchange() ? String.valueOf(item.getSelectedCount()) : "0");
        }
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvGift;
        public TextView mTvName;
        public TextView mTvNotExchange;
        public TextView mTvTotalType;
        public TextView mTvTotalCoin;
        public TextView mTvTotalCount;
        public LongPressImageView mIvSubtract;
        public EditText mEtExchangeCount;
        public LongPressImageView mIvAdd;


        /**
         * Per-row count callback, replaced on each bind and null until the first bind.
         */
        private ValueCallback<Integer> changeListener;


        /**
         * The views must already be assigned when super(itemView) returns, because this
         * constructor uses the count field straight away.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            // Typing is turned off. In this file the count changes only through setText, from the
            // step handlers and from bind.
            mEtExchangeCount.setEnabled(false);

            // The watcher is given the holder rather than a callback, so it can reach the callback
            // installed by later binds.
            mEtExchangeCount.addTextChangedListener(new GiftExchangeCountWatcher(this));
        }

        /**
         * Static accessor, using the raw ValueCallback type. It returns null before the first
         * setChangeListener.
         */
        public static ValueCallback getChangeListener(ViewHolder holder) {
            return holder.changeListener;
        }

        public void setChangeListener(ValueCallback<Integer> changeListener) {
            this.changeListener = changeListener;
        }
    }

}
