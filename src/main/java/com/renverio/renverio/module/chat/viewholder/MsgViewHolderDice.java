/*
 * Shows a dice roll result in a chat row without bubble or background. A successful message whose
 * local extension already has the "dice" key shows the final face at once. Otherwise a short roll
 * animation ends on the result, and a successful message is marked so later binds skip the
 * animation. Face images come from mIcons, indexed by the result minus one.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.util.ArrayMap;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.nim.custom.CustomDiceAttachment;

import java.util.Map;

public class MsgViewHolderDice extends MsgViewHolderBase {

    public ImageView mIvIcon;

    /**
     * Faces in order one to six. Lookups use result - 1, so the result must be 1 to 6 or the index
     * throws.
     */
    public final int[] mIcons = new int[]{
            R.drawable.dice_one,
            R.drawable.dice_two,
            R.drawable.dice_three,
            R.drawable.dice_four,
            R.drawable.dice_five,
            R.drawable.dice_six};

    public MsgViewHolderDice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.chat_item_dice;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        CustomDiceAttachment attachment = (CustomDiceAttachment) message.getAttachment();
        int result = attachment.getResult();
        // The "dice" local extension marks a roll whose animation was already played
        boolean isDiceRed = message.getLocalExtension() != null
                && message.getLocalExtension().containsKey("dice");

        if (message.getStatus() == MsgStatusEnum.success && isDiceRed) {
            mIvIcon.setImageResource(mIcons[result - 1]);
        } else {
            // Only successful messages are marked, so a message that is still sending or has
            // failed replays the animation on each bind. The new map replaces any existing local
            // extension.
            if (message.getStatus() == MsgStatusEnum.success){
                Map<String, Object> map = new ArrayMap<>();
                map.put("dice", "1");
                message.setLocalExtension(map);
            }
            final AnimationDrawable animationDrawable = new AnimationDrawable();
            // Sixteen frames cycle the faces (one to six, one to six, one to four), then the
            // result face is added. That gives 17 frames of 83 ms, about 1.4 s in all.
            for (int i =0; i < 16; ++i) {
                animationDrawable.addFrame(ResourcesCompat.getDrawable(context.getResources(), mIcons[i % mIcons.length], null),
                        83);
            }
            animationDrawable.addFrame(ResourcesCompat.getDrawable(context.getResources(), mIcons[result - 1], null),
                    83);
            // One-shot stops on the last frame, so the result face stays on screen after the
            // animation.
            animationDrawable.setOneShot(true);
            mIvIcon.setImageDrawable(animationDrawable);
            animationDrawable.start();
        }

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
