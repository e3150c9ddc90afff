/*
 * Bottom-sheet dialog for companion gifts that switches between panels in one window by hiding the
 * main panel and showing another. The panels are a paged list of companion gifts, a detail panel
 * with the paged receive log of one gift, a help panel holding a web page, and a panel for
 * choosing a gift, count, duration and message and sending them. The onMainPage flag tracks
 * whether the list is in view, so Back returns to the list before it closes the dialog. Both lists
 * load 20 items per page from RoomRemoteManager: page 1 replaces the adapter data, later pages
 * append, and a short page marks the end. Sending checks the chosen gift, the count and the
 * balance, locks the submit button while the request runs, and reloads the list on success.
 */
package com.renverio.renverio.module.room.accompany.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.module.common.dialog.BalanceNotEnoughDialog;
import com.renverio.renverio.module.room.accompany.adapter.AccompanyGiftAdapter;
import com.renverio.renverio.module.room.accompany.adapter.AccompanyGiftGetAdapter;
import com.renverio.renverio.module.trend.ui.TrendReleaseGiftDialog;
import com.renverio.renverio.widget.EmptyView;

import com.renverio.renverio.GlideApp;
import app.callback.ValueCallback;
import app.session.SessionManager;
import app.data.cache.GiftCache;
import app.common.core.module.room.accompany.dialog.ContentTextWatcher;
import app.room.accompany.gift.GiftCountSetListener;
import app.room.accompany.gift.GiftCountStepListener;
import app.room.accompany.gift.GiftCountTextWatcher;
import app.room.socket.RoomRemoteManager;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.ViewUtils;
import app.common.core.widget.decoration.DividerDecoration;
import app.ui.toast.ToastUtils;

import java.util.List;
import java.util.Locale;

/**
 * 礼物列表
 * 用于礼物陪伴
 */
