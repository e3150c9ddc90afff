/*
 * Lets the user pick a person from followed, fans and recent-group tabs or from a search, and in
 * share mode also a family, and then acts on that choice. The action depends on a mode read from
 * the launching intent. It can post the chosen user as an event, start a relation invitation with
 * a card check, send a share message, open a wedding ring dialog, or confirm a room video share.
 * Choices from the tab fragments and from the search event are stored in selectedUser or
 * selectedFamily and routed through dispatchSelection or onFamilySelected. In multi-select mode,
 * the OK button instead collects the checked users from every user tab and posts them as one list.
 */
package com.renverio.renverio.module.user.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.AitBean;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.room.wedding.dialog.ChooseWeddingRingDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.PayDialog;

import app.base.TabFragmentAdapter;
import app.data.cache.CardConfigRepository;
import app.room.socket.RoomRemoteManager;
import app.common.core.module.user.bean.FamilyBean2;
import app.user.data.UserRepository;
import app.user.callback.ImMessageSendCallback;
import app.chat.input.ImNotificationManager;
import app.im.MessageUtil;
import app.util.EventBus;
import app.util.StatusBarUtils;
import app.util.ResourceUtils;
import app.ui.tabs.TabsController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 通用用户选择界面
 */

@Route(path = "/user/common/select")
public class CommonSelectUserActivity extends BaseActivity {

    /**
     * Values compared against the intent's "type" extra by the is* methods. TYPE_SHARE is also
     * forced whenever a positive share type is passed.
     */
    private static final String TYPE_RELATION = "relation";
    protected static final String TYPE_PROPS_GIVE = "props_give";
    private static final String TYPE_ROOM_VIDEO = "room_video";
    protected static final String TYPE_SHARE = "share";
    private static final String TYPE_WEDDING_INVITE = "wedding_invite";
    /**
     * Intent extra keys read in readIntentExtras.
     */
    private static final String EXTRA_RELATION = "EXTRA_RELATION";
    private static final String EXTRA_USER_SHARE_TYPE = "EXTRA_USER_SHARE_TYPE";
    private static final String EXTRA_USER_SHARE_DATA = "EXTRA_USER_SHARE_DATA";
    public MagicIndicator mMagicIndicator;
    public ViewPager mViewpager;
    public ImageView mIvSearch;
    public TextView mTvOk;
    public List<Fragment> fragments;
    /**
     * readIntentExtras overwrites this default with the "type" extra, which may be null. A null
     * type matches none of the is* checks, so dispatchSelection takes no branch.
     */
    public String type = "select";
    public String userId;
    public BasicUserInfoBean selectedUser;
    public FamilyBean2 selectedFamily;
    /**
     * Holds a file path String when shareType is 4, a MsgAttachment for other share types, and a
     * CustomShareAttachment in room-video mode.
     */
    public Serializable shareData;
    /**
     * 0 means the intent carried no share type; any positive value switches the screen to share
     * mode.
     */
    public int shareType;
    public String relationType;
    /**
     * Built once and reused; each call to sendShareMessage replaces its content and confirm
     * listener.
     */
    public CustomAlertDialog shareDialog;
    /**
     * Multi-select mode: it is passed to every user fragment and swaps the search icon for the OK
     * button.
     */
    public boolean flag;
    public CommonSelectFamilyFragment familyFragment;
    /**
     * These three colours are resolved from resources by the view binding and used to style the
     * tabs.
     */
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    /**
     * selectedFamily is cleared first so that a share started from a user choice targets that
     * user. In props-give mode the event type is the fixed prefix plus type, for example
     * EVENT_TYPE_COMMON_SELECT_TYPEprops_give, with the user as data, and the screen closes.
     */
    public final void dispatchSelection() {
        selectedFamily = null;
        if (isPropsGive()) {
            EventBus.getInstance().post(new Event("EVENT_TYPE_COMMON_SELECT_TYPE" + type, selectedUser));
            finish();
        } else if (isRelation()) {
            showRelationCardDialog();
        } else if (isShare()) {
            sendShareMessage();
        } else if (isWeddingInvite()) {
            showWeddingRingDialog();
        } else if (isRoomVideo()) {
            // 房间直播分享
            showShareConfirm();
        }
    }

