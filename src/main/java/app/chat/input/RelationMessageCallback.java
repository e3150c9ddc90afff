/*
 * Handles the SDK's reply to a message query by taking the first returned message. If its
 * attachment is a CustomRelationAttachment, the relation state from the event is written to both a
 * new local extension map under "state" and the attachment, then saved through updateIMMessage,
 * and a refresh event carrying the message is posted. A null or empty list does nothing; the
 * result code and exception are not read.
 */
package app.chat.input;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventRelationStateData;
import com.renverio.renverio.nim.custom.CustomRelationAttachment;

import app.session.SessionManager;
import app.util.EventBus;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelationMessageCallback extends RequestCallbackWrapper<List<IMMessage>> {
    private final EventRelationStateData relationState;
    private final ImNotificationManager sessionOwner;

    public RelationMessageCallback(ImNotificationManager session, EventRelationStateData messageBody) {
        this.sessionOwner = session;
        this.relationState = messageBody;
    }

    @Override
    public void onResult(int code, List<IMMessage> list, Throwable exception) {
        try {
            if (list == null || list.size() <= 0) {
                return;
            }
            IMMessage relationMessage = list.get(0);
            if (relationMessage.getAttachment() instanceof CustomRelationAttachment) {
                Map<String, Object> map = new HashMap<>();
                map.put("state", relationState.getState());
                // The new map holds only the state key and becomes the message's whole local
                // extension.
                relationMessage.setLocalExtension(map);
                ((CustomRelationAttachment) relationMessage.getAttachment()).setState(relationState.getState());
                NIMSDK.getMsgService().updateIMMessage(relationMessage);
                EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_ITEM_MESSAGE", relationMessage));
                // For the "rcp" relation type, user info is fetched again; subscribe() with no
                // observer ignores the result.
                if (TextUtils.equals(relationState.getRelationType(), "rcp")) {
                    SessionManager.getInstance().fetchUserInfo().subscribe();
                }
            }

        } catch (Exception e) {
            // Any exception is handed to KLog.e and goes no further, so this callback never throws
            // back to the SDK.
            KLog.e(e);
        }

    }

}
