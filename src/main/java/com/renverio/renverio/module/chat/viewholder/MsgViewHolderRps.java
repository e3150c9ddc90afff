/*
 * Shows a rock-paper-scissors result as one icon picked by the attachment's result index, with no
 * bubble or background. A successful message plays a one-shot animation the first time it is
 * bound. It is then marked in its local extension, so later binds show the static icon.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.util.ArrayMap;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.nim.custom.CustomRpsAttachment;

import java.util.Map;
import com.renverio.renverio.R;

/**
 * 猜拳视图
 */
public class MsgViewHolderRps extends MsgViewHolderBase {
    /**
     * The attachment's result indexes this table, so the valid results are 0 to 2.
     */
    public final int[] mIcons = new int[]{
            R.mipmap.ic_msg_view_holder_rps_13,
            R.mipmap.ic_msg_view_holder_rps_14,
            R.mipmap.ic_msg_view_holder_rps_15
    };

    public ImageView mIvIcon;

    public MsgViewHolderRps(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_rps;
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {
        int rmd = ((CustomRpsAttachment) message.getAttachment()).getResult();
        // An out-of-range result clears the image rather than indexing past the table.
        if (rmd < 0 || rmd >= mIcons.length) {
            mIvIcon.setImageDrawable(null);
            return;
        }
        // This is true when the local extension has no rps key, and in that case the animation
        // below is played.
        boolean animated = message.getLocalExtension() == null || !message.getLocalExtension().containsKey("rps");
        if (message.getStatus() == MsgStatusEnum.success && !animated) {
            mIvIcon.setImageResource(mIcons[rmd]);
            return;
        }
        // set magic string tag as animated
        if (message.getStatus() == MsgStatusEnum.success) {
            // Only successful messages get the key, so a message still sending animates on every
            // bind. The new map replaces any earlier local extension.
            Map<String, Object> localExt = new ArrayMap<>();
            localExt.put("rps", "1");
            message.setLocalExtension(localExt);
        }

        AnimationDrawable ad = new AnimationDrawable();
        // Frames cycle by i % 3, giving icons 0, 1, 2 four times, then the result frame. Thirteen
        // frames at 166 ms run about 2.2 s, and one-shot mode leaves the result showing.
        for (int i = 0; i < 12; i++) {
            ad.addFrame(ResourcesCompat.getDrawable(context.getResources(), mIcons[i % mIcons.length], null), 166);
        }
        ad.addFrame(ResourcesCompat.getDrawable(context.getResources(), mIcons[rmd], null), 166);
        ad.setOneShot(true);
        mIvIcon.setImageDrawable(ad);
        ad.start();
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean isShowBackground(IMMessage message) {
        return false;
    }
}
