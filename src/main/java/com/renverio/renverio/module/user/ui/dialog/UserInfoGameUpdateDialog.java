/*
 * Bottom sheet for creating, editing or deleting one of the user's game cards. initWithCards picks
 * the starting game. On show, loadGameTypes fetches the game list and preselects that game in the
 * top grid, whose select listener runs selectGameType. selectGameType rebuilds currentCard from
 * any saved card of that game and redraws one option section per game config, and each section's
 * listener writes choices back into currentCard and redraws the preview. Save checks game,
 * nickname and server before calling the repository; save and delete both post a user-info refresh
 * event and dismiss.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.user.UserGameBean;
import com.renverio.renverio.bean.user.UserGameItemBean;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.module.user.adapter.RvUserInfoGameConfigAdapter;
import com.renverio.renverio.module.user.ui.view.UserInfoGameCardView;

import app.session.SessionManager;
import app.user.data.UserRepository;
import app.user.ui.dialog.listener.UserInfoGameNicknameWatcher;
import app.user.ui.dialog.listener.UserInfoGameGridLayoutManager;
import app.user.ui.dialog.listener.UserInfoGameFlowLayoutManager;
import app.util.EventBus;
import app.util.ResourceUtils;
import app.client.core.widget.decoration.GridSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class UserInfoGameUpdateDialog extends BaseDialog {

    public ImageView mIvClose;
    public Button mBtnDelete;
    public Button mBtnSave;
    public UserInfoGameCardView mGameCard;
    public RecyclerView mRvGame;
    public EditText mEtAccount;
    public LinearLayout mLayoutGameConfig;

    /**
     * Title color and spacing in pixels, filled in by the view binding and used when building the
     * config sections.
     */
    public int mColorTitle;
    public int mDp10;

    /**
     * gameTypes comes from the server, and gameCards holds the user's saved cards passed to
     * initWithCards. currentCard is the card being edited: selectGameType replaces it whenever the
     * game changes, while option picks change it in place.
     */
    public List<UserGameBean> gameTypes;
    public UserInfoGameCardBean currentCard = new UserInfoGameCardBean();
    public List<UserInfoGameCardBean> gameCards;

    public RvUserInfoGameConfigAdapter gameAdapter;

    public UserInfoGameUpdateDialog(Context context) {
        super(context);
    }

    /**
     * Static access to the current card and to the preview redraw for code outside this class.
     */
    public static UserInfoGameCardBean getCurrentCard(UserInfoGameUpdateDialog dialog) {
        return dialog.currentCard;
    }

    public static void refreshCardView(UserInfoGameUpdateDialog dialog) {
        dialog.bindCardView();
    }

    /**
     * Call this before show so that loadGameTypes can read the chosen game. Without it,
     * currentCard has no game and the first game in the list is preselected.
     */
    public UserInfoGameUpdateDialog initWithCards(List<UserInfoGameCardBean> userInfoGameCardBeans, UserInfoGameCardBean selectCard) {
        this.gameCards = userInfoGameCardBeans;
        if (selectCard != null) {
            // Only the game code is copied from selectCard; the rest of the card is restored later
            // by selectGameType from gameCards.
            currentCard.setGame(selectCard.getGame());
        } else {
            List<String> gameList = new ArrayList<>();
            gameList.add("wzry");
            gameList.add("hpjy");
            gameList.add("lol");
            // Drops each game that already has a saved card, so a new card starts on the first
            // free one of three fixed codes. For example, with saved cards for the first two, the
            // third is chosen. If all three are taken, the game stays unset.
            for (UserInfoGameCardBean item : gameCards) {
                gameList.remove(item.getGame());
            }
            if (gameList.size() > 0) {
                currentCard.setGame(gameList.get(0));
            }
        }
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info_game_update;
    }

    @Override
    public void initViews() {
        mEtAccount.addTextChangedListener(new UserInfoGameNicknameWatcher(this));
        // Four-column grid of games. The adapter is built with 1, the same argument
        // addConfigSection uses as its selection limit.
        mRvGame.setLayoutManager(new UserInfoGameGridLayoutManager(this, context, 4));
        gameAdapter = new RvUserInfoGameConfigAdapter(context, 1);
        gameAdapter.setSelectListener(selectList -> {
            // The picked grid item's id holds the game type, so it is matched back to its
            // UserGameBean to get the name and configs. An empty selection changes nothing.
            if (selectList.size() > 0) {
                for (UserGameBean item : gameTypes) {
                    if (TextUtils.equals(item.getType(), selectList.get(0).get_id())) {
                        selectGameType(item);
                        break;
                    }
                }
            }
        });
        mRvGame.setAdapter(gameAdapter);
    }

    @Override
    public void onDialogShown() {
        loadGameTypes();
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        // The sheet sits at the bottom of the screen with its own window animation.
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 90% of the screen height, so a 2000 px screen gives 1800.
        layoutParams.height = (int) (ResourceUtils.getScreenSize(context).y * 0.9f);
    }

    public final void loadGameTypes() {
        // The subscription is kept in disposables, and a failed request is only passed to
        // logError.
        disposables.add(UserRepository.instance()
                .getGameList()
                .subscribe(data -> {
                    gameTypes = data.getList();
                    // Index of currentCard's game in the list, defaulting to 0. If the types are
                    // [A, B, C] and the card's game is C, index 2 is preselected; an unmatched or
                    // unset game picks A.
                    int tIndex = 0;
                    List<UserGameItemBean> userGameItemBeans = new ArrayList<>();
                    for (int i = 0; i < gameTypes.size(); i++) {
                        UserGameBean item = gameTypes.get(i);
                        UserGameItemBean itemBean = new UserGameItemBean();
                        itemBean.set_id(item.getType());
                        itemBean.setName(item.getName());
                        userGameItemBeans.add(itemBean);
                        if (TextUtils.equals(currentCard.getGame(), item.getType())) {
                            tIndex = i;
                        }
                    }
                    gameAdapter.onItemClick(userGameItemBeans.get(tIndex));
                    gameAdapter.setData2(userGameItemBeans);
                }, this::logError));
    }

    public final void bindCardView() {
        mGameCard.setGameCardInfo(currentCard);
        // Delete shows only for a card with a non-empty _id, which is one that is already saved.
        boolean isEdit = currentCard != null && !TextUtils.isEmpty(currentCard.get_id());
        mBtnDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    public final void deleteGameCard() {
        // A card without an id has nothing to delete, so the tap does nothing.
        if (currentCard != null && !TextUtils.isEmpty(currentCard.get_id())) {
            disposables.add(UserRepository.instance().deleteMyGame(currentCard.get_id())
                    .subscribe(result -> {
                        showToastRes(R.string.str_user_info_game_update_dialog);
                        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
                        // The refresh event carries the signed-in user's id from the session.
                        EventBus.getInstance().post(new Event("EVENT_TYPE_USER_INFO_REFRESH", userInfo.get_id()));
                        dismiss();
                    }, this::logError));
        }
    }

    public final void saveGameCard() {
        // Checks run in order and stop at the first failure: no game, then no nickname, then no
        // server or a server without an id. Each failure shows its own toast and skips the
        // request.
        if (TextUtils.isEmpty(currentCard.getGame())) {
            showToastRes(R.string.str_user_info_game_update_dialog_3);
        } else if (TextUtils.isEmpty(currentCard.getNickname())) {
            showToastRes(R.string.str_user_info_game_update_dialog_4);
        } else if (currentCard.getServer() == null || TextUtils.isEmpty(currentCard.getServer().get_id())) {
            showToastRes(R.string.str_user_info_game_update_dialog_2);
        } else {
            disposables.add(UserRepository.instance().saveMyGame(currentCard)
                    .subscribe(result -> {
                        showToastRes(R.string.str_user_info_tag_activity_2);
                        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
                        EventBus.getInstance().post(new Event("EVENT_TYPE_USER_INFO_REFRESH", userInfo.get_id()));
                        dismiss();
                    }, this::logError));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_delete:
                deleteGameCard();
                break;
            case R.id.btn_save:
                saveGameCard();
                break;
        }
    }

    public final void selectGameType(UserGameBean item) {
        // A fresh bean drops the previous game's picks. Fields are copied only from a saved card
        // of the same game, so editing keeps its id while a new card has none.
        currentCard = new UserInfoGameCardBean();
        currentCard.setGame(item.getType());
        currentCard.setGameName(item.getName());
        // Clearing first means a game without a saved card starts with an empty nickname instead
        // of the previous game's.
        mEtAccount.setText("");
        if (gameCards != null) {
            for (int i = 0; i < gameCards.size(); i++) {
                UserInfoGameCardBean cardItem = gameCards.get(i);
                if (TextUtils.equals(cardItem.getGame(), item.getType())) {
                    currentCard.set_id(cardItem.get_id());
                    currentCard.setRank(cardItem.getRank());
                    currentCard.setServer(cardItem.getServer());
                    currentCard.setPositions(cardItem.getPositions());
                    currentCard.setStyles(cardItem.getStyles());
                    mEtAccount.setText(cardItem.getNickname());
                    break;
                }
            }
        }
        // Redraws after the restore so the preview and the Delete button match the chosen game.
        bindCardView();
        mLayoutGameConfig.removeAllViews();
        for (UserGameBean.Config configItem : item.getConfigs()) {
            // The nickname is typed into the text field, so it gets no option section.
            if (!TextUtils.equals(configItem.getType(), "nickname")) {
                addConfigSection(configItem);
            }
        }
    }

    /**
     * Builds one titled option list for a config and appends it to the config layout. Configs
     * whose infos are null add nothing.
     */
    public final void addConfigSection(UserGameBean.Config config) {
        if (config.getInfos() == null) {
            return;
        }
        TextView tvTitle = new TextView(context);
        String title = config.getTitle();
        int m = 1;
        // A maxCount above 1 becomes the selection limit and is shown after the title. For
        // example, maxCount 3 sets m to 3 and appends the formatted limit in full-width brackets;
        // otherwise m stays 1, a single choice.
        if (config.getMaxCount() > 1) {
            m = config.getMaxCount();
            title = String.format("%s（%s）", title, String.format(context.getString(R.string.str_title_5), config.getMaxCount()));
        }
        tvTitle.setText(title);
        tvTitle.setTextColor(mColorTitle);
        tvTitle.setTextSize(14);
        // -2 is WRAP_CONTENT in both directions, and the title gets mDp10 above and below.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(-2, -2);
        lp.topMargin = lp.bottomMargin = mDp10;
        tvTitle.setLayoutParams(lp);
        mLayoutGameConfig.addView(tvTitle);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new UserInfoGameFlowLayoutManager(this));
        recyclerView.addItemDecoration(new GridSpaceDecoration(0, 0, mDp10, mDp10));
        //设置信息
        RvUserInfoGameConfigAdapter rvUserInfoGameConfigAdapter = new RvUserInfoGameConfigAdapter(context, m);
        rvUserInfoGameConfigAdapter.setSelectListener(selectList -> {
            // Server and rank keep only the first pick. Style and position store a new list with
            // all picks, so the card holds its own list rather than selectList itself.
            if (TextUtils.equals(config.getType(), "server")) {
                currentCard.setServer(selectList.get(0));
            } else if (TextUtils.equals(config.getType(), "rank")) {
                currentCard.setRank(selectList.get(0));
            } else if (TextUtils.equals(config.getType(), "style")) {
                List<UserGameItemBean> styleSelectList = new ArrayList<>();
                currentCard.setStyles(styleSelectList);
                styleSelectList.addAll(selectList);
            } else if (TextUtils.equals(config.getType(), "position")) {
                List<UserGameItemBean> positionSelectList = new ArrayList<>();
                currentCard.setPositions(positionSelectList);
                positionSelectList.addAll(selectList);
            }
            // Each change redraws the preview card.
            bindCardView();
        });
        //恢复保留信息
        if (gameCards != null) {
            // Collects the saved values for this config type from the saved card of the current
            // game; only the first matching card is used.
            List<UserGameItemBean> userGameItemBeans = new ArrayList<>();
            if (gameCards != null) {
                for (int i = 0; i < gameCards.size(); i++) {
                    UserInfoGameCardBean cardItem = gameCards.get(i);
                    if (TextUtils.equals(cardItem.getGame(), currentCard.getGame())) {
                        if (TextUtils.equals(config.getType(), "server")) {
                            if (cardItem.getServer() != null) {
                                userGameItemBeans.add(cardItem.getServer());
                            }
                        } else if (TextUtils.equals(config.getType(), "rank")) {
                            if (cardItem.getRank() != null) {
                                userGameItemBeans.add(cardItem.getRank());
                            }
                        } else if (TextUtils.equals(config.getType(), "style")) {
                            if (cardItem.getStyles() != null) {
                                userGameItemBeans.addAll(cardItem.getStyles());
                            }
                        } else if (TextUtils.equals(config.getType(), "position")) {
                            if (cardItem.getPositions() != null) {
                                userGameItemBeans.addAll(cardItem.getPositions());
                            }
                        }

                        break;
                    }
                }
            }
            // Each option whose id matches a saved value is clicked in the adapter, so the saved
            // picks appear selected. Null options and null saved entries are skipped.
            for (UserGameItemBean configInfoItem : config.getInfos()) {
                if (configInfoItem == null) {
                    continue;
                }
                for (UserGameItemBean userGameItemBean : userGameItemBeans) {
                    if (userGameItemBean != null && TextUtils.equals(configInfoItem.get_id(), userGameItemBean.get_id())) {
                        rvUserInfoGameConfigAdapter.onItemClick(configInfoItem);
                    }
                }
            }
        }
        rvUserInfoGameConfigAdapter.setData2(config.getInfos());
        recyclerView.setAdapter(rvUserInfoGameConfigAdapter);
        // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height.
        mLayoutGameConfig.addView(recyclerView, -1, -2);
    }
}