    /**
     * Returns when no user is selected, so the dialog always names the selected user and uses a
     * P2P session. Confirming calls shareMovie with the room id from the "id" extra and shareData
     * cast to CustomShareAttachment. The screen closes on success; otherwise the error is logged.
     */
    public final void showShareConfirm() {
        if (selectedUser == null) {
            return;
        }
        String targetId = selectedUser == null ? selectedFamily.getTid() : selectedUser.get_id();
        String targetName = selectedUser == null ? selectedFamily.getName() : selectedUser.getNickname();
        SessionTypeEnum sessionTypeEnum = selectedUser == null ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
        final String finalTargetId = targetId;
        final SessionTypeEnum finalSessionTypeEnum = sessionTypeEnum;
        new CustomAlertDialog(activityContext)
                .setConfirmText(ResourceUtils.getString(com.netease.nim.uikit.R.string.send))
                .setTitle(ResourceUtils.getString(R.string.share_tip))
                .setContent(targetName)
                .setOnConfirmListener(() -> disposables.add(RoomRemoteManager.getInstance()
                        .shareMovie(userId, (CustomShareAttachment) shareData, finalTargetId, finalSessionTypeEnum)
                        .subscribe(responseBean -> finish(), this::logError)))
                .show();
    }

    /**
     * A selected user takes priority: the message goes to that user's id in a P2P session. Only
     * with no user does it go to the family's tid in a Team session under the family name. With
     * neither, nothing happens.
     */
    public final void sendShareMessage() {
        if (selectedUser == null && selectedFamily == null) {
            return;
        }
        String targetId = selectedUser == null ? selectedFamily.getTid() : selectedUser.get_id();
        String targetName = selectedUser == null ? selectedFamily.getName() : selectedUser.getNickname();
        SessionTypeEnum sessionTypeEnum = selectedUser == null ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
        final String finalTargetId = targetId;
        final SessionTypeEnum finalSessionTypeEnum = sessionTypeEnum;
        // The dialog's title and button are set only on first use; later calls reuse the same
        // instance.
        if (shareDialog == null) {
            shareDialog = new CustomAlertDialog(activityContext)
                    .setConfirmText(ResourceUtils.getString(com.netease.nim.uikit.R.string.send))
                    .setTitle(ResourceUtils.getString(R.string.share_tip));
        }

        shareDialog.setContent(targetName)
                .setOnConfirmListener(() -> {
                    IMMessage message;
                    // 类型 4 为图片分享，数据是图片文件路径
                    if (shareType == 4) {
                        // Share type 4 requires shareData to be a String holding the path of an
                        // image file.
                        message = MessageBuilder.createImageMessage(finalTargetId, finalSessionTypeEnum, new File((String) shareData));
                    } else {
                        // Every other share type treats shareData as a ready-made attachment, and
                        // the push text is derived from the built message.
                        message = MessageBuilder.createCustomMessage(finalTargetId, finalSessionTypeEnum, (MsgAttachment) shareData);
                        message.setPushContent(MessageUtil.getPushContent(message));
                    }

                    // How the send result is handled is left to ImMessageSendCallback, which
                    // receives this activity and the message.
                    NIMSDK.getMsgService().sendMessage(message, false)
                            .setCallback(new ImMessageSendCallback(this, message));
                })
                .show();
    }

    public final void showWeddingRingDialog() {
        new ChooseWeddingRingDialog(activityContext).show();
    }

    /**
     * The card name defaults to the relation card. "rcp" switches both the name and the image to
     * the CP card. The other three recognised types only set a tip. Comparisons ignore case, and a
     * null or unknown relationType keeps the defaults with an empty tip.
     */
    public final void showRelationCardDialog() {
        String cardName = "关系卡";
        int cardImage = R.mipmap.img_card_relation;
        String tip = "";
        if ("rcp".equalsIgnoreCase(relationType)) {
            cardName = "CP卡";
            cardImage = R.mipmap.img_card_cp;
            tip = "邀请CP需使用1张CP卡";
        } else if ("sifu".equalsIgnoreCase(relationType)){
            tip = "邀请师父需使用1张关系卡";
        } else if ("jiyou".equalsIgnoreCase(relationType)){
            tip = "邀请基友需使用1张关系卡";
        } else if ("guimi".equalsIgnoreCase(relationType)){
            tip = "邀请闺蜜需使用1张关系卡";
        }
        showCardDialog(cardName, tip, cardImage);
    }

    /**
     * The card name is used as the type key when querying the cards the user owns.
     */
    public final Observable<CardMineBean> fetchCardMine(String cardType) {
        return UserRepository.instance().getMineCard(cardType);
    }

