/*
 * Bottom-anchored dialog that shows the current wish pool, lets the user spend lucky cards on it
 * for themselves or for another user, and reveals the winner. Once the dialog is shown it waits
 * for the gift cache, then fetches the wish detail. bindWishDetail stores that detail in
 * wishDetail, and refreshWishViews chooses the visible layouts from the remaining count and a
 * server-time deadline. refreshWishViews also starts a 10-second poll that reloads the detail, so
 * the fetch, bind and refresh path reruns while the dialog is open; a full pool with a future end
 * time also runs a per-second countdown. Card spending goes through sendWishCards, which opens a
 * gift/card picker when the balance is short.
 */
package com.renverio.renverio.module.wish.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.wish.WishDetailBean;
import com.renverio.renverio.bean.wish.WishRecordBean;
import com.renverio.renverio.bean.wish.WishResultBean;
import com.renverio.renverio.module.wish.ui.adapter.RvWishRecordAdapter;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.nim.custom.CustomWishHelpAttachment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.viewpagerlayoutmanager.AutoPlayRecyclerView;
import com.renverio.renverio.widget.viewpagerlayoutmanager.ScaleLayoutManager;

import app.callback.ItemCallback;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.data.cache.GiftCache;
import app.core.common.module.card.api.CardRemoteManager;
import app.room.socket.RoomRemoteManager;
import app.core.common.module.wish.api.WishRemoteManager;
import app.core.common.module.wish.listener.WishGiftSendListener;
import app.ui.toast.ToastUtils;
import app.flow.anim.DisplayUtils;
import app.util.DurationFormatter;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.EventBus;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WishMainDialog extends BaseDialog {

    /**
     * Drops repeat calls to sendWishCards while a wish request is in flight; cleared on both
     * success and error.
     */
    public boolean isSending;
    /**
     * Raised when the buy dialog opens and cleared only after a wish request succeeds.
     */
    public boolean waitingBuy;

    /**
     * Static flag set and cleared by the show and dismiss callbacks registered in the constructor.
     */
    public static boolean sShowing;

    @BindView(R.id.btn_wish_continue)
    public Button mBtnWishContinue;

    @BindView(R.id.btn_wish_share)
    public Button mBtnWishShare;

    @BindView(R.id.iv_current)
    public ImageView mIvCurrent;

    @BindView(R.id.iv_gift)
    public ImageView mIvGift;

    @BindView(R.id.iv_my_coin)
    public ImageView mIvMyCoin;

    @BindView(R.id.iv_result)
    public ImageView mIvResult;

    @BindView(R.id.layout_gift)
    public LinearLayout mLayoutGift;

    @BindView(R.id.layout_wish)
    public LinearLayout mLayoutWish;

    @BindView(R.id.layout_wish_make)
    public LinearLayout mLayoutWishMake;

    @BindView(R.id.layout_wish_make_continue)
    public LinearLayout mLayoutWishMakeContinue;

    @BindView(R.id.layout_wish_make_count)
    public LinearLayout mLayoutWishMakeCount;

    @BindView(R.id.layout_wish_progress)
    public LinearLayout mLayoutWishProgress;

    @BindView(R.id.layout_wish_wait)
    public LinearLayout mLayoutWishWait;

    @BindView(R.id.layout_wish_win)
    public View mLayoutWishWin;

    @BindView(R.id.progress_wish)
    public ProgressBar mProgressWish;

    @BindView(R.id.rv_wish_other)
    public AutoPlayRecyclerView mRvWishOther;

    @BindView(R.id.tv_current_count)
    public TextView mTvCurrentCount;

    @BindView(R.id.tv_delay)
    public TextView mTvDelay;

    @BindView(R.id.tv_gift)
    public TextView mTvGift;

    @BindView(R.id.tv_gift_coin)
    public TextView mTvGiftCoin;

    @BindView(R.id.tv_max_count)
    public TextView mTvMaxCount;

    @BindView(R.id.tv_my_coin)
    public TextView mTvMyCoin;

    @BindView(R.id.tv_rule)
    public TextView mTvRule;

    @BindView(R.id.tv_user)
    public TextView mTvUser;

    @BindView(R.id.tv_view_other)
    public TextView mTvViewOther;

    @BindView(R.id.tv_win)
    public TextView mTvWin;

    @BindView(R.id.tv_wish_other)
    public TextView mTvWishOther;

    @BindView(R.id.tv_wish_title)
    public TextView mTvWishTitle;

    @BindView(R.id.layout_wish_make_help)
    public ConstraintLayout mLayoutWishMakeHelp;

    @BindView(R.id.iv_help_avatar)
    public VipHeadView mIvAvatarWin;

    @BindView(R.id.tv_wish_help_title)
    public TextView mTvWishTitleHelp;

    public RvWishRecordAdapter recordAdapter;

    /**
     * Handles for the per-second countdown and the 10-second poll. They are kept so each can be
     * disposed on its own, and so startPolling can tell whether a poll is already live.
     */
    public Disposable countdownDisposable;
    public Disposable pollDisposable;
    @BindColor(R.color.color_wish)
    @ColorInt
    public int mColorWish;
    /**
     * Latest detail from the server, null until the first fetch returns; refreshWishViews and
     * shareWish return early while it is null.
     */
    public WishDetailBean wishDetail;
    /**
     * A non-empty value switches to helping mode: refreshWishViews shows the help layout instead
     * of the make layout, and help clicks pass it as the wish target. It is also the id given to
     * fetchWishDetail.
     */
    public String wishId;
    /**
     * Recipient id for sendGift, which falls back to the signed-in user's id when this is empty;
     * also passed as is to sendCard.
     */
    public String targetUserId;
    /**
     * Id of a finished wish whose result pops up after showing; -1 means none, and only values
     * above zero are fetched.
     */
    public int pendingWishId = -1;

    @BindDimen(R.dimen.dp_6)
    @Dimension
    public int mDp6;

    /**
     * Receives the card count after a successful wish made for oneself, never after helping
     * another user.
     */
    public ItemCallback<Integer> countCallback;

    /**
     * Last win dialog opened by refreshWishViews, kept so runDismissCallback can close it.
     */
    public WishWinDialog winDialog;

    public WishMainDialog(Context context) {
        super(context);

        setShowCallback(() -> {
            sShowing = true;
        });

        setDismissCallback(() -> {
            sShowing = false;
        });
    }

    // Lets the gift send listener reach this dialog's gift sending.
    public static void dispatchGift(WishMainDialog dialog, List<RoomGiftUserBean> selectList, GiftBean itemInfo,
                                    int selectNum, String consumeType) {
        dialog.sendGift(selectList, itemInfo, selectNum, consumeType);
    }

    /**
     * These setters return this so calls can be chained before show(); the values are read when
     * the dialog loads its data.
     */
    public WishMainDialog setPendingWishId(int pendingWishId) {
        this.pendingWishId = pendingWishId;
        return this;
    }

    public WishMainDialog setWishId(String wishId) {
        this.wishId = wishId;
        return this;
    }

    public WishMainDialog setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
        return this;
    }

    /**
     * Fetches one wish result and shows it in a win dialog. If the signed-in user is the winner,
     * it asks the hosting activity to send the won gift with an empty string and a count of 1.
     */
    public final void loadPendingWishResult() {
        if (pendingWishId > 0) {
            super.disposables.add(WishRemoteManager.getInstance()
                    .fetchWishResult(pendingWishId)
                    .subscribe(wishData -> {
                        WishDetailBean wishDetailTemp = new WishDetailBean();

                        wishDetailTemp.setGiftData(wishData.getGiftData());
                        wishDetailTemp.setResultUserData(wishData.getUserData());

                        new WishWinDialog(super.context).setDetail(wishDetailTemp).show();

                        UserInfoBean user = SessionManager.getInstance().getUserInfo();
                        // The context must be a BaseActivity for the cast below; any other context
                        // makes it throw.
                        if (TextUtils.equals(wishDetailTemp.getResultUserData().get_id(), user.get_id())) {
                            String giftId = wishData.getGiftData().get_id();
                            ((BaseActivity) super.context).sendGift(giftId, "", 1);
                        }
                    }, this::logError));

            // Reset right after subscribing rather than in the callback, so a second call made
            // while the request runs does not fetch again.
            pendingWishId = -1;
        }
    }

    /**
     * Common refresh entry: every result goes through bindWishDetail. The poll, successful and
     * failed wishes, and lucky-card sends all call this.
     */
    public final void loadWishDetail() {
        super.disposables.add(WishRemoteManager.getInstance()
                .fetchWishDetail(wishId)
                .subscribe(this::bindWishDetail, this::logError));
    }

    public final void loadWishRecords() {
        super.disposables.add(WishRemoteManager.getInstance()
                .fetchWishRecords(null, 1, 20)
                .subscribe(detail -> {
                    List<WishRecordBean> records = detail.getList();
                    // A null or empty list shows placeholder text and hides the carousel.
                    // Otherwise the carousel gets the records and is started, since initViews left
                    // it paused.
                    if (records == null || records.isEmpty()) {
                        mTvWishOther.setText("暂无人许愿");
                        mTvWishOther.setVisibility(View.VISIBLE);
                        mRvWishOther.setVisibility(View.GONE);
                    } else {
                        mTvWishOther.setVisibility(View.GONE);
                        mRvWishOther.setVisibility(View.VISIBLE);
                        recordAdapter.setData2(records);
                        mRvWishOther.start();
                    }
                }, this::logError));
    }

    public final void loadLatestResult() {
        super.disposables.add(WishRemoteManager.getInstance()
                .fetchLatestResults()
                .subscribe(detail -> {
                    List<WishResultBean> data = detail.getList();

                    // An empty list gives a toast; otherwise only the first entry is shown in a
                    // win dialog.
                    if (data.size() == 0) {
                        showToast("未开奖");
                    } else {
                        WishResultBean lastResult = data.get(0);
                        WishDetailBean wishDetailTemp = new WishDetailBean();

                        wishDetailTemp.setResultUserData(lastResult.getUserData());
                        wishDetailTemp.setGiftData(lastResult.getGiftData());

                        new WishWinDialog(super.context).setDetail(wishDetailTemp).show();
                    }
                }, this::logError));
    }

    /**
     * remaining clamps max minus current at zero, so a pool with max 100 and current 105 counts as
     * 0. Server time arrives in milliseconds and is divided down to seconds so it can be compared
     * with getEndTs.
     */
    public final void refreshWishViews() {
        WishDetailBean detail = wishDetail;
        if (detail == null) {
            return;
        }

        int delta = detail.getMaxCount() - detail.getCurrentCount();
        int remaining = Math.max(delta, 0);

        long server = SessionManager.getInstance().getServerTime() / 1000L;
        long endAt = detail.getEndTs();
        long countDown = endAt - server;

        // The result is out only when the pool is full and the end time has passed. Example: max
        // 100, current 100 and an end 30 s ahead give remaining 0 and countDown 30, so the wait
        // layout and a 30-second countdown show; an end 5 s in the past makes arrive true instead.
        boolean arrive = remaining == 0 && countDown <= 0;

        GiftBean winGift = detail.getGiftData();
        BasicUserInfoBean winUser = detail.getResultUserData();

        // The win text and avatar are filled whenever a winner id is present, whether or not
        // arrive is true.
        if (winUser != null && !TextUtils.isEmpty(winUser.get_id())) {
            mTvWin.setText(String.format(Locale.CHINA, "恭喜%s获得%s", winUser.getNickname(), winGift.getName()));
            mIvAvatarWin.setHeadInfo(winUser.getHead(), "");
        }

        int myCount = detail.getMyCount();
        String myCountStr = String.format(Locale.CHINA, "当前已使用%d张幸运卡", myCount);
        Spannable mySpannable = new SpannableString(myCountStr);
        // The span runs from index 5 to three characters before the end. The format prefix is five
        // characters, so the span colors the number and the character after it. For myCount 12 the
        // string has 11 characters and the span covers 5 to 8.
        mySpannable.setSpan(new ForegroundColorSpan(mColorWish), 5, myCountStr.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //帮ta许愿
        int userBoughtCount = detail.getUserBoughtCount();
        String userCountStr = String.format(Locale.CHINA, "ta已使用%d张幸运卡", userBoughtCount);
        Spannable userSpannable = new SpannableString(userCountStr);
        // Same 5 to length-3 span; this prefix is also five characters long.
        userSpannable.setSpan(new ForegroundColorSpan(mColorWish), 5, userCountStr.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvWishTitleHelp.setText(userSpannable);

        if (arrive) {
            mLayoutWishWin.setVisibility(View.VISIBLE);
            mLayoutWishProgress.setVisibility(View.INVISIBLE);

            if (winUser != null && !TextUtils.isEmpty(winUser.get_id())) {
                // A winner pops up here only once arrive is true; the dialog is kept in winDialog
                // so dismissing this dialog also closes it.
                winDialog = new WishWinDialog(super.context).setDetail(detail);
                winDialog.show();
            }
        } else {
            // Full pool but end time still ahead: the current count is hidden and the countdown
            // waits out endAt - server seconds, which is positive in this branch.
            if (remaining == 0) {
                mLayoutWishProgress.setVisibility(View.VISIBLE);
                mTvMaxCount.setText(String.format(Locale.CHINA, "已满%d", detail.getMaxCount()));
                mTvCurrentCount.setText("");
                mTvCurrentCount.setVisibility(View.INVISIBLE);

                mLayoutWishWait.setVisibility(View.VISIBLE);

                startCountdown(endAt - server);
            } else {
                mTvMaxCount.setText(String.format(Locale.CHINA, "需%d", detail.getMaxCount()));
                mTvCurrentCount.setText(String.format(Locale.CHINA, "距离揭晓进度 还差%d", remaining));
                mTvCurrentCount.setVisibility(View.VISIBLE);

                mLayoutWishProgress.setVisibility(View.VISIBLE);
                // wishId decides between the help layout and the own-wish layout.
                if (!TextUtils.isEmpty(wishId)) {
                    mLayoutWishMakeHelp.setVisibility(View.VISIBLE);
                    mLayoutWishMake.setVisibility(View.GONE);
                } else {
                    mLayoutWishMake.setVisibility(View.VISIBLE);
                    mLayoutWishMakeHelp.setVisibility(View.GONE);
                }

                // Users who already spent cards see the continue layout and their colored count;
                // others see the count buttons.
                if (myCount > 0) {
                    mLayoutWishMakeContinue.setVisibility(View.VISIBLE);
                    mLayoutWishMakeCount.setVisibility(View.GONE);

                    mTvWishTitle.setText(mySpannable);
                } else {
                    mLayoutWishMakeContinue.setVisibility(View.GONE);
                    mLayoutWishMakeCount.setVisibility(View.VISIBLE);

                    mTvWishTitle.setText("请许下心愿");
                }
            }
        }

        // Runs on every refresh, but startPolling keeps only one interval live.
        startPolling();
    }

    /**
     * Builds a share attachment of type wish carrying the gift image and opens the user-selection
     * route with share type 2 and request code 0; the context must be an Activity.
     */
    public final void shareWish() {
        if (wishDetail == null) {
            return;
        }

        WishDetailBean wish = wishDetail;

        CustomShareAttachment attachment = new CustomShareAttachment();
        attachment.setType("wish");

        attachment.setAvatar(wish.getGiftData().getImg());

        ARouter.getInstance()
                .build("/user/common/select")
                .withInt("EXTRA_USER_SHARE_TYPE", 2)
                .withSerializable("EXTRA_USER_SHARE_DATA", attachment)
                .navigation(((Activity) super.context), 0);
    }

    /**
     * The first reload comes 10 s after start, then every 10 s, on the main thread. Each reload
     * passes through bindWishDetail and refreshWishViews, which call this again; the null/disposed
     * check keeps intervals from stacking.
     */
    public final void startPolling() {
        if (pollDisposable == null || pollDisposable.isDisposed()) {
            pollDisposable = Observable.interval(10L, 10L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(now -> {
                        loadWishDetail();
                    });

            super.disposables.add(pollDisposable);
        }
    }

    /**
     * Reached when the countdown hits zero; the gift is sent only when the signed-in user id
     * equals the result user id.
     */
    public final void sendWinnerGift() {
        UserInfoBean user = SessionManager.getInstance().getUserInfo();

        if (wishDetail != null &&
                wishDetail.getResultUserData() != null &&
                TextUtils.equals(user.get_id(), wishDetail.getResultUserData().get_id())) {
            String giftId = wishDetail.getGiftData().get_id();
            ((BaseActivity) super.context).sendGift(giftId, "", 1);
        }
    }

    /**
     * Disposes only a live poll; the field keeps the disposed handle, which startPolling treats as
     * free to replace.
     */
    public final void disposePolling() {
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
    }

    /**
     * The 10 button opens the help dialog and sends whatever count it reports for wishId; the 100
     * button sends 100 cards to wishId directly. Both pass through the balance check in
     * sendWishCards.
     */
    @OnClick({R.id.btn_wish_help_count_10, R.id.btn_wish_help_count_100})
    public void onHelpWishViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_wish_help_count_10:
            case R.id.tv_wish_help:
                if (wishDetail != null) {
                    new WishHelpDialog(super.context)
                            .setDetail(wishDetail)
                            .setCountListener(c -> {
                                sendWishCards(c, wishId);
                            })
                            .show();
                }
                break;
            case R.id.btn_wish_help_count_100:
                sendWishCards(100, wishId);
                break;
            case R.id.btn_wish_help_close:
                wishId = null;
                refreshWishViews();

                break;
            default:
                break;
        }
    }

    /**
     * tv_rule opens the rules dialog; tv_view_other shows the most recent result in a win dialog.
     */
    @OnClick({R.id.tv_rule, R.id.layout_wish, R.id.tv_view_other, R.id.tv_wish_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                new WishRuleDialog(super.context).show();
                break;

            case R.id.btn_start:
                showGiftPicker("");
                break;

            case R.id.iv_result:
                new WishRecordDialog(super.context).show();
                break;

            case R.id.tv_view_other:
                loadLatestResult();
                break;

            default:
                break;
        }
    }

    /**
     * Own wishes always pass a null target, so a success takes the countCallback branch of
     * sendWishCards. The make layout opens the buy dialog; count buttons 1 and 2 send 10 and 100
     * cards.
     */
    @OnClick({R.id.layout_wish_make, R.id.btn_wish_share, R.id.btn_wish_count_1, R.id.btn_wish_count_2})
    public void onWishViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_wish_make:
            case R.id.btn_wish_action:
            case R.id.btn_wish_continue:
                waitingBuy = true;
                new WishBuyDialog(super.context)
                        .setDetail(wishDetail)
                        .setCountListener(c -> {
                            sendWishCards(c, null);
                        })
                        .show();
                break;

            case R.id.btn_wish_share:
                shareWish();
                break;

            case R.id.btn_wish_count_1:
                sendWishCards(10, null);
                break;

            case R.id.btn_wish_count_2:
                sendWishCards(100, null);
                break;

            default:
                break;
        }
    }

    public final void disposeCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    public WishMainDialog setCountCallback(ItemCallback<Integer> callback) {
        this.countCallback = callback;

        return this;
    }

    /**
     * Nothing loads until the gift cache emits; each emission then fetches the detail and any
     * pending result.
     */
    @Override
    public void onDialogShown() {
        super.disposables.add(
                GiftCache.getInstance()
                        .getAll()
                        .subscribe(data -> {
                            loadWishDetail();

                            loadPendingWishResult();
                        }, this::logError));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wish_main;
    }

    /**
     * The current image stays disabled until bindWishDetail sees an enabled wish with a gift. The
     * carousel stays paused until loadWishRecords has records, and ScaleLayoutManager gets mDp6
     * and 1.
     */
    @Override
    public void initViews() {
        mIvCurrent.setEnabled(false);
        mRvWishOther.setAutoPlayEnabled(false);
        mRvWishOther.pause();
        mRvWishOther.setLayoutManager(new ScaleLayoutManager(super.context, mDp6, 1));

        recordAdapter = new RvWishRecordAdapter(super.context);
        mRvWishOther.setAdapter(recordAdapter);
    }

    /**
     * The carousel and both timers are stopped and an open win dialog is closed before the base
     * dismiss handling, so neither timer keeps updating views after dismissal.
     */
    @Override
    public void runDismissCallback() {
        mRvWishOther.pause();
        disposeCountdown();
        disposePolling();

        if (winDialog != null && winDialog.isShowing()) {
            winDialog.dismiss();
        }

        super.runDismissCallback();
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is four fifths of the screen height, multiplied before dividing: a 2400-pixel
        // screen gives 1920.
        params.height = app.util.ResourceUtils.getScreenSize(super.context).y * 4 / 5;
    }

    /**
     * type is put before the notice text, so the shortage phrase from sendWishCards appears at its
     * start.
     */
    public final void showGiftPicker(String type) {
        // If the config says lucky cards cannot be bought, only a notice shows. Otherwise a picker
        // opens that routes cards to sendCardGift and gifts to sendGift with consume type 1,
        // closing itself after either.
        if (!AppPrefs.getInstance()
                .getConfig()
                .isLuckyCardCanBuy()) {
            new CommonMsgDialog(super.context)
                    .setTitle("温馨提示")
                    .setContent(type + "幸运卡只能在APP中通过活跃获得哦～")
                    .setOkText("我知道了")
                    .show();
        } else {
            RoomGiftDialog roomGiftDialog = new RoomGiftDialog(super.context, true, true);
            roomGiftDialog.setLiaoTaListener(new WishGiftSendListener(this, roomGiftDialog));
            roomGiftDialog.setCardListener((selectList, cardConfigBean, number) -> {
                sendCardGift(selectList, cardConfigBean, number);
                roomGiftDialog.dismiss();
            });
            roomGiftDialog.setGiftListener((selectList, giftBean, num) -> {
                sendGift(selectList, giftBean, num, "1");
                roomGiftDialog.dismiss();
            });
            // The only entry in the list is the signed-in user, copied from the session profile
            // with position -11, and setSelectLast(true) is applied to this one-entry list.
            RoomGiftUserBean room = new RoomGiftUserBean();

            UserInfoBean curUser = SessionManager.getInstance()
                    .getUserInfo();

            BasicUserInfoBean roomUser = new BasicUserInfoBean();
            roomUser.set_id(curUser.get_id());
            roomUser.setNickname(curUser.getNickname());
            roomUser.setHead(curUser.getHead());
            roomUser.setVip(curUser.getVip());

            room.setUser(roomUser);
            room.setPosition(-11);

            List<RoomGiftUserBean> data = new ArrayList<>();
            data.add(room);

            roomGiftDialog.setUserList(data);
            roomGiftDialog.setSelectLast(true);
            roomGiftDialog.show();
        }
    }

    /**
     * The detail is stored first because refreshWishViews, sendWishCards and shareWish all read
     * wishDetail.
     */
    public final void bindWishDetail(WishDetailBean detail) {
        wishDetail = detail;

        mTvMyCoin.setText(String.valueOf(detail.getWishCardCount()));

        // enable needs both the server flag and gift data. When it is false the gift and wish
        // areas go invisible and refreshWishViews is skipped, so this path neither starts the poll
        // nor a countdown.
        boolean enable = detail.isEnable() && detail.getGiftData() != null;
        mIvCurrent.setEnabled(enable);

        if (enable) {
            // These four layouts are hidden first so refreshWishViews shows only the ones that
            // match the new state, instead of leaving one from an earlier poll visible.
            mLayoutWishWin.setVisibility(View.GONE);
            mLayoutWishWait.setVisibility(View.GONE);
            mLayoutWishMake.setVisibility(View.GONE);
            mLayoutWishMakeHelp.setVisibility(View.GONE);

            mLayoutGift.setVisibility(View.VISIBLE);
            mLayoutWish.setVisibility(View.VISIBLE);

            GiftBean gift = detail.getGiftData();

            mTvGift.setText(gift.getName());
            ImageLoader.load(super.context, ImageUrlUtils.buildImageUrl(gift.getImg()), mIvGift);
            mTvGiftCoin.setText(String.valueOf(gift.getCoin()));

            mProgressWish.setMax(detail.getMaxCount());
            mProgressWish.setProgress(detail.getCurrentCount());

            refreshWishViews();

            // Records reload on every bind, so each poll refreshes the carousel too.
            loadWishRecords();
        } else {
            mLayoutGift.setVisibility(View.INVISIBLE);
            mLayoutWish.setVisibility(View.INVISIBLE);
        }
    }

    public final void startCountdown(long duration) {
        disposeCountdown();
        // Ticks start at once and come every second; take(duration + 1) with map(duration - now)
        // counts down. For duration 3, ticks 0..3 map to 3, 2, 1, 0, so the zero tick arrives
        // about 3 seconds in. refreshWishViews only calls this while the pool is full and the end
        // time is still ahead, so duration is at least 1 there.
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(duration + 1)
                .map(now -> duration - now)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    mTvDelay.setText(DurationFormatter.format(time));

                    // At zero the view switches to the win layout at once and the winner's gift is
                    // sent without waiting for the next poll.
                    if (time == 0) {
                        mLayoutWishWin.setVisibility(View.VISIBLE);
                        mLayoutWishProgress.setVisibility(View.INVISIBLE);

                        mLayoutWishWait.setVisibility(View.GONE);

                        sendWinnerGift();
                    }
                });

        super.disposables.add(countdownDisposable);
    }


    /**
     * wishDetail is read without a null check, so it must be loaded before any caller reaches
     * this.
     */
    public final void sendWishCards(int count, String targetId) {
        if (isSending) {
            return;
        }

        // Example: a balance of 50 with count 100 is short, so the picker opens with the shortage
        // phrase in front; a balance of 100 with count 100 passes.
        boolean enough = wishDetail.getWishCardCount() >= count;

        if (!enough) {
            isSending = false;
            showGiftPicker(String.format("%s不足,", "幸运卡"));

            return;
        }

        isSending = true;
        super.disposables.add(WishRemoteManager.getInstance()
                .makeWish(count, targetId)
                .subscribe(single -> {
                    isSending = false;
                    waitingBuy = false;

                    // The balance from the response shows at once, before the reloaded detail
                    // arrives.
                    mTvMyCoin.setText(String.valueOf(single.getWishCardCount()));

                    loadWishDetail();

                    // A non-empty targetId means helping another user. That user gets a P2P custom
                    // message, and the same message is posted on EventBus so the local chat view
                    // inserts it too.
                    if (!TextUtils.isEmpty(targetId)) {
                        CustomWishHelpAttachment attachment = new CustomWishHelpAttachment();

                        attachment.setCount(count);
                        attachment.setGiftImg(wishDetail.getGiftData().getImg());

                        IMMessage message = MessageBuilder.createCustomMessage(targetId, SessionTypeEnum.P2P, attachment);
                        message.setPushContent("[心愿礼物]");

                        NIMSDK.getMsgService().sendMessage(message, false);

                        EventBus.getInstance().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));

                    } else if (countCallback != null) {
                        countCallback.onItem(count);
                    }
                }, error -> {
                    // A failed wish still reloads the detail so the balance and progress match the
                    // server.
                    isSending = false;
                    logError(error);
                    loadWishDetail();
                }));
    }


    /**
     * Selected user ids are joined with commas. An entry without a user still gets its comma, so
     * entries A, none, B give A,,B.
     */
    public final void sendGift(List<RoomGiftUserBean> selectList, GiftBean itemInfo, int selectNum, String consumeType) {
        StringBuilder userIds = new StringBuilder();
        for (int i = 0; i < selectList.size(); i++) {
            if (i != 0) {
                userIds.append(",");
            }
            BasicUserInfoBean user = selectList.get(i).getUser();
            if (user != null) {
                userIds.append(user.get_id());
            }
        }
        UserInfoBean me = SessionManager.getInstance().getUserInfo();
        // The recipient falls back to the signed-in user when targetUserId is empty.
        String targetId = TextUtils.isEmpty(targetUserId) ? me.get_id() : targetUserId;

        super.disposables.add(
                RoomRemoteManager.getInstance()
                        .sendGift(itemInfo.get_id(), selectNum, userIds.toString(), targetId, consumeType)
                        .subscribe(responseBean -> {
                        }, throwable -> {
                            com.socks.library.KLog.e(throwable);
                            showToast(throwable.getMessage());
                        }));
    }


    /**
     * Uses the same comma join as sendGift and fixes the payment kind to coin. Only a card whose
     * name matches the lucky card name reloads the wish detail.
     */
    public final void sendCardGift(List<RoomGiftUserBean> selectList, CardConfigBean cardInfo, int userPayType) {
        StringBuilder userIds = new StringBuilder();
        for (int i = 0; i < selectList.size(); i++) {
            if (i != 0) {
                userIds.append(",");
            }
            BasicUserInfoBean user = selectList.get(i).getUser();
            if (user != null) {
                userIds.append(user.get_id());
            }
        }

        super.disposables.add(
                CardRemoteManager.getInstance()
                        .sendCard(cardInfo, targetUserId, userIds.toString(), "coin", userPayType)
                        .subscribe(resultBean -> {
                            if (TextUtils.equals(cardInfo.getName(), "幸运卡")) {
                                loadWishDetail();
                            }
                        }, throwable -> {
                            ToastUtils.showError(throwable);
                        }));
    }

}
