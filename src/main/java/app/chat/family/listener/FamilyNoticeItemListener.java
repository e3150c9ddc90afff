/*
 * Handles the actions on a family notice row. Delete asks for confirmation and then deletes
 * through the activity. Update opens the notice-create route with the family id and the notice.
 * Send builds a Team custom message from the notice, sends it through the IM service, posts it on
 * the event bus and shows a toast.
 */
package app.chat.family.listener;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.FamilyNoticeBean;
import com.renverio.renverio.module.chat.adapter.RvFamilyNoticeAdapter;
import com.renverio.renverio.module.chat.ui.family.FamilyNoticeActivity;
import com.renverio.renverio.nim.custom.CustomFamilyNoticeAttachment;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.util.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;

public class FamilyNoticeItemListener implements RvFamilyNoticeAdapter.NoticeActionListener {

    public final FamilyNoticeActivity activity;
    
    public FamilyNoticeItemListener(FamilyNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position, FamilyNoticeBean item) {
        new CustomAlertDialog(FamilyNoticeActivity.getActivityContext(activity))
                .setContent(activity.getString(R.string.str_family_notice_item_listener))
                .setConfirmText(activity.getString(R.string.str_family_notice_item_listener_3))
                .setDismissCallback(() -> FamilyNoticeActivity.deleteNotice(activity, position, item))
                .show();
    }

    @Override
    public void onUpdate(int position, FamilyNoticeBean item) {
        ARouter.getInstance().build("/family/notice/create")
                .withString("EXTRA_FAMILY_ID", FamilyNoticeActivity.getFamilyId(activity))
                .withParcelable("EXTRA_FAMILY_NOTICE_DATA", item)
                .navigation();
    }

    @Override
    public void onSend(int position, FamilyNoticeBean item) {
        // Only the id, title and content are copied into the attachment.
        CustomFamilyNoticeAttachment attachment = new CustomFamilyNoticeAttachment();
        attachment.set_id(item.get_id());
        attachment.setTitle(item.getTitle());
        attachment.setContent(item.getContent());
        // The family id is used as the Team session id for the message.
        IMMessage message = MessageBuilder.createCustomMessage(FamilyNoticeActivity.getFamilyId(activity),
                SessionTypeEnum.Team, "群公告", attachment);
        message.setPushContent("[群公告]");
        // false is the resend flag, so the message goes out as a new send, and no result callback
        // is attached here.
        NIMSDK.getMsgService().sendMessage(message, false);
        // Posts the sent message with an insert-message event type, so subscribers to that type
        // receive it.
        EventBus.getInstance().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
        // The toast shows right away, without waiting for the send to finish.
        activity.showToastRes(R.string.str_family_notice_item_listener_2);
    }
    
}
