/*
 * A bottom-sheet dialog for the lucky zodiac feature that switches among four stacked panels:
 * main, buy, record and recent. Only one panel is visible at a time, and back presses return to
 * main. When shown, it loads the gift cache and then the zodiac info, and feeds both to the
 * panels. A draw result shows an overlay with a rotating light that runs until the overlay is
 * tapped. From the buy panel it opens a room gift dialog, whose card and gift callbacks send
 * requests through the repository and socket manager. All subscriptions go into the shared
 * disposables.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.animation.ValueAnimator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.luckyzodiac.LuckyZodiacInfoBean;
import com.renverio.renverio.bean.luckyzodiac.LuckyZodiacResultBean;
import com.renverio.renverio.widget.SquareImageView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import app.callback.ValueCallback;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.data.cache.GiftCache;
import app.shared.core.feature.zodiac.api.ZodiacBuyApi;
import com.app.core.module.luckyzodiac.ui.LiaoTaCallback;
import app.room.socket.RoomRemoteManager;
import app.user.data.UserRepository;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.ViewUtils;
import app.ui.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LuckyZodiacDialog extends BaseDialog {

    public LuckyZodiacMainView mLuckyZodiacMain;
    public LuckyZodiacBuyView mLuckyZodiacBuy;
    public LuckyZodiacRecordView mLuckyZodiacRecord;
    public LuckyZodiacRecentView mLuckyZodiacRecent;
    public SquareImageView mIvOpenLight;
    public ImageView mIvOpenGift;
    public TextView mTvOpenGift;
    public FrameLayout mLayoutOpen;

    /**
     * Static, so it is shared by every instance: it is set true by the show callback and false by
     * the dismiss callback.
     */
    public static boolean showing = false;
    public ValueCallback<Integer> countListener;
    public String targetUserId;
    /**
     * Filled only in onDialogShown. While it is empty, the record listener refuses to open the
     * record panel.
     */
    public List<GiftBean> gifts = new ArrayList<>();
    public ObjectAnimator rotateAnimator;
    /**
     * Null until the first info request succeeds. buyCardWithCoin updates the local wish-card
     * count only once it is set.
     */
    public LuckyZodiacInfoBean info;

    public LuckyZodiacDialog(Context context) {
        super(context);
        setShowCallback(() -> showing = true);
        // Cancelling here stops the infinite rotation, so it does not keep running after the
        // dialog closes.
        setDismissCallback(() -> {
            showing = false;
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
        });
    }

    /**
     * Static bridge that lets outside callers reach the instance sendGift with a raw list.
     */
    public static void requestSendGift(LuckyZodiacDialog dialog, List list, GiftBean giftBean, int number, String type) {
        dialog.sendGift(list, giftBean, number, type);
    }

    /**
     * rotateAnimator is created in initViews, so this and stopAnimation depend on initViews having
     * run first.
     */
    public final void startAnimation() {
        rotateAnimator.start();
    }

    public final void stopAnimation() {
        rotateAnimator.cancel();
    }

    /**
     * Refreshes the main panel before showing it, hides the other three, and so restores the
     * one-visible-panel state.
     */
    public final void backToMain() {
        mLuckyZodiacMain.notifyDataChanged();
        mLuckyZodiacBuy.setVisibility(View.GONE);
        mLuckyZodiacRecord.setVisibility(View.GONE);
        mLuckyZodiacRecent.setVisibility(View.GONE);
        ViewUtils.show(mLuckyZodiacMain);
    }

    public LuckyZodiacDialog setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
        return this;
    }

    public LuckyZodiacDialog setCountListener(ValueCallback<Integer> countListener) {
        this.countListener = countListener;
        return this;
    }

    public final void showOpenResult(LuckyZodiacResultBean resultBean) {
        GiftBean giftBean = resultBean.getGift();
        // Builds the gift name, a newline, then x and the count, e.g. a gift named Rose with count
        // 3 gives "Rose", then "x3" on the next line.
        mTvOpenGift.setText(String.format(Locale.CHINA, "%s\nx%d", giftBean.getName(), resultBean.getCount()));
        ImageLoader.loadImage(context, ImageUrlUtils.buildImageUrl(giftBean.getImg()), mIvOpenGift);
        ViewUtils.show(mLayoutOpen);
        startAnimation();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_open:
                stopAnimation();
                ViewUtils.hide(mLayoutOpen);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press is handled. A held key with repeats falls through
        // to the default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mLuckyZodiacBuy.getVisibility() == View.VISIBLE
                    || mLuckyZodiacRecord.getVisibility() == View.VISIBLE
                    || mLuckyZodiacRecent.getVisibility() == View.VISIBLE) {
                // Consuming the back press while a sub-panel is open keeps the dialog open. From
                // the main panel it closes as usual.
                backToMain();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_lucky_zodiac;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.CommonBottomDialogAnimation);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // -1 is MATCH_PARENT, so the dialog spans the full width.
        layoutParams.width = -1;
        // Height is four fifths of the screen height in integer math, e.g. 2400 px gives 2400*4/5
        // = 1920 px.
        layoutParams.height = ResourceUtils.getScreenSize(context).y * 4 / 5;
    }

    @Override
    public void initViews() {
        // One full turn every 3000 ms, repeated forever at constant speed until stopAnimation or
        // the dismiss callback cancels it.
        rotateAnimator = ObjectAnimator.ofFloat(mIvOpenLight, "rotation", 0f, 360f);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(3000);
        mLuckyZodiacBuy.setClickListener(item -> backToMain());
        mLuckyZodiacBuy.setBuyListener(count -> {
            if (countListener != null) {
                countListener.onValue(count);
            }
        });
        mLuckyZodiacBuy.setMessageListener(this::showBuyGiftDialog);
        mLuckyZodiacRecord.setBackListener(item -> backToMain());
        mLuckyZodiacRecent.setBackListener(item -> backToMain());
        // Opens the user info route for the tapped user, passing their id and request code 0. The
        // dialog's context must be an Activity for this cast to succeed.
        mLuckyZodiacRecent.setItemListener(bean -> ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", bean.get_id()).navigation((Activity) context, 0));
        mLuckyZodiacMain.setPendingRequest(this::backToMain);
        // Chosen zodiac item goes to the buy panel, which then replaces the other panels.
        mLuckyZodiacMain.setItemListener(item -> {
            mLuckyZodiacBuy.setZodiacItem(item);
            mLuckyZodiacMain.setVisibility(View.GONE);
            mLuckyZodiacRecord.setVisibility(View.GONE);
            mLuckyZodiacRecent.setVisibility(View.GONE);
            ViewUtils.show(mLuckyZodiacBuy);
        });
        mLuckyZodiacMain.setRecordListener(item -> {
            if (gifts.isEmpty()) {
                return;
            }
            mLuckyZodiacMain.setVisibility(View.GONE);
            mLuckyZodiacBuy.setVisibility(View.GONE);
            mLuckyZodiacRecent.setVisibility(View.GONE);
            // The record panel reloads on each open, so it shows fresh entries rather than its
            // last state.
            mLuckyZodiacRecord.reload();
            ViewUtils.show(mLuckyZodiacRecord);
        });
        mLuckyZodiacMain.setRecentListener(item -> {
            mLuckyZodiacMain.setVisibility(View.GONE);
            mLuckyZodiacBuy.setVisibility(View.GONE);
            mLuckyZodiacRecord.setVisibility(View.GONE);
            mLuckyZodiacRecent.refresh();
            ViewUtils.show(mLuckyZodiacRecent);
        });
        mLuckyZodiacMain.setResultListener(resultBean -> {
            // A zero or negative count shows a toast instead of the overlay.
            if (resultBean.getCount() <= 0) {
                ToastUtils.showResource(R.string.toast_lucky_zodiac_loop);
            } else {
                showOpenResult(resultBean);
            }
            // Whatever the outcome, the gift list and zodiac info are fetched again 3000 ms later,
            // so the panels reflect the draw.
            runDelayed(this::onDialogShown, 3000);
        });
    }

    @Override
    public void onDialogShown() {
        // Info is requested only after the gift list arrives, so the main and record panels always
        // receive a filled gift list together with the info. A failure in either step is logged,
        // and the panels keep their old data.
        disposables.add(GiftCache.getInstance().getAll().subscribe(gifts -> {
            this.gifts.clear();
            this.gifts.addAll(gifts);
            disposables.add(ZodiacBuyApi.getInstance().getZodiacInfo().subscribe(info -> {
                this.info = info;
                mLuckyZodiacMain.setData(this.gifts, this.info);
                mLuckyZodiacRecord.setData(this.gifts);
                mLuckyZodiacBuy.setData(info);
            }, this::logError));
        }, this::logError));
    }

    public final void showBuyGiftDialog(String zodiacName) {
        // When the config forbids buying lucky cards, a notice names the zodiac and the method
        // returns before any gift dialog is built.
        if (!AppPrefs.getInstance().getConfig().isLuckyCardCanBuy()) {
            new CommonMsgDialog(context)
                    .setTitle("温馨提示")
                    .setContent(zodiacName + "幸运卡只能在APP中通过活跃获得哦～")
                    .setOkText("我知道了")
                    .show();
            return;
        }
        RoomGiftDialog giftDialog = new RoomGiftDialog(context, true, true);
        giftDialog.setLiaoTaListener(new LiaoTaCallback(this, giftDialog));
        giftDialog.setCardListener((users, config, number) -> {
            buyCardWithCoin(users, config, number);
            // Each callback acts first and then dismisses the gift dialog. The request keeps
            // running under this dialog's disposables.
            giftDialog.dismiss();
        });
        giftDialog.setGiftListener((users, giftBean, number) -> {
            sendGift(users, giftBean, number, "1");
            giftDialog.dismiss();
        });
        // The recipient list holds only the current session user, built from their id, nickname,
        // head and vip, and marked to be preselected.
        RoomGiftUserBean user = new RoomGiftUserBean();
        UserInfoBean info = SessionManager.getInstance().getUserInfo();
        BasicUserInfoBean userInfoBean = new BasicUserInfoBean();
        userInfoBean.set_id(info.get_id());
        userInfoBean.setNickname(info.getNickname());
        userInfoBean.setHead(info.getHead());
        userInfoBean.setVip(info.getVip());
        user.setUser(userInfoBean);
        user.setPosition(-11);
        ArrayList<RoomGiftUserBean> users = new ArrayList<>();
        users.add(user);
        giftDialog.setUserList(users);
        giftDialog.setSelectLast(true);
        giftDialog.show();
    }

    public final void sendGift(List<RoomGiftUserBean> userList, GiftBean giftBean, int number, String type) {
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the recipient ids with commas. An entry without a user still gets its separator,
        // e.g. ids a, none, c become "a,,c".
        for (int i = 0; i < userList.size(); i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            RoomGiftUserBean userBean = userList.get(i);
            if (userBean.getUser() != null) {
                stringBuilder.append(userBean.getUser().get_id());
            }
        }

        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
        // An empty or null targetUserId falls back to the current user's own id.
        String targetId = TextUtils.isEmpty(targetUserId) ? userInfo.get_id() : targetUserId;
        // A success needs no handling. An error is logged and its message shown as a toast.
        disposables.add(RoomRemoteManager.getInstance().sendGift(giftBean.get_id(), number, stringBuilder.toString(), targetId, type).subscribe(response -> {
        }, throwable -> {
            com.socks.library.KLog.e(throwable);
            showToast(throwable.getMessage());
        }));
    }

    public final void buyCardWithCoin(List<RoomGiftUserBean> userList, CardConfigBean cardConfig, int number) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < userList.size(); i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            RoomGiftUserBean userBean = userList.get(i);
            if (userBean.getUser() != null) {
                stringBuilder.append(userBean.getUser().get_id());
            }
        }

        // Unlike sendGift, targetUserId is passed as it is, with no fallback to the current user.
        disposables.add(UserRepository.instance().buyCard(cardConfig, targetUserId, stringBuilder.toString(), "coin", number).subscribe(response -> {
            // Only a card named 幸运卡 adds number to the locally held wish-card count and refreshes
            // the coin display in the buy panel. Other cards change nothing locally.
            if (TextUtils.equals(cardConfig.getName(), "幸运卡")) {
                if (info != null) {
                    info.setWishCardCount(info.getWishCardCount() + number);
                    mLuckyZodiacBuy.refreshMyCoin();
                }
            }
        }, ToastUtils::showError));
    }
}
