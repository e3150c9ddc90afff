/*
 * Displays one timed lottery round: a four-column grid of gifts with their purchase counts, a
 * countdown, the latest draw results and up to three recent winners' heads. setData stores the
 * gift list and round info, starts a one-second countdown from the round's end timestamp and fills
 * the grid and the record list. When the countdown reaches zero, a highlight sweeps across the
 * grid for five seconds while the round result is fetched after the same delay. The winning cell
 * is then marked and the result goes to mResultListener. The countdown and the request both live
 * in mCompositeDisposable, which is disposed on detach and recreated on attach.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.luckyzodiac.LuckyZodiacInfoBean;
import com.renverio.renverio.bean.luckyzodiac.LuckyZodiacItem;
import com.renverio.renverio.bean.luckyzodiac.LuckyZodiacResultBean;
import com.renverio.renverio.module.luckyzodiac.ui.adapter.RvLuckyZodiacMainAdapter;
import com.renverio.renverio.module.luckyzodiac.ui.adapter.RvLuckyZodiacResultAdapter;
import com.renverio.renverio.widget.VipHeadView;

import app.callback.VoidCallback;
import app.callback.ValueCallback;
import app.callback.ItemCallback;
import app.session.SessionManager;
import app.shared.core.feature.zodiac.api.ZodiacBuyApi;
import app.shared.core.feature.zodiac.view.ZodiacGridLayoutManager;
import app.shared.core.feature.zodiac.view.ZodiacRecordLayoutManager;
import app.util.DurationFormatter;
import app.client.core.widget.decoration.GridSpaceDecoration;
import app.ui.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * LuckyZodiac抽奖主界面View
 */
public class LuckyZodiacMainView extends FrameLayout {

    /**
     * View fields are assigned by LuckyZodiacMainView_ViewBinding during ButterKnife.bind in the
     * constructor, so they are null before that call and again after unbind.
     */
    public TextView mTvCountDownTitle;
    public TextView mTvCountDown;
    public ImageView mIvCountDown;
    public TextView mTvRecord;
    public RecyclerView mRvZodiac;
    public RecyclerView mRvRecord;
    public View mLayoutRecordTitle;
    public VipHeadView mIvRecentUser1;
    public VipHeadView mIvRecentUser2;
    public VipHeadView mIvRecentUser3;

    // items点击事件
    public ItemCallback<LuckyZodiacItem> mItemListener;
    // 最近得奖点击事件
    public ItemCallback<View> mRecentListener;
    // 数据待请求
    public VoidCallback mPendingRequest;
    // 结果被接收
    public ValueCallback<LuckyZodiacResultBean> mResultListener;
    // 礼物格子列表
    public GridLayoutManager mZodiacLayoutManager;
    /**
     * Holds the grid's LuckyZodiacItem list; highlightItem and the result handler treat its
     * positions as grid positions.
     */
    public RvLuckyZodiacMainAdapter mZodiacAdapter;
    // Item高亮动画
    public ValueAnimator mAnimator;
    // 开奖记录
    public RvLuckyZodiacResultAdapter mRecordAdapter;
    // 最近得奖用户头像
    public VipHeadView[] mRecentUserViews;
    // 开奖记录点击事件
    public ItemCallback<View> mRecordListener;
    /**
     * mGifts and mInfo are stored by setData and read later by the click handler and by
     * requestLotteryResult, so setData must run before either is used.
     */
    public List<GiftBean> mGifts;
    public LuckyZodiacInfoBean mInfo;
    // 倒数监听Disposable
    public Disposable mCountDownDisposable;
    public Context mContext;
    public CompositeDisposable mCompositeDisposable;

    /**
     * Pixel sizes of dp_6 and dp_7, written by the binding inside ButterKnife.bind, before
     * initViews passes them to the grid decoration.
     */
    public int mDp7;
    public int mDp6;

    public LuckyZodiacMainView(Context context) {
        this(context, null);
    }

