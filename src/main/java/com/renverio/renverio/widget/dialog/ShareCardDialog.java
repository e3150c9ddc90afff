/*
 * Shows a bottom-anchored share sheet with fixed channel rows, a "more" row, and shortcuts to up
 * to two recent one-to-one chat contacts. When the sheet is shown, it asks the NIM message service
 * for five recent contacts on an IO thread and drops assistant accounts and non-P2P sessions. On
 * the main thread it then fills the two user slots in order, hides any slot without a contact, and
 * tags each visible slot with its contact id. A click sends a channel string, or the slot's tagged
 * contact id, to the listener and then dismisses the sheet. The slot arrays built in initViews
 * must exist before the query result is delivered.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.config.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ShareCardDialog extends BaseDialog {

    public LinearLayout mLayoutUser1;
    public LinearLayout mLayoutUser2;
    public VipHeadView mIvAvatar1;
    public VipHeadView mIvAvatar2;
    public VipTextView mTvName1;
    public VipTextView mTvName2;
    public LinearLayout mLayoutWx;
    public LinearLayout mLayoutFriend;
    public LinearLayout mLayoutMore;

    /**
     * Receives the chosen channel; may be null, in which case a click only dismisses.
     */
    public OnShareListener listener;

    /**
     * Parallel arrays indexed by slot: entry i of each array belongs to the same user row.
     */
    public View[] layoutUsers;
    public VipHeadView[] avatarViews;
    public VipTextView[] nameViews;

    public ShareCardDialog(Context context) {
        super(context);
    }

    /**
     * Stores the share listener and returns this so the call can be chained after the constructor.
     */
    public ShareCardDialog setDismissCallback(OnShareListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onDialogShown() {
        // Load the latest P2P contacts in the background and show them in the user slots
        disposables.add(Observable.just(5)
                .map(count -> NIMSDK.getMsgService().queryRecentContactsBlock(count))
                .map(recentContacts -> {
                    // Filtering happens after the query, so fewer than two contacts may remain
                    // even though five were fetched; for example, five results that include four
                    // group sessions leave one.
                    List<RecentContact> recentContactList = new ArrayList<>();
                    for (RecentContact contact : recentContacts) {
                        // Skips any id listed in Constants.ASSISTANT_CONTACT_IDS and every session
                        // that is not P2P, since only a single user can fill a slot.
                        if (Constants.ASSISTANT_CONTACT_IDS.contains(contact.getContactId()) || contact.getSessionType() != SessionTypeEnum.P2P) {
                            continue;
                        }

                        recentContactList.add(contact);
                    }

                    return recentContactList;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recentContactList -> {
                    // Loops over slots rather than contacts, so contacts past the second are
                    // ignored; with one contact, slot 0 is shown and slot 1 is set to GONE.
                    for (int i = 0; i < layoutUsers.length; i++) {
                        View layoutUser = layoutUsers[i];
                        VipHeadView ivAvatar = avatarViews[i];
                        VipTextView tvName = nameViews[i];

                        if (i >= recentContactList.size()) {
                            layoutUser.setVisibility(View.GONE);
                            continue;
                        }

                        RecentContact recentContact = recentContactList.get(i);
                        String userId = recentContact.getContactId();
                        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(userId);
                        // Set to VISIBLE explicitly so that a slot hidden by an earlier result is
                        // shown again.
                        layoutUser.setVisibility(View.VISIBLE);

                        ivAvatar.setHeadInfo(info.getAvatar(), "");
                        tvName.setVipInfo(info.getName(), 0);

                        // onViewClicked later passes this contact id tag to the listener for this
                        // slot.
                        layoutUser.setTag(recentContact.getContactId());
                    }
                }));
    }

    @Override
    public void initViews() {
        layoutUsers = new View[] {mLayoutUser1, mLayoutUser2};
        avatarViews = new VipHeadView[] {mIvAvatar1, mIvAvatar2};
        nameViews = new VipTextView[] {mTvName1, mTvName2};
    }

    @Override
    public void applyWindow(Window window) {
        // Anchors the sheet to the bottom of the screen, with the window animation taken from the
        // named style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // The sheet spans the full width and is only as tall as its content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Maps the clicked id to a channel string; a user slot sends its tag, which is null if the
     * slot was never filled, and every branch, including unknown ids, ends in dismiss.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.layout_wx:
                if (listener != null) {
                    listener.onShare("wx");
                }
                break;
            case R.id.layout_friend:
                if (listener != null) {
                    listener.onShare("wx_friend");
                }
                break;
            case R.id.layout_user1:
                if (listener != null) {
                    listener.onShare((String) mLayoutUser1.getTag());
                }
                break;
            case R.id.layout_user2:
                if (listener != null) {
                    listener.onShare((String) mLayoutUser2.getTag());
                }
                break;
            case R.id.layout_more:
                if (listener != null) {
                    listener.onShare("more");
                }
                break;
            default:
                break;
        }
        // Runs after the listener call, so the listener is invoked while the sheet is still
        // showing.
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_card;
    }

    /**
     * Callback for the share choice; channel is either one of the fixed strings or a contact id.
     */
    public interface OnShareListener {

        void onShare(String channel);
    }
}
