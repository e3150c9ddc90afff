/*
 * Sends a dice roll, drawn on the sender's side, as a custom message to the current session.
 */
package app.chat.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.nim.custom.CustomDiceAttachment;

import java.util.Random;

public class DiceAction extends BaseAction {
    public DiceAction() {
        super(0, 0);
    }

    @Override
    public void onClick() {
        CustomDiceAttachment attachment = new CustomDiceAttachment();
        // nextInt(6) yields 0 to 5, so the roll is 1 to 6; for example, a draw of 5 becomes 6.
        int random = new Random().nextInt(6) + 1;
        attachment.setResult(random);
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment);
        sendMessage(message);
    }
}