    public LuckyZodiacMainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyZodiacMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mCompositeDisposable = new CompositeDisposable();
        // Inflate, then bind, then initViews: the binding needs the inflated children, and
        // initViews needs the bound views and dimensions.
        LayoutInflater.from(context).inflate(R.layout.layout_lucky_zodiac_main, this);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Shows the remaining seconds; the title is lucky_count_down while time is above 0 and
     * counting_down otherwise. At 10 and below the text is hidden and a per-second image covers 1
     * to 10. For example, 15 shows the text with no image, 7 hides the text and shows the seventh
     * image, and 0 or -1 hides both.
     */
    private void setCountDownState(long time) {
        mTvCountDown.setText(DurationFormatter.formatDuration(time));
        mTvCountDownTitle.setText(getContext().getString(time > 0L ? R.string.lucky_count_down : R.string.counting_down));
        mTvCountDown.setVisibility(time <= 10 ? View.GONE : View.VISIBLE);
        if (time == 10) {
            mIvCountDown.setVisibility(View.VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.jinbao_dianji_jishi_10);
        } else if (time == 9) {
            mIvCountDown.setVisibility(View.VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.jinbao_dianji_jishi_9);
        } else if (time == 8) {
            mIvCountDown.setVisibility(View.VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.jinbao_dianji_jishi_8);
        } else if (time == 7) {
            mIvCountDown.setVisibility(View.VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.jinbao_dianji_jishi_7);
        } else if (time == 6) {
            mIvCountDown.setVisibility(View.VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.jinbao_dianji_jishi_6);
        } else if (time == 5) {
            mIvCountDown.setVisibility(View.VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.jinbao_dianji_jishi_5);
        } else if (time == 4) {
            mIvCountDown.setVisibility(View.VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.jinbao_dianji_jishi_4);
        } else if (time == 3) {
            mIvCountDown.setVisibility(View.VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.jinbao_dianji_jishi_3);
        } else if (time == 2) {
            mIvCountDown.setVisibility(View.VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.jinbao_dianji_jishi_2);
        } else if (time == 1) {
            mIvCountDown.setVisibility(View.VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.jinbao_dianji_jishi_1);
        } else {
            mIvCountDown.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The three head views go into an array so bindZodiacItems can fill them by index; the grid
     * uses ZodiacGridLayoutManager with four spans.
     */
    public final void initViews() {
        mRecentUserViews = new VipHeadView[] {
                mIvRecentUser1, mIvRecentUser2, mIvRecentUser3
        };

        mZodiacLayoutManager = new ZodiacGridLayoutManager(this, mContext, 4);
        mRvZodiac.setLayoutManager(mZodiacLayoutManager);
        mZodiacAdapter = new RvLuckyZodiacMainAdapter(mContext);
        // Grid taps are ignored while the highlight sweep runs. Until a round with a positive end
        // timestamp is known, a tap shows a loading toast and does not reach mItemListener.
        mZodiacAdapter.setCountClickListener((item) -> {
            if (!isAnimating()) {
                if (mInfo != null && mInfo.getEndTs() > 0) {
                    if (mItemListener != null) {
                        mItemListener.onItem(item);
                    }
                } else {
                    ToastUtils.showResource(R.string.data_loading);
                }
            }
        });
        // Spacing comes from the dimension fields set during binding; it would be zero if
        // initViews ran before ButterKnife.bind.
        mRvZodiac.addItemDecoration(new GridSpaceDecoration(this.mDp7, this.mDp6, this.mDp6, this.mDp7));
        mRvZodiac.setAdapter(mZodiacAdapter);

        // The record list scrolls horizontally and is not reversed.
        mRvRecord.setLayoutManager(new ZodiacRecordLayoutManager(this, mContext,
                RecyclerView.HORIZONTAL, false));
        mRecordAdapter = new RvLuckyZodiacResultAdapter(mContext);
        mRvRecord.setAdapter(mRecordAdapter);
    }

    public void notifyDataChanged() {
        mZodiacAdapter.notifyDataSetChanged();
    }

    /**
     * Runs the pending-request callback, starts the five-second sweep, then waits five seconds
     * before asking for the result. This way the answer lands when the 5000 ms animation ends.
     */
    public final void requestLotteryResult() {
        // 数据待请求
        if (mPendingRequest != null) {
            mPendingRequest.execute();
        }
        // 开始做动画
        startAnimation();
        // 请求结果
        mCompositeDisposable.add(Observable.just("")
                .delay(5, TimeUnit.SECONDS)
                .flatMap((Function<String, ObservableSource<LuckyZodiacResultBean>>) v -> ZodiacBuyApi.getInstance().getOpenResult(mInfo.getRound()))
                .map(resultBean -> {
                    // Attaches the GiftBean whose id equals the result's gift id; if none matches,
                    // the result keeps whatever gift it already had.
                    for (GiftBean giftBean : mGifts) {
                        // 按礼物id匹配
                        if (TextUtils.equals(giftBean.get_id(), resultBean.getGid())) {
                            resultBean.setGift(giftBean);
                            break;
                        }
                    }

                    return resultBean;
                })
                .subscribe(resultBean -> {
                    // Stops the sweep first so that no later animation frame overwrites the final
                    // highlight.
                    cancelAnimation();
                    // 高亮中奖的礼物
                    for (int i = 0; i < mZodiacAdapter.getData().size(); i++) {
                        if (TextUtils.equals(mZodiacAdapter.getData().get(i).getGift().get_id(),
                                resultBean.getGid())) {
                            highlightItem(i, true);
                            break;
                        }
                    }
                    // 数据被接收
                    if (mResultListener != null) {
                        mResultListener.onValue(resultBean);
                    }
                }, ToastUtils::showError));
    }

    /**
     * Counts 0 to 120 over 5000 ms with acceleration, so the highlight steps slowly at first and
     * then faster. Each value lights one cell without the selected image. Each call builds a new
     * animator and replaces mAnimator.
     */
    public final void startAnimation() {
        mAnimator = ValueAnimator.ofInt(0, 120);
        mAnimator.setDuration(5000);
        mAnimator.setInterpolator(new AccelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            int position = (int) animation.getAnimatedValue();
            // 超出条目数时循环
            if (position >= mZodiacAdapter.getItemCount()) {
                position %= mZodiacAdapter.getItemCount();
            }
            highlightItem(position, false);
        });

        mAnimator.start();
    }

    /**
     * Only a running animator is cancelled; the cell it last lit stays visible.
     */
    public final void cancelAnimation() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
    }

