/*
 * Shows the signed-in user's owned props in a three-column grid grouped by type, and lets the user
 * use or toggle each one. loadProps fetches the items as a map keyed by type and flattens it into
 * one list, with a full-width header row before each non-empty type. It then hands that list to
 * the adapter, and it runs on every onResume. onItemClick dispatches on the item type. Cards open
 * a dialog or another screen, and most of those paths end in useCard. Head frames, chat bubbles,
 * pieces and mounts switch the equipped value in the session's user info once the server call
 * succeeds. Each subscription is added to disposables.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.adapter.RvUserCardMineAdapter;
import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropFollowDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropMsgDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropNameDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropSignDialog;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;

import app.session.SessionManager;
import app.data.cache.CardConfigRepository;
import app.family.api.ChatDataRepository;
import app.user.data.UserRepository;
import app.user.callback.UserPropBackpackRefreshListener;
import app.chat.input.ImNotificationManager;
import app.chat.input.BroadcastManager;
import app.util.EventBus;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.renverio.renverio.R;

@Route(path = "/user/prop/backpack")
public class UserPropBackpackActivity extends BaseActivity {

  /**
   * Created in initViews; GroupSpanSizeLookup, loadProps and every toggle method read it, so none
   * of them may run before onCreate has finished.
   */
  public RvUserCardMineAdapter adapter;
  /**
   * Assigned by UserPropBackpackActivity_ViewBinding; initViews dereferences mRefresh and mRvProp,
   * so binding must be done before it runs.
   */
  public EmptyView mEmptyView;
  public SmartRefreshLayout mRefresh;
  public RecyclerView mRvProp;

  /**
   * Static access points so classes outside this activity, such as the refresh listener built with
   * this activity, can reload the list or reach the adapter.
   */
  public static void reloadProps(UserPropBackpackActivity activity) {
    activity.loadProps();
  }

  public static RvUserCardMineAdapter getAdapter(UserPropBackpackActivity activity) {
    return activity.adapter;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Only results for request code 1000 that come back OK with data are handled; the file_path
    // extra is posted as-is, so it may be null if the extra was not set.
    if (requestCode == 1000 && (intent != null & resultCode == RESULT_OK)) {
      String filePath = intent.getStringExtra("file_path");
      EventBus.getInstance().post(new Event("EVENT_PROP_TAKE_IMAGE", filePath));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_user_prop_backpack);
    showTipText(getString(R.string.str_user_prop_backpack_activity));
    StatusBarUtils.setColor(this, 0);
    StatusBarUtils.setLightMode(this, true);

    // Views are wired here but no data is loaded; the first load happens in onResume.
    initViews();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloading on every resume makes equip or use changes made on other screens visible when the
    // user comes back.
    initData();
  }

  // Group headers span the whole row, items take one column.
  class GroupSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public GroupSpanSizeLookup() {}

    @Override
     public int getSpanSize(int position) {
      Object object = UserPropBackpackActivity.getAdapter(UserPropBackpackActivity.this).getData().get(position);
      if (object != null) {
        // Assumes every adapter entry is a CardMineBean; any other type would throw
        // ClassCastException here.
        CardMineBean cardMineBean= (CardMineBean)object;
        return "group".equals(cardMineBean.getItemType()) ? 3 : 1;
      }

      return 1;
     }
  }

  public final void initData() {
    loadProps();
  }

  /**
   * Passing null asks for items of every type; the result is a map from type name to that type's
   * list of CardMineBean.
   */
  public final void loadProps() {
    disposables.add(
        UserRepository.instance()
            .getMyItemsByType(null)
            .subscribe(
                map -> {
                  List<CardMineBean> data = new ArrayList<>();
                  // This fixed list sets the order of the sections, and any type missing from it
                  // is never shown even if the map contains it.
                  List<String> typeArray = Arrays.asList("card","headFrame",  "chatBubble",  "piece",  "mount");
                  int size = typeArray.size();

                  for(int index = 0; index < size; ++index) {
                    String type = typeArray.get(index);
                    List<CardMineBean> list = (List)map.get(type);
                    // Missing or empty types are skipped so no header appears without items. For
                    // example, {card:[a,b], piece:[], mount:[c]} becomes [card header, a, b, mount
                    // header, c].
                    if (list != null && list.size() > 0) {
                      CardMineBean group = new CardMineBean();
                      group.setItemType("group");
                      group.setName(CardConfigBean.getPropsTypeName(type));
                      data.add(group);
                      data.addAll(list);
                    }
                  }

                  // finishRefresh is only reached on success; on error the lambda is not run and
                  // logError handles the failure instead.
                  mRefresh.finishRefresh();
                  // When nothing is owned, the adapter is not given the empty list, so it keeps
                  // whatever it showed before behind the visible empty view.
                  if (data.size() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                  } else {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    adapter.setData2(data);
                  }
                },
                this::logError));
  }

  public final void initViews() {
    mRefresh.setOnMultiPurposeListener(
        new UserPropBackpackRefreshListener(this)
    );

    // Three columns here must match the span of 3 that GroupSpanSizeLookup returns for headers, or
    // header rows would not fill a full row.
    GridLayoutManager layoutManager = new GridLayoutManager(activityContext, 3);
    layoutManager.setSpanSizeLookup(new UserPropBackpackActivity.GroupSpanSizeLookup());
    mRvProp.setLayoutManager(layoutManager);
    adapter = new RvUserCardMineAdapter(activityContext);
    adapter.setListener(this::onItemClick);
    mRvProp.setAdapter(adapter);
  }

  public final void onItemClick(CardMineBean data) {
    if ("card".equals(data.getItemType())) {
      // 可使用道具
      CardConfigBean cardConfigBean = new CardConfigBean();
      cardConfigBean.setName(data.getName());
      cardConfigBean.setType(data.getItemType());
      cardConfigBean.set_id(data.getItemId());
      // The card kind is read from the item id: the first four kinds open an input dialog whose
      // value goes to useCard, relation, cp and bg open the own profile screen with a flag, and
      // lucky only shows a message.
      switch(cardConfigBean.get_id()) {
        case "nickname":
          new UserPropNameDialog(activityContext, value -> {
            this.useCard(data, cardConfigBean, value);
          }).show();
          break;
        case "follow":
          // The follow dialog opens only when checkCreditScore returns false for the score from
          // getCreditScore(3); otherwise nothing else happens here.
          if (!App.getInstance().checkCreditScore(activityContext, SessionManager.getInstance().getCreditScore(3).getScore(), String.format("使用%s", cardConfigBean.getName()))) {
            (new UserPropFollowDialog(activityContext, value -> {
              this.useCard(data, cardConfigBean, value);
            })).show();
          }
          break;
        case "head":
          new UserPropAvatarDialog(activityContext, value -> {
            this.useCard(data, cardConfigBean, value);
          }).show();
          break;
        case "textSign":
          new UserPropSignDialog(activityContext, value -> {
            this.useCard(data, cardConfigBean, value);
          }).show();
          break;
        case "chat":
          if (!App.getInstance().checkCreditScore(activityContext, SessionManager.getInstance().getCreditScore(3).getScore(), String.format("使用%s", cardConfigBean.getName()))) {
            (new UserPropMsgDialog(activityContext, value -> {
              this.useCard(data, cardConfigBean, value);
            })).show();
          }
          break;
        case "relation":
        case "cp":
          ARouter.getInstance().build("/user/info").withBoolean("ACTION_KEY_IS_OWN", true)
              .withBoolean("ACTION_KEY_SHOW_RELATION", true).navigation();
          break;
        case "bg":
          ARouter.getInstance().build("/user/info").withBoolean("ACTION_KEY_IS_OWN", true)
              .withBoolean("EXTRA_USER_INFO_SHOW_BG_CARD", true).navigation();
          break;
        case "lucky":
          new CommonMsgDialog(activityContext).setContent(getString(R.string.str_user_prop_backpack_activity_2)).show();
          break;
        // Card ids not listed above do nothing when clicked.
        default:
          break;
      }
    } else if ("headFrame".equals(data.getItemType())) {
      applyHeadFrame(data);
    } else if ("chatBubble".equals(data.getItemType())) {
      applyChatBubble(data);
    } else if ("piece".equals(data.getItemType())) {
      applyPiece(data);
    } else if ("mount".equals(data.getItemType())) {
      applyMount(data);
    }

  }

  /**
   * Toggles the chat bubble. With the current bubble b1, clicking b1 sends the empty string,
   * stores it and skips loadChatBubble; clicking b2 sends b2, stores it and loads it. An empty
   * current bubble always counts as not in use.
   */
  public final void applyChatBubble(CardMineBean data) {
    String chatBubble = SessionManager.getInstance().getUserInfo().getChatBubble();
    boolean isUse = !TextUtils.isEmpty(chatBubble) && TextUtils.equals(chatBubble, data.getItemId());
    String newBubble = isUse ? "" : data.getItemId();
    boolean used = !isUse;
    disposables.add(
            CardConfigRepository.getInstance().removeCard(newBubble)
                    .subscribe(result -> {
                        SessionManager.getInstance().getUserInfo().setChatBubble(newBubble);
                        // The adapter is redrawn in full, presumably so the previously equipped
                        // item and the newly clicked one both update their equipped look.
                        adapter.notifyDataSetChanged();
                        if (used) {
                          ChatDataRepository.getInstance().loadChatBubble(newBubble);
                        }
                    }, ToastUtils::showError));


  }

  public final void applyHeadFrame(CardMineBean data) {
    String headFrame = SessionManager.getInstance().getUserInfo().getHeadFrame();
    // Here the flag means "equip": true when nothing is set or a different frame is set, false
    // when the clicked frame is already on, and false sends the empty string to take it off.
    boolean isUse = TextUtils.isEmpty(headFrame) || !TextUtils.equals(headFrame, data.getItemId());
    String newHeadFrame = isUse ? data.getItemId() : "";

    disposables.add(
            CardConfigRepository.getInstance().useCard(newHeadFrame)
                    .subscribe(result -> {
                        SessionManager.getInstance().getUserInfo().setHeadFrame(newHeadFrame);
                        adapter.notifyDataSetChanged();
                    }, ToastUtils::showError)
    );


  }

  public final void applyPiece(CardMineBean data) {
    String piece = SessionManager.getInstance().getUserInfo().getPiece();
    // Unlike the head frame, the server gets the item id plus the equip flag, while the session
    // stores newPiece, which is empty when unequipping.
    boolean isEquip = TextUtils.isEmpty(piece) || !TextUtils.equals(piece, data.getItemId());
    String newPiece = isEquip ? data.getItemId() : "";

    disposables.add(
            CardConfigRepository.getInstance().equipCard(data.getItemId(), isEquip)
                    .subscribe(result -> {
                        SessionManager.getInstance().getUserInfo().setPiece(newPiece);
                        adapter.notifyDataSetChanged();
                    }, ToastUtils::showError)
    );

  }

  public final void applyMount(CardMineBean data) {
    String mount = SessionManager.getInstance().getUserInfo().getMount();
    // Same toggle as applyPiece: with mount m1 equipped, clicking m1 sends (m1, false) and stores
    // the empty string, while clicking m2 sends (m2, true) and stores m2.
    boolean isEquip = TextUtils.isEmpty(mount) || !TextUtils.equals(mount, data.getItemId());
    String newMount = isEquip ? data.getItemId() : "";
    disposables.add(
            CardConfigRepository.getInstance().equipCard(data.getItemId(), isEquip)
                    .subscribe(result -> {
                        SessionManager.getInstance().getUserInfo().setMount(newMount);
                        adapter.notifyDataSetChanged();
                    }, ToastUtils::showError));

  }

  /**
   * Sends the owned item's _id together with the value from the card dialog and the card name. The
   * response is used only for follow, chat, nickname, head and textSign; other ids get no
   * follow-up, and failures go to logError.
   */
  public final void useCard(CardMineBean data, CardConfigBean config, String value) {
    disposables.add(
        UserRepository.instance()
            .useCard(data.get_id(), value, config.getName())
            .subscribe(response -> {
              switch(config.get_id()) {
                case "follow":
                  showToastRes(R.string.str_user_prop_backpack_activity_4);
                  // For follow and chat the response data is passed to addFriend, the prop-card
                  // message and the broadcast, together with the config.
                  UserRepository.instance().addFriend(response.getData());
                  ImNotificationManager.sendPropCardMessage(response.getData(), config);
                  BroadcastManager.broadcast(response.getData());
                  break;
                case "chat":
                  showToastRes(R.string.str_user_prop_backpack_activity_5);
                  ImNotificationManager.sendPropCardMessage(response.getData(), config);
                  BroadcastManager.broadcast(response.getData());
                  break;
                case "nickname":
                case "head":
                case "textSign":
                  showToastRes(R.string.str_user_prop_backpack_activity_3);
                  // The item's state is set to 0 and the item is put back in the adapter, so only
                  // this row changes after a profile card is used.
                  data.setState(0);
                  adapter.replaceItem(data);
              }

            }, this::logError));
  }


}
