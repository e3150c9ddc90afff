/*
 * Bottom sheet for sending a gift. It shows a five-column grid of gifts from GiftCache, the user's
 * coin balance and an editable count, then hands the chosen gift, its image view and the count to
 * OnRewardSentListener. onDialogShown reads the balance, subscribes to wallet events, attaches the
 * count watcher and loads the gifts; Rx subscriptions go into the inherited disposables. Sending
 * checks that a gift is selected and that the balance covers price times count. If the balance
 * falls short, it opens the wallet page instead.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;

import app.common.core.manager.UserManager;
import app.data.cache.GiftCache;
import app.util.EventBus;
import app.util.view.keyboard.KeyboardUtils;
import app.common.base.widget.gift.adapter.GiftAdapter;
import app.common.core.widget.dialog.RewardCountWatcher;
import app.ui.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import com.renverio.renverio.R;

/**
 * 打赏弹窗
 */
public class RewardDialog extends BaseDialog {

    public OnRewardSentListener listener;

    public TextView mTvMyCoin;
    public EditText mTvCount;
    public GiftAdapter adapter;
    public List<GiftBean> gifts;
    /**
     * Balance used by the send check. It is set on show and replaced by wallet events.
     */
    public int myCoin;
    /**
     * The same context given to super, kept here for the grid layout and the adapter.
     */
    public Context mContext;
    public RecyclerView mRvItems;

    public RewardDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reward;
    }

    @Override
    public void initViews() {
        // Five gifts per row.
        mRvItems.setLayoutManager(new GridLayoutManager(mContext, 5));
        adapter = new GiftAdapter(mContext, false);
        mRvItems.setAdapter(adapter);
    }

    /**
     * Each call adds one more event subscription and one more text watcher.
     */
    public final void bindEvents() {
        // custom_msg eventbus 处理
        disposables.add(EventBus.getInstance()
                .toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        event -> {
                            switch (event.getType()) {
                                case "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG":
                                    // Events that arrive while the dialog is hidden are dropped.
                                    if (isShowing()) {
                                        try {
                                            // A wrong data type or bad JSON is caught and printed,
                                            // and the balance stays unchanged.
                                            EventCustomActionBean customMsgAttachBean = (EventCustomActionBean) event.getData();
                                            switch (customMsgAttachBean.getAction()) {
                                                // 4钱包动作
                                                case 4:
                                                    String json = customMsgAttachBean.getJson();
                                                    // Parses the JSON as UserInfoBean but keeps only its
                                                    // coin value.
                                                    myCoin = App.getGson().fromJson(json, UserInfoBean.class).getCoin();
                                                    mTvMyCoin.setText(String.valueOf(myCoin));
                                                    break;
                                                default:
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                ));

        mTvCount.addTextChangedListener(new RewardCountWatcher(this));
    }


    /**
     * The result replaces gifts and refreshes the adapter. Until then gifts is null.
     */
    public final void loadGifts() {
        disposables.add(GiftCache.getInstance().getAll()
                .subscribe(giftBeans -> {
                    gifts = giftBeans;
                    updateGiftList();
                })
        );
    }

    public final void updateGiftList() {
        // The send handler indexes the same gifts list the adapter was given, so the two must stay
        // in sync.
        adapter.setData(gifts);
    }

    public RewardDialog setDismissCallback(OnRewardSentListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void onDialogShown() {
        // Reads the current balance from UserManager; later wallet events overwrite it.
        bindEvents();
        UserInfoBean my = UserManager.getInstance().getUserInfo();
        myCoin = my.getCoin();
        mTvMyCoin.setText(String.valueOf(myCoin));
        loadGifts();
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                // Opens the wallet route and leaves this dialog open.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/wallet/home").navigation();
                break;
            case R.id.id_reward_dialog_2:
                // The count's watcher keeps a whole number in the field: 1 when it is emptied.
                int currentValue = Integer.parseInt(mTvCount.getText().toString());
                // Decreases the count down to a floor of 1: 2 becomes 1, and 1 stays 1.
                if(currentValue > 1){
                    mTvCount.setText(String.valueOf(currentValue - 1));
                    // Moves the caret to the end of the new number.
                    mTvCount.setSelection(mTvCount.length());
                }

                break;
            case R.id.id_reward_dialog:

                 currentValue = Integer.parseInt(mTvCount.getText().toString());
                // Increases the count up to a cap of 10000: 9999 becomes 10000, and 10000 stays.
                if(currentValue < 10000){
                    mTvCount.setText(String.valueOf(currentValue + 1));
                    mTvCount.setSelection(mTvCount.length());
                }
                break;
            case R.id.tv_reward:
                // Hides the keyboard before any toast or navigation.
                KeyboardUtils.hideSoftInput(mTvCount);
                int giftIndex = adapter.getSelectedPosition();
                // A position of -1 means no gift is selected; the dialog stays open with a prompt.
                if (giftIndex == -1) {
                    ToastUtils.showSuccess("请选择礼物");
                    return;
                }
                int count = Integer.parseInt(mTvCount.getText().toString());
                GiftBean gift = gifts.get(giftIndex);
                // The cost is gift price times count. At 10 coins times 3 the cost is 30, so a
                // balance of 25 shows the prompt and opens the wallet, and the dialog stays open.
                if (myCoin < gift.getCoin() * count) {
                    ToastUtils.showSuccess("余额不足请充值");
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/wallet/home").navigation();
                    return;
                }
                if (null != listener) {
                    // Passes the image view of the selected grid cell along with the gift.
                    ImageView ivImage = adapter.getSelectedImageView();
                    listener.onRewardSent(ivImage, gift, count);
                }
                // Dismisses only after a successful check, even when no listener is set.
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnRewardSentListener {
        void onRewardSent(ImageView ivImage, GiftBean gift, int count);
    }
}
