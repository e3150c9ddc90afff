/*
 * Lets the user pick a friend from a paged list and send a relation invite of the type given in
 * the EXTRA_RELATION extra. The action button stays disabled until a row is selected. The action
 * then shows either a dialog to spend an owned card or a pay dialog when none is owned, and both
 * paths lead to bindRelation. requestPage loads friends 30 per page and hands the results to
 * UserRelationSelectDataCallback, which gets this activity and the more flag.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.adapter.RvUserRelationSelectAdapter;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.PayDialog;

import app.data.cache.CardConfigRepository;
import app.family.api.ChatDataRepository;
import app.user.data.UserRepository;
import app.user.callback.UserRelationSelectRefreshListener;
import app.user.callback.UserRelationSelectDataCallback;
import app.chat.input.ImNotificationManager;
import app.util.EventBus;
import app.util.StatusBarUtils;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import com.renverio.renverio.R;

@Route(path = "/user/relation/select")
public class UserRelationSelectActivity extends BaseActivity {
  public SmartRefreshLayout mRefresh;
  public EmptyView mEmptyView;
  public RecyclerView mRvFriend;
  /**
   * Read once in onCreate and passed unchanged in the invite; an unknown or null value falls into
   * the default card prompt.
   */
  public String relationType;
  /**
   * 1-based page number: reset to 1 for a fresh load and incremented for each load-more.
   */
  public int pageIndex;
  public RvUserRelationSelectAdapter adapter;

  public static void loadPage(UserRelationSelectActivity activity, boolean more) {
    activity.requestPage(more);
  }

  /**
   * Post-decrement, so the caller receives the page number as it was before the decrement.
   */
  public static int decrementPageIndex(UserRelationSelectActivity activity) {
    return activity.pageIndex--;
  }

  public static RvUserRelationSelectAdapter getAdapter(UserRelationSelectActivity activity) {
    return activity.adapter;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_relation_select);
    showTipAndAction(getString(R.string.str_user_relation_select_activity_2), getString(R.string.str_room_live_fragment_56), view -> showRelationPrompt());
    // Stays disabled until a list row is tapped, so showRelationPrompt can only run with a
    // selection made.
    setActionEnabled(false);
    StatusBarUtils.setColorWithAlpha(this, 0, 0);
    StatusBarUtils.setLightMode(this, true);
    relationType = getIntent().getStringExtra("EXTRA_RELATION");
    initViews();
    initData();
  }

  public final void initData() {
    requestPage(false);
  }

  public final void initViews() {
    mRefresh.setOnMultiPurposeListener(
        new UserRelationSelectRefreshListener(this)
    );
    mRvFriend.setLayoutManager(new LinearLayoutManager(activityContext));
    adapter = new RvUserRelationSelectAdapter(activityContext);
    adapter.setOnItemClickListener((data, position) -> {
      adapter.setSelectedPosition(position);
      setActionEnabled(true);
    });
    mRvFriend.setAdapter(adapter);
    ((SimpleItemAnimator) mRvFriend.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  public final void showRelationPrompt() {
    String desc;
    String title;
    int icon = R.mipmap.icon_45;
    // Only rcp uses the CP card title and icon; sifu, jiyou and guimi use the relation card with
    // their own text, and any other type gets the relation card with an empty description.
    if ("rcp".equalsIgnoreCase(relationType)) {
      desc = "邀请CP需使用1张CP卡";
      title = "CP卡";
      icon = R.mipmap.icon_44;
    } else if ("sifu".equalsIgnoreCase(relationType)) {
      desc = "邀请师父需使用1张关系卡";
      title = "关系卡";
    } else if ("jiyou".equalsIgnoreCase(relationType)) {
      desc = "邀请基友需使用1张关系卡";
      title = "关系卡";
    } else if ("guimi".equalsIgnoreCase(relationType)) {
      desc = "邀请闺蜜需使用1张关系卡";
      title = "关系卡";
    } else {
      desc = "";
      title = "关系卡";
    }

    showCardDialog(title, desc, icon);
  }

  public final Observable<CardMineBean> fetchCardList(String title) {
    return UserRepository.instance()
        .getMineCard(title);
  }

  /**
   * The config list is fetched first but ignored by flatMap, which then looks up the user's own
   * card named title. A count of 0 opens a pay dialog for the matching config, and its dismiss
   * value goes to bindRelation. Otherwise the update dialog calls bindRelation(null) to spend an
   * owned card.
   */
  public final void showCardDialog(String title, String desc, int icon) {
    disposables.add(
        CardConfigRepository.getInstance()
            .getAll()
            .flatMap(
                (Function<List, ObservableSource<CardMineBean>>) configList ->
                    fetchCardList(title))
            .subscribe(
                bean -> {
                  if (bean.getCount() == 0) {
                    disposables.add(CardConfigRepository.getInstance()
                        .observeCardByName(title)
                        .subscribe(config ->
                            (new PayDialog(activityContext))
                                .setTitle(config.getName())
                                .setDesc(config.getDesc())
                                .setPrice(config.getCoin())
                                .setShowBean(config.canBeanBuy())
                                .setDismissCallback(this::bindRelation)
                                .show()));
                  } else {
                    (new UserInfoCardUpdateDialog(activityContext))
                        .setCardName(title)
                        .setCardImage(icon)
                        .setTip(desc)
                        .setCardCount(bean.getCount())
                        .setCallback(() -> bindRelation(null))
                        .show();
                  }
                },
                this::logError));
  }

  /**
   * cardId is null when an owned card is used and comes from the pay dialog otherwise. Without a
   * selected friend only a toast is shown and nothing is sent.
   */
  public final void bindRelation(String cardId) {
    BasicUserInfoBean chosenFriend = adapter.getSelectedItem();
    if (chosenFriend != null) {
      disposables.add(
          UserRepository.instance()
              .inviteEstablishRelation(chosenFriend.get_id(), relationType, cardId)
              .subscribe(
                  response -> {
                    showToastRes(R.string.str_user_relation_select_activity);
                    // The relation request message carries the id from the invite response; the
                    // refresh event is posted before the screen closes.
                    ImNotificationManager.sendRelationRequestMessage(chosenFriend.get_id(), relationType, response.get_id());
                    EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_RELATION"));
                    finish();
                  },
                  this::logError));
    } else {
      showToastRes(R.string.str_user_relation_select_activity_2);
    }
  }

  /**
   * For a fresh load the page becomes 1, and each later load-more raises it to 2, 3 and so on. The
   * more flag is passed to the callback along with the page of 30 items.
   */
  public final void requestPage(boolean more) {
    if (more) {
      ++pageIndex;
    } else {
      pageIndex = 1;
    }

    ChatDataRepository.getInstance()
        .fetchUserInfoPage(pageIndex, 30)
        .subscribe(new UserRelationSelectDataCallback(this, more));
  }
}
