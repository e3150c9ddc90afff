/*
 * Shows and edits the settings of one group chat, identified by the id in the launching intent.
 * onCreate reads that id, subscribes to event-bus updates, then asks for the current user's
 * membership in the group. The follow-up loads (family record, team name, icon and notify mode,
 * and the first five members) are handed to FamilyInfoMemberCallback to run. The loaded family
 * bean and the isOwner/isManager flags are shared state read by rendering, tap handling and option
 * handling. Most taps open another routed screen or an action sheet, whose picked label
 * applyOption maps to a repository request that writes the new value back into family and redraws
 * only that row.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.bean.family.FamilyMemberListBean;
import com.renverio.renverio.bean.family.FamilyNoticeBean;
import com.renverio.renverio.bean.family.FamilyReviewStateBean;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import app.family.api.FamilyRepository;
import app.chat.family.listener.FamilyInfoMemberCallback;
import app.chat.family.listener.FamilyInfoTeamCallback;
import app.chat.family.listener.FamilyInfoNotifyCallback;
import app.callback.VoidCallback;
import app.session.SessionManager;
import app.ui.toast.ToastUtils;
import app.config.AppConstants;
import app.util.EventBus;
import app.util.StatusBarUtils;
import app.util.ResourceUtils;
import app.util.ImageUrlUtils;
import app.util.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through this ARouter path; the caller must put the group id in the EXTRA_FAMILY_ID
 * extra, which initViews reads.
 */
@Route(path = "/family/info")
public class FamilyInfoActivity extends BaseActivity {
    /**
     * Passed to the image picker and checked again in onActivityResult, so both places stay in
     * step.
     */
    public final int iconRequestCode = 1000;
    /**
     * Set once in initViews; every repository call, event filter and route extra below is keyed on
     * it.
     */
    public String familyId;
    public UserInfoBean currentUser;
    /**
     * Both flags are false until loadFamily succeeds, so owner and manager controls stay hidden
     * and inactive while the record loads.
     */
    public boolean isOwner;
    public boolean isManager;
    /**
     * Null until loadFamily succeeds; most tap handlers return early on null, and the
     * update-family event listener drops events while it is null.
     */
    public FamilyBean family;

    /**
     * These labels are shown in action sheets and also serve as lookup keys: applyOption compares
     * the picked text with them in a fixed order, so if two resolved to the same text the earlier
     * branch would win.
     */
    public final String textAllowAll = ResourceUtils.getString(R.string.family_join_allow_all);
    public final String textRejectAll = ResourceUtils.getString(R.string.family_join_reject_all);
    public final String textNeedReview = ResourceUtils.getString(R.string.family_join_need_review);

    public final String textInviteManager = ResourceUtils.getString(R.string.family_invite_manager);
    public final String textInviteAll = ResourceUtils.getString(R.string.family_invite_all);
    /**
     * Used as labels for the info-update permission, mapped by applyOption to the values "owner"
     * and "manager".
     */
    public final String textOwner = ResourceUtils.getString(R.string.owner);
    public final String textManager = ResourceUtils.getString(R.string.manager);

    public final String textNotifyAll = ResourceUtils.getString(R.string.message_notify_all);
    public final String textNotifyManager = ResourceUtils.getString(R.string.message_notify_manager);
    public final String textNotifyMute = ResourceUtils.getString(R.string.message_notify_mute);
    public final String textQuit = ResourceUtils.getString(R.string.family_quit);
    public final String textTransfer = ResourceUtils.getString(R.string.family_transfer);
    public final String textDissolve = ResourceUtils.getString(R.string.family_dissolve);

    public ImageView mIvMoreIcon;
    public ImageView mIvMoreDesc;
    public ImageView mIvMoreTag;
    public ImageView mIvMoreJoinVerify;
    public ImageView mIvMoreInvitePermission;
    public ImageView mIvMoreInfoUpdate;
    public ImageView mIvMoreManger;

    public TextView mTvFamilyName;
    public TextView mTvFamilyId;
    public TextView mTvFamilyMemberCount;
    public TextView mTvMyName;
    public TextView mTvIconChecking;
    public TextView mTvNameChecking;
    public TextView mTvDescChecking;

    public ImageView mIvFamilyIcon;
    public TextView mTvMangerCount;
    public TextView mTvJoinVerify;
    public TextView mTvInvitePermission;
    public TextView mTvInfoUpdate;
    public TextView mTvNotice;
    public TextView mTvDesc;
    public TextView mTvMsgAlertState;

