/*
 * Nickname edit screen that preloads the current nickname, checks the typed value when the save
 * action is tapped, and closes without any request if nothing changed. A changed nickname goes
 * through the card cost check: a free card is applied directly, a priced card with none owned
 * opens a payment dialog, and an owned card can be spent instead. Each successful change shows a
 * success toast, starts a user-info refetch through the session and closes the screen.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.UserInfoBean;
import app.session.SessionManager;
import app.data.cache.CardConfigRepository;
import app.user.data.UserRepository;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import com.renverio.renverio.widget.dialog.PayDialog;

import io.reactivex.Observable;

@Route(path = "/user/update/nickname")
public class UserInfoUpdateNicknameActivity extends BaseActivity {

    /**
     * Filled by the view binding; holds the nickname being edited.
     */
    public EditText mEditText;

    /**
     * Session user info read once in onCreate; used for the preload and for the unchanged check.
     */
    public UserInfoBean userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_update_nick_name);
        StatusBarUtils.setColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        setRootBackgroundColor(R.color.color_gray_f5f5f5);
        // The save action in the title bar is the only path that submits.
        showTipAndAction(getString(R.string.tip_edit_nickname),getString(R.string.save), view -> submitNickname());
        userInfo = SessionManager.getInstance().getUserInfo();
        initEditText();
    }

    public void onViewClicked(View v) {
        // Only the clear button's id is handled; it empties the field without submitting.
        if (v.getId() == R.id.iv_clear) {
            mEditText.setText("");
        }
    }

    /**
     * 初始化昵称
     */
    public final void initEditText() {
        mEditText.setText(userInfo.getNickname());
        // Places the cursor after the preloaded text.
        mEditText.setSelection(mEditText.length());
        // Posting delays the keyboard request until the view is attached and can take focus.
        mEditText.post(() -> showKeyboard(mEditText));
    }

    /**
     * 提交昵称
     */
    public final void submitNickname() {
        String nickname = mEditText.getText().toString();
        // Empty text is rejected with its own toast.
        if (TextUtils.isEmpty(nickname)) {
            showToastRes(R.string.nickname_can_not_be_null);
            return;
        }
        // Whitespace-only text, such as three spaces, is cleared from the field and rejected with
        // a different toast; any other text is sent untrimmed.
        if (TextUtils.isEmpty(nickname.trim())) {
            mEditText.setText("");
            showToastRes(R.string.nickname_empty);
            return;
        }
        // An unchanged name closes the screen with no request and no cost.
        if (TextUtils.equals(nickname, userInfo.getNickname())) {
            finish();
            return;
        }
        // This card name selects the nickname card in both the config lookup and the owned-card
        // lookup.
        handleModifyCost("更名卡", ResourceUtils.getString(R.string.tip_nickname_card), R.drawable.bg_icon_card_nickname, nickname);
    }

    /**
     * 卡片免费则直接修改，否则按是否持有卡片弹出购买或使用弹窗
     */
    public final void handleModifyCost(String cardName, String content, @DrawableRes int iconId, String newValue) {
        // Config is refreshed first so the price check reads fresh data. Example: a price of 0
        // goes to submitChange with channel "coin"; a price above 0 with count 0 opens PayDialog;
        // a count of 3 opens the use dialog showing 3.
        disposables.add(
                CardConfigRepository.getInstance()
                        .refresh()
                        .flatMap(cardConfigBeans -> CardConfigRepository
                                .getInstance()
                                .observeCardByName(cardName)
                        )
                        .subscribe(cardConfigBean -> {
                            if (cardConfigBean.getCoin() == 0) {
                                // The card name is sent as the id argument of submitChange.
                                submitChange(cardName, "coin", newValue);
                            } else {
                                disposables.add(
                                        fetchCardMine(cardName)
                                                .subscribe(cardMineBean -> {
                                                    if (cardMineBean.getCount() == 0) {
                                                        new PayDialog(activityContext)
                                                                .setTitle(cardConfigBean.getName())
                                                                .setDesc(cardConfigBean.getDesc())
                                                                .setPrice(cardConfigBean.getCoin())
                                                                .setShowBean(cardConfigBean.canBeanBuy())
                                                                .setDismissCallback(payChannel -> submitChange(cardName, payChannel, newValue))
                                                                .show();
                                                    } else {
                                                        // Confirming spends one owned card through
                                                        // updateNickname with that card's id.
                                                        new UserInfoCardUpdateDialog(activityContext)
                                                                .setCardName(cardName)
                                                                .setCardImage(iconId)
                                                                .setTip(content)
                                                                .setCardCount(cardMineBean.getCount())
                                                                .setCallback(() -> updateNickname(cardMineBean.get_id(), newValue, cardName))
                                                                .show();
                                                    }
                                                }, this::logError)
                                );
                            }
                        }, this::logError)
        );
    }


    /**
     * Stream for the user's own card of this name, supplying the count and id used in
     * handleModifyCost.
     */
    public final Observable<CardMineBean> fetchCardMine(String name) {
        return UserRepository
                .instance()
                .getMineCard(name);
    }

    /**
     * Spends the owned card identified by id to set the nickname.
     */
    public final void updateNickname(String id, String nickname, String cardName) {
        disposables.add(
                UserRepository
                        .instance()
                        .useCard(id, nickname, cardName)
                        .subscribe(UseCardResultBean -> {
                            showToastRes(R.string.operate_success);
                            // The refetch result is not used, and finish runs right after the
                            // refetch starts without waiting for it.
                            disposables.add(SessionManager.getInstance().fetchUserInfo().subscribe(userInfoBean -> { }, this::logError));
                            finish();
                        }, this::logError)
        );
    }

    /**
     * Applies the change through the card settings with the given pay channel; the card name
     * arrives in the id parameter.
     */
    public final void submitChange(String id, String channel, String nickname) {
        disposables.add(
                UserRepository.instance()
                        .updateCardSetting(id, channel, nickname)
                        .subscribe(baseResponse -> {
                            showToastRes(R.string.operate_success);
                            // As in updateNickname, the refetch starts and the screen closes at
                            // once.
                            disposables.add(SessionManager.getInstance().fetchUserInfo().subscribe());
                            finish();
                        }, this::logError));
    }

}
