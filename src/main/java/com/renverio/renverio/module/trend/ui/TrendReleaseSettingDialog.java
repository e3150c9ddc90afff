/*
 * Bottom sheet dialog that collects release options for a post: who can see it, an optional gift
 * reward with a count, and an optional command text with its mode. Callers set the visibility
 * options and the confirm listener before showing it, and on show the visibility radios are
 * applied and the gift area is redrawn. Picking a gift in the picker stores it in mSelectedGift,
 * and the count watcher writes mGiftCount through the static helpers. Both values then feed
 * updateGiftDisplay and the checks in submitRelease. Submitting validates the choices, hands the
 * values to the listener and dismisses.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.common.dialog.BalanceNotEnoughDialog;

import app.trend.callback.ReleaseGiftCountWatcher;
import app.session.SessionManager;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.ViewUtils;

import java.util.Locale;

/**
 * 发送动态--更多设置
 */
public class TrendReleaseSettingDialog extends BaseDialog {

    public RadioButton mRbSquare;
    public RadioButton mRbFriend;
    public RadioGroup mRgVisibility;

    public RadioButton mRbGiftOff;
    public RadioButton mRbGiftOn;
    public RadioGroup mRgGift;

    public TextView mTvMyCoin;
    public ImageView mIvCoinIcon;
    public TextView mTvCoinValue;
    public LinearLayout mLayoutCoin;

    public ImageView mIvGift;
    public TextView mTvGiftCount;
    public ImageView mIvGiftCoin;
    public TextView mTvGiftCoin;
    public LinearLayout mLayoutGiftCoin;
    public EditText mEtGiftCount;
    public LinearLayout mLayoutGift;

    public RadioButton mRbCommandAuto;
    public RadioButton mRbCommandManual;
    public EditText mEtCommand;

    /**
     * Set by setOptions. When this is false, the square option is disabled on show, friend
     * visibility is forced and mVisibilityState is ignored.
     */
    public boolean mVisibilityAllow;
    /**
     * True means square is checked on show; it is read only when mVisibilityAllow is true.
     */
    public boolean mVisibilityState;
    public GiftBean mSelectedGift;
    /**
     * Starts at 3, the same minimum submitRelease enforces, so an untouched count passes that
     * check.
     */
    public int mGiftCount = 3;
    public ReleaseConfirmListener mReleaseListener;

    public TrendReleaseSettingDialog(Context context) {
        super(context);
    }

    // 供礼物数量输入监听更新数量
    public static int setGiftCount(TrendReleaseSettingDialog dialog, int giftCount) {
        dialog.mGiftCount = giftCount;
        return giftCount;
    }

