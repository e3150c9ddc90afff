/*
 * Shows a relationship request card, without the standard bubble, status or read receipt.
 * bindContentView maps the attachment's relation code to one of five card types, each with its own
 * image, title and description. It then works out the request state, preferring a non-empty
 * "state" in the message's local extension over the state in the attachment. That state controls
 * which finish and timeout views are visible. The message direction places the card at the right
 * edge for sent messages or the left edge for received ones, with the finish layout on the card's
 * inner side.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.renverio.renverio.R;
import com.renverio.renverio.nim.custom.CustomRelationAttachment;

import java.util.Map;

public class MsgViewHolderRelation extends MsgViewHolderBase {

    public ImageView mIvCard;
    public TextView mTvTitle;
    public TextView mTvDes;
    public TextView mTvStateTimeout;
    public View mTvStateFinish;
    public LinearLayout mLayoutRelation;
    public ConstraintLayout mLayoutGroup;
    public View mLayoutFinish;

    public MsgViewHolderRelation(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int leftBackground() {
        // The left-message background comes from the NIM UI kit options. rightBackground returns
        // the same resource, so both directions use it.
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    @Override
    public int rightBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_chat_item_relation;
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {
        CustomRelationAttachment relationAttachment = (CustomRelationAttachment) message.getAttachment();
        // An unknown relation code leaves type at -1, which matches no case below, so the image,
        // title and description keep their earlier content. A null code makes the string switch
        // throw a NullPointerException.
        int type = -1;
        switch (relationAttachment.getRelation()) {
            case "rcp":
                // CP
                type = 0;
                break;
            case "jiyou":
                // 基友
                type = 1;
                break;
            case "guimi":
                // 闺蜜
                type = 2;
                break;
            case "sifu":
                // 师傅
                type = 3;
                break;
            case "zhuren":
                // 主人
                type = 4;
                break;
            default:
                break;
        }
        // Each case sets the card image, then the title, then a fixed description. For received
        // messages the title names the sender through getFromNick; for sent messages it is in the
        // first person.
        switch (type) {
            case 0:
                // CP
                mIvCard.setImageResource(R.mipmap.ic_head_relation_cp);
                if (isReceivedMessage()) {
                    // For example, a received CP request from a sender nicknamed X reads
                    // "X想和你建立CP关系".
                    mTvTitle.setText(String.format("%s想和你建立CP关系", message.getFromNick()));
                } else {
                    mTvTitle.setText("我想和你建立CP关系");
                }
                mTvDes.setText("亲爱的，我们一起来记录美好的回忆吧");
                break;
            case 1:
                // 基友
                mIvCard.setImageResource(R.mipmap.ic_head_relation_ji_you);
                if (isReceivedMessage()) {
                    mTvTitle.setText(String.format("%s想和你建立基友关系", message.getFromNick()));
                } else {
                    mTvTitle.setText("我想和你建立基友关系");
                }
                mTvDes.setText("和我成为基友吧。一起记录我们的基情岁月");
                break;
            case 2:
                // 闺蜜
                mIvCard.setImageResource(R.mipmap.ic_head_relation_gui_mi);
                if (isReceivedMessage()) {
                    mTvTitle.setText(String.format("%s想和你建立闺蜜关系", message.getFromNick()));
                } else {
                    mTvTitle.setText("我想和你建立闺蜜关系");
                }
                mTvDes.setText("和我成为闺蜜吧。一起记录我们的闺蜜岁月");
                break;
            case 3:
                // 师徒
                mIvCard.setImageResource(R.mipmap.ic_head_relation_shi_tu);
                if (isReceivedMessage()) {
                    mTvTitle.setText(String.format("%s想拜你为师父", message.getFromNick()));
                } else {
                    mTvTitle.setText("我想拜你为师父");
                }
                mTvDes.setText("做我的师父，带我畅玩音桃吧");
                break;
            case 4:
                // 主人
                mIvCard.setImageResource(R.mipmap.ic_head_relastion_zu_ren);
                if (isReceivedMessage()) {
                    mTvTitle.setText(String.format("%s想和你建立萌宠关系", message.getFromNick()));
                } else {
                    mTvTitle.setText("我想和你建立萌宠关系");
                }
                mTvDes.setText("我很乖，我很萌，我是你的小可爱！");
                break;
            default:
                break;
        }
        String relationState = relationAttachment.getState();
        // A locally stored state overrides the one carried by the attachment
        Map<String, Object> localExtension = message.getLocalExtension();
        if (localExtension != null) {
            Object objState = localExtension.get("state");
            // A stored value replaces the attachment's state only when it is non-empty. The cast
            // expects a String and throws ClassCastException for any other type.
            if (objState != null && !TextUtils.isEmpty((String)objState)) {
                relationState = (String)objState;
            }
        }
        mLayoutRelation.setBackgroundResource(isReceivedMessage() ? leftBackground() : rightBackground());
        // INVISIBLE keeps each hidden view's space in the layout. State "wait" hides the finish
        // layout and the timeout text. Any state other than wait, cancel or expired, including
        // null, shows the finish layout and the finish mark and hides the timeout text.
        mLayoutFinish.setVisibility("wait".equals(relationState) ? View.INVISIBLE : View.VISIBLE);
        mTvStateFinish.setVisibility("expired".equals(relationState) || "cancel".equals(relationState) ? View.INVISIBLE : View.VISIBLE);
        // Both "cancel" and "expired" show the timeout text "已取消" (Cancelled) and hide the finish
        // mark.
        if (TextUtils.equals(relationState, "cancel")) {
            mTvStateTimeout.setVisibility(View.VISIBLE);
            mTvStateTimeout.setText("已取消");
            mTvStateFinish.setVisibility(View.INVISIBLE);
        } else if (TextUtils.equals(relationState, "expired")) {
            mTvStateTimeout.setVisibility(View.VISIBLE);
            mTvStateTimeout.setText("已取消");
            mTvStateFinish.setVisibility(View.INVISIBLE);
        } else {
            mTvStateTimeout.setVisibility(View.INVISIBLE);
        }
        // -1 is ConstraintLayout's unset value. The opposite edge is cleared because a params
        // object reused from an earlier bind may still carry that bind's constraint, and with both
        // edges set the card would be centred. setLayoutParams then applies the change.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mLayoutRelation.getLayoutParams();
        if (!isReceivedMessage()) {
            lp.leftToLeft = -1;
            lp.rightToRight = mLayoutGroup.getId();
        } else {
            lp.leftToLeft = mLayoutGroup.getId();
            lp.rightToRight = -1;
        }
        mLayoutRelation.setLayoutParams(lp);
        // The finish layout sits on the card's inner side: left of the card for sent messages and
        // right of it for received ones. The constraint on the other side is cleared in the same
        // way.
        ConstraintLayout.LayoutParams finishLp = (ConstraintLayout.LayoutParams) mLayoutFinish.getLayoutParams();
        if (!isReceivedMessage()) {
            finishLp.leftToRight = -1;
            finishLp.rightToLeft = mLayoutRelation.getId();
        } else {
            finishLp.leftToRight = mLayoutRelation.getId();
            finishLp.rightToLeft = -1;
        }
        mLayoutFinish.setLayoutParams(finishLp);
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean isShowStatus() {
        return false;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }
}
