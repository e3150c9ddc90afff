/*
 * Runs the prop shop: a three-column grid of cards under header and group rows, a bottom bar with
 * prices and buy or present actions, and preview effects for the selected card. onCreate reads the
 * session user and two intent extras, builds the grid and adapter, then fills it either from a
 * passed-in list of one prop type or from the card config repository's grouped stream. Selecting a
 * card sets selectedCard, which the buy and present buttons need; both dialogs end in buyProp,
 * which tells a self-purchase from a gift by whether a target id was given.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.adapter.RvUserCardShopAdapter;
import com.renverio.renverio.module.user.ui.dialog.UserPropBuyDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropPresentDialog;

import app.data.cache.CardConfigRepository;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.user.data.UserRepository;
import app.util.ImageUrlUtils;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import app.effect.MountEffectPlayer;
import app.ui.piece.PieceEffectPlayer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/user/prop")
public class UserPropActivity extends BaseActivity {

    public ImageView mIvBarBack;
    public TextView mTvBackpack;
    public RecyclerView mRvProp;
    public LinearLayout mLayoutBuy;
    public LinearLayout mLayoutBean;
    public TextView mTvPayBean;
    public TextView mTvPayCoin;
    public TextView mTvPresent;
    public TextView mTvBuy;
    public LinearLayout mLayoutPayCoin;

    public CardConfigBean selectedCard;
    public RvUserCardShopAdapter shopAdapter;
    public UserPropBuyDialog buyDialog;
    public UserInfoBean userInfo;
    public String propType;


    public UserPropPresentDialog presentDialog;

    public ArrayList<CardConfigBean> propData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_prop);

        StatusBarUtils.setTransparent(this, 0);

        userInfo = SessionManager.getInstance().getUserInfo();

        propType = getIntent().getStringExtra("EXTRA_PROP_TYPE");

        propData = getIntent().getParcelableArrayListExtra("EXTRA_PROP_DATA");

        // The grid and adapter must exist before initData, since both list paths hand their result
        // to shopAdapter.
        initRecyclerView();

        initData();
    }

    @Override
    public void onDestroy() {
        // Both effect players are stopped before super.onDestroy so no effect keeps playing for a
        // closed screen.
        MountEffectPlayer.getInstance().stop();
        PieceEffectPlayer.getInstance().stop();
        super.onDestroy();
    }

    public final void showMountEffect(CardConfigBean card) {
        // Only mount cards play here, from a URL built from the card id plus the .svga suffix,
        // with a caption made of the user's nickname and the card name; other cards leave the
        // mount player as it is.
        if (card != null && "mount".equals(card.getType())) {
            String svg = card.get_id() + ".svga";
            String url = ImageUrlUtils.getFullUrl(svg);
            String text = userInfo.getNickname() + "坐着" + card.getName() + "进来了";
            MountEffectPlayer.getInstance().play(this, url, text);
        }
    }


    public final void showPieceEffect(CardConfigBean card) {

        // Piece cards play with the card's two image URLs; any other card, or a null selection,
        // stops the piece player.
        if (card != null && "piece".equals(card.getType())) {

            PieceEffectPlayer.getInstance().play(this, ImageUrlUtils.getFullUrl(card.getImg()), ImageUrlUtils.getFullUrl(card.getImg2()));
        } else {
            PieceEffectPlayer.getInstance().stop();
        }
    }



    public final void showPresentDialog(CardConfigBean card) {
        if (presentDialog == null) {
            presentDialog = new UserPropPresentDialog(activityContext);
        }

        // The callback is set again on every call so it captures the card passed now rather than
        // one from an earlier opening of the reused dialog; the dialog's own card argument is
        // ignored.
        presentDialog.setDismissCallback((dialogCard, nim, message, number) -> {
            buyProp(card, nim, message, number);
        });
        presentDialog.setCard(card).show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.tv_backpack:
                //背包
                ARouter.getInstance().
                        build("/user/prop/backpack").navigation();

                break;
            case R.id.tv_present:
                if (selectedCard == null)
                    return;

                //赠送
                showPresentDialog(selectedCard);

                break;
            case R.id.tv_buy:
                if (selectedCard == null)
                    return;

                //购买
                showBuyDialog(selectedCard);
                break;
        }
    }


    public final void initData() {
        loadShopList();
    }

    public final void loadShopList() {

        //显示某种卡
        if (!TextUtils.isEmpty(propType) && propData != null) {
            // A blank card typed header is inserted at the front of propData itself, so it becomes
            // the first row of whichever list reaches the adapter.
            CardConfigBean cardConfigBean = new CardConfigBean();
            cardConfigBean.setType("header");
            propData.add(0, cardConfigBean);
            boolean isShowLuckyCard = AppPrefs.getInstance().getConfig()
                    .isLuckyCardCanBuy();
            List<CardConfigBean> list = new ArrayList<>();
            // When lucky cards may be bought, propData itself is handed over; otherwise a copy
            // without the card whose id is lucky is built.
            if (isShowLuckyCard) {
                list = propData;
            } else {
                for (CardConfigBean bean : propData) {
                    if (!TextUtils.equals(bean.get_id(), "lucky")) {
                        list.add(bean);
                    }
                }
            }
            shopAdapter.setData2(list);
        } else {
            // Each repository update rebuilds and replaces the whole list; errors go to logError.
            disposables.add(CardConfigRepository.getInstance().observeGroupedByType()
                    .subscribe(cardGroups -> {
                        List<CardConfigBean> cardConfigBeanList = buildShopList(cardGroups);
                        shopAdapter.setData2(cardConfigBeanList);
                    }, (Consumer<Throwable>) this::logError));
        }
    }

    public final void showBuyDialog(CardConfigBean card) {
        if (buyDialog == null) {
            buyDialog = new UserPropBuyDialog(activityContext);
        }
        // Buying for oneself uses an empty target id and a count of 1.
        buyDialog.setDismissCallback((dialogCard, text) -> {
            buyProp(card, "", text, 1);
        });
        buyDialog.setCard(card);
        buyDialog.show();
    }

    public final void buyProp(CardConfigBean card, String nim, String text, int number) {
        disposables.add(UserRepository.instance().buyCardForSelf(card, nim, text, number)
                .subscribe(response -> {
                    // An empty target id marks a self-purchase, which also refreshes the session
                    // user info; a non-empty one gets the gift message.
                    if (TextUtils.isEmpty(nim)) {
                        showToastRes(R.string.str_user_prop_activity);
                        SessionManager.getInstance().fetchUserInfo().subscribe();
                    } else {
                        showToastRes(R.string.str_user_prop_activity_2);
                    }
                }, (Consumer<Throwable>) this::logError));
    }

    public final void initRecyclerView() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activityContext, 3);
        // Header and group rows span all three columns, so cards line up three per row beneath
        // each heading.
        gridLayoutManager.setSpanSizeLookup(new ShopSpanSizeLookup());
        mRvProp.setLayoutManager(gridLayoutManager);

        shopAdapter = new RvUserCardShopAdapter(activityContext);


        shopAdapter.setCardSelectListener(card -> {
            selectedCard = card;

            // A null selection hides the buy bar; the effect calls below still run, so a playing
            // piece effect stops.
            if (selectedCard == null) {
                ViewUtils.hide(mLayoutBuy);
            } else {
                mLayoutBean.setVisibility(selectedCard.canBeanBuy() ? View.VISIBLE : View.GONE);

                // The bean price is the coin price times the session's bean-coin rate, e.g. 20
                // coins at a rate of 10 shows 200.
                int beanCoinRate = SessionManager.getInstance().getInitData().getBeanCoinRate();
                mTvPayBean.setText(String.valueOf(selectedCard.getCoin() * beanCoinRate));
                mTvPayCoin.setText(String.valueOf(selectedCard.getCoin()));

                mTvPresent.setVisibility(selectedCard.cantSend() ? View.GONE : View.VISIBLE);
                ViewUtils.show(mLayoutBuy);

            }

            //播放动画
            showPieceEffect(selectedCard);
            showMountEffect(selectedCard);
        });

        mRvProp.setAdapter(shopAdapter);
    }

    public final List<CardConfigBean> buildShopList(Map<String, ArrayList<CardConfigBean>> cardGroups) {
        List<CardConfigBean> cardConfigBeanList = new ArrayList<>();

        CardConfigBean cardConfigBean = new CardConfigBean();
        cardConfigBean.setType("header");
        cardConfigBeanList.add(cardConfigBean);

        // Groups appear in this fixed order; groups of any other type in the map are left out of
        // the list.
        String[] types = {
                "card",
                "headFrame",
                "chatBubble",
                "piece",
                "mount"
        };

        boolean isShowLuckyCard = AppPrefs.getInstance().getConfig()
                .isLuckyCardCanBuy();
        for (String type : types) {
            List<CardConfigBean> cardConfigBeans = cardGroups.get(type);

            if (cardConfigBeans != null && cardConfigBeans.size() > 0) {

                // Each non-empty group gets a group row whose desc is the display name for the
                // type and whose name is the raw type key.
                CardConfigBean cardConfigBeanGroup = new CardConfigBean();
                cardConfigBeanGroup.setType("group");
                cardConfigBeanGroup.setDesc(CardConfigBean.getPropsTypeName(type));
                cardConfigBeanGroup.setName(type);
                cardConfigBeanList.add(cardConfigBeanGroup);

                List<CardConfigBean> tmp = new ArrayList<>();
                for (int i = 0; i < cardConfigBeans.size(); i++) {
                    // At most 6 cards are kept per group and skipped lucky cards don't count, so
                    // with lucky second in a group of 8 and not allowed, seven are scanned and six
                    // kept.
                    if (tmp.size() >= 6) {
                        break;
                    }
                    CardConfigBean bean = cardConfigBeans.get(i);

                    //不显示幸运卡
                    if (!TextUtils.equals(bean.get_id(), "lucky") || isShowLuckyCard) {
                        tmp.add(bean);
                    }
                }

                cardConfigBeanList.addAll(tmp);
            }
        }
        // The adapter also receives the full, untrimmed groups alongside the trimmed list.
        shopAdapter.setCardGroups(cardGroups);

        return cardConfigBeanList;
    }

    class ShopSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {


        @Override
        public int getSpanSize(int position) {
            CardConfigBean item = shopAdapter.getItem(position);
            // A null item, or any card that is not a header or group row, takes one span.
            if (item != null && (TextUtils.equals("header", item.getType()) || TextUtils.equals("group", item.getType()))) {
                return 3;
            } else {
                return 1;
            }
        }
    }
}