    /**
     * For each emission of the card config list, the owned count of the named card is fetched.
     * With a count of 0, the card's config is looked up by name and a PayDialog offers to buy it;
     * dismissing that dialog calls bindRelation with the callback's value. With a count above 0,
     * UserInfoCardUpdateDialog shows the count, and its callback binds with a null message.
     */
    public final void showCardDialog(String cardName, String tip, int cardImage) {
        final String finalTip = tip;
        final int finalCardImage = cardImage;
        final String finalCardName = cardName;
        disposables.add(CardConfigRepository.getInstance().getAll()
                .flatMap(cardConfigBeans -> fetchCardMine(finalCardName))
                .subscribe(ds -> {
                    if (ds.getCount() == 0) {
                        // Each emission of the matching config opens a new PayDialog.
                        disposables.add(CardConfigRepository.getInstance().observeCardByName(finalCardName).subscribe(new Consumer<CardConfigBean>() {
                            @Override
                            public void accept(CardConfigBean cardConfigBean) throws Exception {
                                new PayDialog(activityContext)
                                        .setTitle(cardConfigBean.getName())
                                        .setDesc(cardConfigBean.getDesc())
                                        .setPrice(cardConfigBean.getCoin())
                                        .setShowBean(cardConfigBean.canBeanBuy())
                                        .setDismissCallback(CommonSelectUserActivity.this::bindRelation)
                                        .show();
                            }
                        }, this::logError));
                    } else {
                        new UserInfoCardUpdateDialog(activityContext)
                                .setCardName(finalCardName)
                                .setCardImage(finalCardImage)
                                .setTip(finalTip)
                                .setCardCount(ds.getCount())
                                .setCallback(() -> bindRelation(null))
                                .show();
                    }
                }, this::logError)
        );
    }


    /**
     * The user is copied to a local variable, so the success callback uses the invited user's id
     * even if selectedUser changes meanwhile. On success, a toast is shown, an IM relation request
     * carrying the new relation's id is sent, and a refresh event is posted before the screen
     * closes. Without a selected user, only a toast is shown.
     */
    public final void bindRelation(String message) {
        BasicUserInfoBean user = selectedUser;
        if (user != null) {
            disposables.add(UserRepository.instance().inviteEstablishRelation(user.get_id(), relationType, message)
                    .subscribe(relationBean -> {
                        showToastRes(R.string.bind_success);
                        ImNotificationManager.sendRelationRequestMessage(user.get_id(), relationType, relationBean.get_id());
                        // 刷新关系
                        EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_RELATION"));
                        finish();
                    }, this::logError));
        } else {
            showToastRes(R.string.please_select_provide_use);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_select_user);
        // Views and the tab colours must be bound before initPages uses them. readIntentExtras
        // must come before initPages because the page set depends on share mode and on flag.
        ButterKnife.bind(this);
        StatusBarUtils.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        readIntentExtras();
        subscribeEvents();

        initPages();
        initData();
    }

