/*
 * Shows which of eight kinds of ban are active for one user and lets each be edited. onCreate
 * reads the user id from the intent and binds the views, then loadBanInfo fetches the ban record.
 * Each tip label is shown while its ban's end timestamp is still in the future. Tapping a ban row
 * opens BanManageDialog with that ban's end time and reason, and the dialog's callback reloads the
 * record so the tips refresh.
 */
package com.renverio.renverio.module.common.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.module.common.dialog.BanManageDialog;

import app.user.data.UserRepository;
import app.session.SessionManager;
import app.ui.toast.ToastUtils;
import app.util.StatusBarUtils;
import com.renverio.renverio.R;

@Route(path = "/developer/ban/manage")
public class BanManageActivity extends BaseActivity {

    /**
     * Tip labels, one per ban kind, assigned by BanManageActivity_ViewBinding and visible only
     * while the matching ban is active.
     */
    public TextView mTvTipBanLogin;
    public TextView mTvTipBanOpenRoom;
    public TextView mTvTipBanPostTrend;
    public TextView mTvTipBanComment;
    public TextView mTvTipBanStrangerMessage;
    public TextView mTvTipBanRoomChat;
    public TextView mTvTipBanUpMic;
    public TextView mTvTipBanSendMessageToNew;

    public String userId;

    /**
     * Last ban record loaded; it stays null until the first fetch succeeds, and onViewClicked
     * ignores taps until then.
     */
    public UserBanDataBean banInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ban_manage);
        // Must follow setContentView, since the binding looks views up in the inflated layout. It
        // must also come before loadBanInfo, whose subscriber writes to the tip views.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        showTipText("封禁管理");
        setTipBackground(R.color.color_default_track_color);
        userId = getIntent().getStringExtra("EXTRA_USER_ID");
        loadBanInfo();
    }

    public void onViewClicked(View v) {
        // With no record there is no end time or reason to hand to the dialog, so taps before a
        // successful load do nothing.
        if (banInfo == null) return;
        // These ids match the ones the binding attaches click listeners to; a changed id in the
        // layout has to change in both places.
        switch (v.getId()) {
            case R.id.id_ban_manage_activity:
                showBanDialog("禁止登陆", banInfo.getEndTs(), banInfo.getReason());
                break;
            case R.id.id_ban_manage_activity_2:
                showBanDialog("禁止开房",  banInfo.getRoomendTs(), banInfo.getRoomreason());
                break;
            case R.id.id_ban_manage_activity_3:
                showBanDialog("禁止发动态", banInfo.getDongtaiendTs(), banInfo.getDongtaireason());
                break;
            case R.id.layout_banner:
                showBanDialog("禁止评论", banInfo.getCommentendTs(), banInfo.getCommentreason());
                break;
            case R.id.id_ban_manage_activity_6:
                showBanDialog("禁止陌生人消息", banInfo.getStrangerMsgendTs(), banInfo.getStrangerMsgreason());
                break;
            case R.id.id_ban_manage_activity_4:
                showBanDialog("禁止房间聊天", banInfo.getRoomChatendTs(), banInfo.getRoomChatreason());
                break;
            case R.id.id_ban_manage_activity_7:
                showBanDialog("禁止上麦", banInfo.getRoomSeatendTs(), banInfo.getRoomSeatreason());
                break;
            case R.id.id_ban_manage_activity_5:
                showBanDialog("禁止给萌新发消息", banInfo.getMsg2NewUserendTs(), banInfo.getMsg2NewUserreason());
                break;
        }
    }

    public final void loadBanInfo() {
        disposables.add(UserRepository.instance()
                .getUserBanData(userId)
                .subscribe(data -> {
                    // Stored before the tips update so that the next tap opens a dialog with fresh
                    // values; on error the previous record, or null, is kept.
                    banInfo = data;
                    // Server time in seconds, compared with each ban's end timestamp
                    long curTs = SessionManager.getInstance().getServerTime() / 1000;

                    // A ban counts as active only when its end is strictly after now: with curTs
                    // 1000 and an end of 1000, the tip is hidden. INVISIBLE rather than GONE keeps
                    // the tip's space in the layout.
                    mTvTipBanLogin.setVisibility(data.getEndTs() > curTs ? View.VISIBLE : View.INVISIBLE);
                    mTvTipBanOpenRoom.setVisibility(data.getRoomendTs() > curTs ? View.VISIBLE : View.INVISIBLE);
                    mTvTipBanPostTrend.setVisibility(data.getDongtaiendTs() > curTs ? View.VISIBLE : View.INVISIBLE);
                    mTvTipBanComment.setVisibility(data.getCommentendTs() > curTs ? View.VISIBLE : View.INVISIBLE);
                    mTvTipBanStrangerMessage.setVisibility(data.getStrangerMsgendTs() > curTs ? View.VISIBLE : View.INVISIBLE);
                    mTvTipBanRoomChat.setVisibility(data.getRoomChatendTs() > curTs ? View.VISIBLE : View.INVISIBLE);
                    mTvTipBanUpMic.setVisibility(data.getRoomSeatendTs() > curTs ? View.VISIBLE : View.INVISIBLE);
                    mTvTipBanSendMessageToNew.setVisibility(data.getMsg2NewUserendTs() > curTs ? View.VISIBLE : View.INVISIBLE);
                }, ToastUtils::showError));
    }

    /**
     * Builds a dialog for one ban kind. When the dialog reports back through its callback, the
     * whole record is fetched again, not just the edited field.
     */
    public final void showBanDialog(String title, float endTime, String reason) {
        new BanManageDialog(activityContext)
                .setTitle(title)
                .setUserId(userId)
                .setEndTime(endTime)
                .setReason(reason)
                .setCallback(data -> {
                    loadBanInfo();
                })
                .show();
    }
}
