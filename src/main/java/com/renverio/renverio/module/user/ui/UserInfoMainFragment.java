/*
 * Shows a user profile screen: a collapsing header with avatar, partner avatar, background, badges
 * and follow or greet buttons, above a ViewPager of profile pages driven by two tab strips.
 * initView reads the arguments, wires event and scroll listeners and calls loadUserData, which
 * fetches the gift cache and then the profile and hands it to UserInfoMainLoadSubscriber.
 * bindUserInfo fills the header from a loaded profile and either rebuilds the pages or only
 * refreshes gift counts. The userInfo field is the shared model that the follow, unfollow and
 * event handlers edit in place. Changing the background runs through picking an image, the
 * activity result, an upload and a server update, with pendingCard and payType carrying the chosen
 * payment route across those steps.
 */
package com.renverio.renverio.module.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UseCardResultBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.module.user.ui.view.UserInfoBasePagerView;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.PayDialog;
import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import app.util.ImageLoader;
import app.base.BaseFragment;
import app.chat.input.BroadcastManager;
import app.config.AppConstants;
import app.session.SessionManager;
import app.data.cache.CardConfigRepository;
import app.data.cache.GiftCache;
import app.peldanex.PeldaNexLoader;
import app.module.user.adapter.UserInfoPagerAdapter;
import app.module.user.callback.BlackListAddSubscriber;
import app.module.user.callback.BlackListRemoveSubscriber;
import app.user.callback.FollowSubscriber;
import app.user.callback.GiftSendSubscriber;
import app.module.user.callback.UnfollowSubscriber;
import app.user.callback.UserInfoMainLoadSubscriber;
import app.user.callback.UserInfoMainPageChangeListener;
import app.user.data.UserRepository;
import app.ui.piece.PieceEffectPlayer;
import app.ui.tabs.TabsController;
import app.ui.toast.ToastUtils;
import app.util.EventBus;
import app.util.ImageUrlUtils;
import app.util.RequestHelper;
import app.util.ResourceUtils;
import app.util.ViewUtils;
import app.util.upload.CosUploader;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserInfoMainFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.miTabs)
    public MagicIndicator mMiTabs;
    @BindView(R.id.viewpager)
    public ViewPager mVpUserInfo;
    @BindView(R.id.appbarLayout)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.layoutBar)
    public View mLayoutBar;
    @BindView(R.id.imgTitleBarMore)
    public ImageView mIvBarMore;
    @BindView(R.id.imgTitleBarBack)
    public ImageView mIvBarBack;
    @BindView(R.id.tvTitleBarCenter)
    public MagicIndicator mMiTabsBar;
    @BindView(R.id.layoutBg)
    public FrameLayout mLayoutBg;
    @BindView(R.id.imgAvatar)
    public VipHeadView mIvAvatar;
    @BindView(R.id.layoutAvatar)
    public View mLayoutAvatar;
    @BindView(R.id.layoutAvatarCp)
    public View mLayoutAvatarCp;
    @BindView(R.id.imgCp)
    public ImageView mIvCp;
    @BindView(R.id.imgAvatarCp)
    public VipHeadView mIvAvatarCp;
    @BindView(R.id.tvPeldaNex)
    public View mViewPeldaNex;
    @BindView(R.id.tvSignCount)
    public TextView mTvSignCount;
    @BindView(R.id.ivBadgeDeveloper)
    public TextView mTvTagOfficial;
    @BindView(R.id.ivBadgeRoomOwner)
    public TextView mTvBan;
    @BindView(R.id.layoutFollow)
    public View mLayoutFollow;
    @BindView(R.id.imgBg)
    public BackgroundAnimationView mIvUserBg;
    @BindView(R.id.ivSendGift)
    public ImageView mIvSendGift;
    @BindView(R.id.tvSayHello)
    public LinearLayout tvSayHello;
    @BindView(R.id.llOtherInteraction)
    public LinearLayout llOtherInteraction;
    /**
     * Tab text and indicator colours for the strip inside the expanded header; initTabs passes
     * them to the first TabsController builder.
     */
    public int mColorTabNormal;
    public int mColorTabSelected;
    public int mColorTabIndicator;
    /**
     * Colours for the second tab strip, the one in the title bar that setCollapsed shows once the
     * header is collapsed.
     */
    public int mColorTabBlackNormal;
    public int mColorTabBlackSelected;
    public int mColorTabBlackIndicator;
    /**
     * True when the profile belongs to the session user. readArguments also sets it when the
     * session id equals userId, and it gates editing, the background card and which tabs appear.
     */
    public boolean isOwn = false;
    /**
     * False when the fragment is hosted as a tab rather than a pushed screen: the back button is
     * hidden, a "mine" page is added first, and account switches reload the profile.
     */
    public boolean isInside = true;
    /**
     * Last state applied by setCollapsed, so the icon and tab swaps run only when the state
     * actually changes.
     */
    public boolean collapsed;
    public UserInfoBean selfInfo;
    /**
     * Kept in a field so onDestroyView can remove the same listener from the AppBarLayout.
     */
    public AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * Colour evaluator that the offset listener uses to blend the title bar background as the
     * header scrolls.
     */
    public RequestHelper argbEvaluator;
    public int dp10;
    public int dp60;
    public int dp112;
    public String userId = "";
    /**
     * Pages and their tab titles share indexes; initPages fills both lists together, and tab
     * positions found with indexOf rely on that.
     */
    public List<UserInfoBasePagerView> pagers = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public OtherUserInfo userInfo;
    /**
     * Card counts for the viewer, filled by loadCardData from a two-element result: the first
     * element gives the message count and the second the follow count shown in cardDialog.
     */
    public CardMineBean cardMine;
    public int dp8;
    public CardMineBean cardMineTotal;
    public int dp78;
    public boolean showTrend;
    public boolean showRelation;
    public UserInfoRelationFragment relationFragment;
    /**
     * When set from the arguments, bindUserInfo opens the background card purchase flow once the
     * profile loads; a successful upload clears it so reloads do not reopen it.
     */
    public boolean showBgCard;
    public UserInfoCardDialog cardDialog;
    public UserInfoGiftFragment giftFragment;
    /**
     * Background card the user already owns and chose to spend. When non-null, uploadBgImage
     * consumes it through useCard instead of paying.
     */
    public CardMineBean pendingCard;
    /**
     * Payment route for the background card: "coin" when the card is free, or the type returned by
     * PayDialog. It is read in uploadBgImage and cleared after a successful update.
     */
    public String payType;
    public RewardDialog rewardDialog;

    public UserInfoMainFragment() {
    }

    /**
     * Returns a fragment with no arguments bundle. Callers must attach one with setArguments
     * before initView runs, because readArguments reads it without a null check.
     */
    public static UserInfoMainFragment newInstance() {
        UserInfoMainFragment fragment = new UserInfoMainFragment();
        return fragment;
    }

    public final void removeFromBlackList() {
        UserRepository.instance().removeFromBlock(userId).subscribe(new BlackListRemoveSubscriber(this));
    }

    /**
     * userInfo arrives asynchronously, so taps on the follow button before the profile loads only
     * show a toast.
     */
    public final void follow() {
        if (userInfo == null) {
            showToast("数据加载中，请稍后");
            return;
        }
        UserRepository.instance().followUser(userInfo.get_id()).subscribe(new FollowSubscriber(this));
    }

    /**
     * Updates the local model instead of reloading: marks the profile as followed, adds one fan,
     * stores whether the follow is mutual, then swaps the follow button for the say-hello button.
     */
    public final void onFollowed(boolean mutual) {
        userInfo.setFollow(true);
        userInfo.setFansCount(userInfo.getFansCount() + 1);
        userInfo.setEachOther(mutual);
        ViewUtils.animateHide(mLayoutFollow);
        mLayoutFollow.setVisibility(View.INVISIBLE);
        tvSayHello.setVisibility(View.INVISIBLE);
        ViewUtils.animateShow(tvSayHello);
    }

    public final void openChat() {
        BroadcastManager.openChat(userId);
    }

    /**
     * The preview view is not used here. GiftSendSubscriber receives the gift and count so the
     * outcome of the server call can be handled with the same values.
     */
    public final void sendGift(ImageView preView, GiftBean gift, int count) {
        UserRepository.instance().sendGift(gift, count, userId).subscribe(new GiftSendSubscriber(this, gift, count));
    }

    /**
     * Builds a P2P custom message to the profile owner that carries the gift and its count in a
     * CustomGiftAttachment, with a short push text, and sends it through the NIM message service.
     */
    public final void sendGiftMessage(GiftBean gift, int count) {
        CustomGiftAttachment attachment = new CustomGiftAttachment();
        ChatGiftBean giftInfo = new ChatGiftBean(gift);
        giftInfo.setCount(count);
        attachment.setGiftInfo(giftInfo);
        IMMessage message = MessageBuilder.createCustomMessage(userId, SessionTypeEnum.P2P, "礼物消息", attachment);
        message.setPushContent("[礼物]");
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /**
     * Has no null guard. The action sheet that leads here refuses to open until userInfo has
     * loaded.
     */
    public final void unfollow() {
        UserRepository.instance().unfollowUser(userInfo.get_id()).subscribe(new UnfollowSubscriber(this));
    }

    /**
     * Must run after the views are bound, because it attaches listeners to mAppBarLayout and
     * mVpUserInfo. Both event subscriptions go into compositeDisposable and are delivered on the
     * main thread.
     */
    public final void subscribeEvents() {
        compositeDisposable.add(EventBus.getInstance().observe(Event.class).filter((Predicate<Event>) event -> "EVENT_MAIN_TAB_DOUBLE_CLICK_MINE".equals(event.getType()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // A double tap on the main tab scrolls this profile back to its first page;
                    // the check skips a redundant page change.
                    if (mVpUserInfo.getCurrentItem() != 0) {
                        mVpUserInfo.setCurrentItem(0);
                    }
                }, com.socks.library.KLog::e));
        compositeDisposable.add(EventBus.getInstance().observe(Event.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> {
                    // Reloads with updateGifts set to true, so the existing pages keep their state
                    // and only gift counts change, and only when the event targets this profile.
                    if ("EVENT_TYPE_USER_INFO_REFRESH".equals(event.getType())) {
                        String id = event.getData();
                        if (TextUtils.equals(id, userId)) {
                            loadUserData(true);
                        }
                    } else if ("EVENT_TYPE_UNFOLLOW_STATUS".equals(event.getType())) {
                        String id = event.getData();
                        // An unfollow made on another screen only updates the cached flag; the
                        // header buttons are not redrawn here.
                        if (userInfo != null && userInfo.get_id().equals(id)) {
                            userInfo.setFollow(false);
                        }
                    } else if ("EVENT_UPDATE_USER_CARD_MINE".equals(event.getType())) {
                        loadCardData();
                    } else if (!isInside && "EVENT_TYPE_SWITCH_ACCOUNT".equals(event.getType())) {
                        userId = SessionManager.getInstance().getUserInfo().get_id();
                        loadUserData(false);
                    }
                }, com.socks.library.KLog::e));

        offsetListener = (appBarLayout, i) -> {
            // A zero scroll range would divide by zero below, so offset events are ignored until
            // the header can scroll.
            if (appBarLayout.getTotalScrollRange() == 0) {
                return;
            }
            // The offset is zero or negative while collapsing, so its absolute ratio gives a
            // progress from 0 to 1. For example, a range of 400 and an offset of -360 give 0.9.
            float wholeAlpha = Math.abs(i * 1.0f / (appBarLayout.getTotalScrollRange()));
            int color = argbEvaluator.evaluate(wholeAlpha, 0, 0xffffffff);
            mLayoutBar.setBackgroundColor(color);
            // Past 80% progress the bar counts as collapsed: 0.9 switches to the dark icons and
            // the title bar tabs, while 0.5 keeps the header tabs.
            if (wholeAlpha > 0.8f) {
                setCollapsed(true);
            } else {
                setCollapsed(false);
            }
        };
        mAppBarLayout.addOnOffsetChangedListener(offsetListener);
        mVpUserInfo.addOnPageChangeListener(new UserInfoMainPageChangeListener(this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_userinfo_main);
    }

    @Override
    public void onDestroyView() {
        // Lets each page free its own resources and stops any piece effect before the views go
        // away. The listener is removed and the reward dialog dismissed before the base class
        // tears down the view.
        for (UserInfoBasePagerView view : pagers) {
            view.release();
        }
        PieceEffectPlayer.getInstance().stop();
        mAppBarLayout.removeOnOffsetChangedListener(offsetListener);
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Before the first setupPages there are no pages to notify. Only the "mine" page is
            // told it is shown again when it is the current page.
            if (pagers.isEmpty()) {
                return;
            }
            int selectPos = mVpUserInfo.getCurrentItem();
            UserInfoBasePagerView pager = pagers.get(selectPos);
            if (pager instanceof UserInfoMineFragment) {
                pager.onShow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each case also accepts a second id; only the ids listed in the annotation are bound to this
     * handler.
     */
    @OnClick({R.id.imgAvatar, R.id.imgCp, R.id.layoutFollow, R.id.imgTitleBarBack, R.id.tvPeldaNex, R.id.layoutBg, R.id.ivSendGift, R.id.tvSayHello})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgAvatar:
            case R.id.iv_avatar:
                // Only the owner can open profile editing. Request code 1001 makes
                // onActivityResult reload the profile on return.
                if (isOwn) {
                    ARouter.getInstance().build("/user/update").navigation(activity, 1001);
                }
                break;
            case R.id.tvSayHello:
            case R.id.tv_say_hello:
                // Without a mutual follow and with no recent P2P conversation, it opens the chat
                // through openChat. Every other case opens the same chat directly.
                if (!userInfo.isEachOther()) {
                    RecentContact recent = NIMSDK.getMsgService().queryRecentContact(userId, SessionTypeEnum.P2P);
                    if (recent == null) {
                        openChat();
                        break;
                    }
                }
                BroadcastManager.openChat(userId);
                break;
            case R.id.layoutFollow:
            case R.id.layout_follow:
                follow();
                break;
            case R.id.ivSendGift:
            case R.id.iv_send_gift:
                showRewardDialog();
                break;
            case R.id.imgCp:
            case R.id.iv_avatar_cp:
                // Opens the partner's own profile, taking the id from the partner data attached to
                // this profile.
                if (userInfo != null && userInfo.getRcpUserData() != null) {
                    ARouter.getInstance()
                            .build("/user/info")
                            .withString("ACTION_KEY_USER_ID", userInfo.getRcpUserData().get_id())
                            .navigation();
                }
                break;
            case R.id.imgTitleBarBack:
            case R.id.iv_bar_back:
                activity.finish();
                break;
            case R.id.tvPeldaNex:
            case R.id.view_pelda_nex:
                // The button only does anything when the profile has partner data, and it passes
                // the profile owner's id, not the partner's.
                if (userInfo.getRcpUserData() != null) {
                    PeldaNexLoader.getInstance().openWeb(userInfo.get_id());
                }
                break;
            case R.id.layoutBg:
            case R.id.layout_bg:
                onBgCardClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Entry point for changing the background, owner only. A card priced at zero coins goes
     * straight to picking an image with payType "coin". Otherwise an owned count of zero opens
     * PayDialog, whose chosen type becomes payType. An owned card is stored in pendingCard after a
     * confirm dialog. Every route ends in pickBgImage.
     */
    public final void onBgCardClicked() {
        if (!isOwn) {
            return;
        }
        compositeDisposable.add(CardConfigRepository.getInstance().observeCardByName("背景卡")
                .subscribe(card -> {
                    if (card.getCoin() == 0) {
                        payType = "coin";
                        pickBgImage();
                    } else {
                        compositeDisposable.add(UserRepository.instance().getMineCard("背景卡")
                                .subscribe(myCard -> {
                                    if (myCard.getCount() == 0) {
                                        new PayDialog(activity)
                                                .setTitle(card.getName())
                                                .setDesc(card.getDesc())
                                                .setPrice(card.getCoin())
                                                .setShowBean(card.canBeanBuy())
                                                .setDismissCallback(type -> {
                                                    payType = type;
                                                    pickBgImage();
                                                })
                                                .show();

                                    } else {
                                        pendingCard = myCard;
                                        new UserInfoCardUpdateDialog(activity).setCardName("背景卡")
                                                .setCardImage(R.drawable.ic_userinfo_card_bg)
                                                .setTip(getString(R.string.user_card_buy_tip_bg))
                                                .setCardCount(myCard.getCount())
                                                .setCallback(this::pickBgImage)
                                                .show();
                                    }
                                }, (Consumer<Throwable>) this::showError));
                    }
                }, (Consumer<Throwable>) this::showError));
    }

    /**
     * Runs after an image is picked. An owned card is consumed with useCard, otherwise the card
     * setting is updated with payType. With neither set, nothing happens and no loading toast is
     * shown.
     */
    public final void uploadBgImage(String filePath) {
        if (pendingCard != null) {
            ToastUtils.showLoading(ResourceUtils.getString(R.string.tip_bg_loading));
            compositeDisposable.add(Observable
                    .just(filePath)
                    .map(file -> {
                        // The upload runs on the io scheduler and blocks inside map. The file is
                        // stored under "/bg/<name>", while only the bare name is sent to the
                        // server.
                        String name = ImageUrlUtils.generateFileName() + ".jpg";
                        String remote = "/bg/" + name;
                        CosUploader.getInstance().upload(file, remote);
                        return name;
                    })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .flatMap((Function) ((Function<String, ObservableSource>) n -> UserRepository.instance().useCard("", n, "背景卡")))
                    .subscribe((Consumer<UseCardResultBean>) data -> {
                        // On success the pending state is cleared so a later pick does not reuse
                        // it, showBgCard is turned off, and the profile reloads with updateGifts
                        // true, so pages are not rebuilt.
                        pendingCard = null;
                        payType = null;
                        showToastRes(R.string.tip_bg_set_success);
                        showBgCard = false;
                        loadUserData(true);
                    }, (Consumer<Throwable>) this::showError, this::dismissLoading));
        } else if (!TextUtils.isEmpty(payType)) {
            ToastUtils.showLoading(ResourceUtils.getString(R.string.tip_bg_loading));
            compositeDisposable.add(Observable
                    .just(filePath)
                    .map(file -> {
                        String name = ImageUrlUtils.generateFileName() + ".jpg";
                        String remote = "/bg/" + name;
                        CosUploader.getInstance().upload(file, remote);
                        return name;
                    })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .flatMap((Function) ((Function<String, ObservableSource>) name -> UserRepository.instance().updateCardSetting("背景卡", payType, name)))
                    .subscribe((Consumer<ResponseBean>) data -> {
                        pendingCard = null;
                        payType = null;
                        showToastRes(R.string.tip_bg_set_success);
                        showBgCard = false;
                        loadUserData(true);
                    }, (Consumer<Throwable>) this::showError, this::dismissLoading));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code pickBgImage uses, and the cropped file path comes back in the
        // "file_path" extra. 1001 is the profile edit screen, so any return from it refreshes the
        // profile.
        if (requestCode == 1000 & resultCode == Activity.RESULT_OK & data != null) {
            uploadBgImage(data.getStringExtra("file_path"));
        } else if (requestCode == 1001) {
            loadUserData(true);
        }
    }

    /**
     * Same flow as onBgCardClicked without the free-card shortcut: it always checks the owned
     * count and offers to pay or spend a card. bindUserInfo calls it when the screen was opened
     * with showBgCard.
     */
    public final void purchaseBgCard() {
        if (!isOwn) {
            return;
        }
        compositeDisposable.add(CardConfigRepository.getInstance().observeCardByName("背景卡")
                .subscribe(card -> compositeDisposable.add(UserRepository.instance().getMineCard("背景卡")
                        .subscribe(myCard -> {
                            if (myCard.getCount() == 0) {
                                new PayDialog(activity)
                                        .setTitle(card.getName())
                                        .setDesc(card.getDesc())
                                        .setPrice(card.getCoin())
                                        .setShowBean(card.canBeanBuy())
                                        .setDismissCallback(type -> {
                                            payType = type;
                                            pickBgImage();
                                        })
                                        .show();

                            } else {
                                pendingCard = myCard;
                                new UserInfoCardUpdateDialog(activity).setCardName("背景卡")
                                        .setCardImage(R.drawable.ic_userinfo_card_bg)
                                        .setTip(getString(R.string.user_card_buy_tip_bg))
                                        .setCardCount(myCard.getCount())
                                        .setCallback(this::pickBgImage)
                                        .show();
                            }
                        }, (Consumer<Throwable>) this::showError)), (Consumer<Throwable>) this::showError));
    }

    /**
     * Card counts are only loaded when viewing someone else's profile. If the card dialog is
     * already open, its counts are updated in place.
     */
    public final void loadCardData() {
        if (isOwn) {
            return;
        }
        compositeDisposable.add(UserRepository.instance().getMineCards()
                .subscribe(cards -> {
                    cardMine = cards[0];
                    cardMineTotal = cards[1];
                    if (cardDialog != null) {
                        cardDialog.setFollowCount(cardMineTotal.getCount())
                                .setMessageCount(cardMine.getCount());
                    }
                }, (Consumer<Throwable>) com.socks.library.KLog::e));
    }

    /**
     * The dialog is created once and reused. Its send callback is sendGift, and onDestroyView
     * dismisses it.
     */
    public final void showRewardDialog() {
        if (rewardDialog == null) {
            rewardDialog = new RewardDialog(activity);
            rewardDialog.setDismissCallback((RewardDialog.OnRewardSentListener) this::sendGift);
        }
        rewardDialog.show();
    }

    public final void readArguments() {
        Bundle args = getArguments();
        // This overwrites the userId that initView read from "EXTRA_USER_ID" just before.
        userId = args.getString("ACTION_KEY_USER_ID");
        isInside = args.getBoolean("EXTRA_USER_INFO_INSIDE", true);
        isOwn = args.getBoolean("ACTION_KEY_IS_OWN", false);
        showBgCard = args.getBoolean("EXTRA_USER_INFO_SHOW_BG_CARD", false);
        showTrend = args.getBoolean("ACTION_KEY_SHOW_TREND", false);
        showRelation = args.getBoolean("ACTION_KEY_SHOW_RELATION", false);
        selfInfo = SessionManager.getInstance().getUserInfo();
        // An owner screen opened without an id falls back to the session user's id.
        if (isOwn && selfInfo != null && TextUtils.isEmpty(userId)) {
            userId = selfInfo.get_id();
        }
        // Ownership is also inferred. If the session id is "u1" and userId is "u1", isOwn becomes
        // true even when the argument said false.
        if (selfInfo != null && selfInfo.get_id() != null && selfInfo.get_id().equals(userId)) {
            isOwn = true;
        }
    }

    @Override
    public void initView() {
        super.initView();
        Bundle args = getArguments();
        if (args != null) {
            userId = args.getString("EXTRA_USER_ID");
        }
        // The order matters: the arguments set the flags that initTitleBar and initPages read, and
        // the listeners must exist before the first load. The hosted copy builds its pages right
        // away, and bindUserInfo builds them again once the profile arrives.
        selfInfo = SessionManager.getInstance().getUserInfo();
        readArguments();
        initTitleBar();
        initEvaluator();
        subscribeEvents();
        loadUserData(false);
        if (!isInside) {
            setupPages();
        }
    }

    public final void initTitleBar() {
        // When showTrend is set the more button is hidden. Otherwise the owner's button opens
        // profile editing with request code 1001, and a visitor's opens the action sheet.
        if (!showTrend) {
            mIvBarMore.setImageResource(R.drawable.ic_titlebar_more);
            if (isOwn) {
                mIvBarMore.setOnClickListener(view -> ARouter.getInstance()
                        .build("/user/update")
                        .navigation(activity, 1001));
            } else {
                mIvBarMore.setOnClickListener(view -> showActionSheet());
            }
        } else {
            mIvBarMore.setVisibility(View.INVISIBLE);
        }
        mIvBarBack.setVisibility(isInside ? View.VISIBLE : View.GONE);
        // Resets the tracked state so the first offset event at or below 80% matches it and causes
        // no swap.
        this.collapsed = false;
    }

    public final void setupPages() {
        // The flag is captured before initTabs, because initTabs clears showRelation after jumping
        // to the relation page.
        boolean relationFirst = showRelation;
        initPages();
        initPagerAdapter();
        initTabs();
        if (!isOwn && !relationFirst) {
            // Other users' profiles open on the trend tab when it exists, unless the relation tab
            // was requested. Owners start on the first tab.
            if (titles.contains(ResourceUtils.getString(R.string.userinfo_tabs_others_trend))) {
                mVpUserInfo.setCurrentItem(titles.indexOf(ResourceUtils.getString(R.string.userinfo_tabs_others_trend)));
            }
        }
    }

    /**
     * Tears down the old pages before building new ones. Tab order is mine (hosted copy only),
     * info, trend (owner, or more than zero posts), relation, then gifts. For example, a visitor
     * viewing a user with no posts and no gifts gets info and relation only.
     */
    public final void initPages() {
        for (UserInfoBasePagerView view : pagers) {
            view.release();
        }
        pagers.clear();
        titles.clear();
        mVpUserInfo.removeAllViews();
        if (!isInside) {
            titles.add(ResourceUtils.getString(R.string.userinfo_tabs_own_mine));
            UserInfoMineFragment mine = new UserInfoMineFragment(activity, userInfo, isInside);
            pagers.add(mine);
        }
        titles.add(ResourceUtils.getString(R.string.userinfo_tabs_own_info));
        UserInfoDataFragment dataFragment = new UserInfoDataFragment(activity, userInfo, isInside);
        pagers.add(dataFragment);
        if (isOwn || userInfo.getDongtaiCount() > 0) {
            titles.add(ResourceUtils.getString(R.string.userinfo_tabs_others_trend));
            UserInfoTrendFragment trendFragment = new UserInfoTrendFragment(activity, userInfo, isInside);
            pagers.add(trendFragment);
        }
        titles.add(ResourceUtils.getString(R.string.userinfo_tabs_others_relation));
        relationFragment = new UserInfoRelationFragment(activity, userInfo, isInside);
        pagers.add(relationFragment);

        // Gift entries with a null or zero count are dropped. For example, {a:3, b:0} becomes
        // {a:3}, and a visitor only gets the gift tab when something is left.
        Map<String, Integer> giftMap = new HashMap<>();
        if (userInfo != null) {
            Map<String, Integer> rawGiftMap = userInfo.getGifts();
            if (rawGiftMap != null) {
                for (String name : rawGiftMap.keySet()) {
                    Integer count = rawGiftMap.get(name);
                    if (count == null || count == 0) {
                        continue;
                    }
                    giftMap.put(name, count);
                }
            }
        }
        if (isOwn || giftMap.size() > 0) {
            titles.add(ResourceUtils.getString(R.string.userinfo_tabs_others_gift));
            giftFragment = new UserInfoGiftFragment(activity, userInfo, isInside);
            giftFragment.setGiftCounts(giftMap);
            pagers.add(giftFragment);
        }
        // The header's scroll flags are reapplied each time the pages are rebuilt.
        mVpUserInfo.setVisibility(pagers.size() == 0 ? View.GONE : View.VISIBLE);
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams();

        // scroll | exitUntilCollapsed | snap
        layoutParams.setScrollFlags(19);
        mCollapsingToolbarLayout.setLayoutParams(layoutParams);
    }

    public final void initPagerAdapter() {
        UserInfoPagerAdapter pagerAdapter = new UserInfoPagerAdapter();
        pagerAdapter.setPages(pagers);
        mVpUserInfo.setAdapter(pagerAdapter);
        // Keeps every page alive offscreen, so switching tabs never recreates a page or loses its
        // state.
        mVpUserInfo.setOffscreenPageLimit(pagers.size());
    }

    public final void initTabs() {
        // Two tab strips are bound to the same ViewPager with the same titles, one in the header
        // and one in the collapsed title bar, so both track the current page; setCollapsed shows
        // one at a time.
        TabsController.TabsControllerBuilder builder = new TabsController.TabsControllerBuilder(activity, mMiTabs, mVpUserInfo, titles
                .toArray(new String[]{}), mColorTabNormal, mColorTabSelected, mColorTabIndicator);
        builder.setTextSize(16);
        builder.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp18));
        TabsController tabsController = builder.build();
        tabsController.show();
        new TabsController.TabsControllerBuilder(activity, mMiTabsBar, mVpUserInfo, titles
                .toArray(new String[]{}), mColorTabBlackNormal, mColorTabBlackSelected, mColorTabBlackIndicator)
                .build().show();
        // Opens on the relation page once, then clears the flag so later rebuilds keep the default
        // page.
        if (showRelation) {
            if (relationFragment != null) {
                mVpUserInfo.setCurrentItem(pagers.indexOf(relationFragment));
                showRelation = false;
            }
        }
    }

    public final void initEvaluator() {
        argbEvaluator = new RequestHelper();
    }

    /**
     * Loads the gift cache first and then fetches the profile for userId. updateGifts tells the
     * subscriber whether to refresh only the gift counts (true) or rebuild the pages (false). Card
     * counts are reloaded alongside.
     */
    public final void loadUserData(boolean updateGifts) {
        GiftCache
                .getInstance()
                .getAll()
                .flatMap((Function) ((Function<List, ObservableSource>) gifts -> UserRepository.instance().getOtherUserInfo(userId)))
                .subscribe(new UserInfoMainLoadSubscriber(this, updateGifts));
        loadCardData();
    }

    /**
     * Pushes the new profile to every existing page before building the header. The piece effect
     * and partner button read the userInfo field, so that field must already hold the profile.
     */
    public final void bindUserInfo(OtherUserInfo info, boolean updateGift) {
        for (UserInfoBasePagerView pager : pagers) {
            if (pager != null) {
                pager.setUserInfo(info);
            }
        }
        // The partner avatar and heart icon only show when the profile has partner data.
        mIvAvatar.applyHeadInfo(info.getHead(), info.getHeadFrame(), true);

        BasicUserInfoBean cpUserInfo = info.getRcpUserData();
        if (cpUserInfo == null) {
            mLayoutAvatarCp.setVisibility(View.INVISIBLE);
            mIvCp.setVisibility(View.INVISIBLE);
        } else {
            mIvAvatarCp.setHeadInfo(cpUserInfo.getHead(), cpUserInfo.getHeadFrame());
            mLayoutAvatarCp.setVisibility(View.VISIBLE);
            mIvCp.setVisibility(View.VISIBLE);
        }
        mTvSignCount.setText(String.valueOf(info.getSignInTotalCount()));
        String bgUrl = info.getBgImg();

        // An empty background url falls back to the bundled default image.
        if (!TextUtils.isEmpty(bgUrl)) {
            ImageLoader.with(activity)
                    .load(ImageUrlUtils.getImageUrl(bgUrl))
                    .into(mIvUserBg);
        } else {
            ImageLoader.with(activity)
                    .load(Integer.valueOf(R.drawable.bg_default_usercenter))
                    .into(mIvUserBg);
        }
        if (info.isFollow()) {
            mLayoutFollow.setVisibility(View.GONE);
        } else {
            if (info.isEachOther()) {
                mLayoutFollow.setVisibility(View.VISIBLE);

            }
        }
        mLayoutFollow.setVisibility(View.INVISIBLE);
        tvSayHello.setVisibility(View.INVISIBLE);
        if (!info.isFollow()) {
            mLayoutFollow.setVisibility(View.VISIBLE);
        } else {
            tvSayHello.setVisibility(View.VISIBLE);
        }

        // The interaction row is hidden on your own profile and in trend mode. The follow button
        // is shown only while the profile is not followed.
        llOtherInteraction.setVisibility(isOwn || showTrend ? View.GONE : View.VISIBLE);
        mLayoutFollow.setVisibility(info.isFollow() ? View.GONE : View.VISIBLE);
        if (showBgCard) {
            purchaseBgCard();
        }
        // A normal load rebuilds all pages. Refresh loads only update gift counts, so the current
        // tab and scroll position are kept.
        if (!updateGift) {
            setupPages();
        } else {
            updateGifts();
        }
        updateBadges();
        // Only the pushed screen plays the profile's piece effect, looked up off the main thread.
        // An empty piece id stops any effect still playing.
        if (isInside) {
            if (!TextUtils.isEmpty(userInfo.getPiece())) {
                compositeDisposable.add(CardConfigRepository.getInstance()
                        .observeById(userInfo.getPiece())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(card -> {
                            PieceEffectPlayer.getInstance()
                                    .play(activity, ImageUrlUtils.getPieceUrl(card.getImg()), ImageUrlUtils.getPieceUrl(card.getImg2()));
                        }));
            } else {
                PieceEffectPlayer.getInstance().stop();
            }
        }
        if (userInfo.getRcpUserData() != null) {
            mViewPeldaNex.setVisibility(View.VISIBLE);
        } else {
            mViewPeldaNex.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same null and zero filter as initPages, but only updates an existing gift page.
     * If no gift tab was built, nothing changes until the next full rebuild.
     */
    public final void updateGifts() {
        if (giftFragment != null) {
            Map<String, Integer> rawGiftMap = userInfo.getGifts();
            Map<String, Integer> giftMap = new HashMap<>();
            if (rawGiftMap != null) {
                for (String name : rawGiftMap.keySet()) {
                    Integer count = rawGiftMap.get(name);
                    if (count == null || count == 0) {
                        continue;
                    }
                    giftMap.put(name, count);
                }
            }
            giftFragment.setGiftCounts(giftMap);
        }
    }

    /**
     * Both badges are reset and at most one is shown. A credit score of 0 shows the ban badge
     * ahead of the official tag.
     */
    public final void updateBadges() {
        mTvBan.setVisibility(View.INVISIBLE);
        mTvTagOfficial.setVisibility(View.INVISIBLE);
        if (userInfo.getCreditScore() == 0) {
            mTvBan.setVisibility(View.VISIBLE);
        } else if (userInfo.isOfficial()) {
            mTvTagOfficial.setVisibility(View.VISIBLE);
        } else if (userInfo.getTitles() != null && userInfo.getTitles().size() > 0) {

        }
    }

    /**
     * Reverses onFollowed locally: the flags are cleared, one fan is removed and the follow button
     * is shown again.
     */
    public final void onUnfollowed() {
        userInfo.setFollow(false);
        userInfo.setEachOther(false);
        userInfo.setFansCount(userInfo.getFansCount() - 1);
        tvSayHello.setVisibility(View.INVISIBLE);
        ViewUtils.animateShow(mLayoutFollow);
    }

    /**
     * Swaps the title bar between its expanded look (light icons, header tabs) and its collapsed
     * look (dark icons, bar tabs). The more icon is left alone when it is hidden in trend mode.
     */
    public final void setCollapsed(boolean isCollapsed) {
        if (this.collapsed == isCollapsed) {
            return;
        }
        if (!showTrend) {
            mIvBarMore.setImageResource(isCollapsed ? R.drawable.ic_titlebar_more_balck : R.drawable.ic_titlebar_more);
        }
        mMiTabs.setVisibility(isCollapsed ? View.INVISIBLE : View.VISIBLE);
        mMiTabsBar.setVisibility(isCollapsed ? View.VISIBLE : View.INVISIBLE);
        mIvBarBack.setImageResource(isCollapsed ? R.drawable.ic_titlebar_back_black : R.drawable.ic_titlebar_back);
        this.collapsed = isCollapsed;
    }

    public final void pickBgImage() {
        // Each pick writes to a new timestamped file. Request code 1000 ties the cropped result
        // back to onActivityResult.
        String filePath = AppConstants.IMAGE_DIR + System.currentTimeMillis() + ".jpg";
        PickImageActivity.startWithCrop(activity, 1000, 1, filePath, false, 1, true, true, true, 2800, 2800);
    }

    public final void addToBlackList() {
        UserRepository.instance().addToBlacklist(userId).subscribe(new BlackListAddSubscriber(this));
    }

    /**
     * Actions are matched by their display strings, so every label here must match the one
     * showActionSheet added.
     */
    public final void onActionSelected(String action) {
        if (ResourceUtils.getString(R.string.friends_item_action_unfollow).equals(action)) {
            unfollow();
        } else if (ResourceUtils.getString(R.string.friends_item_action_follow).equals(action)) {
            follow();
        } else if (ResourceUtils.getString(R.string.friends_item_action_report).equals(action)) {
            App.getInstance().openReportSimple("资料", userInfo.get_id(), userInfo.getNickname());
        } else if (ResourceUtils.getString(R.string.friends_item_action_add_to_blacklist).equals(action)) {
            addToBlackList();
        } else if (ResourceUtils.getString(R.string.friends_item_action_remove_from_blacklist).equals(action)) {
            removeFromBlackList();
        } else if (ResourceUtils.getString(R.string.mine_item_dev_manage).equals(action)) {
            ARouter.getInstance()
                    .build("/developer/ban/manage")
                    .withString("EXTRA_USER_ID", userInfo.get_id())
                    .navigation();
        } else if (ResourceUtils.getString(R.string.friends_item_action_special_follow).equals(action)) {
            ARouter.getInstance()
                    .build("/setting/special/follow")
                    .withString("id", userInfo.get_id())
                    .navigation();
        }
    }

    public final void showActionSheet() {
        if (userInfo == null) {
            showToast("数据未加载完成");
            return;
        }
        // The blacklist state comes from the NIM friend service and decides whether the last item
        // adds or removes. Items run follow or unfollow, special follow, report, developer
        // management (developers only), then blacklist.
        boolean isInBlackList = NIMSDK.getFriendService().isInBlackList(userInfo.get_id());
        List<String> items = new ArrayList<>();
        items.add(ResourceUtils.getString(userInfo.isFollow() ? R.string.friends_item_action_unfollow : R.string.friends_item_action_follow));
        items.add(ResourceUtils.getString(R.string.friends_item_action_special_follow));
        items.add(ResourceUtils.getString(R.string.friends_item_action_report));
        if (selfInfo.isDeveloper()) {
            items.add(ResourceUtils.getString(R.string.mine_item_dev_manage));
        }
        items.add(ResourceUtils.getString(isInBlackList ? R.string.friends_item_action_remove_from_blacklist : R.string.friends_item_action_add_to_blacklist));
        new ActionSheetDialog(activity)
                .setItems(items.toArray(new String[]{}))
                .setDismissCallback((dialog, position, item) -> onActionSelected(item))
                .show();
    }

    public interface Listener {
    }
}