    /**
     * A user picked on the search screen arrives as this event and follows the same path as a tap
     * in a tab; other event types are ignored.
     */
    public final void subscribeEvents() {
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        if ("EVENT_TYPE_COMMON_SELECT_CLICK_SEARCH_USER".equals(event.getType())) {
                            selectedUser = (BasicUserInfoBean) event.getData();
                            dispatchSelection();
                        }
                    }
                }));
    }

    public boolean isPropsGive() {
        return TYPE_PROPS_GIVE.equals(type);
    }

    public boolean isRelation() {
        return TYPE_RELATION.equals(type);
    }

    public boolean isShare() {
        return TYPE_SHARE.equals(type);
    }

    public boolean isWeddingInvite() {
        return TYPE_WEDDING_INVITE.equals(type);
    }

    public boolean isRoomVideo() {
        return TYPE_ROOM_VIDEO.equals(type);
    }

    /**
     * A positive share type overrides the "type" extra: for example, type "relation" with share
     * type 4 becomes share mode, and no relation type is read. Which extras are read then depends
     * on the final mode.
     */
    public final void readIntentExtras() {
        type = getIntent().getStringExtra("type");
        shareType = getIntent().getIntExtra(EXTRA_USER_SHARE_TYPE, 0);
        flag = getIntent().getBooleanExtra("flag", false);
        if (shareType > 0) {
            type = TYPE_SHARE;
        }
        if (isRoomVideo()) {
            userId = getIntent().getStringExtra("id");
            shareData = getIntent().getSerializableExtra(EXTRA_USER_SHARE_DATA);
        } else if (isShare()) {
            shareData = getIntent().getSerializableExtra(EXTRA_USER_SHARE_DATA);
        } else if (isRelation()) {
            relationType = getIntent().getStringExtra(EXTRA_RELATION);
        }
    }

    public final void initData() {

    }

    /**
     * Clearing selectedUser makes sendShareMessage fall through to the family and a Team session.
     * The family fragment exists only in share mode, so only share mode reaches this.
     */
    public final void onFamilySelected() {
        selectedUser = null;
        sendShareMessage();
    }

    /**
     * Three user tabs are always created, and the family tab is added only in share mode. The
     * titles list must follow the same order and count as fragments. With at most four pages, an
     * offscreen limit of 3 keeps every page within range of any current page, so no tab's fragment
     * is destroyed while swiping, and the OK button can read the selections in every user tab.
     */
    public final void initPages() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        fragments = new ArrayList<>();
        fragments.add(CommonSelectUserFragment.newInstance(getString(R.string.common_select_page_follow_user), flag));
        fragments.add(CommonSelectUserFragment.newInstance(getString(R.string.common_select_page_fans_user), flag));
        fragments.add(CommonSelectUserFragment.newInstance(getString(R.string.common_select_page_recent_group), flag));
        if (isShare()) {
            familyFragment = CommonSelectFamilyFragment.newInstance();
            fragments.add(familyFragment);
        }
        adapter.setFragments(fragments);
        mViewpager.setAdapter(adapter);
        mViewpager.setOffscreenPageLimit(3);


        List<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.common_select_page_follow_user));
        tabs.add(getString(R.string.common_select_page_fans_user));
        tabs.add(getString(R.string.common_select_page_recent_group));
        if (isShare()) {
            tabs.add(getString(R.string.common_select_page_family));
        }
        new TabsController.TabsControllerBuilder(
                activityContext, mMagicIndicator, mViewpager, tabs.toArray(new String[0]),
                mColorTabNormal, mColorTabSelected, mColorTabIndicator
        )
                .build()
                .show();

        // User tabs send the chosen user to dispatchSelection; the family tab sends the chosen
        // family to onFamilySelected.
        for (Fragment fragment : fragments) {
            if (fragment instanceof CommonSelectUserFragment) {
                ((CommonSelectUserFragment) fragment).setSelectListener(basicUserInfoBean -> {
                    selectedUser = basicUserInfoBean;
                    dispatchSelection();
                });
            } else if (fragment instanceof CommonSelectFamilyFragment) {
                ((CommonSelectFamilyFragment) fragment).setSelectListener(familyBean2 -> {
                    selectedFamily = familyBean2;
                    onFamilySelected();
                });
            }
        }
        // In multi-select mode, picking is confirmed with OK, so search is hidden; otherwise only
        // search is shown.
        if (flag) {
            mIvSearch.setVisibility(View.INVISIBLE);
            mTvOk.setVisibility(View.VISIBLE);
        } else {
            mIvSearch.setVisibility(View.VISIBLE);
            mTvOk.setVisibility(View.INVISIBLE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mViewBack:
                finish();
                break;
            case R.id.mIvSearch:
                // Opens the search screen tagged "common_select" with request code 0.
                ARouter.getInstance().build("/main/search")
                        .withString("flag", "common_select")
                        .navigation(this, 0);
                break;
            case R.id.mTvOk:
                // Gathers the checked users of all user tabs into one list. Duplicates are skipped
                // by contains, which relies on AitBean's equality, because a user can appear in
                // several tabs. The event is posted only if something was picked, but the screen
                // closes either way.
                List<AitBean> selects = new ArrayList<>();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof CommonSelectUserFragment) {
                        List<BasicUserInfoBean> users = ((CommonSelectUserFragment) fragment).getSelectedUsers();
                        if (users.size() > 0) {
                            for (BasicUserInfoBean user : users) {
                                AitBean aitBean = new AitBean(user.get_id(), user.getNickname());
                                if (!selects.contains(aitBean)) {
                                    selects.add(aitBean);
                                }
                            }
                        }
                    }
                }
                if (selects.size() > 0) {
                    EventBus.getInstance().post(new Event("EVENT_TYPE_COMMON_SELECT_TYPE" + type, selects));
                }
                finish();
                break;
            default:
                break;
        }
    }
}