    public LinearLayout mLayoutFamily;
    public LinearLayout mLayoutNotice;
    public LinearLayout mLayoutDesc;
    public LinearLayout mLayoutTag;
    public LinearLayout mLayoutJoinVerify;
    public LinearLayout mLayoutInvitePermission;
    public LinearLayout mLayoutInfoUpdate;
    public LinearLayout mLayoutManger;
    public LinearLayout mLayoutFamilyMember;
    public LinearLayout mLayoutMyName;
    public LinearLayout mLayoutMsgAlert;
    public LinearLayout mLayoutMemberAdd;
    public LinearLayout mLayoutMute;

    public FamilyTagView mFamilyTagView;

    public Button mBtnExit;

    public FamilyDescMemberView mMember1;
    public FamilyDescMemberView mMember2;
    public FamilyDescMemberView mMember3;
    public FamilyDescMemberView mMember4;
    public FamilyDescMemberView mMember5;
    /**
     * Holds the five preview slots in display order; showMembers fills slot i with member i.
     */
    public FamilyDescMemberView[] memberViews;

    /**
     * Corner radius handed to ImageLoader.loadRounded wherever the family icon is drawn, both in
     * updateTeamInfo and in the update-family event handler.
     */
    public int mIconCorner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initViews must run before the other two calls because it sets familyId and currentUser,
        // which the listeners and the loads read.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_info);
        // renderFamily shows this same fixed title again for non-owners, replacing nothing they
        // would lose.
        showTipText("\u7fa4\u804a\u8d44\u6599");
        setTipBackground(R.color.white);
        // Transparent status bar with dark icons, to sit over the white title background set
        // above.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);

