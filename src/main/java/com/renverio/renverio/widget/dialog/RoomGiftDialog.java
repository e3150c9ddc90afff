/*
 * Shows a bottom-anchored gift panel for a room, lists gifts from GiftCache in a tabbed ViewPager,
 * and hands a send to one of four listener interfaces depending on the kind of item picked. The
 * picked item is read from the pager adapter's pending fields; the recipients come from the
 * selected seats, or from a fetch of every room user when both the give-all and whole-room boxes
 * are checked. onDialogShown subscribes to user-info events, starts the gift load, takes the
 * session user, and seeds the selected seats; initViews and onDialogShown read the configuration
 * flags, so those flags count only if they are set before these run. The balance label's tag,
 * "coin" or "bean", is shared state: it picks the balance the event refresh shows and the page the
 * recharge button opens. The send count lives as text in mTvCount, set from presets or typed
 * input, and is parsed only at send time.
 */
package com.renverio.renverio.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.gift.BackpackGiftListBean;
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.module.common.dialog.BalanceNotEnoughDialog;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.RealtimeBlurView;
import com.renverio.renverio.widget.dialog.adapter.RvRoomGiftMicAdapter;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter2;

import app.session.SessionManager;
import app.data.cache.GiftCache;
import app.room.socket.RoomRemoteManager;
import app.dialog.listener.RoomGiftPageChangeListener;
import app.ui.tabs.TabsController;
import app.ui.toast.ToastUtils;
import app.session.AppLogger;
import app.util.EventBus;
import app.util.ViewUtils;
import app.util.view.keyboard.KeyboardUtils;

import com.socks.library.KLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.renverio.renverio.R;

/**
 * 房间礼物
 */
public class RoomGiftDialog extends BaseDialog {

    public View mLayoutCoin;
    public MagicIndicator mIndicatorGift;

    public TextView mTvRecharge;

    public LinearLayout mLayoutInputCount;

    public EditText mEtInputCount;

    public ImageView mIvMyCoin;

    public ViewPager mVpGift;
    public RealtimeBlurView mBlurView;

    /**
     * When true, and the 撩ta tab is not forced open, setupPager opens the pager on the page at
     * index count minus 2.
     */
    public boolean selectLast;

    public TextView mTvMyCoin;
    public TextView mTvCountInput;

    public TextView mTvInputCountOk;

    public TextView mTvReward;

    public TextView mTvCount;
    public ImageView mIvCountArrow;
    public TextView mTvBackpackGiftCount;
    public LinearLayout mLayoutCountInput;
    public InterceptLinearLayout mLayoutContent;
    public UserInfoBean userInfo;
    public GiftSendListener giftListener;
    public LiaoTaSendListener liaoTaListener;
    public CardSendListener cardListener;

    public BackpackSendListener backpackListener;
    /**
     * Re-entry guard checked at the top of sendGift; cleared again before any send is dispatched.
     */
    public boolean sending;
    public int mColorIndicatorNormal;
    public int mColorIndicatorSelected;

    public boolean showLiaoTa;
    public boolean showProp;
    public boolean showPrize;

    /**
     * Defaults to true. When false, the recipient row is hidden, window dimming is removed, seats
     * are never seeded, and sends go out with an empty recipient list.
     */
    public boolean micMode = true;

    /**
     * When true, onDialogShown selects every entry of userList as a seat instead of only the
     * first.
     */
    public boolean fullRoomSelected;

    public View mLayoutCount;
    public View userLayout;
    public CheckBox mCbGiveAll;

    public CheckBox mCbGIveRoom;
    public RecyclerView mRvMic;

    public RvRoomGiftMicAdapter micAdapter;
    /**
     * Gates both the visibility of the whole-room checkbox and the branch in sendGift that fetches
     * all room users.
     */
    public boolean roomGiftEnabled;
    public VpGiftAdapter2 vpAdapter;
    /**
     * Filled by loadGifts and wrapped as the single page built by buildPages.
     */
    public List<GiftBean> giftList;
    /**
     * Rebuilt by initTabs; indexOf on this list finds the 撩ta tab's position.
     */
    public List<String> tabTitles = new ArrayList<>();

