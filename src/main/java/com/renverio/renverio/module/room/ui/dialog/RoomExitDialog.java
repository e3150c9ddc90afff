/*
 * Top-anchored room menu offering share, mute, rank, quality setting, close and exit actions. The
 * caller builds it with the room id and the share and quality flags, sets mute visibility, the
 * mute icon state and a listener through the chained setters, then shows it. initViews gathers the
 * three rank slots into arrays and sets share and force exit visibility. onDialogShown applies the
 * mute and quality state and starts loadRankList, which fills up to three avatar slots. Every
 * click dismisses first, then either reports to the listener or opens another screen through
 * ARouter.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.Gravity;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomRankListBean;

import app.room.socket.RoomRemoteManager;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class RoomExitDialog extends BaseDialog {
    public boolean imageSelected;
    public ImageView mImageView;
    public ImageView mIvRankOne;
    public ImageView mIvRankThree;
    public ImageView mIvRankTwo;
    public LinearLayout mLayoutMute;
    public LinearLayout mLayoutRank;
    public FrameLayout mLayoutRankOne;
    public FrameLayout mLayoutRankThree;
    public FrameLayout mLayoutRankTwo;
    public LinearLayout mLayoutShare;
    public TextView mTvForceExit;
    public TextView mTvQualitySetting;
    public boolean muteVisible = false;
    /**
     * Parallel arrays built in initViews: each index from 0 to 2 pairs a rank avatar with its
     * frame, in rank order.
     */
    public ImageView[] rankImages;
    public FrameLayout[] rankLayouts;
    public OnRoomExitListener listener;
    public String roomId;
    public boolean showQualitySetting;
    public boolean showShare;

    public interface OnRoomExitListener {
        void onCloseClick();

        void onExitClick(boolean force);

        void onMuteClick();

        void onShareClick();
    }

    /**
     * showShare is read once in initViews, while showQualitySetting is read on each onDialogShown.
     * roomId feeds both the rank request and the rank screen.
     */
    public RoomExitDialog(Context context, String roomId, boolean showShare, boolean showQualitySetting) {
        super(context);
        this.roomId = roomId;
        this.showShare = showShare;
        this.showQualitySetting = showQualitySetting;
    }

    /**
     * Despite its name, this sets the listener for every action, not only dismissal. It may be
     * left null, since each listener call is null-checked.
     */
    public RoomExitDialog setDismissCallback(OnRoomExitListener onRoomExitListener) {
        this.listener = onRoomExitListener;
        return this;
    }

    @Override
    public void onDialogShown() {
        this.mImageView.setSelected(this.imageSelected);
        // i starts at View.VISIBLE (0) and becomes 4, View.INVISIBLE, when quality setting is off.
        // The text then keeps its space in the layout instead of collapsing.
        int i = 0;
        this.mLayoutMute.setVisibility(this.muteVisible ? View.VISIBLE : View.GONE);
        TextView textView = this.mTvQualitySetting;
        if (!this.showQualitySetting) {
            i = 4;
        }
        textView.setVisibility(i);
        // The rank list is fetched again every time the dialog is shown.
        loadRankList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_exit;
    }

    @Override
    public void initViews() {
        this.rankImages = new ImageView[]{this.mIvRankOne, this.mIvRankTwo, this.mIvRankThree};
        this.rankLayouts = new FrameLayout[]{this.mLayoutRankOne, this.mLayoutRankTwo, this.mLayoutRankThree};
        this.mLayoutShare.setVisibility(this.showShare ? View.VISIBLE : View.GONE);
        // Force exit is hidden whenever the views are initialised, and nothing in this class makes
        // it visible again.
        this.mTvForceExit.setVisibility(View.GONE);
    }

    public final void loadRankList() {
        // The subscription is added to the dialog's disposables. Errors go to logError and leave
        // the rank row as it was.
        this.disposables.add(RoomRemoteManager.getInstance().getRoomRankList(this.roomId, -1).subscribe(roomRankListBean -> {
            List<RoomRankListBean.RoomRankBean> list = roomRankListBean.getList();
            // An empty list hides the whole rank row while keeping its space.
            if (list.isEmpty()) {
                this.mLayoutRank.setVisibility(View.INVISIBLE);
                return;
            }
            FrameLayout frameLayout;
            int i = 0;
            // Walks all three slots. With a two-entry list, slots 0 and 1 load avatars and become
            // visible, and slot 2 is made invisible; entries past the third are ignored.
            while (true) {
                FrameLayout[] frameLayoutArr = this.rankLayouts;
                if (i >= frameLayoutArr.length) {
                    break;
                }
                frameLayout = frameLayoutArr[i];
                ImageView imageView = this.rankImages[i];
                if (i < list.size()) {
                    // Each avatar comes from the entry's head value, turned into a full URL by
                    // ImageUrlUtils.
                    ImageLoader.load(this.context, ImageUrlUtils.getImageUrl(list.get(i).getHead()), imageView);
                    frameLayout.setVisibility(View.VISIBLE);
                } else {
                    frameLayout.setVisibility(View.INVISIBLE);
                }
                i++;
            }
            this.mLayoutRank.setVisibility(View.VISIBLE);
        }, (Consumer<Throwable>) this::logError));
    }

    public void onViewClicked(View view) {
        // The dialog closes before any action runs, including the navigation branches.
        dismiss();
        OnRoomExitListener onRoomExitListener;
        switch (view.getId()) {
            case R.id.layout_mute /*R.id.layout_mute*/:
                onRoomExitListener = this.listener;
                if (onRoomExitListener != null) {
                    onRoomExitListener.onMuteClick();
                    break;
                }
                break;
            case R.id.layout_rank /*R.id.layout_rank*/:
                // The rank and quality screens are opened for result with request code 0 from the
                // context. That context must be an Activity, or the cast fails.
                ARouter.getInstance().build("/room/rank").withString("EXTRA_ROOM_ID", this.roomId).navigation((Activity) this.context, 0);
                break;
            case R.id.layout_share /*R.id.layout_share*/:
                onRoomExitListener = this.listener;
                if (onRoomExitListener != null) {
                    onRoomExitListener.onShareClick();
                    break;
                }
                break;
            case R.id.tv_cancel /*R.id.tv_cancel*/:
                onRoomExitListener = this.listener;
                if (onRoomExitListener != null) {
                    // Cancel reports a normal exit with force false; force exit reports the same
                    // callback with true.
                    onRoomExitListener.onExitClick(false);
                    break;
                }
                break;
            case R.id.tv_close /*R.id.tv_close*/:
                onRoomExitListener = this.listener;
                if (onRoomExitListener != null) {
                    onRoomExitListener.onCloseClick();
                    break;
                }
                break;
            case R.id.tv_force_exit /*R.id.tv_force_exit*/:
                onRoomExitListener = this.listener;
                if (onRoomExitListener != null) {
                    onRoomExitListener.onExitClick(true);
                    break;
                }
                break;
            case R.id.tv_quality_setting /*R.id.tv_quality_setting*/:
                ARouter.getInstance().build("/setting/liveQuality").withBoolean("EXTRA_SETTING_FROM_LIVE", true).navigation((Activity) this.context, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.RoomExitDialogAnim);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = -1;
        layoutParams.height = -2;
    }

    public RoomExitDialog setMuteVisible(boolean muteVisible) {
        this.muteVisible = muteVisible;
        return this;
    }

    public RoomExitDialog setImageSelected(boolean imageSelected) {
        this.imageSelected = imageSelected;
        return this;
    }
}