    /**
     * Stops the current countdown so that starting another one never leaves two timers ticking.
     */
    public final void disposeCountDown() {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }
    }

    @Override
    public void onAttachedToWindow() {
        // A disposed CompositeDisposable disposes anything added later. A view attached again
        // after a detach therefore needs a fresh one, or its countdown and result request would
        // never run.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }

        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // 停止倒数监听
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        cancelAnimation();

        super.onDetachedFromWindow();
    }

    /**
     * Routes the bound clicks: the record text goes to mRecordListener and the recent-users
     * container to mRecentListener, each getting the clicked view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_record:
                if (mRecordListener != null) {
                    mRecordListener.onItem(view);
                }
                break;
            case R.id.layout_recent_users:
                if (mRecentListener != null) {
                    mRecentListener.onItem(view);
                }
            default:
                break;
        }
    }

    // 动画是否在运行
    public final boolean isAnimating() {
        return mAnimator != null && mAnimator.isRunning();
    }

    /**
     * 高亮显示指定位置的Item
     */
    public final void highlightItem(int position, boolean highlight) {
        for (int i = 0; i < mZodiacAdapter.getItemCount(); i++) {
            View view = mZodiacLayoutManager.findViewByPosition(i);
            if (view != null) {
                ImageView countView = view.findViewById(R.id.iv_item_zodiac_count_bg);

                countView.setVisibility(position == i ? View.VISIBLE : View.INVISIBLE);
                countView.setImageResource(highlight ? R.mipmap.jinbao_dianji_bg_select  : 0);
            }
        }
    }

    /**
     * 更新开奖记录列表
     */
    public final void updateRecord(List<GiftBean> gifts, List<LuckyZodiacInfoBean.OpenLog> openLogs) {
        // Collects, in log order, the gifts for the first five open logs whose gift id matches an
        // entry in gifts. Unmatched logs are skipped and do not count toward five. For example,
        // seven logs with the second unmatched give the gifts of logs 1, 3, 4, 5 and 6. A gift can
        // repeat. When nothing matches, the title and the list are hidden.
        List<GiftBean> records = new ArrayList<>();

        // 只取前五个
        for (LuckyZodiacInfoBean.OpenLog log : openLogs) {
            if (records.size() >= 5) {
                break;
            }

            for (GiftBean gift : gifts) {
                // 按礼物id匹配
                if (TextUtils.equals(log.getGift().get_id(), gift.get_id())) {
                    records.add(gift);
                    break;
                }
            }
        }

        mRecordAdapter.setData2(records);
        if (records.isEmpty()) {
            mLayoutRecordTitle.setVisibility(View.GONE);
            mRvRecord.setVisibility(View.GONE);
        } else {
            mLayoutRecordTitle.setVisibility(View.VISIBLE);
            mRvRecord.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定礼物条目数据
     */
    public final void bindZodiacItems(List<GiftBean> gifts, LuckyZodiacInfoBean info) {
        // Builds one item per gift in list order, taking the count from buyDict by gift id. A
        // missing key leaves the item's default count.
        List<LuckyZodiacItem> items = new ArrayList<>();
        Map<String, Integer> buyDict = info.getBuyDict();

        for (GiftBean gift : gifts) {
            LuckyZodiacItem item = new LuckyZodiacItem();
            item.setGift(gift);
            Integer buyCount = buyDict.get(gift.get_id());
            if (buyCount != null) {
                item.setCount(buyCount);
            }
            items.add(item);
        }
        mZodiacAdapter.setData2(items);

        // 设置最近得奖用户
        List<BasicUserInfoBean> recentUserList = info.getRecentLuckyUsers();
        // With n recent users, the first min(n, 3) head views show their heads and the rest are
        // cleared and hidden. A null or empty list hides all three.
        if (recentUserList != null && !recentUserList.isEmpty()) {
            for (int i = 0; i < mRecentUserViews.length; i++) {
                VipHeadView view = mRecentUserViews[i];

                if (i < recentUserList.size()) {
                    BasicUserInfoBean user = recentUserList.get(i);

                    view.setVisibility(View.VISIBLE);
                    view.setHeadInfo(user.getHead(), "");
                } else {
                    view.setHeadInfo("", "");
                    view.setVisibility(View.GONE);
                }
            }
        } else {
            for (VipHeadView view : mRecentUserViews) {
                view.setHeadInfo("", "");
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The countdown is updated first, then the grid, then the record list. The stored gifts and
     * info serve later taps and the result request.
     */
    public void setData(List<GiftBean> gifts, LuckyZodiacInfoBean info) {
        mGifts = gifts;
        mInfo = info;

        List<LuckyZodiacInfoBean.OpenLog> openLogs = info.getOpenLogs();

        // 更新倒数状态
        updateCountDown(info);
        // 绑定数据
        bindZodiacItems(gifts, info);
        // 更新开奖记录
        updateRecord(gifts, openLogs);
    }

    /**
     * 更新倒数显示状态
     */
    public final void updateCountDown(LuckyZodiacInfoBean info) {
        // End timestamps are in seconds and server time in milliseconds, hence the division. A
        // timestamp of 0 or less shows the loading title and starts no countdown. For example,
        // endTs 1000 with server time 970500 ms gives now 970 and 30 seconds left. A negative
        // remainder shows the drawing title.
        if (info.getEndTs() <= 0) {
            mTvCountDownTitle.setText(R.string.data_loading);
        } else {
            long nowSecond = SessionManager.getInstance().getServerTime() / 1000;
            // 还剩多长时间
            long remainSecond = info.getEndTs() - nowSecond;

            if (remainSecond < 0) {
                mTvCountDownTitle.setText(R.string.lucky_lotting);
            } else {
                startCountDown(remainSecond);
            }
        }
    }

    /**
     * Ticks start at once and then come every second; take keeps delay+1 ticks, each mapped to
     * delay-value-1. For delay 3, ticks 0 to 3 give 2, 1, 0 and -1. The 0 on the third tick starts
     * the draw, and -1 shows the counting_down title with text and image hidden. A delay of 0
     * emits only -1, so no draw is requested.
     */
    public final void startCountDown(long delaySecond) {
        disposeCountDown();

        mCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(delaySecond + 1)
                .map(value -> delaySecond - value - 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    setCountDownState(value);
                    // 倒数为零需要等待5s
                    if (value == 0) {
                        requestLotteryResult();
                    }
                });
        // Kept in the composite as well, so detaching also stops the countdown.
        mCompositeDisposable.add(mCountDownDisposable);
    }

    // items点击事件
    public LuckyZodiacMainView setItemListener(ItemCallback<LuckyZodiacItem> listener) {
        mItemListener = listener;
        return this;
    }

    // 最近得奖点击事件
    public LuckyZodiacMainView setRecentListener(ItemCallback<View> listener) {
        mRecentListener = listener;
        return this;
    }

    // 开奖记录点击事件
    public LuckyZodiacMainView setRecordListener(ItemCallback<View> listener) {
        mRecordListener = listener;
        return this;
    }

    // 数据待请求
    public LuckyZodiacMainView setPendingRequest(VoidCallback request) {
        mPendingRequest = request;
        return this;
    }

    // 结果被接收
    public LuckyZodiacMainView setResultListener(ValueCallback<LuckyZodiacResultBean> listener) {
        mResultListener = listener;
        return this;
    }
}