    /**
     * In mic mode this must be set before the dialog is shown, because onDialogShown calls size()
     * on it.
     */
    public List<RoomGiftUserBean> userList;


    public boolean hideGiveAll;

    /**
     * Default panel with only the gift tab: props, prizes and 撩ta are all off.
     */
    public RoomGiftDialog(Context context) {
        this(context, false, false);
    }
    public RoomGiftDialog setHideGiveAll(boolean value){
        hideGiveAll = value;
        return this;
    }

    /**
     * Returns the live list that initTabs clears and refills, not a snapshot.
     */
    public static List<String> tabTitlesOf(RoomGiftDialog dialog) {
        return dialog.tabTitles;
    }

    /**
     * Static entry point to switch the balance label between bean and coin display.
     */
    public static void showCoinDisplay(RoomGiftDialog dialog, boolean beanMode) {
        dialog.updateCoinDisplay(beanMode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_gift;
    }

    /**
     * Mic mode builds a horizontal seat list with change animations off, so re-binding a seat in
     * place does not cross-fade.
     */
    @Override
    public void initViews() {
        if (micMode) {
            mRvMic.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            ((SimpleItemAnimator) Objects.requireNonNull(mRvMic.getItemAnimator())).setSupportsChangeAnimations(false);
            micAdapter = new RvRoomGiftMicAdapter(context);
            mRvMic.setAdapter(micAdapter);
            if(!hideGiveAll) {
                mCbGiveAll.setVisibility(View.VISIBLE);
                // Checking give-all selects every user as a seat and unchecking clears the
                // selection; the whole-room box is reset each time and shown only while give-all
                // is on and room gifts are enabled.
                mCbGiveAll.setOnCheckedChangeListener((buttonView, isChecked) -> {

                        if (isChecked) {
                            micAdapter.setSeats(userList);
                        } else {
                            micAdapter.setSeats(null);
                        }
                        mCbGIveRoom.setChecked(false);
                        if (isChecked && roomGiftEnabled) {
                            ViewUtils.show(mCbGIveRoom);
                        } else {
                            ViewUtils.hide(mCbGIveRoom);
                        }


                });
                // Mirrors the whole-room state into give-all's activated state so the two boxes
                // render as linked.
                mCbGIveRoom.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    mCbGiveAll.setActivated(isChecked);
                });
            }else{
                // INVISIBLE rather than GONE keeps the checkbox's space in the layout.
                mCbGiveAll.setVisibility(View.INVISIBLE);
            }
        } else {
            userLayout.setVisibility(View.GONE);
            mBlurView.setOverlayColor(context.getResources().getColor(R.color.color_room_gift_dialog));
        }
        // The page listener gets the dialog itself, so it can reach the tab list and the coin
        // display through the static helpers.
        mVpGift.addOnPageChangeListener(new RoomGiftPageChangeListener(this));
    }

    /**
     * Titles are added in the same flag order the flags are passed to setPages; for example,
     * showProp alone gives ["礼物", "道具"]. The selected colour is passed for both of the last two
     * colour arguments.
     */
    public final void initTabs(){
        tabTitles.clear();
        tabTitles.add("礼物");
        if(showLiaoTa)
            tabTitles.add("撩ta");
        if(showProp){
            tabTitles.add("道具");
        }
        if(showPrize){
            tabTitles.add("奖品");
        }
        TabsController.TabsControllerBuilder builder  = new TabsController.TabsControllerBuilder(context,mIndicatorGift,mVpGift,tabTitles.toArray(new String[0]),mColorIndicatorNormal,mColorIndicatorSelected,mColorIndicatorSelected);

        builder.setTextSize(14);
        builder.setUseScale(false);
        builder.build().show();
    }

    /**
     * 监听用户信息更新，刷新余额显示
     */
    public final void subscribeCoinUpdates() {
        // Only user-info update events pass the filter. The balance shown follows the label tag
        // and is read from the userInfo object held by the dialog, not re-fetched. KLog::e logs
        // errors, and an error ends the subscription.
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) event -> ("EVENT_TYPE_UPDATE_USER_INFO").equals(event.getType()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    mTvMyCoin.setText(String.valueOf(TextUtils.equals((CharSequence) mTvMyCoin.getTag(), "bean")

                            ? userInfo.getBean() : userInfo.getCoin()));
                }, KLog::e));
    }

    /**
     * Each emission from the cache replaces giftList and rebuilds the whole pager, adapter and
     * tabs included.
     */
    public final void loadGifts(){
        disposables.add(GiftCache.getInstance().getAll().subscribe(response -> {
            giftList = response;
            setupPager();
        }));
    }

    /**
     * A new adapter is built on every call; setting the offscreen limit to the page count keeps
     * every page alive while swiping.
     */
    public final void setupPager() {
        List<List<GiftBean>> pagedList = buildPages();
        vpAdapter = new VpGiftAdapter2(context);
        vpAdapter.setPages(pagedList,showLiaoTa,showProp,showPrize);
        mVpGift.setAdapter(vpAdapter);
        mVpGift.setOffscreenPageLimit(vpAdapter.getCount());
        // Gift and card selections show the coin balance. Backpack selections hide the balance and
        // show the remaining count instead. 撩ta selections show the bean balance.
        vpAdapter.setGiftCallback(giftBean -> {
            mTvBackpackGiftCount.setVisibility(View.GONE);
            mLayoutCoin.setVisibility(View.VISIBLE);
            updateCoinDisplay(false);
        });
        vpAdapter.setCardCallback(cardConfigBean -> {
            mTvBackpackGiftCount.setVisibility(View.GONE);
            mLayoutCoin.setVisibility(View.VISIBLE);
            updateCoinDisplay(false);
        });
        vpAdapter.setBackpackCallback(backpackGiftBean -> {
            mTvBackpackGiftCount.setVisibility(View.VISIBLE);
            mLayoutCoin.setVisibility(View.GONE);
            GiftBean bean = GiftCache.getInstance().getGiftById(backpackGiftBean.getGiftid());
            // For example, a backpack entry of 3 of a gift named Rose shows "剩余：Rose x3"; the name
            // comes from the cache lookup by gift id.
            mTvBackpackGiftCount.setText(String.format("剩余：%s x%d", bean.getName(), backpackGiftBean.getCount()));
        });
        vpAdapter.setLiaoTaCallback(liaoTaBean -> {
            mTvBackpackGiftCount.setVisibility(View.GONE);
            mLayoutCoin.setVisibility(View.VISIBLE);
            updateCoinDisplay(true);
        });
        // Tabs are built only after the adapter is attached, so the indicator binds to a pager
        // that already has its pages.
        initTabs();


        // A session user whose consumeValue is 0 lands on the 撩ta tab when it exists; otherwise
        // selectLast picks index count minus 2, which is page 2 for four pages.
        if (showLiaoTa  && SessionManager.getInstance().getUserInfo().getConsumeValue() == 0) {
            mVpGift.setCurrentItem(tabTitles.indexOf("撩ta"),false);
        }else if (selectLast) {
            mVpGift.setCurrentItem(vpAdapter.getCount() - 2, false);
        }
    }

    public void setUserList(List<RoomGiftUserBean> userList) {
        this.userList = userList;
    }

    /**
     * Always returns one page that holds the whole gift list.
     */
    public final List<List<GiftBean>> buildPages() {
        List<List<GiftBean>> list = new ArrayList<>();
        list.add(giftList);
        return list;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // Outside mic mode the window behind the panel is not dimmed; in both modes the panel
        // spans the full width and wraps its height.
        if (!micMode)
            lp.dimAmount = 0f;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public RoomGiftDialog(Context context, boolean showProp, boolean showPrize) {
        this(context,showProp,showPrize,false);
    }
    /**
     * Stores the tab flags only; initTabs and setPages read them later, when the pager is built.
     */
    public RoomGiftDialog(Context context, boolean showProp, boolean showPrize,boolean showLiaoTa){
        super(context);
        this.showProp = showProp;
        this.showPrize = showPrize;
        this.showLiaoTa = showLiaoTa;
    }

    @Override
    public void applyWindow(Window window) {
        // Anchors the panel at the bottom of the screen with the slide style's animations.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void onDialogShown() {
        // sending is reset and userInfo is assigned before updateCoinDisplay, which reads the
        // user's balances.
        subscribeCoinUpdates();
        loadGifts();
        sending = false;
        userInfo = SessionManager.getInstance().getUserInfo();
        mTvBackpackGiftCount.setVisibility(View.GONE);
        mLayoutCoin.setVisibility(View.VISIBLE);
        updateCoinDisplay(false);
        if (micMode) {
            micAdapter.clearData();
            micAdapter.addData(userList);
            // Unchecking give-all first matters: if it was checked, its listener clears the seats,
            // and the seeding below must run after that clear.
            mCbGiveAll.setChecked(false);
            if (fullRoomSelected) {
                micAdapter.setSeats(userList);
            } else {
                // Otherwise only the first user is selected; any exception from subList leaves no
                // seats selected.
                if (userList.size() > 0) {
                    try {
                        micAdapter.setSeats(userList.subList(0, 1));
                    } catch (Exception e) {
                        micAdapter.setSeats(null);
                    }
                }

                // A single entry at position -2 is selected as the whole list.
                if (userList.size() == 1 && userList.get(0).getPosition() == -2) {
                    micAdapter.setSeats(userList);

                }
            }
        }
        // Each time the dialog opens, the count returns to 1.
        mTvCount.setText("1");
    }

    /**
     * The tag written here is what the event refresh and the recharge button read later.
     */
    public final void updateCoinDisplay(boolean beanMode) {
        mTvMyCoin.setText(String.valueOf(beanMode ? userInfo.getBean() : userInfo.getCoin()));
        mIvMyCoin.setImageResource(beanMode ? R.mipmap.ic_room_gift_dialog_9 : R.mipmap.ic_room_gift_dialog_10);
        mTvMyCoin.setTag(beanMode ? "bean" : "coin");
    }

    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.tv_recharge:
                    // Bean mode opens the task route and coin mode opens the wallet home; both
                    // casts need the context to be an Activity.
                    if (TextUtils.equals((CharSequence) mTvMyCoin.getTag(), "bean")) {
                        ARouter.getInstance().build("/user/task").navigation((Activity) context, 0);
                    } else {
                        ARouter.getInstance().build("/user/wallet/home").navigation((Activity) context, 0);
                    }
                    break;
                case R.id.tv_reward:
                    sendGift();
                    break;
            }

            // Handles the count input panel and the preset menu; each case returns without
            // reaching the catch.
            switch (view.getId()) {
                case R.id.tv_input_count_ok:
                    String text = mEtInputCount.getText().toString();
                    // Empty input shows a toast and leaves the input panel open.
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showSuccess("请输入礼物数量");
                        return;
                    }
                    // Parsing normalises the text, so "007" becomes "7"; non-numeric or
                    // out-of-range text falls back to 1.
                    try {
                        mTvCount.setText(String.valueOf(Integer.parseInt(text)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mTvCount.setText("1");
                    }
                    KeyboardUtils.hideKeyboard(mEtInputCount);
                    ViewUtils.close(mLayoutInputCount);
                    mLayoutContent.setInterceptAll(false);
                    return;
                // Tapping the content area closes both the input panel and the preset menu and
                // stops touch interception.
                case R.id.layout_content:
                    ViewUtils.close(mLayoutInputCount);
                    ViewUtils.hide(mLayoutCount);
                    mLayoutContent.setInterceptAll(false);
                    return;
                // Opening the preset menu makes the content layout intercept all touches until a
                // count is chosen.
                case R.id.layout_count_input:
                    ViewUtils.show(mLayoutCount);
                    mLayoutContent.setInterceptAll(true);
                    return;
            }

        } catch (Exception e) {
            AppLogger.getInstance().logError(RoomGiftDialog.class.getSimpleName(), "onViewClicked", e);
        }
    }

    public final void sendGift() {
        if(sending)
            return;
        // The adapter holds at most the selections it records; nothing at all selected stops the
        // send with a toast.
        GiftBean curGift = vpAdapter.pendingGift;
        CardConfigBean curCard = vpAdapter.pendingCard;
        LiaoTaBean curLt = vpAdapter.pendingLiaoTa;
        BackpackGiftListBean.BackpackGiftBean curBackpackGift = vpAdapter.pendingBackpackGift;
        if (curGift == null && curCard == null && curBackpackGift == null &&curLt == null) {
            ToastUtils.showSuccess("请选择礼物");
            return;
        }
        sending = true;

        // Whole-room send: all room users are fetched asynchronously and each is wrapped as a
        // recipient.
        if (roomGiftEnabled && mCbGiveAll.isChecked() && mCbGIveRoom.isChecked()) {

            RoomRemoteManager.getInstance().getAllRoomUsers(remoteList -> {
                // The guard is cleared when the callback arrives, before recipients are built.
                sending = false;

                List<RoomGiftUserBean> tempList = new ArrayList<>();
                for (RoomUserInfoBean info : remoteList) {
                    // 奖品不能送给自己
                    if (curBackpackGift == null || !TextUtils.equals(info.get_id(), SessionManager.getInstance().getUserInfo().get_id())) {
                        RoomGiftUserBean giftBean = new RoomGiftUserBean();
                        giftBean.setUser(info);
                        tempList.add(giftBean);
                    }

                }
                if (tempList.isEmpty()) {
                    ToastUtils.showSuccess("请选择送礼物对象");
                } else {
                    sendGiftTo(tempList);
                }


            });

        } else {
            sending = false;
            List<RoomGiftUserBean> tempList = new ArrayList<>();
            // Mic mode sends to the selected seats and requires at least one. Outside mic mode the
            // list stays empty and is passed on as it is.
            if (micMode) {
                tempList.addAll(micAdapter.getSeats());
                if (tempList.size() == 0) {
                    ToastUtils.showSuccess("请选择送礼物对象");
                    return;
                }

            }

            sendGiftTo(tempList);
        }
    }

    /**
     * The pending item is chosen in the order 撩ta, card, backpack, regular gift. The count comes
     * from mTvCount, which only ever holds digits written by presets or by parsed input.
     */
    public final void sendGiftTo(List<RoomGiftUserBean> list) {
        GiftBean curGift = vpAdapter.pendingGift;
        LiaoTaBean curLt = vpAdapter.pendingLiaoTa;
        CardConfigBean curCard = vpAdapter.pendingCard;
        BackpackGiftListBean.BackpackGiftBean curBackpackGift = vpAdapter.pendingBackpackGift;
        String countText = mTvCount.getText().toString();
        int count = Integer.parseInt(countText);
        if(curLt != null){
            // 撩ta costs beans: for example, 10 × 5 beans needs a bean balance of at least 50. The
            // true flag opens the not-enough dialog in its bean variant.
            if (userInfo.getBean() < count * curLt.getBean()) {
                new BalanceNotEnoughDialog(context, true).show();
            } else {
                if (liaoTaListener != null) {
                    liaoTaListener.onSend(list, curLt, Integer.parseInt(countText));
                }
            }

        }
        else if (curCard != null) {
            // A card costs coins: a count of 10 at 20 coins needs 200 coins.
            if (userInfo.getCoin() < count * curCard.getCoin()) {
                new BalanceNotEnoughDialog(context).show();
            } else {
                if (cardListener != null) {
                    cardListener.onSend(list, curCard, Integer.parseInt(countText));
                }
            }
        } else if (curBackpackGift != null) {
            // Backpack items can't go to the sender. The count must not exceed the remaining
            // quantity; for example, sending 10 with 3 left shows a toast.
            if (containsSelf(list)) {
                new CommonMsgDialog(context).setTitle("温馨提示")
                        .setContent("奖品中的物品不能送给自己哦")
                        .setOkText("我知道了")
                        .show();
            } else if (curBackpackGift.getCount() < count) {
                showToast("奖品数量不足");
            } else {
                // The backpack listener receives the cached GiftBean for the item's gift id, not
                // the backpack entry.
                GiftBean bean = GiftCache.getInstance().getGiftById(curBackpackGift.getGiftid());
                if (backpackListener != null) {
                    backpackListener.onSend(list, bean, Integer.parseInt(countText));
                }
            }

        } else {
            // With no listener registered, a passing balance check ends with no visible effect.
            if (userInfo.getCoin() < count * curGift.getCoin()) {
                new BalanceNotEnoughDialog(context).show();
            } else {
                if (giftListener != null) {
                    giftListener.onSend(list, curGift, Integer.parseInt(countText));
                }
            }
        }
    }

    /**
     * Compares against the user held since onDialogShown; a null or empty list returns false.
     */
    public final boolean containsSelf(List<RoomGiftUserBean> list) {
        if (list == null || list.size() <= 0)
            return false;
        for (RoomGiftUserBean b : list) {
            if (TextUtils.equals(b.getUser().get_id(), userInfo.get_id())) {
                return true;
            }
        }
        return false;
    }

    public RoomGiftDialog setRoomGiftEnabled(boolean value) {
        this.roomGiftEnabled = value;
        return this;
    }

    /**
     * Preset taps only set the count text; the common lines after the switch close the menu.
     */
    public void onCountClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.tv_count_1:
                    mTvCount.setText(String.valueOf(1));
                    break;
                case R.id.tv_count_10:
                    mTvCount.setText(String.valueOf(10));
                    break;
                case R.id.tv_count_30:
                    mTvCount.setText(String.valueOf(30));
                    break;
                case R.id.tv_count_66:
                    mTvCount.setText(String.valueOf(66));
                    break;
                case R.id.tv_count_188:
                    mTvCount.setText(String.valueOf(188));
                    break;
                case R.id.tv_count_520:
                    mTvCount.setText(String.valueOf(520));
                    break;
                case R.id.tv_count_1314:
                    mTvCount.setText(String.valueOf(1314));
                    break;
                // Opens the typed-count panel pre-filled with the current count and the caret at
                // its end. It returns early so that interception stays on while typing.
                case R.id.tv_count_input:
                    ViewUtils.show(mLayoutInputCount);
                    KeyboardUtils.showKeyboard(mEtInputCount);
                    mEtInputCount.setText(mTvCount.getText());
                    mEtInputCount.setSelection(mEtInputCount.length());
                    mLayoutContent.setInterceptAll(true);
                    ViewUtils.hide(mLayoutCount);
                    return;
            }
            // Runs after every preset count, so choosing one closes the menu and releases
            // interception.
            ViewUtils.hide(mLayoutCount);
            mLayoutContent.setInterceptAll(false);
        } catch (Exception e) {
            AppLogger.getInstance().logError(RoomGiftDialog.class.getSimpleName(), "onCountClicked", e);
        }
    }

    /**
     * Returns the dialog so calls can be chained.
     */
    public RoomGiftDialog setLiaoTaListener(LiaoTaSendListener liaoTaListener){
        this.liaoTaListener = liaoTaListener;
        return this;
    }

    public void setCardListener(CardSendListener listener) {
        this.cardListener = listener;
    }

    /**
     * Stores the listener that sendGiftTo calls for backpack items.
     */
    public void setDismissCallback(BackpackSendListener backpackListener) {
        this.backpackListener = backpackListener;
    }

    /**
     * Each listener receives the recipients, the chosen item and the parsed count. Only the one
     * matching the pending item kind is called.
     */
    public interface GiftSendListener {
        void onSend(List<RoomGiftUserBean> userList, GiftBean gift, int count);
    }
    public interface LiaoTaSendListener{
        void onSend(List<RoomGiftUserBean> userList, LiaoTaBean bean, int count);
    }

    public interface CardSendListener {
        void onSend(List<RoomGiftUserBean> userList, CardConfigBean card, int count);
    }

    /**
     * Receives the GiftBean resolved from the cache for the backpack entry.
     */
    public interface BackpackSendListener {
        void onSend(List<RoomGiftUserBean> userList, GiftBean gift, int count);
    }

    public void setGiftListener(GiftSendListener giftListener) {
        this.giftListener = giftListener;
    }

    /**
     * Read only in onDialogShown, so it affects the next show.
     */
    public void setFullRoomSelected(boolean fullRoomSelected) {
        this.fullRoomSelected = fullRoomSelected;
    }

    /**
     * Read by initViews, applyLayoutParams, onDialogShown and sendGift.
     */
    public void setMicMode(boolean micMode) {
        this.micMode = micMode;
    }

    /**
     * Read by setupPager each time the pager is rebuilt.
     */
    public void setSelectLast(boolean selectLast) {
        this.selectLast = selectLast;
    }
}
