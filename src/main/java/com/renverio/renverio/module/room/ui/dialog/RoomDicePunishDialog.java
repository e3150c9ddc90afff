/*
 * Bottom sheet listing the penalty for each dice stage (open, pi, fanPi, piJing) as a label, plus
 * a gift image when the penalty is a gift. setSetting must be called before showing. With a null
 * setting, onDialogShown changes nothing and the layout's own text remains. Cancel is disabled in
 * the constructor, so the confirm button is the way out.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;

import app.data.cache.GiftCache;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;

public class RoomDicePunishDialog extends BaseDialog {
    public TextView mTvOpen;
    public TextView mTvPi;
    public TextView mTvFanPi;
    public TextView mTvPiJing;
    public ImageView mIvOpen;
    public ImageView mIvPi;
    public ImageView mIvFanPi;
    public ImageView mIvPiJing;
    public RoomDicePunishSetting setting;

    public RoomDicePunishDialog(Context context) {
        super(context);

        // Set here rather than in applyWindow.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public RoomDicePunishDialog setSetting(RoomDicePunishSetting setting) {
        this.setting = setting;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_punish;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottomInBottomOut);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDialogShown() {
        if (setting != null) {
            // Each stage pairs its optional item with a fallback name from the same setting.
            bindItem(mTvOpen, mIvOpen, setting.getOpenData(), setting.getOpen());
            bindItem(mTvPi, mIvPi, setting.getPiData(), setting.getPi());
            bindItem(mTvFanPi, mIvFanPi, setting.getFanPiData(), setting.getFanPi());
            bindItem(mTvPiJing, mIvPiJing, setting.getPiJingData(), setting.getPiJing());
        }
    }

    public void onViewClicked() {
        dismiss();
    }

    /**
     * Label precedence: the item's name if an item exists, otherwise the given name, and "娱乐局" if
     * the result is null or empty. An item with an empty name shows "娱乐局" even when a fallback
     * name is given. The image loads only for "gift" items; other items leave the ImageView
     * untouched. The gift id must be in GiftCache, because the lookup result is dereferenced.
     */
    public final void bindItem(TextView targetView, ImageView targetIv, RoomDicePunishSetting.Item item, String name) {
        if (item != null) {
            name = item.getName();
            if (TextUtils.equals(item.getItemType(), "gift")) {
                GiftBean giftBean = GiftCache.getInstance().getGiftById(item.getItemId());
                ImageLoader.loadImage(context, ImageUrlUtils.getImageUrl(giftBean.getImg()),
                        targetIv);
            }
        }
        targetView.setText(TextUtils.isEmpty(name) ? "娱乐局" : name);
    }
}
