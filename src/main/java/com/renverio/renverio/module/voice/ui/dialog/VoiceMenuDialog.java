/*
 * A bottom sheet of actions for one voice item. It shows the cover, title, description, owner
 * nickname and favorite state, and offers to open the owner's profile, share, or collect. Callers
 * chain setVoice and the optional listener setters before showing. onDialogShown then fills the
 * views from voice. Taps reach onViewClicked through the listeners attached by
 * VoiceMenuDialog_ViewBinding.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.callback.VoidCallback;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.R;

public class VoiceMenuDialog extends BaseDialog {

    public YTImageView mIvCover;
    public YTTextView mTvTitle;
    public YTTextView mTvDesc;
    public YTTextView mTvView;
    public YTTextView mTvShare;
    public YTTextView mTvCollect;

    /**
     * Corner radius for the cover image, the pixel size of dimen_dp_8 set by the binding.
     */
    public int mDp8;

    /**
     * Must be set, with non-null user data, before the dialog is shown, because onDialogShown
     * reads both without checking.
     */
    public HomeVoiceBean voice;

    /**
     * Optional; when null, a tap on the collect button only dismisses.
     */
    public VoidCallback collectListener;

    public VoidCallback shareListener;

    public VoiceMenuDialog(Context context) {
        super(context);
    }

    /**
     * Returns this so the setters can be chained.
     */
    public VoiceMenuDialog setVoice(HomeVoiceBean voice) {
        this.voice = voice;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_menu;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {
        //获取用户信息
        BasicUserInfoBean user = voice.getUserData();

        //封面信息
        String cover;
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the owner's avatar.
        if (TextUtils.isEmpty(voice.getCover())) {
            cover = ImageUrlUtils.getAvatarUrl(user.getHead());
        } else {
            cover = ImageUrlUtils.getCoverUrl(voice.getCover());
        }
        ImageLoader.loadRoundImage(context, cover, mIvCover, mDp8);

        //文本信息
        mTvTitle.setText(voice.getName());
        mTvDesc.setText(voice.getDesc());
        // Shows the label, a full-width colon, then the owner's nickname.
        mTvView.setText(String.format("%s：%s", context.getString(R.string.str_voice_menu_dialog_3), user.getNickname()));
        // The selected state and the label both follow isAddFavorite; str_voice_menu_dialog_2 is
        // used when the item is already a favorite.
        mTvCollect.setSelected(voice.isAddFavorite());
        mTvCollect.setText(context.getString(voice.isAddFavorite() ? R.string.str_voice_menu_dialog_2 : R.string.str_voice_menu_dialog));
    }

    public VoiceMenuDialog setCollectListener(VoidCallback collectListener) {
        this.collectListener = collectListener;
        return this;
    }

    public VoiceMenuDialog setShareListener(VoidCallback shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    public void onViewClicked(View view) {
        // Without a voice, taps are ignored and the dialog stays open.
        if (null == voice) {
            return;
        }

        // Dismisses before the action for every id, including unknown ones.
        dismiss();

        switch (view.getId()) {
            case R.id.tv_view:
                // Opens the user info route with the owner's id and request code 0. context must
                // be an Activity, otherwise the cast throws ClassCastException.
                ARouter
                        .getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", voice.getUserid())
                        .navigation((Activity) context, 0);
                break;
            case R.id.tv_share:
                if (null != shareListener) {
                    shareListener.execute();
                }
                break;
            case R.id.tv_collect:
                if (null != collectListener) {
                    collectListener.execute();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