public class AccompanyGiftDialog extends BaseDialog implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_publish_back)
    public ImageView mIvPublishBack;
    @BindView(R.id.rb_time_30)
    public RadioButton mRbTime30;
    @BindView(R.id.rb_time_60)
    public RadioButton mRbTime60;
    @BindView(R.id.rb_time_120)
    public RadioButton mRbTime120;
    @BindView(R.id.rb_time_240)
    public RadioButton mRbTime240;
    @BindView(R.id.iv_gift)
    public ImageView mIvGift;
    @BindView(R.id.tv_publish_tip_gift)
    public TextView mTvPublishTipGift;
    @BindView(R.id.layout_select_gift)
    public LinearLayout mLayoutSelectGift;
    @BindView(R.id.et_gift_count)
    public EditText mEtGiftCount;
    @BindView(R.id.layout_set_num)
    public LinearLayout mLayoutSetNum;
    @BindView(R.id.layout_coin)
    public LinearLayout mLayoutCoin;
    @BindView(R.id.layout_gift_coin)
    public LinearLayout mLayoutGiftCoin;
    @BindView(R.id.et_content)
    public EditText mEtContent;
    @BindView(R.id.tv_publish_submit)
    public TextView mTvPublishSubmit;
    @BindView(R.id.layout_main)
    public ConstraintLayout mLayoutMain;
    @BindView(R.id.iv_help_back)
    public ImageView mIvHelpBack;
    @BindView(R.id.iv_help_title)
    public TextView mIvHelpTitle;
    @BindView(R.id.layout_help)
    public ConstraintLayout mLayoutHelp;
    @BindView(R.id.tv_publish_tip_time)
    public TextView mTvPublishTipTime;
    @BindView(R.id.tv_publish_tip_set_num)
    public TextView mTvPublishTipSetNum;
    @BindView(R.id.tv_gift_count)
    public TextView mTvGiftCount;
    @BindView(R.id.tv_my_coin)
    public TextView mTvMyCoin;
    @BindView(R.id.iv_gift_coin)
    public ImageView mIvGiftCoin;
    @BindView(R.id.tv_gift_coin)
    public TextView mTvGiftCoin;
    @BindView(R.id.tv_coin_value)
    public TextView mTvCoinValue;
    @BindView(R.id.iv_coin_icon)
    public ImageView mIvCoinIcon;
    @BindView(R.id.recycler_view_main)
    public RecyclerView mRecyclerViewMain;
    @BindView(R.id.layout_detail)
    public ConstraintLayout mLayoutDetail;
    @BindView(R.id.web_view)
    public WebView mWebView;
    @BindView(R.id.layout_punish)
    public ConstraintLayout mLayoutPunish;
    @BindView(R.id.refresh_layout_main)
    public SmartRefreshLayout mRefreshLayoutMain;
    @BindView(R.id.empty_view_gift_list)
    public EmptyView mEmptyViewGiftList;
    @BindView(R.id.tv_punish)
    public TextView mTvPunish;
    @BindView(R.id.tv_punish_title)
    public TextView mTvPunishTitle;
    @BindView(R.id.iv_detail_back)
    public ImageView mIvDetailBack;
    @BindView(R.id.iv_detail_head)
    public ImageView mIvDetailHead;
    @BindView(R.id.tv_detail_name)
    public TextView mTvDetailName;
    @BindView(R.id.tv_detail_count_tip)
    public TextView mTvDetailCountTip;
    @BindView(R.id.iv_detail_count_icon)
    public ImageView mIvDetailCountIcon;
    @BindView(R.id.tv_detail_count)
    public TextView mTvDetailCount;
    @BindView(R.id.recycler_view_detail)
    public RecyclerView mRecyclerViewDetail;
    @BindView(R.id.refresh_layout_detail)
    public SmartRefreshLayout mRefreshLayoutDetail;
    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;
    @BindView(R.id.empty_view_gift_log)
    public EmptyView mEmptyViewGiftLog;
    @BindView(R.id.iv_help)
    public ImageView mIvHelp;
    public AccompanyGiftAdapter adapter;
    /**
     * Gift picked in the selector for sending. It is null until one is chosen, which makes
     * refreshGiftInfo show placeholders and makes submitGift refuse to send.
     */
    public GiftBean gift;
    /**
     * True while the main list panel is visible. onBackPressed closes the dialog only in that
     * state and otherwise returns to the list.
     */
    public boolean onMainPage = true;
    /**
     * Number of gifts to send. It starts at 3, the lowest count submitGift accepts, and multiplies
     * the unit price in both the cost display and the balance check.
     */
    public int giftCount = 3;
    public AccompanyGiftGetAdapter giftAdapter;
    /**
     * Companion gift whose detail panel is open. loadGiftDetail and the header avatar click both
     * read it, so it must be set before either runs.
     */
    public AccompanyGiftList.AccompanyGift currentGift;
    /**
     * Fallback user id for profile navigation when an entry has no sender id.
     */
    public String roomOwnerId;

    /**
     * Receives the id from the list's get-gift button. Clicks are ignored while it is null.
     */
    public ValueCallback<String> valueCallback;

    public List<AccompanyGiftList.AccompanyGift> gifts;

    /**
     * Set on the first visit to the help panel, so the web page loads once and later visits reuse
     * it.
     */
    public boolean statementLoaded;
    /**
     * True from the start of a send until its callback runs. It keeps the submit button disabled
     * in the meantime.
     */
    private boolean submitPending;
    /**
     * Last page of each list that returned data. These are updated only when a page actually
     * brings items.
     */
    public int mainPage = 1;
    public int detailPage = 1;

    /**
     * Session user read once, when the dialog is built. submitGift compares costs against this
     * object's balances, whereas refreshGiftInfo reads the session user again on each call.
     */
    public UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();

    public AccompanyGiftDialog(Context context, List<AccompanyGiftList.AccompanyGift> gifts) {
        super(context);
        this.gifts = gifts;
    }

    /**
     * Accessors used by the refresh listeners and text watchers.
     */
    public static int getMainPage(AccompanyGiftDialog dialog) {
        return dialog.mainPage;
    }

    public static int getDetailPage(AccompanyGiftDialog dialog) {
        return dialog.detailPage;
    }

    public static void updateGiftInfo(AccompanyGiftDialog dialog) {
        dialog.refreshGiftInfo();
    }

    public static void requestGiftDetail(AccompanyGiftDialog dialog, int page) {
        dialog.loadGiftDetail(page);
    }

    /**
     * Stores the count and returns it, so a caller can assign and use the value in one expression.
     */
    public static int setGiftCount(AccompanyGiftDialog dialog, int count) {
        dialog.giftCount = count;
        return count;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_accompany_gift;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {
        // The four duration buttons share one listener, which unchecks the other three when one
        // becomes checked.
        mRbTime30.setOnCheckedChangeListener(this);
        mRbTime60.setOnCheckedChangeListener(this);
        mRbTime120.setOnCheckedChangeListener(this);
        mRbTime240.setOnCheckedChangeListener(this);

        mRecyclerViewMain.setLayoutManager(new LinearLayoutManager(context));
        DividerDecoration divider = new DividerDecoration();
        divider.setColor(context.getResources().getColor(R.color.color_default_track_color));
        divider.setDrawEdges(true);
        mRecyclerViewMain.addItemDecoration(divider);
        adapter = new AccompanyGiftAdapter(context);
        // Tapping a sender opens that user's profile. An empty sender id falls back to the room
        // owner.
        adapter.setItemClickListener(gift -> {
            String uid = gift.getFromUserData().get_id();
            if (TextUtils.isEmpty(uid)) {
                uid = roomOwnerId;
            }

            // Navigation casts context to Activity and uses request code 0, so the dialog must be
            // built with an Activity context.
            ARouter.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", uid)
                    .navigation((Activity) context, 0);
        });
        adapter.setGetGiftClickListener(id -> {
            if (valueCallback != null) {
                valueCallback.onValue(id);
            }
        });
        mRecyclerViewMain.setAdapter(adapter);

        // The adapter's item listener opens the detail panel for the tapped companion gift.
        adapter.setOnItemClickListener((gift, position) -> showGiftDetail(gift));

        mRefreshLayoutMain.setOnRefreshLoadMoreListener(new GiftCountStepListener(this));

        mRecyclerViewDetail.setLayoutManager(new LinearLayoutManager(context));
        giftAdapter = new AccompanyGiftGetAdapter(context);
        mRecyclerViewDetail.setAdapter(giftAdapter);

        // Log entries may have no user data at all, so null is checked before the id. Both cases
        // fall back to the room owner.
        giftAdapter.setOnItemClickListener((item, position) -> {
            String uid;
            if (item.getUserData() == null || TextUtils.isEmpty(item.getUserData().get_id())) {
                uid = roomOwnerId;
            } else {
                uid = item.getUserData().get_id();
            }

            ARouter.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", uid)
                    .navigation((Activity) context, 0);
        });

        mRefreshLayoutDetail.setOnRefreshLoadMoreListener(new GiftCountSetListener(this));

        mEtGiftCount.addTextChangedListener(new GiftCountTextWatcher(this));

        mEtContent.addTextChangedListener(new ContentTextWatcher(this));

        // The header avatar opens the profile of currentGift's sender, with the same room-owner
        // fallback.
        mIvDetailHead.setOnClickListener(view -> {
            String uid = currentGift.getFromUserData().get_id();
            if (TextUtils.isEmpty(uid)) {
                uid = roomOwnerId;
            }

            ARouter.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", uid)
                    .navigation((Activity) context, 0);
        });
    }

    @Override
    public void applyWindow(Window window) {
        super.applyWindow(window);

        // Anchored to the bottom edge with its own animation style. Width and height come from
        // applyLayoutParams (full width, height fitting the content).
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void onDialogShown() {
        // Each time the dialog is shown, the list reloads from page 1 and replaces whatever the
        // adapter held.
        loadMainGifts(1);
    }

    @OnClick({R.id.ivHelpBack, R.id.ivPublishBack, R.id.ivGift, R.id.tvPublishSubmit, R.id.tvPunish
            , R.id.ivDetailBack, R.id.ivHelp})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivHelp:
                showHelp();
                break;
            case R.id.ivDetailBack:
            // All three back arrows return to the main panel without reloading it.
            case R.id.ivHelpBack:
            case R.id.ivPublishBack:
                backToMain();
                break;
            case R.id.ivGift:
                showGiftSelector();

                break;
            case R.id.tvPunish:
                showPunish();
                break;
            case R.id.tvPublishSubmit:
                submitGift();

                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only a button becoming checked matters. The unchecks done by uncheckOthers call back
        // here with false and are ignored, which stops the calls from looping.
        if (isChecked) {
            uncheckOthers(compoundButton);
        }
    }

    @Override
    public void onBackPressed() {
        if (onMainPage) {
            super.onBackPressed();
        } else {
            backToMain();
        }
    }

    public final void showGiftDetail(AccompanyGiftList.AccompanyGift gift) {
        onMainPage = false;
        // currentGift is set before anything else, because loadGiftDetail at the end of this
        // method reads its id.
        currentGift = gift;

        ViewUtils.hide(mLayoutMain);
        ViewUtils.show(mLayoutDetail);

        // The old avatar is cleared first so the previous image does not stay visible while the
        // new one loads.
        mIvDetailHead.setImageDrawable(null);
        ImageLoader.loadAvatar(context, ImageUrlUtils.getAvatarUrl(gift.getFromUserData().getHead()), mIvDetailHead);

        String from = gift.getFromUserData().getNickname();
        // A sender without a nickname is shown with a generic fallback name instead of an empty
        // title.
        if (TextUtils.isEmpty(from)) {
            from = "某人";
        }

        mTvDetailName.setText(from + "的陪伴礼");

        // The gift name and icon come from the local gift cache by id. The count reads as name,
        // 'x', count, e.g. '<name>x5' for a count of 5.
        GiftBean giftBean = GiftCache.getInstance().getGiftById(gift.getGiftId());

        GlideApp.with(mIvDetailCountIcon)
                .load(ImageUrlUtils.getImageUrl(giftBean.getImg()))
                .into(mIvDetailCountIcon);
        mTvDetailCount.setText(giftBean.getName() + "x" + gift.getCount());

        // Resetting the page and clearing the adapter before loading keeps log entries of the
        // previously viewed gift out of the list.
        detailPage = 1;
        giftAdapter.clearData();
        loadGiftDetail(detailPage);
    }

    public void loadMainGifts(int page) {
        RoomRemoteManager.getInstance().getCompanionGifts(page, 20, (list) -> {
            // Both refresh and load-more indicators are stopped first, whatever the result, so
            // neither stays spinning after an empty or failed page.
            finishMainLoading();

            // A missing or empty result shows the empty view only on page 1, leaves mainPage
            // unchanged, and marks the list as complete.
            if (list == null || list.getList() == null || list.getList().size() == 0) {
                if (page == 1) {
                    mEmptyViewGiftList.setVisibility(View.VISIBLE);
                }

                finishMainRefresh(true);
                return;
            }

            // The page is recorded only once it has data. Page 1 replaces the adapter contents,
            // and later pages append to them.
            mainPage = page;

            mEmptyViewGiftList.setVisibility(View.INVISIBLE);
            if (mainPage == 1) {
                adapter.setData2(list.getList());
            } else {
                adapter.addData(list.getList());
            }

            // A short page means no more data. For example, 13 items (fewer than 20) sets noMore,
            // while exactly 20 keeps load-more open.
            finishMainRefresh(list.getList().size() < 20);
        });
    }

    public final void loadGiftDetail(int page) {
        // Same paging rules as loadMainGifts, filtered by currentGift's id, so currentGift must be
        // non-null here.
        RoomRemoteManager.getInstance().getCompanionGiftLogs(page, 20, currentGift.get_id(), (giftLog) -> {
            finishDetailLoading();

            if (giftLog == null || giftLog.getList() == null || giftLog.getList().size() == 0) {
                if (page == 1) {
                    mEmptyViewGiftLog.setVisibility(View.VISIBLE);
                }

                finishDetailRefresh(true);
                return;
            }

            detailPage = page;

            mEmptyViewGiftLog.setVisibility(View.INVISIBLE);
            if (detailPage == 1) {
                giftAdapter.setData2(giftLog.getList());
            } else {
                giftAdapter.addData(giftLog.getList());
            }

            finishDetailRefresh(giftLog.getList().size() < 20);
        });
    }

    public final void finishMainLoading() {
        mRefreshLayoutMain.finishRefresh();
        mRefreshLayoutMain.finishLoadMore();
    }

    public final void finishMainRefresh(boolean noMore) {
        // The no-more-data flag is applied 300 ms later on the main handler, after the indicators
        // have been told to finish.
        App.getMainHandler().postDelayed(() -> mRefreshLayoutMain.setNoMoreData(noMore), 300);
    }

    public final void finishDetailLoading() {
        mRefreshLayoutDetail.finishRefresh();
        mRefreshLayoutDetail.finishLoadMore();
    }

    public final void finishDetailRefresh(boolean noMore) {
        App.getMainHandler().postDelayed(() -> mRefreshLayoutDetail.setNoMoreData(noMore), 300);
    }

    public final void showHelp() {
        // Leaving the main panel means Back now returns to the list instead of closing the dialog.
        onMainPage = false;

        ViewUtils.hide(mLayoutMain);
        ViewUtils.show(mLayoutHelp);

        if (!statementLoaded) {
            statementLoaded = true;
            mWebView.loadUrl("https://statement.example/companion-gift-statement.html");
        }
    }

    public final void showPunish() {
        onMainPage = false;

        ViewUtils.hide(mLayoutMain);
        ViewUtils.show(mLayoutPunish);
        // The submit button is re-enabled every time this page opens, unless a send is still pending.
        mTvPublishSubmit.setEnabled(!submitPending);
        // Redraws the gift, cost and balance for the current selection each time this panel opens.
        refreshGiftInfo();
    }

    public final void backToMain() {
        showMainPage(false);
    }

    /**
     * Passing true also reloads page 1. The plain back action passes false and keeps the current
     * list.
     */
    public final void showMainPage(boolean refresh) {
        onMainPage = true;

        ViewUtils.hide(mLayoutDetail);
        ViewUtils.hide(mLayoutHelp);
        ViewUtils.hide(mLayoutPunish);

        ViewUtils.show(mLayoutMain);

        if (refresh) {
            loadMainGifts(1);
        }
    }

    /**
     * 发送礼物
     */
    public final void submitGift() {
        // Checks run in order: a gift must be chosen, the count must be at least 3, and then the
        // total cost must fit the matching balance.
        if (gift == null) {
            showToastRes(R.string.str_accompany_gift_dialog_4);

            return;
        }

        if (giftCount < 3) {
            showToastRes(R.string.str_accompany_gift_dialog_5);

            return;
        }

        // Bean-priced gifts are compared with the bean balance and only show a toast. Coin-priced
        // gifts are compared with coins and open BalanceNotEnoughDialog. For example, a unit price
        // of 10 with a count of 5 costs 50 and is refused against a balance of 40.
        if (gift.isBean()) {
            if (gift.getCoin() * giftCount > userInfo.getBean()) {
                showToast(App.getInstance().getString(R.string.str_rv_user_wallet_topup_consume_adapter) + ResourceUtils.getString(R.string.str_accompany_gift_dialog));

                return;
            }
        } else {
            if (gift.getCoin() * giftCount > userInfo.getCoin()) {
                new BalanceNotEnoughDialog(context).show();

                return;
            }
        }

        // The button is locked before the request so a second tap cannot send again. The callback
        // unlocks it whatever the result.
        submitPending = true;
        mTvPublishSubmit.setEnabled(false);
        // Sends the selected gift's id, the chosen duration in seconds, the count and the message
        // text.
        RoomRemoteManager.getInstance().createCompanionGift(gift.get_id(), getSelectedDuration(), giftCount, mEtContent.getText().toString(), bean -> {
            submitPending = false;
            mTvPublishSubmit.setEnabled(true);

            // Code 0 means success: a toast is shown and the dialog returns to the list, reloaded
            // from page 1. Any other code shows the server message and stays on this panel.
            if (bean.getCode() == 0) {
                ToastUtils.showResource(R.string.create_success);

                showMainPage(true);
            } else {
                ToastUtils.show(bean.getMsg());
            }
        });
    }

    /**
     * 选择礼物
     */
    public final void showGiftSelector() {
        // Opens the shared gift picker in its companion-gift mode. The dismiss callback stores the
        // picked gift and redraws the cost and balance rows.
        TrendReleaseGiftDialog dialog = new TrendReleaseGiftDialog(context);
        dialog.setType("roomCompanionGift")
                .setDismissCallback((toolView, selectedGift, position) -> {
                    gift = selectedGift;
                    refreshGiftInfo();
                }).show();
    }

    public final void refreshGiftInfo() {
        // Without a gift, the balance and cost rows are set INVISIBLE, keeping their space, and a
        // placeholder image is shown.
        if (gift == null) {
            mLayoutCoin.setVisibility(View.INVISIBLE);

            ImageLoader.loadImage(context, R.drawable.ic_seat_bed_cp_layout_5, mIvGift);
            mLayoutGiftCoin.setVisibility(View.INVISIBLE);
        } else {
            mLayoutCoin.setVisibility(View.VISIBLE);

            // The gift's currency chooses the label, the balance value and the icon for both rows:
            // beans or coins.
            boolean bean = gift.isBean();
            mTvMyCoin.setText(bean ? App.getInstance().getString(R.string.str_accompany_gift_dialog_2) : App.getInstance().getString(R.string.str_accompany_gift_dialog_3));
            UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();
            mTvCoinValue.setText(String.valueOf(bean ? currentUser.getBean() : currentUser.getCoin()));
            mIvCoinIcon.setImageResource(bean ? R.mipmap.ic_accompany_gift_dialog_9 : R.mipmap.ic_accompany_gift_dialog_10);

            ImageLoader.loadImage(context, ImageUrlUtils.getImageUrl(gift.getImg()), mIvGift);

            mIvGiftCoin.setImageResource(bean ? R.mipmap.ic_accompany_gift_dialog_9 : R.mipmap.ic_accompany_gift_dialog_10);
            // Cost is the unit price times giftCount, e.g. 20 x 3 shows 60.
            mTvGiftCoin.setText(String.valueOf(gift.getCoin() * giftCount));
            mTvGiftCount.setText(String.format(Locale.CHINA, "%sx%d", gift.getName(), giftCount));

            mLayoutGiftCoin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the duration in seconds: 3600, 7200 or 14400 if the 60, 120 or 240 button is
     * checked, otherwise 1800 (30 minutes), including when no button is checked.
     */
    public final int getSelectedDuration() {
        if (mRbTime60.isChecked()) {
            return 60 * 60;
        }

        if (mRbTime120.isChecked()) {
            return 120 * 60;
        }

        if (mRbTime240.isChecked()) {
            return 240 * 60;
        }

        return 30 * 60;
    }

    /**
     * Keeps the four buttons mutually exclusive by hand: the checked one stays and the other three
     * are cleared. A view that is none of the four changes nothing.
     */
    public final void uncheckOthers(View view) {
        if (view == mRbTime30) {
            mRbTime60.setChecked(false);
            mRbTime120.setChecked(false);
            mRbTime240.setChecked(false);
        } else if (view == mRbTime60) {
            mRbTime30.setChecked(false);
            mRbTime120.setChecked(false);
            mRbTime240.setChecked(false);
        } else if (view == mRbTime120) {
            mRbTime30.setChecked(false);
            mRbTime60.setChecked(false);
            mRbTime240.setChecked(false);
        } else if (view == mRbTime240) {
            mRbTime30.setChecked(false);
            mRbTime60.setChecked(false);
            mRbTime120.setChecked(false);
        }
    }

    /**
     * Returns this so the setters can be chained when building the dialog.
     */
    public AccompanyGiftDialog setRoomOwnerId(String roomOwnerId) {
        this.roomOwnerId = roomOwnerId;

        return this;
    }

    public AccompanyGiftDialog setValueCallback(ValueCallback<String> callback) {
        valueCallback = callback;

        return this;
    }
}
