/*
 * Bottom sheet listing up to three room sponsors, each with an avatar, a nickname and a follow
 * button. The constructor captures the signed-in user from SessionManager. setSponsors fills the
 * slots in order and decides each follow button's visibility. onClick sends a follow request for
 * the sponsor in the clicked slot and hides that button once the request succeeds. setSponsors
 * writes to the view fields, so it must be called after they are bound. initViews resets the names
 * to placeholders and hides every follow button.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomSponsorInfo;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.session.SessionManager;
import app.user.data.UserRepository;
import app.ui.toast.ToastUtils;

import java.util.List;

public class RoomSponsorsDialog extends BaseDialog {

    /**
     * Stored by setSponsors. onClick reads it by slot index 0–2.
     */
    public List<RoomSponsorInfo> sponsors;
    /**
     * Captured once. setSponsors calls get_id on it for every filled slot, so it must be non-null
     * whenever sponsors are set.
     */
    public UserInfoBean currentUser;
    public VipHeadView vipHeadView1;
    public VipHeadView vipHeadView2;
    public VipHeadView vipHeadView3;
    public VipTextView vipTextView1;
    public VipTextView vipTextView2;
    public VipTextView vipTextView3;
    public TextView followView1;
    public TextView followView2;
    public TextView followView3;

    public RoomSponsorsDialog(Context context) {
        super(context);
        currentUser = SessionManager.getInstance().getUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_sponsors;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height comes from a dimension resource, while the width spans the screen.
        params.height = context.getResources().getDimensionPixelSize(R.dimen.dimen_height_2);
    }

    @Override
    public void initViews() {
        // Placeholder slot labels, shown until setSponsors replaces them.
        vipTextView1.setVipInfo("1号冠名", 0);
        vipTextView2.setVipInfo("2号冠名", 0);
        vipTextView3.setVipInfo("3号冠名", 0);
        // Hidden by default. Only setSponsors can show a follow button.
        followView1.setVisibility(View.GONE);
        followView2.setVisibility(View.GONE);
        followView3.setVisibility(View.GONE);
    }

    @Override
    public void onDialogShown() {

    }

    public void onClick(View v) {
        switch (v.getId()) {
            // This button is visible only after setSponsors filled slot 0, so the list then holds
            // at least one entry.
            case R.id.tv_noble_follow_first:
                // The subscription is kept in disposables. On error nothing happens: the button
                // stays visible and no toast is shown.
                disposables.add(UserRepository.instance().followUser(sponsors.get(0).get_id())
                        .subscribe(basicBean -> {
                            followView1.setVisibility(View.GONE);
                            ToastUtils.showResource(R.string.str_follow_request_callback);
                        }, throwable -> {}));
                break;

            // Same flow for slot 1. Its button appears only when the list has at least two
            // entries.
            case R.id.tv_noble_follow_second:
                disposables.add(UserRepository.instance().followUser(sponsors.get(1).get_id())
                        .subscribe(basicBean -> {
                            followView2.setVisibility(View.GONE);
                            ToastUtils.showResource(R.string.str_follow_request_callback);
                        }, throwable -> {}));
                break;

            // Same flow for slot 2. Its button appears only when the list has three or more
            // entries.
            case R.id.tv_noble_follow_third:
                disposables.add(UserRepository.instance().followUser(sponsors.get(2).get_id())
                        .subscribe(basicBean -> {
                            followView3.setVisibility(View.GONE);
                            ToastUtils.showResource(R.string.str_follow_request_callback);
                        }, throwable -> {}));
                break;
            default:
                break;
        }
    }

    @Override
    public void applyWindow(Window window) {
        // Anchors the sheet to the bottom of the screen and applies the dialog animation style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    public void setSponsors(List<RoomSponsorInfo> sponsors) {
        this.sponsors = sponsors;
        // A null or empty list leaves every slot unchanged. With fewer than three entries the
        // remaining slots keep their previous content. For example, two sponsors leave slot 3 with
        // its placeholder label.
        if (sponsors != null && sponsors.size() > 0) {
            RoomSponsorInfo sponsor1 = sponsors.get(0);
            vipHeadView1.setHeadInfo(sponsor1.getHead(), sponsor1.getHeadFrame());
            vipTextView1.setVipInfo(sponsor1.getNickname(), 0);
            // Follow shows only for an unfollowed sponsor (getIsFollow() == 0) who is not the
            // current user. TextUtils.equals also treats two null ids as equal.
            boolean isShowFollow1 =
                    sponsor1.getIsFollow() == 0 && !TextUtils.equals(currentUser.get_id(), sponsor1.get_id());
            followView1.setVisibility(isShowFollow1 ? View.VISIBLE : View.GONE);
            if (sponsors.size() > 1) {
                RoomSponsorInfo sponsor2 = sponsors.get(1);
                vipHeadView2.setHeadInfo(sponsor2.getHead(), sponsor2.getHeadFrame());
                vipTextView2.setVipInfo(sponsor2.getNickname(), 0);
                boolean isShowFollow2 =
                        sponsor2.getIsFollow() == 0 && !TextUtils.equals(currentUser.get_id(), sponsor2.get_id());
                followView2.setVisibility(isShowFollow2 ? View.VISIBLE : View.GONE);
            }
            if (sponsors.size() > 2) {
                RoomSponsorInfo sponsor3 = sponsors.get(2);
                vipHeadView3.setHeadInfo(sponsor3.getHead(), sponsor3.getHeadFrame());
                vipTextView3.setVipInfo(sponsor3.getNickname(), 0);
                boolean isShowFollow3 =
                        sponsor3.getIsFollow() == 0 && !TextUtils.equals(currentUser.get_id(), sponsor3.get_id());
                followView3.setVisibility(isShowFollow3 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
