/*
 * Builds a bottom-anchored dialog for sending a chosen gift in a chosen count to one or more game
 * seats. initViews sets up a four-column gift grid and a horizontal seat list. Each time the
 * dialog shows, onDialogShown refreshes the coin balance, reloads the seats from the seats field
 * and resets the count, then loadGifts fills the grid from GiftCache. The text of mTvCount is the
 * shared count state: the preset and typed-count handlers write it, and the reward handler parses
 * it. onViewClicked checks the gift, the seats and the balance in that order before handing the
 * send to GiftSendListener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.RealtimeBlurView;
import com.renverio.renverio.widget.dialog.adapter.RvGameGiftSeatAdapter;

import app.session.SessionManager;
import app.data.cache.GiftCache;
import app.util.ViewUtils;
import app.util.view.keyboard.KeyboardUtils;
import app.common.base.widget.gift.adapter.GiftAdapter;
import app.ui.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GameGiftDialog extends BaseDialog {

    public RvGameGiftSeatAdapter seatAdapter;
    public GiftAdapter giftAdapter;
    /**
     * May be null; the reward and recharge clicks then do nothing after their checks pass.
     */
    public GiftSendListener sendListener;
    public UserInfoBean userInfo;
    public List<GiftBean> gifts;
    /**
     * Read only in onDialogShown: when true, every seat starts selected, even though the give-all
     * checkbox is reset to unchecked.
     */
    public boolean giveAll;
    /**
     * Set by the caller before showing. onDialogShown loads it into the seat list, and it is the
     * selection used when the give-all box is checked.
     */
    public List<GameSeatBean> seats;
    /**
     * Pixel sizes and colors are filled in by GameGiftDialog_ViewBinding from resources.
     */
    public int dp116;
    public int dp0_5;
    public int dp2;
    public int mColorIndicatorNormal;
    public int mColorIndicatorSelected;

    /**
     * View fields are assigned by GameGiftDialog_ViewBinding and set to null again by its unbind.
     */
    public InterceptLinearLayout mLayoutContent;
    public RecyclerView mRvItems;
    public TextView mTvMyCoin;
    public TextView mTvCount;
    public RecyclerView mRvMic;
    public CheckBox mCbGiveAll;
    public RealtimeBlurView mBlurView;
    public View mLayoutCount;
    public TextView mTvRecharge;
    public LinearLayout mLayoutCountInput;
    public TextView mTvReward;
    public TextView mTvCountInput;
    public EditText mEtInputCount;
    public TextView mTvInputCountOk;
    public LinearLayout mLayoutInputCount;

    public GameGiftDialog(Context context) {
        super(context);
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_gift;
    }

    @Override
    public void initViews() {
        // Four gifts per row.
        mRvItems.setLayoutManager(new GridLayoutManager(context, 4));
        giftAdapter = new GiftAdapter(context, true);
        mRvItems.setAdapter(giftAdapter);

        //init mic
        mRvMic.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        ((SimpleItemAnimator) Objects.requireNonNull(mRvMic.getItemAnimator())).setSupportsChangeAnimations(false);

        // The seat adapter holds both the listed seats (addData) and the selected subset
        // (setSeats/getSeats).
        seatAdapter = new RvGameGiftSeatAdapter(context);
        mRvMic.setAdapter(seatAdapter);

        // Checking passes the whole seats list as the selection. Unchecking passes null, which the
        // reward handler then reads as no seats selected.
        mCbGiveAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                seatAdapter.setSeats(seats);
            } else {
                seatAdapter.setSeats(null);
            }
        });
    }

    @Override
    public void onDialogShown() {
        // Reread on every show, so the balance shown and the balance checked on send are those at
        // show time, not updated while open.
        userInfo = SessionManager.getInstance().getUserInfo();
        mTvMyCoin.setText(String.valueOf(userInfo.getCoin()));

        // Cleared before adding so that reopening the dialog does not list the seats twice.
        seatAdapter.clearData();
        seatAdapter.addData(seats);

        // If this changes the box's state, it fires the listener above and clears the selection.
        // The giveAll branch after it then sets the final selection, so it must stay after this
        // call.
        mCbGiveAll.setChecked(false);
        if (giveAll) {
            seatAdapter.setSeats(seats);
        } else {
            seatAdapter.setSeats(null);
        }
        //count reset
        mTvCount.setText("1");

        loadGifts();
    }

    /**
     * Adds the subscription to disposables. Each list emitted replaces gifts and redraws the grid,
     * so the position used on send indexes the latest list.
     */
    public final void loadGifts() {
        disposables.add(
                GiftCache.getInstance().getAll().subscribe(list -> {
                    gifts = list;
                    refreshGifts();
                })
        );
    }

    public final void refreshGifts() {
        giftAdapter.setData2(gifts);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reward:
                // -1 means no gift in the grid is selected.
                int position = giftAdapter.getSelectedPosition();
                if (position == -1) {
                    ToastUtils.showSuccess("请选择礼物");
                    return;
                }

                // Copies the selection so the listener gets a list that later seat changes do not
                // alter.
                List<GameSeatBean> sendSends = new ArrayList<>(seatAdapter.getSeats());
                if (sendSends.size() == 0) {
                    ToastUtils.showSuccess("请选择送礼物对象");
                    return;
                }

                String hit = mTvCount.getText().toString();
                // mTvCount is only ever set here to decimal strings (presets, parsed input or
                // "1"), so the parse expects digits.
                int count = Integer.parseInt(hit);

                GiftBean gift = gifts.get(position);
                // Price of the whole send. For example, a count of 520 and a gift of 10 coins
                // gives 5200.
                long total = count * gift.getCoin();

                // When the balance is too low, shows a toast and opens the wallet route with
                // request code 0; the cast needs the dialog's context to be an Activity.
                if (userInfo.getCoin() < total) {
                    ToastUtils.showSuccess("余额不足请充值");
                    ARouter.getInstance().build("/user/wallet/home").navigation((Activity) context, 0);
                    return;
                }

                if (sendListener != null) {
                    // The count is parsed again from the same text, so it equals count above.
                    sendListener.onSend(sendSends, gifts.get(position), Integer.parseInt(hit));
                }
                break;
            case R.id.tv_recharge:
                if (sendListener != null) {
                    sendListener.onRecharge();
                }
                break;
            // A tap on the content background closes both the typed-count panel and the preset
            // menu and turns off full interception.
            case R.id.layout_content:
                ViewUtils.hide(mLayoutInputCount);
                ViewUtils.collapse(mLayoutCount);
                mLayoutContent.setInterceptAll(false);
                break;
            // Opens the preset count menu and makes the content layout intercept all touches while
            // it is open.
            case R.id.layout_count_input:
                ViewUtils.show(mLayoutCount);
                mLayoutContent.setInterceptAll(true);
                break;
            // Confirms a typed count. An empty field keeps the panel open with a toast. Input that
            // parseInt rejects, such as a value beyond int range, falls back to 1. Parsing also
            // normalizes the text, so "007" becomes "7".
            case R.id.tv_input_count_ok:
                String countStr = mEtInputCount.getText().toString();
                if (TextUtils.isEmpty(countStr)) {
                    showToast("请输入礼物数量");
                    return;
                }
                try {
                    mTvCount.setText(String.valueOf(Integer.parseInt(countStr)));
                } catch (Exception e) {
                    e.printStackTrace();
                    mTvCount.setText("1");
                }
                KeyboardUtils.hideKeyboard(mEtInputCount);
                ViewUtils.hide(mLayoutInputCount);
                mLayoutContent.setInterceptAll(false);
                break;
        }
    }

    /**
     * Presets write a fixed count. tv_count_input opens the typing panel with the current count
     * already filled in and the cursor placed at the end.
     */
    public void onCountClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_count_input:
                ViewUtils.show(mLayoutInputCount);
                KeyboardUtils.showKeyboard(mEtInputCount);
                mEtInputCount.setText(mTvCount.getText());
                mEtInputCount.setSelection(mEtInputCount.length());
                mLayoutContent.setInterceptAll(true);
                break;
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
        }
        // The preset menu always collapses. Interception stays on only when the typing panel was
        // just opened, because that panel is still showing.
        ViewUtils.collapse(mLayoutCount);
        if (view.getId() != R.id.tv_count_input) {
            mLayoutContent.setInterceptAll(false);
        }
    }

    /**
     * onSend receives the copied seat selection, the gift at the selected grid position and the
     * parsed count.
     */
    public interface GiftSendListener {

        void onSend(List<GameSeatBean> users, GiftBean gift, int count);

        void onRecharge();
    }
}