        this.initViews();
        this.registerEventListeners();
        this.initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with data for iconRequestCode is handled; the picked file's
        // path, read from the "file_path" extra, is uploaded as the "icon" field. Other request
        // codes, including 0 from the transfer screen, are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK & data != null) {
            if (requestCode == iconRequestCode) {
                String filePath = data.getStringExtra("file_path");
                this.updateField("icon", filePath);
            }
        }
    }

    public final void initViews() {
        // The label shows, for id "123", the text "Qun:123". memberViews is built here, so
        // showMembers must not run before initViews.
        this.currentUser = SessionManager.getInstance().getUserInfo();
        this.familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        this.mTvFamilyId.setText(String.format("Qun:%s", this.familyId));
        this.memberViews = new FamilyDescMemberView[] { this.mMember1, this.mMember2, this.mMember3, this.mMember4, this.mMember5 };
    }

    public final void initData() {
        // The three loads run inside the membership callback, so loadMember's user id lookup comes
        // before them; loadFamily and loadMembers then run independently and may finish in either
        // order.
        loadMemberInfo(() -> {
            loadFamily();
            requestTeamInfo();
            loadMembers();
        });
    }

    /**
     * Gates the join-verify, invite-permission and info-update sheets. Only the owner passes;
     * managers get no sheet even though they see those rows.
     */
    public final boolean canAdminister() {
        return this.isOwner;
    }

    /**
     * Sends the currently cached family along with the id (null on the first call). Also runs
     * again whenever a notice-update event arrives. On error the old family and flags are kept and
     * only a log is written.
     */
    public final void loadFamily() {
        super.disposables.add(FamilyRepository.getInstance()
                .getFamily(this.familyId, this.family)
                .subscribe(familyBean -> {
                    this.family = familyBean;
                    // job "0" is the owner, "2" a manager
                    this.isOwner = TextUtils.equals(this.family.getJob(), "0");
                    this.isManager = TextUtils.equals(this.family.getJob(), "2");
                    // Called after the flags are set because renderFamily reads isOwner and
                    // isManager to pick labels and visibility.
                    this.renderFamily();
                }, throwable -> {
                    this.logError(throwable);
                    throwable.printStackTrace();
                }));
    }

    /**
     * False before the family loads; after that the bean's canUpdateInfo decides. Gates icon,
     * name, description and tag editing.
     */
    public final boolean canEditFamily() {
        return this.family == null ? false : this.family.canUpdateInfo();
    }

    /**
     * Asks for page 1 with page size 5, matching the five preview slots; the total count shown
     * comes from the response, not from this size.
     */
    public final void loadMembers() {
        super.disposables.add(FamilyRepository.getInstance()
                .fetchMembersPage(this.familyId, 1, 5, null)
                .subscribe(this::showMembers, this::logError));
    }

    /**
     * Safe to call again; each call re-fetches the review badges and resets every label and
     * visibility from the cached family.
     */
    public final void renderFamily() {
        if (this.family == null)
            return;

        this.refreshCheckingState();

        // Owners get a title-bar action that opens a sheet holding only the transfer entry;
        // everyone else gets the plain title.
        if (this.isOwner)
            this.showActionButton(getString(R.string.transfer), R.drawable.ic_back_dark, v -> {
                if (this.family != null) {
                    this.showOptionsDialog(new String[]{ this.textTransfer });
                }
            });
        else
            this.showTipText("\u7fa4\u804a\u8d44\u6599");

        // Label only; onViewClicked chooses the matching confirmation by isOwner, not by this
        // text.
        this.mBtnExit.setText(this.isOwner ? this.textDissolve : this.textQuit);

        this.mIvMoreIcon.setVisibility(this.canEditFamily() ? View.VISIBLE : View.GONE);
        this.mIvMoreDesc.setVisibility(this.canEditFamily() ? View.VISIBLE : View.GONE);
        this.mIvMoreTag.setVisibility(this.canEditFamily() ? View.VISIBLE : View.GONE);

        // Each limit string maps to a label; values the show methods don't know fall through to
        // their default label.
        this.showJoinVerify(this.family.getRequestJoinLimit());
        this.showInviteLimit(this.family.getInviteLimit());
        this.showInfoUpdateLimit(this.family.getInfoUpdateLimit());

        this.mTvMangerCount.setText(String.format(getString(R.string.string_unit_people), this.family.getManagerCount()));

        FamilyNoticeBean notice = this.family.getNotice();
        // Without a notice the row shows the "not set" text instead of being blank.
        this.mTvNotice.setText(notice == null ? this.getString(R.string.set_not) : notice.getContent());

        // The hint appears only while the description is empty, so editors see an invitation to
        // write one and others see "none".
        this.mTvDesc.setHint(getString(this.canEditFamily() ? R.string.family_desc_hint : R.string.string_none));
        this.mTvDesc.setText(this.family.getDesc());

        this.mFamilyTagView.setTags(this.family.getTags());

        // Arrow icons appear only for the owner, matching the canAdminister gate on these rows.
        this.mIvMoreInfoUpdate.setVisibility(this.isOwner ? View.VISIBLE : View.GONE);
        this.mIvMoreInvitePermission.setVisibility(this.isOwner ? View.VISIBLE : View.GONE);
        this.mIvMoreJoinVerify.setVisibility(this.isOwner ? View.VISIBLE : View.GONE);

        // Mute settings are shown to the owner and to managers.
        this.mLayoutMute.setVisibility(this.isOwner || this.isManager ? View.VISIBLE : View.GONE);
    }

    /**
     * A key state of "0" shows the "checking" badge beside name, icon or description; any other
     * value hides it with INVISIBLE, which keeps its layout space. Example: name "0", icon "1",
     * desc "1" shows only the name badge.
     */
    public final void refreshCheckingState() {
        super.disposables.add(FamilyRepository.getInstance()
                .fetchReviewState(this.familyId)
                .subscribe(reviewStateBean -> {
                    FamilyReviewStateBean.State keysState = reviewStateBean.getKeysState();

                    this.mTvNameChecking.setVisibility(TextUtils.equals(keysState.getName(), "0") ? View.VISIBLE : View.INVISIBLE);
                    this.mTvIconChecking.setVisibility(TextUtils.equals(keysState.getIcon(), "0") ? View.VISIBLE : View.INVISIBLE);
                    this.mTvDescChecking.setVisibility(TextUtils.equals(keysState.getDesc(), "0") ? View.VISIBLE : View.INVISIBLE);

                }, this::logError));
    }

    /**
     * The result is reported through FamilyInfoTeamCallback, which is constructed with this
     * activity; nothing is drawn here.
     */
    public final void requestTeamInfo() {
        FamilyRepository.getInstance().getTeam(this.familyId, new FamilyInfoTeamCallback(this));
    }

    // Entry point for the team info callback.
    public static void applyTeamInfo(FamilyInfoActivity activity, Team team) {
        activity.updateTeamInfo(team);
    }

    /**
     * Name and icon here come from the messaging SDK's team object rather than from FamilyBean;
     * the stored icon path is turned into a full URL by ImageUrlUtils.buildUrl.
     */
    public final void updateTeamInfo(Team team) {
        this.mTvFamilyName.setText(team.getName());
        ImageLoader.loadRounded(this.activityContext, ImageUrlUtils.buildUrl(team.getIcon()), this.mIvFamilyIcon, this.mIconCorner);

        TeamMessageNotifyTypeEnum notifyType = team.getMessageNotifyType();
        this.updateNotifyState(notifyType);
    }

    /**
     * Looks up the current user's membership by user id, so currentUser must already be set by
     * initViews; the callback object carries both this activity and the follow-up work.
     */
    public final void loadMemberInfo(VoidCallback successCallback) {
        FamilyRepository.getInstance().getTeamMember(this.familyId, this.currentUser.get_id(),
                new FamilyInfoMemberCallback(this, successCallback));
    }

    /**
     * The count label uses the server's total, not the list size. Example: three members returned
     * fill slots 0 to 2 and hide slots 3 and 4 with GONE; more than five returned leaves the
     * extras unused.
     */
    public final void showMembers(FamilyMemberListBean memberListBean) {
        List<FamilyMemberBean> members = memberListBean.getMemberList();
        this.mTvFamilyMemberCount.setText(String.format(getString(R.string.string_unit_people), memberListBean.getTotalCount()));
        for (int i = 0; i < this.memberViews.length; i++) {
            FamilyDescMemberView memberView = this.memberViews[i];
            if (i < members.size()) {
                memberView.setUserInfo(members.get(i));
                memberView.setVisibility(View.VISIBLE);
            } else {
                memberView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Manager and Mute get their own labels; All and every other enum value show the notify-all
     * label.
     */
    public final void updateNotifyState(TeamMessageNotifyTypeEnum notifyType) {
        switch (notifyType) {
            case Manager:
                this.mTvMsgAlertState.setText(this.textNotifyManager);
                break;
            case Mute:
                this.mTvMsgAlertState.setText(this.textNotifyMute);
                break;
            default:
                this.mTvMsgAlertState.setText(this.textNotifyAll);
                break;
        }
    }

    /**
     * The chosen type travels inside FamilyInfoNotifyCallback; the label is not changed here but
     * through applyNotifyType.
     */
    public final void requestNotifyType(TeamMessageNotifyTypeEnum notifyType) {
        FamilyRepository.getInstance().muteTeam(this.familyId, notifyType, new FamilyInfoNotifyCallback(this, notifyType));
    }

    /**
     * Five bus subscriptions, each filtered by its event type string and moved to the main thread
     * before touching views, all held in disposables so they end with the activity.
     */
    public final void registerEventListeners() {
        super.disposables.add(EventBus.getDefault()
                .toObservable(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_FAMILY_INFO"))
                // The update is applied only when a family is already loaded and the event's
                // id equals familyId. Otherwise the event is dropped instead of passing the data on.
                .filter(event -> this.family != null &&
                        TextUtils.equals(((FamilyBean) event.getData()).get_id(), this.familyId))
                .map(event -> (FamilyBean) event.getData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(familyBean -> {
                    // Only non-empty fields overwrite the cached family, so a partial event
                    // changes just what it carries; tags are checked only for null, so an empty
                    // tag list does replace the tags. Example: name "A" and desc "" updates and
                    // shows the name and keeps the old description.
                    if (!TextUtils.isEmpty(familyBean.getBgImg()))
                        this.family.setBgImg(familyBean.getBgImg());
                    if (!TextUtils.isEmpty(familyBean.getIcon())) {
                        this.family.setIcon(familyBean.getIcon());

                        ImageLoader.loadRounded(this.activityContext,
                                ImageUrlUtils.buildUrl(this.family.getIcon()), this.mIvFamilyIcon, this.mIconCorner);
                    }
                    if (!TextUtils.isEmpty(familyBean.getName())) {
                        this.family.setName(familyBean.getName());

                        this.mTvFamilyName.setText(this.family.getName());
                    }
                    // The background image and text signature are stored but no view on this
                    // screen shows them.
                    if (!TextUtils.isEmpty(familyBean.getTextSign()))
                        this.family.setTextSign(familyBean.getTextSign());
                    if (!TextUtils.isEmpty(familyBean.getDesc())) {
                        this.family.setDesc(familyBean.getDesc());

                        this.mTvDesc.setText(this.family.getDesc());
                    }
                    if (familyBean.getTags() != null) {
                        this.family.setTags(familyBean.getTags());

                        this.mFamilyTagView.setTags(this.family.getTags());
                    }
                    // Badges are fetched again because an edit just made may now be under review.
                    this.refreshCheckingState();
                }));

        // The event data is cast to String and shown as the user's nickname in this group.
        super.disposables.add(EventBus.getDefault()
                .toObservable(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_FAMILY_MY_NAME"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> this.mTvMyName.setText((String) event.getData())));

        // A notice change triggers a full reload of the family, which re-renders the whole screen.
        super.disposables.add(EventBus.getDefault().toObservable(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_FAMILY_NOTICE"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    loadFamily();
                }));
        // After a transfer the cached owner state is out of date, so the screen closes instead of
        // refreshing.
        super.disposables.add(EventBus.getDefault()
                .toObservable(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_REFRESH_FAMILY_TRANSFER"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> finish()));
        super.disposables.add(EventBus.getDefault()
                .toObservable(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_FAMILY_MANAGER_COUNT"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // The event data must be an Integer; it is unboxed and formatted with the same
                    // "people" unit string as in renderFamily.
                    int managerCount = (int) event.getData();
                    this.mTvMangerCount.setText(String.format(getString(R.string.string_unit_people), managerCount));
                }));
    }

    /**
     * Reached only from the owner's sheet, after the family has loaded. Cache and label change
     * only on server success; on error only a log is written and the old label stays.
     */
    public final void requestJoinLimit(String joinLimit) {
        super.disposables.add(FamilyRepository.getInstance()
                .updateRequestJoinLimit(this.familyId, joinLimit)
                .subscribe(responseBean -> {
                    this.family.setRequestJoinLimit(joinLimit);
                    this.showJoinVerify(joinLimit);
                }, this::logError));
    }

    /**
     * "needReview" and "rejectAll" get their own labels; any other value, null included, shows the
     * allow-all label, since equals is called on the constant.
     */
    public final void showJoinVerify(String joinLimit) {
        if ("needReview".equals(joinLimit)) {
            this.mTvJoinVerify.setText(this.textNeedReview);
        } else if ("rejectAll".equals(joinLimit)) {
            this.mTvJoinVerify.setText(this.textRejectAll);
        } else {
            this.mTvJoinVerify.setText(this.textAllowAll);
        }
    }

    /**
     * Same pattern as requestJoinLimit: cache and label change only after the server accepts the
     * new value.
     */
    public final void requestInviteLimit(String inviteLimit) {
        super.disposables.add(FamilyRepository.getInstance()
                .updateInviteLimit(this.familyId, inviteLimit)
                .subscribe(responseBean -> {
                    this.family.setInviteLimit(inviteLimit);
                    this.showInviteLimit(inviteLimit);
                }, this::logError));
    }

    /**
     * The add-member row is hidden first and then shown again where allowed: "all" shows it to
     * everyone, any other value only to the owner or a manager. Example: "manager" for an ordinary
     * member sets the invite-manager label and leaves the row hidden.
     */
    public final void showInviteLimit(String inviteLimit) {
        this.mLayoutMemberAdd.setVisibility(View.GONE);
        if ("all".equals(inviteLimit)) {
            this.mTvInvitePermission.setText(this.textInviteAll);

            this.mLayoutMemberAdd.setVisibility(View.VISIBLE);
        } else {
            this.mTvInvitePermission.setText(this.textInviteManager);

            if (this.isOwner || this.isManager)
                this.mLayoutMemberAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern as the other limit requests: the cache and label are updated only on success.
     */
    public final void requestInfoUpdateLimit(String updateLimit) {
        super.disposables.add(FamilyRepository.getInstance()
                .updateInfoLimit(this.familyId, updateLimit)
                .subscribe(responseBean -> {
                    this.family.setInfoUpdateLimit(updateLimit);
                    this.showInfoUpdateLimit(updateLimit);
                }, this::logError));
    }

    public final void showInfoUpdateLimit(String updateLimit) {
        // Only "owner" gets the owner label; every other value, null included, shows the manager
        // label.
        if ("owner".equals(updateLimit)) {
            this.mTvInfoUpdate.setText(this.textOwner);
        } else {
            this.mTvInfoUpdate.setText(this.textManager);
        }
    }

    public final void showIconPicker(int requestCode) {
        // The choice is matched by text: the album label opens the gallery and any other item
        // opens the camera. The output path joins AppConstants.IMAGE_PATH, the current time in
        // milliseconds and ".png", giving each pick a new file name.
        String[] items = new String[]{ activityContext.getString(R.string.photo_album), activityContext.getString(R.string.camera) };

        new ActionSheetDialog(this.activityContext)
                .setItems(items)
                .setDismissCallback((dialog, position, content) -> {
                    String imagePath = AppConstants.IMAGE_PATH + System.currentTimeMillis() + ".png";
                    if (content.equals(activityContext.getString(R.string.photo_album)))
                        this.openImageGallery(imagePath, requestCode);
                    else
                        this.openImageCapture(imagePath, requestCode);
                })
                .show();
    }

    /**
     * Used for the "desc" and "name" update types; the nickname row builds the same route inline
     * with "teamNick".
     */
    public final void openUpdateText(String updateType, String value) {
        ARouter.getInstance()
                .build("/family/info/update_text")
                .withString("EXTRA_FAMILY_ID", this.familyId)
                .withString("EXTRA_FAMILY_UPDATE_TYPE", updateType)
                .withString("EXTRA_FAMILY_UPDATE_VALUE", value)
                .navigation();
    }

    /**
     * Identical to openImageGallery apart from the third argument (1 here, 2 there); both ask for
     * a 520 by 520 result.
     */
    public final void openImageCapture(String outPath, int requestCode) {
        PickImageActivity.start((Activity) this.activityContext, requestCode,
                1, outPath, false, 1, true, true,
                520, 520);
    }

    public final void openImageGallery(String outPath, int requestCode) {
        PickImageActivity.start((Activity) this.activityContext, requestCode,
                2, outPath, false, 1, true, true,
                520, 520);
    }

    /**
     * Called only from onActivityResult, with "icon" and the picked file path. The loading state
     * is shown before the upload starts; success only shows a toast.
     */
    public final void updateField(String field, String value) {
        // The loading state is dismissed in both the success and the error handler.
        this.showSubmitting();
        super.disposables.add(FamilyRepository.getInstance()
                .uploadFamilyImage(this.familyId, field, value)
                .subscribe(responseBean -> {
                    this.dismissLoading();

                    ToastUtils.showInfo(getString(R.string.progress_success));
                }, throwable -> {
                    this.dismissLoading();
                    this.logError(throwable);
                }));
    }

    /**
     * Started with request code 0, which onActivityResult does not handle; closing after a
     * transfer is left to the transfer-refresh event listener.
     */
    public final void navigateToTransfer() {
        ARouter.getInstance()
                .build("/family/transfer")
                .withString("EXTRA_FAMILY_ID", this.familyId)
                .navigation(this, 0);
    }

    // Entry point for the notify type callback.
    public static void applyNotifyType(FamilyInfoActivity activity, TeamMessageNotifyTypeEnum notifyType) {
        activity.updateNotifyState(notifyType);
    }

    /**
     * Only the picked item's text is used; the position is ignored and applyOption decides
     * everything from the label.
     */
    public final void showOptionsDialog(String[] options) {
        new ActionSheetDialog(this.activityContext)
                .setItems(options)
                .setDismissCallback((dialog, position, content) -> applyOption(content))
                .show();
    }

    /**
     * Turns a sheet label back into the value the server uses. Example: picking textInviteAll
     * sends requestInviteLimit("all"). Text that matches no label does nothing.
     */
    public final void applyOption(String content) {
        if (this.textAllowAll.equals(content)) {
            this.requestJoinLimit("allowAll");

        } else if (this.textRejectAll.equals(content)) {
            this.requestJoinLimit("rejectAll");

        } else if (this.textNeedReview.equals(content)) {
            this.requestJoinLimit("needReview");

        } else if (this.textInviteManager.equals(content)) {
            this.requestInviteLimit("manager");

        } else if (this.textInviteAll.equals(content)) {
            this.requestInviteLimit("all");

        } else if (this.textOwner.equals(content)) {
            this.requestInfoUpdateLimit("owner");

        } else if (this.textManager.equals(content)) {
            this.requestInfoUpdateLimit("manager");

        } else if (this.textNotifyAll.equals(content)) {
            this.requestNotifyType(TeamMessageNotifyTypeEnum.All);

        } else if (this.textNotifyManager.equals(content)) {
            this.requestNotifyType(TeamMessageNotifyTypeEnum.Manager);

        } else if (this.textNotifyMute.equals(content)) {
            this.requestNotifyType(TeamMessageNotifyTypeEnum.Mute);

        } else if (this.textQuit.equals(content)) {
            // Quit and dissolve open a confirmation instead of acting at once.
            this.showQuitDialog();

        } else if (this.textDissolve.equals(content)) {
            this.showDissolveDialog();

        } else if (this.textTransfer.equals(content)) {
            this.navigateToTransfer();
        }
    }

    /**
     * Removes the current user from the group. On success it closes the open chat via an event,
     * removes the group from the SDK's recent contacts, asks the user's family list to refresh,
     * then finishes. On error only a log is written and the screen stays.
     */
    public final void showQuitDialog() {
        new CustomAlertDialog(this.activityContext)
                .setContent(getString(R.string.family_dialog_quit_title))
                .setConfirmText(getString(R.string.certain))
                .setOnConfirmListener(() -> super.disposables.add(FamilyRepository.getInstance()
                        .removeMember(this.familyId, this.currentUser.get_id())
                        .subscribe(responseBean -> {
                            this.showToastRes(R.string.family_quit_success);

                            EventBus.getDefault().post(new Event("EVENT_TYPE_FINISH_FAMILY_MESSAGE", this.familyId));
                            NIMClient.getService(MsgService.class).deleteRecentContact2(this.familyId, SessionTypeEnum.Team);

                            EventBus.getDefault().post(new Event("EVENT_TYPE_REFRESH_MINE_FAMILY_LIST"));

                            this.finish();
                        }, this::logError)))
                .show();
    }

    /**
     * Calls quitFamily with just the group id, then on success closes the open chat and removes
     * the recent contact before finishing.
     */
    public final void showDissolveDialog() {
        new CustomAlertDialog(this.activityContext)
                .setContent(getString(R.string.family_dialog_dissolve_title))
                .setConfirmText(getString(R.string.family_dialog_dissolve_content))
                .setOnConfirmListener(() -> super.disposables.add(FamilyRepository.getInstance()
                        .quitFamily(this.familyId)
                        .subscribe(responseBean -> {
                            this.showToastRes(R.string.family_dissolve_success);

                            EventBus.getDefault().post(new Event("EVENT_TYPE_FINISH_FAMILY_MESSAGE", this.familyId));
                            NIMClient.getService(MsgService.class).deleteRecentContact2(this.familyId, SessionTypeEnum.Team);

                            this.finish();
                        }, this::logError)))
                .show();
    }

    /**
     * Clears the chat history in the messaging SDK's local store and posts an event so an open
     * chat screen can clear its list too.
     */
    public final void showClearHistoryDialog() {
        new CustomAlertDialog(this.activityContext)
                .setTitle(getString(R.string.tip))
                .setContent(getString(R.string.tip_clear_history))
                .setConfirmText(getString(R.string.clear))
                .setOnConfirmListener(() -> {
                    NIMClient.getService(MsgService.class).clearChattingHistory(this.familyId, SessionTypeEnum.Team);
                    EventBus.getDefault().post(new Event("EVENT_TYPE_CHAT_CLEAR_HISTORY"));

                    this.showToastRes(R.string.clear_history_success);
                })
                .show();
    }

    /**
     * Dispatches taps by view id; routes that need the loaded family return early while it is
     * null.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_exit:
                if (this.family == null)
                    return;

                // The exit button goes through applyOption with the label it shows, so the owner
                // gets the dissolve confirmation and others get the quit confirmation.
                if (this.isOwner) this.applyOption(this.textDissolve);
                else this.applyOption(this.textQuit);

                break;
            case R.id.layout_my_name:
                // Opens the text editor with the "teamNick" type, pre-filled with the nickname
                // currently shown.
                ARouter.getInstance()
                        .build("/family/info/update_text")
                        .withString("EXTRA_FAMILY_ID", this.familyId)
                        .withString("EXTRA_FAMILY_UPDATE_TYPE", "teamNick")
                        .withString("EXTRA_FAMILY_UPDATE_VALUE", this.mTvMyName.getText().toString())
                        .navigation();
                break;
            case R.id.layout_family_member:
                if (this.family == null)
                    return;

                ARouter.getInstance()
                        .build("/family/view_member_list")
                        .withString("EXTRA_FAMILY_ID", this.familyId)
                        .withString("EXTRA_FAMILY_JOB", this.family.getJob())
                        .navigation();
                break;
            case R.id.layout_member_add:
                if (this.family == null)
                    return;

                // Only id, name and icon are copied into a fresh bean, so the invite screen
                // receives a small JSON payload rather than the whole family.
                FamilyBean copyFamily = new FamilyBean();
                copyFamily.set_id(this.family.get_id());
                copyFamily.setName(this.family.getName());
                copyFamily.setIcon(this.family.getIcon());

                ARouter.getInstance()
                        .build("/family/invite")
                        .withString("EXTRA_FAMILY_ID", this.familyId)
                        .withString("EXTRA_FAMILY_DATA", new Gson().toJson(copyFamily))
                        .navigation();
                break;
            case R.id.layout_manger:
                if (this.family == null)
                    return;

                // The manager screen, like the notice screen below, receives the whole cached
                // family as JSON.
                ARouter.getInstance()
                        .build("/family/manager")
                        .withString("EXTRA_FAMILY_ID", this.familyId)
                        .withString("EXTRA_FAMILY_DATA", new Gson().toJson(this.family))
                        .navigation();
                break;
            case R.id.layout_join_verify:
                if (this.canAdminister()) {
                    this.showOptionsDialog(new String[]{
                            this.textAllowAll,
                            this.textRejectAll,
                            this.textNeedReview
                    });
                }
                break;
            case R.id.layout_notice:
                if (this.family == null)
                    return;

                ARouter.getInstance()
                        .build("/family/notice")
                        .withString("EXTRA_FAMILY_ID", this.familyId)
                        .withString("EXTRA_FAMILY_DATA", new Gson().toJson(this.family))
                        .navigation();
                break;
            case R.id.layout_invite_permission:
                if (this.canAdminister()) {
                    this.showOptionsDialog(new String[]{this.textInviteManager, this.textInviteAll});
                }
                break;
            case R.id.layout_info_update:
                if (this.canAdminister()) {
                    this.showOptionsDialog(new String[]{this.textOwner, this.textManager});
                }
                break;
            case R.id.layout_tag:
                if (this.canEditFamily()) {
                    // The tags are copied into an ArrayList because the route extra takes that
                    // type.
                    ArrayList<String> tags = new ArrayList<>(this.family.getTags());
                    ARouter.getInstance()
                            .build("/family/tags")
                            .withString("EXTRA_FAMILY_ID", this.familyId)
                            .withStringArrayList("EXTRA_FAMILY_DATA", tags)
                            .navigation();
                }
                break;
            case R.id.layout_msg_alert:
                // The notify sheet is open to every member, not gated by role.
                this.showOptionsDialog(new String[]{ this.textNotifyAll, this.textNotifyManager, this.textNotifyMute });
                break;
            case R.id.layout_mute:
                // The mute screen gets only the id and the user's job, enough for it to know the
                // viewer's role.
                FamilyBean copyMuteFamily = new FamilyBean();
                copyMuteFamily.set_id(this.family.get_id());
                copyMuteFamily.setJob(this.family.getJob());

                ARouter.getInstance()
                        .build("/family/mute")
                        .withString("EXTRA_FAMILY_ID", this.familyId)
                        .withString("EXTRA_FAMILY_DATA", new Gson().toJson(copyMuteFamily))
                        .navigation();
                break;
            case R.id.layout_desc:
                if (this.canEditFamily()) {
                    String value = this.mTvDesc.getText().toString();
                    openUpdateText("desc", value);
                }
                break;
            case R.id.layout_end:
                this.showClearHistoryDialog();
                break;
            case R.id.iv_family_icon:
                // The picked image returns to onActivityResult with iconRequestCode and is
                // uploaded from there.
                if (this.canEditFamily())
                    this.showIconPicker(iconRequestCode);
                break;
            case R.id.layout_my_group_name:
                if (this.canEditFamily()) {
                    String value = this.mTvFamilyName.getText().toString();
                    openUpdateText("name", value);
                }
                break;
            default:
                break;
        }
    }
}