    /**
     * Lets the count watcher redraw the cost line after changing mGiftCount, since
     * updateGiftDisplay multiplies by the current count.
     */
    public static void refreshGiftDisplay(TrendReleaseSettingDialog dialog) {
        dialog.updateGiftDisplay();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trend_release_setting;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void onDialogShown() {
        // Runs on every show, so the radios are reset from the options each time rather than
        // keeping the user's last choice.
        if (mVisibilityAllow) {
            mRbSquare.setChecked(mVisibilityState);
            mRbFriend.setChecked(!mVisibilityState);
        } else {
            mRbSquare.setEnabled(false);
            mRbSquare.setChecked(false);
            mRbFriend.setChecked(true);
        }
        updateGiftDisplay();
    }

    @Override
    public void initViews() {
        // The gift area is hidden only for the off button; any other checked id, including the on
        // button, shows it.
        mRgGift.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_gift_off) {
                ViewUtils.hide(mLayoutGift);
            } else {
                ViewUtils.show(mLayoutGift);
            }
        });
        mEtGiftCount.addTextChangedListener(new ReleaseGiftCountWatcher(this));
    }

    public void onViewClicked(View view) {
        // The dialog-id view closes without submitting, while the other dialog-id view runs the
        // validation and submit path.
        switch (view.getId()) {
            case R.id.iv_gift:
                showGiftPicker();
                break;
            case R.id.id_trend_release_setting_dialog:
                dismiss();
                break;
            case R.id.id_room_sing_setting_dialog:
                submitRelease();
                break;
        }
    }

    // 打开礼物选择弹窗
    public final void showGiftPicker() {
        // The picker's dismiss callback replaces the selection with whatever gift it returns and
        // redraws at once.
        new TrendReleaseGiftDialog(context)
                .setDismissCallback((view, gift, index) -> {
                    mSelectedGift = gift;
                    updateGiftDisplay();
                })
                .show();
    }

    // 刷新礼物区域显示
    public final void updateGiftDisplay() {
        // INVISIBLE rather than GONE keeps the rows' space, so the sheet height does not jump when
        // a gift is picked.
        if (mSelectedGift == null) {
            // 未选礼物：隐藏金币余额行和价值行，显示占位图
            mLayoutCoin.setVisibility(View.INVISIBLE);
            ImageLoader.load(context, R.drawable.ic_seat_bed_cp_layout_5, mIvGift);
            mLayoutGiftCoin.setVisibility(View.INVISIBLE);
        } else {
            mLayoutCoin.setVisibility(View.VISIBLE);
            // 显示用户金币余额
            boolean isBean = mSelectedGift.isBean();
            mTvMyCoin.setText(App.getInstance().getString(isBean
                    ? R.string.str_accompany_gift_dialog_2
                    : R.string.str_accompany_gift_dialog_3));
            UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
            mTvCoinValue.setText(String.valueOf(isBean ? userInfo.getBean() : userInfo.getCoin()));
            mIvCoinIcon.setImageResource(isBean ? R.mipmap.ic_accompany_gift_dialog_9 : R.mipmap.ic_accompany_gift_dialog_10);
            // 显示礼物图片
            ImageLoader.load(context, ImageUrlUtils.resolveUrl(mSelectedGift.getImg()), mIvGift);
            mIvGiftCoin.setImageResource(isBean ? R.mipmap.ic_accompany_gift_dialog_9 : R.mipmap.ic_accompany_gift_dialog_10);
            // Total cost is unit coin times count; for example, a gift worth 20 at count 5 shows
            // 100.
            mTvGiftCoin.setText(String.valueOf(mSelectedGift.getCoin() * mGiftCount));
            // Name and count are joined by an x; for example, a gift named Rose at count 3 shows
            // Rosex3.
            mTvGiftCount.setText(String.format(Locale.CHINA, "%sx%d", mSelectedGift.getName(), mGiftCount));
            mLayoutGiftCoin.setVisibility(View.VISIBLE);
        }
    }

    // 提交发布
    public final void submitRelease() {
        String commandText = null;
        String commandMode = null;

        // 校验礼物打赏
        if (mRbGiftOn.isChecked()) {
            // 校验已选中礼物
            if (mSelectedGift == null) {
                showToastRes(R.string.str_trend_release_setting_dialog);
                return;
            }
            // 校验最低数量
            if (mGiftCount < 3) {
                showToastRes(R.string.str_accompany_gift_dialog_5);
                return;
            }
            // 校验余额
            UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
            // A bean gift short on balance gets a toast, while a coin gift opens the balance
            // dialog instead. For example, a unit of 10 at count 3 costs 30, which fails against a
            // balance of 25.
            if (mSelectedGift.isBean()) {
                if (mSelectedGift.getCoin() * mGiftCount > userInfo.getBean()) {
                    showToast(String.format("%s%s", ResourceUtils.getString(R.string.str_rv_user_wallet_topup_consume_adapter), ResourceUtils.getString(R.string.str_accompany_gift_dialog)));
                    return;
                }
            } else {
                if (mSelectedGift.getCoin() * mGiftCount > userInfo.getCoin()) {
                    new BalanceNotEnoughDialog(context).show();
                    return;
                }
            }
            // 口令
            commandText = mEtCommand.getText().toString();
            // An empty command skips the mode check, leaving commandMode null while commandText is
            // the empty string. A non-empty command needs one of the two mode buttons checked.
            if (!TextUtils.isEmpty(commandText)) {
                boolean auto = mRbCommandAuto.isChecked();
                boolean manual = mRbCommandManual.isChecked();
                if (!auto && !manual) {
                    showToastRes(R.string.str_trend_release_setting_dialog_2);
                    return;
                }
                commandMode = auto ? "quick" : "manual";
            }
        }

        // 可见范围
        int visibility = mRgVisibility.getCheckedRadioButtonId() == mRbSquare.getId()
                ? 0
                : 10;

        if (mReleaseListener != null) {
            // Gift and count are passed as currently held, whatever the reward switch says. With
            // no listener set, the values are dropped but the dialog still dismisses.
            mReleaseListener.onConfirm(visibility, mSelectedGift, mGiftCount, commandText, commandMode);
        }
        dismiss();
    }

    /**
     * Takes the visibility state first and the allow flag second; call it before show, since
     * onDialogShown reads both.
     */
    public TrendReleaseSettingDialog setOptions(boolean visibility, boolean allow) {
        mVisibilityAllow = allow;
        mVisibilityState = visibility;
        return this;
    }

    public TrendReleaseSettingDialog setDismissCallback(ReleaseConfirmListener callback) {
        mReleaseListener = callback;
        return this;
    }

    /**
     * Clears the chosen gift and the count field. mGiftCount itself is not changed here, and the
     * field is skipped while views are not yet bound.
     */
    public void resetGift() {
        mSelectedGift = null;
        if (mEtGiftCount != null) {
            mEtGiftCount.setText("");
        }
    }

    /**
     * Receives visibility 0 or 10, the gift (which may be null) and the count. Command text and
     * mode are null unless the reward is on, and the mode is quick or manual.
     */
    public interface ReleaseConfirmListener {
        void onConfirm(int visibility, GiftBean gift, int giftCount, String commandText, String commandMode);
    }
}
