/*
 * Maps each call-screen message to one of eight view types and binds it with that type's holder.
 * All types inflate one shared row layout, so only the holder class differs between them.
 * getViewType picks the type from the message, getItemKey gives the adapter a key for each
 * message, and refreshMessage redraws a single row in place.
 */
package app.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderApplyFriend;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderCozyTip;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderGift;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderImage;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderPropCardTip;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderText;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderTip;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderTruth;
import com.renverio.renverio.nim.custom.CustomApplyFriendAttachment;
import com.renverio.renverio.nim.custom.CustomCozyTipAttachment;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;
import com.renverio.renverio.nim.custom.CustomImageAttachment;
import com.renverio.renverio.nim.custom.CustomPropCardAttachment;
import com.renverio.renverio.nim.custom.CustomTruthAttachment;

import java.util.List;

/**
 * The chat shown during a call: texts and emojis, pictures, gifts, prop cards, truth questions,
 * friend requests and tips, each with its own holder in the shared message row.
 */
public class AvChatMessageAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    /**
     * These numbers only need to be distinct from one another. Each one is registered once in the
     * constructor, and getViewType returns only these values.
     */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_TIP = 2;
    private static final int TYPE_COZY_TIP = 3;
    private static final int TYPE_GIFT = 4;
    private static final int TYPE_IMAGE = 5;
    private static final int TYPE_PROP_CARD = 6;
    private static final int TYPE_TRUTH = 7;
    private static final int TYPE_APPLY_FRIEND = 8;

    /**
     * Each addItemType call ties a type number to the shared layout and a holder class. Adding a
     * new message kind therefore takes a constant, a line here and a branch in getViewType.
     */
    public AvChatMessageAdapter(RecyclerView recyclerView, List<IMMessage> data) {
        super(recyclerView, data);
        addItemType(TYPE_TEXT, R.layout.nim_message_item, AvchatMsgHolderText.class);
        addItemType(TYPE_TIP, R.layout.nim_message_item, AvchatMsgHolderTip.class);
        addItemType(TYPE_COZY_TIP, R.layout.nim_message_item, AvchatMsgHolderCozyTip.class);
        addItemType(TYPE_GIFT, R.layout.nim_message_item, AvchatMsgHolderGift.class);
        addItemType(TYPE_IMAGE, R.layout.nim_message_item, AvchatMsgHolderImage.class);
        addItemType(TYPE_PROP_CARD, R.layout.nim_message_item, AvchatMsgHolderPropCardTip.class);
        addItemType(TYPE_TRUTH, R.layout.nim_message_item, AvchatMsgHolderTruth.class);
        addItemType(TYPE_APPLY_FRIEND, R.layout.nim_message_item, AvchatMsgHolderApplyFriend.class);
    }

    /** Texts by their type, the others by their attachment; anything else shows as a tip. */
    @Override
    protected int getViewType(IMMessage message) {
        // The text check runs first, so a text message is never matched by its attachment.
        if (message.getMsgType() == MsgTypeEnum.text) {
            return TYPE_TEXT;
        }
        // A null attachment fails every instanceof test and falls through to the tip type. Any
        // attachment class not listed below does the same.
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof CustomCozyTipAttachment) {
            return TYPE_COZY_TIP;
        } else if (attachment instanceof CustomGiftAttachment) {
            return TYPE_GIFT;
        } else if (attachment instanceof CustomImageAttachment) {
            return TYPE_IMAGE;
        } else if (attachment instanceof CustomPropCardAttachment) {
            return TYPE_PROP_CARD;
        } else if (attachment instanceof CustomTruthAttachment) {
            return TYPE_TRUTH;
        } else if (attachment instanceof CustomApplyFriendAttachment) {
            return TYPE_APPLY_FRIEND;
        }
        return TYPE_TIP;
    }

    @Override
    protected String getItemKey(IMMessage item) {
        return item.getUuid();
    }

    /** The position of the last message. */
    public int getBottomDataPosition() {
        // With five items this returns 4. An empty adapter gives -1, so callers must check for
        // that before using the position to scroll or index.
        return getItemCount() - 1;
    }

    /** Redraws the row of a message whose status changed. */
    public void refreshMessage(IMMessage message) {
        // Scans the list from the top using isTheSame. Only the first match is redrawn before the
        // method returns, and a message that is not in the list changes nothing. Example: with
        // messages A, B and C and an update to B, notifyItemChanged(1) is called once.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isTheSame(message)) {
                notifyItemChanged(i);
                return;
            }
        }
    }
}
