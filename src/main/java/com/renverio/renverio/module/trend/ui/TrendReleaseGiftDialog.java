/*
 * A bottom dialog where the user picks one gift of the current type. When shown, it reads the coin
 * and bean balances from the session, listens for coin updates on the event bus and loads the
 * gifts into a five-column grid. Sending checks the selected gift's price against the matching
 * balance, reports the choice with a count of 1 to OnGiftSelectListener and closes the dialog. A
 * short balance shows a toast instead, and for coins it also opens the wallet route.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;

import app.session.SessionManager;
import app.data.cache.GiftCache;
import app.util.ResourceUtils;
import app.util.EventBus;
import app.common.base.widget.gift.adapter.GiftAdapter;
import app.ui.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class TrendReleaseGiftDialog extends BaseDialog {
    public RecyclerView mRvItems;

    public TextView mTvMyCoin;

    public TextView mTvMyBean;


    public OnGiftSelectListener giftSelectListener;

    public GiftAdapter adapter;
    /**
     * Gift type id passed to GiftCache. Change it with setType before the dialog is shown, since
     * loadGifts reads it in onDialogShown.
     */
    public String type = "dongtai";
    public int coin;
    public int bean;
    /**
     * Holds the list last passed to the adapter. Send indexes it by the adapter's selected
     * position, so the two must stay in step.
     */
    public List<GiftBean> giftList;

    public int mColorIndicatorNormal;
    public int mColorIndicatorSelected;
    public int dp2;
    public int dp0_5;

    public Context context;
    public TrendReleaseGiftDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trend_release_gift;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams contentParams) {
        // The dialog spans the full screen width, and its height fits the content.
        contentParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        contentParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    public TrendReleaseGiftDialog setType(String type) {
        this.type = type;
        return this;
    }


    @Override
    public void onDialogShown() {
        subscribeEvents();

        // Balances are read again on every show, so values changed since the last show are picked
        // up.
        UserInfoBean userInfoBean = SessionManager.getInstance().getUserInfo();
        coin = userInfoBean.getCoin();
        mTvMyCoin.setText(String.valueOf(coin));

        bean = userInfoBean.getBean();
        mTvMyBean.setText(String.valueOf(bean));
        loadGifts();
    }

    @Override
    public void initViews() {
        // Five gifts per row.
        mRvItems.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new GiftAdapter(context, false);
        mRvItems.setAdapter(adapter);
    }

    public final void subscribeEvents() {
        disposables.add(
                EventBus.getInstance()
                        .toObservable(Event.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(e -> {
                            switch (e.getType()) {
                                case "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG":
                                    // Events that arrive while the dialog is hidden are ignored;
                                    // the balance is read again on the next show.
                                    if (isShowing()) {
                                        try {
                                            EventCustomActionBean actionBean = e.getData();

                                            switch (actionBean.getAction()) {
                                                // For action 4 the JSON is parsed as UserInfoBean
                                                // and only the coin balance is refreshed. Any
                                                // exception is caught and printed, so it does not
                                                // reach the subscriber and end the subscription.
                                                case 4:
                                                    String json = actionBean.getJson();
                                                    UserInfoBean userInfoBean = App.getGson().fromJson(json, UserInfoBean.class);
                                                    coin = userInfoBean.getCoin();
                                                    mTvMyCoin.setText(String.valueOf(coin));
                                                    break;
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                    break;
                            }
                        })
        );
    }

    public final void loadGifts() {
        disposables.add(
                GiftCache.getInstance()
                        .listByTypeId(type)
                        .subscribe(list -> {
                            // Runs on each cache emission, and each emission replaces the whole
                            // list shown.
                            giftList = list;
                            refreshGifts();
                        })
        );
    }

    public final void refreshGifts() {
        adapter.setData(giftList);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge: // 去充值
                ARouter.getInstance().build("/user/wallet/home").navigation();
                break;
            case R.id.tv_send:
                int selectedPosition = adapter.getSelectedPosition();
                // A position of -1 means nothing is selected.
                if (selectedPosition == -1) {
                    ToastUtils.showSuccess(ResourceUtils.getString(R.string.str_accompany_gift_dialog_4));
                } else {
                    GiftBean giftBean = giftList.get(selectedPosition);
                    // Bean gifts are priced by getCoin too, but they are checked against the bean
                    // balance. With bean 5 and a price of 10 the check fails and only a toast is
                    // shown.
                    if (giftBean.isBean()) {
                        if (bean < 1 * giftBean.getCoin()) {
                            ToastUtils.showSuccess(
                                    String.format("%s%s",
                                            ResourceUtils.getString(R.string.str_rv_user_wallet_topup_consume_adapter),
                                            ResourceUtils.getString(R.string.str_trend_release_gift_dialog_2)));
                            return;
                        }
                    } else {
                        // An insufficient coin balance also opens the wallet route, unlike the
                        // bean case.
                        if (coin < 1 * giftBean.getCoin()) {
                            ToastUtils.showSuccess(ResourceUtils.getString(R.string.str_trend_release_gift_dialog));
                            ARouter.getInstance().build("/user/wallet/home").navigation();
                            return;
                        }
                    }

                    // No balance is deducted here. The listener receives the selected grid view,
                    // the gift and a count of 1, matching the factor 1 in the checks above.
                    if (null != giftSelectListener) {
                        ImageView giftImageView = adapter.getSelectedView();
                        giftSelectListener.onGiftSelected(giftImageView, giftBean, 1);
                    }
                    // The dialog closes after a successful pick even when no listener is set.
                    dismiss();
                }
                break;
        }
    }

    /**
     * Sets the listener that is called on send, and returns the dialog so calls can be chained.
     */
    public TrendReleaseGiftDialog setDismissCallback(OnGiftSelectListener selectListener) {
        this.giftSelectListener = selectListener;
        return this;
    }

    public interface OnGiftSelectListener {
        void onGiftSelected(ImageView targetView, GiftBean giftBean, int giftNum);
    }
}
